/*
 * A path segment holding its own name, the previous node's name as a string, and a flag telling
 * whether there are multiple in the previous node.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.ecore.EObject;

public interface NodeExpression extends EObject {
	String getName();

	void setName(String value);

	String getPreviousNode();

	void setPreviousNode(String value);

	boolean isHasMultipleInPrevious();

	void setHasMultipleInPrevious(boolean value);

}
