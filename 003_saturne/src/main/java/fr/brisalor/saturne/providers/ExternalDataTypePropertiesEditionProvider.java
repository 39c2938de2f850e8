/*
 * Answers EEF's queries about editability and creates the properties editing component for
 * external data type objects. The provides overloads examine the context's model object and
 * compare any supplied part name and component class with this provider's single base part and
 * component class. The getPropertiesEditingComponent overloads reuse those comparisons,
 * constructing a new component when they succeed and otherwise handing off to the inherited
 * implementation. The nested filter supplies a similar check for selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.ExternalDataTypePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class ExternalDataTypePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public ExternalDataTypePropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public ExternalDataTypePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Forwarded to the base class unchanged; nothing in this class stores it.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The eClass() identity test narrows instanceof to the exact external data type EClass, so
		// objects of a subtype EClass are refused. For a null model object instanceof is false and
		// eClass() is never reached.
		if (editingContext.getEObject() instanceof ExternalDataType && SaturnePackage.Literals.EXTERNAL_DATA_TYPE == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only instanceof is checked, so subtype EClasses pass here though the one-argument
		// overload refuses them. A null part yields false because equals runs on the constant.
		if (editingContext.getEObject() instanceof ExternalDataType) {
			if (ExternalDataTypePropertiesEditionComponent.BASE_PART.equals(part)) {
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
		if (editingContext.getEObject() instanceof ExternalDataType) {
			// Reference equality on Class: a subclass of the component does not count.
			if (refinement == ExternalDataTypePropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof ExternalDataType) {
			// Both conditions are required; a matching part with any other class returns false.
			if (ExternalDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == ExternalDataTypePropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof ExternalDataType) {
			// A new component per call, bound to this context, its model object and the mode.
			return new ExternalDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof ExternalDataType) {
			// An external data type asked for another part continues to the inherited lookup.
			if (ExternalDataTypePropertiesEditionComponent.BASE_PART.equals(part))
				return new ExternalDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof ExternalDataType) {
			if (ExternalDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == ExternalDataTypePropertiesEditionComponent.class)
				return new ExternalDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The element may be a UI wrapper; resolveSemanticObject returns the model object or
			// null, and null leads to false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.EXTERNAL_DATA_TYPE == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
