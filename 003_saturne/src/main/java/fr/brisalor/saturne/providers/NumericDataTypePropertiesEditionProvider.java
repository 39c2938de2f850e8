/*
 * Links NumericDataType model objects to the NumericDataType properties component. It reports
 * which editing requests it can serve and creates that component when one is served. The provides
 * overloads answer from the context's EObject, optionally narrowed by a part name and a refinement
 * class. The getPropertiesEditingComponent overloads test the same conditions, build the component
 * with the context, the object and the mode, and otherwise call the superclass. The nested filter
 * accepts a selection only when its semantic object's EClass is exactly the NUMERIC_DATA_TYPE
 * literal.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.NumericDataTypePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class NumericDataTypePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for NumericDataTypePropertiesEditionProvider.
	*/
	public NumericDataTypePropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for NumericDataTypePropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public NumericDataTypePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The given delegate list is handed unchanged to the inherited constructor; this class
		// stores nothing itself.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof comes first, so a null EObject short-circuits to false before eClass() is
		// called. The identity comparison with the package literal rules out EClasses derived from
		// NumericDataType.
		if (editingContext.getEObject() instanceof NumericDataType
				&& SaturnePackage.Literals.NUMERIC_DATA_TYPE == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// This form tests only instanceof, so NumericDataType subtypes are accepted here although
		// the one-argument form rejects them. A null part returns false because equals is called
		// on BASE_PART.
		if (editingContext.getEObject() instanceof NumericDataType
				&& NumericDataTypePropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// A Class identity test: a subclass of the component class gives false.
		if (editingContext.getEObject() instanceof NumericDataType
				 && refinement == NumericDataTypePropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// All three conditions must hold, so a matching object and part with another refinement
		// still returns false.
		if (editingContext.getEObject() instanceof NumericDataType
				&& NumericDataTypePropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == NumericDataTypePropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof guards creation, so subtypes get this component too. The mode argument
		// is forwarded unchanged.
		if (editingContext.getEObject() instanceof NumericDataType){
			return new NumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Objects of any other type, and a null EObject, fall back to the superclass lookup.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A NumericDataType under another component id is left to the superclass rather than
		// answered with null here.
		if (editingContext.getEObject() instanceof NumericDataType
				&& NumericDataTypePropertiesEditionComponent.BASE_PART.equals(componentId))
			return new NumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// If any one of the three tests fails, the same arguments go to the superclass overload.
		if (editingContext.getEObject() instanceof NumericDataType
				&& NumericDataTypePropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == NumericDataTypePropertiesEditionComponent.class)
			return new NumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a NumericDataType.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The raw selection is first resolved to its semantic EObject. A null resolution is
			// rejected, which also keeps eClass() from being called on null.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.NUMERIC_DATA_TYPE == eObj.eClass();
		}
	}
}
