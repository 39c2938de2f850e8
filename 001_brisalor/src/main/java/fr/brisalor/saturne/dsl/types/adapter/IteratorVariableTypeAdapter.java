/*
 * Inherits the base computeType, so iterator variables type as UNDEFINED.
 */
package fr.brisalor.saturne.dsl.types.adapter;

public class IteratorVariableTypeAdapter extends DSLTypeAdapter {
}
