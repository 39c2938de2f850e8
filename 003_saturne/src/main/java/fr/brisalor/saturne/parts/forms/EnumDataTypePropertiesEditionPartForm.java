/*
 * Builds and runs an Eclipse Forms property sheet that edits an enum data type: six single-line or
 * multi-line text fields, a combo for the nature, a multi-line regexp field and a table of values.
 * createFigure makes a scrolled form, and createControls registers one composition step per field;
 * the PartComposer then calls back into the matching create method for each step key, in
 * registration order. Each widget pushes user edits to the shared propertiesEditionComponent as
 * PropertiesEditionEvent objects, and the component pushes model values back through the get, set
 * and init methods. The widget fields stay null until the controls are built, so the accessors
 * need createControls to have run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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
 * Every listener below reads the inherited propertiesEditionComponent field at event time rather
 * than capturing it, so it sees whichever component is current when the user acts.
 */
public class EnumDataTypePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, EnumDataTypePropertiesEditionPart {

	/**
	 * Widget fields are assigned only inside the create methods that the composer calls; until
	 * then they are null and the matching getter or setter would fail.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text minLength;
	protected Text maxLength;
	protected EMFComboViewer nature;
	protected Text regexp;
	protected ReferencesTable values;
	/**
	 * Filters handed in through addBusinessFilterToValues are only collected in this list; the
	 * code shown does not pass them to the table.
	 */
	protected List<ViewerFilter> valuesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters for the values table are remembered here so that filters added before the table
	 * exists can still be applied when createValuesTableComposition builds it.
	 */
	protected List<ViewerFilter> valuesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Leaves the edition component unset, which is why the event listeners check
	 * propertiesEditionComponent for null before firing.
	 */
	public EnumDataTypePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public EnumDataTypePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Hands the component to the superclass, which keeps it as propertiesEditionComponent for
		// the composition sequence, the help lookups and every event fired from this part.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form makes the whole sheet scroll as one piece, and its body becomes the
		// inherited view that createControls fills; the scrolled form, not the body, is what
		// callers get back.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the rows built below: label, editor and help button on each row, or
		// one widget spanning all three.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence is keyed by the Properties class for the group and by each property key for
		// the fields; the order of these addStep calls is the order in which the rows appear on
		// screen.
		CompositionSequence enumDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = enumDataTypeStep.addStep(SaturneViewsRepository.EnumDataType.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.minLength);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.maxLength);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.nature);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.regexp);
		propertiesStep.addStep(SaturneViewsRepository.EnumDataType.Properties.values);
		
		// The anonymous composer maps each step key back to the method that builds that widget, so
		// adding a field means one addStep call and one branch here.
		composer = new PartComposer(enumDataTypeStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, which works because the same SaturneViewsRepository
				// constants are used both when registering the steps and here.
				if (key == SaturneViewsRepository.EnumDataType.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.minLength) {
					return createMinLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.maxLength) {
					return createMaxLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.nature) {
					return createNatureEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.regexp) {
					return createRegexpTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.EnumDataType.Properties.values) {
					return createValuesTableComposition(widgetFactory, parent);
				}
				// A key with no branch adds nothing and hands back the parent unchanged, so
				// unknown steps are ignored quietly.
				return parent;
			}
		};
		// Composing walks the sequence and triggers addToPart for each registered key, which is
		// when the widget fields are actually created.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section gets a title bar, can be folded by a twistie toggle, and starts expanded, so
		// all fields are visible when the sheet opens.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.EnumDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the outer grid lets the section take the full width of the
		// form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The inner composite gets its own three-column grid so the field rows inside the section
		// follow the same label, editor and help layout.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The composite must be set as the section's client for it to show and fold with the
		// twistie; the method returns this client rather than the section so fields are placed
		// inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * Builds one row of three cells: the label from createDescription, a text filling the middle
	 * column, and a help button in the third.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.name, SaturneMessages.EnumDataTypePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key, together with paintBordersFor on the parent, makes the form toolkit draw
		// a border around the text, since form-created texts have none of their own.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Changes are sent when focus leaves rather than on every keystroke, so the model sees one
		// update per edit.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// On focus loss two events carry the current text: first with kind pair 1,1
					// and then with 10,11; the Enter key below sends only the first of them.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.name, 10, 11, null, name.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus gained sends an event with no property key and no value, so it reports
					// only that focus arrived in this part and carries no data.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter sends the text at once without waiting for focus to leave; only CR is
				// checked, so other keys are left to the text widget.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.name, 1, 1, null, name.getText()));
				}
			}
		});
		// The ID and EEF type are attached to the widget so that the framework and tests can find
		// it by property key.
		EditingUtils.setID(name, SaturneViewsRepository.EnumDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help text comes from the component by property key and fills the third column of the
		// row; this call reads propertiesEditionComponent with no null check.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.name, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Multi-line variant: the label takes a full row of its own (span 3) and the text area sits
	 * under it, spanning two columns next to the help button, so the row still sums to three.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.description, SaturneMessages.EnumDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI, WRAP and V_SCROLL make a wrapping, scrolling area; BORDER gives it a native
		// frame, so it does not need the drawBorder data key used by the single-line fields.
		description = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Hints of 80 pixels high and 200 wide give the area a starting size; FILL_HORIZONTAL can
		// still widen it.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// There is no Enter key listener here, so Enter stays inside the multi-line text and the
		// value is only sent when focus leaves.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.description, 1, 1, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.description, 10, 11, null, description.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		EditingUtils.setID(description, SaturneViewsRepository.EnumDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Built the same way as the description area: a label row spanning three columns, then an area
	 * of two columns plus the help button, sending its text only on focus loss.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.comment, SaturneMessages.EnumDataTypePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.comment, 10, 11, null, comment.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		EditingUtils.setID(comment, SaturneViewsRepository.EnumDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Same single-line row as name; the id text is sent as typed, with no format check in this
	 * part.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.id, SaturneMessages.EnumDataTypePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.id, 1, 1, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.id, 10, 11, null, id.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		id.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.id, 1, 1, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, SaturneViewsRepository.EnumDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.id, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * The minimum length is kept as raw text; nothing here checks that it is a number, so any
	 * parsing happens wherever the event is handled.
	 */
	protected Composite createMinLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.minLength, SaturneMessages.EnumDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		minLength.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		minLength.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.minLength, 1, 1, null, minLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.minLength, 10, 11, null, minLength.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		minLength.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.minLength, 1, 1, null, minLength.getText()));
				}
			}
		});
		EditingUtils.setID(minLength, SaturneViewsRepository.EnumDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.minLength, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Same raw-text row as minLength; nothing in this part compares the two lengths.
	 */
	protected Composite createMaxLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.maxLength, SaturneMessages.EnumDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		maxLength.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		maxLength.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.maxLength, 1, 1, null, maxLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.maxLength, 10, 11, null, maxLength.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		maxLength.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.maxLength, 1, 1, null, maxLength.getText()));
				}
			}
		});
		EditingUtils.setID(maxLength, SaturneViewsRepository.EnumDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.maxLength, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * The nature row is a label, a combo and a help button; the combo is filled later through
	 * initNature.
	 */
	protected Composite createNatureEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.nature, SaturneMessages.EnumDataTypePropertiesEditionPart_NatureLabel);
		nature = new EMFComboViewer(parent);
		// ArrayContentProvider lets setInput take an array or collection of enum literals
		// directly.
		nature.setContentProvider(new ArrayContentProvider());
		// The label provider resolves display text through the EEF runtime plugin's shared adapter
		// factory.
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		nature.getCombo().setLayoutData(natureData);
		// A combo selection is sent at once, with no focus-loss step as the text fields have.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {

			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// The value is read back through getNature, which yields null when nothing is
				// selected.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.nature, 1, 1, null, getNature()));
			}

		});
		nature.setID(SaturneViewsRepository.EnumDataType.Properties.nature);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.nature, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * The regular expression is edited as plain multi-line text; it is neither compiled nor
	 * checked here, and it is sent only when focus leaves.
	 */
	protected Composite createRegexpTextarea(FormToolkit widgetFactory, Composite parent) {
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.EnumDataType.Properties.regexp, SaturneMessages.EnumDataTypePropertiesEditionPart_RegexpLabel);
		GridData regexpLabelData = new GridData(GridData.FILL_HORIZONTAL);
		regexpLabelData.horizontalSpan = 3;
		regexpLabel.setLayoutData(regexpLabelData);
		regexp = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData regexpData = new GridData(GridData.FILL_HORIZONTAL);
		regexpData.horizontalSpan = 2;
		regexpData.heightHint = 80;
		regexpData.widthHint = 200;
		regexp.setLayoutData(regexpData);
		regexp.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.regexp, 1, 1, null, regexp.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.regexp, 10, 11, null, regexp.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		EditingUtils.setID(regexp, SaturneViewsRepository.EnumDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.regexp, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	protected Composite createValuesTableComposition(FormToolkit widgetFactory, final Composite parent) {
		// The label text comes from getDescription with the values key, and the table listener
		// turns each add, edit, move or remove into an event on the component followed by a
		// refresh so the table shows the new model state.
		this.values = new ReferencesTable(getDescription(SaturneViewsRepository.EnumDataType.Properties.values, SaturneMessages.EnumDataTypePropertiesEditionPart_ValuesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// Add sends neither an element nor a value, so the component itself decides what
				// to create.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.values, 1, 3, null, null));
				values.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.values, 1, 9, null, element));
				values.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// Move passes the element in the slot the other handlers leave null and sends the
				// new index as the value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.values, 1, 7, element, newIndex));
				values.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.values, 1, 4, null, element));
				values.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Filters collected before the table existed are applied now; later ones are added
		// directly by addFilterToValues.
		for (ViewerFilter filter : this.valuesFilters) {
			this.values.addFilter(filter);
		}
		// The help text is set before createControls so the table has it when it builds its
		// widgets.
		this.values.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.EnumDataType.Properties.values, 1));
		this.values.createControls(parent, widgetFactory);
		// Only table items whose data is an EObject are reported, with a leading 0 where the other
		// events pass 1.
		this.values.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(EnumDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.EnumDataType.Properties.values, 0, 8, null, e.item.getData()));
				}
			}
		});
		GridData valuesData = new GridData(GridData.FILL_HORIZONTAL);
		valuesData.horizontalSpan = 3;
		this.values.setLayoutData(valuesData);
		// Bounds of 1 and -1 are passed to the table; -1 is the value EMF uses for an unbounded
		// upper multiplicity.
		this.values.setLowerBound(1);
		this.values.setUpperBound(-1);
		values.setID(SaturneViewsRepository.EnumDataType.Properties.values);
		values.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget's current text, which may differ from the model until the change has
		// been sent.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value shows as an empty field, so getName then returns an empty string
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state is changed only when it differs from the read-only flag: a read-only
		// field is disabled and given the read-only tooltip, and an editable one that is disabled
		// is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Text areas also take the widget background color when disabled so they look
			// inactive, which the single-line texts do not do.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getMinLength()
	 * 
	 */
	public String getMinLength() {
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setMinLength(String newValue)
	 * 
	 */
	public void setMinLength(String newValue) {
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.minLength);
		if (eefElementEditorReadOnlyState && minLength.isEnabled()) {
			minLength.setEnabled(false);
			minLength.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !minLength.isEnabled()) {
			minLength.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getMaxLength()
	 * 
	 */
	public String getMaxLength() {
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setMaxLength(String newValue)
	 * 
	 */
	public void setMaxLength(String newValue) {
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.maxLength);
		if (eefElementEditorReadOnlyState && maxLength.isEnabled()) {
			maxLength.setEnabled(false);
			maxLength.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !maxLength.isEnabled()) {
			maxLength.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getNature()
	 * 
	 */
	public Enumerator getNature() {
		// Reads the first selected element of the combo; with an empty selection getFirstElement
		// returns null, and the cast then yields null as well.
		Enumerator selection = (Enumerator) ((StructuredSelection)nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#initNature(Object input, Enumerator current) 
	 */
	public void initNature(Object input, Enumerator current) {
		// The input supplies the full list of literals and the current value is selected through
		// modelUpdating, the combo's call for updates that come from the model.
		nature.setInput(input);
		nature.modelUpdating(new StructuredSelection(current));
		// The combo is always disabled and given the read-only tooltip here, whatever isReadOnly
		// would report, so the nature cannot be changed from this part.
		nature.setEnabled(false); 
		nature.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setNature(Enumerator newValue)
	 * 
	 */
	public void setNature(Enumerator newValue) {
		// Like initNature but without replacing the input, and it disables the combo again every
		// time.
		nature.modelUpdating(new StructuredSelection(newValue));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#getRegexp()
	 * 
	 */
	public String getRegexp() {
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#setRegexp(String newValue)
	 * 
	 */
	public void setRegexp(String newValue) {
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.regexp);
		if (eefElementEditorReadOnlyState && regexp.isEnabled()) {
			regexp.setEnabled(false);
			regexp.setBackground(regexp.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			regexp.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !regexp.isEnabled()) {
			regexp.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#initValues(ReferencesTableSettings)
	 * 
	 */
	public void initValues(ReferencesTableSettings settings) {
		// Uses the superclass's current edited object to take its resource set when the object
		// sits in a resource that belongs to one; otherwise the previous resourceSet value is
		// kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is set before the input, so the table reads the given settings
		// through it.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		values.setContentProvider(contentProvider);
		values.setInput(settings);
		// Same read-only toggle as the text fields, applied to the whole table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.EnumDataType.Properties.values);
		if (eefElementEditorReadOnlyState && values.isEnabled()) {
			values.setEnabled(false);
			values.setToolTipText(SaturneMessages.EnumDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !values.isEnabled()) {
			values.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#updateValues()
	 * 
	 */ 
	public void updateValues() {
		// Only re-reads the current input; the settings object set in initValues is not replaced.
		values.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#addFilterToValues(ViewerFilter filter)
	 * 
	 */
	public void addFilterToValues(ViewerFilter filter) {
		// The filter is stored so that it survives a rebuild of the table, and it is added to the
		// live table only when the table already exists.
		valuesFilters.add(filter);
		if (this.values != null) {
			this.values.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#addBusinessFilterToValues(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToValues(ViewerFilter filter) {
		valuesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart#isContainedInValuesTable(EObject element)
	 * 
	 */
	public boolean isContainedInValuesTable(EObject element) {
		// Asks the table's settings whether the element is in it; this needs initValues to have
		// set a ReferencesTableSettings input.
		return ((ReferencesTableSettings)values.getInput()).contains(element);
	}






	public String getTitle() {
		// The part title is a fixed localized message, the same for every edited object.
		return SaturneMessages.EnumDataType_Part_Title;
	}

}
