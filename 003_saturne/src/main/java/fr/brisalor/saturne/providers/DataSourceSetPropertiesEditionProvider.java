/*
 * Gives EEF a way to edit DataSourceSet objects. It answers whether it handles a context and
 * builds a DataSourceSetPropertiesEditionComponent when asked. Every provides overload has a
 * getPropertiesEditingComponent counterpart with the same condition on the object type, the
 * BASE_PART part and the component class. The factory methods hand any other request to the
 * inherited implementation unchanged. EditionFilter applies an exact-class test to selected
 * elements, independent of the provider.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.DataSourceSetPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class DataSourceSetPropertiesEditionProvider extends PropertiesEditingProviderImpl {
	
	public DataSourceSetPropertiesEditionProvider() {
		super();
	}
	
	/**
	 * Handed to the base class untouched; the provider itself holds no state.
	 */
	public DataSourceSetPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// instanceof guards the type, and the identity test on eClass rejects subtypes. So an
		// object of a DataSourceSet subtype gets false from this overload but true from the
		// part-based overloads, which test instanceof only.
		if (context.getEObject() instanceof DataSourceSet && SaturnePackage.Literals.DATA_SOURCE_SET == context.getEObject().eClass()) {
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
		// A null part gives false, because equals is called on the constant and not on the
		// argument.
		if (context.getEObject() instanceof DataSourceSet && DataSourceSetPropertiesEditionComponent.BASE_PART.equals(part)) {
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
		// Only the exact component class passes, because the Class objects are compared by
		// reference.
		if (context.getEObject() instanceof DataSourceSet && refinement == DataSourceSetPropertiesEditionComponent.class) {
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
		// Requires the type, part and refinement to match all at once.
		if (context.getEObject() instanceof DataSourceSet && DataSourceSetPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DataSourceSetPropertiesEditionComponent.class) {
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
		// Only the Java type decides here; the mode is forwarded to a new component without any
		// validation.
		if (context.getEObject() instanceof DataSourceSet) {
			return new DataSourceSetPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// Same part rule as the two-argument provides; any other part goes to the inherited
		// method.
		if (context.getEObject() instanceof DataSourceSet && DataSourceSetPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new DataSourceSetPropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Must stay consistent with the three-argument provides, which promises that this call can
		// build a component.
		if (context.getEObject() instanceof DataSourceSet && DataSourceSetPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DataSourceSetPropertiesEditionComponent.class) {
			return new DataSourceSetPropertiesEditionComponent(context, context.getEObject(), mode);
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
			// The element is turned into its model object first; when nothing is found, select
			// returns false through the null check.
			EObject semanticObject = EEFUtils.resolveSemanticObject(element);
			// Selects only objects whose eClass is exactly DATA_SOURCE_SET, leaving subtypes out.
			if (semanticObject != null && SaturnePackage.Literals.DATA_SOURCE_SET == semanticObject.eClass()) {
				return true;
			}
			return false;
		}
		
	}
	
}
