package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart;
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

/**
 * 
 * @generated
 *
 */
public class BlockToBlockRefinementMapPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, BlockToBlockRefinementMapPropertiesEditionPart {

	protected EObjectFlatComboViewer key;
	protected EObjectFlatComboViewer value;



	/**
	 * Default constructor
	 */
	public BlockToBlockRefinementMapPropertiesEditionPartForm() { super(); }

	/**
	 * Constructor setting the component to manage
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BlockToBlockRefinementMapPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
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
	 * 
	 * 
	 * @generated
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) { 
		CompositionSequence blockToBlockRefinementMapStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = blockToBlockRefinementMapStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key);
		propertiesStep.addStep(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value);
		
		
		composer = new PartComposer(blockToBlockRefinementMapStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key) {
					return createKeyFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value) {
					return createValueFlatComboViewer(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	
	/**
	 * @generated
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_PropertiesGroupLabel); 
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * @generated
	 */
	protected Composite createKeyFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_KeyLabel);
		key = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(key);
		key.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData keyData = new GridData(GridData.FILL_HORIZONTAL);
		key.setLayoutData(keyData);
		key.addSelectionChangedListener(new ISelectionChangedListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockToBlockRefinementMapPropertiesEditionPartForm.this, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, 1, 1, null, getKey()));
			}

		});
		key.setID(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * @generated
	 */
	protected Composite createValueFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneMessages.BlockToBlockRefinementMapPropertiesEditionPart_ValueLabel);
		value = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(value);
		value.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.addSelectionChangedListener(new ISelectionChangedListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockToBlockRefinementMapPropertiesEditionPartForm.this, SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, 1, 1, null, getValue()));
			}

		});
		value.setID(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}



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
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#getKey()
	 * 
	 */
	public EObject getKey() {
		if (key.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) key.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#initKey(EObjectFlatComboSettings settings)
	 * 
	 */
	public void initKey(EObjectFlatComboSettings settings) {
		key.setInput(settings);
		if (current != null) {
			key.setSelection(new StructuredSelection(settings.getValue()));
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
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#setKey(EObject newValue)
	 * 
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
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#setKeyButtonMode(ButtonsModeEnum newValue)
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue) {
		key.setButtonMode(newValue);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#addFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter) {
		key.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#addBusinessFilterToKey(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToKey(ViewerFilter filter) {
		key.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#getValue()
	 * 
	 */
	public EObject getValue() {
		if (value.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) value.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#initValue(EObjectFlatComboSettings settings)
	 * 
	 */
	public void initValue(EObjectFlatComboSettings settings) {
		value.setInput(settings);
		if (current != null) {
			value.setSelection(new StructuredSelection(settings.getValue()));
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
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#setValue(EObject newValue)
	 * 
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
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#setValueButtonMode(ButtonsModeEnum newValue)
	 */
	public void setValueButtonMode(ButtonsModeEnum newValue) {
		value.setButtonMode(newValue);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#addFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter) {
		value.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart#addBusinessFilterToValue(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToValue(ViewerFilter filter) {
		value.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 *
	 */
	public String getTitle() {
		return SaturneMessages.BlockToBlockRefinementMap_Part_Title;
	}











}
