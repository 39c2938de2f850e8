/*
 * Tells the EEF runtime when a model object is a Standard and builds a
 * StandardPropertiesEditionComponent to edit it. The nested EditionFilter answers the same
 * question for raw selections, resolving each one to a model object first. The provides overloads
 * let callers ask by object, by part name, by refinement class or by both. The
 * getPropertiesEditingComponent overloads return a fresh component under the same tests and
 * otherwise defer to PropertiesEditingProviderImpl.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.components.StandardPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class StandardPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Declares no fields, so one filter instance can be reused for any number of selections.
	 */
	static public class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object toTest) {
			// The tested object is resolved to its model object first. The result can be null,
			// which the next check handles before eClass() is called.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// The eClass is compared by identity, so an object whose eClass is only a subtype of
			// STANDARD is rejected even when it is a Standard in Java terms.
			if (eObj != null && SaturnePackage.Literals.STANDARD == eObj.eClass())
				return true;
			return false;
		}
	}

	public StandardPropertiesEditionProvider() {
		super();
	}

	/**
	 * The list is passed straight to the base class; this class never reads it itself.
	 */
	public StandardPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Both tests must hold. instanceof rejects null and other types before eClass() is called,
		// and the identity check then limits acceptance to objects whose exact model class is
		// STANDARD.
		if (editingContext.getEObject() instanceof Standard && SaturnePackage.Literals.STANDARD == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Unlike the one-argument provides, only instanceof is tested, so Standard objects of a
		// derived eClass pass here. A null part gives false because equals is called on BASE_PART,
		// not on part.
		if (editingContext.getEObject() instanceof Standard && StandardPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// The refinement must be exactly this component class; a subclass of it, or null, gives
		// false.
		if (editingContext.getEObject() instanceof Standard && refinement == StandardPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Combines the conditions of the two overloads above, so the object, the part name and the
		// refinement class must all match at once.
		if (editingContext.getEObject() instanceof Standard && StandardPropertiesEditionComponent.BASE_PART.equals(part) && refinement == StandardPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof is checked here, with no part or eClass test. Each call builds a new
		// component for the context's object, while any other object, including null, goes to the
		// base class.
		if (editingContext.getEObject() instanceof Standard) {
			return new StandardPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,String,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// Example: a Standard with part equal to BASE_PART gets a new component. The same object
		// with any other part name goes to the base class with the unchanged arguments.
		if (editingContext.getEObject() instanceof Standard && StandardPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new StandardPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,String,
	 *      String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// In every branch the mode is passed untouched to the component constructor. This class
		// neither reads nor checks it.
		if (editingContext.getEObject() instanceof Standard && StandardPropertiesEditionComponent.BASE_PART.equals(part) && refinement == StandardPropertiesEditionComponent.class) {
			return new StandardPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

}
