// Stand-in replacement of the EEF runtime for this project: a step of a part composition.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of a part composition: the key of an editor or of a group, with the steps of the editors
 * it contains.
 */
public class CompositionStep {

	private final Object key;

	private final List<CompositionStep> subSteps = new ArrayList<CompositionStep>();

	/**
	 * @param key the key of the editor or group
	 */
	public CompositionStep(Object key) {
		this.key = key;
	}

	/**
	 * Adds a step inside this one.
	 * 
	 * @return the new step
	 */
	public CompositionStep addStep(Object key) {
		CompositionStep step = new CompositionStep(key);
		subSteps.add(step);
		return step;
	}

	/**
	 * @return the key of the editor or group
	 */
	public Object getKey() {
		return key;
	}

	/**
	 * @return the steps inside this one, in order
	 */
	public List<CompositionStep> getSubSteps() {
		return subSteps;
	}

}
