/*
 * Handles properties-editing requests for BlockRefinement objects. Capability queries check the
 * context's edited object against BlockRefinement and, when given, a part name equal to the
 * component's BASE_PART and a refinement equal to BlockRefinementPropertiesEditionComponent.class.
 * The component getters use the same conditions to decide between building a new
 * BlockRefinementPropertiesEditionComponent for that object and mode, or deferring to the
 * inherited implementation. EditionFilter applies an exact-class test to a raw selection.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class BlockRefinementPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of BlockRefinementPropertiesEditionProvider
	 */
	public BlockRefinementPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public BlockRefinementPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof comes first so eClass is asked only of a BlockRefinement; the identity
		// comparison with the package literal then keeps out subtypes.
		if (editingContext.getEObject() instanceof BlockRefinement && SaturnePackage.Literals.BLOCK_REFINEMENT == editingContext.getEObject().eClass()) {

			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// Only the type and the refinement class are checked, and the class must be this exact
		// component class, not a subclass or interface.
		if (editingContext.getEObject() instanceof BlockRefinement && refinement == BlockRefinementPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Part name and refinement class must both match; passing either alone returns false.
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockRefinementPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// No narrowing applies, so each BlockRefinement, subtype or not, gets a new component
		// bound to the context and mode.
		if (editingContext.getEObject() instanceof BlockRefinement) {
			return new BlockRefinementPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BlockRefinementPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof BlockRefinement && BlockRefinementPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockRefinementPropertiesEditionComponent.class) {
			return new BlockRefinementPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Reached when any of the three conditions fails; every argument goes to the inherited
		// overload unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts a selection only when the model object behind it has exactly the BLOCK_REFINEMENT
	 * class.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// Resolving lets a selected wrapper be tested by the model object it stands for, and a
			// null result falls through to false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.BLOCK_REFINEMENT == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
