/*
 * Decides whether the EEF properties framework can edit a model object as a RulesConfiguration
 * and, if so, builds a RulesConfigurationPropertiesEditionComponent for it. The provides overloads
 * answer the question at growing precision: object only, then a named part, then a component
 * class, then both. Each getPropertiesEditingComponent overload applies its own test before
 * building the component or handing the request to the inherited implementation. EditionFilter
 * applies the exact-EClass test to selection objects after resolving them to their underlying
 * model object.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.RulesConfigurationPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class RulesConfigurationPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * SaturneEEFAdapterFactory uses this no-argument form, so no parent provider list is passed.
	 */
	public RulesConfigurationPropertiesEditionProvider() {
		super();
	}

	public RulesConfigurationPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			// The instanceof check admits any RulesConfiguration implementation, while this
			// identity comparison requires the EClass to be exactly RULES_CONFIGURATION, so an
			// instance of a derived EClass yields false.
			if (SaturnePackage.Literals.RULES_CONFIGURATION == editingContext.getEObject().eClass()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			// The constant is the receiver, so a null part gives false rather than throwing;
			// unlike the single-argument overload, the EClass is not compared here.
			if (RulesConfigurationPropertiesEditionComponent.BASE_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			// Compared by identity: only that exact class matches, not a subclass or null.
			if (refinement == RulesConfigurationPropertiesEditionComponent.class) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			if (RulesConfigurationPropertiesEditionComponent.BASE_PART.equals(part)) {
				if (refinement == RulesConfigurationPropertiesEditionComponent.class) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			// Any RulesConfiguration gets a new component on every call; nothing is cached, and
			// mode is passed through unchanged.
			return new RulesConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			if (RulesConfigurationPropertiesEditionComponent.BASE_PART.equals(part)) {
				return new RulesConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
			}
		}
		// Reached for other objects, or for any part other than BASE_PART, including null.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof RulesConfiguration) {
			if (RulesConfigurationPropertiesEditionComponent.BASE_PART.equals(part)) {
				if (refinement == RulesConfigurationPropertiesEditionComponent.class) {
					return new RulesConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
				}
			}
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// A null resolved object makes the filter reject the selection.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null) {
				if (SaturnePackage.Literals.RULES_CONFIGURATION == eObj.eClass()) {
					return true;
				}
			}
			return false;
		}

	}

}
