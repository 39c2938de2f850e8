/*
 * The base literal expression, which stores its value as a string for every subtype.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Literal extends Expression {
	String getValue();

	void setValue(String value);

}
