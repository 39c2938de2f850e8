/*
 * The implication expression, which uses Binary's left and right operands.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Imply extends Binary {

}
