package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.MessageElement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Finds the deepest common ancestor of two message elements and the paths from each up to it.
 * Ancestor lists start at the element itself and end at the topmost MessageElement container.
 */
public class BlockDeepestAncetorExtractor {
	private MessageElement deepestAncestorBlock;
	private List<MessageElement> blocksListSrcAncestors;
	private List<MessageElement> blocksListTgtAncestors;
	private List<MessageElement> blocksListFromSrcToDeepestAncestor = new ArrayList<>();
	private List<MessageElement> blocksListFromTgtToDeepestAncestor = new ArrayList<>();
	private int srcSize;
	private int tgtSize;

	public BlockDeepestAncetorExtractor(MessageElement sourceBlock, MessageElement targetBlock) {
		if (sourceBlock != null) {
			// Compute all ancestors from the source Block.
			blocksListSrcAncestors = getAncestors(sourceBlock);
			srcSize = blocksListSrcAncestors.size();
		}

		if (targetBlock != null) {
			// Compute all ancestors from the target Block.
			blocksListTgtAncestors = getAncestors(targetBlock);
			tgtSize = blocksListTgtAncestors.size();
		}

		// With both null, the paths stay empty and the deepest ancestor stays null.
		if (sourceBlock == null && targetBlock == null) {
			// Nothing to do because ancestors are empty lists.
			return;
		}

		if (sourceBlock != null && targetBlock != null) {
			// Compute deepest ancestor block or message and the down path.
			computeDeepestAncestors(srcSize, tgtSize);
		} else if (sourceBlock != null) {
			// Only the source path will be returned (to the top message).
			blocksListFromSrcToDeepestAncestor.addAll(blocksListSrcAncestors);
		} else if (targetBlock != null) {
			// Only the target path will be returned (to the top message).
			blocksListFromTgtToDeepestAncestor.addAll(blocksListTgtAncestors);
		}
	}

	/**
	 * Gets the deepest ancestor block.
	 * 
	 * @return the deepest ancestor block.
	 */
	public MessageElement getDeepestAncestorBlock() {
		return this.deepestAncestorBlock;
	}

	/**
	 * Gets the binding blocks list between the source block and the deepest ancestor block.
	 * <p>
	 * The source block is the first element and the deepest ancestor block is the last element.
	 * 
	 * @return The list of the binding blocks.
	 */
	public List<MessageElement> getBlocksListFromSrcToDeepestAncestor() {
		return this.blocksListFromSrcToDeepestAncestor;
	}

	/**
	 * Gets the binding blocks list between the deepest ancestor block and the source block.
	 * <p>
	 * The deepest ancestor block is the first element and the source block is the last element.
	 * 
	 * @return The list of the binding blocks.
	 */
	public List<MessageElement> getBlocksListFromDeepestAncestorToSrc() {
		return reverseList(this.blocksListFromSrcToDeepestAncestor);
	}

	/**
	 * Gets the binding blocks list between the target block and the deepest ancestor block.
	 * <p>
	 * The target block is the first element and the deepest ancestor block is the last element.
	 * 
	 * @return The list of the binding blocks.
	 */
	public List<MessageElement> getBlocksListFromTgtToDeepestAncestor() {
		return this.blocksListFromTgtToDeepestAncestor;
	}

	/**
	 * Gets the binding blocks list between the deepest ancestor block and the target block.
	 * <p>
	 * The deepest ancestor block is the first element and the target block is the last element.
	 * 
	 * @return The list of the binding blocks.
	 */
	public List<MessageElement> getBlocksListFromDeepestAncestorToTgt() {
		return reverseList(this.blocksListFromTgtToDeepestAncestor);
	}

	/**
	 * srcDeep and tgtDeep count levels from the root, where 1 is the top element. The deeper side
	 * climbs first until both are at equal depth, then both climb together. For example, with
	 * sizes 4 and 2, source entries 0 and 1 are added alone, then both sides compare at depth 2.
	 */
	private void computeDeepestAncestors(int srcDeep, int tgtDeep) {
		MessageElement currentSrcBlock = blocksListSrcAncestors.get(srcSize - srcDeep);
		MessageElement currentTgtBlock = blocksListTgtAncestors.get(tgtSize - tgtDeep);

		if (srcDeep == tgtDeep) {
			blocksListFromSrcToDeepestAncestor.add(currentSrcBlock);
			blocksListFromTgtToDeepestAncestor.add(currentTgtBlock);
			if (currentSrcBlock == currentTgtBlock) {
				// we find the deepest ancestor block
				deepestAncestorBlock = currentSrcBlock;
			} else {
				// At depth 1 the tops differ, so the two elements share no ancestor and the
				// deepest ancestor stays null, while the paths still hold every visited element.
				if (srcDeep > 1) {
					computeDeepestAncestors(--srcDeep, --tgtDeep);
				}
			}
		} else if (srcDeep > tgtDeep) {
			// the source block is below
			blocksListFromSrcToDeepestAncestor.add(currentSrcBlock);
			computeDeepestAncestors(--srcDeep, tgtDeep);
		} else {
			// the target block is below
			blocksListFromTgtToDeepestAncestor.add(currentTgtBlock);
			computeDeepestAncestors(srcDeep, --tgtDeep);
		}
	}

	/**
	 * Recursion stops at the first container that is not a MessageElement, so the list always
	 * holds at least the given element.
	 */
	private List<MessageElement> getAncestors(MessageElement blockOrMessage) {
		List<MessageElement> result = new ArrayList<>();
		result.add(blockOrMessage);
		if (blockOrMessage != null && blockOrMessage.eContainer() instanceof MessageElement) {
			result.addAll(getAncestors(((MessageElement) blockOrMessage.eContainer())));
		}
		return result;
	}

	private List<MessageElement> reverseList(List<MessageElement> list) {
		return IntStream.rangeClosed(1, list.size()).mapToObj((i) -> (list.get(list.size() - i)))
				.collect(Collectors.toList());
	}

}
