package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Keeps the refined cardinality of a block compatible with the usage refined by the declaration:
 * when the usage of a block refinement is edited, the bounds the declaration gives the block are
 * moved the way {@link BlockUsageAdapter} moves the bounds of a block, through bound refinements.
 */
public class BlockRefinementUsageAdapter extends AdapterImpl {
	@Override
	public void notifyChanged(Notification msg) {
		// Only a real edit of the refinement usage is followed. A refinement outside a resource,
		// or in one still loading, is left untouched.
		if (msg.getFeature() == SaturnePackage.Literals.REFINEMENT__USAGE && msg.getEventType() == Notification.SET
				&& !msg.isTouch() && BlockUsageAdapter.isEdited((BlockRefinement) getTarget())) {
			BlockRefinement refinement = (BlockRefinement) getTarget();
			Block block = refinement.getBlock();
			// Without a block there are no bounds to fall back on, so nothing is moved.
			if (block != null) {
				// An unset refinement usage means the block's own usage applies.
				UsageType usage = (UsageType) msg.getNewValue();
				if (usage == UsageType.UNSET) {
					usage = block.getUsage();
				}
				// The bounds in force are the refinement's new bounds when it gives them, and
				// otherwise the block's own bounds.
				int lowerBound = refinement.getLowerBound() != null ? refinement.getLowerBound().getNewBound() : block.getLowerBound();
				int upperBound = refinement.getUpperBound() != null ? refinement.getUpperBound().getNewBound() : block.getUpperBound();
				int newLowerBound = BlockUsageAdapter.compatibleLowerBound(usage, lowerBound);
				if (newLowerBound != lowerBound) {
					// A bound refinement is created only when the bound must move, so a bound that
					// stays the same stays unrefined.
					if (refinement.getLowerBound() == null) {
						refinement.setLowerBound(SaturneFactory.eINSTANCE.createBoundRefinement());
					}
					refinement.getLowerBound().setNewBound(newLowerBound);
				}
				int newUpperBound = BlockUsageAdapter.compatibleUpperBound(usage, upperBound);
				if (newUpperBound != upperBound) {
					if (refinement.getUpperBound() == null) {
						refinement.setUpperBound(SaturneFactory.eINSTANCE.createBoundRefinement());
					}
					refinement.getUpperBound().setNewBound(newUpperBound);
				}
			}
		}
		super.notifyChanged(msg);
	}
}
