/*
 * A call expression that inherits its argument list and adds a string function name.
 */
package fr.brisalor.saturne.dsl.formules;

public interface FunctionCall extends Call {
	String getName();

	void setName(String value);

}
