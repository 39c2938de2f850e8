/*
 * Determines whether EEF can edit a model object and builds the properties editing component for
 * external function definition objects. The provides overloads test the context's model object and
 * check any requested part name and component class against the single base part and component
 * class defined here. The getPropertiesEditingComponent overloads perform the same checks,
 * returning a new component bound to the object or delegating to the inherited implementation. The
 * nested filter applies a comparable test to selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.ExternalFunctionDefinitionPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class ExternalFunctionDefinitionPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public ExternalFunctionDefinitionPropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public ExternalFunctionDefinitionPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Goes unchanged to the base class; there is no field for it in this class.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof alone would admit subtype EClasses; comparing eClass() by identity limits
		// acceptance to the exact external function definition EClass. A null model object makes
		// instanceof false, so eClass() is not called.
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition && SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only instanceof applies here, so an object of a subtype EClass is accepted. The constant
		// receives the equals call, so a null part returns false.
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			if (ExternalFunctionDefinitionPropertiesEditionComponent.BASE_PART.equals(part)) {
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
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			// Compared with ==, so only this exact component class matches, not a subclass.
			if (refinement == ExternalFunctionDefinitionPropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			// Both must match; the base part together with an unrelated class returns false.
			if (ExternalFunctionDefinitionPropertiesEditionComponent.BASE_PART.equals(part) && refinement == ExternalFunctionDefinitionPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			// Builds a new component on every call from the context, its model object and the
			// mode, so no instance is shared between callers.
			return new ExternalFunctionDefinitionPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Non-matching objects are answered by the inherited lookup with the same arguments.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			// An external function definition asked for a different part falls to the inherited
			// lookup below.
			if (ExternalFunctionDefinitionPropertiesEditionComponent.BASE_PART.equals(part))
				return new ExternalFunctionDefinitionPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof ExternalFunctionDefinition) {
			if (ExternalFunctionDefinitionPropertiesEditionComponent.BASE_PART.equals(part) && refinement == ExternalFunctionDefinitionPropertiesEditionComponent.class)
				return new ExternalFunctionDefinitionPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// Resolves the element to its model object; if the result is null the method returns
			// false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
