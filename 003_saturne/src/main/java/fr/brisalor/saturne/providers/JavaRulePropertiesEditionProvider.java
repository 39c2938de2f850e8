/*
 * Decides whether the EEF properties framework should edit a JavaRule through
 * JavaRulePropertiesEditionComponent, and builds that component on request. The single-argument
 * provides needs the eClass to be exactly JAVA_RULE; the other provides overloads accept any
 * JavaRule by Java type and then check the part key BASE_PART, the component class, or both. Each
 * getPropertiesEditingComponent overload uses the same type, part and class tests to return a new
 * component over the context's EObject and mode, and otherwise hands the call to the superclass
 * implementation. EditionFilter applies the exact JAVA_RULE eClass test to a selection after
 * resolving it to its model element.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.JavaRulePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * Provides the properties edition component for JavaRule objects.
 */
public class JavaRulePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Empty constructor
	 */
	public JavaRulePropertiesEditionProvider() {
		// No super providers; the superclass is left in its default setup.
		super();
	}

	/**
	 * Constructor with a scope based on the composite design patter
	 * 
	 * @param superProviders
	 */
	public JavaRulePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The list lives in the superclass, reached only through the super calls below.
		super(superProviders);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof also matches objects of EClasses derived from JavaRule; the identity check
		// that follows rejects them.
		if (editingContext.getEObject() instanceof JavaRule) {
			if (SaturnePackage.Literals.JAVA_RULE == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		// A null EObject fails instanceof and returns false here too.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only the Java type is checked, so derived EClasses pass and the part key decides.
		if (editingContext.getEObject() instanceof JavaRule) {
			// Constant-first equals keeps a null part from throwing.
			if (JavaRulePropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof JavaRule) {
			// Only the exact component class matches; subclasses are compared by identity and
			// fail.
			if (refinement == JavaRulePropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, String, Class)
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof JavaRule) {
			if (JavaRulePropertiesEditionComponent.BASE_PART.equals(part)) {
				// Reached only when the part matched; both must hold for true.
				if (refinement == JavaRulePropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		// For example, the right part with another class returns false.
		return false;
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Any JavaRule gets a new component each call, with mode passed through unchanged.
		if (editingContext.getEObject() instanceof JavaRule) {
			return new JavaRulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Non-JavaRule objects get whatever the superclass returns.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof JavaRule) {
			// Other part keys skip this component even for a JavaRule.
			if (JavaRulePropertiesEditionComponent.BASE_PART.equals(part)) {
				return new JavaRulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		// Reached for other types or other parts, with all arguments unchanged.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      String, String, Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof JavaRule) {
			if (JavaRulePropertiesEditionComponent.BASE_PART.equals(part)) {
				// Beyond the part, the refinement class must be exactly the component class.
				if (refinement == JavaRulePropertiesEditionComponent.class) {
					return new JavaRulePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		// Any failed test ends here.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Accepts objects whose semantic element is a JavaRule.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			// The selection is resolved to its model element, which may be null; the null check
			// guards the eClass() call.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// The exact-eClass rule matches the single-argument provides, so both accept the same
			// objects.
			if (eObj != null && SaturnePackage.Literals.JAVA_RULE == eObj.eClass())
				return true;
			// Any other selection is filtered out.
			return false;
		}

	}

}
