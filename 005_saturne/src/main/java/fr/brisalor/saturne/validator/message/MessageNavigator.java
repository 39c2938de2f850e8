package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.requestor.StandardNavigationException;
import fr.brisalor.saturne.utils.BlockDeepestAncetorExtractor;
import fr.brisalor.saturne.utils.BlockUtil;
import fr.brisalor.saturne.utils.CardinalityExtractor;
import fr.brisalor.saturne.utils.FieldUtil;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageNavigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Simple Class used to Retrive the next TargetMessageElement from standard accessor from it's Full Qualified ID.<br/>
 * 
 * It uses the BlockDeepestAncetorExtractor class to find out the deepest common ancestor of the
 * context block and the target block in the standard.<br/>
 * It then browses the message blocks from that ancestor down to the target elements.
 *
 */
public class MessageNavigator implements IMessageNavigator {

	/**
	 * The standard accessor {@link StandardAccessor} used to get data from the standard.
	 */
	private StandardAccessor standardAccessor;
	
	/**
	 * The Block util object {@see BlockUtil} used to give statics efers on Blocks.
	 */
	private BlockUtil blockUtil;
	
	/**
	 * The Field util object {@see FIeldUtil} used to give statics efers on Fields.
	 */
	private FieldUtil fieldUtil;

	
	/**
	 * Construct a requestor with an accessor for standard model.
	 * @param theStandardAccessor the standard accessor this requestor works on.
	 */
	public MessageNavigator(StandardAccessor theStandardAccessor) {
		blockUtil = new BlockUtil();
		standardAccessor = theStandardAccessor;
		fieldUtil = new FieldUtil();
	}

	@Override
	public List<IMessageElement> getTargetMessages(IMessageBlock context, String targetFullQualifiedId)
																throws StandardNavigationException {
		Objects.requireNonNull(context);
		Objects.requireNonNull(targetFullQualifiedId);
		// The source is resolved in the standard from the context block's own full qualified id.
		Block sourceBlock = standardAccessor.getBlock(context.getStandardBlockDescription().getFullQualifiedId());
		// The target may name either a block or a field; for a field its containing block is used.
		Block targetBlock = getTargetBlock(targetFullQualifiedId);
		IMessageBlock currentAnsestor = context;
		if(sourceBlock != null && targetBlock != null) {
			BlockDeepestAncetorExtractor blockDeepestAncetorExtractor = new BlockDeepestAncetorExtractor(sourceBlock,targetBlock);
			// The context is first walked up to the message block matching the deepest common
			// ancestor, then walked down to the targets.
			currentAnsestor = getMessageBlockAncestor(currentAnsestor,blockDeepestAncetorExtractor);
			// Navigate to list of target blocks
			List<IMessageBlock> targets = getAllTargetsFromDeepestAncestor(currentAnsestor,blockDeepestAncetorExtractor);
			List<IMessageElement> result = new ArrayList<>();		
			for(IMessageBlock msgBlock : targets) {
				// A null field means the id names a block, so the blocks themselves are returned.
				Field targetField = standardAccessor.getField(targetFullQualifiedId);
				// if field null, it means targetFullQualifiedId is a block full qualified name
				if(targetField == null) {
					result.add(msgBlock);
				}else {
					// Fields are looked up by their position in the standard block, so message
					// blocks must keep fields in standard order.
					IMessageField<?> msgField = msgBlock.getField(fieldUtil.indexOfField(targetField));
					// Target blocks without that field are left out, so the result may be shorter
					// than the number of target blocks.
					if(msgField != null) {
						result.add(msgField);
					}
				}
			}
			return result;
		}else if(sourceBlock != null){
			throw new StandardNavigationException("We could not found context block for "
							+ context.getStandardBlockDescription().getFullQualifiedId() 
							+ " Full Qualified Id  in standard.");
		}else if(targetBlock != null){
			throw new StandardNavigationException("We could not found target Message element for "
					+ context.getStandardBlockDescription().getFullQualifiedId() 
					+ " Full Qualified Id in standard.");
		}
		// When neither block is found, null is returned instead of an empty list.
		return null;
	}
	
	@Override
	public Boolean isMultipleTarget(IMessageBlock context, String targetFullQualifiedId)
																throws StandardNavigationException {
		Block sourceBlock = standardAccessor.getBlock(context.getStandardBlockDescription().getFullQualifiedId());
		Block targetBlock = getTargetBlock(targetFullQualifiedId);
		if(sourceBlock != null && targetBlock != null) {
			CardinalityExtractor cardinalityExtractor = new CardinalityExtractor(sourceBlock, targetBlock);
			// Tells whether walking from source to target can reach more than one message element.
			return cardinalityExtractor.isMultiple();
		}else if(sourceBlock != null){
			throw new StandardNavigationException("We could not found context block for " 
							+ context.getStandardBlockDescription().getFullQualifiedId() 
							+ " Full Qualified Id  in standard.");
		}else if(targetBlock != null){
			throw new StandardNavigationException("We could not found target Message element for " 
							+ context.getStandardBlockDescription().getFullQualifiedId() 
							+ " Full Qualified Id in standard.");
		}
		// When neither block is found, false is returned without an exception.
		return false;
	}

