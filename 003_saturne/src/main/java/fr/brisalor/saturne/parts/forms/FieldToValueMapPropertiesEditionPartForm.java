/*
 * Builds an EEF form that edits a model element through one single-valued reference, shown in a
 * flat combo as the key, and one multi-valued reference, shown in a references table as the value.
 * createFigure creates a scrolled form, and createControls composes a titled section holding the
 * two widgets. Widget actions become PropertiesEditionEvent objects fired to
 * propertiesEditionComponent. The component pushes model state back through initKey, setKey,
 * initValue and updateValue. Those calls and the filter methods dereference the key and value
 * fields, so createControls must run first, and value filters only take effect if added after
 * initValue, which clears them.
 */
package fr.brisalor.saturne.parts.forms;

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
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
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

public class FieldToValueMapPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, FieldToValueMapPropertiesEditionPart {

	/**
	 * Business-rule filters handed to the selection dialog each time addValue opens it; initValue
	 * empties this list.
	 */
	protected List<ViewerFilter> valueBusinessFilters = new ArrayList<ViewerFilter>();
	  /**
	   * Flat combo for the key, null until createKeyFlatComboViewer runs; getKey, initKey, setKey
	   * and the key filter methods all dereference it.
	   */
	  protected EObjectFlatComboViewer key;
	/**
	 * References table for the value, created by createValueReferencesTable; its input is the
	 * ReferencesTableSettings given to initValue.
	 */
	protected ReferencesTable value;
	/**
	 * Plain viewer filters for the addValue dialog, kept here rather than on the table and cleared
	 * by initValue.
	 */
	protected List<ViewerFilter> valueFilters = new ArrayList<ViewerFilter>();

