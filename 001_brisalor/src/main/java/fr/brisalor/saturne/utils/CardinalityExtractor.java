package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.MessageElement;

import java.util.List;
import java.util.Objects;

/**
 * Allow to know if there is a simple or multiple relation.
 */
public class CardinalityExtractor {

	private boolean isMultiple;

	/**
	 * Computes whether the link between the source and the target {@link MessageElement} is multiple, by checking the
	 * upper bounds of the blocks on the path from their deepest common ancestor down to the target block.
	 */
	public CardinalityExtractor(MessageElement source, MessageElement target) {

		// Both elements need a container, even Blocks; any null here, or no common ancestor below,
		// throws NullPointerException at construction.
		Objects.requireNonNull(source, "The source MessageElement should not be null.");
		Objects.requireNonNull(source.eContainer(), "The source MessageElement parent should not be null.");
		Objects.requireNonNull(target, "The target MessageElement should not be null.");
		Objects.requireNonNull(target.eContainer(), "The target MessageElement parent should not be null.");

		Block sourceBlock = null;
		// A Field is measured from its containing Block; a Field held outside a Block gives a null
		// block and fails the check below.
		if (source instanceof Field && source.eContainer() instanceof Block) {
			sourceBlock = (Block) source.eContainer();
		} else if (source instanceof Block) {
			sourceBlock = (Block) source;
		}

		Block targetBlock = null;
		if (target instanceof Field && target.eContainer() instanceof Block) {
			targetBlock = (Block) target.eContainer();
		} else if (target instanceof Block) {
			targetBlock = (Block) target;
		}

		Objects.requireNonNull(sourceBlock, "The source block is not found.");
		Objects.requireNonNull(targetBlock, "The target block is not found.");

		BlockDeepestAncetorExtractor blockDeepestAncetorExtractor = new BlockDeepestAncetorExtractor(sourceBlock,
				targetBlock);

		Objects.requireNonNull(blockDeepestAncetorExtractor.getDeepestAncestorBlock(),
				"The source and target block is not linked.");

		this.isMultiple = isMany(blockDeepestAncetorExtractor.getBlocksListFromDeepestAncestorToTgt());
	}

	/**
	 * Walks consecutive pairs on the path from the common ancestor down to the target; the link is
	 * multiple as soon as one child step has an upper bound other than 0 or 1. The path from the
	 * source is never checked.
	 */
	private boolean isMany(List<MessageElement> navigationBlocksList) {
		MessageElement sourceBlock = null;
		MessageElement targetBlock = null;
		for (MessageElement block : navigationBlocksList) {
			if (targetBlock != null) {
				sourceBlock = targetBlock;
			}
			targetBlock = block;
			if (sourceBlock != null && targetBlock != null) {
				if (isMany(sourceBlock, targetBlock)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isMany(MessageElement sourceMsgElt, MessageElement targetMsgElt) {
		if (sourceMsgElt instanceof Block && targetMsgElt instanceof Block) {
			Block sourceBlock = (Block) sourceMsgElt;
			Block targetBlock = (Block) targetMsgElt;
			// Only direct child blocks count; a pair that is not parent and child adds nothing.
			if (sourceBlock.getChildrenBlocks().contains(targetBlock)) {
				//All block in path should have an upper bound.
				Objects.requireNonNull(targetBlock.getUpperBound(), 
						"All block in down path should not have an \"upper bound\" attribute setting to null.");
				// An upper bound of 0 counts as single, like 1; any other value, such as -1 or 5,
				// counts as multiple.
				if (targetBlock.getUpperBound() != 1 && targetBlock.getUpperBound() != 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * If <code>true</code> the link is multiple and if <code>false</code> it is not.
	 * 
	 * @return the isMultiple
	 */
	public boolean isMultiple() {
		return isMultiple;
	}
}
