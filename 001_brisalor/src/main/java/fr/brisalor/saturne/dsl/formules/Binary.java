/*
 * Expression with two operand slots, left and right, each read and set separately.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Binary extends Expression {
	Expression getLeftOp();

	void setLeftOp(Expression value);

	Expression getRightOp();

	void setRightOp(Expression value);

}
