/*
 * Overrides the datatypes table of the data type set form with an alphabetically sorted
 * SaturneReferencesTable. Table actions (add, edit, move, remove) become COMMIT events on the
 * datatypes property sent to propertiesEditionComponent, each followed by a table refresh.
 * Selecting a row sends a SELECTION_CHANGED event with the row's EObject. Filters already stored
 * in datatypesFilters are applied to the table at creation.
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

public class CustomDataTypeSetPropertiesEditionPartForm extends DataTypeSetPropertiesEditionPartForm {

	public CustomDataTypeSetPropertiesEditionPartForm() {
		super();
	}

	/**
	 * @param editionComponent
	 *            the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CustomDataTypeSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	@Override
	protected Composite createDatatypesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table is labelled through getDescription and wired to a listener that maps each user
		// action to a datatypes event.
		this.datatypes = new SaturneReferencesTable(getDescription(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneMessages.DataTypeSetPropertiesEditionPart_DatatypesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// The add event carries neither element nor value; the component decides what gets
				// added.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// The refresh redraws the table from the model after the component has handled the
				// event.
				datatypes.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				datatypes.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// For a move, the element travels as the old value and the target index as the new
				// value; the original index is dropped.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				datatypes.refresh();
			}

			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				datatypes.refresh();
			}

			public void navigateTo(EObject element) {

			}
		});
		// Only filters present in datatypesFilters at this point are applied to the table.
		for (ViewerFilter filter : this.datatypesFilters) {
			this.datatypes.addFilter(filter);
		}
		// Rows are kept in alphabetical order by the sorter taken from SaturneEditorUtils.
		SaturneEditorUtils utils = new SaturneEditorUtils();
		((SaturneReferencesTable) this.datatypes).addSorter(utils.getAlphabeticalSorter());
		this.datatypes.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneViewsRepository.FORM_KIND));
		this.datatypes.createControls(parent, widgetFactory);
		this.datatypes.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selection events without an item, or whose item data is not an EObject, are
				// ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CustomDataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData datatypesData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns makes the table take a full row of the three-column group grid.
		datatypesData.horizontalSpan = 3;
		this.datatypes.setLayoutData(datatypesData);
		// Lower bound 0 with upper bound -1, the EMF marker for no upper limit, allows an empty
		// list or any number of data types.
		this.datatypes.setLowerBound(0);
		this.datatypes.setUpperBound(-1);
		datatypes.setID(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		datatypes.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

}
