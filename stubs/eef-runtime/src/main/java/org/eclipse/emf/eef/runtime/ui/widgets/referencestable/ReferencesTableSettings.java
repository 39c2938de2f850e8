// Stand-in replacement of the EEF runtime for this project: the settings of a multi-valued reference editor.
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * The settings of an editor of a multi-valued reference: the last reference, reached from the
 * source through the others; its value is the list of the referenced objects.
 */
public class ReferencesTableSettings implements EEFEditorSettings {

	private final EObject source;

	private final EReference[] references;

	/**
	 * @param source the edited object
	 * @param references the references leading to the edited one, which is the last
	 */
	public ReferencesTableSettings(EObject source, EReference... references) {
		this.source = source;
		this.references = references;
	}

	/**
	 * {@inheritDoc}
	 */
	public EObject getSignificantObject() {
		EObject current = source;
		for (int i = 0; i < references.length - 1 && current != null; i++) {
			current = (EObject) current.eGet(references[i]);
		}
		return current;
	}

	/**
	 * {@inheritDoc}
	 */
	public EStructuralFeature getLastReference() {
		return references[references.length - 1];
	}

	/**
	 * @return the list of the referenced objects, empty when it cannot be reached
	 */
	@SuppressWarnings("unchecked")
	public List<EObject> getValue() {
		EObject holder = getSignificantObject();
		return holder != null ? (List<EObject>) holder.eGet(getLastReference()) : Collections.<EObject> emptyList();
	}

	/**
	 * @return whether the reference holds the object
	 */
	public boolean contains(EObject toCheck) {
		return getValue().contains(toCheck);
	}

	/**
	 * Moves the object to the index in the reference.
	 */
	public void move(int newIndex, EObject element) {
		((EList<EObject>) getValue()).move(newIndex, element);
	}

	/**
	 * Adds the object to the reference.
	 */
	public void addToReference(EObject newValue) {
		getValue().add(newValue);
	}

	/**
	 * Removes the object from the reference.
	 */
	public void removeFromReference(EObject value) {
		getValue().remove(value);
	}

}
