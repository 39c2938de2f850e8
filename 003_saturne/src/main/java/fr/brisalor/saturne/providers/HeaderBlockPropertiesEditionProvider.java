/*
 * Connects HeaderBlock model objects to the EEF properties framework by answering whether
 * HeaderBlockPropertiesEditionComponent applies and by creating it. Queries come through four
 * provides overloads: one compares the exact eClass with HEADER_BLOCK, the others take a
 * HeaderBlock by Java type and then test the part key BASE_PART, the component class, or both. The
 * getPropertiesEditingComponent overloads repeat these tests, return a new component bound to the
 * context's EObject and mode, and otherwise call the superclass implementation. EditionFilter
 * resolves a selection to its model element and accepts it on an exact HEADER_BLOCK eClass. No
 * state is held beyond the superclass's.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.HeaderBlockPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides the properties edition component for HeaderBlock objects.
 */
public class HeaderBlockPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public HeaderBlockPropertiesEditionProvider() {
		// The superclass default setup is used, with no super providers given.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public HeaderBlockPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Passed to the superclass; this class uses it only indirectly, through super calls.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The type test admits HeaderBlock and anything derived from it; the identity test on the
		// next line narrows that to exactly HEADER_BLOCK.
		if (editingContext.getEObject() instanceof HeaderBlock) {
			if (SaturnePackage.Literals.HEADER_BLOCK == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		// instanceof is false for null, so a missing EObject ends here as well.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only the Java type is checked here, so objects of EClasses derived from HEADER_BLOCK are
		// accepted too.
		if (editingContext.getEObject() instanceof HeaderBlock) {
			// equals runs on the constant, so a null part returns false.
			if (HeaderBlockPropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof HeaderBlock) {
			// Identity comparison: only the component class itself answers true.
			if (refinement == HeaderBlockPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof HeaderBlock) {
			if (HeaderBlockPropertiesEditionComponent.BASE_PART.equals(part)) {
				// Checked after the part, so both must match for true.
				if (refinement == HeaderBlockPropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		// For example, BASE_PART with a different component class lands here.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any HeaderBlock gets a new component per call, with mode passed through unchanged.
		if (editingContext.getEObject() instanceof HeaderBlock) {
			return new HeaderBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Other object types are handled by the superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof HeaderBlock) {
			// A HeaderBlock requested under any other part is not served by this branch.
			if (HeaderBlockPropertiesEditionComponent.BASE_PART.equals(part)) {
				return new HeaderBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		// Also reached for non-HeaderBlock objects.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof HeaderBlock) {
			if (HeaderBlockPropertiesEditionComponent.BASE_PART.equals(part)) {
				// The refinement must be exactly the component class, on top of the part match.
				if (refinement == HeaderBlockPropertiesEditionComponent.class) {
					return new HeaderBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		// Any failed test ends here with the arguments unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts objects whose semantic element is a HeaderBlock.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// Resolution can return null for a selection with no model element; the null check
			// comes before eClass() is called.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Same exact-eClass rule as the single-argument provides, so the filter and that
			// method agree.
			if (eObj != null && SaturnePackage.Literals.HEADER_BLOCK == eObj.eClass())
				return true;
			// All other selections are rejected.
			return false;
		}

	}

}
