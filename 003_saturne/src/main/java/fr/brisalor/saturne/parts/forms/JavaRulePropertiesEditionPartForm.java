/*
 * Builds an Eclipse Forms editing page for a Java rule model element and keeps its widgets in step
 * with an EEF editing component in both directions. createFigure makes a scrolled form whose body
 * gets a three-column grid. createControls then registers a composition sequence of view keys and
 * a PartComposer that maps each key to a create method, so the fields appear in sequence order
 * inside one collapsible section. The widget listeners turn user edits into PropertiesEditionEvent
 * objects sent to the shared propertiesEditionComponent. The component pushes model values back
 * through the set and init methods, which also enable or disable each widget by its read-only
 * state. Widget fields stay null until createControls has built them, so getters, setters and init
 * methods must be called after it.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart;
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
 * Holds one widget per editable feature and implements the part interface's typed getters and
 * setters on top of them. The inherited propertiesEditionComponent, adapterFactory, current, view
 * and composer are used throughout without being declared here.
 */
public class JavaRulePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, JavaRulePropertiesEditionPart {

	/**
	 * Each widget field is assigned by its matching create method during composition, then read by
	 * listeners, getters and setters; until that create method has run the field is null.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	/**
	 * Reference pickers for two EObject-valued features; their candidate objects come from the
	 * EObjectFlatComboSettings handed to initContext and initSubject.
	 */
	protected EObjectFlatComboViewer context;
	protected EObjectFlatComboViewer subject;
	protected Text message;
	/**
	 * Checkbox whose state is both reported in events and read back as a Boolean.
	 */
	protected Button general;
	protected Text ruleClass;
	/**
	 * Drop-down viewers for enumeration-valued features, filled by initType and initCriticity and
	 * read back as Enumerator values.
	 */
	protected EMFComboViewer type;
	protected EMFComboViewer criticity;
	protected Text id;



