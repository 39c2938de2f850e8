/*
 * Builds an SWT property-editing panel with three reference tables, for aliases, macros and
 * external functions, placed inside one labelled group on a three-column grid. createFigure makes
 * the root composite and calls createControls. createControls declares a composition sequence of
 * one group step and three nested table steps, and the PartComposer calls addToPart once per key.
 * Each table's add, edit, move and remove actions, and its selections, are sent to the edition
 * component as events with this part as source. The init, update and isContainedIn methods
 * dereference the table fields, so they only work once createControls has run; filters may be
 * added before or after that.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class RulesConfigurationPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, RulesConfigurationPropertiesEditionPart {

	/**
	 * Null until createAliasesAdvancedTableComposition runs; initAliases, updateAliases and
	 * isContainedInAliasesTable dereference it without a check, while addFilterToAliases checks it
	 * for null.
	 */
	protected ReferencesTable aliases;
	protected List<ViewerFilter> aliasesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Kept so that filters added before the table exists still reach it: table creation replays
	 * this list, and addFilterToAliases also applies a filter directly once the table exists.
	 */
	protected List<ViewerFilter> aliasesFilters = new ArrayList<ViewerFilter>();
	/**
	 * Same lifecycle as aliases: null until createMacrosAdvancedTableComposition runs.
	 */
	protected ReferencesTable macros;
	protected List<ViewerFilter> macrosBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> macrosFilters = new ArrayList<ViewerFilter>();
	/**
	 * Same lifecycle as aliases: null until createExternalFunctionsAdvancedTableComposition runs.
	 */
	protected ReferencesTable externalFunctions;
	protected List<ViewerFilter> externalFunctionsBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> externalFunctionsFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public RulesConfigurationPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// view is inherited from the superclass. Its three columns match the horizontalSpan of 3
		// that the group and each table use, so each one fills a whole row.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#createControls(Composite view)
	 */
	public void createControls(Composite view) { 
		// The sequence is bound to the edition component. The order of addStep calls sets the
		// order in which widgets are built, and the three table steps are added under the
		// Properties step so that they are built inside the group.
		CompositionSequence rulesConfigurationStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = rulesConfigurationStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		
		
		// The composer passes each key of the sequence to addToPart. The Composite it returns
		// becomes the parent for that step's child steps.
		composer = new PartComposer(rulesConfigurationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity (==), not equals. The group key is the class
				// literal itself, while the table keys are constants of that class.
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.class) {
					// Returns the new group, so the three nested table steps are created inside it
					// rather than in view.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.aliases) {
					return createAliasesAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.macros) {
					return createMacrosAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions) {
					return createExternalFunctionsAdvancedTableComposition(parent);
				}
				// A key matching none of the cases adds nothing, and its children are placed in
				// the same parent.
				return parent;
			}
		};
		// Walks the sequence and builds the group first, then aliases, macros and external
		// functions inside it.
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of view and has its own three-column grid, into which each
	 * table then spans three columns.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.RulesConfigurationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createAliasesAdvancedTableComposition(Composite parent) {
		// The description comes from getDescription with the property key and a fallback label.
		// Every listener handler fires an event to the component and then refreshes the table, so
		// the table shows whatever change the component made to the model.
		this.aliases = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.aliases, SaturneMessages.RulesConfigurationPropertiesEditionPart_AliasesLabel), new ReferencesTableListener() {
			// An add carries no element. Both value arguments are null, so the component decides
			// what is created.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, 1, 3, null, null));
				aliases.refresh();
			}
			public void handleEdit(EObject element) {
				// The edited element is passed in the last value slot, with null before it.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, 1, 9, null, element));
				aliases.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// Only the element and the target index are sent; oldIndex is not forwarded. For
				// example, dragging row 0 to row 2 sends (element, 2).
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, 1, 7, element, newIndex));
				aliases.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, 1, 4, null, element));
				aliases.refresh();
			}
			// Navigation requests from the table are ignored.
			public void navigateTo(EObject element) { } 
		});
		// Applies the filters that were registered through addFilterToAliases before this table
		// existed.
		for (ViewerFilter filter : this.aliasesFilters) {
			this.aliases.addFilter(filter);
		}
		// The help text is set before createControls, so it is in place when the widgets are
		// built.
		this.aliases.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.aliases, 0));
		// Builds the table's widgets directly in the given parent, the Properties group, rather
		// than in a composite of its own.
		this.aliases.createControls(parent);
	    this.aliases.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selections with no item, or whose item data is not an EObject, fire nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					// Selection uses different literal codes from the listener handlers and passes
					// the selected object as the new value, with no refresh.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, 0, 8, null, e.item.getData()));
				}
			}
			
		});
		GridData aliasesData = new GridData(GridData.FILL_HORIZONTAL);
		aliasesData.horizontalSpan = 3;
		this.aliases.setLayoutData(aliasesData);
		// The bounds are set only after the controls exist. Lower bound 0 means the table may be
		// left empty.
		this.aliases.setLowerBound(0);
		this.aliases.setUpperBound(-1);
		// Tags the widget with its property key and EEF widget type.
		aliases.setID(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		aliases.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returns the parent unchanged, so no later step nests under the table.
		return parent;
	}

	/**
	 * Mirrors createAliasesAdvancedTableComposition with the macros key, label, filter list and
	 * field. Events from this table carry the macros key, so the component can tell it apart from
	 * the other two tables.
	 */
	protected Composite createMacrosAdvancedTableComposition(Composite parent) {
		this.macros = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.macros, SaturneMessages.RulesConfigurationPropertiesEditionPart_MacrosLabel), new ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, 1, 3, null, null));
				macros.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, 1, 9, null, element));
				macros.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, 1, 7, element, newIndex));
				macros.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, 1, 4, null, element));
				macros.refresh();
			}
			public void navigateTo(EObject element) { } 
		});
		for (ViewerFilter filter : this.macrosFilters) {
			this.macros.addFilter(filter);
		}
		this.macros.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.macros, 0));
		this.macros.createControls(parent);
	    this.macros.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, 0, 8, null, e.item.getData()));
				}
			}
			
		});
		GridData macrosData = new GridData(GridData.FILL_HORIZONTAL);
		macrosData.horizontalSpan = 3;
		this.macros.setLayoutData(macrosData);
		this.macros.setLowerBound(0);
		this.macros.setUpperBound(-1);
		macros.setID(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		macros.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Mirrors createAliasesAdvancedTableComposition with the externalFunctions key, label, filter
	 * list and field. It is the last table the sequence builds inside the group.
	 */
	protected Composite createExternalFunctionsAdvancedTableComposition(Composite parent) {
		this.externalFunctions = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, SaturneMessages.RulesConfigurationPropertiesEditionPart_ExternalFunctionsLabel), new ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 1, 3, null, null));
				externalFunctions.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 1, 9, null, element));
				externalFunctions.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 1, 7, element, newIndex));
				externalFunctions.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 1, 4, null, element));
				externalFunctions.refresh();
			}
			public void navigateTo(EObject element) { } 
		});
		for (ViewerFilter filter : this.externalFunctionsFilters) {
			this.externalFunctions.addFilter(filter);
		}
		this.externalFunctions.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 0));
		this.externalFunctions.createControls(parent);
	    this.externalFunctions.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, 0, 8, null, e.item.getData()));
				}
			}
			
		});
		GridData externalFunctionsData = new GridData(GridData.FILL_HORIZONTAL);
		externalFunctionsData.horizontalSpan = 3;
		this.externalFunctions.setLayoutData(externalFunctionsData);
		this.externalFunctions.setLowerBound(0);
		this.externalFunctions.setUpperBound(-1);
		externalFunctions.setID(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		externalFunctions.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initAliases(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initAliases(ReferencesTableSettings settings) {
		// current and resourceSet are inherited, and current must be non-null here. resourceSet is
		// replaced only when current lies in a resource that belongs to a resource set; otherwise
		// its earlier value stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// Every call installs a new content provider and makes settings the table input.
		// isContainedInAliasesTable later casts that input back to ReferencesTableSettings.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		aliases.setContentProvider(contentProvider);
		aliases.setInput(settings);
		// Enablement changes only when it differs from the read-only state. A read-only property
		// disables the table and shows the read-only tooltip; an editable one re-enables a
		// disabled table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		if (eefElementEditorReadOnlyState && aliases.isEnabled()) {
			aliases.setEnabled(false);
			aliases.setToolTipText(SaturneMessages.RulesConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !aliases.isEnabled()) {
			aliases.setEnabled(true);	
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#updateAliases()
	 * 
	 */
	public void updateAliases() {
	// Re-reads rows from the current input; this requires the table to have been created.
	aliases.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToAliases(ViewerFilter filter)
	 * 
	 */
	public void addFilterToAliases(ViewerFilter filter) {
		// The filter is recorded first so a table built later receives it through the replay loop.
		// If the table already exists, it is applied at once.
		aliasesFilters.add(filter);
		if (this.aliases != null) {
			this.aliases.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addBusinessFilterToAliases(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToAliases(ViewerFilter filter) {
		// Only appended to aliasesBusinessFilters; nothing here passes business filters to the
		// table.
		aliasesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInAliasesTable(EObject element)
	 * 
	 */
	public boolean isContainedInAliasesTable(EObject element) {
		// Relies on initAliases having set a ReferencesTableSettings input, and delegates the
		// membership test to it.
		return ((ReferencesTableSettings)aliases.getInput()).contains(element);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initMacros(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initMacros(ReferencesTableSettings settings) {
		// Same resource-set lookup as initAliases, run again for each table, so the last init call
		// sets resourceSet.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		macros.setContentProvider(contentProvider);
		macros.setInput(settings);
		// Same enablement logic as initAliases, keyed on the macros property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		if (eefElementEditorReadOnlyState && macros.isEnabled()) {
			macros.setEnabled(false);
			macros.setToolTipText(SaturneMessages.RulesConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !macros.isEnabled()) {
			macros.setEnabled(true);	
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#updateMacros()
	 * 
	 */
	public void updateMacros() {
	// Requires createControls to have built macros first.
	macros.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToMacros(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMacros(ViewerFilter filter) {
		// Record first, then apply directly if the macros table already exists.
		macrosFilters.add(filter);
		if (this.macros != null) {
			this.macros.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addBusinessFilterToMacros(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToMacros(ViewerFilter filter) {
		// Only appended to macrosBusinessFilters.
		macrosBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInMacrosTable(EObject element)
	 * 
	 */
	public boolean isContainedInMacrosTable(EObject element) {
		// Valid only after initMacros has set the ReferencesTableSettings input.
		return ((ReferencesTableSettings)macros.getInput()).contains(element);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initExternalFunctions(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initExternalFunctions(ReferencesTableSettings settings) {
		// Same resource-set lookup as initAliases; current must be non-null.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		externalFunctions.setContentProvider(contentProvider);
		externalFunctions.setInput(settings);
		// Same enablement logic as initAliases, keyed on the externalFunctions property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		if (eefElementEditorReadOnlyState && externalFunctions.isEnabled()) {
			externalFunctions.setEnabled(false);
			externalFunctions.setToolTipText(SaturneMessages.RulesConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !externalFunctions.isEnabled()) {
			externalFunctions.setEnabled(true);	
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#updateExternalFunctions()
	 * 
	 */
	public void updateExternalFunctions() {
	// Requires createControls to have built externalFunctions first.
	externalFunctions.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToExternalFunctions(ViewerFilter filter)
	 * 
	 */
	public void addFilterToExternalFunctions(ViewerFilter filter) {
		// Record first, then apply directly if the externalFunctions table already exists.
		externalFunctionsFilters.add(filter);
		if (this.externalFunctions != null) {
			this.externalFunctions.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addBusinessFilterToExternalFunctions(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToExternalFunctions(ViewerFilter filter) {
		// Only appended to externalFunctionsBusinessFilters.
		externalFunctionsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInExternalFunctionsTable(EObject element)
	 * 
	 */
	public boolean isContainedInExternalFunctionsTable(EObject element) {
		// Valid only after initExternalFunctions has set the ReferencesTableSettings input.
		return ((ReferencesTableSettings)externalFunctions.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the localized messages class rather than a literal string.
		return SaturneMessages.RulesConfiguration_Part_Title;
	}

}
