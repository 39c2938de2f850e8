/*
 * Replaces the rules table of a rule set form with a SaturneReferencesTable that keeps its rows in
 * alphabetical order. Add, edit, move and remove actions on the table are fired as
 * PropertiesEditionEvent objects at the inherited propertiesEditionComponent, and the table is
 * refreshed after each one. Row selections are forwarded without a refresh. The build order
 * matches the report configuration form: filters and sorter first, then help text and controls,
 * then the listener, layout and bounds.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;
import fr.brisalor.saturne.utils.SaturneEditorUtils;
import fr.brisalor.saturne.utils.SaturneReferencesTable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The rules field and its rulesFilters list belong to the parent form; this class only changes how
 * the table is built.
 */
public class CustomRuleSetPropertiesEditionPartForm extends RuleSetPropertiesEditionPartForm {

	public CustomRuleSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	public CustomRuleSetPropertiesEditionPartForm() {
		super();
	}

	@Override
	protected Composite createRulesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table has to be a SaturneReferencesTable because the sorter is attached further down
		// through a cast to that type.
		this.rules = new SaturneReferencesTable(getDescription(SaturneViewsRepository.RuleSet.Properties.rules, SaturneMessages.RuleSetPropertiesEditionPart_RulesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// Every handler fires an event with the rules key and an action kind code, then
				// refreshes so the displayed rows follow the component's update.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomRuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 3, null, null));
				rules.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomRuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 9, null, element));
				rules.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// The moved element and its new index are sent; oldIndex is dropped.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomRuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 7, element, newIndex));
				rules.refresh();
			}

			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomRuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 1, 4, null, element));
				rules.refresh();
			}

			public void navigateTo(EObject element) {
			}

		});
		// Filters must be added before createControls, in the order of rulesFilters.
		for (ViewerFilter filter : this.rulesFilters) {
                    this.rules.addFilter(filter);
                }
                // keep the table entries sorted alphabetically
                SaturneEditorUtils utils = new SaturneEditorUtils();
                ((SaturneReferencesTable) this.rules).addSorter(utils.getAlphabeticalSorter());
                this.rules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.RuleSet.Properties.rules, 1));
                // Controls are created in the caller's parent, so the selection listener below has
                // a widget to attach to.
                this.rules.createControls(parent, widgetFactory);
                this.rules.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // Empty selections and items whose data is not an EObject are ignored.
                        if (e.item != null && e.item.getData() instanceof EObject) {
                            propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomRuleSetPropertiesEditionPartForm.this, SaturneViewsRepository.RuleSet.Properties.rules, 0, 8, null, e.item.getData()));
                        }
                    }
		});
		GridData rulesData = new GridData(GridData.FILL_HORIZONTAL);
		rulesData.horizontalSpan = 3;
		this.rules.setLayoutData(rulesData);
		// The lower bound here is 0, whereas the report configuration tables pass 1.
		this.rules.setLowerBound(0);
		this.rules.setUpperBound(-1);
		this.rules.setID(SaturneViewsRepository.RuleSet.Properties.rules);
		this.rules.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// The caller gets back its own parent composite, not the table.
		return parent;
	}

}
