/*
 * Wraps a date data type; all behaviour, including map registration, comes from
 * DataTypeDescription.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.DateDataType;

public class DateDataTypeDescription extends DataTypeDescription {

	public DateDataTypeDescription(DateDataType theDataType, StandardMapUtils standardMapUtils) {
		super(theDataType, standardMapUtils);
	}

}
