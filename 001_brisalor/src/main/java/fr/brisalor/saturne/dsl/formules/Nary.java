/*
 * The base for operators that take an ordered list of operand expressions.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;

public interface Nary extends Expression {
	EList<Expression> getOperands();

}
