/*
 * Builds an Eclipse Forms properties page for a rule set whose only editable field is a table of
 * rule references. createFigure makes a scrolled form with a three-column body and then calls
 * createControls. createControls runs a composition sequence in which a PartComposer maps the
 * group key to a collapsible section and the rules key to a ReferencesTable. Add, edit, move and
 * remove actions in the table become events sent to the properties edition component, and the
 * table refreshes after each one. initRules must run once the controls exist: it binds the
 * settings and sets the enabled state from the read-only status.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart;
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

public class RuleSetPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, RuleSetPropertiesEditionPart {

	/**
	 * Stays null until createRulesTableComposition runs, so initRules, updateRules and
	 * isContainedInRulesTable must be called only after the controls are created.
	 */
	protected ReferencesTable rules;
	
	protected List<ViewerFilter> rulesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Keeps every filter passed to addFilterToRules so that a table created later gets them all
	 * when it is built.
	 */
	protected List<ViewerFilter> rulesFilters = new ArrayList<ViewerFilter>();



	/**
	 * For {@link ISection} use only.
	 */
	public RuleSetPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public RuleSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The component stored here is the target of every event the table listeners fire, and it
		// supplies the help text.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *  createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field holds the form body, so other code that uses view works with
		// this composite.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the horizontalSpan of 3 on both the section and the table, so each
		// one takes the full width.
		layout.numColumns = 3;
		view.setLayout(layout);		
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 *  {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 	createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// The chained addStep nests the rules key under the group key, so the composer builds the
		// section first and passes its composite as the parent of the table.
		CompositionSequence ruleSetStep = new BindingCompositionSequence(propertiesEditionComponent);
		ruleSetStep
			.addStep(SaturneViewsRepository.RuleSet.Properties.class)
			.addStep(SaturneViewsRepository.RuleSet.Properties.rules);
		
		
		composer = new PartComposer(ruleSetStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity; any other key returns the parent unchanged.
				if (key == SaturneViewsRepository.RuleSet.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.RuleSet.Properties.rules) {
					return createRulesTableComposition(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE lets the user collapse the section, and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.RuleSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the section own propertiesGroup, so the group shows and hides with the
		// twistie.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}



	protected Composite createRulesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Event state 1 is a commit, 0 a change; the kinds are 3 add, 9 edit, 7 move, 4 remove, 8 selection changed
		this.rules = new ReferencesTable(getDescription(SaturneViewsRepository.RuleSet.Properties.rules, SaturneMessages.RuleSetPropertiesEditionPart_RulesLabel), new ReferencesTable.ReferencesTableListener() {
			// Each handler fires a commit event and then refreshes the table, so the viewer shows
			// whatever the component changed in the model.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 3, null, null));		rules.refresh();	}
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 9, null, element));		rules.refresh();	}
			// The moved element goes in the old-value slot and newIndex in the new-value slot of
			// the event.
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 7, element, newIndex));		rules.refresh();	}
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 4, null, element));		rules.refresh();	}
			public void navigateTo(EObject element) { }
		});
		// Filters added through addFilterToRules before the table existed are applied here.
		for (ViewerFilter filter : this.rulesFilters) {
			this.rules.addFilter(filter);
		}
		this.rules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RuleSet.Properties.rules, 1));
		this.rules.createControls(parent, widgetFactory);
		this.rules.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// No event is sent when nothing is selected or the item holds no EObject. A
				// selection is sent as a change rather than a commit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 0, 8, null, e.item.getData()));
				}
			}
			
		});
		GridData rulesData = new GridData(GridData.FILL_HORIZONTAL);
		rulesData.horizontalSpan = 3;
		this.rules.setLayoutData(rulesData);
		// A lower bound of 0 lets the list be empty, and -1 is EMF's unbounded multiplicity, so
		// any number of rules is allowed.
		this.rules.setLowerBound(0);
		this.rules.setUpperBound(-1);
		rules.setID(SaturneViewsRepository.RuleSet.Properties.rules);
		rules.setEEFType("eef::AdvancedTableComposition");
		// Returns the parent rather than the table, so any later step would add to the same group
		// composite.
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
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#initRules(ReferencesTableSettings)
	 */
	@Override
	public void initRules(ReferencesTableSettings settings) {
		// The resource set is replaced only when current lies in a resource that belongs to a set;
		// otherwise the earlier value is kept. current must not be null here.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		rules.setContentProvider(contentProvider);
		rules.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.RuleSet.Properties.rules);
		// The state changes only when it differs from the widget's current state. The read-only
		// tooltip is set when the table is disabled and is left in place if it is enabled again.
		if (eefElementEditorReadOnlyState && rules.isEnabled()) {
			rules.setEnabled(false);
			rules.setToolTipText(SaturneMessages.RuleSet_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !rules.isEnabled()) {
			rules.setEnabled(true);
		}	
		
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#updateRules()
	 * 
	 */
	@Override
	public void updateRules() {
	// Re-reads the rows from the settings input that initRules set, so the table shows model
	// changes made elsewhere.
	rules.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#addFilterToRules(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToRules(ViewerFilter filter) {
		// Recorded in all cases so that a table built later gets the filter, and applied right
		// away when the table already exists.
		rulesFilters.add(filter);
		if (this.rules != null) {
			this.rules.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#addBusinessFilterToRules(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToRules(ViewerFilter filter) {
		// Only added to rulesBusinessFilters; this method makes no call on the table.
		rulesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#isContainedInRulesTable(EObject element)
	 * 
	 */
	@Override
	public boolean isContainedInRulesTable(EObject element) {
		// Delegates to the ReferencesTableSettings given to initRules, so the cast depends on
		// initRules having set that input first.
		return ((ReferencesTableSettings)rules.getInput()).contains(element);
	}



	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public String getTitle() {
		// The title comes from the message bundle rather than from the edited object.
		return SaturneMessages.RuleSet_Part_Title;
	}

}
