/*
 * Builds the form view for editing a data source set: a scrolled form whose body holds a
 * collapsible properties section, and inside that section a table that edits the datasources
 * reference. createFigure sets up the three-column body and calls createControls. createControls
 * runs a composition sequence through a PartComposer that maps each step key to a creation method.
 * Table actions and selections become PropertiesEditionEvents sent to the edition component.
 * initDatasources supplies the table input and read-only state, updateDatasources refreshes it,
 * and the filter methods restrict its rows. The table must exist before initDatasources,
 * updateDatasources or isContainedInDatasourcesTable are called.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart;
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

public class DataSourceSetPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, DataSourceSetPropertiesEditionPart {

	/**
	 * This field is assigned in createDatasourcesTableComposition and stays null until
	 * createControls has run, which is why addFilterToDatasources checks it for null.
	 */
	protected ReferencesTable datasources;
	/**
	 * Holds the filters passed to addBusinessFilterToDatasources, kept apart from
	 * datasourcesFilters.
	 */
	protected List<ViewerFilter> datasourcesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain filters are kept here so that filters added before the table is built can be applied
	 * when it is created.
	 */
	protected List<ViewerFilter> datasourcesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default empty constructor.
	 */
	public DataSourceSetPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DataSourceSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The caller receives the scrolled form, while its body becomes the view that holds the
		// grid. Its three columns match the horizontalSpan of 3 used by the section and the table.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// The chained addStep makes datasources a sub-step of the properties group. The composer
		// therefore builds the section first and then builds the table inside the composite
		// returned for it.
		CompositionSequence dataSourceSetStep = new BindingCompositionSequence(propertiesEditionComponent);
		dataSourceSetStep
			.addStep(SaturneViewsRepository.DataSourceSet.Properties.class)
			.addStep(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		composer = new PartComposer(dataSourceSetStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because each key is a single
				// constant: the Properties class literal or the datasources key object. Any other
				// key adds nothing and hands parent back.
				if (key == SaturneViewsRepository.DataSourceSet.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DataSourceSet.Properties.datasources) {
					return createDatasourcesTableComposition(widgetFactory, parent);
				}
				return parent;
			}
		};
		// Walks the sequence and calls addToPart for each step, starting from the form body.
		composer.compose(view);
	}

	/**
	 * Creates the collapsible "properties" section and returns its client composite.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible and EXPANDED opens it when first shown. The
		// section spans all three columns of the body.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.DataSourceSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The group is created as a child of the section and registered with setClient, because a
		// section shows its content through its client. The group's own three-column grid then
		// holds the table.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * Creates the table editing the data sources reference.
	 */
	protected Composite createDatasourcesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// This is a plain ReferencesTable with no sorter added. Each listener method reports its
		// action as a COMMIT event for the datasources key and then refreshes the table.
		this.datasources = new ReferencesTable(getDescription(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneMessages.DataSourceSetPropertiesEditionPart_DatasourcesLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); datasources.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); datasources.refresh(); }
			// For a move the element is sent as the old value and newIndex as the new value, and
			// oldIndex is not passed on.
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); datasources.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); datasources.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies now the filters that addFilterToDatasources recorded before this table was
		// created.
		for (ViewerFilter filter : this.datasourcesFilters) {
			this.datasources.addFilter(filter);
		}
		this.datasources.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneViewsRepository.FORM_KIND));
		this.datasources.createControls(parent, widgetFactory);
		this.datasources.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selecting a row without EObject data, or a selection with no item, raises no
				// event.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData datasourcesData = new GridData(GridData.FILL_HORIZONTAL);
		datasourcesData.horizontalSpan = 3;
		this.datasources.setLayoutData(datasourcesData);
		// The list may hold zero to any number of data sources, since -1 is the EEF value for no
		// upper limit.
		this.datasources.setLowerBound(0);
		this.datasources.setUpperBound(-1);
		datasources.setID(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		datasources.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#
	 *      initDatasources(ReferencesTableSettings settings)
	 */
	public void initDatasources(ReferencesTableSettings settings) {
		// The resource set is taken from the edited object only when that object is in a resource
		// that belongs to a set; otherwise resourceSet keeps its earlier value.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider reads rows from the ReferencesTableSettings, which becomes the
		// input that isContainedInDatasourcesTable later casts back.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		datasources.setContentProvider(contentProvider);
		datasources.setInput(settings);
		// The enabled state changes only when it disagrees with the read-only flag. A read-only
		// property disables an enabled table and shows the read-only tooltip, and a writable one
		// re-enables a disabled table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		if (eefElementEditorReadOnlyState && datasources.isEnabled()) {
			datasources.setEnabled(false);
			datasources.setToolTipText(SaturneMessages.DataSourceSet_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !datasources.isEnabled()) {
			datasources.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#
	 *      updateDatasources()
	 * 
	 */
	public void updateDatasources() {
	// Redraws the rows from the current input and needs the table to have been created.
	datasources.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#
	 *      addFilterToDatasources(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDatasources(ViewerFilter filter) {
		// The filter is always stored, and it is also applied at once when the table already
		// exists. Otherwise the loop in createDatasourcesTableComposition applies it when the
		// table is built.
		datasourcesFilters.add(filter);
		if (this.datasources != null) {
			this.datasources.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#
	 *      addBusinessFilterToDatasources(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDatasources(ViewerFilter filter) {
		datasourcesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#
	 *      isContainedInDatasourcesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDatasourcesTable(EObject element) {
		// Relies on initDatasources having set a ReferencesTableSettings as the table input, and
		// asks that settings object whether it contains the element.
		return ((ReferencesTableSettings)datasources.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 *      getTitle()
	 * 
	 */
	public String getTitle() {
		return SaturneMessages.DataSourceSet_Part_Title;
	}

}
