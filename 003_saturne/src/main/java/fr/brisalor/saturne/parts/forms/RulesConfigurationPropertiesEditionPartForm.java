/*
 * Builds a form-style editing page for three many-valued references (aliases, macros, external
 * functions), each shown as a reference table inside one collapsible section. createFigure makes a
 * scrolled form and composes the widgets through a composition sequence; the composer calls back
 * into addToPart once per step key, which picks the group or table builder for that key. Each
 * table's listener turns add, edit, move and remove actions into COMMIT events on
 * propertiesEditionComponent, and row selection into CHANGE events, then refreshes the table. The
 * init methods later feed each table its ReferencesTableSettings and match its enabled state to
 * the read-only rule. createFigure must run before the init, update and isContained methods,
 * because those dereference the table fields it fills.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class RulesConfigurationPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, RulesConfigurationPropertiesEditionPart {

	/**
	 * Set only by createAliasesTableComposition, so it is null until the figure has been built.
	 */
	protected ReferencesTable aliases;
	protected List<ViewerFilter> aliasesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Every filter passed to addFilterToAliases is kept here, so filters registered before the
	 * table exists are still applied when createAliasesTableComposition builds it.
	 */
	protected List<ViewerFilter> aliasesFilters = new ArrayList<ViewerFilter>();
	/**
	 * Set only by createMacrosTableComposition; macrosFilters plays the same role for it as
	 * aliasesFilters does for aliases.
	 */
	protected ReferencesTable macros;
	protected List<ViewerFilter> macrosBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> macrosFilters = new ArrayList<ViewerFilter>();
	/**
	 * Set only by createExternalFunctionsTableComposition; externalFunctionsFilters replays
	 * filters added before it was built.
	 */
	protected ReferencesTable externalFunctions;
	protected List<ViewerFilter> externalFunctionsBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> externalFunctionsFilters = new ArrayList<ViewerFilter>();



	public RulesConfigurationPropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public RulesConfigurationPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { super(editionComponent); }

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// A scrolled form lets the tables scroll when the page is shorter than its content; the
		// returned ScrolledForm is what the caller embeds.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body is stored in the inherited view field, and createControls lays out every
		// widget inside it.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the horizontalSpan of 3 given to the section and to each table
		// below, so each of them fills a whole row.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public  void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence is bound to the edition component; the Properties class key is the group
		// step, and the three feature keys are added beneath it in the order the composer will ask
		// for their widgets.
		CompositionSequence rulesConfigurationStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = rulesConfigurationStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		propertiesStep.addStep(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		
		
		// The composer is kept in the inherited composer field; for every step it calls addToPart
		// with that step's key.
		composer = new PartComposer(rulesConfigurationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so they must be the very objects used in the
				// sequence above; the group branch returns the section's inner composite, which is
				// where the nested table steps go.
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.aliases) {
					return createAliasesTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.macros) {
					return createMacrosTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions) {
					return createExternalFunctionsTableComposition(widgetFactory, parent);
				}
				// An unknown key adds nothing and passes the parent through unchanged.
				return parent;
			}
		};
		// Composition starts from view, so the section becomes a child of the form body.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TITLE_BAR with TWISTIE gives a titled section the user can collapse, and EXPANDED makes
		// it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.RulesConfigurationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the body grid so it takes its own full-width row.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The inner composite has its own three-column grid and is set as the section's client;
		// returning it makes the tables appear inside the collapsible area.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createAliasesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The listener sends one COMMIT event per user action, with the event kind naming the
		// action: add carries no values, edit and remove pass the element as the sixth argument,
		// and move passes the element fifth and newIndex sixth (oldIndex is not sent). Each
		// handler then refreshes the table so it shows the component's result, and navigateTo does
		// nothing.
		this.aliases = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.aliases, SaturneMessages.RulesConfigurationPropertiesEditionPart_AliasesLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));aliases.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));aliases.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));aliases.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));aliases.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Filters recorded through addFilterToAliases before this point are applied now, before
		// the table's controls are created.
		for (ViewerFilter filter : this.aliasesFilters) {
			this.aliases.addFilter(filter);
		}
		// Help text comes from the component for this feature in the form kind of view.
		this.aliases.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.aliases, SaturneViewsRepository.FORM_KIND));
		// The table's own widgets are created in the parent passed in, which is the section client
		// returned by createPropertiesGroup.
		this.aliases.createControls(parent, widgetFactory);
		this.aliases.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selections whose item is null or whose data is not an EObject are ignored; valid
				// ones are reported as CHANGE/SELECTION_CHANGED, a notice rather than a COMMIT of
				// model changes.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData aliasesData = new GridData(GridData.FILL_HORIZONTAL);
		aliasesData.horizontalSpan = 3;
		this.aliases.setLayoutData(aliasesData);
		// A lower bound of 0 allows an empty list, and an upper bound of -1 follows the EMF
		// convention for an unbounded many-valued feature.
		this.aliases.setLowerBound(0);
		this.aliases.setUpperBound(-1);
		// The ID ties the widget to the aliases key, and the EEF type string tags which kind of
		// widget it is.
		aliases.setID(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		aliases.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// The parent is returned unchanged, so the macros and external functions steps that follow
		// are created in the same section composite.
		return parent;
	}

	protected Composite createMacrosTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Built in the same way as the aliases table, but each event, the help text and the ID use
		// the macros key, and the label uses the macros message.
		this.macros = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.macros, SaturneMessages.RulesConfigurationPropertiesEditionPart_MacrosLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));macros.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));macros.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));macros.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));macros.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies filters recorded by addFilterToMacros before the table existed.
		for (ViewerFilter filter : this.macrosFilters) {
			this.macros.addFilter(filter);
		}
		this.macros.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.macros, SaturneViewsRepository.FORM_KIND));
		this.macros.createControls(parent, widgetFactory);
		this.macros.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// As for aliases, only EObject selections are reported, as CHANGE events keyed to
				// macros.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData macrosData = new GridData(GridData.FILL_HORIZONTAL);
		macrosData.horizontalSpan = 3;
		this.macros.setLayoutData(macrosData);
		// Bounds 0 and -1: the macros list may be empty and has no maximum size.
		this.macros.setLowerBound(0);
		this.macros.setUpperBound(-1);
		macros.setID(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		macros.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returning parent keeps the external functions table in the same section.
		return parent;
	}

	protected Composite createExternalFunctionsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Same construction again, keyed to externalFunctions; for move events the element and
		// newIndex go in the fifth and sixth positions.
		this.externalFunctions = new ReferencesTable(getDescription(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, SaturneMessages.RulesConfigurationPropertiesEditionPart_ExternalFunctionsLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));externalFunctions.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));externalFunctions.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));externalFunctions.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));externalFunctions.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies filters registered through addFilterToExternalFunctions before the table was
		// built.
		for (ViewerFilter filter : this.externalFunctionsFilters) {
			this.externalFunctions.addFilter(filter);
		}
		this.externalFunctions.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, SaturneViewsRepository.FORM_KIND));
		this.externalFunctions.createControls(parent, widgetFactory);
		this.externalFunctions.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Null items and non-EObject data are skipped; other selections become CHANGE
				// events for externalFunctions.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RulesConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData externalFunctionsData = new GridData(GridData.FILL_HORIZONTAL);
		externalFunctionsData.horizontalSpan = 3;
		this.externalFunctions.setLayoutData(externalFunctionsData);
		// Lower bound 0 and upper bound -1, so any number of external functions, including none,
		// is accepted.
		this.externalFunctions.setLowerBound(0);
		this.externalFunctions.setUpperBound(-1);
		externalFunctions.setID(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		externalFunctions.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returns the section composite unchanged, as the other two table builders do.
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
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initAliases(ReferencesTableSettings)
	 */
	public void initAliases(ReferencesTableSettings settings) {
		// The inherited current element must already be set; resourceSet is replaced only when
		// current sits in a resource that has a resource set, and otherwise keeps its earlier
		// value.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on each call, and the settings object becomes the
		// input from which the rows are read.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		aliases.setContentProvider(contentProvider);
		aliases.setInput(settings);
		// The enabled state changes only when it differs from the read-only rule; the tooltip is
		// set when the table is disabled but is not cleared when it is enabled again.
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
	// Needs the table to exist, so it is valid only after createFigure.
	aliases.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToAliases(ViewerFilter filter)
	 * 
	 */
	public void addFilterToAliases(ViewerFilter filter) {
		// The filter is always recorded; if the table already exists it is applied at once,
		// otherwise createAliasesTableComposition applies it later, so either call order yields
		// the same filtering.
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
		// Recorded only; this class does not hand business filters to the table.
		aliasesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInAliasesTable(EObject element)
	 * 
	 */
	public boolean isContainedInAliasesTable(EObject element) {
		// The cast relies on initAliases having set a ReferencesTableSettings as the table's
		// input, and the answer comes from that settings object rather than from the rows on
		// screen.
		return ((ReferencesTableSettings)aliases.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initMacros(ReferencesTableSettings)
	 */
	public void initMacros(ReferencesTableSettings settings) {
		// Same resource-set lookup as initAliases; current must be set before this is called.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		macros.setContentProvider(contentProvider);
		macros.setInput(settings);
		// Disables the macros table with the read-only tooltip, or enables it again, only when its
		// state does not match isReadOnly.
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
	// Valid only once createMacrosTableComposition has set the macros field.
	macros.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToMacros(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMacros(ViewerFilter filter) {
		// Recorded for later replay and applied at once when the macros table already exists.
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
		// Only stored; the macros table is not given these filters here.
		macrosBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInMacrosTable(EObject element)
	 * 
	 */
	public boolean isContainedInMacrosTable(EObject element) {
		// Expects initMacros to have set a ReferencesTableSettings input before it is called.
		return ((ReferencesTableSettings)macros.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#initExternalFunctions(ReferencesTableSettings)
	 */
	public void initExternalFunctions(ReferencesTableSettings settings) {
		// Takes the resource set from current's resource when one is present, as the other two
		// init methods do.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		externalFunctions.setContentProvider(contentProvider);
		externalFunctions.setInput(settings);
		// Enabled state follows isReadOnly for the externalFunctions key and is changed only when
		// it differs.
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
	// Requires the externalFunctions table to have been created by createFigure.
	externalFunctions.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#addFilterToExternalFunctions(ViewerFilter filter)
	 * 
	 */
	public void addFilterToExternalFunctions(ViewerFilter filter) {
		// Same replay scheme as the other filter adders: always stored, and applied at once when
		// the table exists.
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
		// Stored only; not applied to the externalFunctions table in this class.
		externalFunctionsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart#isContainedInExternalFunctionsTable(EObject element)
	 * 
	 */
	public boolean isContainedInExternalFunctionsTable(EObject element) {
		// The check is made against the settings set by initExternalFunctions, which must have run
		// first.
		return ((ReferencesTableSettings)externalFunctions.getInput()).contains(element);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is the localized externalized message, not a literal string.
		return SaturneMessages.RulesConfiguration_Part_Title;
	}


}
