/*
 * Builds an SWT form holding one editable table of references to data source objects, and relays
 * table actions to the owning edition component as events. createFigure and createControls lay out
 * a group containing the table. initDatasources then installs the content provider and input, and
 * isContainedInDatasourcesTable and updateDatasources rely on that having happened. Viewer filters
 * may be registered before or after the table exists, because they are kept in a list that is
 * replayed when the table is created.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart;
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

public class DataSourceSetPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, DataSourceSetPropertiesEditionPart {

	/**
	 * Created in createDatasourcesAdvancedTableComposition and null before composition.
	 */
	protected ReferencesTable datasources;
	protected List<ViewerFilter> datasourcesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Every filter passed to addFilterToDatasources, kept so it can be replayed when the table is
	 * built.
	 */
	protected List<ViewerFilter> datasourcesFilters = new ArrayList<ViewerFilter>();


	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DataSourceSetPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { super(editionComponent); }

		
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);		
		createControls(view);
		return view;
	}

		/**
	 * tabbed properties sections building method
	 * @param view the parent container
	 */
	public void createControls(final Composite view) { 
		// Two nested steps: the Properties group, then the datasources table inside it.
		CompositionSequence dataSourceSetStep = new BindingCompositionSequence(propertiesEditionComponent);
		dataSourceSetStep
			.addStep(SaturneViewsRepository.DataSourceSet.Properties.class)
			.addStep(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		
		
		composer = new PartComposer(dataSourceSetStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity. The group returned for the first key becomes the
				// container for the table step, and unmatched keys leave the parent unchanged.
				if (key == SaturneViewsRepository.DataSourceSet.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.DataSourceSet.Properties.datasources) {
					return createDatasourcesAdvancedTableComposition(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
		}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.DataSourceSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}


	protected Composite createDatasourcesAdvancedTableComposition(Composite parent) {
		// The table receives its label text directly instead of a separate description cell. Each
		// callback fires an event to the component, then refreshes the table so the rows reflect
		// whatever the component changed in the model.
		this.datasources = new ReferencesTable(getDescription(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneMessages.DataSourceSetPropertiesEditionPart_DatasourcesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, 1, 3, null, null));
				datasources.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, 1, 9, null, element));
				datasources.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// A move reports the moved element and its new index; oldIndex is not part of the
				// event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, 1, 7, element, newIndex));
				datasources.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, 1, 4, null, element));
				datasources.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Replays filters registered before the table existed. Filters added later go to the table
		// directly through addFilterToDatasources.
		for (ViewerFilter filter : this.datasourcesFilters) {
			this.datasources.addFilter(filter);
		}
		this.datasources.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataSourceSet.Properties.datasources, SaturneViewsRepository.SWT_KIND));
		this.datasources.createControls(parent);
		this.datasources.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selecting a row reports its data only when the row carries an EObject. A
				// selection event without an item, or with non-EObject data, sends nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataSourceSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataSourceSet.Properties.datasources, 0, 8, null, e.item.getData()));
				}
			}

		});
		GridData datasourcesData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all three columns because it draws its own label and help rather than
		// using separate grid cells.
		datasourcesData.horizontalSpan = 3;
		this.datasources.setLayoutData(datasourcesData);
		// A lower bound of 0 and an upper bound of -1 let the list be empty and grow without
		// limit, since -1 is EMF's unbounded multiplicity.
		this.datasources.setLowerBound(0);
		this.datasources.setUpperBound(-1);
		datasources.setID(SaturneViewsRepository.DataSourceSet.Properties.datasources);
		datasources.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#initDatasources(ReferencesTableSettings)
	 * 
	 */
	public void initDatasources(ReferencesTableSettings settings) {
		// Requires current to be set. The resource set is replaced only when the edited object
		// sits in a resource that belongs to a set; otherwise the existing value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// The content provider is installed before setInput so that the table can read the
		// settings object it is given.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		datasources.setContentProvider(contentProvider);
		datasources.setInput(settings);
		// The enabled state follows isReadOnly and changes only when the two differ, with the
		// read-only tooltip applied on disabling.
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
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#updateDatasources()
	 */
	public void updateDatasources() {
	// Re-reads the rows from the settings input after the component has changed the model.
	datasources.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#addFilterToDatasources(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDatasources(ViewerFilter filter) {
		// The filter is recorded even when the table already exists, so the list always holds
		// every registered filter. The null check covers calls made before composition.
		datasourcesFilters.add(filter);
		if (this.datasources != null) {
			this.datasources.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#addBusinessFilterToDatasources(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDatasources(ViewerFilter filter) {
		datasourcesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart#isContainedInDatasourcesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDatasourcesTable(EObject element) {
		// Casts the input installed by initDatasources, so this is valid only after that call.
		// Membership is decided by the settings' contains method.
		return ((ReferencesTableSettings)datasources.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return SaturneMessages.DataSourceSet_Part_Title;
	}


}
