/*
 * Supplies FieldToValueMapPropertiesEditionComponent for field-to-value map entries, which reach
 * the EEF properties framework as EObjects implementing Map.Entry. Four provides overloads answer
 * whether this provider applies. Only the single-argument one checks that the eClass is
 * FIELD_TO_VALUE_MAP; the rest check Map.Entry plus the part key BASE_PART and/or the component
 * class. The getPropertiesEditingComponent overloads use the same type, part and class tests to
 * build a new component over the context's EObject and mode, and pass every other request to the
 * superclass implementation. EditionFilter checks a resolved selection against the exact map-entry
 * metaclass.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.FieldToValueMapPropertiesEditionComponent;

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
 * Provides the properties edition component for field to value map entries.
 */
public class FieldToValueMapPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public FieldToValueMapPropertiesEditionProvider() {
		// The superclass receives no super-provider list.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public FieldToValueMapPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The superclass stores the list; this class reaches it only through its super calls.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Java generics are erased at runtime, so the test can only use wildcards; it confirms the
		// EObject also acts as a map entry.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// Because entries of other map-entry EClasses also implement Map.Entry, this exact
			// eClass identity decides the answer.
			if (SaturnePackage.Literals.FIELD_TO_VALUE_MAP == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		// Also returned for a null EObject.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Here the type test is Map.Entry alone, with no eClass identity, and the part key
		// decides.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// Constant-first equals, so a null part simply gives false.
			if (FieldToValueMapPropertiesEditionComponent.BASE_PART.equals(part)) {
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
			// Class objects are compared by identity; subclasses do not match.
			if (refinement == FieldToValueMapPropertiesEditionComponent.class) {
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
			if (FieldToValueMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				// Only reached once the part matched, so true needs both keys.
				if (refinement == FieldToValueMapPropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		// For example, BASE_PART with another class gives false.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any Map.Entry EObject gets a new component here, regardless of its eClass; mode is
		// passed through unchanged.
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			return new FieldToValueMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Non-entry objects, including a null EObject, go to the superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			// Another part key skips this component even for a map entry.
			if (FieldToValueMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				return new FieldToValueMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		// Part and mode pass through unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Map.Entry<?, ?>) {
			if (FieldToValueMapPropertiesEditionComponent.BASE_PART.equals(part)) {
				// Besides the part, the refinement must be exactly the component class before a
				// component is built.
				if (refinement == FieldToValueMapPropertiesEditionComponent.class) {
					return new FieldToValueMapPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		// Reached when any of the three tests fails.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts objects whose semantic element is a field to value map entry.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// The selected item is resolved to its model element, which may be null; the null
			// check guards the eClass() call.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// An exact eClass match, stricter than the Map.Entry test used by most overloads
			// above.
			if (eObj != null && SaturnePackage.Literals.FIELD_TO_VALUE_MAP == eObj.eClass())
				return true;
			// Other selections are not given these properties.
			return false;
		}

	}

}
