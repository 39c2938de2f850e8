/*
 * Builds a skeleton message block tree that spans a context element and a list of target elements,
 * fills each reached field with a placeholder value chosen by its data nature, and renders a block
 * tree as indented text. For each target, createDefaultMessage takes the block paths from the
 * deepest common ancestor down to the current root and down to the target, and hands them to
 * createNewBranch. createNewBranch creates or reuses blocks through a map keyed by full qualified
 * id. It grows the tree under the builder's current block, so callers set that block first.
 * messageToText and countFields are static and only read a finished tree.
 */
package fr.brisalor.saturne.validator.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.utils.BlockDeepestAncetorExtractor;
import fr.brisalor.saturne.validator.message.MessageBuilder;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Creates messages filled with default values for given message elements.
 */
public class DefaultMessageCreator {

	/**
	 * Shared cursor: the code reads each block made by createMessageBlock back through
	 * getCurrentBlock, and branches attach under whatever block is current, so the order of
	 * setCurrentBlock calls decides where each branch lands.
	 */
	private MessageBuilder messageBuilder;

	/**
	 * Constructor.
	 */
	public DefaultMessageCreator(StandardAccessor standardAccessor) {
		this.messageBuilder = new MessageBuilder(standardAccessor);
	}

	public Optional<IMessageBlock> createDefaultMessage(
			final MessageElement context,
			final List<MessageElement> listMsgElt) {

		Optional<IMessageBlock> rootMsgBlock = Optional.empty();
		// Blocks are registered here so later targets reuse them instead of building duplicates;
		// fields are never stored.
		Map<String, IMessageBlock> mapFqidToCreatedElement = new HashMap<>();

		MessageElement root = context;
		// Add root
		messageBuilder.createMessageBlock(root.getFullQualifiedId());
		mapFqidToCreatedElement.put(root.getFullQualifiedId(),
				messageBuilder.getCurrentBlock());

		// The root can move upward during the loop, so the returned block tops everything built; a
		// target matching none of the three cases adds nothing.
		for (MessageElement target : listMsgElt) {

			BlockDeepestAncetorExtractor blockDeepestAncetorExtractor = new BlockDeepestAncetorExtractor(
					root, target);
			List<MessageElement> pathToSrc = blockDeepestAncetorExtractor
					.getBlocksListFromDeepestAncestorToSrc();
			List<MessageElement> pathToTgt = blockDeepestAncetorExtractor
					.getBlocksListFromDeepestAncestorToTgt();

			// Case one: the current root is the common ancestor, so only the downward path to the
			// target is built, starting at the root block.
			if (!pathToTgt.isEmpty() && pathToTgt.get(0).getFullQualifiedId()
					.equals(root.getFullQualifiedId())) {
				// the root of the message is the common ancestor
				IMessageBlock rootBlock = mapFqidToCreatedElement
						.get(root.getFullQualifiedId());
				messageBuilder.setCurrentBlock(rootBlock);
				createNewBranch(pathToTgt, mapFqidToCreatedElement);

			} else if (!pathToSrc.isEmpty() && pathToSrc.get(0)
					.getFullQualifiedId().equals(target.getFullQualifiedId())) {
				// the common ancestor is the root of source
				// add the new branch to the root of target on message

				messageBuilder.createMessageBlock(target.getFullQualifiedId());
				mapFqidToCreatedElement.put(target.getFullQualifiedId(),
						messageBuilder.getCurrentBlock());

				IMessageBlock targetBlock = mapFqidToCreatedElement
						.get(target.getFullQualifiedId());
				messageBuilder.setCurrentBlock(targetBlock);
				// Case two: the target sits above the current root, so the path from the target
				// down to the old root is built; the old root is already mapped and gets linked
				// rather than recreated.
				createNewBranch(pathToSrc, mapFqidToCreatedElement);

				// the new context is the root of target
				root = target;

			} else if (!pathToSrc.isEmpty() && !pathToTgt.isEmpty()) {
				// find the common ancestor between message and target
				final MessageElement commonAncestor = pathToSrc.get(0);

				// add the new branch to the root of target on message

				messageBuilder
						.createMessageBlock(commonAncestor.getFullQualifiedId());
				// Case three: root and target lie in separate branches, so a block for their
				// common ancestor is created and both downward paths are built from it.
				mapFqidToCreatedElement.put(commonAncestor.getFullQualifiedId(),
						messageBuilder.getCurrentBlock());

				IMessageBlock ancestorBlock = mapFqidToCreatedElement
						.get(commonAncestor.getFullQualifiedId());
				messageBuilder.setCurrentBlock(ancestorBlock);
				createNewBranch(pathToSrc, mapFqidToCreatedElement);
				// Reset, because building the first branch moved the current block down that
				// branch.
				messageBuilder.setCurrentBlock(ancestorBlock);
				createNewBranch(pathToTgt, mapFqidToCreatedElement);

				// the new context is the common ancestor of target
				root = commonAncestor;

			}
		}

		// Optional.of rejects null; each case registers the root it chooses, so the lookup finds a
		// block.
		rootMsgBlock = Optional
				.of(mapFqidToCreatedElement.get(root.getFullQualifiedId()));

		return rootMsgBlock;
	}

