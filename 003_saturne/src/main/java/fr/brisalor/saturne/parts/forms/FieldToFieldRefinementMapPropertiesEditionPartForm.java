/*
 * Builds an Eclipse Forms properties section for editing two single-reference properties, key and
 * value, each shown as an EObject flat combo viewer. createFigure makes a scrolled form and hands
 * its body to createControls. createControls declares a composition sequence (a Properties group
 * holding key, then value) and a PartComposer that turns each step into widgets. Each combo
 * reports its selection changes to the owning edition component as a COMMIT/SET event carrying the
 * newly selected object. The key and value fields are assigned only while composing, so the init,
 * set, get and filter methods need createControls to have run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class FieldToFieldRefinementMapPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, FieldToFieldRefinementMapPropertiesEditionPart {

	/**
	 * Combo for the key property, assigned in createKeyFlatComboViewer; read by getKey, by the
	 * selection listener and by the init, set and filter methods.
	 */
	protected EObjectFlatComboViewer key;
	protected EObjectFlatComboViewer value;



	/**
	 * For {@link ISection} use only.
	 */
	public FieldToFieldRefinementMapPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldToFieldRefinementMapPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *  createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body becomes the inherited view container that createControls fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the description label, combo and help button that each property row
		// adds.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// Steps are composed in the order they are added here, so the key row is created before
		// the value row, and both go inside the Properties group.
		CompositionSequence fieldToFieldRefinementMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldToFieldRefinementMapStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		
		
		// For each step, the composer calls addToPart and uses the returned composite as the
		// parent for that step's children.
		composer = new PartComposer(fieldToFieldRefinementMapStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so this depends on the step keys being the same
				// repository constants that were added above. The group returns a new composite,
				// and the key and value rows are then built inside it.
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key) {
					return createKeyFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value) {
					return createValueFlatComboViewer(parent, widgetFactory);
				}
				// A step with no builder adds no widgets, and its children go directly into the
				// current parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the form body lets the section take the full width.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the group the section's collapsible content; without it the twistie
		// would have nothing to show or hide.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createKeyFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_KeyLabel);
		// The second argument is true when the property is not required for the form kind, as
		// computed by the edition component.
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(key);
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		key.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// The event carries null as the old value and the combo's current selection, read
				// through getKey, as the new one.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToFieldRefinementMapPropertiesEditionPartForm.this, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getKey()));
			}

		});
		// The widget is tagged with its property key so it can be identified as the editor of that
		// property.
		key.setID(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		// The help button fills the third column of the row, after the description and the combo.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneViewsRepository.FORM_KIND), null);

		// Returning the parent rather than the combo keeps any following step, here the value row,
		// in the same group.
		return parent;
	}

	
	protected Composite createValueFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_ValueLabel);
		value = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(value);
		value.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Same forwarding as for key: the old value is null and the new value is read
				// through getValue at the moment of the change.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToFieldRefinementMapPropertiesEditionPartForm.this, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getValue()));
			}

		});
		value.setID(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneViewsRepository.FORM_KIND), null);

		return parent;
	}



	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#getKey()
	 * 
	 */
	@Override
	public EObject getKey() {
		// Only the first element of a structured selection is used. An empty selection, or an
		// element that is not an EObject, yields null.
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
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#initKey(EObjectFlatComboSettings)
	 */
	@Override
	public void initKey(EObjectFlatComboSettings settings) {
		// The input is set before the selection so the combo has its settings when the value is
		// selected. The stored value is selected only when an edited object (current) is set.
		key.setInput(settings);
		if (current != null) {
			key.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Enablement changes only when the read-only state disagrees with the widget. The
		// read-only tooltip is set on disabling and is not cleared when the widget is enabled
		// again.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.FieldToFieldRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#setKey(EObject newValue)
	 * 
	 */
	@Override
	public void setKey(EObject newValue) {
		// A null value clears the combo by selecting an empty structured selection, so getKey then
		// returns null.
		if (newValue != null) {
			key.setSelection(new StructuredSelection(newValue));
		} else {
			key.setSelection(new StructuredSelection());
		}
		// Read-only state is checked again on every set, so a later change in read-only status
		// shows up the next time the value is pushed.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.FieldToFieldRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#setKeyButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	@Override
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		// The mode is passed straight to the combo. This requires the key combo to exist, so it
		// must be called after composition.
		this.key.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addFilterToKey(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToKey(ViewerFilter filter) {
		// A plain viewer filter limits which candidates the key combo offers.
		this.key.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addBusinessFilterToKey(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToKey(ViewerFilter filter) {
		// Business-rule filters are registered with the combo separately from the plain filters
		// added by addFilterToKey.
		this.key.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#getValue()
	 * 
	 */
	@Override
	public EObject getValue() {
		// Mirrors getKey: returns the first selected element if it is an EObject, and null for an
		// empty or non-structured selection.
		if (value.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) value.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#initValue(EObjectFlatComboSettings)
	 */
	@Override
	public void initValue(EObjectFlatComboSettings settings) {
		// Same order as initKey: the input first, then the settings value only when current is
		// set, then read-only enablement.
		value.setInput(settings);
		if (current != null) {
			value.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(SaturneMessages.FieldToFieldRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#setValue(EObject newValue)
	 * 
	 */
	@Override
	public void setValue(EObject newValue) {
		// A null value empties the selection, and a non-null value selects that single object.
		if (newValue != null) {
			value.setSelection(new StructuredSelection(newValue));
		} else {
			value.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(SaturneMessages.FieldToFieldRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#setValueButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	@Override
	public void setValueButtonMode(ButtonsModeEnum newValue) {
		// Delegates to the value combo, which must already have been created by composition.
		this.value.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addFilterToValue(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToValue(ViewerFilter filter) {
		// Adds the filter to the value combo's candidate list.
		this.value.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addBusinessFilterToValue(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToValue(ViewerFilter filter) {
		// Registered as a business-rule filter, kept apart from the plain filters added by
		// addFilterToValue.
		this.value.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// The title comes from the message bundle rather than from the edited object, so it is the
		// same for every instance.
		return SaturneMessages.FieldToFieldRefinementMap_Part_Title;
	}

}
