// Stand-in replacement of the EEF runtime for this project: builds the widgets of a part step by step.
package org.eclipse.emf.eef.runtime.ui.parts;

import java.util.List;

import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.swt.widgets.Composite;

/**
 * Walks a composition sequence and lets addToPart make the widgets of each composed step; the
 * composite returned for a step is the parent of its inner steps.
 */
public abstract class PartComposer {

	private final CompositionSequence sequence;

	/**
	 * @param sequence the steps to compose
	 */
	public PartComposer(CompositionSequence sequence) {
		this.sequence = sequence;
	}

	/**
	 * Makes the widgets of one step.
	 * 
	 * @return the parent of the step's inner steps
	 */
	public abstract Composite addToPart(Composite parent, Object key);

	/**
	 * Makes the widgets of every composed step in view.
	 */
	public void compose(Composite view) {
		compose(view, sequence.getSubSteps());
	}

	private void compose(Composite parent, List<CompositionStep> steps) {
		for (CompositionStep step : steps) {
			if (sequence.isComposed(step.getKey())) {
				Composite container = addToPart(parent, step.getKey());
				compose(container, step.getSubSteps());
			}
		}
	}

}
