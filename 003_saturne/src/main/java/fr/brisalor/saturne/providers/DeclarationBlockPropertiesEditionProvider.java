/*
 * Decides whether EEF can edit a model object and builds the editing component for declaration
 * block objects. Each provides overload tests the context's model object, and where given, the
 * part name and component class, against the one base part and component class this provider
 * knows. The getPropertiesEditingComponent overloads apply the same tests and return a new
 * component bound to that object, or otherwise pass the call to the inherited lookup. The nested
 * filter applies a similar test to selection elements.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.DeclarationBlockPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class DeclarationBlockPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Creates an instance.
	 */
	public DeclarationBlockPropertiesEditionProvider() {
		super();
	}

	/**
	 * Create an instance with a list of super providers.
	 * @param superProviders
	 */
	public DeclarationBlockPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The super provider list goes straight to the base class; this class keeps no field of
		// its own.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Both tests matter: instanceof alone would also accept objects whose EClass is a subtype,
		// while the identity test on eClass() accepts only the exact declaration block EClass. A
		// null model object fails instanceof, and && stops before eClass() is called on it.
		if (editingContext.getEObject() instanceof DeclarationBlock && SaturnePackage.Literals.DECLARATION_BLOCK == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only instanceof is checked here, so a subtype EClass passes, unlike the one-argument
		// overload. A null or other part name gives false because equals is called on the
		// constant.
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			if (DeclarationBlockPropertiesEditionComponent.BASE_PART.equals(part)) {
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
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			// The refinement is compared with ==, so a subclass of the component class does not
			// match.
			if (refinement == DeclarationBlockPropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			if (DeclarationBlockPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DeclarationBlockPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			// A new component is created on each call, bound to the context, its model object and
			// the requested mode.
			return new DeclarationBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			// For a declaration block asked for any other part, control falls through to the
			// inherited lookup below.
			if (DeclarationBlockPropertiesEditionComponent.BASE_PART.equals(part))
				return new DeclarationBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof DeclarationBlock) {
			if (DeclarationBlockPropertiesEditionComponent.BASE_PART.equals(part) && refinement == DeclarationBlockPropertiesEditionComponent.class)
				return new DeclarationBlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The element may not itself be a model object; resolveSemanticObject yields the model
			// object behind it, and a null result returns false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.DECLARATION_BLOCK == eObj.eClass())
					return true;
			}
			return false;
		}
	}
}
