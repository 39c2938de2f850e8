/*
 * Builds the form editor for a declaration block's properties inside an Eclipse Forms section: two
 * single-line texts, two multi-line text areas, an enumeration combo, two reference tables and two
 * bound texts, laid out in a three-column grid. createFigure makes the scrolled form and calls
 * createControls, which lists the widget keys in order and lets a PartComposer call one creation
 * method per key. Each widget turns user edits into PropertiesEditionEvents sent to the edition
 * component held by the base class. The component pushes model values back through the setters and
 * init methods, which also switch each widget on or off by its read-only state. Filters added
 * before a table exists are kept in lists and applied when that table is built.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart;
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
 * Form part of the DeclarationBlock properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class DeclarationBlockPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, DeclarationBlockPropertiesEditionPart {

	/**
	 * Widget fields stay null until createControls has built them. Every getter, setter and init
	 * method below dereferences its widget without a check, so those methods must only be called
	 * after the part has been composed.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected EMFComboViewer usage;
	protected ReferencesTable fields;
	/**
	 * Business filters are kept apart from the view filters in fieldsFilters, and this class only
	 * collects them. They are never passed to the fields table here.
	 */
	protected List<ViewerFilter> fieldsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * View filters for the fields table. They are remembered here so that a filter added before
	 * the table exists is still applied when createFieldsTableComposition runs.
	 */
	protected List<ViewerFilter> fieldsFilters = new ArrayList<ViewerFilter>();
	protected ReferencesTable children;
	/**
	 * Same pairing of business and view filters as for fields, but for the children table.
	 */
	protected List<ViewerFilter> childrenBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> childrenFilters = new ArrayList<ViewerFilter>();
	/**
	 * The bounds are edited as raw text. Whatever the user types is sent as a String, and nothing
	 * in this part checks it or turns it into a number.
	 */
	protected Text lowerBound;
	protected Text upperBound;



	/**
	 * Constructor without edition component
	 */
	public DeclarationBlockPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DeclarationBlockPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The base class keeps the component as propertiesEditionComponent. Every widget listener
		// below sends its events to that component, and the help buttons ask it for their text.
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
		// The scrolled form lets the section scroll when the properties view is smaller than the
		// widgets. Its body becomes the inherited view that the composer fills.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns hold label, editor and help button in each row. The section and the two
		// tables span all three columns, so each takes a full row.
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
		// The sequence is bound to the edition component. Each field key is added as a sub-step of
		// the Properties group, and the order of the addStep calls sets the order of the rows on
		// screen.
		CompositionSequence declarationBlockStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = declarationBlockStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.fields);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.children);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.lowerBound);
		propertiesStep.addStep(SaturneViewsRepository.DeclarationBlock.Properties.upperBound);
		
		
		// addToPart maps each step key to its creation method. Keys are compared with == because
		// they are the repository's own constant objects. The group key returns the new inner
		// composite, which is the parent the field steps are added into. Each field method returns
		// the parent it was given, and an unknown key adds nothing.
		composer = new PartComposer(declarationBlockStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.fields) {
					return createFieldsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.children) {
					return createChildrenTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.lowerBound) {
					return createLowerBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DeclarationBlock.Properties.upperBound) {
					return createUpperBoundText(widgetFactory, parent);
				}
				return parent;
			}
		};
		// compose walks the sequence from the outer step down, calling addToPart for the group
		// first and then for each field key in the order registered above.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section has a title bar and a twistie, and it starts expanded. Collapsing it hides
		// every field widget, because they all live in its client composite.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.DeclarationBlockPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns makes the section take the whole width of the outer three-column
		// grid, rather than just its first cell.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner group uses its own three-column grid. Each single-line field then fills one
		// row: label, text, then help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes propertiesGroup the body that the twistie shows and hides. Without it
		// the section would have no content to expand.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription adds the label in the first column. It is filled from the key and the
		// localized message, and uses the same key the widget is tagged with below.
		createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.name, SaturneMessages.DeclarationBlockPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// KEY_DRAW_BORDER together with paintBordersFor(parent) asks the toolkit to paint a flat
		// form border around the text. Without it the text sits borderless on the form background.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field sends two events in a fixed order. First a CHANGE/SET carrying the
		// current text, so the model is updated, then a FOCUS_CHANGED/FOCUS_LOST carrying the same
		// text. Each send checks that the component is not null, so a part built without one stays
		// inert.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			// Gaining focus sends an event with no key and no values. It only marks the focus
			// change and does not name the widget that took focus.
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Pressing Enter commits the text without leaving the field. For example, typing a name,
		// pressing Enter and then tabbing away sends SET twice with the same text: once from this
		// listener and once from focusLost.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// setID and setEEFtype tag the SWT widget with its view key and widget kind, so it can be
		// found by that key later.
		EditingUtils.setID(name, SaturneViewsRepository.DeclarationBlock.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column. Its content is looked up in the component by the
		// view key and the form kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.name, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// Text areas put their label on a row of its own. The label spans all three columns, then
		// the area spans two and the help button takes the third.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.description, SaturneMessages.DeclarationBlockPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// The size hints give the area a starting size of 80 by 200 pixels. FILL_HORIZONTAL still
		// lets it grow across its two columns.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focusLost commits the description. Unlike the single-line fields there is no Enter
		// listener, since in a multi-line text Enter inserts a line break rather than ending the
		// edit.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.description, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.DeclarationBlock.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.description, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// The comment area is laid out like the description: a full-width label row, then an 80 by
		// 200 area spanning two columns beside its help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.comment, SaturneMessages.DeclarationBlockPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// The comment is committed only when focus leaves, with SET sent before FOCUS_LOST. This
		// keeps the model value current before the focus event is handled.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.DeclarationBlock.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.comment, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// The id field is built like name: bordered single-line text, commit on focus loss or
		// Enter, then the help button.
		createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.id, SaturneMessages.DeclarationBlockPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// The order is the same as for name: the SET for the new id is sent before the FOCUS_LOST
		// event, and each send checks that the component is not null.
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the id at once, so a later focus loss sends a second SET with the same
		// text.
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.DeclarationBlock.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.id, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.usage, SaturneMessages.DeclarationBlockPropertiesEditionPart_UsageLabel);
		// The combo's items come from whatever array or collection initUsage gives it, through
		// ArrayContentProvider. Labels come from the EEF runtime's adapter factory.
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying SWT Combo, since the viewer is not itself a control
		// in the grid.
		usage.getCombo().setLayoutData(usageData);
		// Every selection change sends a SET whose new value is getUsage(). That value is the
		// first selected enumerator, or null when nothing is selected.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.usage, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The id is set on the viewer itself rather than through EditingUtils as for the texts,
		// and no EEF type is recorded.
		usage.setID(SaturneViewsRepository.DeclarationBlock.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.usage, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createFieldsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table's label comes from getDescription with the fields key. The listener turns each
		// table action into a CHANGE event on that key, and then refreshes the table so it shows
		// the model after the component has handled the event.
		this.fields = new ReferencesTable(getDescription(SaturneViewsRepository.DeclarationBlock.Properties.fields, SaturneMessages.DeclarationBlockPropertiesEditionPart_FieldsLabel), new ReferencesTable.ReferencesTableListener() {
			// ADD carries no values, so the component decides what element to create or pick.
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				fields.refresh();
			}
			// EDIT carries the chosen element as the new value.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				fields.refresh();
			}
			// MOVE carries the element as the old value and only newIndex as the new value. For
			// example, dragging the third row to the top sends the element with newIndex 0, and
			// oldIndex is not sent.
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				fields.refresh();
			}
			// REMOVE carries the element to take out as the new value, the same slot EDIT uses, so
			// the event kind alone tells the two apart.
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				fields.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Filters added through addFilterToFields before this point are applied here, before
		// createControls builds the table.
		for (ViewerFilter filter : this.fieldsFilters) {
			this.fields.addFilter(filter);
		}
		this.fields.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.fields, SaturneViewsRepository.FORM_KIND));
		this.fields.createControls(parent, widgetFactory);
		// Selecting a row sends COMMIT/SELECTION_CHANGED with the row's data. Clicks that yield no
		// item, or an item whose data is not an EObject, send nothing.
		this.fields.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData fieldsData = new GridData(GridData.FILL_HORIZONTAL);
		fieldsData.horizontalSpan = 3;
		this.fields.setLayoutData(fieldsData);
		// Lower bound 0 and upper bound -1 allow any number of rows. By EMF's convention, -1 means
		// no upper limit.
		this.fields.setLowerBound(0);
		this.fields.setUpperBound(-1);
		fields.setID(SaturneViewsRepository.DeclarationBlock.Properties.fields);
		// The table is tagged with its key and the advanced-table kind, as the text fields are
		// tagged through EditingUtils.
		fields.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createChildrenTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The children table mirrors the fields table. It has the same CHANGE events for add,
		// edit, move and remove, each followed by a refresh, but they carry the children key.
		this.children = new ReferencesTable(getDescription(SaturneViewsRepository.DeclarationBlock.Properties.children, SaturneMessages.DeclarationBlockPropertiesEditionPart_ChildrenLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				children.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				children.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// As for fields, a move sends the element as the old value and only newIndex as
				// the new value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				children.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				children.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Children filters collected before the table existed are applied before its controls are
		// created.
		for (ViewerFilter filter : this.childrenFilters) {
			this.children.addFilter(filter);
		}
		this.children.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.children, SaturneViewsRepository.FORM_KIND));
		this.children.createControls(parent, widgetFactory);
		// A row selection is forwarded as COMMIT/SELECTION_CHANGED only when the row's data is an
		// EObject.
		this.children.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData childrenData = new GridData(GridData.FILL_HORIZONTAL);
		childrenData.horizontalSpan = 3;
		this.children.setLayoutData(childrenData);
		// The children table is also allowed from zero rows up to no limit, with -1 as the
		// unbounded upper value.
		this.children.setLowerBound(0);
		this.children.setUpperBound(-1);
		children.setID(SaturneViewsRepository.DeclarationBlock.Properties.children);
		children.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createLowerBoundText(FormToolkit widgetFactory, Composite parent) {
		// The lower bound field is built like name: label, bordered text, commit on focus loss or
		// Enter, then the help button.
		createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.lowerBound, SaturneMessages.DeclarationBlockPropertiesEditionPart_LowerBoundLabel);
		lowerBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		lowerBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData lowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		lowerBound.setLayoutData(lowerBoundData);
		// The text goes to the component exactly as typed. An empty field or something like "abc"
		// is sent unchanged as a String.
		lowerBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.lowerBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, lowerBound.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the lower bound at once, so leaving afterwards sends the same SET again.
		lowerBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(lowerBound, SaturneViewsRepository.DeclarationBlock.Properties.lowerBound);
		EditingUtils.setEEFtype(lowerBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.lowerBound, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUpperBoundText(FormToolkit widgetFactory, Composite parent) {
		// The upper bound field matches the lower bound field. Its raw text is sent on focus loss
		// or Enter with no parsing here.
		createDescription(parent, SaturneViewsRepository.DeclarationBlock.Properties.upperBound, SaturneMessages.DeclarationBlockPropertiesEditionPart_UpperBoundLabel);
		upperBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		upperBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData upperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		upperBound.setLayoutData(upperBoundData);
		// SET is sent before FOCUS_LOST, so the component sees the new value before the focus
		// change.
		upperBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.upperBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, upperBound.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// An Enter press sends a CHANGE/SET with the current text, just as for the other
		// single-line fields.
		upperBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationBlockPropertiesEditionPartForm.this, SaturneViewsRepository.DeclarationBlock.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				}
			}

		});
		EditingUtils.setID(upperBound, SaturneViewsRepository.DeclarationBlock.Properties.upperBound);
		EditingUtils.setEEFtype(upperBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DeclarationBlock.Properties.upperBound, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what is in the widget now. After typing and before focus loss or Enter, that
		// text can differ from the model value.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field, so getName returns "" rather than null after a
		// null set.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked after the text is set. The widget is disabled and given the
		// read-only tooltip only if it is still enabled, and enabled again only if it is still
		// disabled, so repeated calls do not redo either change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// A null description shows as an empty area. getDescription then returns "", not null.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Text areas also take the system widget background when they become read-only, so a
			// disabled area looks greyed like other disabled controls.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// As with description, null shows as "", and the read-only switch below also changes the
		// area's background.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// A null id is shown as "", and the read-only state is then applied as for name.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// The viewer's selection is cast to StructuredSelection, and its first element is returned
		// as the enumerator. An empty selection gives null.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 * 
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input must be set before the selection, so that the literal to select is already
		// among the combo's items.
		usage.setInput(input);
		// modelUpdating applies the model's value to the combo, rather than treating it as a user
		// selection.
		usage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// Unlike initUsage, this keeps the current input and only changes which literal is
		// selected, then reapplies the read-only state.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#initFields(ReferencesTableSettings settings)
	 * 
	 */
	public void initFields(ReferencesTableSettings settings) {
		// The resource set is taken from the edited element's resource when it has one inside a
		// resource set. Otherwise any earlier value of resourceSet is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider and the settings as input are set each time, so calling
		// initFields again shows the new settings.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.fields);
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#updateFields()
	 * 
	 */
	public void updateFields() {
		// Redraws the table from its current settings input without replacing the input.
		fields.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#addFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter) {
		// The filter is always stored and is also applied to the table if it already exists.
		// Because of this it takes effect whether it is added before or after createControls.
		fieldsFilters.add(filter);
		if (this.fields != null) {
			this.fields.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#addBusinessFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter) {
		// Only appends to the business filter list. The table widget is not changed by this call.
		fieldsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#isContainedInFieldsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element) {
		// The cast assumes initFields has already set a ReferencesTableSettings as the table's
		// input. The contains test is then delegated to those settings.
		return ((ReferencesTableSettings)fields.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#initChildren(ReferencesTableSettings settings)
	 * 
	 */
	public void initChildren(ReferencesTableSettings settings) {
		// As in initFields, the resource set is only replaced when the current element sits in a
		// resource that has a resource set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		children.setContentProvider(contentProvider);
		// The settings become the table's input. isContainedInChildrenTable and refresh both read
		// from this input afterwards.
		children.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.children);
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#updateChildren()
	 * 
	 */
	public void updateChildren() {
		children.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#addFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter) {
		// Like addFilterToFields, the filter is kept for later creation and applied at once if the
		// children table already exists.
		childrenFilters.add(filter);
		if (this.children != null) {
			this.children.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#addBusinessFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter) {
		childrenBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#isContainedInChildrenTable(EObject element)
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element) {
		// Depends on initChildren having set ReferencesTableSettings as the input, because of the
		// cast.
		return ((ReferencesTableSettings)children.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getLowerBound()
	 * 
	 */
	public String getLowerBound() {
		// Returns the raw text of the field, possibly an empty string, with no numeric check.
		return lowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setLowerBound(String newValue)
	 * 
	 */
	public void setLowerBound(String newValue) {
		// null shows as "", so getLowerBound never returns null after a set.
		if (newValue != null) {
			lowerBound.setText(newValue);
		} else {
			lowerBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.lowerBound);
		if (eefElementEditorReadOnlyState && lowerBound.isEnabled()) {
			lowerBound.setEnabled(false);
			lowerBound.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !lowerBound.isEnabled()) {
			lowerBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#getUpperBound()
	 * 
	 */
	public String getUpperBound() {
		return upperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart#setUpperBound(String newValue)
	 * 
	 */
	public void setUpperBound(String newValue) {
		// null shows as "". The read-only toggle below then enables or disables the field once, as
		// for the other texts.
		if (newValue != null) {
			upperBound.setText(newValue);
		} else {
			upperBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DeclarationBlock.Properties.upperBound);
		if (eefElementEditorReadOnlyState && upperBound.isEnabled()) {
			upperBound.setEnabled(false);
			upperBound.setToolTipText(SaturneMessages.DeclarationBlock_ReadOnly);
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
		// The title comes from the localized messages class, not from the edited element.
		return SaturneMessages.DeclarationBlock_Part_Title;
	}


}
