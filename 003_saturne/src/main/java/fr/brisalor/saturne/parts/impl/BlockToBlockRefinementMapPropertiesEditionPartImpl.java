/*
 * Builds the SWT property section for a map entry made of two EObject combo viewers, key and
 * value, inside a titled group. createFigure makes a three-column composite and calls
 * createControls, which declares a composition sequence (group, then key, then value) and lets a
 * PartComposer call addToPart once per step to build the widgets. A selection change in either
 * combo sends a COMMIT SET event carrying the selected EObject to the edition component. The
 * component goes the other way through initKey/initValue and setKey/setValue, which also match the
 * enabled state to the read-only status. The key and value fields are only assigned during
 * createControls, so every getter, init, set and filter method must be called after composition.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart;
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

public class BlockToBlockRefinementMapPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, BlockToBlockRefinementMapPropertiesEditionPart {

	/**
	 * Combo for the entry's key; assigned by createKeyFlatComboViewer and null before the part is
	 * composed.
	 */
	protected EObjectFlatComboViewer key;
	/**
	 * Combo for the entry's value; assigned by createValueFlatComboViewer and null before the part
	 * is composed.
	 */
	protected EObjectFlatComboViewer value;


	public BlockToBlockRefinementMapPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Three columns match the rows built below, each made of a description label, an editor
		// and a help button.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final Composite view) { 
		// Steps are added in display order; the nested key and value steps belong to the
		// Properties group step.
		CompositionSequence blockToBlockRefinementMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = blockToBlockRefinementMapStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value);
		
		
		// addToPart picks a builder by comparing the step key by identity; the Group returned for
		// the Properties step becomes the container of the steps nested under it, while the field
		// builders return the parent unchanged so sibling rows share it; an unknown key adds
		// nothing.
		composer = new PartComposer(blockToBlockRefinementMapStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key) {
					return createKeyFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value) {
					return createValueFlatComboViewer(parent);
				}
				return parent;
			}
			
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the outer view, and its own three-column layout
		// holds the label, combo and help button of each row.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createKeyFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_KeyLabel);
		// The second constructor argument is true when the key is not required for the SWT kind
		// and false when it is.
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneViewsRepository.SWT_KIND));
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		key.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// The event carries the current selection from getKey() as the new value and null
				// as the old value, so the component receives null when nothing is selected.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockToBlockRefinementMapPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getKey()));
			}

		});
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		key.setID(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key);
		// The help button fills the third column of the row, with content supplied by the
		// component for this property.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	protected Composite createValueFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_ValueLabel);
		value = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneViewsRepository.SWT_KIND));
		value.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		value.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockToBlockRefinementMapPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getValue()));
			}

		});
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.setID(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 *      firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 *      .
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


	/**
	 * Returns the first element of the selection only when the selection is structured and that
	 * element is an EObject; an empty selection or a non-EObject element gives null.
	 */
	public EObject getKey() {
		if (key.getSelection() instanceof StructuredSelection)
			if (((StructuredSelection)key.getSelection()).getFirstElement() instanceof EObject)
				return (EObject)((StructuredSelection)key.getSelection()).getFirstElement();
		return null;
	}

	/**
	 * The input is set before the selection so that the value in the settings can be matched among
	 * the combo's choices; the selection is applied only when an element is being edited.
	 */
	public void initKey(EObjectFlatComboSettings settings) {
		key.setInput(settings);
		if (current != null)
			key.setSelection(new StructuredSelection(settings.getValue()));
		// Unlike the fields editor of block refinement, this read-only check uses only the view
		// key, with no significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key); 
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.BlockToBlockRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}

	}

	/**
	 * A null value clears the combo with an empty selection instead of passing null into
	 * StructuredSelection.
	 */
	public void setKey(EObject newValue) {
		if (newValue != null) {
			key.setSelection(new StructuredSelection(newValue));
		} else {
			key.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key); 
		if (eefElementEditorReadOnlyState && key.isEnabled()) {
			key.setEnabled(false);
			key.setToolTipText(SaturneMessages.BlockToBlockRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !key.isEnabled()) {
			key.setEnabled(true);
		}
	}

	/**
	 * Forwards the button mode to the key combo without further checks.
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		key.setButtonMode(newValue);
	}
	/**
	 * Adds to the viewer's plain filter list; business-rule filters go through
	 * addBusinessFilterToKey instead.
	 */
	public void addFilterToKey(ViewerFilter filter) {
		key.addFilter(filter);
	}

	public void addBusinessFilterToKey(ViewerFilter filter) {
		key.addBusinessRuleFilter(filter);
	}



	/**
	 * Same selection unwrapping as getKey: null unless the first selected element is an EObject.
	 */
	public EObject getValue() {
		if (value.getSelection() instanceof StructuredSelection)
			if (((StructuredSelection)value.getSelection()).getFirstElement() instanceof EObject)
				return (EObject)((StructuredSelection)value.getSelection()).getFirstElement();
		return null;
	}

	/**
	 * Mirrors initKey for the value combo: input first, then the current value, then the read-only
	 * state.
	 */
	public void initValue(EObjectFlatComboSettings settings) {
		value.setInput(settings);
		if (current != null)
			value.setSelection(new StructuredSelection(settings.getValue()));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value); 
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(SaturneMessages.BlockToBlockRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}

	}

	/**
	 * Mirrors setKey: null clears the selection, and the enabled state is then matched to the
	 * read-only check.
	 */
	public void setValue(EObject newValue) {
		if (newValue != null) {
			value.setSelection(new StructuredSelection(newValue));
		} else {
			value.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value); 
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(SaturneMessages.BlockToBlockRefinementMap_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}
	}

	/**
	 * Forwards the button mode to the value combo without further checks.
	 */
	public void setValueButtonMode(ButtonsModeEnum newValue) {
		value.setButtonMode(newValue);
	}
	public void addFilterToValue(ViewerFilter filter) {
		value.addFilter(filter);
	}

	public void addBusinessFilterToValue(ViewerFilter filter) {
		value.addBusinessRuleFilter(filter);
	}




	/**
	 * The title shown for this part comes from the Saturne message bundle.
	 */
	public String getTitle() {
		return SaturneMessages.BlockToBlockRefinementMap_Part_Title;
	}




}
