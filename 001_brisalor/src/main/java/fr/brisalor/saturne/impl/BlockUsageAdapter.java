package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Keeps the cardinality of a block compatible with its usage: when the usage of a block is edited,
 * its bounds are moved to the closest bounds that usage allows (forbidden 0..0, mandatory at least
 * once, optional and conditional from 0).
 */
public class BlockUsageAdapter extends AdapterImpl {
	@Override
	public void notifyChanged(Notification msg) {
		// Only a real edit is followed: models being loaded or built outside a resource keep the
		// bounds they are given.
		if (msg.getFeature() == SaturnePackage.Literals.MESSAGE_ELEMENT__USAGE && msg.getEventType() == Notification.SET
				&& !msg.isTouch() && isEdited((Block) getTarget())) {
			Block block = (Block) getTarget();
			UsageType usage = (UsageType) msg.getNewValue();
			int lowerBound = compatibleLowerBound(usage, block.getLowerBound());
			int upperBound = compatibleUpperBound(usage, block.getUpperBound());
			// Bounds are set only when they change, so an unchanged bound sends no notification.
			if (lowerBound != block.getLowerBound()) {
				block.setLowerBound(lowerBound);
			}
			if (upperBound != block.getUpperBound()) {
				block.setUpperBound(upperBound);
			}
		}
		super.notifyChanged(msg);
	}

	/**
	 * Tells whether the usage and bounds agree: forbidden means 0..0, mandatory a lower bound of at
	 * least 1, optional and conditional a lower bound of 0, and any usage but forbidden an upper
	 * bound other than 0. Unset or null usage accepts any bounds.
	 */
	public static boolean isCompatible(UsageType usage, int lowerBound, int upperBound) {
		return compatibleLowerBound(usage, lowerBound) == lowerBound
				&& compatibleUpperBound(usage, upperBound) == upperBound;
	}

	/**
	 * For example, MANDATORY gives 1 for 0 and keeps 3. FORBIDDEN, OPTIONAL and CONDITIONAL always
	 * give 0. UNSET or null keep the bound.
	 */
	static int compatibleLowerBound(UsageType usage, int lowerBound) {
		if (usage == UsageType.MANDATORY) {
			return Math.max(1, lowerBound);
		} else if (usage == UsageType.FORBIDDEN || usage == UsageType.OPTIONAL || usage == UsageType.CONDITIONAL) {
			return 0;
		}
		return lowerBound;
	}

	static int compatibleUpperBound(UsageType usage, int upperBound) {
		if (usage == UsageType.FORBIDDEN) {
			return 0;
		} else if (usage == null || usage == UsageType.UNSET) {
			return upperBound;
		}
		// Any usage other than forbidden, unset or null needs room for one occurrence. An upper
		// bound of 0 becomes 1, and any other value is kept.
		return upperBound == 0 ? 1 : upperBound;
	}

	static boolean isEdited(EObject eObject) {
		Resource resource = eObject.eResource();
		// A block outside a resource, or in one that is still loading, does not count as edited.
		return resource != null && !((Resource.Internal) resource).isLoading();
	}
}
