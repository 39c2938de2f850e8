/*
 * Wraps a block context. Its name and flags are delegated to the model object, and its block is
 * resolved to the BlockDescription looked up under that block's full qualified id.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.BlockContext;

public class BlockContextDescription {
	private BlockContext blockContext;
	private BlockDescription block;

	public BlockContextDescription(BlockContext theBlockContext, StandardMapUtils standardMapUtils) {
		blockContext = theBlockContext;
		// If the context has no block, getBlock returns null.
		if (blockContext.getBlock() != null) {
			block = standardMapUtils.getBlockDescription(blockContext.getBlock().getFullQualifiedId());
		}
	}

	public BlockDescription getBlock() {
		return block;
	}

	public String getName() {
		return blockContext.getName();
	}

	public boolean isStrictSelf() {
		return blockContext.isStrictSelf();
	}

	public boolean isStrictSubContexts() {
		return blockContext.isStrictSubContexts();
	}

	public boolean isUseAnomalyCounter() {
		return blockContext.isUseAnomalyCounter();
	}

	public boolean isUseTotalAnomalyCounter() {
		return blockContext.isUseTotalAnomalyCounter();
	}
}
