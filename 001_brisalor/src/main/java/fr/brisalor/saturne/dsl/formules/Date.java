/*
 * Literal node whose value is kept as a string, set by FormulesGenerator.date.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Date extends Literal {

}
