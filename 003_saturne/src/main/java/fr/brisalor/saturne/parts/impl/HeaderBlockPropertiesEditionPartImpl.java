/*
 * Builds the SWT editing form for a header block and keeps it in sync with an EEF properties
 * edition component. createFigure makes a three-column grid, and createControls registers one
 * composition step per property and lets a PartComposer call the matching create method for each
 * step. Each widget listener wraps the user's edit in a PropertiesEditionEvent sent to the shared
 * propertiesEditionComponent. In the other direction, the component pushes model values in through
 * the set and init methods, which also enable or disable each widget from isReadOnly. The widget
 * fields are null until createControls has run, so the getters, setters and init methods need the
 * controls to exist first.
 */
package fr.brisalor.saturne.parts.impl;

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
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * SWT part of the HeaderBlock properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class HeaderBlockPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, HeaderBlockPropertiesEditionPart {

	/**
	 * Single-line editor for the name; assigned only in createNameText, so getName and setName
	 * dereference null if called before createControls.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Combo for the usage value; its selection holds an Enumerator, read back by getUsage and set
	 * through initUsage or setUsage.
	 */
	protected EMFComboViewer usage;
	/**
	 * Table for the fields reference; built in createFieldsAdvancedTableComposition and fed by
	 * initFields, which supplies its ReferencesTableSettings input.
	 */
	protected ReferencesTable fields;
	protected List<ViewerFilter> fieldsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters given to addFilterToFields, kept so that filters registered before the table exists
	 * are still applied when it is built.
	 */
	protected List<ViewerFilter> fieldsFilters = new ArrayList<ViewerFilter>();
	protected ReferencesTable children;
	protected List<ViewerFilter> childrenBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Same role as fieldsFilters, for the children table.
	 */
	protected List<ViewerFilter> childrenFilters = new ArrayList<ViewerFilter>();
	/**
	 * Holds the lower bound as plain text; nothing in this part parses or checks it as a number,
	 * and the raw string goes out in the SET event.
	 */
	protected Text lowerBound;
	protected Text upperBound;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public HeaderBlockPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The component passed here is kept by the superclass as propertiesEditionComponent, which
		// every listener below uses to send events.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// view is inherited; it becomes the root container that createControls fills and that this
		// method returns.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the row shape each create method builds: label, editor, help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 			createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) {
		// The sequence is bound to the edition component, so the steps listed below describe which
		// properties this part shows.
		CompositionSequence headerBlockStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the class object itself; the property steps are added under
		// it, so their widgets are built inside the composite this step returns.
		CompositionStep propertiesStep = headerBlockStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.class);
		// The order of these addStep calls sets the order of the rows, because the grid fills
		// cells left to right and row by row in creation order.
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.fields);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.children);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.lowerBound);
		propertiesStep.addStep(SaturneViewsRepository.HeaderBlock.Properties.upperBound);
		
		
		// The composer walks the sequence and calls addToPart once per step key; the composite
		// returned for a key is where that step's nested steps are placed.
		composer = new PartComposer(headerBlockStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so a step is matched only when it is the very object
				// registered in addStep above, not an equal copy.
				if (key == SaturneViewsRepository.HeaderBlock.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.usage) {
					return createUsageEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.fields) {
					return createFieldsAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.children) {
					return createChildrenAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.lowerBound) {
					return createLowerBoundText(parent);
				}
				if (key == SaturneViewsRepository.HeaderBlock.Properties.upperBound) {
					return createUpperBoundText(parent);
				}
				// A key with no branch adds nothing and hands back the same parent, so later steps
				// keep building into it.
				return parent;
			}
		};
		// Runs the whole sequence into view; all widget fields are assigned during this call.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// Wraps every property row in one titled group.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.HeaderBlockPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all 3 columns of the outer grid lets the group take a full row and stretch
		// horizontally.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The group repeats the three-column scheme so the rows inside line up as label, editor,
		// help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// Adds the label cell, the first of the three columns.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.name, SaturneMessages.HeaderBlockPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits its current text as a SET on the name property, with null as
		// the old value.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// With no component attached, edits stay in the widget and nothing is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Enter also commits, so a user does not have to leave the field; pressing Enter and then
		// tabbing away sends the same text twice.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and an EEF widget type string, attached to the
		// control by EditingUtils.
		EditingUtils.setID(name, SaturneViewsRepository.HeaderBlock.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column; it calls getHelpContent on the component
		// directly, without the null check the listeners use.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// For a textarea the label gets a whole row (span 3) so the multi-line box sits on the row
		// below.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.description, SaturneMessages.HeaderBlockPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// Multi-line with wrapping and a vertical scroll bar, unlike the single-line name, id and
		// bound fields.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// The text spans 2 columns and the help button takes the third, so the row still adds up
		// to 3; the 80 pixel height hint gives room for several lines.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focus loss commits here; there is no Enter listener, so Enter just goes into the
		// text and the value is sent when the user leaves the box.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.HeaderBlock.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Same layout as the description: label on its own 3-column row, then a 2-column textarea
		// plus the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.comment, SaturneMessages.HeaderBlockPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// As with the description, the comment is sent only when the textarea loses focus.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.HeaderBlock.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Single-line like name: label, text, help button in one row, committing on focus loss or
		// Enter.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.id, SaturneMessages.HeaderBlockPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// Sends the id text as typed; no trimming or format check is done in this part.
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.HeaderBlock.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.id, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.usage, SaturneMessages.HeaderBlockPropertiesEditionPart_UsageLabel);
		// The combo is built empty; its items arrive later through initUsage.
		usage = new EMFComboViewer(parent);
		// ArrayContentProvider shows each element of an array or collection input as one combo
		// entry.
		usage.setContentProvider(new ArrayContentProvider());
		// Entries are labelled through the EEF runtime plugin's shared adapter factory.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Every selection change sends a SET whose new value is what getUsage reads back, the
		// first selected Enumerator.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer is tagged with its own setID rather than through EditingUtils, and no EEF
		// type string is set for it.
		usage.setID(SaturneViewsRepository.HeaderBlock.Properties.usage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.usage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createFieldsAdvancedTableComposition(Composite parent) {
		// The table's title comes from getDescription instead of a label widget; the listener maps
		// each table action to a COMMIT event on the fields property.
		this.fields = new ReferencesTable(getDescription(SaturneViewsRepository.HeaderBlock.Properties.fields, SaturneMessages.HeaderBlockPropertiesEditionPart_FieldsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// An add carries no value at all; the component decides what element to create,
				// then the table is refreshed to show it.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				fields.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				fields.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// A move puts the element in the old-value slot and the new index as the value;
				// oldIndex is not sent. For a move from 0 to 2 the event carries the element and
				// 2.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				fields.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				fields.refresh();
			}
			// navigateTo does nothing for this table.
			public void navigateTo(EObject element) { }
		});
		// Replays filters registered before the table existed; filters added later go straight to
		// the table through addFilterToFields.
		for (ViewerFilter filter : this.fieldsFilters) {
			this.fields.addFilter(filter);
		}
		this.fields.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.fields, SaturneViewsRepository.SWT_KIND));
		// Filters and help text are set on the table object first, then its controls are built
		// into parent.
		this.fields.createControls(parent);
		this.fields.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selection events are forwarded only when the row's data is an EObject; an event
				// with no item or other data is ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					// This is sent as CHANGE with SELECTION_CHANGED rather than COMMIT, so it
					// reports the selected row and does not edit the reference.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		// The table spans all 3 columns, since it has no separate label or help button cell in
		// this grid.
		GridData fieldsData = new GridData(GridData.FILL_HORIZONTAL);
		fieldsData.horizontalSpan = 3;
		this.fields.setLayoutData(fieldsData);
		// Bounds on the table widget itself, 0 and -1, where -1 is EMF's value for an unbounded
		// upper multiplicity; these int overloads differ from this part's setLowerBound(String)
		// and setUpperBound(String).
		this.fields.setLowerBound(0);
		this.fields.setUpperBound(-1);
		fields.setID(SaturneViewsRepository.HeaderBlock.Properties.fields);
		fields.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createChildrenAdvancedTableComposition(Composite parent) {
		// Same structure as the fields table, with every event keyed to the children property and
		// refreshing the children table.
		this.children = new ReferencesTable(getDescription(SaturneViewsRepository.HeaderBlock.Properties.children, SaturneMessages.HeaderBlockPropertiesEditionPart_ChildrenLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				children.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				children.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// As for fields, the moved element and its new index are sent, and oldIndex is
				// dropped.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				children.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				children.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Replays filters collected in childrenFilters before this table was built.
		for (ViewerFilter filter : this.childrenFilters) {
			this.children.addFilter(filter);
		}
		this.children.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.children, SaturneViewsRepository.SWT_KIND));
		this.children.createControls(parent);
		this.children.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData childrenData = new GridData(GridData.FILL_HORIZONTAL);
		childrenData.horizontalSpan = 3;
		this.children.setLayoutData(childrenData);
		// Table bounds of 0 and unbounded (-1), the same as the fields table.
		this.children.setLowerBound(0);
		this.children.setUpperBound(-1);
		children.setID(SaturneViewsRepository.HeaderBlock.Properties.children);
		children.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createLowerBoundText(Composite parent) {
		// Single-line text with focus-loss and Enter commits, like name and id.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, SaturneMessages.HeaderBlockPropertiesEditionPart_LowerBoundLabel);
		lowerBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData lowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		lowerBound.setLayoutData(lowerBoundData);
		lowerBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lowerBound.getText()));
			}

		});
		lowerBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.lowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(lowerBound, SaturneViewsRepository.HeaderBlock.Properties.lowerBound);
		EditingUtils.setEEFtype(lowerBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.lowerBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUpperBoundText(Composite parent) {
		// Same pattern as lowerBound, keyed to the upperBound property; the text is sent as it
		// stands.
		createDescription(parent, SaturneViewsRepository.HeaderBlock.Properties.upperBound, SaturneMessages.HeaderBlockPropertiesEditionPart_UpperBoundLabel);
		upperBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData upperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		upperBound.setLayoutData(upperBoundData);
		upperBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.upperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, upperBound.getText()));
			}

		});
		upperBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(HeaderBlockPropertiesEditionPartImpl.this, SaturneViewsRepository.HeaderBlock.Properties.upperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, upperBound.getText()));
				}
			}

		});
		EditingUtils.setID(upperBound, SaturneViewsRepository.HeaderBlock.Properties.upperBound);
		EditingUtils.setEEFtype(upperBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.HeaderBlock.Properties.upperBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
		// Returns the widget text, not a model value, so it reflects unsaved typing as well.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so after setName(null) getName returns ""
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only on a transition: read-only and enabled disables it and
		// sets the read-only tooltip, editable and disabled re-enables it, and the other two cases
		// leave the widget alone.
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
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same read-only transition as setName; the disable branch here also paints the read-only
		// system background onto the textarea.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.HeaderBlock.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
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
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Follows setDescription: null shows as "", and turning read-only also sets the widget
		// background colour.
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
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes "", so the field never holds null text.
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
		// Reads the first element of the combo's selection; an empty selection yields null,
		// because getFirstElement returns null when nothing is selected.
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
		// The input is set before the selection, because the choices must be present for the
		// current value to be shown as selected.
		usage.setInput(input);
		// Shows the current value through modelUpdating with a one-element selection.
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
		// Changes only the selection; the list of choices set by initUsage stays as it was.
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
		// Takes the resource set from the current object's resource when both exist; otherwise the
		// inherited resourceSet keeps whatever value it had.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on every init, and the settings object becomes the
		// table input that isContainedInFieldsTable later reads.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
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
		// Redraws the table from its current input; the input itself is not replaced.
		fields.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter) {
		// The filter is stored whether or not the table exists, so it is applied now if it does
		// and replayed at build time if it does not.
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
		// Asks the table's input settings whether the element is listed; initFields must have run
		// first so that getInput returns the ReferencesTableSettings.
		return ((ReferencesTableSettings)fields.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#initChildren(ReferencesTableSettings settings)
	 * 
	 */
	public void initChildren(ReferencesTableSettings settings) {
		// Same resource-set capture as initFields, taken from the current object's resource.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		children.setContentProvider(contentProvider);
		// The settings become the children table input that isContainedInChildrenTable reads.
		children.setInput(settings);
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
		// Refreshes the children table from the input set by initChildren.
		children.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#addFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter) {
		// Stored for replay and, if the children table already exists, added to it at once.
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
		// Relies on initChildren having set a ReferencesTableSettings input; the cast assumes that
		// type.
		return ((ReferencesTableSettings)children.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#getLowerBound()
	 * 
	 */
	public String getLowerBound() {
		// Returns the raw text, so a value such as "abc" comes back unchanged; any conversion is
		// left to the caller.
		return lowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setLowerBound(String newValue)
	 * 
	 */
	public void setLowerBound(String newValue) {
		// Null shows as an empty field; the read-only handling matches the other single-line
		// fields.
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
		// Raw text of the upper bound field, with no parsing.
		return upperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart#setUpperBound(String newValue)
	 * 
	 */
	public void setUpperBound(String newValue) {
		// Same null-to-"" and read-only transition rules as setLowerBound.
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
		// The title is a fixed message key, the same whatever object is being edited.
		return SaturneMessages.HeaderBlock_Part_Title;
	}


}
