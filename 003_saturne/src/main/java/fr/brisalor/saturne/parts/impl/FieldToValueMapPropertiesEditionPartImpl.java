/*
 * Builds and drives an SWT properties form for one object with two references: a single "key"
 * reference chosen in a flat combo viewer, and a multi-valued "value" reference shown in a
 * references table. createFigure makes a three-column composite, and createControls runs a binding
 * composition sequence through a PartComposer that maps each step key to one builder method. User
 * actions in either widget do not change the model directly; each becomes a PropertiesEditionEvent
 * sent to the owning edition component, which applies it and calls back into the init, set and
 * update methods. initValue clears the value filter lists, so value filters only reach the add
 * dialog when they are added after that call.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

// Start of user code for imports

// End of user code

public class FieldToValueMapPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, FieldToValueMapPropertiesEditionPart {

	/**
	 * Single-reference editor for the key; it is null until createKeyFlatComboViewer runs, so
	 * every key accessor needs the controls built first.
	 */
	protected EObjectFlatComboViewer key;
	/**
	 * Table for the multi-valued value reference, assigned in createValueAdvancedReferencesTable.
	 */
	protected ReferencesTable value;
	/**
	 * Business-rule filters for the value reference; they are not applied to the table itself but
	 * handed to the selection dialog opened by addValue.
	 */
	protected List<ViewerFilter> valueBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain viewer filters for the value reference, kept only for the addValue dialog and emptied
	 * on each initValue.
	 */
	protected List<ViewerFilter> valueFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldToValueMapPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The component is stored by the superclass and used as propertiesEditionComponent by
		// every event this part fires.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match each property row: description label, editor widget, help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The sequence lists what the part shows: the Properties group first, then the key and
		// value editors inside it.
		CompositionSequence fieldToValueMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldToValueMapStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.value);
		
		
		// The composer walks the sequence and calls addToPart for each step key, passing the
		// composite the previous step returned.
		composer = new PartComposer(fieldToValueMapStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with the repository constants, so only those exact
				// objects are recognised.
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.class) {
					// Returning the new group makes the following key and value steps build inside
					// it.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.key) {
					return createKeyFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.value) {
					return createValueAdvancedReferencesTable(parent);
				}
				// An unknown key adds nothing and leaves later steps on the same parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.FieldToValueMapPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the enclosing layout and then lays out its own rows
		// in three columns.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createKeyFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldToValueMap.Properties.key, SaturneMessages.FieldToValueMapPropertiesEditionPart_KeyLabel);
		// The second argument is true when the key is not required, which lets the combo offer an
		// empty choice.
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToValueMap.Properties.key, SaturneViewsRepository.SWT_KIND));
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		key.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change sends a live CHANGE event of kind SET whose new value is
				// read back through getKey, so a non-EObject selection is reported as null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToValueMap.Properties.key, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getKey()));
			}

		});
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		key.setID(SaturneViewsRepository.FieldToValueMap.Properties.key);
		// The help button fills the third column after the description label and the combo.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToValueMap.Properties.key, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		// The parent is returned rather than the combo so that later steps keep adding to the same
		// group.
		return parent;
	}

	protected Composite createValueAdvancedReferencesTable(Composite parent) {
		String label = getDescription(SaturneViewsRepository.FieldToValueMap.Properties.value, SaturneMessages.FieldToValueMapPropertiesEditionPart_ValueLabel);		
		// The table only reports user gestures; each handler forwards to the matching method
		// below, and navigateTo does nothing.
		this.value = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addValue(); }
			public void handleEdit(EObject element) { editValue(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveValue(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromValue(element); }
			public void navigateTo(EObject element) { }
		});
		this.value.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToValueMap.Properties.value, SaturneViewsRepository.SWT_KIND));
		value.createControls(parent);
		this.value.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce a SELECTION_CHANGED event, so clicks
				// on empty space or other data are ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToValueMap.Properties.value, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		
		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes a whole row of three columns because it draws its own label and buttons.
		valueData.horizontalSpan = 3;
		this.value.setLayoutData(valueData);
		// Reordering is switched off for this table.
		this.value.disableMove();
		value.setID(SaturneViewsRepository.FieldToValueMap.Properties.value);
		value.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		// Start of user code for createValueAdvancedReferencesTable 
		
		// End of user code
		return parent;
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle, so it can be localised.
		return SaturneMessages.FieldToValueMap_Part_Title;
	}

	// Start of user code additional methods
	protected void addValue() {
		// The dialog offers candidates using the table's current input and both filter lists, and
		// it dereferences current, so initValue must have run with a bound object.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(value.getInput(), valueFilters, valueBusinessFilters,
		"value", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			// Each chosen element becomes its own COMMIT/ADD event; picking three elements fires
			// three events and the table refreshes once after the loop.
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					// Every selected item is cast to EObject, so the dialog must only return model
					// objects.
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToValueMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				value.refresh();
			}
		};
		dialog.open();
	}

	protected void moveValue(EObject element, int oldIndex, int newIndex) {
		// The element goes in the old-value slot and newIndex in the new-value slot; oldIndex is
		// not passed on, so the component has to locate the element from its current position.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToValueMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		value.refresh();
	}

	protected void removeFromValue(EObject element) {
		// Removal is committed at once as a REMOVE event carrying the element as new value, then
		// the table refreshes to show the model as changed.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToValueMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		value.refresh();
	}

	protected void editValue(EObject element) {
		// The nested edition context is tied to this part's component and editing context, so the
		// edit takes part in the same editing session.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// If the element has no editing provider or the provider gives no policy, nothing runs and
		// the table is not refreshed.
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				value.refresh();
			}
		}
	}
	// End of user code

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#getKey()
	 * 
	 */
	public EObject getKey() {
		// getFirstElement returns null on an empty selection, so an empty combo and a non-EObject
		// choice both yield null.
		if (key.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) key.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#initKey(EObjectFlatComboSettings)
	 */
	public void initKey(EObjectFlatComboSettings settings) {
		// The input is set before the selection so that the selected value can be found among the
		// combo's choices.
		key.setInput(settings);
		// With no bound object the combo keeps whatever selection the new input leaves it with.
		if (current != null) {
			key.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToValueMap.Properties.key);
		// The enabled state only changes when it differs from the read-only rule; the read-only
		// tooltip is set on disabling but is not cleared when the combo is enabled again.
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.FieldToValueMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#setKey(EObject newValue)
	 * 
	 */
	public void setKey(EObject newValue) {
		// A null value is shown as an empty selection rather than passed into StructuredSelection.
		if (newValue != null) {
			key.setSelection(new StructuredSelection(newValue));
		} else {
			key.setSelection(new StructuredSelection());
		}
		// The read-only check is repeated here so that a setKey call from the component keeps the
		// enabled state in line with the current rules.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToValueMap.Properties.key);
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.FieldToValueMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#setKeyButtonMode(ButtonsModeEnum newValue)
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		key.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter) {
		// Key filters go straight to the combo widget, whereas value filters are only stored in
		// lists for the add dialog.
		key.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addBusinessFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToKey(ViewerFilter filter) {
		key.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#initValue(ReferencesTableSettings)
	 */
	public void initValue(ReferencesTableSettings settings) {
		// current must be non-null here; the part's resource set is replaced only when the object
		// sits in a resource that belongs to a resource set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on each call, so the table always reads the settings
		// passed in last.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		value.setContentProvider(contentProvider);
		value.setInput(settings);
		// Filters from a previous binding are dropped here, so the component must add value
		// filters after calling initValue.
		valueBusinessFilters.clear();
		valueFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToValueMap.Properties.value);
		// The table widget's enabled state is the one tested, and it only changes when it differs
		// from the read-only rule.
		if (eefElementEditorReadOnlyState && value.getTable().isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(SaturneMessages.FieldToValueMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.getTable().isEnabled()) {
			value.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#updateValue()
	 */
	public void updateValue() {
		// Refreshing reloads rows from the settings already set as input; it does not replace that
		// input.
		value.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter) {
		// The filter takes effect the next time addValue opens its dialog, not on rows already in
		// the table.
		valueFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addBusinessFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToValue(ViewerFilter filter) {
		valueBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#isContainedInValueTable(EObject element)
	 * 
	 */
	public boolean isContainedInValueTable(EObject element) {
		// The check asks the settings object that initValue installed as the table's input, not
		// the visible rows.
		return ((ReferencesTableSettings)value.getInput()).contains(element);
	}




}
