// Stand-in replacement of the EEF runtime for this project: what a component edits and with what.
package org.eclipse.emf.eef.runtime.context;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * The object a component edits, the adapter factory that gives its labels and providers, the editing
 * domain its commands run in, and a change recorder that records one edit.
 */
public interface PropertiesEditingContext {

	/**
	 * @return the edited object
	 */
	EObject getEObject();

	/**
	 * @return the adapter factory of the context
	 */
	AdapterFactory getAdapterFactory();

	/**
	 * @return the editing domain the commands of the context run in
	 */
	EditingDomain getEditingDomain();

	/**
	 * Starts a new recording of the changes made to the edited object's resource set, dropping the
	 * previous one.
	 */
	void initializeRecorder();

	/**
	 * @return the recorder started by initializeRecorder, or null
	 */
	ChangeRecorder getChangeRecorder();

	/**
	 * Stops and drops the recorder.
	 */
	void disposeRecorder();

}
