// Stand-in replacement of the EEF runtime for this project: how an editor reaches the feature it edits.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * How an editor reaches, from the edited object, the object and the feature it edits.
 */
public interface EEFEditorSettings {

	/**
	 * @return the value of the edited feature, or null when the object holding it cannot be reached
	 */
	Object getValue();

	/**
	 * @return the object holding the edited feature, or null when it cannot be reached
	 */
	EObject getSignificantObject();

	/**
	 * @return the edited feature
	 */
	EStructuralFeature getLastReference();

}
