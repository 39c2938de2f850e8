/*
 * Builds an Eclipse Forms editing panel for one HeaderBlock element and keeps it in step with an
 * edition component. createFigure makes a scrolled form and calls createControls, which lists nine
 * property keys under one group step and lets a PartComposer call the matching create method for
 * each key in that order. Widget listeners turn user edits into PropertiesEditionEvent objects
 * sent to propertiesEditionComponent. In the other direction, the setters, initUsage, initFields
 * and initChildren push model values into the widgets and switch each widget's read-only state.
 * The widget fields stay null until createControls has run, so every getter, setter and init
 * method needs it first; table filters added earlier are kept in lists and applied when the tables
 * are built.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart;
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
 * Form part of the HeaderBlock properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class HeaderBlockPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, HeaderBlockPropertiesEditionPart {

	/**
	 * Single-line text editor for the name key; assigned by createNameText during composition and
	 * read back by getName.
	 */
	protected Text name;
	/**
	 * Multi-line editor for the description key; it sends its value only on focus loss, because no
	 * key listener is attached to it.
	 */
	protected Text description;
	/**
	 * Multi-line editor for the comment key; like description, it commits only on focus loss.
	 */
	protected Text comment;
	/**
	 * Single-line text editor for the id key; it commits on Enter and on focus loss.
	 */
	protected Text id;
	/**
	 * Combo viewer whose items are the input given to initUsage; its selection is read back as an
	 * Enumerator by getUsage.
	 */
	protected EMFComboViewer usage;
	/**
	 * Reference table for the fields key, built by createFieldsTableComposition; its input is the
	 * ReferencesTableSettings passed to initFields.
	 */
	protected ReferencesTable fields;
	protected List<ViewerFilter> fieldsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters collected for the fields table, so that a filter added before the table exists is
	 * still applied when createFieldsTableComposition builds it.
	 */
	protected List<ViewerFilter> fieldsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Reference table for the children key; it is built and fed exactly like the fields table,
	 * through createChildrenTableComposition and initChildren.
	 */
	protected ReferencesTable children;
	protected List<ViewerFilter> childrenBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters collected for the children table; they are replayed onto it at creation, in the same
	 * way as fieldsFilters.
	 */
	protected List<ViewerFilter> childrenFilters = new ArrayList<ViewerFilter>();
	/**
	 * The bounds are edited as raw text, and getLowerBound and getUpperBound return that text
	 * unparsed, so any numeric conversion happens wherever the edition component handles the SET
	 * event.
	 */
	protected Text lowerBound;
	protected Text upperBound;



	/**
	 * Constructor without edition component
	 */
	public HeaderBlockPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public HeaderBlockPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The toolkit wraps the content in a scrolled form; the controls go into the form body,
		// while the scrolled form itself is returned so the caller can place it.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// view is the inherited container that createControls composes into.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the row pattern used by every create method: label, editor, help
		// button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence is bound to the edition component, and the order of the addStep calls below
		// is the order in which the composer creates the widgets on screen.
		CompositionSequence headerBlockStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class itself, and the nine field steps are
		// nested under it so that their widgets are meant to land inside the group composite.
		CompositionStep propertiesStep = headerBlockStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.fields);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.children);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.lowerBound);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.upperBound);
		
		
		// For each step key, the composer calls addToPart. The group key returns the new inner
		// composite, while every field key adds its widgets to parent and returns parent
		// unchanged.
		composer = new PartComposer(headerBlockStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so a step only matches when it uses the same
				// constant object from SaturneViewsRepository.
				if (key == SaturneViewsRepository.HeaderBlock.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.fields) {
					return createFieldsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.children) {
					return createChildrenTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.lowerBound) {
					return createLowerBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.upperBound) {
					return createUpperBoundText(widgetFactory, parent);
				}
				// An unknown key creates nothing and leaves the parent unchanged.
				return parent;
			}
		};
		// Widgets are built here; from this point the widget fields are non-null and the setters
		// and init methods can be called.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible, and EXPANDED opens it on creation.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.HeaderBlockPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the outer layout gives the section a full row.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, so each property inside the section gets a label,
		// an editor and a help button per row.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the body that the twistie shows and hides.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The label fills the first column of the row, with the text for the name key.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.name, SaturneMessages.HeaderBlockPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// KEY_DRAW_BORDER marks the text so that paintBordersFor draws the flat forms border
		// around it, because the text was created without SWT.BORDER.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// On focus loss, two events are sent in this order: a CHANGE/SET carrying the current
		// text, then a FOCUS_CHANGED/FOCUS_LOST. The SET is sent even when the text was not
		// edited, so the component receives the same value again.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries a null key and a null value; only its kind and
				// detail tell the component which event happened.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Pressing Enter sends the same SET event without moving focus. A later focus loss then
		// sends SET again with the same text.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The widget is tagged with its property key and its EEF widget kind string, so other EEF
		// code can identify the control.
		EditingUtils.setID(name, SaturneViewsRepository.HeaderBlock.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column; its content is looked up by the property key for
		// the form kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.name, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label here is given its own full-width row, because the multi-line editor below
		// needs the space.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.description, SaturneMessages.HeaderBlockPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// Unlike the single-line texts, this one uses the native SWT.BORDER, so it needs no
		// KEY_DRAW_BORDER flag.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the editor plus one for the help button fill the three-column row; the
		// height hint of 80 and width hint of 200 are pixel sizes.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// No key listener is added, so Enter only inserts a line break; the value is committed
		// only when focus leaves.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.description, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.HeaderBlock.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.description, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// The comment row follows the same layout as description: a full-width label, then a
		// two-column textarea and a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.comment, SaturneMessages.HeaderBlockPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// As with description, focus loss sends SET then FOCUS_LOST, and nothing is sent on key
		// presses.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.HeaderBlock.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.comment, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// The id row matches the name row: label, bordered single-line text, help button.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.id, SaturneMessages.HeaderBlockPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the id text immediately; focus loss commits it again.
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.HeaderBlock.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.id, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.usage, SaturneMessages.HeaderBlockPropertiesEditionPart_UsageLabel);
		// The combo is created straight on parent, not through the toolkit.
		usage = new EMFComboViewer(parent);
		// ArrayContentProvider accepts an array or a collection as input, so initUsage must pass
		// one of these holding the selectable literals.
		usage.setContentProvider(new ArrayContentProvider());
		// Item labels come from the EEF runtime plugin's adapter factory.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Any selection change sends a SET whose value is getUsage(), which is the first selected
		// Enumerator.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.usage, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer tags its own control with the property key, instead of going through
		// EditingUtils.
		usage.setID(SaturneViewsRepository.HeaderBlock.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.usage, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createFieldsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Each table action fires a CHANGE event and then refreshes the table, so the table shows
		// the model changes the edition component made while handling the event.
		this.fields = new ReferencesTable(getDescription(SaturneViewsRepository.HeaderBlock.Properties.fields, SaturneMessages.HeaderBlockPropertiesEditionPart_FieldsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// ADD carries no element (both values are null), so the component decides what is
				// created or chosen.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				fields.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				fields.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE puts the moved element in the old-value slot and the target index in the
				// new-value slot; for example, dragging the third row to the top sends that row's
				// element with newIndex 0.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				fields.refresh();
			}
			public void handleRemove(EObject element) {
				// REMOVE passes the element as the new value; the component performs the removal
				// and the refresh then shows the result.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				fields.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// This replays the filters collected by addFilterToFields before the table existed;
		// filters added afterwards go straight to the table.
		for (ViewerFilter filter : this.fieldsFilters) {
			this.fields.addFilter(filter);
		}
		// The help text is set before createControls, so it is available while the table widgets
		// are built.
		this.fields.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.fields, SaturneViewsRepository.FORM_KIND));
		this.fields.createControls(parent, widgetFactory);
		this.fields.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce a COMMIT/SELECTION_CHANGED event; a
				// null item or other data is ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData fieldsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans the full row, because it has no separate label or help column.
		fieldsData.horizontalSpan = 3;
		this.fields.setLayoutData(fieldsData);
		// A lower bound of 0 and an upper bound of -1 follow the EMF multiplicity convention,
		// where -1 means unbounded: any number of references from none upward.
		this.fields.setLowerBound(0);
		this.fields.setUpperBound(-1);
		fields.setID(SaturneViewsRepository.HeaderBlock.Properties.fields);
		// This EEF kind string tags the table the same way setEEFtype tags the text widgets.
		fields.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createChildrenTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The children table mirrors the fields table: the same four actions, event kinds and
		// refresh order, but with the children key.
		this.children = new ReferencesTable(getDescription(SaturneViewsRepository.HeaderBlock.Properties.children, SaturneMessages.HeaderBlockPropertiesEditionPart_ChildrenLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				children.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				children.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				children.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				children.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// This replays the filters registered through addFilterToChildren before the table was
		// built.
		for (ViewerFilter filter : this.childrenFilters) {
			this.children.addFilter(filter);
		}
		this.children.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.children, SaturneViewsRepository.FORM_KIND));
		this.children.createControls(parent, widgetFactory);
		this.children.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// As for fields, only EObject rows trigger a selection commit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData childrenData = new GridData(GridData.FILL_HORIZONTAL);
		childrenData.horizontalSpan = 3;
		this.children.setLayoutData(childrenData);
		// The children table uses the same 0 to unbounded bounds as fields.
		this.children.setLowerBound(0);
		this.children.setUpperBound(-1);
		children.setID(SaturneViewsRepository.HeaderBlock.Properties.children);
		children.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createLowerBoundText(FormToolkit widgetFactory, Composite parent) {
		// The lower-bound row is a single-line text that commits on Enter or on focus loss, like
		// name.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, SaturneMessages.HeaderBlockPropertiesEditionPart_LowerBoundLabel);
		lowerBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		lowerBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData lowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		lowerBound.setLayoutData(lowerBoundData);
		// The event value is the raw text, for example "1" or "", with no check that it is
		// numeric.
		lowerBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, lowerBound.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		lowerBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(lowerBound, SaturneViewsRepository.HeaderBlock.Properties.lowerBound);
		EditingUtils.setEEFtype(lowerBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.lowerBound, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUpperBoundText(FormToolkit widgetFactory, Composite parent) {
		// The upper-bound row is built the same way as the lower-bound row, with its own key and
		// label.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.upperBound, SaturneMessages.HeaderBlockPropertiesEditionPart_UpperBoundLabel);
		upperBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		upperBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData upperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		upperBound.setLayoutData(upperBoundData);
		// Focus loss sends SET then FOCUS_LOST with the raw text, the same as for lowerBound.
		upperBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.upperBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, upperBound.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		upperBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartForm.this, SaturneViewsRepository.HeaderBlock.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				}
			}

		});
		EditingUtils.setID(upperBound, SaturneViewsRepository.HeaderBlock.Properties.upperBound);
		EditingUtils.setEEFtype(upperBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.upperBound, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// This returns the current widget text, which can hold user edits that have not yet been
		// committed to the model.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so getName returns "" rather than null
		// afterwards.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked again on every set, and the widget changes only when its
		// enabled flag disagrees. For example, read-only and enabled means disable it and add the
		// tooltip; read-only and already disabled means do nothing.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// This returns the textarea's current text, including any line breaks.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null is shown as an empty textarea, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Textareas also get the system widget background, so a disabled multi-line field
			// looks inactive.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// This returns the comment textarea's current text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes an empty string before the read-only toggle runs.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// This returns the id text as typed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// The same null-to-empty rule and read-only toggle apply as in setName.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// This takes the first element of the selection, which is null when nothing is selected;
		// the casts assume the viewer yields a StructuredSelection of Enumerator items.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 * 
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input is set before the selection, so the chosen literal is already among the
		// combo's items when it is selected.
		usage.setInput(input);
		// current is wrapped in a one-element selection and handed to the viewer through
		// modelUpdating.
		usage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// This changes only the selection and keeps the input set by initUsage, so initUsage must
		// have been called first.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#initFields(ReferencesTableSettings settings)
	 * 
	 */
	public void initFields(ReferencesTableSettings settings) {
		// The resource set is taken from the inherited current element only when it lies in a
		// resource that has one; otherwise the earlier value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is attached on every init, and the settings object becomes the
		// table input that isContainedInFieldsTable reads back.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
		// The read-only toggle works like the text setters, but acts on the whole table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.fields);
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#updateFields()
	 * 
	 */
	public void updateFields() {
		// This re-reads the rows from the settings already set as input; no new input is
		// installed.
		fields.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter) {
		// Storing the filter and also applying it when the table exists makes it take effect
		// whether it is added before or after createControls.
		fieldsFilters.add(filter);
		if (this.fields != null) {
			this.fields.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addBusinessFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter) {
		fieldsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#isContainedInFieldsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element) {
		// The check delegates to the ReferencesTableSettings passed to initFields, so it reflects
		// the model reference rather than the visible, filtered rows.
		return ((ReferencesTableSettings)fields.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#initChildren(ReferencesTableSettings settings)
	 * 
	 */
	public void initChildren(ReferencesTableSettings settings) {
		// This mirrors initFields: it takes the resource set from current when available, then
		// installs a content provider and the settings.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		children.setContentProvider(contentProvider);
		children.setInput(settings);
		// The read-only toggle applies to the children table as a whole.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.children);
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#updateChildren()
	 * 
	 */
	public void updateChildren() {
		// This refreshes the rows from the current children settings.
		children.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter) {
		// As for fields, the filter is kept for replay at creation and applied now if the table
		// already exists.
		childrenFilters.add(filter);
		if (this.children != null) {
			this.children.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addBusinessFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter) {
		childrenBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#isContainedInChildrenTable(EObject element)
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element) {
		// Membership is answered by the settings given to initChildren, not by the visible rows.
		return ((ReferencesTableSettings)children.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getLowerBound()
	 * 
	 */
	public String getLowerBound() {
		// This returns the lower bound exactly as typed, for example "0" or an empty string.
		return lowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setLowerBound(String newValue)
	 * 
	 */
	public void setLowerBound(String newValue) {
		// Null is shown as empty text, followed by the usual read-only toggle.
		if (newValue != null) {
			lowerBound.setText(newValue);
		} else {
			lowerBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.lowerBound);
		if (eefElementEditorReadOnlyState && lowerBound.isEnabled()) {
			lowerBound.setEnabled(false);
			lowerBound.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !lowerBound.isEnabled()) {
			lowerBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getUpperBound()
	 * 
	 */
	public String getUpperBound() {
		// This returns the upper bound as raw text.
		return upperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setUpperBound(String newValue)
	 * 
	 */
	public void setUpperBound(String newValue) {
		// As with setLowerBound, null becomes "" and the enabled state follows isReadOnly for the
		// upperBound key.
		if (newValue != null) {
			upperBound.setText(newValue);
		} else {
			upperBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.upperBound);
		if (eefElementEditorReadOnlyState && upperBound.isEnabled()) {
			upperBound.setEnabled(false);
			upperBound.setToolTipText(SaturneMessages.HeaderBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !upperBound.isEnabled()) {
			upperBound.setEnabled(true);
		}
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title is a fixed localized message and does not depend on the edited element.
		return SaturneMessages.HeaderBlock_Part_Title;
	}


}
