/*
 * A Child segment subtype that declares no extra features.
 */
package fr.brisalor.saturne.dsl.formules;

public interface SingleChild extends Child {

}
