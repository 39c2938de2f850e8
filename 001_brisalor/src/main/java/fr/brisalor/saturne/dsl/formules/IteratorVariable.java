/*
 * A named iterator variable bound to a FieldRef element; Quantified holds a list of these.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.ecore.EObject;

public interface IteratorVariable extends EObject {
	String getVarName();

	void setVarName(String value);

	FieldRef getElement();

	void setElement(FieldRef value);

}
