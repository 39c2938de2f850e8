/*
 * An expression that refers to a variable by its string name.
 */
package fr.brisalor.saturne.dsl.formules;

public interface VarRef extends Expression {
	String getVarName();

	void setVarName(String value);

}
