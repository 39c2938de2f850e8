/*
 * Builds and drives an SWT form for the properties of a block refinement on top of the EEF
 * runtime. createFigure makes a three-column grid, and createControls lays out fourteen property
 * widgets inside one group, in the order given by a composition sequence. Edits flow outward: each
 * widget's listeners wrap the new text, selection or table action in a PropertiesEditionEvent and
 * send it to the edition component given to the constructor. Values flow inward: the component
 * calls the set, init and update methods, which fill the widgets and enable or disable each one
 * from its read-only state. The widgets must be built before any getter, setter or init method
 * runs, because those methods use the widget fields without null checks.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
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
 * SWT part of the BlockRefinement properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class BlockRefinementPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, BlockRefinementPropertiesEditionPart {

	/**
	 * Null until the composer calls the matching create method; getName and setName dereference it
	 * directly, so both need the controls built first.
	 */
	protected Text name;
	/**
	 * Multi-line area. Unlike the single-line texts it has no Enter-key listener, so its value is
	 * committed only when it loses focus.
	 */
	protected Text description;
	/**
	 * Second multi-line area, built and committed the same way as description.
	 */
	protected Text comment;
	protected Text id;
	/**
	 * Combo over Enumerator literals. initUsage gives it its candidate literals, and getUsage
	 * reads its current choice back.
	 */
	protected EMFComboViewer usage;
	/**
	 * Table over a ReferencesTableSettings input set by initFields; each add, edit, move or remove
	 * in it becomes exactly one event for the component.
	 */
	protected ReferencesTable fields;
	/**
	 * Filled by addBusinessFilterToFields and kept apart from fieldsFilters, which are the filters
	 * replayed onto the table.
	 */
	protected List<ViewerFilter> fieldsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters for the fields table, kept so that createFieldsAdvancedTableComposition can
	 * apply those added before the table existed.
	 */
	protected List<ViewerFilter> fieldsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Second advanced table, handled the same way as fields but for the children property.
	 */
	protected ReferencesTable children;
	protected List<ViewerFilter> childrenBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters replayed onto the children table when it is created, like fieldsFilters.
	 */
	protected List<ViewerFilter> childrenFilters = new ArrayList<ViewerFilter>();
	protected Text lowerBound;
	protected Text upperBound;
	/**
	 * Single-reference chooser. initBlock supplies its candidate settings, and getBlock reads its
	 * first selected EObject.
	 */
	protected EObjectFlatComboViewer block;
	protected EMFComboViewer declarationUsage;
	protected Text declarationLowerBound;
	protected Text declarationUpperBound;
	/**
	 * References table whose additions go through a selection dialog instead of a bare ADD event.
	 */
	protected ReferencesTable declarationInhibitedRules;
	/**
	 * Business filters handed to the add dialog on each add, never to the table itself;
	 * initDeclarationInhibitedRules empties this list.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters for the same add dialog, also emptied by initDeclarationInhibitedRules.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BlockRefinementPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component; the listeners and create methods below reach it as
		// propertiesEditionComponent.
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
		// The root composite is kept in the inherited view field and returned, so the caller can
		// place the whole form.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match each row the create methods add: a label, the editing widget, then a
		// help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		// The widgets exist only after this call, so setters, getters and init methods must run
		// afterwards.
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
		// The binding sequence lists the keys to compose; the order of the addStep calls below is
		// the top-to-bottom order of the rows.
		CompositionSequence blockRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class key stands for the group, and the property keys added to this step
		// become its nested steps.
		CompositionStep propertiesStep = blockRefinementStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.fields);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.children);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.lowerBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.upperBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.block);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		
		
		// The composer walks the sequence and calls addToPart for each key; the composite returned
		// for the group key is the parent the nested property keys receive, so every property row
		// lands inside the group.
		composer = new PartComposer(blockRefinementStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with ==, so only the exact constants from the
				// views repository match a branch.
				if (key == SaturneViewsRepository.BlockRefinement.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.usage) {
					return createUsageEMFComboViewer(parent);
				}
				// Fields and children use the advanced table composition, whose add action sends
				// an ADD event with no value and leaves the choice of element to the component.
				if (key == SaturneViewsRepository.BlockRefinement.Properties.fields) {
					return createFieldsAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.children) {
					return createChildrenAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.lowerBound) {
					return createLowerBoundText(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.upperBound) {
					return createUpperBoundText(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.block) {
					return createBlockFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationUsage) {
					return createDeclarationUsageEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound) {
					return createDeclarationLowerBoundText(parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound) {
					return createDeclarationUpperBoundText(parent);
				}
				// Only this property uses the references-table variant, whose add opens a
				// selection dialog over existing elements.
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules) {
					return createDeclarationInhibitedRulesAdvancedReferencesTable(parent);
				}
				// An unknown key adds no widget and passes the same parent on, so a stray key in
				// the sequence leaves the layout unchanged.
				return parent;
			}
		};
		// Composition happens here, inside createControls, so widget creation follows the sequence
		// order built above.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// Group holding every property row; its own three-column grid repeats the outer one so
		// rows keep the label, widget and help layout.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.BlockRefinementPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three outer columns lets the group take the full width of the view.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// createDescription puts the label in the first column; the text then takes the second
		// column and the help button the third.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.name, SaturneMessages.BlockRefinementPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus loss commits the whole current text as a SET even if nothing was typed, so the
		// component receives a value on every focus change.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The null check guards events that arrive with no component; the help-button call
				// at the end of this method uses the component without a check, so it must be
				// non-null while controls are built.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only Enter commits from the keyboard; other keys just edit the text until Enter
				// or a focus change.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the control with its property key and the EEF widget type string, so code working
		// by key can locate it.
		EditingUtils.setID(name, SaturneViewsRepository.BlockRefinement.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help text is asked of the component for this key and the SWT kind; the button fills the
		// third column of the row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		// Returning the parent rather than the text keeps the following rows in the same group.
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// The label spans all three columns, so it sits on its own row above the area.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.description, SaturneMessages.BlockRefinementPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the area plus one for the help button fill the three-column row: 2 + 1 =
		// 3.
		descriptionData.horizontalSpan = 2;
		// Hints of 80 high and 200 wide give the area a starting size; FILL_HORIZONTAL can still
		// stretch it wider.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Committed on focus loss only, because Enter inserts a line break in a multi-line area.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.BlockRefinement.Properties.description);
		// Tagged as a text area, unlike the single-line fields tagged eef::Text.
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Built exactly like the description area: a full-width label row, then a two-column area
		// and the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.comment, SaturneMessages.BlockRefinementPropertiesEditionPart_CommentLabel);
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.BlockRefinement.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Same pattern as name: commit on focus loss or on Enter, carrying the whole text as the
		// new value.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.id, SaturneMessages.BlockRefinementPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.BlockRefinement.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.id, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.usage, SaturneMessages.BlockRefinementPropertiesEditionPart_UsageLabel);
		// The array content provider shows the array or collection given to initUsage; labels come
		// from the runtime plugin's shared adapter factory.
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// A selection change commits at once as a SET carrying getUsage(), which is null when
		// nothing is selected.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The combo is tagged through its own setID and receives no EEF type tag.
		usage.setID(SaturneViewsRepository.BlockRefinement.Properties.usage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.usage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createFieldsAdvancedTableComposition(Composite parent) {
		// The label text is handed to the table, which places it, so no separate createDescription
		// label is made for this row.
		this.fields = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.fields, SaturneMessages.BlockRefinementPropertiesEditionPart_FieldsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// ADD carries no value; the refresh afterwards makes the table show whatever the
				// component added to the settings.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				fields.refresh();
			}
			public void handleEdit(EObject element) {
				// Edit passes the chosen element as the new value; refresh then redraws the rows
				// from the settings.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				fields.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// A move puts the element in the old-value slot and the new index in the new-value
				// slot; oldIndex is not sent. Moving the third row to the top sends the element
				// and 0.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				fields.refresh();
			}
			public void handleRemove(EObject element) {
				// Remove sends the element as the new value of a REMOVE event, then refreshes the
				// rows.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				fields.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Replays filters added through addFilterToFields before this table existed; filters added
		// later are applied by that method directly.
		for (ViewerFilter filter : this.fieldsFilters) {
			this.fields.addFilter(filter);
		}
		this.fields.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.fields, SaturneViewsRepository.SWT_KIND));
		this.fields.createControls(parent);
		// The selection listener is attached after createControls, once the table's widgets exist.
		this.fields.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Rows whose data is not an EObject are ignored; an EObject row goes out as a
				// CHANGE with SELECTION_CHANGED, not a COMMIT, since selecting edits nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData fieldsData = new GridData(GridData.FILL_HORIZONTAL);
		// Tables span all three columns; their help text was set on the table itself, so no help
		// button is added.
		fieldsData.horizontalSpan = 3;
		this.fields.setLayoutData(fieldsData);
		// Bounds 0 and -1 allow zero to any number of entries, -1 being the EMF value for an
		// unbounded upper limit.
		this.fields.setLowerBound(0);
		this.fields.setUpperBound(-1);
		fields.setID(SaturneViewsRepository.BlockRefinement.Properties.fields);
		fields.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createChildrenAdvancedTableComposition(Composite parent) {
		// Mirror of the fields table, with every event keyed to the children property instead.
		this.children = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.children, SaturneMessages.BlockRefinementPropertiesEditionPart_ChildrenLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				children.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				children.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				children.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				children.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Filters from addFilterToChildren that arrived before the table existed are applied here.
		for (ViewerFilter filter : this.childrenFilters) {
			this.children.addFilter(filter);
		}
		this.children.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.children, SaturneViewsRepository.SWT_KIND));
		this.children.createControls(parent);
		this.children.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selection is reported as a CHANGE only for rows whose data is an EObject, as in
				// the fields table.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData childrenData = new GridData(GridData.FILL_HORIZONTAL);
		childrenData.horizontalSpan = 3;
		this.children.setLayoutData(childrenData);
		// Same 0 to unbounded range as the fields table.
		this.children.setLowerBound(0);
		this.children.setUpperBound(-1);
		children.setID(SaturneViewsRepository.BlockRefinement.Properties.children);
		children.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createLowerBoundText(Composite parent) {
		// The bound is edited as free text: no parsing or range check happens in this part, so
		// typing abc sends the string abc in the event.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, SaturneMessages.BlockRefinementPropertiesEditionPart_LowerBoundLabel);
		lowerBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData lowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		lowerBound.setLayoutData(lowerBoundData);
		lowerBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lowerBound.getText()));
			}

		});
		lowerBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(lowerBound, SaturneViewsRepository.BlockRefinement.Properties.lowerBound);
		EditingUtils.setEEFtype(lowerBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.lowerBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUpperBoundText(Composite parent) {
		// Also raw text, committed on focus loss or Enter like lowerBound.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.upperBound, SaturneMessages.BlockRefinementPropertiesEditionPart_UpperBoundLabel);
		upperBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData upperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		upperBound.setLayoutData(upperBoundData);
		upperBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.upperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, upperBound.getText()));
			}

		});
		upperBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.upperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, upperBound.getText()));
				}
			}

		});
		EditingUtils.setID(upperBound, SaturneViewsRepository.BlockRefinement.Properties.upperBound);
		EditingUtils.setEEFtype(upperBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.upperBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createBlockFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.block, SaturneMessages.BlockRefinementPropertiesEditionPart_BlockLabel);
		// The second argument is the negation of isRequired for this key: an optional block passes
		// true, a required one false.
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockRefinement.Properties.block, SaturneViewsRepository.SWT_KIND));
		// Labels come from the inherited adapterFactory, whereas the two enum combos use the
		// runtime plugin's factory.
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		// Unlike the other editors, a block choice is sent as a CHANGE rather than a COMMIT; its
		// value is getBlock(), which may be null.
		block.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.block, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getBlock()));
			}

		});
		block.setID(SaturneViewsRepository.BlockRefinement.Properties.block);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.block, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDeclarationUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationUsageLabel);
		// Second enum combo, built like usage but reporting the declarationUsage key and value.
		declarationUsage = new EMFComboViewer(parent);
		declarationUsage.setContentProvider(new ArrayContentProvider());
		declarationUsage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData declarationUsageData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUsage.getCombo().setLayoutData(declarationUsageData);
		declarationUsage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// Like usage, a selection change commits at once with the first selected literal.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDeclarationUsage()));
			}

		});
		declarationUsage.setID(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDeclarationLowerBoundText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationLowerBoundLabel);
		// Raw text for the declaration lower bound, committed on focus loss or Enter.
		declarationLowerBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData declarationLowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		declarationLowerBound.setLayoutData(declarationLowerBoundData);
		declarationLowerBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, declarationLowerBound.getText()));
			}

		});
		declarationLowerBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, declarationLowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(declarationLowerBound, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound);
		EditingUtils.setEEFtype(declarationLowerBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDeclarationUpperBoundText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationUpperBoundLabel);
		// Raw text for the declaration upper bound, handled like the other single-line fields.
		declarationUpperBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData declarationUpperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUpperBound.setLayoutData(declarationUpperBoundData);
		declarationUpperBound.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, declarationUpperBound.getText()));
			}

		});
		declarationUpperBound.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, declarationUpperBound.getText()));
				}
			}

		});
		EditingUtils.setID(declarationUpperBound, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound);
		EditingUtils.setEEFtype(declarationUpperBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDeclarationInhibitedRulesAdvancedReferencesTable(Composite parent) {
		// Table actions are routed to the protected methods below, so a subclass can override how
		// rules are added, edited, moved or removed.
		this.declarationInhibitedRules = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addDeclarationInhibitedRules(); }
			public void handleEdit(EObject element) { editDeclarationInhibitedRules(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDeclarationInhibitedRules(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDeclarationInhibitedRules(element); }
			public void navigateTo(EObject element) { }
		});
		// No stored filters are replayed onto this table; its filter lists feed only the add
		// dialog.
		this.declarationInhibitedRules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, SaturneViewsRepository.SWT_KIND));
		this.declarationInhibitedRules.createControls(parent);
		this.declarationInhibitedRules.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData declarationInhibitedRulesData = new GridData(GridData.FILL_HORIZONTAL);
		declarationInhibitedRulesData.horizontalSpan = 3;
		this.declarationInhibitedRules.setLayoutData(declarationInhibitedRulesData);
		// Moving rows is turned off for this table.
		this.declarationInhibitedRules.disableMove();
		declarationInhibitedRules.setID(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		declarationInhibitedRules.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * 
	 */
	protected void addDeclarationInhibitedRules() {
		// The dialog offers candidates from the table's current input, narrowed by both filter
		// lists, and looks within the resource holding the edited object; current must therefore
		// be set before an add.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(declarationInhibitedRules.getInput(), declarationInhibitedRulesFilters, declarationInhibitedRulesBusinessFilters,
		"declarationInhibitedRules", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			@Override
			public void process(IStructuredSelection selection) {
				// One ADD event per selected element, in selection order, then a single refresh;
				// picking two rules sends two events followed by one refresh.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					// The cast requires that the dialog's selection holds only EObjects.
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				declarationInhibitedRules.refresh();
			}
		};
		// Opening the dialog is all this method does directly; events are fired only from process.
		dialog.open();
	}

	/**
	 * 
	 */
	protected void moveDeclarationInhibitedRules(EObject element, int oldIndex, int newIndex) {
		// Same move encoding as the other tables: element as old value, newIndex as new value,
		// oldIndex dropped.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		declarationInhibitedRules.refresh();
	}

	/**
	 * 
	 */
	protected void removeFromDeclarationInhibitedRules(EObject element) {
		// Remove sends the element as the new value, then refreshes the table from its settings.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		declarationInhibitedRules.refresh();
	}

	/**
	 * 
	 */
	protected void editDeclarationInhibitedRules(EObject element) {
		// The context links the chosen element to this component and its editing context, for the
		// nested edit below.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		// An edit runs only if the element adapts to a PropertiesEditingProvider and that provider
		// returns a policy; otherwise nothing happens and the table is not refreshed.
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The policy performs the edit, and the refresh then shows the element's new state
				// in the table.
				policy.execute();
				declarationInhibitedRules.refresh();
			}
		}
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
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the widget, not the model, so it returns text typed but not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field, so the text widget is always given a String.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked against the object returned by the name settings'
		// getOrCreateSignificantObject, not against the edited object directly.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.name, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getNameSettings().getOrCreateSignificantObject());
		// The widget is toggled only when its state differs from the wanted one: an enabled field
		// that should be read-only is disabled and given a tooltip, and a disabled field that
		// should be editable is enabled again.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the area's current text, committed or not.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same read-only check as setName, using the description settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.description, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDescriptionSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Text areas are also set to the system widget background when disabled.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment area's current text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as the description area, including the background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.comment, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getCommentSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the id field's current text.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Read-only state for id comes from the id settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.id, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getIdSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// Returns the first selected literal, or null when the selection is empty; the cast
		// requires the combo to report a StructuredSelection.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 * 
	 */
	public void initUsage(Object input, Enumerator current) {
		// Input first, then selection: the combo must hold the candidate literals before current
		// can be selected among them.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		// Read-only state uses the usage settings, as in the text setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.usage, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// Only the selection changes; the candidate list set by initUsage stays as it was.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.usage, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initFields(ReferencesTableSettings settings)
	 * 
	 */
	public void initFields(ReferencesTableSettings settings) {
		// The resource set is taken from the edited object only when it sits in a resource that
		// has one; otherwise the earlier value is kept. current must be non-null here.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider reads the rows out of the settings object given as input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
		// Read-only state is taken from the fields settings' significant object before toggling
		// the table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.fields, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getFieldsSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateFields()
	 * 
	 */
	public void updateFields() {
		// Re-reads the settings input, for use after the component has changed the list.
		fields.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter) {
		// The filter is stored even when the table exists, so a table built later by
		// createFieldsAdvancedTableComposition receives it too.
		fieldsFilters.add(filter);
		if (this.fields != null) {
			this.fields.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter) {
		// Only stored; unlike viewer filters it is not applied to the table here.
		fieldsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInFieldsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element) {
		// Requires initFields to have set a ReferencesTableSettings input; the question is put to
		// the settings, not to the visible rows.
		return ((ReferencesTableSettings)fields.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initChildren(ReferencesTableSettings settings)
	 * 
	 */
	public void initChildren(ReferencesTableSettings settings) {
		// Same resource-set capture as initFields.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		children.setContentProvider(contentProvider);
		// The children table shows the given settings after this call.
		children.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.children, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getChildrenSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateChildren()
	 * 
	 */
	public void updateChildren() {
		// Re-reads the children settings after the component changes them.
		children.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter) {
		// Stored and, once the table exists, applied at once, as for fields.
		childrenFilters.add(filter);
		if (this.children != null) {
			this.children.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter) {
		// Only stored in childrenBusinessFilters.
		childrenBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInChildrenTable(EObject element)
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element) {
		// Requires initChildren to have set the input.
		return ((ReferencesTableSettings)children.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getLowerBound()
	 * 
	 */
	public String getLowerBound() {
		// Returns the raw text, which may not be a number.
		return lowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setLowerBound(String newValue)
	 * 
	 */
	public void setLowerBound(String newValue) {
		// Null is shown as an empty field, as in the other text setters.
		if (newValue != null) {
			lowerBound.setText(newValue);
		} else {
			lowerBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.lowerBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getLowerBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && lowerBound.isEnabled()) {
			lowerBound.setEnabled(false);
			lowerBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !lowerBound.isEnabled()) {
			lowerBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getUpperBound()
	 * 
	 */
	public String getUpperBound() {
		// Returns the raw upper-bound text.
		return upperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setUpperBound(String newValue)
	 * 
	 */
	public void setUpperBound(String newValue) {
		if (newValue != null) {
			upperBound.setText(newValue);
		} else {
			upperBound.setText(""); //$NON-NLS-1$
		}
		// Read-only state comes from the upper-bound settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.upperBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUpperBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && upperBound.isEnabled()) {
			upperBound.setEnabled(false);
			upperBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !upperBound.isEnabled()) {
			upperBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getBlock()
	 * 
	 */
	public EObject getBlock() {
		// Returns null for an empty selection or when the first element is not an EObject.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initBlock(EObjectFlatComboSettings)
	 * 
	 */
	public void initBlock(EObjectFlatComboSettings settings) {
		// The settings become the input from which the chooser offers candidates.
		block.setInput(settings);
		if (current != null) {
			// The shown value is the settings' current value.
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Unlike the text setters, read-only state here is checked by key alone, without a
		// significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setBlock(EObject newValue)
	 * 
	 */
	public void setBlock(EObject newValue) {
		// A null value clears the choice with an empty StructuredSelection.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setBlockButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue) {
		// The mode is passed straight to the chooser, which must already exist.
		block.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Unlike the table filter methods, this needs the block chooser to exist, and the filter
		// is not stored in this part.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		// Business-rule filters also go straight to the chooser.
		block.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationUsage()
	 * 
	 */
	public Enumerator getDeclarationUsage() {
		// Returns the first selected declaration literal, or null if none.
		Enumerator selection = (Enumerator) ((StructuredSelection) declarationUsage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initDeclarationUsage(Object input, Enumerator current)
	 * 
	 */
	public void initDeclarationUsage(Object input, Enumerator current) {
		// Input first so the current literal can be selected among the candidates.
		declarationUsage.setInput(input);
		declarationUsage.modelUpdating(new StructuredSelection(current));
		// Checked by key alone, like block.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationUsage(Enumerator newValue)
	 * 
	 */
	public void setDeclarationUsage(Enumerator newValue) {
		// Only the selection changes; the candidate list stays.
		declarationUsage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationLowerBound()
	 * 
	 */
	public String getDeclarationLowerBound() {
		// Returns the raw declaration lower-bound text.
		return declarationLowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationLowerBound(String newValue)
	 * 
	 */
	public void setDeclarationLowerBound(String newValue) {
		if (newValue != null) {
			declarationLowerBound.setText(newValue);
		} else {
			declarationLowerBound.setText(""); //$NON-NLS-1$
		}
		// Read-only state comes from the declaration lower-bound settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDeclarationLowerBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && declarationLowerBound.isEnabled()) {
			declarationLowerBound.setEnabled(false);
			declarationLowerBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationLowerBound.isEnabled()) {
			declarationLowerBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationUpperBound()
	 * 
	 */
	public String getDeclarationUpperBound() {
		// Returns the raw declaration upper-bound text.
		return declarationUpperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationUpperBound(String newValue)
	 * 
	 */
	public void setDeclarationUpperBound(String newValue) {
		if (newValue != null) {
			declarationUpperBound.setText(newValue);
		} else {
			declarationUpperBound.setText(""); //$NON-NLS-1$
		}
		// Read-only state comes from the declaration upper-bound settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDeclarationUpperBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && declarationUpperBound.isEnabled()) {
			declarationUpperBound.setEnabled(false);
			declarationUpperBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUpperBound.isEnabled()) {
			declarationUpperBound.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initDeclarationInhibitedRules(ReferencesTableSettings settings)
	 * 
	 */
	public void initDeclarationInhibitedRules(ReferencesTableSettings settings) {
		// Same resource-set capture as the other table init methods.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarationInhibitedRules.setContentProvider(contentProvider);
		declarationInhibitedRules.setInput(settings);
		// Both filter lists are emptied on each init, so filters must be added after this call to
		// reach the next add dialog.
		declarationInhibitedRulesBusinessFilters.clear();
		declarationInhibitedRulesFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		// The enabled state is read from the inner table widget, while the toggle is applied
		// through the references table.
		if (eefElementEditorReadOnlyState && declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(false);
			declarationInhibitedRules.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateDeclarationInhibitedRules()
	 * 
	 */
	public void updateDeclarationInhibitedRules() {
		// Re-reads the settings after the component changes the inhibited rules.
		declarationInhibitedRules.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Only stored for the add dialog; the table itself is not filtered.
		declarationInhibitedRulesFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Stored for the add dialog as a business filter.
		declarationInhibitedRulesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInDeclarationInhibitedRulesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDeclarationInhibitedRulesTable(EObject element) {
		// Requires initDeclarationInhibitedRules to have set the input.
		return ((ReferencesTableSettings)declarationInhibitedRules.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is taken from the externalized messages.
		return SaturneMessages.BlockRefinement_Part_Title;
	}


}
