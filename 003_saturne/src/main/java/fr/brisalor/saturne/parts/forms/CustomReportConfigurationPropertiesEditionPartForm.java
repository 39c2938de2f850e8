/*
 * Swaps the block-context and field-context tables of a report configuration form for
 * SaturneReferencesTable instances whose rows are kept in alphabetical order. Each table's add,
 * edit, move and remove actions become PropertiesEditionEvent objects fired at the inherited
 * propertiesEditionComponent, and the table is then refreshed. Row selection is forwarded the same
 * way. Both methods follow one fixed order: build the table, attach filters and the sorter, set
 * help text, create the controls, add the selection listener, then set layout, bounds and
 * identity.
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
 * Only the two table-building methods are overridden; the fields blockContexts, fieldContexts and
 * their filter lists come from the parent form.
 */
public class CustomReportConfigurationPropertiesEditionPartForm extends ReportConfigurationPropertiesEditionPartForm {

	/**
	 * The parent form receives the component, and every event fired below goes to the inherited
	 * propertiesEditionComponent.
	 */
	public CustomReportConfigurationPropertiesEditionPartForm(
			IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	public CustomReportConfigurationPropertiesEditionPartForm() {
		super();
	}

	@Override
	protected Composite createBlockContextsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Building a SaturneReferencesTable instead of a plain ReferencesTable is what makes the
		// cast for addSorter further down succeed. The label comes from getDescription, given the
		// blockContexts view key and a SaturneMessages label.
		this.blockContexts = new SaturneReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_BlockContextsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// Each handler fires an event naming this form, the blockContexts key and a kind
				// code for the action. It refreshes only after firing, so the table re-reads its
				// content once the component has acted on the event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 3, null, null));
				blockContexts.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 9, null, element));
				blockContexts.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// A move event carries the moved element and its new index; oldIndex is never
				// forwarded.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 7, element, newIndex));
				blockContexts.refresh();
			}

			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 4, null, element));
				blockContexts.refresh();
			}

			// Navigation requests are ignored for this table.
			public void navigateTo(EObject element) {
			}

		});
		// Filters from blockContextsFilters are attached in list order before the controls are
		// created.
		for (ViewerFilter filter : this.blockContextsFilters) {
			this.blockContexts.addFilter(filter);
		}
        // keep the table entries sorted alphabetically
        SaturneEditorUtils utils = new SaturneEditorUtils();
        ((SaturneReferencesTable) this.blockContexts).addSorter(utils.getAlphabeticalSorter());
		// The help text is looked up by the same blockContexts key used in the events.
		this.blockContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1));
		// Widgets are created inside the caller's parent, and the selection listener can only be
		// attached after this call.
		this.blockContexts.createControls(parent, widgetFactory);
		this.blockContexts.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A selection with no item, or whose item data is not an EObject, fires nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					// Unlike the handlers above, this event passes 0 rather than 1 as its third
					// argument and triggers no refresh.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 0, 8, null, e.item.getData()));
				}
			}
		});
		GridData blockContextsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans three columns of the parent's grid.
		blockContextsData.horizontalSpan = 3;
		this.blockContexts.setLayoutData(blockContextsData);
		// The lower bound given here is 1, while the rule set table uses 0.
		this.blockContexts.setLowerBound(1);
		this.blockContexts.setUpperBound(-1);
		// The view key and the EEF type string label this widget for the EEF runtime.
		this.blockContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts);
		this.blockContexts.setEEFType("eef::AdvancedTableComposition");
		// Returns the parent it received rather than a new composite.
		return parent;
	}

	@Override
	protected Composite createFieldContextsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Mirrors createBlockContextsTableComposition step for step and differs only in view key,
		// label, field and filter list, so a change to one method normally needs the same change
		// in the other.
		this.fieldContexts = new SaturneReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_FieldContextsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 3, null, null));
				fieldContexts.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 9, null, element));
				fieldContexts.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 7, element, newIndex));
				fieldContexts.refresh();
			}

			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 4, null, element));
				fieldContexts.refresh();
			}

			public void navigateTo(EObject element) {
			}

		});
		// Filters from fieldContextsFilters go on before createControls, the same order as for
		// block contexts.
		for (ViewerFilter filter : this.fieldContextsFilters) {
			this.fieldContexts.addFilter(filter);
		}
        // keep the table entries sorted alphabetically
        SaturneEditorUtils utils = new SaturneEditorUtils();
        ((SaturneReferencesTable) this.fieldContexts).addSorter(utils.getAlphabeticalSorter());
		this.fieldContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1));
		this.fieldContexts.createControls(parent, widgetFactory);
		this.fieldContexts.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					// Only selections that carry an EObject are forwarded, with the same 0
					// argument and no refresh.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 0, 8, null, e.item.getData()));
				}
			}
		});
		GridData fieldContextsData = new GridData(GridData.FILL_HORIZONTAL);
		fieldContextsData.horizontalSpan = 3;
		this.fieldContexts.setLayoutData(fieldContextsData);
		// The field-context table is also given a lower bound of 1 and an upper bound of -1.
		this.fieldContexts.setLowerBound(1);
		this.fieldContexts.setUpperBound(-1);
		this.fieldContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts);
		this.fieldContexts.setEEFType("eef::AdvancedTableComposition");
		return parent;
	}

}
