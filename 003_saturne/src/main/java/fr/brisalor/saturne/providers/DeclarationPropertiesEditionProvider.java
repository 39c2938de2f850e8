/*
 * Tells EEF whether it can edit a model object and supplies the properties editing component for
 * declaration objects. The provides overloads check the context's model object and compare any
 * requested part name and component class with the single base part and component class known
 * here. The matching getPropertiesEditingComponent overloads repeat those checks and either build
 * a new component for the object or hand the call to the inherited implementation. A nested filter
 * gives a comparable test for selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.DeclarationPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class DeclarationPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public DeclarationPropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public DeclarationPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The list is passed unchanged to the base class; no field here holds it.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The exact EClass identity test rejects objects of a subtype EClass that instanceof would
		// accept. When the model object is null, instanceof is false and the short-circuit skips
		// the eClass() call.
		if (editingContext.getEObject() instanceof Declaration && SaturnePackage.Literals.DECLARATION == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// This overload uses instanceof only, so it accepts subtype EClasses. A null part name
		// returns false since the constant is the receiver of equals.
		if (editingContext.getEObject() instanceof Declaration) {
			if (DeclarationPropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Declaration) {
			// Identity comparison: only the exact component class passes, not a subclass.
			if (refinement == DeclarationPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Declaration) {
			// Both must hold; the base part paired with a different class returns false.
			if (DeclarationPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DeclarationPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof Declaration) {
			// Each call builds a separate component for the context, its model object and the
			// mode.
			return new DeclarationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Anything that is not a declaration reaches the inherited lookup with the same arguments.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Declaration) {
			if (DeclarationPropertiesEditionComponent.BASE_PART.equals(part))
				return new DeclarationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Declaration) {
			if (DeclarationPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DeclarationPropertiesEditionComponent.class)
				return new DeclarationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// resolveSemanticObject maps the element to its model object, or null, in which case
			// the method returns false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.DECLARATION == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
