/*
 * Tells the EEF properties framework whether it can edit a Field, and builds a
 * FieldPropertiesEditionComponent when it can. The four provides overloads answer questions of
 * rising precision: the object's type, then the part key BASE_PART, then the component class, then
 * part and class together. Each getPropertiesEditingComponent overload runs the same tests and
 * creates a new component over the context's EObject and mode; when the tests fail it hands the
 * call to the superclass implementation. The nested EditionFilter applies an exact eClass test to
 * a selection after resolving it to its model element. The class keeps no state of its own.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.FieldPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides the properties edition component for Field objects.
 */
public class FieldPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public FieldPropertiesEditionProvider() {
		// No super-provider list is given, so the superclass keeps its default setup for the calls
		// this class hands on.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public FieldPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The superclass keeps the list; this class never reads it and reaches it only through the
		// super calls in its fallback branches.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof narrows by Java type, then the identity test needs the metaclass to be
		// exactly FIELD. An object whose eClass is a subclass of FIELD passes instanceof but fails
		// here, while the other overloads, which skip the eClass test, still accept it.
		if (editingContext.getEObject() instanceof Field) {
			if (SaturnePackage.Literals.FIELD == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		// Also reached when getEObject() returns null, since instanceof is false for null.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof Field) {
			// The constant comes first in equals, so a null part gives false instead of a
			// NullPointerException.
			if (FieldPropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Field) {
			// Class objects are compared by identity, so a subclass of
			// FieldPropertiesEditionComponent passed as refinement does not match.
			if (refinement == FieldPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Field) {
			// Both keys must match; for example, BASE_PART with any other component class returns
			// false.
			if (FieldPropertiesEditionComponent.BASE_PART.equals(part)) {
				if (refinement == FieldPropertiesEditionComponent.class) {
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
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any Field gets a component here, whatever its exact eClass, and each call builds a new
		// instance that receives mode unchanged.
		if (editingContext.getEObject() instanceof Field) {
			return new FieldPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Non-Field objects get whatever the superclass implementation returns.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Field) {
			// Unlike the two-argument overload, a Field requested under any part other than
			// BASE_PART is not served here and goes to the superclass.
			if (FieldPropertiesEditionComponent.BASE_PART.equals(part)) {
				return new FieldPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Field) {
			if (FieldPropertiesEditionComponent.BASE_PART.equals(part)) {
				// All three tests must pass; a matching part with a different refinement class
				// still falls through to the superclass.
				if (refinement == FieldPropertiesEditionComponent.class) {
					return new FieldPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts objects whose semantic element is a Field.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// The selected item may be a wrapper rather than the model element itself; a null
			// result is caught by the null check before eClass() is called.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// The same exact-eClass test as the single-argument provides, so the filter and that
			// method accept the same objects.
			if (eObj != null && SaturnePackage.Literals.FIELD == eObj.eClass())
				return true;
			return false;
		}

	}

}
