/*
 * Builds an SWT form that edits one multi-valued reference through an EEF advanced table, and
 * turns table actions into edition events. createFigure makes a three-column grid and passes it to
 * createControls. createControls declares a composition sequence and lets a PartComposer callback
 * build the widget for each sequence key. Add, edit, move, remove and selection in the table
 * become PropertiesEditionEvents sent to the owning edition component, and the table is refreshed
 * after each commit. After the controls exist, initDatatypes must be called to give the table its
 * content and read-only state. Filters registered before the table exists are kept and applied
 * when it is built.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart;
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

public class DataTypeSetPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, DataTypeSetPropertiesEditionPart {

	/**
	 * Null until createDatatypesAdvancedTableComposition runs, which is why addFilterToDatatypes
	 * checks it before use.
	 */
	protected ReferencesTable datatypes;
	protected List<ViewerFilter> datatypesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Holds every filter passed to addFilterToDatatypes, so filters added before the table is
	 * created are still applied when it is built.
	 */
	protected List<ViewerFilter> datatypesFilters = new ArrayList<ViewerFilter>();




	/**
	 * Default constructor
	 * 
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DataTypeSetPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns; the group and the table each set horizontalSpan to 3, so each fills a
		// whole row.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	public void createControls(Composite view) { 
		CompositionSequence dataTypeSetStep = new BindingCompositionSequence(propertiesEditionComponent);

		// The datatypes step is added on the step returned for the group, so the table is composed
		// into the composite that createPropertiesGroup returns.
		dataTypeSetStep
			.addStep(SaturneViewsRepository.DataTypeSet.Properties.class)
			.addStep(SaturneViewsRepository.DataTypeSet.Properties.datatypes);


		composer = new PartComposer(dataTypeSetStep) {

			@Override
			public Composite addToPart(Composite container, Object key) {
				// Keys are compared by identity against the repository constants; the group's key
				// is the Properties class literal itself.
				if (key == SaturneViewsRepository.DataTypeSet.Properties.class) {
					return createPropertiesGroup(container);
				}
				if (key == SaturneViewsRepository.DataTypeSet.Properties.datatypes) {
					return createDatatypesAdvancedTableComposition(container);
				}
				// An unknown key adds nothing and returns the container unchanged, so later steps
				// still compose into the same parent.
				return container;
			}

		};

		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.DataTypeSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createDatatypesAdvancedTableComposition(Composite parent) {
		// Each listener method fires a COMMIT event tagged with the datatypes key and then
		// refreshes the table. Add carries no element, while edit and remove pass the element as
		// the new value. Move passes the element as the old value and the target index as the new
		// value, so moving the third row to the top sends MOVE with the element and 0.
		datatypes = new ReferencesTable(getDescription(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneMessages.DataTypeSetPropertiesEditionPart_DatatypesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));datatypes.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));datatypes.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));datatypes.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));datatypes.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies filters that were registered before the table existed.
		for (ViewerFilter filter : this.datatypesFilters) {
			this.datatypes.addFilter(filter);
		}
		this.datatypes.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneViewsRepository.SWT_KIND));
		this.datatypes.createControls(parent);
		this.datatypes.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject are forwarded, and a null item is ignored;
				// this event is a CHANGE rather than a COMMIT, so it reports a selection and
				// applies no edit.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartImpl.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		
	
		});
		GridData datatypesData = new GridData(GridData.FILL_HORIZONTAL);
		datatypesData.horizontalSpan = 3;
		this.datatypes.setLayoutData(datatypesData);
		// Lower bound 0 allows an empty list, and -1 is the EMF convention for an unbounded upper
		// multiplicity.
		this.datatypes.setLowerBound(0);
		this.datatypes.setUpperBound(-1);
		datatypes.setID(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		datatypes.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Returns the parent rather than the table, so any later step composes into the same
		// container.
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
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#initDatatypes(ReferencesTableSettings settings)
	 */
	public void initDatatypes(ReferencesTableSettings settings) {
		// The resource set is taken only when the current element sits in a resource that belongs
		// to a set; otherwise the previous value stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		datatypes.setContentProvider(contentProvider);
		// Requires createControls to have run first, since datatypes is dereferenced here; the
		// settings object becomes the table input that isContainedInDatatypesTable later casts.
		datatypes.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		// The enabled state changes only when it differs from the read-only flag. A read-only
		// table is disabled and given the read-only tooltip, and an editable table that was
		// disabled is enabled again.
		if (eefElementEditorReadOnlyState && datatypes.isEnabled()) {
			datatypes.setEnabled(false);
			datatypes.setToolTipText(SaturneMessages.DataTypeSet_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !datatypes.isEnabled()) {
			datatypes.setEnabled(true);	
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#updateDatatypes()
	 * 
	 */
	public void updateDatatypes() {
	// Re-reads the rows from the settings input, so initDatatypes must have run first.
	datatypes.refresh();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#addFilterToDatatypes(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDatatypes(ViewerFilter filter) {
		// The filter is always stored and is also applied at once if the table already exists, so
		// calling this before or after creation gives the same result.
		datatypesFilters.add(filter);
		if (this.datatypes != null) {
			this.datatypes.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#addBusinessFilterToDatatypes(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDatatypes(ViewerFilter filter) {
		// Business filters are only collected here and are not handed to the table by this method.
		datatypesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#isContainedInDatatypesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDatatypesTable(EObject element) {
		// Assumes initDatatypes has set a ReferencesTableSettings input; the check is delegated to
		// the settings' contains.
		return ((ReferencesTableSettings)datatypes.getInput()).contains(element);
	}











	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the localized message bundle, not from the edited element.
		return SaturneMessages.DataTypeSet_Part_Title;
	}

}
