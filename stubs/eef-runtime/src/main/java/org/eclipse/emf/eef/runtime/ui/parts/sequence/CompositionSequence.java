// Stand-in replacement of the EEF runtime for this project: the ordered steps of a part composition.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

/**
 * The steps of a part, in the order their widgets are made.
 */
public class CompositionSequence extends CompositionStep {

	/**
	 * An empty sequence.
	 */
	public CompositionSequence() {
		super(null);
	}

	/**
	 * @return whether the step with the given key is composed: always
	 */
	public boolean isComposed(Object key) {
		return true;
	}

}
