/*
 * Operand-list node for division, filled in argument order by FormulesGenerator.div.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Div extends Nary {

}
