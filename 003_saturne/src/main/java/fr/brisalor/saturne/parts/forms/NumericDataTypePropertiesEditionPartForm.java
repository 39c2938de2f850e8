/*
 * Builds an Eclipse Forms editing section for a numeric data type's name, description, comment,
 * id, minLength, maxLength, nature and regexp, and passes the user's edits to the managing edition
 * component. createFigure wraps a scrolled form around a three-column body and calls
 * createControls. createControls registers one group step and eight field steps in a composition
 * sequence, and the anonymous PartComposer calls the matching create method for each key. Each
 * create method stores its widget in a field and attaches listeners that fire
 * PropertiesEditionEvent objects on focus loss, Enter or selection change. The get, set and init
 * methods read or fill those fields, so they work only after createControls has run.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart;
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

public class NumericDataTypePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, NumericDataTypePropertiesEditionPart {

	/**
	 * Widgets for each property. They are assigned only by the create methods, when the composer
	 * reaches the matching step, and stay null until then; the getters and setters do not check
	 * for that.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text minLength;
	protected Text maxLength;
	/**
	 * Combo viewer whose selected element is an Enumerator. Its choices come from the input given
	 * to initNature.
	 */
	protected EMFComboViewer nature;
	protected Text regexp;



	/**
	 * Builds the part without passing an edition component to the superclass constructor.
	 */
	public NumericDataTypePropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public NumericDataTypePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// Hands the managing component to the superclass constructor. The listeners and help
		// buttons below use the inherited propertiesEditionComponent.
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
		// The caller receives the scrolled form, while the inner form body becomes the view the
		// controls are laid out in.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match each field row. For name, the description label, the text and the
		// help button fill columns one to three. For a text area, its label spans all three
		// columns and the next row holds the area in two columns plus the help button in one.
		layout.numColumns = 3;
		view.setLayout(layout);
		// createControls is given the form body, not parent, so every control ends up inside the
		// scrolling content.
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
	public void createControls(final FormToolkit widgetFactory,final  Composite view) {
		// The sequence is bound to the same component that later receives the events. The steps
		// are added in display order, so reordering these addStep calls reorders the widgets on
		// screen.
		CompositionSequence numericDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class object is the key of the enclosing group step. The eight keys added
		// below are nested under it, so their widgets go into the composite that
		// createPropertiesGroup returns.
		CompositionStep propertiesStep = numericDataTypeStep.addStep(SaturneViewsRepository.NumericDataType.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.minLength);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.maxLength);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.nature);
		propertiesStep.addStep(SaturneViewsRepository.NumericDataType.Properties.regexp);
		
		
		// addToPart maps each key to its create method by reference equality. This works because
		// the very same constants are used as step keys above. Each method returns the composite
		// that any nested steps are added to.
		composer = new PartComposer(numericDataTypeStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.NumericDataType.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.minLength) {
					return createMinLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.maxLength) {
					return createMaxLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.nature) {
					return createNatureEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.NumericDataType.Properties.regexp) {
					return createRegexpTextarea(widgetFactory, parent);
				}
				// A key with no branch adds nothing and leaves the parent as the container, so a
				// step added above without a matching branch here shows no widget.
				return parent;
			}
		};
		// Composing builds every widget. Only after this call returns are the widget fields
		// non-null.
		composer.compose(view);
	}

	

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED gives a collapsible title bar that starts opened.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.NumericDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns makes the section take a whole row of the three-column view.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite repeats the three-column grid because each field method fills a row
		// with a label, an input and a help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the composite the section's collapsible content. Returning it rather
		// than the section lets the nested field steps place their widgets inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription fills the first column with a label for the name key, using its
		// message text.
		createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.name, SaturneMessages.NumericDataTypePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The flat form text gets no border of its own here. The key marks the text for a drawn
		// border, and paintBordersFor asks the parent to paint it.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits the current text as a SET and then fires a second event for
		// the same key with the numeric codes 10 and 11. Gaining focus fires one event with codes
		// 10 and 12 and no key or value. Each firing is skipped when no component is present.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.name, 
						PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.SET, 
						null, 
						name.getText()));
				// This event is built after the commit above has been fired, and it carries the
				// same text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.name, 
						10, 
						11, 
						null, 
						name.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// No property key or value is sent here; the event names only this part as its
				// source.
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		// Enter commits without waiting for focus loss. A user who presses Enter and then tabs
		// away sends the same text twice, once from here and once from focusLost.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit. Other keys only change the
				// widget text until focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
							SaturneViewsRepository.NumericDataType.Properties.name, 
							PropertiesEditionEvent.COMMIT, 
							PropertiesEditionEvent.SET, 
							null, 
							name.getText()));
				}
			}

		});
		// Tags the widget with its property key and its EEF widget kind.
		EditingUtils.setID(name, SaturneViewsRepository.NumericDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button takes the third column. This call reaches the component without a null
		// check, so a component must be set before the controls are built.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.name, 1), null); //$NON-NLS-1$
		// Returns the parent unchanged because a field has no nested steps.
		return parent;
	}

	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label spans all three columns, so it sits alone on its own full-width row above the
		// area.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.description, SaturneMessages.NumericDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// SWT.BORDER gives the area a native border, so no form-drawn border is requested. MULTI,
		// WRAP and V_SCROLL let long text wrap and scroll.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the area plus one for the help button fill the second row. The hints ask
		// for a preferred size of 200 pixels wide by 80 high.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Text areas have no key listener, so Enter inserts a line break. The text is committed
		// only on focus loss, with the same pair of events as the name field.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
									  			SaturneViewsRepository.NumericDataType.Properties.description, 
									  			PropertiesEditionEvent.COMMIT, 
									  			PropertiesEditionEvent.SET, 
									  			null, 
									  			description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
							SaturneViewsRepository.NumericDataType.Properties.description, 
							10, 
							11, 
							null, 
							description.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		// Tags the area with its key and the text-area kind, which differs from the single-line
		// kind used for name.
		EditingUtils.setID(description, SaturneViewsRepository.NumericDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same two-row layout and focus-loss-only commit as the description area, bound to the
		// comment key.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.comment, SaturneMessages.NumericDataTypePropertiesEditionPart_CommentLabel);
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
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
									  			SaturneViewsRepository.NumericDataType.Properties.comment, 
									  			PropertiesEditionEvent.COMMIT, 
									  			PropertiesEditionEvent.SET, 
									  			null, 
									  			comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
							SaturneViewsRepository.NumericDataType.Properties.comment, 
							10, 
							11, 
							null, 
							comment.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		// Marked with the text-area kind, like description.
		EditingUtils.setID(comment, SaturneViewsRepository.NumericDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// Same three-cell row and Enter or focus-loss commit as the name field, bound to the id
		// key.
		createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.id, SaturneMessages.NumericDataTypePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.id, 
						PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.SET, 
						null, 
						id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.id, 
						10, 
						11, 
						null, 
						id.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
					    	propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
								SaturneViewsRepository.NumericDataType.Properties.id, 
								PropertiesEditionEvent.COMMIT, 
					    		PropertiesEditionEvent.SET, 
					    		null, 
					    		id.getText()));
				}
			}

		});
		// The id key and the single-line kind tag this widget the same way as name.
		EditingUtils.setID(id, SaturneViewsRepository.NumericDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.id, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMinLengthText(FormToolkit widgetFactory, Composite parent) {
		// minLength is edited as free text. The string is sent exactly as typed with no numeric
		// check in this part, so an empty or non-numeric entry reaches the component unchanged.
		createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.minLength, SaturneMessages.NumericDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		minLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		minLength.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.minLength, 
						PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.SET, 
						null, 
						minLength.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.minLength, 
						10, 
						11, 
						null, 
						minLength.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		minLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
					    	propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
								SaturneViewsRepository.NumericDataType.Properties.minLength, 
								PropertiesEditionEvent.COMMIT, 
					    		PropertiesEditionEvent.SET, 
					    		null, 
					    		minLength.getText()));
				}
			}

		});
		// Tagged as a single-line text, like the other short fields.
		EditingUtils.setID(minLength, SaturneViewsRepository.NumericDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.minLength, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMaxLengthText(FormToolkit widgetFactory, Composite parent) {
		// Mirror of minLength for the maxLength key. Nothing in this part compares the two values.
		createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.maxLength, SaturneMessages.NumericDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		maxLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		maxLength.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.maxLength, 
						PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.SET, 
						null, 
						maxLength.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.maxLength, 
						10, 
						11, 
						null, 
						maxLength.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		maxLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
					    	propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
								SaturneViewsRepository.NumericDataType.Properties.maxLength, 
								PropertiesEditionEvent.COMMIT, 
					    		PropertiesEditionEvent.SET, 
					    		null, 
					    		maxLength.getText()));
				}
			}

		});
		// Tagged with the maxLength key and the single-line kind.
		EditingUtils.setID(maxLength, SaturneViewsRepository.NumericDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.maxLength, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createNatureEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		// The row holds the label, the combo and the help button, matching the three columns.
		createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.nature, SaturneMessages.NumericDataTypePropertiesEditionPart_NatureLabel);
		nature = new EMFComboViewer(parent);
		// ArrayContentProvider expects the input passed to initNature to be an array or a
		// collection. Each element is labelled through the EEF runtime's adapter factory.
		nature.setContentProvider(new ArrayContentProvider());
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		nature.getCombo().setLayoutData(natureData);
		// Each selection change commits at once. It sends the Enumerator returned by getNature,
		// which is null if nothing is selected.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
						SaturneViewsRepository.NumericDataType.Properties.nature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getNature()));
			}

		});
		// Unlike the text widgets, the viewer stores its key itself, and no EEF widget kind is
		// set.
		nature.setID(SaturneViewsRepository.NumericDataType.Properties.nature);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.nature, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createRegexpTextarea(FormToolkit widgetFactory, Composite parent) {
		// Regexp is a text area laid out like description. Its pattern text is sent on focus loss
		// without any check in this part.
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.NumericDataType.Properties.regexp, SaturneMessages.NumericDataTypePropertiesEditionPart_RegexpLabel);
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
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
									  			SaturneViewsRepository.NumericDataType.Properties.regexp, 
									  			PropertiesEditionEvent.COMMIT, 
									  			PropertiesEditionEvent.SET, 
									  			null, 
									  			regexp.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
							SaturneViewsRepository.NumericDataType.Properties.regexp, 
							10, 
							11, 
							null, 
							regexp.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(NumericDataTypePropertiesEditionPartForm.this, 
					null,
					10,
					12, null, null));
			}

		});
		// Tagged as a text area, so regexp shares the multi-line kind with description and
		// comment.
		EditingUtils.setID(regexp, SaturneViewsRepository.NumericDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.NumericDataType.Properties.regexp, 1), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what the widget shows now, including edits that have not been committed yet.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// SWT Text does not accept a null string, so null is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state follows isReadOnly for the key and changes only when it differs from
		// the current state. Disabling also sets the read-only tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the area's current text, which may span several lines.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Text areas also take the system widget background when disabled. The single-line
			// setters do not do this.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment area's live text, committed or not.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Read-only handling is the same as for description, including the background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the raw id text; it is empty after setId(null).
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Read-only handling is the same as for name: enable or disable only on a change, with a
		// tooltip when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getMinLength()
	 * 
	 */
	public String getMinLength() {
		// Returns the raw text, for example an empty string after setMinLength(null). Callers must
		// handle empty and non-numeric strings.
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setMinLength(String newValue)
	 * 
	 */
	public void setMinLength(String newValue) {
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		// Read-only state is applied after the text, so a read-only field still shows the new
		// value.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.minLength);
		if (eefElementEditorReadOnlyState && minLength.isEnabled()) {
			minLength.setEnabled(false);
			minLength.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !minLength.isEnabled()) {
			minLength.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getMaxLength()
	 * 
	 */
	public String getMaxLength() {
		// Raw maxLength text, with the same empty and non-numeric cases as getMinLength.
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setMaxLength(String newValue)
	 * 
	 */
	public void setMaxLength(String newValue) {
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		// Same enable and disable rule as the other single-line fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.maxLength);
		if (eefElementEditorReadOnlyState && maxLength.isEnabled()) {
			maxLength.setEnabled(false);
			maxLength.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !maxLength.isEnabled()) {
			maxLength.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getNature()
	 * 
	 */
	public Enumerator getNature() {
		// Reads the first selected element, so an empty selection yields null. The cast assumes
		// the combo's elements are Enumerator values.
		Enumerator selection = (Enumerator) ((StructuredSelection)nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#initNature(Object input, Enumerator current)
	 */
	public void initNature(Object input, Enumerator current) {
		// Sets the choice list first, so that selecting current can match one of its elements.
		nature.setInput(input);
		nature.modelUpdating(new StructuredSelection(current));
		// The nature combo is disabled after every initNature or setNature call, whatever
		// isReadOnly says, so nature cannot be changed through this part.
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setNature(Enumerator newValue)
	 * 
	 */
	public void setNature(Enumerator newValue) {
		// Only changes the selection. The choices remain those given to the last initNature call,
		// so initNature must run first for the value to be found.
		nature.modelUpdating(new StructuredSelection(newValue));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#getRegexp()
	 * 
	 */
	public String getRegexp() {
		// Returns the live regexp text, including line breaks typed into the area.
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart#setRegexp(String newValue)
	 * 
	 */
	public void setRegexp(String newValue) {
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as description, including the background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.NumericDataType.Properties.regexp);
		if (eefElementEditorReadOnlyState && regexp.isEnabled()) {
			regexp.setEnabled(false);
			regexp.setBackground(regexp.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			regexp.setToolTipText(SaturneMessages.NumericDataType_ReadOnly);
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
		// Title for this part, taken from the message bundle.
		return SaturneMessages.NumericDataType_Part_Title;
	}

	

}
