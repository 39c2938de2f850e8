/*
 * Links the EEF properties framework to field-to-field-refinement map entries, which appear as
 * EObjects that implement Map.Entry. The single-argument provides is the only place that checks
 * the entry's eClass against FIELD_TO_FIELD_REFINEMENT_MAP. The other provides overloads and all
 * getPropertiesEditingComponent overloads test only for Map.Entry together with the part key
 * BASE_PART and/or the component class FieldToFieldRefinementMapPropertiesEditionComponent. When
 * the tests pass, a new component is built over the context's EObject and mode; otherwise the
 * superclass implementation handles the call. EditionFilter resolves a selection to its model
 * element and accepts it only when the eClass is exactly the map-entry metaclass.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.FieldToFieldRefinementMapPropertiesEditionComponent;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides the properties edition component for field to field refinement map entries.
 */
public class FieldToFieldRefinementMapPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public FieldToFieldRefinementMapPropertiesEditionProvider() {
		// No super providers; the superclass default applies.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public FieldToFieldRefinementMapPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Kept by the superclass and reached from here only through the super calls in the
		// fallback branches.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// getEObject() is typed EObject, so the Map.Entry test singles out objects that also act
		// as map entries; wildcards are needed because generic type arguments cannot be checked at
		// runtime.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// The Map.Entry test alone matches entries of any map-entry EClass; this identity test
			// restricts the answer to FIELD_TO_FIELD_REFINEMENT_MAP entries.
			if (SaturnePackage.Literals.FIELD_TO_FIELD_REFINEMENT_MAP == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		// Also the result for a null EObject, since instanceof is false for null.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Unlike the single-argument form, no eClass test is made here, so any Map.Entry EObject
		// is judged only by the part key.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// A null part is tolerated because equals is called on the constant.
			if (FieldToFieldRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// Class identity: only the component class itself matches, not a subclass.
			if (refinement == FieldToFieldRefinementMapPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			if (FieldToFieldRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				// Checked only after the part matched; both must be right for true.
				if (refinement == FieldToFieldRefinementMapPropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		// For example, a Map.Entry object with BASE_PART but another refinement class ends here
		// with false.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any EObject implementing Map.Entry reaches this branch; no eClass test is made, and each
		// call creates a new component.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			return new FieldToFieldRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Objects that are not map entries get whatever the superclass returns.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// A map entry requested under any other part skips this component.
			if (FieldToFieldRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				return new FieldToFieldRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		// Reached both for objects that are not map entries and for parts other than BASE_PART.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			if (FieldToFieldRefinementMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				// The refinement class must be the component class exactly, in addition to the
				// part match.
				if (refinement == FieldToFieldRefinementMapPropertiesEditionComponent.class) {
					return new FieldToFieldRefinementMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		// Arguments are passed on unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts objects whose semantic element is a field to field refinement map entry.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// A null result, for a selection with no model element, is caught below before
			// eClass() is read.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Unlike most overloads above, the filter tests the exact eClass, so only
			// FIELD_TO_FIELD_REFINEMENT_MAP entries are selected.
			if (eObj != null && SaturnePackage.Literals.FIELD_TO_FIELD_REFINEMENT_MAP == eObj.eClass())
				return true;
			// Every other selection is rejected.
			return false;
		}

	}

}
