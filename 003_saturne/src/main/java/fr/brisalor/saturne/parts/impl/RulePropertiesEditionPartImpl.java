/*
 * Builds and drives an SWT form for editing the properties of one rule inside an EEF properties
 * edition component. createFigure makes a three-column grid and calls createControls, which lists
 * the property keys in a composition sequence and lets a PartComposer call one builder per key.
 * Each builder adds a label, an editing widget and a help button, and stores the widget in a
 * field. User edits go out through widget listeners that wrap the new value in a
 * PropertiesEditionEvent for the component, while the component pushes model values back in
 * through the set and init methods, which also enable or disable each widget to match its
 * read-only state. The widget fields stay null until their builders have run, so getters and
 * setters can only be used after the controls exist.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.RulePropertiesEditionPart;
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
 * Acts both as the SWT part the framework asks to build itself and as the typed
 * RulePropertiesEditionPart view that the component reads and writes; the per-field get, set and
 * init methods further down are that typed view.
 */
public class RulePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, RulePropertiesEditionPart {

	/**
	 * Each widget field is assigned only by its matching create method, so it stays null until the
	 * composer has run that step; the getters and setters dereference these fields without any
	 * check.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	/**
	 * The two flat combo viewers select references to other model objects from an
	 * EObjectFlatComboSettings input, whereas the EMF combo viewers below list enumeration
	 * literals.
	 */
	protected EObjectFlatComboViewer context;
	protected EObjectFlatComboViewer subject;
	protected Text message;
	protected Button general;
	protected Text dslExpression;
	protected EMFComboViewer type;
	protected EMFComboViewer criticity;
	protected Text id;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public RulePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// Only hands the component to the superclass; no widgets exist yet, so nothing can be read
		// or set until createFigure or createControls has run. The listeners and help buttons
		// later reach the component through the inherited propertiesEditionComponent field.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The root composite is stored in the inherited view field as well as returned, so the
		// caller can embed it and the part can still reach it later.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the row pattern every field builder follows: label, editor, help
		// button. A text area instead puts its label on a full row and then an editor spanning two
		// columns beside the help button, so 2 + 1 = 3 again.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The sequence is bound to the component, and the steps added under the Properties group
		// decide both which fields are built and the order in which they are laid out in the grid.
		CompositionSequence ruleStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class object itself, while its children are
		// keyed by the individual field constants; addToPart tells them apart only by identity.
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
		
		
		// The composer walks the sequence and calls addToPart for each key; this anonymous
		// subclass maps each key to its builder. The group builder hands back the new group, while
		// field builders hand back the parent they were given.
		composer = new PartComposer(ruleStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so only the exact constants from
				// SaturneViewsRepository match; any other key falls through every test.
				if (key == SaturneViewsRepository.Rule.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.context) {
					return createContextFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.subject) {
					return createSubjectFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.message) {
					return createMessageTextarea(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.general) {
					return createGeneralCheckbox(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.dslExpression) {
					return createDslExpressionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.type) {
					return createTypeEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.criticity) {
					return createCriticityEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Rule.Properties.id) {
					return createIdText(parent);
				}
				// An unrecognised key adds nothing and returns the given parent unchanged, so the
				// layout is unaffected.
				return parent;
			}
		};
		// composer must already be assigned here, because compose is what runs the builders that
		// fill in every widget field.
		composer.compose(view); 
	}




