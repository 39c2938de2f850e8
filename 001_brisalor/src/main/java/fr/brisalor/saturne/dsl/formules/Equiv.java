/*
 * Two-operand node whose left and right operands FormulesGenerator.equiv sets.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Equiv extends Binary {

}
