/*
 * Literal node whose string value FormulesGenerator.alphaNum sets through setValue.
 */
package fr.brisalor.saturne.dsl.formules;

public interface AlphaNum extends Literal {

}