	/**
	 * The group spans all three columns of the outer grid and takes its own three-column layout,
	 * so the label, editor and help button rows inside it line up the same way as in the root
	 * composite.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.RulePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	/**
	 * Builds a single-line editor: label, horizontally filling text and help button together take
	 * one row of the three-column grid.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.name, SaturneMessages.RulePropertiesEditionPart_NameLabel);
		// With only SWT.BORDER and no SWT.MULTI, the field holds a single line of text.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Leaving the field commits its current text to the component as a SET event with
				// no old value; the null check lets the widget survive focus changes when no
				// component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Enter commits as well, because a single-line field gives no other sign that editing is
		// done while focus stays in it; the event sent is identical to the focus-loss one.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit; other keys just edit the
				// text locally until focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and its EEF widget kind, so framework code can
		// look the widget up by key; the kind string is not shown to the user.
		EditingUtils.setID(name, SaturneViewsRepository.Rule.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this calls the component with no null check, so the builders
		// require a non-null component when they run.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.name, SaturneViewsRepository.SWT_KIND), null);

		// Returns the parent, not the new text, since a field step has no nested steps to host.
		return parent;
	}

	
	/**
	 * Multi-line variant: the label fills a whole row with span 3, then the wrapping, vertically
	 * scrolling text area spans two columns next to the help button, with size hints of 200 by 80
	 * pixels.
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.description, SaturneMessages.RulePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focus loss commits here; Enter is left to insert a line break in the multi-line
		// text, so no key listener is added.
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});

		EditingUtils.setID(description, SaturneViewsRepository.Rule.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.description, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}

	
	/**
	 * Built like the description area, with the comment key and label, and committed to the
	 * component only when focus leaves it.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.comment, SaturneMessages.RulePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});

		EditingUtils.setID(comment, SaturneViewsRepository.Rule.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.comment, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}

	
	/**
	 * Reference selector: the second constructor argument is the negation of isRequired, so for a
	 * required context the viewer gets false and for an optional one it gets true.
	 */
	protected Composite createContextFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.context, SaturneMessages.RulePropertiesEditionPart_ContextLabel);
		context = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Rule.Properties.context, SaturneViewsRepository.SWT_KIND));
		// Labels come from the part's inherited adapterFactory, so referenced objects are shown
		// the way the model's item providers describe them.
		context.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		context.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// A selection change sends a CHANGE event rather than a COMMIT, carrying whatever
				// getContext returns, which can be null; this listener calls the component
				// directly, so it relies on one being attached.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.context, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getContext()));
			}

		});
		GridData contextData = new GridData(GridData.FILL_HORIZONTAL);
		context.setLayoutData(contextData);
		context.setID(SaturneViewsRepository.Rule.Properties.context);
		// The help text is looked up for the same key and SWT kind that identify the viewer.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.context, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Built like the context selector, with the subject key; its CHANGE events carry getSubject,
	 * and the flag passed is again the negation of isRequired for this key.
	 */
	protected Composite createSubjectFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.subject, SaturneMessages.RulePropertiesEditionPart_SubjectLabel);
		subject = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Rule.Properties.subject, SaturneViewsRepository.SWT_KIND));
		subject.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		subject.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.subject, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getSubject()));
			}

		});
		GridData subjectData = new GridData(GridData.FILL_HORIZONTAL);
		subject.setLayoutData(subjectData);
		subject.setID(SaturneViewsRepository.Rule.Properties.subject);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.subject, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Another multi-line area laid out like description, committed only on focus loss under the
	 * message key.
	 */
	protected Composite createMessageTextarea(Composite parent) {
		Label messageLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.message, SaturneMessages.RulePropertiesEditionPart_MessageLabel);
		GridData messageLabelData = new GridData(GridData.FILL_HORIZONTAL);
		messageLabelData.horizontalSpan = 3;
		messageLabel.setLayoutData(messageLabelData);
		message = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.message, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, message.getText()));
			}

		});

		EditingUtils.setID(message, SaturneViewsRepository.Rule.Properties.message);
		EditingUtils.setEEFtype(message, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.message, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}

	
	/**
	 * The checkbox has no separate label: the text from getDescription becomes the button's own
	 * text, and with its span of 2 plus the help button it still fills three columns.
	 */
	protected Composite createGeneralCheckbox(Composite parent) {
		general = new Button(parent, SWT.CHECK);
		general.setText(getDescription(SaturneViewsRepository.Rule.Properties.general, SaturneMessages.RulePropertiesEditionPart_GeneralLabel));
		// Each toggle commits at once with the new state boxed as a Boolean; for example, ticking
		// the box sends Boolean.TRUE under the general key.
		general.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.general, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(general.getSelection())));
			}

		});
		GridData generalData = new GridData(GridData.FILL_HORIZONTAL);
		generalData.horizontalSpan = 2;
		general.setLayoutData(generalData);
		EditingUtils.setID(general, SaturneViewsRepository.Rule.Properties.general);
		EditingUtils.setEEFtype(general, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.general, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}

	
	/**
	 * Multi-line area for the expression text, laid out and committed like the other text areas:
	 * full-width label row, then a two-column editor beside the help button.
	 */
	protected Composite createDslExpressionTextarea(Composite parent) {
		Label dslExpressionLabel = createDescription(parent, SaturneViewsRepository.Rule.Properties.dslExpression, SaturneMessages.RulePropertiesEditionPart_DslExpressionLabel);
		GridData dslExpressionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		dslExpressionLabelData.horizontalSpan = 3;
		dslExpressionLabel.setLayoutData(dslExpressionLabelData);
		dslExpression = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.dslExpression, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, dslExpression.getText()));
			}

		});

		EditingUtils.setID(dslExpression, SaturneViewsRepository.Rule.Properties.dslExpression);
		EditingUtils.setEEFtype(dslExpression, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.dslExpression, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}

	
	/**
	 * Enumeration selector: with an ArrayContentProvider, the input later given to initType has to
	 * be an array or collection of literals, labelled through the EEF runtime plugin's adapter
	 * factory rather than the part's own.
	 */
	protected Composite createTypeEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.type, SaturneMessages.RulePropertiesEditionPart_TypeLabel);
		type = new EMFComboViewer(parent);
		type.setContentProvider(new ArrayContentProvider());
		type.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData typeData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo, because the viewer itself is not an SWT
		// control.
		type.getCombo().setLayoutData(typeData);
		// Every selection change commits at once, with getType as the new value; the null check
		// mirrors the text listeners.
		type.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.type, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getType()));
			}

		});
		type.setID(SaturneViewsRepository.Rule.Properties.type);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.type, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Built exactly like the type selector but for the criticity literals; each selection change
	 * commits getCriticity under the criticity key.
	 */
	protected Composite createCriticityEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.criticity, SaturneMessages.RulePropertiesEditionPart_CriticityLabel);
		criticity = new EMFComboViewer(parent);
		criticity.setContentProvider(new ArrayContentProvider());
		criticity.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData criticityData = new GridData(GridData.FILL_HORIZONTAL);
		criticity.getCombo().setLayoutData(criticityData);
		criticity.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.criticity, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getCriticity()));
			}

		});
		criticity.setID(SaturneViewsRepository.Rule.Properties.criticity);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.criticity, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Single-line editor built like name, committing its text both on focus loss and on Enter.
	 */
	protected Composite createIdText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Rule.Properties.id, SaturneMessages.RulePropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		// As with name, Enter commits the identifier without waiting for focus to leave the field.
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulePropertiesEditionPartImpl.this, SaturneViewsRepository.Rule.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Rule.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Rule.Properties.id, SaturneViewsRepository.SWT_KIND), null);

		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 * firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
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
		// Reads the live widget text, which can differ from the model until a focus-loss or Enter
		// commit has been sent.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so getName after setName(null) returns ""
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enablement is resynced on each set: a read-only key disables an enabled field and adds
		// the read-only tooltip, a writable key re-enables a disabled field, and when the state
		// already matches nothing changes.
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
		// Same null-to-empty mapping as setName, so the area never receives a null string.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Disabled text areas also take the system widget background colour so they look
			// inactive next to editable ones.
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
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Handled like setDescription: null becomes an empty area, then enablement follows the
		// read-only state of the comment key.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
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
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getContext()
	 * 
	 */
	public EObject getContext() {
		// Returns the first selected element only if it is an EObject; an empty selection gives
		// null from getFirstElement and so null here, as does a non-structured selection or an
		// element of another type.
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
		// The settings object becomes the viewer's input, which is where the selectable candidates
		// come from.
		context.setInput(settings);
		// current is the inherited edited object, not a local; only when it is set is the
		// settings' value shown as the selection, otherwise the selection is left as it was.
		if (current != null) {
			context.setSelection(new StructuredSelection(settings.getValue()));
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
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setContext(EObject newValue)
	 */
	public void setContext(EObject newValue) {
		// A null reference clears the selection through an empty StructuredSelection, after which
		// getContext returns null.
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
		// Passes the mode straight to the viewer, which decides how its buttons behave in that
		// mode.
		context.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContext(ViewerFilter filter) {
		// Plain viewer filters go through addFilter, while business-rule filters use the separate
		// addBusinessRuleFilter below; the caller picks which kind it adds.
		context.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addBusinessFilterToContext(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContext(ViewerFilter filter) {
		context.addBusinessRuleFilter(filter);
	}



	/**
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getSubject()
	 * 
	 */
	public EObject getSubject() {
		// Same extraction as getContext: the first element is returned only when it is an EObject,
		// otherwise null.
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
		// Mirrors initContext: the settings become the input, and the settings' value is selected
		// only when an edited object is present.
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
		// null clears the subject selection, so getSubject then returns null.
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
		// These three methods delegate directly to the subject viewer, exactly as their context
		// counterparts do.
		subject.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSubject(ViewerFilter filter) {
		subject.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#addBusinessFilterToSubject(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSubject(ViewerFilter filter) {
		subject.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#getMessage()
	 * 
	 */
	public String getMessage() {
		// Live text of the message area, not yet committed if focus has not left it.
		return message.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setMessage(String newValue)
	 * 
	 */
	public void setMessage(String newValue) {
		// Null becomes an empty area, and a read-only message key also greys the background as the
		// other text areas do.
		if (newValue != null) {
			message.setText(newValue);
		} else {
			message.setText(""); //$NON-NLS-1$
		}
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
		// Boolean.valueOf never yields null, so a model null that setGeneral turned into an
		// unchecked box reads back as Boolean.FALSE.
		return Boolean.valueOf(general.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setGeneral(Boolean newValue)
	 * 
	 */
	public void setGeneral(Boolean newValue) {
		// A null Boolean unchecks the box instead of leaving its previous state.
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
		// Returns the text currently in the expression area, whether or not it has been committed.
		return dslExpression.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setDslExpression(String newValue)
	 * 
	 */
	public void setDslExpression(String newValue) {
		// Null becomes empty text, then enablement and background follow the read-only state of
		// the dslExpression key.
		if (newValue != null) {
			dslExpression.setText(newValue);
		} else {
			dslExpression.setText(""); //$NON-NLS-1$
		}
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
		// Casts both the selection and its first element directly; an empty selection yields null,
		// while a non-structured selection or a non-Enumerator element would throw
		// ClassCastException.
		Enumerator selection = (Enumerator) ((StructuredSelection) type.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initType(Object, Enumerator)
	 */
	public void initType(Object input, Enumerator current) {
		// The parameter named current shadows the inherited current field, so the literal selected
		// below is the one passed in, not the edited object.
		type.setInput(input);
		// The input is set first so the given literal is among the viewer's elements when the
		// selection is applied.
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
	 * 
	 */
	public void setType(Enumerator newValue) {
		// Only changes the selection; the list of literals must already have been supplied through
		// initType.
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
		// Same direct casts as getType, returning null when nothing is selected.
		Enumerator selection = (Enumerator) ((StructuredSelection) criticity.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#initCriticity(Object, Enumerator)
	 */
	public void initCriticity(Object input, Enumerator current) {
		// As in initType, the parameter current shadows the inherited field, and the input is set
		// before the literal is selected from it.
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
	 * 
	 */
	public void setCriticity(Enumerator newValue) {
		// Selects the given literal within the list supplied earlier by initCriticity, then
		// resyncs enablement.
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
		// Live text of the identifier field, committed only on focus loss or Enter.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes an empty field, and the read-only state of the id key then decides
		// enablement and tooltip.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Rule.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Rule_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message constant and does not depend on which rule is being edited.
		return SaturneMessages.Rule_Part_Title;
	}

}
