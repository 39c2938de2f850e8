/*
 * Wraps one message element together with its depth and its owning message, so that callers can
 * navigate the tree. A node is named by the element's full qualified id. Its parent is found by
 * looking the container's id up in the same message. Only blocks can repeat.
 */
package fr.brisalor.saturne.dsl.parser.configuration;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessageNode;

public class StandardMessageNode implements IMessageNode {
	
	private MessageElement element;
	private StandardMessage message;
	private int depth;
	
	public StandardMessageNode(StandardMessage msg, MessageElement elt, int d) {
		this.element = elt;
		this.message = msg;
		this.depth = d;
	}

	public MessageElement getElement() {
		return this.element;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return element.getFullQualifiedId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMessageNode getParent() {
		// The parent is resolved through the message's node table, not kept as a field. A top
		// element whose container is not a MessageElement has no parent.
		if (element.eContainer() instanceof MessageElement)
			return message.getMessageNode(((MessageElement)element.eContainer()).getFullQualifiedId());
		else 
			return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getDepth() {
		return depth;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isMany() {
		if (element instanceof Block) {
			final Block block = (Block)element;
			// Only an upper bound of 0 or 1 means a single occurrence. For example, 3 gives true,
			// and a negative bound such as -1 also gives true.
			if (block.getUpperBound() <= 1 && block.getUpperBound() >= 0) {
				return false;
			} else {
				return true;
			}
		} else 
			return false;
	}
	
}
