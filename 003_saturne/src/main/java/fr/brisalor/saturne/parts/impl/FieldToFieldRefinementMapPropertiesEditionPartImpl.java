/*
 * Builds an SWT properties editor for an entry whose key and value are each picked from an EObject
 * flat combo, and passes each pick on to the edition component. createFigure makes a three-column
 * composite and calls createControls, which declares a Properties group step holding a key step
 * and then a value step. A PartComposer turns each step into widgets through the create methods,
 * and a selection change on either combo fires a COMMIT/SET event carrying the EObject read back
 * from it. The key and value fields stay null until createControls has run, so every other
 * accessor relies on that call coming first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class FieldToFieldRefinementMapPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, FieldToFieldRefinementMapPropertiesEditionPart {

	/**
	 * Created in createKeyFlatComboViewer; read by getKey, and written by initKey and setKey.
	 */
	protected EObjectFlatComboViewer key;
	/**
	 * Created in createValueFlatComboViewer; mirrors key for the value property.
	 */
	protected EObjectFlatComboViewer value;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldToFieldRefinementMapPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 	createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns, one for each widget that a combo row adds: the description, the combo and
		// the help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 	createControls(org.eclipse.swt.widgets.Composite view)	 
	 * 
	 */
	public void createControls(final Composite view) { 
		// The order of addStep calls sets the order on screen, so the key row is built before the
		// value row, and both sit inside the properties group step.
		CompositionSequence fieldToFieldRefinementMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldToFieldRefinementMapStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		
		
		// addToPart returns the composite into which the nested steps are placed, which is how key
		// and value end up inside the group.
		composer = new PartComposer(fieldToFieldRefinementMapStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Identity comparison is enough because each step is registered with these same
				// constant objects above.
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key) {
					return createKeyFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value) {
					return createValueFlatComboViewer(parent);
				}
				// A key that matches none of the steps adds nothing and leaves later steps in the
				// same parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns lets the group take a full row of the three-column view.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createKeyFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_KeyLabel);
		// The flag passed is the negation of isRequired, so an optional key gets true and a
		// required one gets false.
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneViewsRepository.SWT_KIND));
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		key.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Each change is sent as a committed SET with a null old value, and the new value
				// is whatever getKey reads back at that moment, which may be null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToFieldRefinementMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getKey()));
			}

		});
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		// Tags the combo with the key property constant, the same object used in isReadOnly and
		// the composition steps.
		key.setID(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		// The help button is the third cell of the row, filled with the help content the component
		// returns for this property in SWT mode.
		SWTUtils.createHelpButton(parent,propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key, SaturneViewsRepository.SWT_KIND), null);
		// Returns parent rather than the combo, so no later step nests inside the combo.
		return parent;
	}

	
	protected Composite createValueFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneMessages.FieldToFieldRefinementMapPropertiesEditionPart_ValueLabel);
		// Same nullable rule as the key combo: true only when the value property is not required.
		value = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneViewsRepository.SWT_KIND));
		value.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		value.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Mirrors the key listener: a committed SET with a null old value and the result
				// of getValue as the new value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldToFieldRefinementMapPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getValue()));
			}

		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.setID(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value);
		SWTUtils.createHelpButton(parent,propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value, SaturneViewsRepository.SWT_KIND), null);
		// Returns parent so that following steps stay in the group.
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
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#getKey()
	 * 
	 */
	public EObject getKey() {
		// Only a StructuredSelection is read; any other selection kind yields null.
		if (key.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) key.getSelection()).getFirstElement();
			// The first element is returned only if it is an EObject, so an empty selection or a
			// non-EObject choice gives null.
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
	public void initKey(EObjectFlatComboSettings settings) {
		// The input is set before the selection so that the preselected value can be one of the
		// combo's choices.
		key.setInput(settings);
		// A selection is applied only when current is non-null and settings holds a value;
		// otherwise the combo keeps whatever selection it had.
		if (current != null && settings.getValue() != null) {
			key.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key);
		// Disables and sets the read-only tooltip only when the combo is still enabled, and
		// re-enables only when it is disabled, so repeated calls change nothing.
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
	public void setKey(EObject newValue) {
		// A null newValue clears the combo with an empty selection, which getKey then reports as
		// null.
		if (newValue != null) {
			key.setSelection(new StructuredSelection(newValue));
		} else {
			key.setSelection(new StructuredSelection());
		}
		// The read-only check is repeated after every set, so a property that became read-only is
		// locked again even when it is updated from the model.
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
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the combo; the enum value decides which buttons the combo shows.
		key.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter) {
		// Adds a filter to the combo's viewer; addBusinessFilterToKey registers its filter through
		// addBusinessRuleFilter, a separate method.
		key.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addBusinessFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToKey(ViewerFilter filter) {
		key.addBusinessRuleFilter(filter);
	}

	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#getValue()
	 * 
	 */
	public EObject getValue() {
		// Same rules as getKey: it returns the first element of a StructuredSelection when that
		// element is an EObject, and null otherwise.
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
	public void initValue(EObjectFlatComboSettings settings) {
		// Mirrors initKey: the input comes first, a preselection happens only with a non-null
		// current and settings value, and then the read-only state is synced.
		value.setInput(settings);
		if (current != null && settings.getValue() != null) {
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
	public void setValue(EObject newValue) {
		// Mirrors setKey: null clears the selection, and read-only is reapplied afterwards.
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
	 */
	public void setValueButtonMode(ButtonsModeEnum newValue) {
		// Delegates to the value combo in the same way as setKeyButtonMode.
		value.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter) {
		value.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart#addBusinessFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToValue(ViewerFilter filter) {
		// Business-rule filters reach the value combo through addBusinessRuleFilter, apart from
		// the plain filters added by addFilterToValue.
		value.addBusinessRuleFilter(filter);
	}

	

	

	/**
	 * {@inheritDoc}
	 *
	 */
	public String getTitle() {
		// The title comes from the message bundle.
		return SaturneMessages.FieldToFieldRefinementMap_Part_Title;
	}

}
