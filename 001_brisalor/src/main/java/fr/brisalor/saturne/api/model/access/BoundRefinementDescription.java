/*
 * Thin wrapper that exposes the new bound of a bound refinement, read from the model on each call.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.BoundRefinement;

/**
 * BoundRefinement description.
 */
public class BoundRefinementDescription {

	private BoundRefinement boundRefinement;

	public BoundRefinementDescription(BoundRefinement theBoundRefinement) {
		boundRefinement = theBoundRefinement;
	}

	public int getNewBound() {
		return boundRefinement.getNewBound();
	}

}
