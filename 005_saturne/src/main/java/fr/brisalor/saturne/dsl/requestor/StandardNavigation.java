/*
 * Finds, for a message block acting as an RCG context, every message block or field that matches a
 * target identifier in the standard. Both identifiers are first resolved to standard Block
 * definitions. The context message is then climbed through getParent to the instance of their
 * deepest common ancestor, and expanded downward level by level along the standard path to the
 * target, collecting every repeated child. A field target is finally read by index from each block
 * reached. isMultipleTarget uses the same resolution but answers from standard cardinalities
 * alone, without touching message instances.
 */
package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.utils.BlockDeepestAncetorExtractor;
import fr.brisalor.saturne.utils.BlockUtil;
import fr.brisalor.saturne.utils.CardinalityExtractor;
import fr.brisalor.saturne.utils.FieldUtil;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StandardNavigation implements IStandardNavigator {

	
	/**
	 * Resolves fully qualified identifiers into standard Block and Field definitions; both public
	 * methods depend on it.
	 */
	private StandardAccessor standardAccessor;
	/**
	 * Converts a standard block definition into the child index that IMessageBlock.getBlock
	 * expects.
	 */
	private BlockUtil blockUtil = new BlockUtil();
	private FieldUtil fieldUtil;
	
	public StandardNavigation(StandardAccessor theStandardAccessor) {
		this.standardAccessor = theStandardAccessor;
		this.fieldUtil = new FieldUtil();
	}
	
	
	@Override
	public List<IMessageElement> getTargetMessages(IMessageBlock context, String targetFullQualifiedId)
			throws StandardNavigationException  {
		
		Objects.requireNonNull(context);
		Objects.requireNonNull(targetFullQualifiedId);
		// Get StandardBlock attach to context MessageBlock.
		Block sourceBlock = standardAccessor.getBlock(context.getStandardBlockDescription().getFullQualifiedId());
		
		// A field identifier resolves to its containing block here, so navigation always works at
		// block level.
		Block targetBlock = getTargetBlock(targetFullQualifiedId);
		
		IMessageBlock currentAnsestor = context;
		
		if (sourceBlock != null 
			   && targetBlock != null) {

			// Apport le block de plus bas niveau commun à Context et Target.
			BlockDeepestAncetorExtractor blockDeepestAncetorExtractor = new BlockDeepestAncetorExtractor(sourceBlock, targetBlock);
			
			// Only the context instance can be climbed, since the message instances of the target
			// are not known yet.
			currentAnsestor =   getMessageBlockAncestor (currentAnsestor, blockDeepestAncetorExtractor);
	
			List<IMessageBlock> targets = getAllTargetsFromDeepestAncestor(currentAnsestor, blockDeepestAncetorExtractor);
	
			
			List<IMessageElement> result = new ArrayList<IMessageElement>();
			
			for (IMessageBlock msgBlock : targets) {
				Field targetField = standardAccessor.getField(targetFullQualifiedId);

				// No field under this identifier means the identifier itself named a block, so the
				// reached block is the target.
				if (targetField == null) {
					// The target is a block.
					result.add(msgBlock);
				} else {
					// Target is a field.
					IMessageField<?> msgField = msgBlock.getField(fieldUtil.indexOfField(targetField));	
					// A block instance may lack this field; such blocks add nothing rather than a
					// null entry.
					if (msgField != null) {
						result.add(msgField);
					}
				}
			}
			return result;
		} else {
			// Exactly one side resolved is an error; when neither resolves, the method returns
			// null instead of throwing.
			if (sourceBlock != null) {
				throw new StandardNavigationException ("We could not found target Message element for "+ targetFullQualifiedId + " Full Qualified Id in standard.");
			} else if (targetBlock != null) {
				throw new StandardNavigationException ("We could not found context block for "+ context.getStandardBlockDescription().getFullQualifiedId() + " Full Qualified Id  in standard.");
			}
			return null;			
		}
	}

	@Override
	public Boolean isMultipleTarget(IMessageBlock context, String targetFullQualifiedId) throws StandardNavigationException {
		
		Block sourceBlock = standardAccessor.getBlock(context.getStandardBlockDescription().getFullQualifiedId());
		Block targetBlock = getTargetBlock(targetFullQualifiedId);
		if (sourceBlock != null 
				   && targetBlock != null) {
			
			CardinalityExtractor cardinalityExtractor = new CardinalityExtractor(sourceBlock, targetBlock);
			return cardinalityExtractor.isMultiple();
		} else {
			if (sourceBlock != null) {
				throw new StandardNavigationException ("We could not found target Message element for "+ targetFullQualifiedId + " Full Qualified Id in standard.");
			} else if (targetBlock != null) {
				throw new StandardNavigationException ("We could not found context block for "+ context.getStandardBlockDescription().getFullQualifiedId() + " Full Qualified Id  in standard.");
			}
			// When neither identifier resolves, the result is false rather than an exception.
			return false;			
		}
	}
	
	
	/**
	 * Fans out from the ancestor instance: each step replaces the working list with all children
	 * of the next block on the path. For example, an ancestor holding 2 instances of X, each
	 * holding 3 instances of the target Y, yields 6 targets.
	 */
	private List<IMessageBlock> getAllTargetsFromDeepestAncestor(
			IMessageBlock currentAnsestor, BlockDeepestAncetorExtractor blockDeepestAncetorExtractor) throws StandardNavigationException {


		List<IMessageBlock> nextMsgBlockSearchList = new ArrayList<IMessageBlock>();
		nextMsgBlockSearchList.add(currentAnsestor);

    List<MessageElement> blocksFromDeepestAncestorToTgt = blockDeepestAncetorExtractor.getBlocksListFromDeepestAncestorToTgt();
		for (MessageElement block : blocksFromDeepestAncestorToTgt) {
			// The ancestor heads the path and is already the starting element, so it is skipped by
			// reference comparison.
			if (block != blockDeepestAncetorExtractor.getDeepestAncestorBlock() ) {
				nextMsgBlockSearchList = extractMsgEltLstOfTgtBlock (nextMsgBlockSearchList, block);
			}
		}
		
		
		return nextMsgBlockSearchList;	
	}


	private List<IMessageBlock> extractMsgEltLstOfTgtBlock(List<IMessageBlock> msgEltSearchLst, MessageElement targetBlock) throws StandardNavigationException {
		
		List<IMessageBlock> nextStepResult = new ArrayList<IMessageBlock>();
		
		// One index serves every parent in the list because they all describe the same standard
		// block.
		int idx = blockUtil.indexOfBlock(targetBlock);
		
		for (IMessageBlock currentMsgBlockResult : msgEltSearchLst) {
			List<IMessageBlock> msgBlocksList = currentMsgBlockResult.getBlock(idx);
			for (IMessageBlock msgBlock : msgBlocksList) {
				// Every child block found must describe the target block.
				if (! targetBlock.getFullQualifiedId().equals(msgBlock.getStandardBlockDescription().getFullQualifiedId()) ) {
					throw new StandardNavigationException("Wrong Block FullQualifiedId found when we search target.");
				}
			}		
			nextStepResult.addAll(msgBlocksList);
		}
		return nextStepResult;
	
	}

	
	/**
	 * Walks the source-to-ancestor path in step with getParent. With path [C, B, A] and A as the
	 * ancestor, the context goes up twice and its grandparent is returned. Throws if the ancestor
	 * never appears in the path.
	 */
	private IMessageBlock getMessageBlockAncestor(IMessageBlock context,
			BlockDeepestAncetorExtractor blockDeepestAncetorExtractor) throws StandardNavigationException {
		
		IMessageBlock deepestAnsestor = null;
		IMessageBlock currentAnsestor = context;

		// From context to Root
		List<MessageElement> blocksFromSrcToDeepestAncestor = blockDeepestAncetorExtractor.getBlocksListFromSrcToDeepestAncestor();
    
    for (MessageElement block : blocksFromSrcToDeepestAncestor) {
			if (block == blockDeepestAncetorExtractor.getDeepestAncestorBlock()) {
				deepestAnsestor = currentAnsestor;
				break;
			}
			currentAnsestor = currentAnsestor.getParent();
		}
		
		if (deepestAnsestor == null) {
			throw new StandardNavigationException("Can not find valid deepest ansestor Block Message.");			
		}
		// currentAnsestor equals deepestAnsestor here, since the loop breaks without moving once
		// the ancestor is met.
		return currentAnsestor;
	}

	private Block getTargetBlock(String targetFullQualifiedId) {
		// Recherche du block cible
		Block targetBlock = standardAccessor.getBlock(targetFullQualifiedId);
		Field targetField = null;
		if (targetBlock == null) {
			targetField  = standardAccessor.getField(targetFullQualifiedId);
			if (targetField != null && targetField.eContainer() != null) {
				// A field contained by something other than a Block leaves the result null, which
				// callers treat as an unresolved target.
				if ( targetField.eContainer() instanceof Block ) {
					targetBlock = (Block) targetField.eContainer();
				}
			}
		}
		return targetBlock;
	}
}
