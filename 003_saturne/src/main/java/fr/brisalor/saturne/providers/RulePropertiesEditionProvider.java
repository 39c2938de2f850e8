/*
 * Matches Rule model objects to the Rule properties component and creates that component when an
 * editing request fits. Requests that do not fit go to the inherited provider logic. Each provides
 * overload tests the context's EObject, and, where given, a part name or refinement class. The
 * getPropertiesEditingComponent overloads apply the same tests and build the component from the
 * context, the object and the mode. The nested filter admits a selection only if its semantic
 * object's EClass is the RULE literal itself.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.RulePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class RulePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for RulePropertiesEditionProvider.
	*/
	public RulePropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for RulePropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public RulePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The delegate list goes unchanged to the inherited constructor; this class holds no
		// reference to it.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// Because instanceof is tested first, a null EObject gives false without calling eClass().
		// The identity test on the RULE literal rejects objects of EClasses derived from Rule.
		if (editingContext.getEObject() instanceof Rule
				&& SaturnePackage.Literals.RULE == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Here only instanceof is applied, so Rule subtypes qualify. A null part yields false
		// because equals runs on the constant.
		if (editingContext.getEObject() instanceof Rule
				&& RulePropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// The refinement must be the very RulePropertiesEditionComponent class; subclasses do not
		// match.
		if (editingContext.getEObject() instanceof Rule
				 && refinement == RulePropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Requires the Rule type, BASE_PART and the exact component class all at once.
		if (editingContext.getEObject() instanceof Rule
				&& RulePropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == RulePropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// instanceof alone decides, so Rule subtypes also get this component. The mode is
		// forwarded unchanged.
		if (editingContext.getEObject() instanceof Rule){
			return new RulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Any other object, or a null EObject, is handled by the superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A Rule with another component id defers to the superclass instead of producing null
		// here.
		if (editingContext.getEObject() instanceof Rule
				&& RulePropertiesEditionComponent.BASE_PART.equals(componentId))
			return new RulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// When any of the three tests fails, the superclass overload receives the same arguments.
		if (editingContext.getEObject() instanceof Rule
				&& RulePropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == RulePropertiesEditionComponent.class)
			return new RulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a Rule.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The selection is resolved to its semantic EObject; a null result is refused before
			// its EClass is read.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.RULE == eObj.eClass();
		}
	}
}
