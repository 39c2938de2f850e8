/*
 * Declares nothing, so binding expressions are typed wholly by the inherited DSLTypeAdapter
 * behaviour.
 */
package fr.brisalor.saturne.dsl.types.adapter;

public class BindingTypeAdapter extends DSLTypeAdapter {
}
