package fr.brisalor.saturne.dsl.gen.common.navigation;

/**
 * A node in the message tree, giving its name, parent, depth and whether it repeats.
 */
public interface IMessageNode {
	
	/**
	 * Returns the name of the node
	 * @return node name
	 */
	String getName();
	
	/**
	 * Returns the parent of the node
	 * @return parent node
	 */
	IMessageNode getParent();
	
	/**
	 * Return the node depth in message
	 * @return node depth in message
	 */
	int getDepth();
	
	/**
	 * Returns true if there are multiple occurrences of this node in the message
	 * @return boolean true if this node appears several times
	 */
	boolean isMany();
	
}
