/*
 * Subtraction over the operand list it inherits from Nary.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Sub extends Nary {

}
