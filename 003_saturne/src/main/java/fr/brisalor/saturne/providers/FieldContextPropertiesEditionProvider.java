/*
 * Tells EEF whether a model object is editable here and creates the properties editing component
 * for field context objects. Each provides overload examines the context's model object and, where
 * given, matches the part name and component class against the one base part and component class
 * this provider knows. The getPropertiesEditingComponent overloads use the same matching to build
 * a new component or to defer to the inherited implementation. The nested filter applies a
 * comparable check to selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.FieldContextPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class FieldContextPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public FieldContextPropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public FieldContextPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// Passed straight to the base class; this class stores no copy.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The identity test on eClass() restricts a match to the exact field context EClass,
		// turning away subtype EClasses that instanceof would let through. A null model object
		// fails instanceof, so eClass() is never invoked on null.
		if (editingContext.getEObject() instanceof FieldContext && SaturnePackage.Literals.FIELD_CONTEXT == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Just instanceof here, so subtype EClasses are accepted. A null part returns false, since
		// equals is invoked on the constant.
		if (editingContext.getEObject() instanceof FieldContext) {
			if (FieldContextPropertiesEditionComponent.BASE_PART.equals(part)) {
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
		if (editingContext.getEObject() instanceof FieldContext) {
			// == on Class objects: a subclass of the component class is refused.
			if (refinement == FieldContextPropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof FieldContext) {
			if (FieldContextPropertiesEditionComponent.BASE_PART.equals(part) && refinement == FieldContextPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof FieldContext) {
			// A new component on every call, bound to the context, its model object and mode.
			return new FieldContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Objects that are not field contexts go to the inherited lookup with the same arguments.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof FieldContext) {
			// A field context asked for any other part falls through to the inherited lookup.
			if (FieldContextPropertiesEditionComponent.BASE_PART.equals(part))
				return new FieldContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof FieldContext) {
			if (FieldContextPropertiesEditionComponent.BASE_PART.equals(part) && refinement == FieldContextPropertiesEditionComponent.class)
				return new FieldContextPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The element is first resolved to its model object; a null result returns false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.FIELD_CONTEXT == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
