/*
 * Two-operand node whose left and right operands FormulesGenerator.diff sets.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Diff extends Binary {

}
