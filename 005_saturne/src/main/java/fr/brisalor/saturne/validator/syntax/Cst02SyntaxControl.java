/*
 * Checks that the number of occurrences of one described block inside a message context lies
 * within its bounds, reporting a missing mandatory block, a forbidden block that is present, or
 * too many or too few occurrences. Bounds come from the declaration when one is given, otherwise
 * from the block description itself. run first collects the occurrences of the target block from
 * the context, then tests the cases in a fixed order and builds at most one failure. For a missing
 * mandatory block, calculatePreviousSubGroup and its helpers walk the description tree and the
 * context occurrences to name the sub group after which the block was expected.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.HeaderBlockDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.List;

public class Cst02SyntaxControl extends AbstractBlockSyntaxControl {
	/**
	 * Target block description, searched with indexOf in parent children lists, so it must be
	 * equal to the element those lists hold.
	 */
	private final BlockDescription block;
	/**
	 * Fields of the target block, filled once at construction and returned as is by getUsedData.
	 */
	private List<FieldDescription> usedData;

	/**
	 * Rejects a null code or target after the super call; the declaration may be null, which makes
	 * every bound lookup fall back to the block description.
	 */
	public Cst02SyntaxControl(int id, String code, BlockDescription target, ControlMessages controlMessage,
			DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
		if (code == null || target == null) {
			throw new IllegalArgumentException(getClass().getSimpleName() + " : The constructor parameters can't be null");
		}
		this.block = target;
		// Reads the target through getTarget(), which the super constructor has already stored.
		initUsedData();
	}

	private void initUsedData() {
		usedData = new ArrayList<>();
		if (getTarget() instanceof BlockDescription) {
			usedData.addAll(((BlockDescription) getTarget()).getFields());
		}
	}

	@Override
	public List<FieldDescription> getUsedData() {
		return usedData;
	}

	/**
	 * Picks the occurrences of the target block from the context. Under a block context, the slot
	 * index is the target's position among that block's children; under a whole message context,
	 * slot 0 holds header occurrences and slot 1 footer ones, so any non-header target is read
	 * from slot 1. For any other context description the result stays null.
	 */
	private List<IMessageBlock> occurencesInContext(IMessageBlock context) {
		List<IMessageBlock> messageBlocks = null;
		if (context.getStandardBlockDescription() instanceof BlockDescription) {
			int idxOftargetBlock = ((BlockDescription) context.getStandardBlockDescription()).getChildrenBlocks()
					.indexOf(block);
			messageBlocks = context.getBlock(idxOftargetBlock);
		} else if (context.getStandardBlockDescription() instanceof MessageDescription) {
			if (block instanceof HeaderBlockDescription) {
				messageBlocks = context.getBlock(0);
			} else {
				// case of message footer
				messageBlocks = context.getBlock(1);
			}
		}
		return messageBlocks;
	}

	/**
	 * @param aBlock given block
	 * @return the given block LowerBound
	 */
	private int getLowerBound(BlockDescription aBlock) {
		// A declaration, when present, overrides the bound from the block description;
		// getUpperBound follows the same rule.
		if (declaration != null) {
			return declaration.getBlockLowerBound(aBlock);
		}
		return aBlock.getLowerBound();
	}

	/**
	 * @param aBlock given block
	 * @return the given block UpperBound
	 */
	private int getUpperBound(BlockDescription aBlock) {
		if (declaration != null) {
			return declaration.getBlockUpperBound(aBlock);
		}
		return aBlock.getUpperBound();
	}

	/**
	 * @param aBlock block to control
	 * @return true if aBlock occurrence is forbidden
	 */
	private boolean isForbidden(BlockDescription aBlock) {
		// A block is forbidden only when both bounds are 0; lower 0 with upper 2 is merely
		// optional.
		if (declaration != null) {
			if (declaration.getBlockLowerBound(aBlock) == 0 && declaration.getBlockUpperBound(aBlock) == 0) {
				return true;
			}
			return false;
		}
		if (aBlock.getLowerBound() == 0 && aBlock.getUpperBound() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * @param aBlock block to control
	 * @return true if at least one occurrence of aBlock is expected
	 */
	private boolean isMandatory(BlockDescription aBlock) {
		// Only a lower bound of exactly 1 counts here; with a lower bound of 2 and no occurrence,
		// run reaches its last branch instead.
		if (declaration != null) {
			if (declaration.getBlockLowerBound(aBlock) == 1) {
				return true;
			}
			return false;
		}
		if (aBlock.getLowerBound() == 1) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleResult run(IMessageBlock context) {
		// needed elements
		List<IMessageBlock> occurences = occurencesInContext(context);
		// standard result definition
		IRuleResult result = IRule.SUCCESS;
		// previous sub groups computing
		String firstRubriqueInDeclarationValue = "";
		String previousSubGroupQualifiedId = null;
		String subGroupFullQualifiedId = block.getFullQualifiedId();
		// The third branch of run ignores an upper bound of 0 or less, so such a bound sets no
		// maximum unless the lower bound is also 0 and isForbidden applies.
		int expectedUpperBound = getUpperBound(block);
		int expectedLowerBound = getLowerBound(block);

		int occurencesNb = occurences.size();
		String message = null;
		// Branches are tested in order and only the first that holds produces a failure: mandatory
		// but absent, forbidden but present, above the upper bound, below the lower bound.
		if (isMandatory(block) && occurencesNb == 0) {
			// With no occurrence to point at, the failure is anchored on the first field found
			// depth first in the context.
			IMessageField<?> firstRubrique = getFirstFieldInSubBlock(context);
			previousSubGroupQualifiedId = calculatePreviousSubGroup(context);
			// A null predecessor, for instance for a missing header, selects the message variant
			// that names only the missing block.
			if (previousSubGroupQualifiedId == null) {
				message = controlMessage.getMessage("syntactic.messages.CST02_1_2",
						new Object[] { subGroupFullQualifiedId });
			} else {
				message = controlMessage.getMessage("syntactic.messages.CST02_1",
						new Object[] { subGroupFullQualifiedId, previousSubGroupQualifiedId });
			}
			result = new RuleFailure(this, firstRubrique, context, message);
		} else if (isForbidden(block) && occurencesNb > 0) {
			// The failure points at the first field of the first unwanted occurrence; the
			// declaration name, or an empty string without declaration, fills the second message
			// argument.
			IMessageBlock firstOccurence = occurences.get(0);
			IMessageField<?> firstRubrique = getFirstFieldInSubBlock(firstOccurence);
			if (declaration != null) {
				firstRubriqueInDeclarationValue = declaration.getName();
			}
			message = controlMessage.getMessage("syntactic.messages.CST02_2",
					new Object[] { subGroupFullQualifiedId, firstRubriqueInDeclarationValue });
			result = new RuleFailure(this, firstRubrique, context, message);
		} else if (expectedUpperBound > 0 && occurencesNb > expectedUpperBound) {
			// Occurrences are indexed from 0, so index expectedUpperBound is the first one past
			// the limit: with an upper bound of 2 and 3 occurrences, the failure points at
			// occurrences.get(2).
			IMessageField<?> firstRubrique = getFirstFieldInSubBlock(occurences.get(expectedUpperBound));
			message = controlMessage.getMessage("syntactic.messages.CST02_3", new Object[] { subGroupFullQualifiedId });
			result = new RuleFailure(this, firstRubrique, context, message);
		} else if (occurencesNb < expectedLowerBound) {
			// Reached only for a lower bound of 2 or more, e.g. 1 occurrence against a lower bound
			// of 2, since a bound of 1 with none present is handled by the mandatory branch; it
			// reuses the CST02_3 key.
			IMessageField<?> firstRubrique = getFirstFieldInSubBlock(context);
			message = controlMessage.getMessage("syntactic.messages.CST02_3", new Object[] { subGroupFullQualifiedId });
			result = new RuleFailure(this, firstRubrique, context, message);
		}
		return result;
	}

	/**
	 * Returns the full qualified id of the sub group after which the missing block was expected,
	 * or null when there is none. A header never has one. With no sub group occurrence in the
	 * context, the parent block is named unless the parent is the message. Otherwise the id comes
	 * from getPreviousBlockAmongSiblings, falling back to the parent's id when no earlier sibling
	 * occurrence exists.
	 */
	private String calculatePreviousSubGroup(IMessageBlock context) {
		List<IMessageBlock> contextSubGroups = getChildrenMsgBlockList(context);
		String previousSubGroupQualifiedId = "";
		if (block instanceof HeaderBlockDescription) {
			previousSubGroupQualifiedId = null;
		} else {
			if (contextSubGroups.size() == 0) {
				// there is no sub group occurrence in context
				if (block.getParent() instanceof MessageDescription) {
					previousSubGroupQualifiedId = null;
				} else {
					previousSubGroupQualifiedId = ((BlockDescription) block.getParent()).getFullQualifiedId();
				}

			} else {
				if (block.getParent() instanceof MessageDescription && isTargetFirstSubGroup(block)) {
					previousSubGroupQualifiedId = null;
				} else if (isTargetFirstSubGroup(block)) {
					previousSubGroupQualifiedId = block.getFullQualifiedId();
				} else {
					if (block.getParent() != null && block.getParent() instanceof BlockDescription) {
						BlockDescription previousBlock = getPreviousBlockAmongSiblings(contextSubGroups);
						if (previousBlock != null) {
							previousSubGroupQualifiedId = previousBlock.getFullQualifiedId();
						} else {
							previousSubGroupQualifiedId = ((BlockDescription) block.getParent())
									.getFullQualifiedId();
						}
					} else if (block.getParent() != null && block.getParent() instanceof MessageDescription) {
						BlockDescription previousBlock = getPreviousBlockAmongSiblings(contextSubGroups);
						if (previousBlock != null) {
							previousSubGroupQualifiedId = previousBlock.getFullQualifiedId();
						} else {
							previousSubGroupQualifiedId = ((MessageDescription) block.getParent())
									.getFullQualifiedId();
						}
					} else {
						previousSubGroupQualifiedId = block.getFullQualifiedId();
					}
				}
			}
		}

		return previousSubGroupQualifiedId;
	}

	/**
	 * @param contextBlocks blocks of the context to inspect
	 * @return the previous occurrence of a possible sib in context
	 */
	private BlockDescription getPreviousBlockAmongSiblings(List<IMessageBlock> contextBlocks) {
		// Under a block parent, keeps the context occurrence whose description sits latest among
		// the parent's children while still before the target: with children [A, B, C], target C
		// and occurrences of A and B, B is kept. Under a message parent the first context
		// occurrence is taken. The kept occurrence is then reduced to its deepest last sub block.
		IMessageBlock previousBlock = null;
		if (!(block.getParent() instanceof MessageDescription)) {
			// looking for previous occurrence from context
			List<BlockDescription> childrenOrderedBlocks = ((BlockDescription) block.getParent())
					.getChildrenBlocks();
			BlockDescription targetBlock = (BlockDescription) getTarget();
			int indexReferenceChild = childrenOrderedBlocks.indexOf(targetBlock);
			int indexLastSibling = -1;

			int size = contextBlocks.size();
			for (int i = 0; i < size; i++) {
				IMessageBlock messageBlock = contextBlocks.get(i);
				int indexSibling = childrenOrderedBlocks.indexOf(messageBlock.getStandardBlockDescription());
				// Both comparisons are strict, so occurrences absent from the children (index -1)
				// are never kept and, among several occurrences of one sibling, the first in list
				// order wins.
				if (indexSibling < indexReferenceChild && indexSibling > indexLastSibling) {
					previousBlock = messageBlock;
					indexLastSibling = indexSibling;
				}
			}
		} else {
			previousBlock = contextBlocks.get(0);
		}

		if (previousBlock != null) {
			return getLastSubBlock(previousBlock);
		}
		return null;
	}

	/**
	 * @param messageBlock to inspect
	 * @return the last subBlock deepest subGroup of a given BlockDescription
	 */
	private BlockDescription getLastSubBlock(IMessageBlock messageBlock) {
		// Descends recursively through the last child occurrence at each level and returns the
		// description of the first occurrence found with no child occurrences.
		List<IMessageBlock> childrenMesssageBlock = getChildrenMsgBlockList(messageBlock);
		if (childrenMesssageBlock.size() == 0) {
			return (BlockDescription) messageBlock.getStandardBlockDescription();
		}
		IMessageBlock lastMessageBlock = getLastBlockOfList(childrenMesssageBlock,
				(BlockDescription) messageBlock.getStandardBlockDescription());
		return getLastSubBlock(lastMessageBlock);
	}

	/**
	 * @param childrenMesssageBlock list of Blocks to inspect
	 * @return the last occurrence of the given list of BlockDescription
	 */
	private IMessageBlock getLastBlockOfList(List<IMessageBlock> childrenMesssageBlock,
			BlockDescription previousStandardBlock) {

		// Keeps the occurrence whose description has the highest position among the given block's
		// children; ties keep the first in list order, and occurrences not found among the
		// children are never chosen.
		List<BlockDescription> childrenBlocks = previousStandardBlock.getChildrenBlocks();
		int indexLastBlock = -1;
		IMessageBlock lastMessageBlock = null;

		int size = childrenMesssageBlock.size();
		for (int i = 0; i < size; i++) {
			IMessageBlock messageBlock = childrenMesssageBlock.get(i);
			int indexCurrentMessageBlock = childrenBlocks.indexOf(messageBlock.getStandardBlockDescription());
			if (indexCurrentMessageBlock > indexLastBlock) {
				lastMessageBlock = messageBlock;
				indexLastBlock = indexCurrentMessageBlock;
			}
		}
		return lastMessageBlock;
	}

	/**
	 * @param parent block to inspect
	 * @return true if target block is the first sub group of the given block
	 */
	private boolean isTargetFirstSubGroup(BlockDescription parent) {
		// Compares full qualified ids rather than object identity with the first child; a block
		// without children gives false.
		if (!parent.getChildrenBlocks().isEmpty()) {
			if (block.getFullQualifiedId()
					.equals(parent.getChildrenBlocks().get(0).getFullQualifiedId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param messageBlock to inspect
	 * @return the children MessageBlock list of the given context
	 */
	private List<IMessageBlock> getChildrenMsgBlockList(IMessageBlock messageBlock) {
		// Flattens the occurrence lists of every child slot into one list, slot by slot then
		// occurrence by occurrence; a message context reads only slots 0 and 1, and any other
		// description yields an empty list.
		List<IMessageBlock> contextSubGroups = new ArrayList<>();
		MessageElementDescription standardBlock = messageBlock.getStandardBlockDescription();
		if (standardBlock instanceof BlockDescription) {
			int numberOfBlock = ((BlockDescription) standardBlock).getChildrenBlocks().size();
			for (int i = 0; i < numberOfBlock; i++) {
				contextSubGroups.addAll(messageBlock.getBlock(i));
			}
			return contextSubGroups;
		}
		if (standardBlock instanceof MessageDescription) {
			// header number is always 0 and footer number is always 1
			contextSubGroups.addAll(messageBlock.getBlock(0));
			contextSubGroups.addAll(messageBlock.getBlock(1));
		}
		return contextSubGroups;
	}

	/**
	 * @param msgBlock subGroup root
	 * @return the first IMessageField of the given subGroup, if the root block is
	 *         empty, then looking into subBlocks and so on
	 */
	private IMessageField<?> getFirstFieldInSubBlock(IMessageBlock msgBlock) {
		// Depth first: the block's own first field wins; otherwise child slots are visited in
		// order and the first non-null result from a child occurrence is returned. A context whose
		// description is not a block yields null.
		IMessageField<?> result = null;
		if (msgBlock.getStandardBlockDescription() instanceof BlockDescription) {
			result = getFirstFieldInBlock(msgBlock);
			if (result == null) {
				int numberOfBlock = ((BlockDescription) msgBlock.getStandardBlockDescription()).getChildrenBlocks()
						.size();
				for (int i = 0; i < numberOfBlock; i++) {
					for (IMessageBlock msgBlockChild : msgBlock.getBlock(i)) {
						result = getFirstFieldInSubBlock(msgBlockChild);
						if (result != null) {
							return result;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @param msgBlock to inspect
	 * @return the first fields of the msgBlock, may be null
	 */
	private IMessageField<?> getFirstFieldInBlock(IMessageBlock msgBlock) {
		// Returns on the first iteration, giving the first field, or null when the field list is
		// empty.
		for (IMessageField<?> msgField : msgBlock.getFields()) {
			return msgField;
		}
		return null;
	}

}
