/*
 * Holds a parsed message's lookup tables, with nodes and their types keyed by full qualified id.
 * StandardParserConfiguration fills both maps and hands them over through the package-private
 * setters.
 */
package fr.brisalor.saturne.dsl.parser.configuration;

import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessageNode;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.HashMap;
import java.util.Map;

public class StandardMessage implements IMessage {
	
	private Map<String, StandardMessageNode> nodes = new HashMap<String, StandardMessageNode>(); 
	private HashMap<String, Type> types;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMessageNode getMessageNode(String nodeName) {
		return nodes.get(nodeName);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Type getType(String nodeName) {
		// types stays null until setTypes runs, so it must be called before this lookup. An
		// unknown name yields null here, not UNDEFINED.
		return types.get(nodeName);
	}
	
	void setNodes(Map<String, StandardMessageNode> nodes) {
		this.nodes = nodes;
	}
	
	void setTypes(HashMap<String, Type> types) {
		this.types = types;
	}
	
}
