/*
 * Builds an Eclipse Forms editing part that shows one table of datatype references inside a
 * collapsible section. createFigure makes a scrolled form whose body is a three-column grid, then
 * createControls walks a composition sequence through a PartComposer: the group key builds the
 * section, and the datatypes key builds the references table. Add, edit, move and remove actions
 * in the table become COMMIT events sent to the editing component, and row selections become
 * CHANGE events. initDatatypes supplies the table's content and enabled state, and
 * updateDatatypes, initDatatypes and isContainedInDatatypesTable all need the table to exist
 * first. Filters registered before the table is built are stored and applied when it is created.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart;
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

public class DataTypeSetPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, DataTypeSetPropertiesEditionPart {

	/**
	 * Stays null until createDatatypesTableComposition runs. The init, update and contains methods
	 * dereference it without checking.
	 */
	protected ReferencesTable datatypes;
	/**
	 * Filled only by addBusinessFilterToDatatypes and kept separate from datatypesFilters.
	 */
	protected List<ViewerFilter> datatypesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Records every filter so that one added before the table exists can still be applied when the
	 * table is built.
	 */
	protected List<ViewerFilter> datatypesFilters = new ArrayList<ViewerFilter>();



	public DataTypeSetPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DataTypeSetPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The caller gets the scrolled wrapper, while the inherited view field points at the form
		// body, where the controls are actually placed.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// The section and the table each span three columns, so each takes a full row of this
		// grid.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// Steps are chained in order: first the Properties group class, then the datatypes
		// feature. The composer visits them in that order and asks addToPart to build each one.
		CompositionSequence dataTypeSetStep = new BindingCompositionSequence(propertiesEditionComponent);
		dataTypeSetStep
			.addStep(SaturneViewsRepository.DataTypeSet.Properties.class)
			.addStep(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		
		
		composer = new PartComposer(dataTypeSetStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so only these exact constants match. Any other
				// key returns the parent unchanged, and later steps are added to the same
				// composite.
				if (key == SaturneViewsRepository.DataTypeSet.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.DataTypeSet.Properties.datatypes) {
					// This returns the parent rather than the table, because no further steps are
					// nested under the table.
					return createDatatypesTableComposition(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section has a title bar and a twistie that lets the user collapse it, and it starts
		// expanded.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE |  Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.DataTypeSetPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The composite is a child of the section and becomes its client, so the children added to
		// the returned composite appear inside the collapsible area.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createDatatypesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Each handler fires a COMMIT event to the editing component, which applies the change,
		// and then refreshes the table from its input. A move sends the element and only the new
		// index: moving a row from 2 to 0 sends 0, and oldIndex is dropped. An add sends null for
		// both values, and navigateTo does nothing.
		this.datatypes = new ReferencesTable(getDescription(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneMessages.DataTypeSetPropertiesEditionPart_DatatypesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));datatypes.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));datatypes.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));datatypes.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));datatypes.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// This applies the filters that were registered before the table existed.
		for (ViewerFilter filter : this.datatypesFilters) {
			this.datatypes.addFilter(filter);
		}
		// The help text is looked up for the form kind of this feature.
		this.datatypes.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DataTypeSet.Properties.datatypes, SaturneViewsRepository.FORM_KIND));
		this.datatypes.createControls(parent, widgetFactory);
		this.datatypes.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// A selection with no item, or with data that is not an EObject, fires no event.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DataTypeSetPropertiesEditionPartForm.this, SaturneViewsRepository.DataTypeSet.Properties.datatypes, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData datatypesData = new GridData(GridData.FILL_HORIZONTAL);
		datatypesData.horizontalSpan = 3;
		this.datatypes.setLayoutData(datatypesData);
		// A lower bound of 0 allows an empty list, and -1 is EMF's value for an unbounded upper
		// limit, so any number of datatypes is allowed.
		this.datatypes.setLowerBound(0);
		this.datatypes.setUpperBound(-1);
		datatypes.setID(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		datatypes.setEEFType("eef::AdvancedTableComposition");
		return parent;
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// This part does not react to events.
	}


























	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#initDatatypes(ReferencesTableSettings settings)
	 */
	public void initDatatypes(ReferencesTableSettings settings) {
		// The resource set is replaced only when the edited object belongs to a resource that sits
		// in a set. Otherwise the earlier value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		datatypes.setContentProvider(contentProvider);
		// The settings object is the table's input, and isContainedInDatatypesTable later casts it
		// back.
		datatypes.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DataTypeSet.Properties.datatypes);
		// The enabled state changes only when it differs from the read-only state, and the
		// read-only tooltip is set only when the table is being disabled.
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
	// The rows are redrawn from the settings input set by initDatatypes.
	datatypes.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#addFilterToDatatypes(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDatatypes(ViewerFilter filter) {
		// The filter is always recorded. If the table already exists, it is also attached right
		// away, so it works whether it is added before or after the controls are built.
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
		datatypesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart#isContainedInDatatypesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDatatypesTable(EObject element) {
		// This assumes initDatatypes has already set a ReferencesTableSettings as the input.
		return ((ReferencesTableSettings)datatypes.getInput()).contains(element);
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a localized string from the Saturne message bundle.
		return SaturneMessages.DataTypeSet_Part_Title;
	}

}
