/*
 * Expression node that carries only a message string, created by FormulesGenerator.error.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Error extends Expression {
	String getMsg();

	void setMsg(String value);

}
