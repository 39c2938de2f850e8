// Stand-in replacement of the EEF runtime for this project: the controller between a model object and its properties part.
package org.eclipse.emf.eef.runtime.api.component;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * Controls the properties part of one model object: creates the part, fills it from the model,
 * refreshes it on model changes and writes the edits of the part back to the model.
 */
public interface IPropertiesEditionComponent {

	/**
	 * @return the context the component edits in
	 */
	PropertiesEditingContext getEditingContext();

	/**
	 * @return the names of the parts of the component
	 */
	String[] partsList();

	/**
	 * @param key a part name
	 * @return the view key of the part
	 */
	Object translatePart(String key);

	/**
	 * Creates the part through the part provider registered for the component's views repository.
	 * 
	 * @param kind 0 for an SWT part, 1 for a form part
	 * @param key a part name
	 * @return the part, or null when no provider gives one
	 */
	IPropertiesEditionPart getPropertiesEditionPart(int kind, String key);

	/**
	 * Fills the part from the model.
	 */
	void initPart(Object key, int kind, EObject element, ResourceSet allResource);

	/**
	 * Refreshes the part after a model change its notification filters accept.
	 */
	void updatePart(Notification msg);

	/**
	 * Handles an edit made in the part.
	 */
	void firePropertiesChanged(IPropertiesEditionEvent event);

	/**
	 * Writes an edit to the model.
	 */
	void updateSemanticModel(IPropertiesEditionEvent event);

	/**
	 * @return the model feature edited by the editor with the given key, or null
	 */
	EStructuralFeature associatedFeature(Object editorKey);

	/**
	 * @return true when the editor with the given key needs a value
	 */
	boolean isRequired(Object key, int kind);

	/**
	 * @return true when the editor with the given key is part of the view
	 */
	boolean isAccessible(Object key);

	/**
	 * @return the help text of the editor with the given key, never null
	 */
	String getHelpContent(Object key, int kind);

	/**
	 * Stops listening to the model and releases the change recorder.
	 */
	void dispose();

}
