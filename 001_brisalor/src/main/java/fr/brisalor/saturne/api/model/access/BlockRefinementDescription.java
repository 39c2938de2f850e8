/*
 * Wraps a block refinement. On construction it resolves the refined block to its BlockDescription
 * by full qualified id, and wraps the lower and upper bound refinements when they are present.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.BlockRefinement;

/**
 * Block refinement description.
 */
public class BlockRefinementDescription extends RefinementDescription {

	private BlockRefinement blockRefinement;
	private BlockDescription block;
	private BoundRefinementDescription lowerBound;
	private BoundRefinementDescription upperBound;

	public BlockRefinementDescription(BlockRefinement theBlockRefinement, StandardMapUtils standardMapUtils) {
		super(theBlockRefinement, standardMapUtils);
		blockRefinement = theBlockRefinement;
		// Each of block, lowerBound and upperBound stays null when the refinement lacks it, so
		// callers must check these getters for null.
		if (blockRefinement.getBlock() != null) {
			block = standardMapUtils.getBlockDescription(blockRefinement.getBlock().getFullQualifiedId());
		}
		if (blockRefinement.getLowerBound() != null) {
			lowerBound = new BoundRefinementDescription(blockRefinement.getLowerBound());
		}
		if (blockRefinement.getUpperBound() != null) {
			upperBound = new BoundRefinementDescription(blockRefinement.getUpperBound());
		}
	}

	public BlockDescription getBlock() {
		return block;
	}

	public BoundRefinementDescription getLowerBound() {
		return lowerBound;
	}

	public BoundRefinementDescription getUpperBound() {
		return upperBound;
	}

}
