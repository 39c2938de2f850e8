/*
 * Offers the Macro properties component for Macro model objects and builds it on request. Any
 * other object is left to the inherited provider logic. The provides overloads answer capability
 * queries from the context's EObject, plus an optional part name and refinement class. The
 * getPropertiesEditingComponent overloads repeat the same tests and then construct the component.
 * The nested filter applies an exact-type test to selected objects.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.MacroPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class MacroPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for MacroPropertiesEditionProvider.
	*/
	public MacroPropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for MacroPropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public MacroPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The list goes straight to the inherited constructor; this class keeps no reference to
		// it.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// Both tests matter. instanceof runs first and short-circuits, so a context with a null
		// EObject returns false instead of failing on eClass(). The identity check against the
		// MACRO literal rejects objects whose EClass is a subclass of Macro.
		if (editingContext.getEObject() instanceof Macro
				&& SaturnePackage.Literals.MACRO == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Unlike the one-argument form, this checks only instanceof, so Macro subtypes pass.
		// Calling equals on the constant makes a null part return false.
		if (editingContext.getEObject() instanceof Macro
				&& MacroPropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// The refinement is compared by identity, so a subclass of the component class does not
		// match.
		if (editingContext.getEObject() instanceof Macro
				 && refinement == MacroPropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Both the part test and the refinement test must hold; for example, BASE_PART with any
		// other component class gives false.
		if (editingContext.getEObject() instanceof Macro
				&& MacroPropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == MacroPropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof is checked here, so a Macro subtype that provides(editingContext)
		// rejects still gets this component when asked directly. The mode string is passed on
		// unchanged.
		if (editingContext.getEObject() instanceof Macro){
			return new MacroPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Non-Macro objects, including a null EObject, go to the inherited lookup.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A Macro with any other component id falls through to the superclass rather than
		// returning null here.
		if (editingContext.getEObject() instanceof Macro
				&& MacroPropertiesEditionComponent.BASE_PART.equals(componentId))
			return new MacroPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// All three conditions must match; if any one fails, the call defers to the superclass
		// with the same arguments.
		if (editingContext.getEObject() instanceof Macro
				&& MacroPropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == MacroPropertiesEditionComponent.class)
			return new MacroPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a Macro.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The raw selection is resolved to its semantic EObject before the type test, and a
			// null result is rejected before eClass() is read.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.MACRO == eObj.eClass();
		}
	}
}
