/*
 * Replaces the inherited datasources table of the data source set form with a
 * SaturneReferencesTable whose rows are sorted alphabetically. Each add, edit, move or remove
 * action in the table is forwarded to propertiesEditionComponent as a COMMIT event, and the table
 * is refreshed afterwards. A row selection is reported as a CHANGE/SELECTION_CHANGED event.
 * Filters already held in datasourcesFilters when the table is built are copied onto it.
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

public class CustomDataSourceSetPropertiesEditionPartForm extends DataSourceSetPropertiesEditionPartForm {

	public CustomDataSourceSetPropertiesEditionPartForm() {
		super();
	}

	/**
	 * @param editionComponent
	 *            the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CustomDataSourceSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}


	@Override
	protected Composite createDatasourcesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The description label text comes from getDescription; the listener turns each table
		// action into an event on the datasources property.
		this.datasources = new SaturneReferencesTable(getDescription(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneMessages.DataSourceSetPropertiesEditionPart_DatasourcesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// Add sends no element, so choosing or creating the new entry is left to the
				// component.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// Refreshing after each event lets the table show whatever change the component
				// made to the model.
				datasources.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				datasources.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// Move passes the moved element as the old value and newIndex as the new value;
				// oldIndex is not sent.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				datasources.refresh();
			}

			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				datasources.refresh();
			}

			public void navigateTo(EObject element) {

			}
		});
		// Filters collected before this method runs are applied to the new table; the loop does
		// nothing when the list is empty.
		for (ViewerFilter filter : this.datasourcesFilters) {
			this.datasources.addFilter(filter);
		}
		// The alphabetical sorter from SaturneEditorUtils orders the rows by their displayed text.
		SaturneEditorUtils utils = new SaturneEditorUtils();
		((SaturneReferencesTable) this.datasources).addSorter(utils.getAlphabeticalSorter());

		this.datasources.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneViewsRepository.FORM_KIND));
		this.datasources.createControls(parent, widgetFactory);
		this.datasources.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only items that carry an EObject are reported, so clicks on items without model
				// data send nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData datasourcesData = new GridData(GridData.FILL_HORIZONTAL);
		datasourcesData.horizontalSpan = 3;
		this.datasources.setLayoutData(datasourcesData);
		// Bounds 0 and -1 follow the EMF multiplicity convention in which -1 means unbounded, so
		// the list may hold zero or more data sources.
		this.datasources.setLowerBound(0);
		this.datasources.setUpperBound(-1);
		datasources.setID(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		datasources.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}
}
