/*
 * Extends the rules-configuration form part so that its aliases, external functions and macros
 * tables are built as SaturneReferencesTable instances with an alphabetical sorter added. Each of
 * the three overriding methods builds its table in the same order. It first creates a listener
 * that turns add, edit, move and remove actions into COMMIT events on the edition component and
 * then refreshes the table. It then applies the stored filters, adds the sorter and help text, and
 * creates the controls. Finally it attaches a selection listener that reports SELECTION_CHANGED
 * and sets layout data, bounds, ID and EEF type. The methods work on the inherited table fields,
 * their filter lists and the edition component, which must already be set when they run.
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

public class CustomRulesConfigurationPropertiesEditionPartForm extends RulesConfigurationPropertiesEditionPartForm {

	/**
	 * Default empty constructor
	 */
	public CustomRulesConfigurationPropertiesEditionPartForm() {
		super();
	}

	/**
	 * Constructor taking the component that manages this part
	 * 
	 * @param editionComponent
	 */
	public CustomRulesConfigurationPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Same as the parent table, with alphabetically sorted entries.
	 * 
	 * @see RulesConfigurationPropertiesEditionPartForm#
	 *      createAliasesTableComposition(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createAliasesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Builds the aliases table as a SaturneReferencesTable so that the sorter can be added
		// further down. The label comes from getDescription with the aliases key and its message.
		// The anonymous listener maps each table action to a PropertiesEditionEvent sent to the
		// edition component.
		this.aliases = new SaturneReferencesTable(getDescription(
				SaturneViewsRepository.RulesConfiguration.Properties.aliases,
				SaturneMessages.RulesConfigurationPropertiesEditionPart_AliasesLabel),
				new ReferencesTable.ReferencesTableListener() {
					// Add carries null for both the old and the new value, so the edition
					// component has to create or pick the new element itself. The refresh
					// afterwards redraws the rows from the table input.
					public void handleAdd() {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD, null, null));
						aliases.refresh();
					}

					// The edited element goes in the new-value slot with a null old value, the
					// same layout handleRemove uses.
					public void handleEdit(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.EDIT, null, element));
						aliases.refresh();
					}

					// Move uses a different layout from the other actions: the element is the old
					// value, newIndex is the new value, and oldIndex is not sent. For example,
					// moving the third alias to the first row sends that alias and 0.
					public void handleMove(EObject element, int oldIndex, int newIndex) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.MOVE, element, newIndex));
						aliases.refresh();
					}

					// Removal reports the element being removed as the new value, and the refresh
					// that follows redraws the rows from the table input.
					public void handleRemove(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.REMOVE, null, element));
						aliases.refresh();
					}

					public void navigateTo(EObject element) {
					}

				});
		// Replays the filters gathered in aliasesFilters, so filters registered before this table
		// existed still apply to the new instance.
		for (ViewerFilter filter : this.aliasesFilters) {
			this.aliases.addFilter(filter);
		}

		// A fresh SaturneEditorUtils supplies the alphabetical sorter. The cast reaches addSorter
		// on the SaturneReferencesTable assigned above, which is what gives the alias rows their
		// alphabetical order.
		SaturneEditorUtils utils = new SaturneEditorUtils();
		((SaturneReferencesTable) this.aliases).addSorter(utils.getAlphabeticalSorter());
		
		// Help text is fetched from the edition component for the aliases key in the form kind of
		// view.
		this.aliases.setHelpText(propertiesEditionComponent.getHelpContent(
				SaturneViewsRepository.RulesConfiguration.Properties.aliases, SaturneViewsRepository.FORM_KIND));
		// The widgets are built inside parent with the form toolkit only after the filters and
		// sorter have been attached.
		this.aliases.createControls(parent, widgetFactory);
		this.aliases.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce an event, so a selection with no item
				// or with non-model data is ignored. The event is a CHANGE, not a COMMIT, so it
				// reports the selection rather than an edit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CustomRulesConfigurationPropertiesEditionPartForm.this,
									SaturneViewsRepository.RulesConfiguration.Properties.aliases, PropertiesEditionEvent.CHANGE,
									PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		// The table fills its row horizontally and spans three grid columns.
		GridData aliasesData = new GridData(GridData.FILL_HORIZONTAL);
		aliasesData.horizontalSpan = 3;
		this.aliases.setLayoutData(aliasesData);
		// A lower bound of 0 lets the alias list be empty, and an upper bound of -1 is the EEF
		// value for no upper limit.
		this.aliases.setLowerBound(0);
		this.aliases.setUpperBound(-1);
		// The ID tags the widget with its view key, and the EEF type names the widget kind it
		// stands for.
		aliases.setID(SaturneViewsRepository.RulesConfiguration.Properties.aliases);
		aliases.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// The table is placed inside parent, so parent itself is returned as the composite for
		// this step.
		return parent;
	}

	/**
	 * Same as the parent table, with alphabetically sorted entries.
	 * 
	 * @see RulesConfigurationPropertiesEditionPartForm#
	 *      createExternalFunctionsTableComposition(org.eclipse.ui.forms.widgets.
	 *      FormToolkit, org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createExternalFunctionsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Mirrors the aliases table for the externalFunctions key, using the externalFunctions
		// field, its filter list and its label.
		this.externalFunctions = new SaturneReferencesTable(getDescription(
				SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions,
				SaturneMessages.RulesConfigurationPropertiesEditionPart_ExternalFunctionsLabel),
				new ReferencesTable.ReferencesTableListener() {
					// As with aliases, adding sends no element and leaves the new item to the
					// edition component before the table is refreshed.
					public void handleAdd() {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD, null, null));
						externalFunctions.refresh();
					}

					public void handleEdit(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.EDIT, null, element));
						externalFunctions.refresh();
					}

					// The moved function is sent as the old value and its new index as the new
					// value, while oldIndex is dropped.
					public void handleMove(EObject element, int oldIndex, int newIndex) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.MOVE, element, newIndex));
						externalFunctions.refresh();
					}

					public void handleRemove(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.REMOVE, null, element));
						externalFunctions.refresh();
					}

					public void navigateTo(EObject element) {
					}

				});
		// Filters already stored in externalFunctionsFilters are copied onto the new table before
		// its controls are built.
		for (ViewerFilter filter : this.externalFunctionsFilters) {
			this.externalFunctions.addFilter(filter);
		}

		// Each creation method makes its own SaturneEditorUtils only to obtain the alphabetical
		// sorter for its table.
		SaturneEditorUtils utils = new SaturneEditorUtils();
		((SaturneReferencesTable) this.externalFunctions).addSorter(utils.getAlphabeticalSorter());
		
		this.externalFunctions.setHelpText(propertiesEditionComponent.getHelpContent(
				SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions, SaturneViewsRepository.FORM_KIND));
		this.externalFunctions.createControls(parent, widgetFactory);
		this.externalFunctions.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// This uses the same guard as for aliases: no SELECTION_CHANGED event is sent
				// unless the selected row carries an EObject.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CustomRulesConfigurationPropertiesEditionPartForm.this,
									SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions,
									PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData externalFunctionsData = new GridData(GridData.FILL_HORIZONTAL);
		externalFunctionsData.horizontalSpan = 3;
		this.externalFunctions.setLayoutData(externalFunctionsData);
		// The list may hold zero to any number of external functions, with -1 meaning no maximum.
		this.externalFunctions.setLowerBound(0);
		this.externalFunctions.setUpperBound(-1);
		externalFunctions.setID(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions);
		externalFunctions.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same as the parent table, with alphabetically sorted entries.
	 * 
	 * @see RulesConfigurationPropertiesEditionPartForm#
	 *      createMacrosTableComposition(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createMacrosTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Builds the macros table with the same sorted SaturneReferencesTable pattern, keyed by
		// the macros property and its label.
		this.macros = new SaturneReferencesTable(getDescription(
				SaturneViewsRepository.RulesConfiguration.Properties.macros,
				SaturneMessages.RulesConfigurationPropertiesEditionPart_MacrosLabel), new ReferencesTable.ReferencesTableListener() {
					public void handleAdd() {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD, null, null));
						macros.refresh();
					}

					public void handleEdit(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.EDIT, null, element));
						macros.refresh();
					}

					// For macros too, move events carry the element and newIndex, instead of a
					// null old value and the element.
					public void handleMove(EObject element, int oldIndex, int newIndex) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.MOVE, element, newIndex));
						macros.refresh();
					}

					public void handleRemove(EObject element) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								CustomRulesConfigurationPropertiesEditionPartForm.this,
								SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.REMOVE, null, element));
						macros.refresh();
					}

					public void navigateTo(EObject element) {
					}

				});
		// Applies the filters held in macrosFilters to the table just created.
		for (ViewerFilter filter : this.macrosFilters) {
			this.macros.addFilter(filter);
		}

		// Alphabetical sorting is added before createControls, as for the other two tables.
		SaturneEditorUtils utils = new SaturneEditorUtils();
		((SaturneReferencesTable) this.macros).addSorter(utils.getAlphabeticalSorter());
		
		this.macros.setHelpText(propertiesEditionComponent.getHelpContent(
				SaturneViewsRepository.RulesConfiguration.Properties.macros, SaturneViewsRepository.FORM_KIND));
		this.macros.createControls(parent, widgetFactory);
		this.macros.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// A selection without an item, or one whose data is not an EObject, raises no
				// event.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CustomRulesConfigurationPropertiesEditionPartForm.this,
									SaturneViewsRepository.RulesConfiguration.Properties.macros, PropertiesEditionEvent.CHANGE,
									PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData macrosData = new GridData(GridData.FILL_HORIZONTAL);
		macrosData.horizontalSpan = 3;
		this.macros.setLayoutData(macrosData);
		// The macros list may be empty and has no maximum size, since -1 is the unbounded value.
		this.macros.setLowerBound(0);
		this.macros.setUpperBound(-1);
		macros.setID(SaturneViewsRepository.RulesConfiguration.Properties.macros);
		macros.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returns parent, as the other two table methods do, because the table was added to it
		// directly.
		return parent;
	}

}
