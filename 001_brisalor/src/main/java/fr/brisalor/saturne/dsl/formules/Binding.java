/*
 * EMF object that pairs a variable name with the expression bound to it, collected by Let nodes.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.ecore.EObject;

public interface Binding extends EObject {
	String getVarName();

	void setVarName(String value);

	Expression getExpr();

	void setExpr(Expression value);

}
