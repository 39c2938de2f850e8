/*
 * Two-operand node whose left and right operands FormulesGenerator.equals sets.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Equals extends Binary {

}