	/**
	 * No-argument constructor. A component must be available by the time createControls runs,
	 * because the help buttons and the flat combo viewers call propertiesEditionComponent without
	 * a null check, unlike the listeners.
	 */
	public JavaRulePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public JavaRulePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Hands the editing component to the superclass, which keeps it as
		// propertiesEditionComponent; every event the widgets raise is sent to it.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form gives the page scroll bars when the fields outgrow the parent; its
		// body becomes the inherited view that all controls are built into.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match every row built later: label, editor and help button for single-line
		// fields, or a full-width label row followed by a two-column editor and the help button
		// for text areas.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Returns the scrolled form rather than its body, so the caller places the outer scrolling
		// control.
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence fixes both which widgets exist and their order. The group key comes first,
		// and each key added to propertiesStep is nested inside it, so the fields appear top to
		// bottom in the order of these calls; moving or removing an addStep call moves or removes
		// that widget.
		CompositionSequence javaRuleStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = javaRuleStep.addStep(SaturneViewsRepository.JavaRule.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.context);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.subject);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.message);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.ruleClass);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.type);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.criticity);
		propertiesStep.addStep(SaturneViewsRepository.JavaRule.Properties.id);
		
		// The composer calls addToPart once per step. The composite returned for the group key
		// becomes the parent of its nested steps, while each field method returns the parent it
		// was given, so the following fields land in the same grid.
		composer = new PartComposer(javaRuleStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so a step must be registered with exactly the key
				// object tested here; a key that matches none of these checks produces no widget.
				if (key == SaturneViewsRepository.JavaRule.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.context) {
					return createContextFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.subject) {
					return createSubjectFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.message) {
					return createMessageTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.general) {
					return createGeneralCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.ruleClass) {
					return createRuleClassText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.type) {
					return createTypeEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.criticity) {
					return createCriticityEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				// Unmatched keys build nothing and hand the parent back unchanged, so later steps
				// still go into the same composite.
				return parent;
			}
		};
		// Walks the sequence and builds every widget into view; only after this call are the
		// widget fields assigned.
		composer.compose(view);
	}	

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, Composite parent) {
		// TWISTIE lets the user fold the section and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.JavaRulePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body grid stretches the section across the full width
		// of the page.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite repeats the three-column grid because every field method lays itself
		// out as if it owned a full three-column row.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the section's foldable content; without it, toggling the
		// section would not show or hide the fields.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription adds the label in the first column; the text then takes the second and
		// the help button the third.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.name, SaturneMessages.JavaRulePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		// FormToolkit draws a border only around children flagged with this key, through the paint
		// listener that paintBordersFor installs on the parent.
		name.setData("FormWidgetFactory.drawBorder", "textBorder");
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Edits are committed on focus loss rather than on each keystroke, so the component only
		// sees the text when the user leaves the field or presses Enter.
		name.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The first event carries the field's key and current text with the same code
					// pair the Enter handler uses, so both commit paths look alike to the
					// component.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.name, 1, 1, null, name.getText()));
					// A second event for the same key and text follows with a different code pair;
					// the component receives both, in this order, every time the field loses
					// focus.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.name, 10, 11, null, name.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus entry is announced with no property key and no value, so from this
					// event alone the component cannot tell which field took focus.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		// Enter commits the single-line text at once, without waiting for focus loss; any other
		// key is ignored here. The text areas get no such listener, so Enter adds a line there and
		// they commit only on focus loss.
		name.addKeyListener(new KeyAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// e.character holds the typed character, and SWT.CR is what the Enter key
				// produces.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.name, 1, 1, null, name.getText()));
				}
			}
	
		});
		// The key stored on the widget is the same one used for its events and its help lookup, so
		// all three must name the same view element.
		EditingUtils.setID(name, SaturneViewsRepository.JavaRule.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column; getHelpContent is called on the component
		// without a null check.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.name, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// Text areas take two rows: the label alone spans all three columns, and the next row
		// holds the two-column editor plus the help button.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.description, SaturneMessages.JavaRulePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI and WRAP give a wrapping multi-line editor. BORDER draws its own border, so no
		// drawBorder flag is set, and V_SCROLL adds a scroll bar for long text.
		description = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// The hints ask for about 80 pixels of height and 200 of width; FILL_HORIZONTAL still lets
		// the width grow with the form.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Uses the same commit rules as the name field: two events on focus loss and one keyless
		// event on focus gain, but no Enter handling.
		description.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Sends the whole text area content, line breaks included, as the new value.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.description, 1, 1, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.description, 10, 11, null, description.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		EditingUtils.setID(description, SaturneViewsRepository.JavaRule.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Built exactly like the description area, differing only in key, label and target field.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.comment, SaturneMessages.JavaRulePropertiesEditionPart_CommentLabel);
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
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commit events carry the comment key, so the component can tell this area's
					// edits from the description's.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.comment, 10, 11, null, comment.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		EditingUtils.setID(comment, SaturneViewsRepository.JavaRule.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createContextFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.context, SaturneMessages.JavaRulePropertiesEditionPart_ContextLabel);
		// The second argument is the negation of isRequired, so an optional reference gets true
		// and a required one false. It is decided once, when the widget is built.
		context = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.JavaRule.Properties.context, 1));
		// adapt gives the custom viewer the form toolkit's colours so it matches the surrounding
		// fields.
		widgetFactory.adapt(context);
		// Labels for candidate objects come from the inherited adapterFactory, so each EObject
		// shows the text its item provider supplies.
		context.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData contextData = new GridData(GridData.FILL_HORIZONTAL);
		context.setLayoutData(contextData);
		// Unlike the text fields, a picker commits on every selection change rather than on focus
		// loss.
		context.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// Sends getContext(), which is null when nothing, or something other than an
					// EObject, is selected.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.context, 1, 1, null, getContext()));
				}
			}

		});
		// The viewer has its own setID, so EditingUtils is not used to tag it.
		context.setID(SaturneViewsRepository.JavaRule.Properties.context);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.context, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createSubjectFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Mirrors the context picker for the subject feature, with its own key, label and
		// accessors.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.subject, SaturneMessages.JavaRulePropertiesEditionPart_SubjectLabel);
		subject = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.JavaRule.Properties.subject, 1));
		widgetFactory.adapt(subject);
		subject.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData subjectData = new GridData(GridData.FILL_HORIZONTAL);
		subject.setLayoutData(subjectData);
		subject.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.subject, 1, 1, null, getSubject()));
				}
			}

		});
		subject.setID(SaturneViewsRepository.JavaRule.Properties.subject);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.subject, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMessageTextarea(FormToolkit widgetFactory, Composite parent) {
		// A third text area, with the same two-row layout and focus-loss commit as description and
		// comment.
		Label messageLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.message, SaturneMessages.JavaRulePropertiesEditionPart_MessageLabel);
		GridData messageLabelData = new GridData(GridData.FILL_HORIZONTAL);
		messageLabelData.horizontalSpan = 3;
		messageLabel.setLayoutData(messageLabelData);
		message = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData messageData = new GridData(GridData.FILL_HORIZONTAL);
		messageData.horizontalSpan = 2;
		messageData.heightHint = 80;
		messageData.widthHint = 200;
		message.setLayoutData(messageData);
		message.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Sends the message text under the message key, followed by the second event
					// with the other code pair.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.message, 1, 1, null, message.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.message, 10, 11, null, message.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		EditingUtils.setID(message, SaturneViewsRepository.JavaRule.Properties.message);
		EditingUtils.setEEFtype(message, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.message, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createGeneralCheckbox(FormToolkit widgetFactory, Composite parent) {
		// A checkbox has no separate label: getDescription supplies the text shown beside the box,
		// and the button spans two columns so the help button still takes the third.
		general = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.JavaRule.Properties.general, SaturneMessages.JavaRulePropertiesEditionPart_GeneralLabel), SWT.CHECK);
		general.addSelectionListener(new SelectionAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					// Every toggle sends the checkbox state boxed as a Boolean.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.general, 1, 1, null, Boolean.valueOf(general.getSelection())));
				}
			}
	
		});
		GridData generalData = new GridData(GridData.FILL_HORIZONTAL);
		generalData.horizontalSpan = 2;
		general.setLayoutData(generalData);
		EditingUtils.setID(general, SaturneViewsRepository.JavaRule.Properties.general);
		EditingUtils.setEEFtype(general, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.general, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createRuleClassText(FormToolkit widgetFactory, Composite parent) {
		// Single-line field built like name, including the border flag and the Enter-key commit.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.ruleClass, SaturneMessages.JavaRulePropertiesEditionPart_RuleClassLabel);
		ruleClass = widgetFactory.createText(parent, "");
		ruleClass.setData("FormWidgetFactory.drawBorder", "textBorder");
		widgetFactory.paintBordersFor(parent);
		GridData ruleClassData = new GridData(GridData.FILL_HORIZONTAL);
		ruleClass.setLayoutData(ruleClassData);
		ruleClass.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the rule class text under its own key; the Enter handler below sends
					// the same first event.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.ruleClass, 1, 1, null, ruleClass.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.ruleClass, 10, 11, null, ruleClass.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		ruleClass.addKeyListener(new KeyAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.ruleClass, 1, 1, null, ruleClass.getText()));
				}
			}
	
		});
		EditingUtils.setID(ruleClass, SaturneViewsRepository.JavaRule.Properties.ruleClass);
		EditingUtils.setEEFtype(ruleClass, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.ruleClass, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createTypeEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.type, SaturneMessages.JavaRulePropertiesEditionPart_TypeLabel);
		type = new EMFComboViewer(parent);
		// With ArrayContentProvider, the input later passed to initType must be an array or a
		// Collection, and each element becomes one entry.
		type.setContentProvider(new ArrayContentProvider());
		// Labels come from the EEF runtime plugin's shared adapter factory rather than the part's
		// adapterFactory, so enumeration literals are named by that factory.
		type.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData typeData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo because the viewer itself is not an SWT
		// control.
		type.getCombo().setLayoutData(typeData);
		type.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// Sends getType(), the first selected Enumerator, or null when the selection
					// is empty.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.type, 1, 1, null, getType()));
				}
			}

		});
		type.setID(SaturneViewsRepository.JavaRule.Properties.type);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.type, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCriticityEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		// Built the same way as the type combo, for the criticity enumeration, with its own key
		// and label.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.criticity, SaturneMessages.JavaRulePropertiesEditionPart_CriticityLabel);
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
				if (propertiesEditionComponent != null) {
					// Sends the selected criticity literal as soon as the user changes it.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.criticity, 1, 1, null, getCriticity()));
				}
			}

		});
		criticity.setID(SaturneViewsRepository.JavaRule.Properties.criticity);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.criticity, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// The last single-line field, with the same border, focus and Enter handling as name.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.id, SaturneMessages.JavaRulePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, "");
		id.setData("FormWidgetFactory.drawBorder", "textBorder");
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the id text on focus loss, like the other single-line fields.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.id, 1, 1, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.id, 10, 11, null, id.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
	
		});
		id.addKeyListener(new KeyAdapter() {
	
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartForm.this, SaturneViewsRepository.JavaRule.Properties.id, 1, 1, null, id.getText()));
				}
			}
	
		});
		EditingUtils.setID(id, SaturneViewsRepository.JavaRule.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.id, 1), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the widget directly, so the result is whatever is currently typed, whether or not
		// it has been committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty string, so a later getName returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// Every setter re-checks the read-only state for its key and only flips the enabled flag
		// when the widget disagrees with it, so repeated calls change nothing. A read-only widget
		// also gets the read-only tooltip; becoming editable again only re-enables it.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the full multi-line text of the area.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText("");
		}
		// Besides being disabled, a read-only text area gets the system widget background so it
		// looks inactive; the single-line texts are only disabled and given the tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment area's text as typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		// Same read-only handling as description, including the grey background.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getContext()
	 * 
	 */
	public EObject getContext() {
		// A non-structured selection, an empty one (its first element is null) or a non-EObject
		// element all give null, so callers get either an EObject or null.
		if (context.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) context.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initContext(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input. The stored value is selected only when the
		// inherited current element is set; otherwise the picker starts with no selection.
		context.setInput(settings);
		if (current != null) {
			context.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.context);
		if (eefElementEditorReadOnlyState && context.isEnabled()) {
			context.setEnabled(false);
			context.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !context.isEnabled()) {
			context.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setContext(EObject newValue)
	 * 
	 */
	public void setContext(EObject newValue) {
		if (newValue != null) {
			context.setSelection(new StructuredSelection(newValue));
		} else {
			// For a null value the picker is cleared with an empty StructuredSelection instead of
			// selecting null.
			context.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.context);
		if (eefElementEditorReadOnlyState && context.isEnabled()) {
			context.setEnabled(false);
			context.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !context.isEnabled()) {
			context.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setContextButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContextButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the viewer, which decides which action buttons it shows.
		context.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContext(ViewerFilter filter) {
		// Plain filters go to the viewer's addFilter; business filters use addBusinessRuleFilter
		// below.
		context.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addBusinessFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContext(ViewerFilter filter) {
		context.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getSubject()
	 * 
	 */
	public EObject getSubject() {
		// Follows the same null rules as getContext.
		if (subject.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) subject.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initSubject(EObjectFlatComboSettings settings) {
		// Mirrors initContext: the value from the settings is selected only when current is set.
		subject.setInput(settings);
		if (current != null) {
			subject.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.subject);
		if (eefElementEditorReadOnlyState && subject.isEnabled()) {
			subject.setEnabled(false);
			subject.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !subject.isEnabled()) {
			subject.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setSubject(EObject newValue)
	 * 
	 */
	public void setSubject(EObject newValue) {
		if (newValue != null) {
			subject.setSelection(new StructuredSelection(newValue));
		} else {
			// Null clears the selection, as it does for context.
			subject.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.subject);
		if (eefElementEditorReadOnlyState && subject.isEnabled()) {
			subject.setEnabled(false);
			subject.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !subject.isEnabled()) {
			subject.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setSubjectButtonMode(ButtonsModeEnum newValue)
	 */
	public void setSubjectButtonMode(ButtonsModeEnum newValue) {
		// Passes the buttons mode straight to the subject viewer.
		subject.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSubject(ViewerFilter filter) {
		// Forwards the filter to the subject viewer's addFilter.
		subject.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addBusinessFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSubject(ViewerFilter filter) {
		// Business filters use the viewer's separate addBusinessRuleFilter method.
		subject.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getMessage()
	 * 
	 */
	public String getMessage() {
		// Returns the message area's text as typed.
		return message.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setMessage(String newValue)
	 * 
	 */
	public void setMessage(String newValue) {
		// Null becomes an empty text area.
		if (newValue != null) {
			message.setText(newValue);
		} else {
			message.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.message);
		if (eefElementEditorReadOnlyState && message.isEnabled()) {
			message.setEnabled(false);
			message.setBackground(message.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			message.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !message.isEnabled()) {
			message.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getGeneral()
	 * 
	 */
	public Boolean getGeneral() {
		// Wraps the checkbox state, so the result is TRUE or FALSE and never null.
		return Boolean.valueOf(general.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setGeneral(Boolean newValue)
	 * 
	 */
	public void setGeneral(Boolean newValue) {
		if (newValue != null) {
			general.setSelection(newValue.booleanValue());
		} else {
			// Null is shown as unchecked, so a later getGeneral reports FALSE rather than null.
			general.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.general);
		if (eefElementEditorReadOnlyState && general.isEnabled()) {
			general.setEnabled(false);
			general.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !general.isEnabled()) {
			general.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getRuleClass()
	 * 
	 */
	public String getRuleClass() {
		// Returns the rule class text as typed.
		return ruleClass.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setRuleClass(String newValue)
	 * 
	 */
	public void setRuleClass(String newValue) {
		// Uses the same null handling and read-only rules as name.
		if (newValue != null) {
			ruleClass.setText(newValue);
		} else {
			ruleClass.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.ruleClass);
		if (eefElementEditorReadOnlyState && ruleClass.isEnabled()) {
			ruleClass.setEnabled(false);
			ruleClass.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !ruleClass.isEnabled()) {
			ruleClass.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getType()
	 * 
	 */
	public Enumerator getType() {
		// Returns the first selected element as an Enumerator; an empty selection gives null.
		Enumerator selection = (Enumerator) ((StructuredSelection) type.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#initType(Object input, Enumerator current)
	 */
	public void initType(Object input, Enumerator current) {
		// The choices are set before the current literal, so the selection is applied against the
		// new input.
		type.setInput(input);
		type.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.type);
		if (eefElementEditorReadOnlyState && type.isEnabled()) {
			type.setEnabled(false);
			type.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !type.isEnabled()) {
			type.setEnabled(true);
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setType(Enumerator newValue)
	 * 
	 */
	public void setType(Enumerator newValue) {
		// Only the selection changes; the list of choices is still the one given to initType.
		type.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.type);
		if (eefElementEditorReadOnlyState && type.isEnabled()) {
			type.setEnabled(false);
			type.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !type.isEnabled()) {
			type.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getCriticity()
	 * 
	 */
	public Enumerator getCriticity() {
		// Returns the first selected criticity literal, or null when nothing is selected.
		Enumerator selection = (Enumerator) ((StructuredSelection) criticity.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#initCriticity(Object input, Enumerator current)
	 */
	public void initCriticity(Object input, Enumerator current) {
		// Input before selection, as in initType.
		criticity.setInput(input);
		criticity.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.criticity);
		if (eefElementEditorReadOnlyState && criticity.isEnabled()) {
			criticity.setEnabled(false);
			criticity.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !criticity.isEnabled()) {
			criticity.setEnabled(true);
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setCriticity(Enumerator newValue)
	 * 
	 */
	public void setCriticity(Enumerator newValue) {
		// Only the selection changes; the choices stay those given to initCriticity.
		criticity.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.criticity);
		if (eefElementEditorReadOnlyState && criticity.isEnabled()) {
			criticity.setEnabled(false);
			criticity.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !criticity.isEnabled()) {
			criticity.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the id text as typed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null is shown as an empty field, followed by the usual read-only check.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the same message bundle as the field labels.
		return SaturneMessages.JavaRule_Part_Title;
	}

}
