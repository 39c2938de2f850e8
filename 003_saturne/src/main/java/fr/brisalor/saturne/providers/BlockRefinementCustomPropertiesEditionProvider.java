/*
 * Sends requests for an edition component of a BlockRefinement to
 * BlockRefinementCustomPropertiesEditionComponent and hands every other request to the inherited
 * provider. Each overload adds a condition: the two-argument one tests only the object's type, the
 * part overload also requires BASE_PART, and the refinement overload also requires the refinement
 * class BlockRefinementPropertiesEditionComponent.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.components.BlockRefinementCustomPropertiesEditionComponent;
import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * Provides the custom edition component for BlockRefinement objects, whose fields and children
 * tables show the refined block's lists; the choice of the objects it provides for is the one of
 * BlockRefinementPropertiesEditionProvider.
 */
public class BlockRefinementCustomPropertiesEditionProvider extends BlockRefinementPropertiesEditionProvider {

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only the object's type is tested here, so a BlockRefinement gets the custom component
		// whatever the mode.
		if (editingContext.getEObject() instanceof BlockRefinement) {
			return new BlockRefinementCustomPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// A BlockRefinement asked for another part fails this test and gets whatever the inherited
		// provider returns for that part.
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BlockRefinementCustomPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// The refinement is compared by identity, so a subclass of
		// BlockRefinementPropertiesEditionComponent passed as refinement does not match and falls
		// through to the inherited lookup.
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockRefinementPropertiesEditionComponent.class) {
			return new BlockRefinementCustomPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Objects that are not BlockRefinements, other parts and other refinements all reach the
		// inherited lookup unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

}
