/*
 * Marker type for an addition node whose operands FormulesGenerator.add fills.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Add extends Nary {

}
