package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.FunctionBinding;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.MessageElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class BlockUtil {

	/**
	 * Indicates if an element is stored in a block
	 * @param block
	 * @param eObject
	 * @return true if eObject is the block or is contained in it, false otherwise
	 */
	public boolean isInBlock(Block block, EObject eObject) {
		// Matching is by identity; the upward walk stops at a Message without checking it, so a
		// Message is never reported as inside a block.
		if (block == eObject) {
			return true;
		} else if (eObject != null && !(eObject instanceof Message)) {
			return isInBlock(block, eObject.eContainer());
		}
		return false;
	}
	
	/**
	 * Get all blocks starting from block
	 * @param block
	 * @return The list all blocs start from block. 
	 * If block is null The returned list is empty
	 */
	public List<Block> getAllBlockSince(Block block) {
		// Depth-first pre-order: each block comes before its descendants.
		List<Block> blockList = new ArrayList<>();
		if(block != null) {
			blockList.add(block);
			for(Block child : block.getChildrenBlocks()) {
				blockList.addAll(getAllBlockSince(child));
			}
			return blockList;
		}else {
			return blockList;
		}
	}
	
	/**
	 * A null parent yields an empty list; blocks without a bindings container are skipped.
	 */
	public List<FunctionBinding> getAllFunctionBindings(Block parentBlock){
		 List<FunctionBinding> bindingList = new ArrayList<>();	
		 List<Block> allBlocks = this.getAllBlockSince(parentBlock);		
		 for(Block block : allBlocks) {
			if(block.getBindings()!= null) {
				for(AbstractBinding binding :block.getBindings().getBindings()) {
					if(binding instanceof FunctionBinding) {
						bindingList.add((FunctionBinding) binding);
					}
				}
			}
		}
		return bindingList;
	}
	
	public int indexOfBlock(Block block) {
		int result = -1;		
		// Returns -1 when the element has no container or its container is not a Block.
		if(block!= null && block.eContainer() != null && block.eContainer() instanceof Block) {
			Block parent = (Block) block.eContainer();
			result = parent.getChildren().indexOf(block);
		}
		return result;
	}
	
	public int indexOfBlock(MessageElement msgElement) {
		int result = -1;		
		if(msgElement!= null && msgElement.eContainer() != null && msgElement.eContainer() instanceof Block) {
			Block parent = (Block) msgElement.eContainer();
			result = parent.getChildren().indexOf(msgElement);
		} else if(msgElement!= null && msgElement.eContainer() != null && msgElement.eContainer() instanceof Message) {
			Message parent = (Message) msgElement.eContainer();
			// Inside a Message, 0 means header block and 1 footer block; any other child of a
			// Message gives -1.
			if (parent.getHeaderBlock() == msgElement) {
				result = 0;
			} else if (parent.getFooterBlock() == msgElement) {
				result = 1;
			}
		}
		return result;
	}
}
