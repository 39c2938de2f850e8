package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.UsageType;

/**
 * This class deals with theknowledge of a refinement.
 * 
 */
public class RefinementUtil {

	/**
	 * Method is used for testing if a field has been refined.
	 *
	 * @param field
	 *            the field
	 * @param fieldRefinement
	 *            the field refinement
	 * @return true, if is raffined
	 */
	public boolean isRaffined(Field field, FieldRefinement fieldRefinement) {
		boolean result = false;
		if (fieldRefinement != null) {
			// check if usage is a refinement
			if (fieldRefinement.getUsage() != UsageType.UNSET && fieldRefinement.getUsage() != field.getUsage()) {
				result = true;
			}
			// check if inhibition is set
			else if (!fieldRefinement.getInhibitedRules().isEmpty()) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Checks if is raffined.
	 *
	 * @param block
	 *            the block
	 * @param blockRefinement
	 *            the block refinement
	 * @return true, if is raffined
	 */
	public boolean isRaffined(Block block, BlockRefinement blockRefinement) {
		boolean result = false;
		if (blockRefinement != null) {
			// check if usage is a refinement
			if (blockRefinement.getUsage() != UsageType.UNSET && blockRefinement.getUsage() != block.getUsage()) {
				result = true;
			} else if (blockRefinement.getInhibitedRules() != null && !blockRefinement.getInhibitedRules().isEmpty()) {
				result = true;
			} else {
				// check if bounded have been refined
				if (blockRefinement.getLowerBound() != null
						&& blockRefinement.getLowerBound().getNewBound() != block.getLowerBound()) {
					result = true;
				} else if (blockRefinement.getUpperBound() != null
						&& blockRefinement.getUpperBound().getNewBound() != block.getUpperBound()) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Checks if a block is forbiden.
	 *
	 * @param block
	 *            the block
	 * @param declaration
	 *            the declaration
	 * @return true, if is block forbidden
	 */
	public Boolean isBlockForbidden(Block block, Declaration declaration) {
		// A block is forbidden when its upper bound in the declaration is zero or its usage there
		// is FORBIDDEN.
		if (declaration.getBlockUpperBound(block) != 0 && declaration.getUsage(block) != UsageType.FORBIDDEN) {
			return false;
		}
		return true;
	}

}
