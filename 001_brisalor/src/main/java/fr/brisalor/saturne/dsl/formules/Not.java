/*
 * Negation, which applies to the single operand it inherits from Unary.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Not extends Unary {

}
