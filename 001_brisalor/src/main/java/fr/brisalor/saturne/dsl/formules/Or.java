/*
 * Disjunction over the operand list it inherits from Nary.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Or extends Nary {

}
