/*
 * Provides the RuleSet properties component for RuleSet model objects and creates it on demand.
 * All other objects are deferred to the inherited provider logic. The provides overloads report
 * capability from the context's EObject, optionally narrowed by a part name and a refinement
 * class. The getPropertiesEditingComponent overloads recheck those same conditions before
 * constructing the component with the caller's mode. The nested EditionFilter accepts a selection
 * only when its semantic object has exactly the RULE_SET EClass.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.RuleSetPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class RuleSetPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for RuleSetPropertiesEditionProvider.
	*/
	public RuleSetPropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for RuleSetPropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public RuleSetPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The list is handed to the superclass constructor as is; no field here keeps it.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof short-circuits first, so a null EObject gives false without an eClass() call.
		// Requiring identity with the RULE_SET literal excludes EClasses that extend RuleSet.
		if (editingContext.getEObject() instanceof RuleSet
				&& SaturnePackage.Literals.RULE_SET == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// This variant checks instanceof only, so subtypes of RuleSet pass. A null part returns
		// false since equals is called on BASE_PART.
		if (editingContext.getEObject() instanceof RuleSet
				&& RuleSetPropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// Class identity is used, so only RuleSetPropertiesEditionComponent.class itself
		// qualifies.
		if (editingContext.getEObject() instanceof RuleSet
				 && refinement == RuleSetPropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// For example, a RuleSet with BASE_PART and some other refinement class still returns
		// false.
		if (editingContext.getEObject() instanceof RuleSet
				&& RuleSetPropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == RuleSetPropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof is checked, so a RuleSet subtype rejected by the one-argument provides
		// still gets this component here. The mode is passed along unchanged.
		if (editingContext.getEObject() instanceof RuleSet){
			return new RuleSetPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Objects of other types, and a null EObject, are resolved by the superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A RuleSet asked for under a different component id falls through to the superclass.
		if (editingContext.getEObject() instanceof RuleSet
				&& RuleSetPropertiesEditionComponent.BASE_PART.equals(componentId))
			return new RuleSetPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// Any failed condition sends the identical arguments on to the inherited overload.
		if (editingContext.getEObject() instanceof RuleSet
				&& RuleSetPropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == RuleSetPropertiesEditionComponent.class)
			return new RuleSetPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a RuleSet.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The selection is first resolved to its semantic EObject. A null result is rejected,
			// so eClass() is never called on null.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.RULE_SET == eObj.eClass();
		}
	}
}
