/*
 * Conjunction node, to which FormulesGenerator.and appends each given operand in order.
 */
package fr.brisalor.saturne.dsl.formules;

public interface And extends Nary {

}
