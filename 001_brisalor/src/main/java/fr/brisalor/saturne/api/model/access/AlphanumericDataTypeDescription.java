/*
 * Wraps an alphanumeric data type; all behaviour, including registering itself in the shared maps,
 * comes from DataTypeDescription.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.AlphanumericDataType;

public class AlphanumericDataTypeDescription extends DataTypeDescription {

	public AlphanumericDataTypeDescription(AlphanumericDataType theDataType, StandardMapUtils standardMapUtils) {
		super(theDataType,standardMapUtils);
	}

}