	private List<IMessageBlock> getAllTargetsFromDeepestAncestor(IMessageBlock currentAnsestor
														, BlockDeepestAncetorExtractor blockDeepestAncetorExtractor) 
																throws StandardNavigationException{
		List<IMessageBlock> nextMsgBlockSearchList = new ArrayList<>();
		nextMsgBlockSearchList.add(currentAnsestor);
		List<fr.brisalor.saturne.MessageElement> blocksFromDeepestAncestorToTgt = blockDeepestAncetorExtractor.getBlocksListFromDeepestAncestorToTgt();
		/* Extract targets step by step from the deepest ancestor */
		for(fr.brisalor.saturne.MessageElement block : blocksFromDeepestAncestorToTgt) {
			// The ancestor is already the starting element, so it is skipped to avoid descending
			// into it a second time.
			if(block != blockDeepestAncetorExtractor.getDeepestAncestorBlock()) {
				// Each step fans out: every block at this level is replaced by all its children of
				// the next standard block.
				nextMsgBlockSearchList = extractMsgEltLstOfTgtBlock(nextMsgBlockSearchList, block);
			}
		}
		return nextMsgBlockSearchList;
	}
	
	/**
	 * Take a previous Message Block Element move it to the next targetBlock.
	 * @param msgEltSearchLst
	 * @param targetBlock
	 * @return the new list of next 
	 * @throws StandardNavigationException
	 */
	private List<IMessageBlock> extractMsgEltLstOfTgtBlock(List<IMessageBlock> msgEltSearchLst, fr.brisalor.saturne.MessageElement targetBlock) 
																throws StandardNavigationException {
		List<IMessageBlock> nextStepResult = new ArrayList<>();
		int idx = blockUtil.indexOfBlock(targetBlock);
		for(IMessageBlock currentMsgBlockResult : msgEltSearchLst) {
			// Children are grouped by the standard index of the child block; idx selects that
			// group.
			List<IMessageBlock> msgBlocksList = currentMsgBlockResult.getBlock(idx);
			// Check if get new MessageBlock found's are good
			for(IMessageBlock msgBlock : msgBlocksList) {
				// Each child must match the expected standard block, otherwise message and
				// standard are out of step.
				if(!targetBlock.getFullQualifiedId().equals(msgBlock.getStandardBlockDescription().getFullQualifiedId())) {
					throw new StandardNavigationException("Wrong Block FullQualifiedId found when we search target.");
				}
			}
			nextStepResult.addAll(msgBlocksList);
		}
		return nextStepResult;
	}

	private IMessageBlock getMessageBlockAncestor(IMessageBlock context
										, BlockDeepestAncetorExtractor blockDeepestAncetorExtractor) 
												throws StandardNavigationException{
		IMessageBlock deepestAnsestor = null;
		IMessageBlock currentAnsestor = context;
		List<fr.brisalor.saturne.MessageElement> blocksFromSrcToDeepestAncestor = blockDeepestAncetorExtractor.getBlocksListFromSrcToDeepestAncestor();
		/* Extract Deepest Ancestors */
		for(fr.brisalor.saturne.MessageElement block : blocksFromSrcToDeepestAncestor) {
			// Identity comparison is used, so the extractor must hand back the same instances it
			// lists.
			if(block == blockDeepestAncetorExtractor.getDeepestAncestorBlock()) {
				deepestAnsestor = currentAnsestor;
				break;
			}
			// Moves one level up per step in the standard path until the common ancestor is
			// reached.
			currentAnsestor = currentAnsestor.getParent();
		}
		if(deepestAnsestor == null) {
			throw new StandardNavigationException("Can not find valid deepest ansestor Block Message.");
		}
		// On success currentAnsestor and deepestAnsestor point to the same block.
		return currentAnsestor;
	}
	
	/**
	 * Returns the block of the given full qualified id, or the block containing the field of that id.
	 */
	private Block getTargetBlock(String targetFullQualifiedId) {
		Block targetBlock = standardAccessor.getBlock(targetFullQualifiedId);
		Field targetField = null;
		if(targetBlock == null) {
			targetField = standardAccessor.getField(targetFullQualifiedId);
			// Only a field whose container is a Block gives a target block; otherwise null is
			// returned.
			if(targetField != null && targetField.eContainer() != null && targetField.eContainer() instanceof Block) {
				targetBlock = (Block)targetField.eContainer();
			}
			// Do not needs to continue to look if parameterName is Block nor Field full qualified ID
			// in standard.
		}
		return targetBlock;
	}
	
}
