/*
 * A let expression that holds a list of bindings and the body expression returned by getIn.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;

public interface Let extends Expression {
	EList<Binding> getBindings();

	Expression getIn();

	void setIn(Expression value);

}
