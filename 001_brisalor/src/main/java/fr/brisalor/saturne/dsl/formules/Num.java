/*
 * A numeric literal whose value remains the string stored by Literal.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Num extends Literal {

}
