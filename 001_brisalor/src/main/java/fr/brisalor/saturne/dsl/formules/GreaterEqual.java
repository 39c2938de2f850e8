/*
 * The greater-or-equal comparison, which adds nothing to Binary's two operands.
 */
package fr.brisalor.saturne.dsl.formules;

public interface GreaterEqual extends Binary {

}