	/**
	 * The widget builders call propertiesEditionComponent without a null check, so a component
	 * must be available before createControls runs on a part made this way.
	 */
	public FieldToValueMapPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldToValueMapPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body goes into the inherited view field and becomes the parent of everything
		// createControls builds.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit the key row: description label, combo, then help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 	createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence lists what to build and in what order: the properties group first, then the
		// key and the value steps nested under it; compose later walks this list.
		CompositionSequence fieldToValueMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldToValueMapStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.FieldToValueMap.Properties.value);
		
		
		// For each step, compose calls addToPart. The returned composite is the parent for that
		// step's children, so the group returns its inner composite and the widget builders return
		// the parent they were given.
		composer = new PartComposer(fieldToValueMapStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because the steps were registered
				// with these same class and constant objects; an unknown key leaves the parent
				// unchanged.
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.key) {
					return createKeyFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.FieldToValueMap.Properties.value) {
					return createValueReferencesTable(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section starts expanded, and its title-bar twistie lets the user collapse it.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.FieldToValueMapPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns makes the section fill a whole row of the body grid.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the grid composite the collapsible content of the section.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

		
	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createKeyFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// The description label takes the first of the three columns.
		createDescription(parent, SaturneViewsRepository.FieldToValueMap.Properties.key, SaturneMessages.FieldToValueMapPropertiesEditionPart_KeyLabel);
		// The flag passed is the negation of isRequired, so it is true exactly when the key is
		// optional.
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToValueMap.Properties.key, 1));
		widgetFactory.adapt(key);
		// Combo entries are labelled through the EMF adapter factory, like the rest of the editor.
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		key.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// This listener guards against a missing component. The event carries getKey(),
				// which is null when nothing is selected.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartForm.this, SaturneViewsRepository.FieldToValueMap.Properties.key,
						1, 1, null, getKey()));
				}
			}

		});
		key.setID(SaturneViewsRepository.FieldToValueMap.Properties.key);
		// The help button fills the third column and completes the key row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToValueMap.Properties.key, 1), null);
		return parent;
	}

		
		
		
		
		
	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createValueReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// Table buttons are routed to addValue, editValue, moveValue and removeFromValue below;
		// navigateTo does nothing.
		this.value = new ReferencesTable(getDescription(SaturneViewsRepository.FieldToValueMap.Properties.value, SaturneMessages.FieldToValueMapPropertiesEditionPart_ValueLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { addValue(); }
			public void handleEdit(EObject element) { editValue(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveValue(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromValue(element); }
			public void navigateTo(EObject element) { }
		});
		this.value.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToValueMap.Properties.value, 1));
		this.value.createControls(parent, widgetFactory);
		this.value.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject fire an event, so clicks that hit no item or
				// a non-EObject row are ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartForm.this, SaturneViewsRepository.FieldToValueMap.Properties.value, 0, 8, null, e.item.getData()));
				}
			}
		
		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		valueData.horizontalSpan = 3;
		this.value.setLayoutData(valueData);
		// The move buttons are disabled, so the table offers add, edit and remove.
		this.value.disableMove();
		value.setID(SaturneViewsRepository.FieldToValueMap.Properties.value);
		value.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addValue() {
		// The dialog browses the table's current settings with both filter lists, and it reads
		// current.eResource(), so current must be set first.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(value.getInput(), valueFilters, valueBusinessFilters,
		"value", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
	
			@Override
			public void process(IStructuredSelection selection) {
				// Each chosen object gets its own event: picking three elements fires three
				// events, then one refresh redraws the table. Every selected item is cast to
				// EObject.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToValueMapPropertiesEditionPartForm.this, SaturneViewsRepository.FieldToValueMap.Properties.value,
							1, 3, null, elem));
				}
				value.refresh();
			}
		
		};
		dialog.open();
	}

	protected void moveValue(EObject element, int oldIndex, int newIndex) {
		// Only the element and its new index travel in the event; the component is expected to
		// reorder the model, after which the table is refreshed.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, SaturneViewsRepository.FieldToValueMap.Properties.value, 1, 7, element, newIndex));
		value.refresh();
	}

	protected void removeFromValue(EObject element) {
		// The removal event names the element, and the refresh then reflects whatever the
		// component changed.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, SaturneViewsRepository.FieldToValueMap.Properties.value, 1, 4, null, element));
		value.refresh();
	}

	protected void editValue(EObject element) {
		// A nested editing context opens on the chosen element. If the adapter factory yields no
		// provider, or the provider no policy, nothing runs and the table is not refreshed.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				value.refresh();
			}
		}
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
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#getKey()
	 * 
	 */
	public EObject getKey() {
		// Only the first element of a structured selection counts, and only if it is an EObject;
		// an empty selection or any other type yields null.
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
		// The input is set before the selection so the combo holds its choices when the current
		// value is selected; without a current element, no selection is applied.
		key.setInput(settings);
		if (current != null) {
			key.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Enablement follows the read-only state. A read-only key is disabled with an explanatory
		// tooltip, and a writable but disabled combo is re-enabled; the isEnabled checks avoid
		// redundant calls.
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
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#setKey(EObject newValue)
	 * 
	 */
	public void setKey(EObject newValue) {
		// A null value maps to an empty selection, which clears the combo instead of failing.
		if (newValue != null) {
			key.setSelection(new StructuredSelection(newValue));
		} else {
			key.setSelection(new StructuredSelection());
		}
		// The same read-only sync as in initKey runs after every programmatic change of the key.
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
	 * 
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		// The button mode controls which action buttons the combo shows.
		key.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter) {
		// Unlike value filters, key filters go straight onto the combo viewer.
		key.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addBusinessFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToKey(ViewerFilter filter) {
		// Business-rule filters for the key are also applied directly to the combo.
		key.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#initValue(ReferencesTableSettings)
	 */
	public void initValue(ReferencesTableSettings settings) {
		// current must not be null here. The resource set is replaced only when current sits in a
		// resource inside a resource set; otherwise the previous one is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		value.setContentProvider(contentProvider);
		value.setInput(settings);
		// Both value filter lists are emptied on every init, so filters added earlier are lost and
		// must be added again after this call.
		valueBusinessFilters.clear();
	    valueFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToValueMap.Properties.value);
		// The table's enabled state is read from its inner Table control before the read-only
		// state is applied.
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
		// Refreshing rereads the settings set by initValue, so model changes made elsewhere show
		// up in the table.
		value.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart#addFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter) {
		// The filter is only stored, not applied to the table; it affects the next dialog opened
		// by addValue.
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
		// The cast relies on initValue having set a ReferencesTableSettings input, and membership
		// is answered by those settings rather than by the visible rows.
		return ((ReferencesTableSettings)value.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title comes from the message bundle, like every label in this form.
		return SaturneMessages.FieldToValueMap_Part_Title;
	}

}
