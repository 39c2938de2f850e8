/*
 * The base for operators that take exactly one operand expression.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Unary extends Expression {
	Expression getOperand();

	void setOperand(Expression value);

}
