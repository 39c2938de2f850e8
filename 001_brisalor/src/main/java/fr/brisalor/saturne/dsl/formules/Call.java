/*
 * Expression whose arguments are an EMF list of expressions, kept in order.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;

public interface Call extends Expression {
	EList<Expression> getArguments();

}
