package fr.brisalor.saturne.dsl.gen.common.navigation;

import fr.brisalor.saturne.dsl.types.Type;

/**
 * Looks up message nodes and their types from dotted paths that start at the root.
 */
public interface IMessage {
	
	/**
	 * Return a message node from a string
	 * @param nodeName format : Root.node1.node2 ... 
	 * @return the node
	 */
	public abstract IMessageNode getMessageNode(String nodeName);
	
	/**
	 * Get node type
	 * @param nodeName format : Root.node1.node2 ...
	 * @return Type
	 */
	public abstract Type getType(String nodeName);
}
