/*
 * Converts every data type of a set into the matching description subclass at construction time.
 * Each constructor also registers the description in the shared maps, so building this set fills
 * them for every recognised type.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.NumericDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * DataTypeSet description.
 */
public class DataTypeSetDescription {

	private List<DataTypeDescription> datatypes;

	public DataTypeSetDescription(DataTypeSet theDataTypeSet, StandardMapUtils standardMapUtils) {
		datatypes = new ArrayList<DataTypeDescription>();
		// Branches are tried in order and the first matching instanceof wins, so a type
		// implementing several of these interfaces gets the earliest one's description.
		for (final DataType dataType : theDataTypeSet.getDatatypes()) {
			if (dataType instanceof AlphanumericDataType) {
				datatypes.add(new AlphanumericDataTypeDescription((AlphanumericDataType) dataType, standardMapUtils));
			} else if (dataType instanceof NumericDataType) {
				datatypes.add(new NumericDataTypeDescription((NumericDataType) dataType, standardMapUtils));
			} else if (dataType instanceof DateDataType) {
				datatypes.add(new DateDataTypeDescription((DateDataType) dataType, standardMapUtils));
			} else if (dataType instanceof ExternalDataType) {
				datatypes.add(new ExternalDataTypeDescription((ExternalDataType) dataType, standardMapUtils));
			} else if (dataType instanceof EnumDataType) {
				// A data type matching none of the five kinds is neither listed nor registered.
				datatypes.add(new EnumDataTypeDescription((EnumDataType) dataType, standardMapUtils));
			}
		}
	}

	public List<DataTypeDescription> getDatatypes() {
		return datatypes;
	}

}
