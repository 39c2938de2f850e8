/*
 * An expression that holds a list of literal values, which In uses as its right operand.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;

public interface ValueList extends Expression {
	EList<Literal> getValues();

}
