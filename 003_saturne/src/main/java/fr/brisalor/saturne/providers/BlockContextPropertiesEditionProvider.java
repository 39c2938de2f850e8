/*
 * Serves properties-editing requests for BlockContext objects by answering capability queries and
 * creating BlockContextPropertiesEditionComponent instances. A query names a context and may add a
 * part name, a refinement class or both; each extra argument adds one more condition to the check.
 * The getter overloads reuse these conditions and either return a fresh component bound to the
 * context's edited object and the given mode, or pass the request to the inherited implementation.
 * EditionFilter accepts a selection only when it resolves to an object of exactly the
 * BLOCK_CONTEXT class.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.BlockContextPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class BlockContextPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of BlockContextPropertiesEditionProvider
	 */
	public BlockContextPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public BlockContextPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The context-only query is the strictest one here: the object must be a BlockContext and
		// its eClass must be the BLOCK_CONTEXT literal itself, which rules out subtypes.
		if (editingContext.getEObject() instanceof BlockContext && SaturnePackage.Literals.BLOCK_CONTEXT == editingContext.getEObject().eClass()) {

			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// The part name must equal BASE_PART; any other part name of a BlockContext is refused.
		if (editingContext.getEObject() instanceof BlockContext && BlockContextPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// Refinement is matched by class identity, so only
		// BlockContextPropertiesEditionComponent.class itself is accepted.
		if (editingContext.getEObject() instanceof BlockContext && refinement == BlockContextPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof BlockContext && BlockContextPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockContextPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// A BlockContext of any subtype gets a new component here, since only instanceof is
		// checked.
		if (editingContext.getEObject() instanceof BlockContext) {
			return new BlockContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// An object with the right type but a different part name is not handled here and goes to
		// the inherited overload.
		if (editingContext.getEObject() instanceof BlockContext && BlockContextPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BlockContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof BlockContext && BlockContextPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockContextPropertiesEditionComponent.class) {
			return new BlockContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Reached when the type, part name or refinement class does not match; all arguments are
		// passed on as received.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Provides the selection test that decides whether an item counts as a BlockContext for a
	 * properties view.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// A selected wrapper is resolved to its model object first; when none is found the
			// result is null and the filter answers false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.BLOCK_CONTEXT == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
