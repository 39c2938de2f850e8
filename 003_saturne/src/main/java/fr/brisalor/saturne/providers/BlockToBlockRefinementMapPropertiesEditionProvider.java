/*
 * Exposes BlockToBlockRefinementMapPropertiesEditionComponent for the model's map entries. The
 * edited object is tested as a Map.Entry, since EMF map-entry objects implement both EObject and
 * java.util.Map.Entry. Only the context-only provides overload and EditionFilter compare the
 * eClass with the BLOCK_TO_BLOCK_REFINEMENT_MAP literal; the other checks rely on the Map.Entry
 * test together with the part name and refinement class. Requests the getters reject go to the
 * inherited implementation.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.BlockToBlockRefinementMapPropertiesEditionComponent;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class BlockToBlockRefinementMapPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of BlockToBlockRefinementMapPropertiesEditionProvider
	 */
	public BlockToBlockRefinementMapPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public BlockToBlockRefinementMapPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// An object of another map-entry class also passes instanceof, so the eClass identity test
		// is what restricts this query to BLOCK_TO_BLOCK_REFINEMENT_MAP entries.
		if (editingContext.getEObject() instanceof Map.Entry && SaturnePackage.Literals.BLOCK_TO_BLOCK_REFINEMENT_MAP == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Without an eClass check, any map-entry object with part equal to BASE_PART is accepted
		// here.
		if (editingContext.getEObject() instanceof Map.Entry && BlockToBlockRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry && refinement == BlockToBlockRefinementMapPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry && BlockToBlockRefinementMapPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockToBlockRefinementMapPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any map-entry object reaching this overload is given a new
		// BlockToBlockRefinementMapPropertiesEditionComponent, whatever its eClass.
		if (editingContext.getEObject() instanceof Map.Entry) {
			return new BlockToBlockRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Map.Entry && BlockToBlockRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BlockToBlockRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// All three conditions must hold before a component is built; otherwise the four-argument
		// inherited overload receives the request.
		if (editingContext.getEObject() instanceof Map.Entry && BlockToBlockRefinementMapPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockToBlockRefinementMapPropertiesEditionComponent.class) {
			return new BlockToBlockRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Unlike the instanceof checks above, this selection test names the map-entry class exactly.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The selected item is resolved to its model object; if none is found the null result
			// gives false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.BLOCK_TO_BLOCK_REFINEMENT_MAP == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
