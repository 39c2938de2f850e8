/*
 * Builds and runs an Eclipse Forms editing panel for the properties of a rule, using the EEF
 * runtime. createFigure makes a scrolled form with a three-column body. createControls then lists
 * property keys in a composition sequence and lets a PartComposer call the matching create method
 * for each key it visits. The widgets push user edits outward by firing PropertiesEditionEvent
 * objects at the inherited propertiesEditionComponent, and that component pushes model values
 * inward through the get, set and init methods. Widget fields stay null until their create methods
 * run, so the accessors are usable only after composition, and every value setter and init method
 * re-applies the read-only state that isReadOnly reports for its key.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.RulePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Acts as the form part that the framework embeds (IFormPropertiesEditionPart) and as the
 * RulePropertiesEditionPart whose getters and setters the edition component uses. The view,
 * composer, propertiesEditionComponent, adapterFactory and current fields it relies on are
 * inherited from SectionPropertiesEditingPart, not declared here.
 */
public class RulePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, RulePropertiesEditionPart {

	/**
	 * Single-line text for the name key; both the Enter key and focus loss commit its text.
	 */
	protected Text name;
	/**
	 * Wrapping multi-line text area; like comment, message and dslExpression it commits its text
	 * only when focus leaves it, because it has no Enter listener.
	 */
	protected Text description;
	protected Text comment;
	/**
	 * Flat combo viewer that picks one EObject from the settings given to initContext; getContext
	 * reads its first selected element back.
	 */
	protected EObjectFlatComboViewer context;
	/**
	 * Same kind of viewer as context, fed by initSubject and read through getSubject.
	 */
	protected EObjectFlatComboViewer subject;
	protected Text message;
	/**
	 * Checkbox whose state getGeneral returns as a Boolean; createGeneralCheckbox is the only code
	 * that assigns it.
	 */
	protected Button general;
	protected Text dslExpression;
	/**
	 * Combo viewer over Enumerator values; initType supplies both the list of choices and the
	 * selected value.
	 */
	protected EMFComboViewer type;
	/**
	 * Same kind of combo as type, filled by initCriticity and read through getCriticity.
	 */
	protected EMFComboViewer criticity;
	/**
	 * Single-line text for the id key, wired like name with both Enter and focus-loss commits.
	 */
	protected Text id;


	/**
	 * Leaves propertiesEditionComponent as the superclass sets it. The create methods call that
	 * component without a null check, so it must hold a component before createFigure or
	 * createControls runs.
	 */
	public RulePropertiesEditionPartForm() {
	}

