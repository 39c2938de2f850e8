/*
 * Expression that names a field plus a context variable; the generator helpers set only the name.
 */
package fr.brisalor.saturne.dsl.formules;

public interface FieldRef extends Expression {
	String getName();

	void setName(String value);

	String getContextVariable();

	void setContextVariable(String value);

}
