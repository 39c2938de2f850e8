// Stand-in replacement of the EEF runtime for this project: creates the parts of a views repository.
package org.eclipse.emf.eef.runtime.api.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;

/**
 * Creates the parts of a views repository; registered through the extension point
 * org.eclipse.emf.eef.runtime.PropertiesEditionPartProvider.
 */
public interface IPropertiesEditionPartProvider {

	/**
	 * @param key a views repository key
	 * @return true when this provider creates the parts of that repository
	 */
	boolean provides(Object key);

	/**
	 * @param key the view key of the part
	 * @param kind 0 for an SWT part, 1 for a form part
	 * @param component the component controlling the part
	 * @return the part, or null
	 */
	IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component);

}
