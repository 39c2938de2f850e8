/*
 * Supplies EEF with editing support for DataTypeSet model objects. The provides overloads report
 * support for a context, and the getPropertiesEditingComponent overloads return a new
 * DataTypeSetPropertiesEditionComponent. Matching overloads share one condition: a DataTypeSet
 * object, plus BASE_PART and the component class when these arguments are given. Factory calls
 * that fail their condition are delegated to the inherited implementation. EditionFilter filters
 * selected elements by exact eClass.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.DataTypeSetPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class DataTypeSetPropertiesEditionProvider extends PropertiesEditingProviderImpl {
	
	public DataTypeSetPropertiesEditionProvider() {
		super();
	}
	
	/**
	 * Passed directly to the base class constructor; no field in this class keeps it.
	 */
	public DataTypeSetPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// The eClass must be DATA_TYPE_SET itself, not a subtype. For example, a subtype instance
		// is refused here, yet accepted by provides(context, BASE_PART), which relies on
		// instanceof alone.
		if (context.getEObject() instanceof DataTypeSet && SaturnePackage.Literals.DATA_TYPE_SET == context.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String)
	 */
	public boolean provides(PropertiesEditingContext context, String part) {
		// Equality is tested on the constant's side, so a null part is safely answered with false.
		if (context.getEObject() instanceof DataTypeSet && DataTypeSetPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		// The refinement must be the very same Class object; a subclass of the component does not
		// count.
		if (context.getEObject() instanceof DataTypeSet && refinement == DataTypeSetPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String,
	 *      java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// True only if the object type, part and refinement all match.
		if (context.getEObject() instanceof DataTypeSet && DataTypeSetPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DataTypeSetPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// Builds a fresh component for any DataTypeSet regardless of its exact eClass, passing the
		// mode through.
		if (context.getEObject() instanceof DataTypeSet) {
			return new DataTypeSetPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// Mirrors provides(context, part); any other part, including null, falls back to the base
		// class.
		if (context.getEObject() instanceof DataTypeSet && DataTypeSetPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new DataTypeSetPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Same three conditions as the matching provides overload; a mismatch defers to the
		// inherited implementation.
		if (context.getEObject() instanceof DataTypeSet && DataTypeSetPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DataTypeSetPropertiesEditionComponent.class) {
			return new DataTypeSetPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object element) {
			// Resolution to a model object comes first, and an element that resolves to nothing is
			// not selected.
			EObject semanticObject = EEFUtils.resolveSemanticObject(element);
			// Only the exact eClass passes, which is stricter than the providers' instanceof
			// tests.
			if (semanticObject != null && SaturnePackage.Literals.DATA_TYPE_SET == semanticObject.eClass()) {
				return true;
			}
			return false;
		}
		
	}
	
}
