/*
 * A membership expression that pairs any left expression with a ValueList as its right operand.
 */
package fr.brisalor.saturne.dsl.formules;

public interface In extends Expression {
	Expression getLeftOp();

	void setLeftOp(Expression value);

	ValueList getRightOp();

	void setRightOp(ValueList value);

}
