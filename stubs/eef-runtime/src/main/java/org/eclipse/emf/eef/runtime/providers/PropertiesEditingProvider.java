// Stand-in replacement of the EEF runtime for this project: gives the component that edits a model object.
package org.eclipse.emf.eef.runtime.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;

/**
 * Gives the component that edits the object of a context, and the policy that runs an action asked
 * in a context. Providers are adapters made by the adapter factories registered through the
 * extension point org.eclipse.emf.eef.runtime.PropertiesEditionProvider; they are found by adapting
 * a model object to this type.
 */
public interface PropertiesEditingProvider {

	/**
	 * @return true when this provider edits the object of the context
	 */
	boolean provides(PropertiesEditingContext editingContext);

	/**
	 * @return true when this provider edits the given part of the object of the context
	 */
	boolean provides(PropertiesEditingContext editingContext, String part);

	/**
	 * @return true when this provider edits the object of the context with the given component class
	 */
	boolean provides(PropertiesEditingContext editingContext, Class refinement);

	/**
	 * @return true when this provider edits the given part with the given component class
	 */
	boolean provides(PropertiesEditingContext editingContext, String part, Class refinement);

	/**
	 * @param mode "Live" or "Batch"
	 * @return the component editing the object of the context, or null
	 */
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode);

	/**
	 * @return the component editing the given part, or null
	 */
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part);

	/**
	 * @return the component of the given class editing the given part, or null
	 */
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part,
			Class refinement);

	/**
	 * @return the policy running the action asked in the context, or null
	 */
	PropertiesEditingPolicy getPolicy(PropertiesEditingContext context);

}
