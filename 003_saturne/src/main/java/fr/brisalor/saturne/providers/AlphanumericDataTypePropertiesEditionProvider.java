/*
 * Connects AlphanumericDataType model objects to AlphanumericDataTypePropertiesEditionComponent in
 * the properties-editing runtime. A caller can ask whether this provider serves a context,
 * optionally for a given part name, refinement class or both, and then ask for the component
 * itself. The checks in both method families follow the same pattern, so a "yes" from a provides
 * overload is matched by a component from the corresponding getter. A request the getter rejects
 * is passed to the inherited implementation. EditionFilter lets a selection-based view decide
 * whether the selected item is an AlphanumericDataType.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.AlphanumericDataTypePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class AlphanumericDataTypePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of AlphanumericDataTypePropertiesEditionProvider
	 */
	public AlphanumericDataTypePropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public AlphanumericDataTypePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The instanceof test guards the eClass call against other kinds of object, and the
		// identity comparison with the package literal then excludes subtypes that also implement
		// AlphanumericDataType.
		if (editingContext.getEObject() instanceof AlphanumericDataType && SaturnePackage.Literals.ALPHANUMERIC_DATA_TYPE == editingContext.getEObject().eClass()) {

			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Unlike the context-only overload, no eClass check is made, so a subtype passes whenever
		// part equals BASE_PART.
		if (editingContext.getEObject() instanceof AlphanumericDataType && AlphanumericDataTypePropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// A refinement query matches only when the class asked for is exactly this component
		// class; any other class, or a null refinement, gives false.
		if (editingContext.getEObject() instanceof AlphanumericDataType && refinement == AlphanumericDataTypePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Requires the part name and the refinement class together, for example BASE_PART with
		// AlphanumericDataTypePropertiesEditionComponent.class.
		if (editingContext.getEObject() instanceof AlphanumericDataType && AlphanumericDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == AlphanumericDataTypePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Mode is forwarded unchanged to the new component, which receives both the context and
		// its edited object.
		if (editingContext.getEObject() instanceof AlphanumericDataType) {
			return new AlphanumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Reached for every object that is not an AlphanumericDataType, with the same context and
		// mode.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof AlphanumericDataType && AlphanumericDataTypePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new AlphanumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// Builds a new component only when the type, part and refinement checks all pass;
		// otherwise the inherited four-argument overload gets the request.
		if (editingContext.getEObject() instanceof AlphanumericDataType && AlphanumericDataTypePropertiesEditionComponent.BASE_PART.equals(part) && refinement == AlphanumericDataTypePropertiesEditionComponent.class) {
			return new AlphanumericDataTypePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Filters a selection so that only items whose model object has exactly the
	 * ALPHANUMERIC_DATA_TYPE class are accepted.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// Resolving first lets a selected wrapper be judged by the model object behind it, and
			// a null result falls through to false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.ALPHANUMERIC_DATA_TYPE == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
