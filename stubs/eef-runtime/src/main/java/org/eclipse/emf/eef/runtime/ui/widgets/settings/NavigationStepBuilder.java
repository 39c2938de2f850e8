// Stand-in replacement of the EEF runtime for this project: builds one step from an object to a referenced object.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Builds a navigation step: following a reference, and taking the element at an index when it is
 * multi-valued.
 */
public class NavigationStepBuilder {

	private final EReference reference;

	private int index;

	private NavigationStepBuilder(EReference reference) {
		this.reference = reference;
	}

	/**
	 * @return a builder of a step following the reference (index 0)
	 */
	public static NavigationStepBuilder create(EReference reference) {
		return new NavigationStepBuilder(reference);
	}

	/**
	 * Sets the index of the element taken from a multi-valued reference.
	 */
	public NavigationStepBuilder index(int index) {
		this.index = index;
		return this;
	}

	/**
	 * @return the step
	 */
	public NavigationStep build() {
		return new NavigationStep(reference, index);
	}

	/**
	 * A step following a reference.
	 */
	public static class NavigationStep {

		private final EReference reference;

		private final int index;

		NavigationStep(EReference reference, int index) {
			this.reference = reference;
			this.index = index;
		}

		/**
		 * @return the followed reference
		 */
		public EReference getReference() {
			return reference;
		}

		/**
		 * @return the object reached from the given one, or null
		 */
		public EObject navigate(EObject from) {
			if (from == null || !from.eClass().getEAllReferences().contains(reference)) {
				return null;
			}
			Object value = from.eGet(reference);
			if (reference.isMany()) {
				List<?> values = (List<?>) value;
				return index >= 0 && index < values.size() ? (EObject) values.get(index) : null;
			}
			return (EObject) value;
		}

	}

}