	/**
	 * Create the new message associated to the path
	 *
	 * @param path
	 * @param mapFqidToCreatedElement
	 */
	protected void createNewBranch(final List<MessageElement> path,
			Map<String, IMessageBlock> mapFqidToCreatedElement) {
		for (MessageElement messageElement : path) {
			String fqIdmsgElt = messageElement.getFullQualifiedId();
			// New block or message: create it, register it, and hang it under the block that was
			// current before, unless a child with the same id is already there.
			if (!mapFqidToCreatedElement.containsKey(fqIdmsgElt)
					&& (messageElement instanceof Message
							|| messageElement instanceof Block)) {

				IMessageBlock currentBlock = this.messageBuilder.getCurrentBlock();

				messageBuilder.createMessageBlock(fqIdmsgElt);
				IMessageBlock nextCurrentBlock = this.messageBuilder.getCurrentBlock();
				mapFqidToCreatedElement.put(fqIdmsgElt,
						messageBuilder.getCurrentBlock());
				if (!containsChildren(currentBlock, fqIdmsgElt)) {
					currentBlock.addBlock(nextCurrentBlock);
				}

			} else {
				// Already built block: link it under the current block unless it is that very
				// block or already a child, then descend into it.
				if (mapFqidToCreatedElement.containsKey(fqIdmsgElt)
						&& (messageElement instanceof Block
								|| messageElement instanceof Message)) {
					IMessageBlock currentBlock = this.messageBuilder.getCurrentBlock();
					IMessageBlock nextCurrentBlock = mapFqidToCreatedElement
							.get(fqIdmsgElt);

					if (!currentBlock.getStandardBlockDescription()
							.getFullQualifiedId().equals(fqIdmsgElt)) {
						if (!containsChildren(currentBlock, fqIdmsgElt)) {
							currentBlock.addBlock(nextCurrentBlock);
						}
					}
					this.messageBuilder.setCurrentBlock(nextCurrentBlock);

				} else if (!mapFqidToCreatedElement.containsKey(fqIdmsgElt)
						&& messageElement instanceof Field) {
					// The field's container must be a Block already in the map, so that block must
					// come earlier in this path or from an earlier call.
					Field currentField = (Field) messageElement;
					Block parentBlock = (Block) currentField.eContainer();
					IMessageBlock currentBlock = mapFqidToCreatedElement
							.get(parentBlock.getFullQualifiedId());
					messageBuilder.setCurrentBlock(currentBlock);

					createDefaultMessageField(currentField);
				}
			}
		}
	}

	/**
	 * return true if parent contains a block whose fullqualifiedId is
	 * candidateChild
	 * 
	 * @param parent
	 * @param candidateChild
	 * @return true if such a child block exists
	 */
	protected boolean containsChildren(IMessageBlock parent,
			String candidateChild) {
		// Children arrive as a list of lists; they are flattened, and null entries are skipped
		// before ids are compared.
		List<IMessageBlock> allChildren = new ArrayList<>();
		for (List<IMessageBlock> list : parent.getChildren()) {
			allChildren.addAll(list);
		}
		return allChildren.stream()
				.anyMatch(elem -> elem != null && elem
						.getStandardBlockDescription().getFullQualifiedId()
						.equals(candidateChild));
	}

	private void createDefaultMessageField(final Field field) {
		String value = "";
		// Example: alphanumeric field Root.Name gets Root.NameValue, numeric gets 99, date gets
		// 01012001D, the suffixed day-month-year form DateUtil.parseDateFromDsl accepts; other
		// natures get an empty string.
		if (field.getDataType().getNature() == NatureType.ALPHANUMERIC
				|| field.getDataType().getNature() == NatureType.ENUMERATION
				|| field.getDataType()
						.getNature() == NatureType.EXTERNAL_REFERENTIAL) {
			value = field.getFullQualifiedId() + "Value";
		} else if (field.getDataType().getNature() == NatureType.NUMERIC) {
			value = "99";
		} else if (field.getDataType().getNature() == NatureType.DATE) {
			value = "01012001D";
		}

		messageBuilder.createMessageFieldInCurrentBlock(field.getFullQualifiedId(),
				value);
	}

	/**
	 * Builds a human-readable version of the message
	 * 
	 * @return the human-readable version
	 */
	public static String messageToText(final IMessageBlock message,
			final String context) {

		StringBuilder builder = new StringBuilder();
		messageToText(message, context, builder, "", 0);

		return builder.toString();
	}

	/**
	 * Private method used to perform a human-readable message reduction.
	 * 
	 * @param message
	 * @param context
	 * @param builder
	 * @param increment
	 * @param counter
	 */
	private static void messageToText(final IMessageBlock message,
			final String context, final StringBuilder builder,
			final String increment, final int counter) {

		int newCounter = counter;
		builder.append(increment + "<"
				+ message.getStandardBlockDescription().getFullQualifiedId());
		if (message.getStandardBlockDescription().getFullQualifiedId()
				.equals(context)) {
			builder.append("#context");
		}
		builder.append("\n");
		for (IMessageField<?> field : message.getFields()) {
			builder.append(increment + " +"
					+ field.getStandardFieldDescription().getFullQualifiedId()
					+ ",{" + (newCounter++) + "}" + "\n");
		}
		// Each child subtree advances the counter by its total field count, so slots run
		// depth-first: with root fields {0},{1} and a first child subtree of three fields, that
		// subtree uses 2 to 4 and the next sibling starts at 5.
		for (List<IMessageBlock> children : message.getChildren()) {
			for (IMessageBlock block : children) {
				messageToText(block, context, builder, increment + " ", newCounter);
				newCounter += countFields(block);
			}
		}
		builder.append(increment + ">\n");

	}

	/**
	 * Counts fields in the block and every descendant.
	 */
	private static int countFields(final IMessageBlock message) {
		int count = message.getFields().size();
		for (List<IMessageBlock> children : message.getChildren()) {
			for (IMessageBlock block : children) {
				count += countFields(block);
			}
		}
		return count;
	}
}
