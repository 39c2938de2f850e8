/*
 * Overrides the two editor initializers of the inherited block-refinement part so that the fields
 * and children editors get a SaturneEEFEditorContentProvider before their settings become the
 * input. Each method first takes the resource set of the edited element when it has one, then
 * installs the provider, sets the input and brings the editor's enabled state in line with the
 * read-only check. The two methods differ only in which editor and which settings object of the
 * component they use.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockRefinementCustomPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;
import fr.brisalor.saturne.utils.SaturneEEFEditorContentProvider;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

public class BlockRefinementCustomPropertiesEditionPartImpl extends BlockRefinementPropertiesEditionPartImpl implements BlockRefinementCustomPropertiesEditionPart {

	public BlockRefinementCustomPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Initializes the fields editor with the Saturne content provider.
	 */
	@Override	
	public void initFields(EEFEditorSettings settings) {
		// The resource set is replaced only when the current element sits in a resource that
		// belongs to a resource set; otherwise the previously held value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null )
			this.resourceSet = current.eResource().getResourceSet();
		SaturneEEFEditorContentProvider contentProvider = new SaturneEEFEditorContentProvider();
		// The provider is installed before setInput so the new input is read through it rather
		// than through whatever provider the editor had.
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
		// The read-only check is made against the significant object of the fields settings,
		// reached through a cast of the component to BlockRefinementPropertiesEditionComponent;
		// any other component type makes this cast throw ClassCastException.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.fields, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getFieldsSettings().getOrCreateSignificantObject()); 
		// The state is changed only when it differs from the check; disabling also sets the
		// read-only tooltip, while re-enabling leaves the tooltip as it was.
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}
	}

	/**
	 * Initializes the children editor with the Saturne content provider.
	 */
	@Override	
	public void initChildren(EEFEditorSettings settings) {
		if (current.eResource() != null && current.eResource().getResourceSet() != null )
			this.resourceSet = current.eResource().getResourceSet();
		SaturneEEFEditorContentProvider contentProvider = new SaturneEEFEditorContentProvider();
		children.setContentProvider(contentProvider);
		children.setInput(settings);
		// Same read-only handling as for fields, here using the significant object of the children
		// settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.children, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getChildrenSettings().getOrCreateSignificantObject()); 
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}
	}


}
