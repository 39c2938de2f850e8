/*
 * Builds and runs an SWT form for editing a Java rule's properties in an EEF properties view, with
 * text fields, text areas, two EObject reference pickers, two enumeration combos and a checkbox.
 * createFigure makes a three-column composite, and createControls walks a composition sequence
 * whose keys the composer turns into widgets through the create methods. A typical row holds a
 * label, an editor and a help button. User edits go out as PropertiesEditionEvents to the shared
 * propertiesEditionComponent, and model values come back through the set and init methods, which
 * also enable or disable the widget by its read-only state. The widget fields are filled by the
 * create methods, so getters and setters depend on createControls having run first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements the JavaRule part interface on EEF's composite part base class; view, current,
 * composer, adapterFactory and propertiesEditionComponent are used here but declared in that base
 * class.
 */
public class JavaRulePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, JavaRulePropertiesEditionPart {

	/**
	 * Single-line editor for the name; its text is committed on focus loss or when Enter is
	 * pressed.
	 */
	protected Text name;
	/**
	 * Multi-line editor for the description; it commits only on focus loss.
	 */
	protected Text description;
	/**
	 * Multi-line editor for the comment; it commits only on focus loss.
	 */
	protected Text comment;
	/**
	 * Reference picker whose value is its selection, not text; getContext returns the first
	 * selected EObject or null.
	 */
	protected EObjectFlatComboViewer context;
	/**
	 * Reference picker for the subject, read through getSubject in the same way as context.
	 */
	protected EObjectFlatComboViewer subject;
	/**
	 * Multi-line editor for the message; it commits only on focus loss.
	 */
	protected Text message;
	/**
	 * Checkbox whose checked state is the value, sent to the component as a Boolean.
	 */
	protected Button general;
	/**
	 * Single-line editor for the rule class, committed on focus loss or Enter like name.
	 */
	protected Text ruleClass;
	/**
	 * Combo over enumeration literals; its selection holds an Enumerator that getType reads back.
	 */
	protected EMFComboViewer type;
	/**
	 * Combo over enumeration literals for criticity, read through getCriticity.
	 */
	protected EMFComboViewer criticity;
	/**
	 * Single-line editor for the id, committed on focus loss or Enter like name.
	 */
	protected Text id;



