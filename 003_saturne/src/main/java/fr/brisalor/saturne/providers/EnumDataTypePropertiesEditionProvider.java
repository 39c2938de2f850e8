/*
 * Reports to EEF whether an object can be edited here and creates the properties editing component
 * for enum data type objects. Every provides overload inspects the context's model object and
 * matches any part name and component class against the one base part and component class of this
 * provider. The getPropertiesEditingComponent overloads apply the same matching, returning a new
 * component on success and delegating to the inherited implementation otherwise. The nested filter
 * gives a matching test for selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.EnumDataTypePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class EnumDataTypePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public EnumDataTypePropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public EnumDataTypePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Handed directly to the base class; this class holds no list itself.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof plus the identity check on eClass() means only objects whose EClass is
		// exactly the enum data type EClass pass; a subtype EClass fails. A null model object
		// fails instanceof before eClass() would be called.
		if (editingContext.getEObject() instanceof EnumDataType && SaturnePackage.Literals.ENUM_DATA_TYPE == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// No EClass identity check here, so subtype instances are accepted. equals is called on
		// the constant, so a null part gives false instead of throwing.
		if (editingContext.getEObject() instanceof EnumDataType) {
			if (EnumDataTypePropertiesEditionComponent.BASE_PART.equals(part)) {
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
		if (editingContext.getEObject() instanceof EnumDataType) {
			// == means a subclass of the component class is not treated as a match.
			if (refinement == EnumDataTypePropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof EnumDataType) {
			if (EnumDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == EnumDataTypePropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof EnumDataType) {
			// Returns a fresh component per call, built from the context, its model object and the
			// mode.
			return new EnumDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof EnumDataType) {
			// Any other part for an enum data type falls through to the inherited lookup.
			if (EnumDataTypePropertiesEditionComponent.BASE_PART.equals(part))
				return new EnumDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof EnumDataType) {
			// Example: base part with a different class fails here and reaches the inherited call
			// below.
			if (EnumDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == EnumDataTypePropertiesEditionComponent.class)
				return new EnumDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The element is resolved to its model object first; null means nothing to test, so
			// false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.ENUM_DATA_TYPE == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
