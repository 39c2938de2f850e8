// Stand-in replacement of the EEF runtime for this project: an action on the model asked by a form.
package org.eclipse.emf.eef.runtime.policies;

/**
 * An action on the model asked by a form, such as creating or editing an element.
 */
public interface PropertiesEditingPolicy {

	/**
	 * Runs the action.
	 */
	void execute();

}
