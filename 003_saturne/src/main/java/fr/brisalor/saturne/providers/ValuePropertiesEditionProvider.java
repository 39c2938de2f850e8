/*
 * Tells the EEF runtime when a model object is a Value and builds a
 * ValuePropertiesEditionComponent to edit it. EditionFilter applies the same test to raw
 * selections after resolving them to a model object. The provides overloads answer by object, part
 * name, refinement class or both. The getPropertiesEditingComponent overloads repeat those tests,
 * create a new component on success and otherwise hand the call to PropertiesEditingProviderImpl.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.components.ValuePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class ValuePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Declares no fields, so one filter instance serves every selection it is given.
	 */
	static public class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object toTest) {
			// Resolution may yield null, for example when nothing semantic stands behind the
			// tested object. That null is rejected before eClass() is called.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Identity on the eClass means only objects whose model class is exactly VALUE pass;
			// objects of a derived model class are filtered out.
			if (eObj != null && SaturnePackage.Literals.VALUE == eObj.eClass())
				return true;
			return false;
		}
	}

	public ValuePropertiesEditionProvider() {
		super();
	}

	/**
	 * Handed to the base class unread; this class does not use the list itself.
	 */
	public ValuePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof handles null and foreign types first, so eClass() is only called on a real
		// Value. The identity check then excludes Values whose model class is a subtype of VALUE.
		if (editingContext.getEObject() instanceof Value && SaturnePackage.Literals.VALUE == editingContext.getEObject().eClass()) {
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
		// This overload skips the eClass test, so a Value of a derived model class passes here
		// although the one-argument provides rejects it. A null part simply gives false.
		if (editingContext.getEObject() instanceof Value && ValuePropertiesEditionComponent.BASE_PART.equals(part)) {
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
		// The refinement is compared by identity with the component class, so subclasses and null
		// never match.
		if (editingContext.getEObject() instanceof Value && refinement == ValuePropertiesEditionComponent.class) {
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
		// Returns true only when all three of the object, part name and refinement tests hold
		// together.
		if (editingContext.getEObject() instanceof Value && ValuePropertiesEditionComponent.BASE_PART.equals(part) && refinement == ValuePropertiesEditionComponent.class) {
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
		// Any Value, whatever its eClass, gets a new component here. Non-Value objects, including
		// a null one, are delegated with the same context and mode.
		if (editingContext.getEObject() instanceof Value) {
			return new ValuePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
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
		// Example: a Value with part equal to BASE_PART yields a new component; a Value with a
		// different part, or a non-Value, goes to the base class.
		if (editingContext.getEObject() instanceof Value && ValuePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new ValuePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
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
		// Only the exact ValuePropertiesEditionComponent class is accepted as refinement.
		// Everything else is passed on to the base class with its original arguments.
		if (editingContext.getEObject() instanceof Value && ValuePropertiesEditionComponent.BASE_PART.equals(part) && refinement == ValuePropertiesEditionComponent.class) {
			return new ValuePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

}
