/*
 * Supplies node types and multiplicity; by default nothing is multiple, and the context-aware
 * query defers to the name-only one.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.types.Type;

public interface ITypingEnvironment {
	
		String getSignature(String typeName, int argumentPosition);
		
		Type getNodeType(String nodeName);
		
		default boolean isMultiple(String nodeName) {
			return false;
		}
		
		default boolean isMultiple(String nodeName, String context) {
			return isMultiple(nodeName);
		}


}
