// Stand-in replacement of the EEF runtime for this project: the widgets that show and edit one model object.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;

/**
 * The widgets showing and editing one model object.
 */
public interface IPropertiesEditionPart {

	/**
	 * Sets the edited object and the resources it is edited with.
	 */
	void setContext(EObject eObject, ResourceSet allResources);

	/**
	 * @return true when the part's widgets exist and are not disposed
	 */
	boolean isVisible();

	/**
	 * @return the title of the part
	 */
	String getTitle();

	/**
	 * Receives an edit event of a sub-part.
	 */
	void firePropertiesChanged(IPropertiesEditionEvent event);

}
