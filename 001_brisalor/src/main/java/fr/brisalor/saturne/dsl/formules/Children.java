/*
 * Marker subtype of Child that FormulesFactory.createChildren returns, with no extra members.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Children extends Child {

}
