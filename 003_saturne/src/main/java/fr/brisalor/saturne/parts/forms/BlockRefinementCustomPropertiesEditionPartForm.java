package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockRefinementCustomPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;
import fr.brisalor.saturne.utils.SaturneEEFEditorContentProvider;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * 
 * @generated
 *
 */
public class BlockRefinementCustomPropertiesEditionPartForm extends BlockRefinementPropertiesEditionPartForm implements BlockRefinementCustomPropertiesEditionPart {

	/**
	 * Default constructor
	 * 
	 */
	public BlockRefinementCustomPropertiesEditionPartForm() {
		super();
	}

	/**
	 * Constructor setting the component to manage
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BlockRefinementCustomPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Init the fields viewer to the settings
	 * @param settings the settings
	 * 
	 * 
	 */
	public void initFields(EEFEditorSettings settings) {
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		SaturneEEFEditorContentProvider fieldsContentProvider = new SaturneEEFEditorContentProvider();
		fields.setContentProvider(fieldsContentProvider);
		fields.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.fields, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getFieldsSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
			
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}		
	}

	/**
	 * Init the children viewer to the settings
	 * @param settings the settings
	 * 
	 * 
	 */
	public void initChildren(EEFEditorSettings settings) {
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		SaturneEEFEditorContentProvider childrenContentProvider = new SaturneEEFEditorContentProvider();
		children.setContentProvider(childrenContentProvider);
		children.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.children, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getChildrenSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
			
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}		
	}




}
