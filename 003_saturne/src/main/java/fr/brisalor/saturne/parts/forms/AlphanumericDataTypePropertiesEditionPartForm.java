/*
 * Builds a forms-style property editor for an alphanumeric data type and carries values between
 * its widgets and an edition component. createFigure makes a scrolled form whose body gets a
 * three-column grid, then createControls fills it with one collapsible section. The section holds
 * single-line texts for name, id, minLength and maxLength, multi-line areas for description,
 * comment and regexp, and a combo for nature. User edits go out as PropertiesEditionEvent objects
 * sent to propertiesEditionComponent: on focus loss, on Enter in single-line fields, and on every
 * combo selection change. Values come in through the setters and initNature, which fill the
 * widgets and adjust their enabled state; since all of these read the widget fields,
 * createControls must run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Implements both the forms part contract (createFigure, createControls) and the data type part
 * contract (typed getters, setters, initNature), so one object builds the widgets and also exposes
 * their values for reading and writing.
 */
public class AlphanumericDataTypePropertiesEditionPartForm extends SectionPropertiesEditingPart
		implements IFormPropertiesEditionPart, AlphanumericDataTypePropertiesEditionPart {
	/**
	 * The widget fields stay null until their create method runs inside createControls. The
	 * getters and setters dereference them with no check, so calling any of them earlier throws a
	 * NullPointerException.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text minLength;
	protected Text maxLength;
	/**
	 * Unlike the other fields, nature holds an Enumerator chosen from a list rather than typed
	 * text, so its value is read from the viewer selection.
	 */
	protected EMFComboViewer nature;
	protected Text regexp;

	/**
	 * For {@link IPart} in Wizard mode
	 */
	public AlphanumericDataTypePropertiesEditionPartForm() {
		super();
	}

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public AlphanumericDataTypePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is what the caller receives and embeds, while its inner form body
		// becomes the inherited view composite that createControls fills.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit every row built below: label, editor, help button. A text area row
		// fills the same three cells over two grid rows: the label spans 3 columns, then the area
		// spans 2 and the help button takes the last 1.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence decides both which editors exist and their order on screen. Removing a step
		// here removes its editor; a key added without a matching branch in addToPart produces
		// nothing.
		CompositionSequence alphanumericDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
		// addStep on the sequence returns the group step, and the field steps below are added to
		// that returned step, which nests them under the Properties group in exactly this order.
		CompositionStep propertiesStep = alphanumericDataTypeStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.minLength);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.maxLength);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.nature);
		propertiesStep.addStep(SaturneViewsRepository.AlphanumericDataType.Properties.regexp);
		
		
		// The anonymous composer maps each step key back to its creation method. Keys are compared
		// with ==, so they must be the very constants registered above; the group key is the
		// Properties class object itself.
		composer = new PartComposer(alphanumericDataTypeStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Only the group branch returns a new composite, namely the section's inner grid.
				// Every field branch builds its cells inside the parent it receives and hands that
				// same parent back.
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.minLength) {
					return createMinLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.maxLength) {
					return createMaxLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.nature) {
					return createNatureEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.AlphanumericDataType.Properties.regexp) {
					return createRegexpTextarea(widgetFactory, parent);
				}
				// A key with no branch adds nothing and returns the parent unchanged.
				return parent;
			}
		};
		// compose walks the sequence against view, which already has its three-column layout when
		// reached through createFigure.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TITLE_BAR gives the section a heading, TWISTIE makes it collapsible, and EXPANDED shows
		// it open on first display.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.AlphanumericDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all 3 columns of the outer grid gives the section a full row of the form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite needs its own three-column grid because the field rows are laid out
		// inside it, not in the outer body.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the inner composite the section's content, so the twistie shows and
		// hides it; it is also what this method returns for the group key.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// First cell of the row: the label that the inherited createDescription builds from this
		// key and message.
		createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.name, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Flagging the text with KEY_DRAW_BORDER and then calling paintBordersFor(parent) has the
		// toolkit draw a text border around it; the multi-line areas further down use the
		// SWT.BORDER style instead.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus loss commits the value. It sends a CHANGE/SET event carrying the current text,
		// then a FOCUS_CHANGED/FOCUS_LOST event with the same text, in that order. Every listener
		// first checks the component for null, so a part without one drops user input silently.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus gain sends a FOCUS_CHANGED/FOCUS_GAINED event with a null key and a
					// null value, identical for every field of this part.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits a single-line field without leaving it and sends only the SET event, no
		// focus event. Leaving the field afterwards sends the same text again through focusLost.
		name.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers the commit; any other key is
				// ignored, and the text is only read here, never changed.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		// Tags the widget with its view key and its widget kind string through EditingUtils.
		EditingUtils.setID(name, SaturneViewsRepository.AlphanumericDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Third cell: a help button whose content the edition component supplies for this key and
		// FORM_KIND. This lookup runs once while the row is built, whereas the listeners call the
		// component later, when events occur.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.name, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		// Returns the parent unchanged, because the label, text and help button were all added
		// straight into it.
		return parent;
	}

	
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// Text area rows take two grid rows, and on the first one the label alone spans all 3
		// columns.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.description, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI, WRAP and V_SCROLL make a wrapping multi-line editor with its own scroll bar;
		// SWT.BORDER draws its frame, so no paintBordersFor call is needed.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning 2 columns leaves the third cell of this grid row for the help button, since 2 +
		// 1 = 3.
		descriptionData.horizontalSpan = 2;
		// Preferred size in pixels, about 80 high and 200 wide; FILL_HORIZONTAL can still stretch
		// the area wider than 200.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Focus events match the single-line fields. There is no key listener, so Enter inserts a
		// line break and the text is only sent when focus leaves the area.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.description, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {


				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});

		EditingUtils.setID(description, SaturneViewsRepository.AlphanumericDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$

		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.description, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Built exactly like the description area, but with the comment key, message and field: a
	 * full-width label, a 2-column area of 80 by 200, then the help button.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.comment, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {


				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});

		EditingUtils.setID(comment, SaturneViewsRepository.AlphanumericDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$

		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.comment, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Same construction and event flow as the name row, with the id key and field.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.id, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		id.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, SaturneViewsRepository.AlphanumericDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.id, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * minLength travels as raw text in both directions: events carry whatever string was typed,
	 * and this class never parses it as a number.
	 */
	protected Composite createMinLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.minLength, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		minLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		minLength.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.minLength, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, minLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.minLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, minLength.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		minLength.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.minLength, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, minLength.getText()));
				}
			}
		});
		EditingUtils.setID(minLength, SaturneViewsRepository.AlphanumericDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.minLength, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Same as the minLength row. This class does not compare maxLength with minLength; both go out
	 * as independent strings.
	 */
	protected Composite createMaxLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.maxLength, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		maxLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		maxLength.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.maxLength, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, maxLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.maxLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, maxLength.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		maxLength.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.maxLength, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, maxLength.getText()));
				}
			}
		});
		EditingUtils.setID(maxLength, SaturneViewsRepository.AlphanumericDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.maxLength, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	protected Composite createNatureEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.nature, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_NatureLabel);
		// The combo viewer is created directly on parent rather than through the toolkit, and it
		// takes the middle cell of the row.
		nature = new EMFComboViewer(parent);
		// With ArrayContentProvider, the input passed to initNature has to be an array or a
		// Collection, and each element becomes one combo entry.
		nature.setContentProvider(new ArrayContentProvider());
		// Entry labels come from the EEF runtime plugin's shared adapter factory, so each
		// displayed text depends on the element's item provider.
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo control, because the viewer itself is not a
		// widget.
		nature.getCombo().setLayoutData(natureData);
		// Every selection change sends a SET event carrying getNature(), which is null when
		// nothing is selected. The combo sends no focus events, unlike the text fields.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.nature, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getNature()));
				}
			}

		});
		// The view key is set on the viewer itself, not via EditingUtils, and no widget kind
		// string is attached.
		nature.setID(SaturneViewsRepository.AlphanumericDataType.Properties.nature);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.nature, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	protected Composite createRegexpTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same layout and events as the description area. The pattern is stored and sent as plain
		// text; nothing in this class compiles or checks it.
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.AlphanumericDataType.Properties.regexp, SaturneMessages.AlphanumericDataTypePropertiesEditionPart_RegexpLabel);
		GridData regexpLabelData = new GridData(GridData.FILL_HORIZONTAL);
		regexpLabelData.horizontalSpan = 3;
		regexpLabel.setLayoutData(regexpLabelData);
		regexp = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData regexpData = new GridData(GridData.FILL_HORIZONTAL);
		regexpData.horizontalSpan = 2;
		regexpData.heightHint = 80;
		regexpData.widthHint = 200;
		regexp.setLayoutData(regexpData);
		regexp.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.regexp, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, regexp.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.AlphanumericDataType.Properties.regexp, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, regexp.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {


				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AlphanumericDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});

		EditingUtils.setID(regexp, SaturneViewsRepository.AlphanumericDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$

		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.AlphanumericDataType.Properties.regexp, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}


	/**
	 * {@inheritDoc}
     * 
     */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget's current text, which SWT never gives as null; an empty field yields
		// the empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setName(String newValue)
     * 
     */
	public void setName(String newValue) {
		// A null value becomes the empty string because SWT Text.setText rejects null. Setting
		// text from code fires none of the listeners attached here, since they react only to focus
		// and keys, so no event goes back to the component.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enabled state follows isReadOnly(key) each time a value is set, and the widget is only
		// touched when its state differs. For example, read-only and enabled leads to disabled
		// with the read-only tooltip; not read-only and disabled leads to enabled; the other two
		// combinations change nothing.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			// Re-enabling only calls setEnabled(true), so a read-only tooltip set earlier stays on
			// the widget.
			name.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setDescription(String newValue)
     * 
     */
	public void setDescription(String newValue) {
		// Same null handling and read-only toggle as setName, applied to the description area.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled text area also takes the system widget background colour, which the
			// single-line fields do not; re-enabling leaves that background and the tooltip in
			// place.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setComment(String newValue)
     * 
     */
	public void setComment(String newValue) {
		// Same steps as setDescription, including the background change, for the comment area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setId(String newValue)
     * 
     */
	public void setId(String newValue) {
		// Same steps as setName, with only the tooltip changed on disabling, for the id field.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getMinLength()
	 * 
	 */
	public String getMinLength() {
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setMinLength(String newValue)
     * 
     */
	public void setMinLength(String newValue) {
		// The value arrives as a string and is shown as given; the null handling and read-only
		// toggle match setName.
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.minLength);
		if (eefElementEditorReadOnlyState && minLength.isEnabled()) {
			minLength.setEnabled(false);
			minLength.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !minLength.isEnabled()) {
			minLength.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getMaxLength()
	 * 
	 */
	public String getMaxLength() {
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setMaxLength(String newValue)
     * 
     */
	public void setMaxLength(String newValue) {
		// Same steps as setMinLength for the maxLength field.
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.maxLength);
		if (eefElementEditorReadOnlyState && maxLength.isEnabled()) {
			maxLength.setEnabled(false);
			maxLength.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !maxLength.isEnabled()) {
			maxLength.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getNature()
	 * 
	 */
	public Enumerator getNature() {
		// Casts the viewer selection to StructuredSelection and takes its first element. With no
		// selection, getFirstElement returns null, so both callers and the selection listener can
		// get null. An element that is not an Enumerator throws ClassCastException here.
		Enumerator selection = (Enumerator) ((StructuredSelection) nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initNature(Object input, Enumerator current) {
		// The input is set before the selection so that current is already among the combo entries
		// when it gets selected.
		nature.setInput(input);
		nature.modelUpdating(new StructuredSelection(current));
		// initNature and setNature both disable the combo and set the read-only tooltip every
		// time, without consulting isReadOnly as the text setters do.
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setNature(Enumerator newValue)
	 * 
	 */
	public void setNature(Enumerator newValue) {
		// Only the selection changes here; the entry list from initNature stays, so newValue has
		// to be one of those entries.
		nature.modelUpdating(new StructuredSelection(newValue));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#getRegexp()
	 * 
	 */
	public String getRegexp() {
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart#setRegexp(String newValue)
     * 
     */
	public void setRegexp(String newValue) {
		// Same steps as setDescription, including the background change, for the regexp area.
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.AlphanumericDataType.Properties.regexp);
		if (eefElementEditorReadOnlyState && regexp.isEnabled()) {
			regexp.setEnabled(false);
			regexp.setBackground(regexp.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			regexp.setToolTipText(SaturneMessages.AlphanumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !regexp.isEnabled()) {
			regexp.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message from the messages class and does not depend on the object
		// being edited.
		return SaturneMessages.AlphanumericDataType_Part_Title;
	}

	

}
