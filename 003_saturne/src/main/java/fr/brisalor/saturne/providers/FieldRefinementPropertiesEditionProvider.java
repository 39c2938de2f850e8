/*
 * Serves FieldRefinement objects to the EEF properties framework by answering capability queries
 * and creating FieldRefinementPropertiesEditionComponent instances. Capability questions come
 * through four provides overloads, which test the object's type, the part key BASE_PART, the
 * component class, or part and class together. The three getPropertiesEditingComponent overloads
 * apply the same tests, return a new component bound to the context's EObject and the given mode,
 * and otherwise pass the request to the superclass implementation. EditionFilter decides whether a
 * selection is shown these properties by resolving it to its model element and comparing its
 * eClass with FIELD_REFINEMENT. The provider holds nothing beyond what its superclass stores.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.FieldRefinementPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides the properties edition component for FieldRefinement objects.
 */
public class FieldRefinementPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public FieldRefinementPropertiesEditionProvider() {
		// The superclass is left with its default, empty-argument setup.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public FieldRefinementPropertiesEditionProvider(
			List<PropertiesEditingProvider> superProviders) {
		// Stored by the superclass; the only route from this class to these providers is the super
		// calls in the fallback branches.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The instanceof test alone would also admit objects of EClasses derived from
		// FieldRefinement; the identity test that follows narrows the answer to exactly
		// FIELD_REFINEMENT.
		if (editingContext.getEObject() instanceof FieldRefinement) {
			if (SaturnePackage.Literals.FIELD_REFINEMENT == editingContext
					.getEObject().eClass()) {
				return true;
			}
		}
		// False for any other type, and for a null EObject, because instanceof rejects null.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			// A null or unknown part yields false; equals is called on the constant, so null is
			// tolerated.
			if (FieldRefinementPropertiesEditionComponent.BASE_PART
					.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext,
			Class refinement) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			// The match is exact: a subclass of the component class does not count.
			if (refinement == FieldRefinementPropertiesEditionComponent.class) {
				return true;
			}
		}
		// False also for a FieldRefinement queried with any class other than the component class.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext,
			String part, Class refinement) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			if (FieldRefinementPropertiesEditionComponent.BASE_PART
					.equals(part)) {
				// Reached only after the part has matched, so both keys must be right to answer
				// true.
				if (refinement == FieldRefinementPropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(
			PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			// Only the Java type is checked here, so this overload builds a component for every
			// FieldRefinement, including those whose eClass the single-argument provides rejects.
			return new FieldRefinementPropertiesEditionComponent(
					editingContext, editingContext.getEObject(), mode);
		}
		// Objects of any other type get whatever the superclass returns for the same mode.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(
			PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			// A FieldRefinement requested under another part does not get this component and is
			// passed on.
			if (FieldRefinementPropertiesEditionComponent.BASE_PART
					.equals(part)) {
				return new FieldRefinementPropertiesEditionComponent(
						editingContext, editingContext.getEObject(), mode);
			}
		}
		// Also reached for non-FieldRefinement objects, with part passed unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(
			PropertiesEditingContext editingContext, String mode, String part,
			Class refinement) {
		if (editingContext.getEObject() instanceof FieldRefinement) {
			if (FieldRefinementPropertiesEditionComponent.BASE_PART
					.equals(part)) {
				// Requires the refinement class as well as the part; for example, the right part
				// with some other class goes on to the superclass.
				if (refinement == FieldRefinementPropertiesEditionComponent.class) {
					return new FieldRefinementPropertiesEditionComponent(
							editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		// All three arguments are passed on unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part,
				refinement);
	}

	/**
	 * Accepts objects whose semantic element is a FieldRefinement.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// Resolution may yield null when the selection has no model element; the check below
			// handles that before eClass() is read.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Identity with FIELD_REFINEMENT also implies the object is a FieldRefinement, so no
			// separate instanceof test is needed.
			if (eObj != null
					&& SaturnePackage.Literals.FIELD_REFINEMENT == eObj
							.eClass())
				return true;
			// Any other selection is filtered out.
			return false;
		}

	}

}
