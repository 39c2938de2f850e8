/*
 * A quantified expression combining a Quantifier enum value, a list of iterator variables and a
 * body expression.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;

public interface Quantified extends Expression {
	Quantifier getQuantifier();

	void setQuantifier(Quantifier value);

	EList<IteratorVariable> getVariables();

	Expression getExpression();

	void setExpression(Expression value);

}