	/**
	 * Keeps the component that receives the edit events from the listeners below and answers the
	 * help, required and read-only queries; no widget exists until createFigure runs.
	 */
	public JavaRulePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit the usual row of label, editor and help button, and the column spans
		// below are counted against this width.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Controls are built into the new composite before it is returned, so the caller gets a
		// filled view.
		createControls(view); 
		return view;
	}

	public void createControls(Composite view) {
		// The sequence holds the Properties group step and, under it, the property keys in display
		// order; moving these addStep calls moves the rows on screen.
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
		
		
		// The composer calls addToPart for each step of the sequence and uses the returned
		// composite as the place for what follows.
		composer = new PartComposer(javaRuleStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so only the exact constants from
				// SaturneViewsRepository match a branch.
				if (key == SaturneViewsRepository.JavaRule.Properties.class) {
					// The group is returned so the nested property steps are placed inside it
					// rather than directly in the view.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.context) {
					return createContextFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.subject) {
					return createSubjectFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.message) {
					return createMessageTextarea(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.general) {
					return createGeneralCheckbox(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.ruleClass) {
					return createRuleClassText(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.type) {
					return createTypeEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.criticity) {
					return createCriticityEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.JavaRule.Properties.id) {
					return createIdText(parent);
				}
				// A key with no branch adds nothing and hands back the same parent.
				return parent;
			}
		};
		// Composing into the view creates the widgets and assigns the widget fields that the
		// getters and setters use.
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of the outer view and gives its own children three
	 * columns, so rows inside it line up the same way as in the view.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.JavaRulePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNameText(Composite parent) {
		// The label goes in the first column; the text and the help button take the other two.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.name, SaturneMessages.JavaRulePropertiesEditionPart_NameLabel);
		// A plain bordered text with default layout data fills one column and stretches
		// horizontally.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the typed text, so edits reach the model without pressing Enter.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// The guard skips sending when the part has no component; the event names this
				// part and the key, marks a COMMIT of kind SET, and carries no old value and the
				// current text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}
		});
		// Enter commits the same event as focus loss, so the user can commit without leaving the
		// field.
		name.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only the carriage return character triggers a commit; other keys only edit the
				// text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		// Tags the widget with its property key and EEF widget type so it can be found by key.
		EditingUtils.setID(name, SaturneViewsRepository.JavaRule.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button fills the third column of the row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.name, 0), null);
		// The parent is returned, not the text, so the next row is added to the same group.
		return parent;
	}

	protected Composite createDescriptionTextarea(Composite parent) {
		// The label spans all three columns and so sits on its own row; the text area then spans
		// two and the help button one, for 3 + 2 + 1 columns, that is two full rows.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.description, SaturneMessages.JavaRulePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Size hints of 80 pixels high and 200 wide give the area a few visible lines even when
		// empty.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focus loss commits here; in an SWT.MULTI text Enter adds a line break, so no Enter
		// listener is attached.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}
		});
		EditingUtils.setID(description, SaturneViewsRepository.JavaRule.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.description, 0), null);
		return parent;
	}

	protected Composite createCommentTextarea(Composite parent) {
		// Same layout as description: full-width label row, then a two-column area with a help
		// button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.comment, SaturneMessages.JavaRulePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Commits the comment text on focus loss only, as the description area does.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}
		});
		EditingUtils.setID(comment, SaturneViewsRepository.JavaRule.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.comment, 0), null);
		return parent;
	}

	protected Composite createContextFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.context, SaturneMessages.JavaRulePropertiesEditionPart_ContextLabel);
		// The second argument is the negation of isRequired, so a required reference gets false
		// and an optional one gets true.
		context = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.JavaRule.Properties.context, 0));
		// Entries are labelled through the part's adapterFactory.
		context.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// A selection change sends a CHANGE event of kind SET carrying the value read back through
		// getContext, so null is sent when nothing is selected.
		context.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.context, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getContext()));
			}

		});
		GridData contextData = new GridData(GridData.FILL_HORIZONTAL);
		context.setLayoutData(contextData);
		// The viewer is tagged with its key through its own setID.
		context.setID(SaturneViewsRepository.JavaRule.Properties.context);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.context, 0), null);
		return parent;
	}

	protected Composite createSubjectFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.subject, SaturneMessages.JavaRulePropertiesEditionPart_SubjectLabel);
		// Same construction as context: required-ness negated as the second argument and labels
		// from the part's adapterFactory.
		subject = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.JavaRule.Properties.subject, 0));
		subject.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// A selection change sends a CHANGE event carrying the EObject from getSubject, or null
		// when the selection is empty.
		subject.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.subject, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getSubject()));
			}

		});
		GridData subjectData = new GridData(GridData.FILL_HORIZONTAL);
		subject.setLayoutData(subjectData);
		subject.setID(SaturneViewsRepository.JavaRule.Properties.subject);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.subject, 0), null);
		return parent;
	}

	protected Composite createMessageTextarea(Composite parent) {
		// Same layout as description: full-width label row, then a two-column area with a help
		// button.
		Label messageLabel = createDescription(parent, SaturneViewsRepository.JavaRule.Properties.message, SaturneMessages.JavaRulePropertiesEditionPart_MessageLabel);
		GridData messageLabelData = new GridData(GridData.FILL_HORIZONTAL);
		messageLabelData.horizontalSpan = 3;
		messageLabel.setLayoutData(messageLabelData);
		message = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData messageData = new GridData(GridData.FILL_HORIZONTAL);
		messageData.horizontalSpan = 2;
		messageData.heightHint = 80;
		messageData.widthHint = 200;
		message.setLayoutData(messageData);
		// Commits the message text on focus loss only, as the other text areas do.
		message.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.message, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, message.getText()));
			}
		});
		EditingUtils.setID(message, SaturneViewsRepository.JavaRule.Properties.message);
		EditingUtils.setEEFtype(message, "eef::Textarea");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.message, 0), null);
		return parent;
	}

	protected Composite createGeneralCheckbox(Composite parent) {
		// The checkbox carries its own label text from getDescription, so the row has no separate
		// label widget.
		general = new Button(parent, SWT.CHECK);
		general.setText(getDescription(SaturneViewsRepository.JavaRule.Properties.general, SaturneMessages.JavaRulePropertiesEditionPart_GeneralLabel));
		general.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// A toggle commits at once, sending the new checked state boxed as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.general, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, new Boolean(general.getSelection())));
			}

		});
		GridData generalData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns plus the help button's one fills the three-column row.
		generalData.horizontalSpan = 2;
		general.setLayoutData(generalData);
		EditingUtils.setID(general, SaturneViewsRepository.JavaRule.Properties.general);
		EditingUtils.setEEFtype(general, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.general, 0), null);
		return parent;
	}

	protected Composite createRuleClassText(Composite parent) {
		// Same layout and commit rules as the name field: label, one-column text, help button.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.ruleClass, SaturneMessages.JavaRulePropertiesEditionPart_RuleClassLabel);
		ruleClass = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData ruleClassData = new GridData(GridData.FILL_HORIZONTAL);
		ruleClass.setLayoutData(ruleClassData);
		ruleClass.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.ruleClass, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, ruleClass.getText()));
			}
		});
		// Enter commits the rule class text exactly like focus loss.
		ruleClass.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.ruleClass, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, ruleClass.getText()));
				}
			}
		});
		EditingUtils.setID(ruleClass, SaturneViewsRepository.JavaRule.Properties.ruleClass);
		EditingUtils.setEEFtype(ruleClass, "eef::Text");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.ruleClass, 0), null);
		return parent;
	}

	protected Composite createTypeEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.type, SaturneMessages.JavaRulePropertiesEditionPart_TypeLabel);
		// ArrayContentProvider treats the input passed to initType as an array or collection of
		// elements to show.
		type = new EMFComboViewer(parent);
		type.setContentProvider(new ArrayContentProvider());
		// Literals are labelled with the EEF runtime plugin's adapter factory rather than the
		// part's adapterFactory used by the reference pickers.
		type.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData typeData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo, since the viewer is not itself a control.
		type.getCombo().setLayoutData(typeData);
		type.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Commits the literal read through getType as a SET of the type key.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.type, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getType()));
			}

		});
		type.setID(SaturneViewsRepository.JavaRule.Properties.type);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.type, 0), null);
		return parent;
	}

	protected Composite createCriticityEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.criticity, SaturneMessages.JavaRulePropertiesEditionPart_CriticityLabel);
		// Built the same way as type: array content, EEF runtime labels, full-width combo.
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
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Commits the literal read through getCriticity as a SET of the criticity key.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.criticity, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getCriticity()));
			}

		});
		criticity.setID(SaturneViewsRepository.JavaRule.Properties.criticity);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.criticity, 0), null);
		return parent;
	}

	protected Composite createIdText(Composite parent) {
		// Same layout and commit rules as the name field.
		createDescription(parent, SaturneViewsRepository.JavaRule.Properties.id, SaturneMessages.JavaRulePropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}
		});
		// Enter commits the id text exactly like focus loss.
		id.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(JavaRulePropertiesEditionPartImpl.this, SaturneViewsRepository.JavaRule.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, SaturneViewsRepository.JavaRule.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.JavaRule.Properties.id, 0), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}



	public String getName() {
		// Returns what the widget shows now, which can differ from the model until a commit event
		// has been handled.
		return name.getText();
	}

	
	public void setName(String newValue) {
		// A null value is shown as an empty string, since SWT's Text.setText rejects null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The widget is changed only when its enabled state disagrees with the read-only answer:
		// read-only and enabled gets disabled with a tooltip, editable and disabled gets
		// re-enabled, and the other two cases leave it alone.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	
	public String getDescription() {
		return description.getText();
	}

	
	public void setDescription(String newValue) {
		// Null becomes an empty string, since the text widget cannot take null.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// The text area also takes the system widget background colour when it is disabled.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}

	
	public String getComment() {
		return comment.getText();
	}

	
	/**
	 * Null becomes an empty string; the read-only handling matches setDescription, background
	 * colour included.
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}

	
	public EObject getContext() {
		// An empty selection yields a null first element, and a non-EObject element is ignored, so
		// either case returns null.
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
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#initContext(EObjectFlatComboSettings)
	 */
	public void initContext(EObjectFlatComboSettings settings) {
		// The input is set before the selection because the selected value must be found among the
		// elements the settings supply.
		context.setInput(settings);
		// Selection is applied only when the inherited current field is non-null; otherwise the
		// picker shows its input with no selection.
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
	 */
	public void setContext(EObject newValue) {
		if (newValue != null) {
			// Null clears the picker with an empty StructuredSelection instead of passing null on.
			context.setSelection(new StructuredSelection(newValue));
		} else {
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
		// Forwards the mode to the picker, which decides which of its buttons are offered.
		context.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addFilterToContext(ViewerFilter filter)
	 */
	public void addFilterToContext(ViewerFilter filter) {
		// The filter is handed to the picker's addFilter to narrow the elements it offers.
		context.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addBusinessFilterToContext(ViewerFilter filter)
	 */
	public void addBusinessFilterToContext(ViewerFilter filter) {
		// The filter goes to the picker's business-rule filter hook rather than addFilter.
		context.addBusinessRuleFilter(filter);
	}

	

	public EObject getSubject() {
		// Returns the first selected EObject; an empty or non-EObject selection gives null.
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
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#initSubject(EObjectFlatComboSettings)
	 */
	public void initSubject(EObjectFlatComboSettings settings) {
		// Input first, then the settings' value as selection when the inherited current field is
		// non-null, as in initContext.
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
	 */
	public void setSubject(EObject newValue) {
		// Null clears the selection with an empty StructuredSelection; the read-only check then
		// runs as for the other setters.
		if (newValue != null) {
			subject.setSelection(new StructuredSelection(newValue));
		} else {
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
		// Forwards the mode to the subject picker.
		subject.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addFilterToSubject(ViewerFilter filter)
	 */
	public void addFilterToSubject(ViewerFilter filter) {
		// Narrows the elements the subject picker offers.
		subject.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart#addBusinessFilterToSubject(ViewerFilter filter)
	 */
	public void addBusinessFilterToSubject(ViewerFilter filter) {
		// Hands the filter to the subject picker's business-rule filter hook.
		subject.addBusinessRuleFilter(filter);
	}

	

	public String getMessage() {
		// Returns the message text as shown, committed or not.
		return message.getText();
	}

	
	public void setMessage(String newValue) {
		// Null becomes an empty string; a read-only message also takes the widget background
		// colour.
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

	
	public Boolean getGeneral() {
		// Boolean.valueOf turns the checked state into Boolean.TRUE or Boolean.FALSE.
		return Boolean.valueOf(general.getSelection());
	}

	
	public void setGeneral(Boolean newValue) {
		// A null value leaves the box unchecked.
		if (newValue != null) {
			general.setSelection(newValue.booleanValue());
		} else {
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

	
	public String getRuleClass() {
		// Returns the rule class text as shown, committed or not.
		return ruleClass.getText();
	}

	
	public void setRuleClass(String newValue) {
		// Null becomes an empty string before the read-only check.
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

	
	public Enumerator getType() {
		// Takes the first element of the combo's selection as an Enumerator; an empty selection
		// gives null.
		Enumerator selection = (Enumerator) ((StructuredSelection) type.getSelection()).getFirstElement();
		return selection;
	}

	
	public void initType(Object input, Enumerator current) {
		// The input is set before the literal is applied through modelUpdating, so the literal is
		// among the combo's elements; the parameter current hides the inherited field inside this
		// method.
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

	
	public void setType(Enumerator newValue) {
		// Applies the new literal through modelUpdating with no null check of its own, then runs
		// the same read-only check as initType.
		type.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.type);
		if (eefElementEditorReadOnlyState && type.isEnabled()) {
			type.setEnabled(false);
			type.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !type.isEnabled()) {
			type.setEnabled(true);
		}	
		
	}

	
	public Enumerator getCriticity() {
		// Takes the first selected element as an Enumerator, or null when nothing is selected.
		Enumerator selection = (Enumerator) ((StructuredSelection) criticity.getSelection()).getFirstElement();
		return selection;
	}

	
	public void initCriticity(Object input, Enumerator current) {
		// Input first, then the current literal through modelUpdating, as in initType.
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

	
	public void setCriticity(Enumerator newValue) {
		// Applies the new criticity literal through modelUpdating, then updates the enabled state.
		criticity.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.JavaRule.Properties.criticity);
		if (eefElementEditorReadOnlyState && criticity.isEnabled()) {
			criticity.setEnabled(false);
			criticity.setToolTipText(SaturneMessages.JavaRule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !criticity.isEnabled()) {
			criticity.setEnabled(true);
		}	
		
	}

	
	public String getId() {
		// Returns the id text as shown, committed or not.
		return id.getText();
	}

	
	public void setId(String newValue) {
		// Null becomes an empty string before the read-only check.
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


	





	public String getTitle() {
		// The title comes from the externalized messages, so it follows the loaded message bundle.
		return SaturneMessages.JavaRule_Part_Title;
	}






}
