/*
 * Base description for data types. It forwards length limits, nature, regexp and the identifying
 * fields to the wrapped model type, and registers itself in the shared maps under its full
 * qualified id.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.NatureType;

/**
 * Data type description.
 */
public class DataTypeDescription implements IdQualifiedElementDescription {

	private DataType dataType;

	public DataTypeDescription(DataType theDataType, StandardMapUtils standardMapUtils) {
		this.dataType = theDataType;
		// getFullQualifiedId reads dataType, so the field must be assigned before this call; each
		// subclass constructor registers through here.
		standardMapUtils.updateMaps(getFullQualifiedId(), this);
	}

	public int getMinLength() {
		return dataType.getMinLength();
	}

	public int getMaxLength() {
		return dataType.getMaxLength();
	}

	public NatureType getNature() {
		return dataType.getNature();
	}

	public String getRegexp() {
		return dataType.getRegexp();
	}

	@Override
	public String getName() {
		return dataType.getName();
	}

	@Override
	public String getDescription() {
		return dataType.getDescription();
	}

	@Override
	public String getComment() {
		return dataType.getComment();
	}

	@Override
	public String getId() {
		return dataType.getId();
	}

	@Override
	public String getFullQualifiedId() {
		return dataType.getFullQualifiedId();
	}

}
