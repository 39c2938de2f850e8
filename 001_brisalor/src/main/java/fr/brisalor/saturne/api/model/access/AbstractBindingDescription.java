/*
 * Read-only view of a binding's foreign block id and multiplicity flag.
 */
package fr.brisalor.saturne.api.model.access;

public interface AbstractBindingDescription {
	
	String getForeignBlockId();

	boolean isMultiple();
}
