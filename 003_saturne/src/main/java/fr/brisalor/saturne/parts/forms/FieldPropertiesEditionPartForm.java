/*
 * Builds an Eclipse Forms editor for one model element and keeps its widgets in step with the
 * editing component. createFigure makes a scrolled form and passes its body to createControls,
 * which lists the widgets as steps of a composition sequence; a PartComposer then calls the
 * matching create method for each step. User edits leave as PropertiesEditionEvent objects sent to
 * the shared propertiesEditionComponent. Model values come back through the set and init methods,
 * which also apply each feature's read-only state. The widget fields stay null until
 * createControls has run, so every getter and setter depends on it running first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.FieldPropertiesEditionPart;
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
 * Form-based section part: the create methods fill the widget fields, and the getters, setters and
 * init methods of the part interface later read and write those same widgets.
 */
public class FieldPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, FieldPropertiesEditionPart {

	/**
	 * Single-line text for the name, committed when focus is lost and when Enter is pressed.
	 */
	protected Text name;
	/**
	 * Multi-line text; it has no key listener, so Enter adds a newline and the text is committed
	 * only when focus leaves.
	 */
	protected Text description;
	/**
	 * Multi-line text handled exactly like description.
	 */
	protected Text comment;
	/**
	 * Single-line text handled exactly like name, committed on focus loss and on Enter.
	 */
	protected Text id;
	/**
	 * Combo of enumeration literals; its items come only from the input given to initUsage.
	 */
	protected EMFComboViewer usage;
	/**
	 * Flat combo for a single model-object reference, configured through initDataType and the
	 * filter methods.
	 */
	protected EObjectFlatComboViewer dataType;
	/**
	 * Check button whose text serves as its own label, so it needs no separate label column.
	 */
	protected Button declarationKey;