	/**
	 * Passes the component to the superclass constructor; the listeners created below send their
	 * events to propertiesEditionComponent.
	 */
	public RulePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Returns the scrolled wrapper to the caller, while the widgets go into form.getBody(), which
	 * is kept in the inherited view field for createControls.
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit the label, editor and help-button cells that each single-line create
		// method adds per row.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * Works in two phases. First it records the layout as a tree of keys, with the Properties
	 * group step and, under it, the property keys in display order. Then composer.compose walks
	 * that tree and asks addToPart for the widgets of each key. Reordering or removing addStep
	 * calls changes which rows appear and in what order without touching any create method.
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		CompositionSequence ruleStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class object, while its children are keyed by
		// single property constants; addToPart tells the two kinds apart by reference.
		CompositionStep propertiesStep = ruleStep.addStep(SaturneViewsRepository.Rule.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.context);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.subject);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.message);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.dslExpression);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.type);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.criticity);
		propertiesStep.addStep(SaturneViewsRepository.Rule.Properties.id);
		
		
		// The anonymous composer maps keys to create methods with == checks, so a key matches only
		// when it is the same constant object that was registered in the sequence.
		composer = new PartComposer(ruleStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				// For the group key it returns the section's inner composite rather than parent,
				// so rows created for the nested steps can go into the collapsible section.
				if (key == SaturneViewsRepository.Rule.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.context) {
					return createContextFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.Rule.Properties.subject) {
					return createSubjectFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.Rule.Properties.message) {
					return createMessageTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.general) {
					return createGeneralCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.dslExpression) {
					return createDslExpressionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.type) {
					return createTypeEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.criticity) {
					return createCriticityEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				// An unrecognised key creates nothing and hands back the parent unchanged, so an
				// extra step in the sequence is ignored instead of failing.
				return parent;
			}
		};
		// Widgets are built here, in the order the steps were added, starting from the form body
		// held in view.
		composer.compose(view);
	}

	/**
	 * Creates a section with a title bar that starts expanded and can be collapsed with a twistie.
	 * The section spans all three columns of the body grid, and the method returns its client
	 * composite, which has its own three-column grid so child rows keep the label, editor and help
	 * layout.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.RulePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the section's collapsible content; without it the section
		// would show only its title bar.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * Lays out one three-cell row: the label from createDescription, the text filling the middle
	 * column, and the help button from FormUtils.createHelpButton in the last cell. It returns
	 * parent unchanged because the row is placed directly in it.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.name, SaturneMessages.RulePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The drawBorder data entry marks this text so that paintBordersFor on its parent draws
		// the toolkit's flat border around it.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus loss fires two events with the current text, the first with codes 1, 1 and the
		// second with codes 10, 11. Focus gain fires one event with codes 10, 12 and no key or
		// value. Each listener does nothing while no edition component is set.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.name, 10, 11, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		// Enter ('\r') fires only the first of the two focus-loss events, so a typed name reaches
		// the component without leaving the field. When focus later leaves, the same text is sent
		// again.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == '\r') {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.name, 1, 1, null, name.getText()));
				}
			}

		});
		// The same name key tags the widget here, feeds the help lookup below and keys every event
		// above, which keeps all of them tied to one property.
		EditingUtils.setID(name, SaturneViewsRepository.Rule.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// getHelpContent is called directly, unlike in the listeners, so this method fails unless
		// the edition component is already set.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.name, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Builds a two-row block. The label takes a full row of all three columns. The text area then
	 * spans two columns with hints of 80 pixels high and 200 wide, and the help button takes the
	 * third. On an empty row this gives label in columns 1 to 3, text in columns 1 to 2 and help
	 * in column 3.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.description, SaturneMessages.RulePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// The MULTI and WRAP styles make a wrapping multi-line area where Enter adds a newline, so
		// the only commit path is the focus-loss listener below.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Same pair of events as for name, carrying the whole multi-line text and keyed by
				// description.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.description, 1, 1, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.description, 10, 11, null, description.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Rule.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		// The help button fills the third column, next to the two-column text area.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.description, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Same two-row layout and focus-event pattern as createDescriptionTextarea, bound to the
	 * comment key and field.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.comment, SaturneMessages.RulePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// A wrapping multi-line area with a border; there is no Enter handling, so edits commit on
		// focus loss only.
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
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.comment, 10, 11, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Rule.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		// Calls the edition component directly, so it must be set before this runs.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.comment, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Creates a label, a flat EObject combo viewer and a help button in one row. The viewer's
	 * second argument is true only when context is not required for FORM_KIND. No choices are set
	 * here; initContext later supplies the settings that feed the viewer.
	 */
	protected Composite createContextFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.context, SaturneMessages.RulePropertiesEditionPart_ContextLabel);
		context = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Rule.Properties.context, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(context);
		// Item text comes from the inherited adapterFactory through AdapterFactoryLabelProvider.
		context.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData contextData = new GridData(GridData.FILL_HORIZONTAL);
		context.setLayoutData(contextData);
		// Any selection change fires a 1, 1 event carrying getContext(), which is null when
		// nothing is selected or the selection is not an EObject.
		context.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.context, 1, 1, null, getContext()));
			}

		});
		// The viewer stores its key through its own setID, while plain SWT widgets in this class
		// use EditingUtils.setID.
		context.setID(SaturneViewsRepository.Rule.Properties.context);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.context, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Same structure as createContextFlatComboViewer, keyed by subject and storing the viewer in
	 * the subject field.
	 */
	protected Composite createSubjectFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.subject, SaturneMessages.RulePropertiesEditionPart_SubjectLabel);
		// The viewer's second argument is true only when subject is not required for FORM_KIND.
		subject = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Rule.Properties.subject, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(subject);
		subject.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData subjectData = new GridData(GridData.FILL_HORIZONTAL);
		subject.setLayoutData(subjectData);
		subject.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Fires a 1, 1 event with getSubject(), which may be null.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.subject, 1, 1, null, getSubject()));
			}

		});
		subject.setID(SaturneViewsRepository.Rule.Properties.subject);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.subject, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Same two-row text-area layout and focus-event pattern as createDescriptionTextarea, bound to
	 * the message key and field.
	 */
	protected Composite createMessageTextarea(FormToolkit widgetFactory, Composite parent) {
		Label messageLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.message, SaturneMessages.RulePropertiesEditionPart_MessageLabel);
		GridData messageLabelData = new GridData(GridData.FILL_HORIZONTAL);
		messageLabelData.horizontalSpan = 3;
		messageLabel.setLayoutData(messageLabelData);
		message = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData messageData = new GridData(GridData.FILL_HORIZONTAL);
		messageData.horizontalSpan = 2;
		messageData.heightHint = 80;
		messageData.widthHint = 200;
		message.setLayoutData(messageData);
		message.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// On focus loss the two events carry the full multi-line message text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.message, 1, 1, null, message.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.message, 10, 11, null, message.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(message, SaturneViewsRepository.Rule.Properties.message);
		EditingUtils.setEEFtype(message, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.message, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Creates a checkbox whose label is the button's own text, so there is no separate label cell.
	 * The button spans two columns and the help button fills the third. Each click fires a 1, 1
	 * event with the new boolean state.
	 */
	protected Composite createGeneralCheckbox(FormToolkit widgetFactory, Composite parent) {
		// getDescription only supplies the label string for the button; createDescription, used by
		// the other rows, adds a separate Label widget instead.
		general = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.Rule.Properties.general, SaturneMessages.RulePropertiesEditionPart_GeneralLabel), SWT.CHECK);
		general.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.general, 1, 1, null, general.getSelection()));
			}

		});
		GridData generalData = new GridData(GridData.FILL_HORIZONTAL);
		generalData.horizontalSpan = 2;
		general.setLayoutData(generalData);
		EditingUtils.setID(general, SaturneViewsRepository.Rule.Properties.general);
		EditingUtils.setEEFtype(general, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.general, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Same two-row text-area layout and focus-event pattern as createDescriptionTextarea, bound to
	 * the dslExpression key and field.
	 */
	protected Composite createDslExpressionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label dslExpressionLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.dslExpression, SaturneMessages.RulePropertiesEditionPart_DslExpressionLabel);
		GridData dslExpressionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		dslExpressionLabelData.horizontalSpan = 3;
		dslExpressionLabel.setLayoutData(dslExpressionLabelData);
		dslExpression = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData dslExpressionData = new GridData(GridData.FILL_HORIZONTAL);
		dslExpressionData.horizontalSpan = 2;
		dslExpressionData.heightHint = 80;
		dslExpressionData.widthHint = 200;
		dslExpression.setLayoutData(dslExpressionData);
		dslExpression.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The two events carry the expression text exactly as typed, newlines
					// included.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.dslExpression, 1, 1, null, dslExpression.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.dslExpression, 10, 11, null, dslExpression.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(dslExpression, SaturneViewsRepository.Rule.Properties.dslExpression);
		EditingUtils.setEEFtype(dslExpression, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.dslExpression, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}

	/**
	 * Builds a label, an Enumerator combo and a help button in one row. The combo starts empty;
	 * initType later supplies both the choices and the selected value.
	 */
	protected Composite createTypeEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.type, SaturneMessages.RulePropertiesEditionPart_TypeLabel);
		type = new EMFComboViewer(parent);
		// ArrayContentProvider turns the input given to initType, an array or collection, into the
		// combo items.
		type.setContentProvider(new ArrayContentProvider());
		// Labels use the EEF runtime plugin's shared adapter factory, not the part's
		// adapterFactory that the EObject viewers use.
		type.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData typeData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo because EMFComboViewer is a JFace viewer, not a
		// control.
		type.getCombo().setLayoutData(typeData);
		// A selection change fires a 1, 1 event with getType(), the first selected Enumerator.
		type.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.type, 1, 1, null, getType()));
			}

		});
		type.setID(SaturneViewsRepository.Rule.Properties.type);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.type, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Same structure as createTypeEMFComboViewer, keyed by criticity; initCriticity supplies its
	 * choices.
	 */
	protected Composite createCriticityEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.criticity, SaturneMessages.RulePropertiesEditionPart_CriticityLabel);
		criticity = new EMFComboViewer(parent);
		criticity.setContentProvider(new ArrayContentProvider());
		criticity.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData criticityData = new GridData(GridData.FILL_HORIZONTAL);
		criticity.getCombo().setLayoutData(criticityData);
		criticity.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Fires a 1, 1 event with getCriticity().
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.criticity, 1, 1, null, getCriticity()));
			}

		});
		criticity.setID(SaturneViewsRepository.Rule.Properties.criticity);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.criticity, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Same single-line row and listeners as createNameText, bound to the id key and field.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.id, SaturneMessages.RulePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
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
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.id, 1, 1, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.id, 10, 11, null, id.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the id text without leaving the field, as for name.
				if (e.character == '\r') {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartForm.this, SaturneViewsRepository.Rule.Properties.id, 1, 1, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Rule.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		// Like the other create methods, this needs a non-null edition component.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.id, SaturneViewsRepository.FORM_KIND), null);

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
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text; after setName(null) this is the empty string, not null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value shows as an empty field, so null and "" read back the same through
		// getName.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked again on every set, and each branch acts only on a change.
		// For example, if isReadOnly is true and the field is enabled, it is disabled and gets the
		// Rule_ReadOnly tooltip; if a later call finds isReadOnly false and the field disabled,
		// only the enabled flag is turned back on.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// null is shown as an empty area, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setName, with one extra step on disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled text area also gets the system widget background so it looks inactive;
			// the re-enable branch changes only the enabled flag.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the current text of the comment area.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// null becomes an empty area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Read-only handling is the same as in setDescription, including the background change on
		// disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getContext()
	 * 
	 */
	public EObject getContext() {
		// Returns the first selected element only when it is an EObject. An empty selection, a
		// non-structured selection or a non-EObject first element all give null.
		if (context.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) context.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initContext(EObjectFlatComboSettings)
	 */
	public void initContext(EObjectFlatComboSettings settings) {
		// Loads the settings as viewer input, then selects settings.getValue() only when the
		// inherited current field is non-null; otherwise no selection is set here.
		context.setInput(settings);
		if (current != null) {
			context.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Applies the same read-only handling as the setters, so the viewer is correct right after
		// initialisation.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.context);
		if (eefElementEditorReadOnlyState && context.isEnabled()) {
			context.setEnabled(false);
			context.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !context.isEnabled()) {
			context.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setContext(EObject newValue)
	 */
	public void setContext(EObject newValue) {
		// null clears the viewer with an empty StructuredSelection rather than passing null to
		// setSelection.
		if (newValue != null) {
			context.setSelection(new StructuredSelection(newValue));
		} else {
			context.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.context);
		if (eefElementEditorReadOnlyState && context.isEnabled()) {
			context.setEnabled(false);
			context.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !context.isEnabled()) {
			context.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setContextButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContextButtonMode(ButtonsModeEnum newValue) {
		// Forwards the mode to the viewer unchanged, with no read-only check.
		context.setButtonMode(newValue);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContext(ViewerFilter filter) {
		// Adds the filter through the viewer's addFilter hook; what it hides depends entirely on
		// the filter passed in.
		context.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addBusinessFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContext(ViewerFilter filter) {
		// Goes to the viewer's separate addBusinessRuleFilter hook, not to addFilter.
		context.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getSubject()
	 * 
	 */
	public EObject getSubject() {
		// Same rule as getContext: an EObject first element or null.
		if (subject.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) subject.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initSubject(EObjectFlatComboSettings)
	 */
	public void initSubject(EObjectFlatComboSettings settings) {
		// Same order as initContext: input first, then a selection only when current is non-null.
		subject.setInput(settings);
		if (current != null) {
			subject.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.subject);
		if (eefElementEditorReadOnlyState && subject.isEnabled()) {
			subject.setEnabled(false);
			subject.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !subject.isEnabled()) {
			subject.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setSubject(EObject newValue)
	 */
	public void setSubject(EObject newValue) {
		// null clears the selection with an empty StructuredSelection.
		if (newValue != null) {
			subject.setSelection(new StructuredSelection(newValue));
		} else {
			subject.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.subject);
		if (eefElementEditorReadOnlyState && subject.isEnabled()) {
			subject.setEnabled(false);
			subject.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !subject.isEnabled()) {
			subject.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setSubjectButtonMode(ButtonsModeEnum newValue)
	 */
	public void setSubjectButtonMode(ButtonsModeEnum newValue) {
		// Forwards the mode unchanged, with no read-only check.
		subject.setButtonMode(newValue);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSubject(ViewerFilter filter) {
		// Adds the filter through the viewer's addFilter hook.
		subject.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addBusinessFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSubject(ViewerFilter filter) {
		// Goes to the viewer's addBusinessRuleFilter hook, not to addFilter.
		subject.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getMessage()
	 * 
	 */
	public String getMessage() {
		// Returns the current message text.
		return message.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setMessage(String newValue)
	 * 
	 */
	public void setMessage(String newValue) {
		// null becomes an empty area.
		if (newValue != null) {
			message.setText(newValue);
		} else {
			message.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setDescription, with the background change on disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.message);
		if (eefElementEditorReadOnlyState && message.isEnabled()) {
			message.setEnabled(false);
			message.setBackground(message.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			message.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !message.isEnabled()) {
			message.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getGeneral()
	 * 
	 */
	public Boolean getGeneral() {
		// Always gives a non-null Boolean taken from the checkbox state.
		return Boolean.valueOf(general.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setGeneral(Boolean newValue)
	 * 
	 */
	public void setGeneral(Boolean newValue) {
		// null unchecks the box, so it reads back through getGeneral as FALSE.
		if (newValue != null) {
			general.setSelection(newValue.booleanValue());
		} else {
			general.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.general);
		if (eefElementEditorReadOnlyState && general.isEnabled()) {
			general.setEnabled(false);
			general.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !general.isEnabled()) {
			general.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getDslExpression()
	 * 
	 */
	public String getDslExpression() {
		// Returns the expression text as typed, newlines included.
		return dslExpression.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setDslExpression(String newValue)
	 * 
	 */
	public void setDslExpression(String newValue) {
		// null becomes an empty area.
		if (newValue != null) {
			dslExpression.setText(newValue);
		} else {
			dslExpression.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setDescription, with the background change on disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.dslExpression);
		if (eefElementEditorReadOnlyState && dslExpression.isEnabled()) {
			dslExpression.setEnabled(false);
			dslExpression.setBackground(dslExpression.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			dslExpression.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dslExpression.isEnabled()) {
			dslExpression.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getType()
	 * 
	 */
	public Enumerator getType() {
		// Casts the first element of the combo selection to Enumerator; with an empty selection
		// getFirstElement returns null, and that null is returned as is.
		Enumerator selection = (Enumerator) ((StructuredSelection) type.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initType(Object input , Enumerator current)
	 */
	public void initType(Object input, Enumerator current) {
		// The parameter current shadows the inherited current field that initContext checks, so
		// here it is the Enumerator to show, not the edited element. The input fills the choice
		// list first, so that modelUpdating can then select among the new items.
		type.setInput(input);
		type.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.type);
		if (eefElementEditorReadOnlyState && type.isEnabled()) {
			type.setEnabled(false);
			type.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !type.isEnabled()) {
			type.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setType(Enumerator newValue)
	 */
	public void setType(Enumerator newValue) {
		// Selects through modelUpdating, the same call initType uses, instead of the viewer's
		// setSelection, then applies the read-only state again.
		type.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.type);
		if (eefElementEditorReadOnlyState && type.isEnabled()) {
			type.setEnabled(false);
			type.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !type.isEnabled()) {
			type.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getCriticity()
	 * 
	 */
	public Enumerator getCriticity() {
		// Same as getType: the first selected Enumerator, or null when nothing is selected.
		Enumerator selection = (Enumerator) ((StructuredSelection) criticity.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initCriticity(Object input , Enumerator current)
	 */
	public void initCriticity(Object input, Enumerator current) {
		// As in initType, the parameter current is the value to select and shadows the inherited
		// field.
		criticity.setInput(input);
		criticity.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.criticity);
		if (eefElementEditorReadOnlyState && criticity.isEnabled()) {
			criticity.setEnabled(false);
			criticity.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !criticity.isEnabled()) {
			criticity.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setCriticity(Enumerator newValue)
	 */
	public void setCriticity(Enumerator newValue) {
		// Selects through modelUpdating, as initCriticity does, then applies the read-only state
		// again.
		criticity.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.criticity);
		if (eefElementEditorReadOnlyState && criticity.isEnabled()) {
			criticity.setEnabled(false);
			criticity.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !criticity.isEnabled()) {
			criticity.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the current id text.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// null becomes an empty field, so getId then returns "".
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setName, without a background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
	}




	public String getTitle() {
		// The title is a constant from SaturneMessages and does not depend on which rule is being
		// edited.
		return SaturneMessages.Rule_Part_Title;
	}

}
