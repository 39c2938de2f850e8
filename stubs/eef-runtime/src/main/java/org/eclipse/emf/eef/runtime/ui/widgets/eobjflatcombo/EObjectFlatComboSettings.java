// Stand-in replacement of the EEF runtime for this project: the settings of a single-valued reference editor.
package org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * The settings of an editor of a single-valued reference: the last reference, reached from the
 * source through the others.
 */
public class EObjectFlatComboSettings implements EEFEditorSettings {

	private final EObject source;

	private final EReference[] references;

	/**
	 * @param source the edited object
	 * @param references the references leading to the edited one, which is the last
	 */
	public EObjectFlatComboSettings(EObject source, EReference... references) {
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
	 * @return the referenced object, or an empty text when there is none (so that a selection can
	 *         always be made of the value)
	 */
	public Object getValue() {
		EObject holder = getSignificantObject();
		Object value = holder != null ? holder.eGet(getLastReference()) : null;
		return value != null ? value : ""; //$NON-NLS-1$
	}

	/**
	 * Sets the edited reference to the value.
	 */
	public void setToReference(Object value) {
		EObject holder = getSignificantObject();
		if (holder != null) {
			holder.eSet(getLastReference(), value);
		}
	}

	/**
	 * @return the objects the edited reference can point to
	 */
	public Object choiceOfValues() {
		EObject holder = getSignificantObject();
		return EEFUtils.choiceOfValues(holder != null ? holder : source, getLastReference());
	}

}