	public FieldPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Keeps the component that the listeners below report to and that the create methods query
		// for help content and the required state.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form itself is returned to the caller, while the controls go into the form
		// body stored in the inherited view field.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Each row has three columns: label, editing widget and help button. Every horizontalSpan
		// below is counted against this width.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(FormToolkit widgetFactory, Composite view) {
		// The order of the steps decides the order of widgets on screen: the Properties class key
		// is the group step, and the seven feature keys added to it are its children.
		CompositionSequence fieldStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldStep.addStep(SaturneViewsRepository.Field.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.dataType);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.declarationKey);
		
		
		// The composer calls addToPart once per step key and passes the parent it should build
		// into.
		composer = new PartComposer(fieldStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which matches because the composer hands back the
				// same constant objects that were given to addStep above.
				if (key == SaturneViewsRepository.Field.Properties.class) {
					// This branch returns the inner composite rather than parent, so the nested
					// field steps are built inside the collapsible section; each field creator
					// returns parent so its siblings share the same grid.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.dataType) {
					return createDataTypeFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.Field.Properties.declarationKey) {
					return createDeclarationKeyCheckbox(widgetFactory, parent);
				}
				// A key with no branch creates nothing and leaves the parent unchanged for the
				// next step.
				return parent;
			}
		};
		// Composition happens here, so the widget fields are non-null only after this call
		// returns.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section has a title bar and a twistie toggle, and starts expanded.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.FieldPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three outer columns makes the section fill a whole row of the form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, so the label, widget and help-button rows line up
		// inside the section.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Setting the client makes the section show or hide this composite when the twistie is
		// toggled.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// Puts the label in the first grid column; the text and the help button take columns two
		// and three.
		createDescription(parent, SaturneViewsRepository.Field.Properties.name, SaturneMessages.FieldPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		// FormToolkit draws a border only for children flagged with KEY_DRAW_BORDER, and only once
		// paintBordersFor has been called on their parent; both steps are needed.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Sends no event when propertiesEditionComponent is null. The create methods themselves
		// call it without a check when building the help button.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the current text as a SET on the name feature, then sends a second
					// event that carries the same text under numeric kind and type codes.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.name, 10, 11, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries no feature key and no value, only the numeric
				// codes.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter sends only the COMMIT SET event with the current text, without the second
				// event that focus loss adds.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}			}

		});
		// The ID and the EEF type string are stored on the widget so that other EEF code can find
		// it by feature key and kind.
		EditingUtils.setID(name, SaturneViewsRepository.Field.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column, and the help text is looked up for the form
		// kind. This line needs a non-null propertiesEditionComponent.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Field.Properties.description, SaturneMessages.FieldPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label spans all three columns and so sits on its own row. The textarea then spans
		// two columns and the help button one: row one is the label across columns 1 to 3, and row
		// two is the textarea in columns 1 and 2 with help in column 3.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// This widget gets no KEY_DRAW_BORDER flag; its border comes from the SWT.BORDER style
		// instead.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Preferred size of 200 by 80 pixels; FILL_HORIZONTAL can still stretch the width.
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
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// On focus loss the whole text is committed, followed by the same second event
					// with numeric codes that name uses.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.description, 10, 11, null, description.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		// The Textarea type string sets this widget apart from the single-line Text widgets.
		EditingUtils.setID(description, SaturneViewsRepository.Field.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.description, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same layout as the description: the label on its own full-width row, then the textarea
		// across two columns and help in the third.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Field.Properties.comment, SaturneMessages.FieldPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Only focus events commit the comment; a multi-line text has no Enter shortcut.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the comment text and then sends the second event with numeric codes,
					// as the other text fields do.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.comment, 10, 11, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Field.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.comment, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// Same pattern as the name field: label, bordered text, then a help button on one row.
		createDescription(parent, SaturneViewsRepository.Field.Properties.id, SaturneMessages.FieldPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, "");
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
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// On focus loss the id text is committed as a SET, followed by the second
					// event with numeric codes.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.id, 10, 11, null, id.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the id at once, with only the COMMIT SET event.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Field.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.id, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Field.Properties.usage, SaturneMessages.FieldPropertiesEditionPart_UsageLabel);
		// The combo has no label in the constructor call; its label comes from createDescription
		// above.
		usage = new EMFComboViewer(parent);
		// ArrayContentProvider needs the input given to initUsage to be an array or a collection.
		usage.setContentProvider(new ArrayContentProvider());
		// Labels come from the EEF runtime plugin's adapter factory, not from the part's inherited
		// adapterFactory that dataType uses.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Any change of selection commits the value returned by getUsage, which is the first
		// selected literal.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer takes its feature key directly, rather than through EditingUtils as the plain
		// SWT widgets do.
		usage.setID(SaturneViewsRepository.Field.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.usage, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createDataTypeFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.Field.Properties.dataType, SaturneMessages.FieldPropertiesEditionPart_DataTypeLabel);
		// The second argument is true when isRequired reports the feature as optional for the form
		// kind.
		dataType = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Field.Properties.dataType, SaturneViewsRepository.FORM_KIND));
		// Adapting the custom composite gives it the toolkit's colours and look, as the
		// toolkit-created widgets have.
		widgetFactory.adapt(dataType);
		// This uses the part's inherited adapterFactory for labels.
		dataType.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData dataTypeData = new GridData(GridData.FILL_HORIZONTAL);
		dataType.setLayoutData(dataTypeData);
		// Each selection change commits the result of getDataType, which can be null.
		dataType.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.dataType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDataType()));
			}

		});
		dataType.setID(SaturneViewsRepository.Field.Properties.dataType);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.dataType, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createDeclarationKeyCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The label text is passed as the button text, so the checkbox row has no separate
		// description label.
		declarationKey = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.Field.Properties.declarationKey, SaturneMessages.FieldPropertiesEditionPart_DeclarationKeyLabel), SWT.CHECK);
		declarationKey.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartForm.this, SaturneViewsRepository.Field.Properties.declarationKey, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(declarationKey.getSelection())));
			}

		});
		GridData declarationKeyData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns leaves the third column for the help button, which keeps the
		// three-column row.
		declarationKeyData.horizontalSpan = 2;
		declarationKey.setLayoutData(declarationKeyData);
		EditingUtils.setID(declarationKey, SaturneViewsRepository.Field.Properties.declarationKey);
		EditingUtils.setEEFtype(declarationKey, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.declarationKey, SaturneViewsRepository.FORM_KIND), null);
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
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns whatever the widget holds: an empty string before any setName call, never null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setName(String newValue)
	 */
	public void setName(String newValue) {
		// Null is shown as an empty string, so setName(null) followed by getName() returns "" and
		// not null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The enabled state is changed only when it disagrees with isReadOnly; the read-only
		// tooltip is set only on the step that disables the widget.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}		
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the raw widget text, including any newlines typed by the user.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDescription(String newValue)
	 */
	public void setDescription(String newValue) {
		// Null is shown as an empty string, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// When the textarea is disabled it is also repainted with the system widget background
			// colour; the single-line texts are not.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the raw text of the comment textarea.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setComment(String newValue)
	 */
	public void setComment(String newValue) {
		// Null becomes an empty string before the read-only state is applied.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the id text exactly as typed; no trimming or checking is done here.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setId(String newValue)
	 */
	public void setId(String newValue) {
		// Same null handling and read-only toggle as setName.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// Takes the first element of the selection; with nothing selected, JFace returns null, so
		// this returns null.
		Enumerator selection = (Enumerator) ((StructuredSelection)usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input is set before the selection so that the current literal is among the combo
		// items when it is selected.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setUsage(Enumerator newValue)
	 */
	public void setUsage(Enumerator newValue) {
		// Only the selection changes; the items still come from the earlier initUsage, so that
		// call must come first.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}








	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDataType()
	 * 
	 */
	public EObject getDataType() {
	// Returns null in three cases: the selection is not structured, it is empty, or its first
	// element is not an EObject.
	if (dataType.getSelection() instanceof StructuredSelection) {
		Object firstElement = ((StructuredSelection) dataType.getSelection()).getFirstElement();
		if (firstElement instanceof EObject)
			return (EObject) firstElement;
		return null;
	}
	return null;	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#initDataType(EObjectFlatComboSettings)
	 */
	public void initDataType(EObjectFlatComboSettings settings) {
		// The settings object itself is the viewer input; the initial selection is its getValue
		// result.
		dataType.setInput(settings);
		// The selection is applied only when the inherited current field is non-null.
		if (current != null) {
			dataType.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDataType(EObject newValue)
	 */
	public void setDataType(EObject newValue) {
		// Null clears the choice by setting an empty selection instead of passing null to the
		// viewer.
		if (newValue != null) {
			dataType.setSelection(new StructuredSelection(newValue));
		} else {
			dataType.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDataTypeButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDataTypeButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the viewer, which uses it for its action buttons.
		dataType.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#addFilterToDataType(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDataType(ViewerFilter filter) {
		// Plain filters and business-rule filters are kept apart by the viewer through its two
		// separate add methods.
		dataType.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#addBusinessFilterToDataType(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDataType(ViewerFilter filter) {
		// Passes the filter to the viewer's business-rule filter list.
		dataType.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDeclarationKey()
	 * 
	 */
	public Boolean getDeclarationKey() {
		// Boolean.valueOf always returns a non-null Boolean, so callers need no null check.
		return Boolean.valueOf(declarationKey.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDeclarationKey(Boolean newValue)
	 */
	public void setDeclarationKey(Boolean newValue) {
		// Null unchecks the box, so a later getDeclarationKey returns FALSE.
		if (newValue != null) {
			declarationKey.setSelection(newValue.booleanValue());
		} else {
			declarationKey.setSelection(false);
		}
		// Same read-only toggle as the other setters; no background change is made for the
		// checkbox.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.declarationKey);
		if (eefElementEditorReadOnlyState && declarationKey.isEnabled()) {
			declarationKey.setEnabled(false);
			declarationKey.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationKey.isEnabled()) {
			declarationKey.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message string, the same for every edited element.
		return SaturneMessages.Field_Part_Title;
	}

}
