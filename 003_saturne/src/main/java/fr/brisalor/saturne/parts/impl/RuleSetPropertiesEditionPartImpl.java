/*
 * Builds the SWT editing view for a rule set. createFigure makes a three-column composite, and
 * createControls runs a composition sequence whose PartComposer turns each step key into either a
 * titled group or the rules references table. Add, edit, move, remove and selection actions in
 * that table become PropertiesEditionEvents sent to the edition component, and the table is
 * refreshed after each commit. initRules has to run after the table is built, because it gives the
 * table its content provider and input and matches its enabled state to the read-only status.
 * Filters added before the table exists are kept in a list and applied when it is created.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart;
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

public class RuleSetPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, RuleSetPropertiesEditionPart  {

	protected ReferencesTable rules;
	protected List<ViewerFilter> rulesBusinessFilters = new ArrayList();
	/**
	 * Holds every filter passed to addFilterToRules, so filters registered before
	 * createRulesAdvancedTableComposition runs still reach the table when it is built.
	 */
	protected List<ViewerFilter> rulesFilters = new ArrayList();
		

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public RuleSetPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {		
		super(editionComponent);	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the horizontalSpan of 3 used by both the group and the table, so
		// each of them takes a full row.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final Composite view) {
		// The rules step is chained onto the Properties step, and the composer hands back the
		// parent returned for each key, so the table's controls are created in the container that
		// step produced.
		CompositionSequence ruleSetStep = new BindingCompositionSequence(propertiesEditionComponent);
		ruleSetStep
			.addStep(SaturneViewsRepository.RuleSet.Properties.class)
			.addStep(SaturneViewsRepository.RuleSet.Properties.rules);
		
		
		composer = new PartComposer(ruleSetStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.RuleSet.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.RuleSet.Properties.rules) {
					return createRulesAdvancedTableComposition(parent);
				}
				// Unknown keys get the parent back unchanged, so any later step still has a
				// container to build into.
				return parent;
			}
		};
		composer.compose(view);
	}

	
	
	
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.RuleSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createRulesAdvancedTableComposition(Composite parent) {
		// None of the callbacks edits the model itself. Each one fires a COMMIT event carrying its
		// kind (ADD, EDIT, MOVE or REMOVE) to the edition component, then calls refresh so the
		// table redraws from its input. A move sends the element and newIndex but not oldIndex,
		// and navigateTo does nothing.
		this.rules = new ReferencesTable(getDescription(SaturneViewsRepository.RuleSet.Properties.rules, SaturneMessages.RuleSetPropertiesEditionPart_RulesLabel), new ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartImpl.this, SaturneViewsRepository.RuleSet.Properties.rules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				rules.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartImpl.this, SaturneViewsRepository.RuleSet.Properties.rules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				rules.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartImpl.this, SaturneViewsRepository.RuleSet.Properties.rules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				rules.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartImpl.this, SaturneViewsRepository.RuleSet.Properties.rules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				rules.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Applies the filters registered while the table did not exist yet.
		for (ViewerFilter filter : this.rulesFilters) {
			this.rules.addFilter(filter);
		}
		this.rules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RuleSet.Properties.rules, SaturneViewsRepository.SWT_KIND));
		this.rules.createControls(parent);
		this.rules.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				// Only items whose data is an EObject raise a SELECTION_CHANGED event. A selection
				// with a null item, or with other data, is ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(RuleSetPropertiesEditionPartImpl.this, SaturneViewsRepository.RuleSet.Properties.rules, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		
		});
		// Spanning all three columns lets the table fill the row, in the same way as the
		// properties group.
		GridData rulesData = new GridData(GridData.FILL_HORIZONTAL);
		rulesData.horizontalSpan = 3;
		this.rules.setLayoutData(rulesData);
		this.rules.setLowerBound(0);
		this.rules.setUpperBound(-1);
		rules.setID(SaturneViewsRepository.RuleSet.Properties.rules);
		rules.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returns the parent rather than a new composite, because the table creates its controls
		// directly inside the parent.
		return parent;
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) { 
		// Start of user code for firePropertiesChanged

		// End of user code
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#initRules(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initRules(ReferencesTableSettings settings) {
		// The resource set is taken from the edited element only when the element has a resource
		// and that resource has a resource set. Otherwise resourceSet keeps whatever value it
		// already had.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		rules.setContentProvider(contentProvider);
		rules.setInput(settings);
		// The enabled state is changed only when it disagrees with the read-only status. The
		// read-only tooltip is set when the table is disabled and is left in place when it is
		// enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.RuleSet.Properties.rules);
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
	 */
	public void updateRules() {
	// Only redraws the table. It depends on initRules having already set the content provider and
	// input.
	rules.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#addFilterToRules(ViewerFilter filter)
	 * 
	 */
	public void addFilterToRules(ViewerFilter filter) {
		// The filter is stored even when the table already exists, and is also added to the live
		// table. Before the table is built, the list alone carries it.
		this.rulesFilters.add(filter);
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
	public void addBusinessFilterToRules(ViewerFilter filter) {
		// The filter is only stored in rulesBusinessFilters. The table is not given it here.
		this.rulesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart#isContainedInRulesTable(EObject element)
	 * 
	 */
	public boolean isContainedInRulesTable(EObject element) {
		// Casts the table input to ReferencesTableSettings, so this relies on initRules having set
		// that input first.
		return ((ReferencesTableSettings)rules.getInput()).contains(element);
	}






	/**
	 * The title comes from the message bundle, not from the edited element.
	 */
	public String getTitle() {
		return SaturneMessages.RuleSet_Part_Title;
	}


}
