/*
 * Reads the "Data Types" sheet of a workbook row by row and merges each row into the standard held
 * by the ModelAccessor. If a row's type is missing, it creates one; if the type exists, it updates
 * it. importDataTypes opens the sheet through a SheetAccessor kept in a field and reads the row's
 * Id. Only when no type has that id does it build one from the Nature cell via createDataType,
 * register it in the accessor's maps and add it to the standard's data type set. importDataType
 * then copies the text, nature and length cells onto the type, and importValues rebuilds
 * enumeration values. Problems are collected as ExcelInfo entries and returned, not thrown, and a
 * missing column ends the import early.
 */
package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;

import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataTypesImporter extends AbstractExcelImporterExporter implements
		SaturneExcelConstants {

	private static final String UNFOUND_COLUMN = "couldn't find column";
	private static final String UNKNOWN_ID_ERROR_MESSAGE = "DataType encountered with no identifier defined. Cannot process.";
	private static final String UNKNOWN_NATURE_ERROR_MESSAGE = "Type encountered with unknown nature. Cannot process.";
	private static final String UNKNOWN_ENUM_VALUES_ERROR_MESSAGE = "Enumeration encountered with no values.";
	private static final String UNKNOWN_FORMAT_ENUM_ERROR_MESSAGE = "Enumeration encountered with unknown values format.";

	private ModelAccessor modelAccessor;
	/**
	 * Set by importDataTypes and read by every private helper, so the helpers only work during
	 * that call.
	 */
	private SheetAccessor accessor;

	public DataTypesImporter(ModelAccessor modelAccessor) {
		super();
		this.modelAccessor = modelAccessor;
	}

	public List<ExcelInfo> importDataTypes(XSSFWorkbook book) {
		List<ExcelInfo> infos = Lists.newArrayList();
		try {
			accessor = new SheetAccessor(book, "Data Types", DATA_TYPES_COLUMNS);
		} catch (SheetAccessException e) {
			// A missing sheet yields a single error with row -1, and nothing is imported.
			infos.add(ExcelInfo.error("Data Types", -1, "", "couldn't find sheet Data Types"));
			return infos;
		}

		int rowNumber = accessor.getRowNumber();

		// Index 0 is skipped and blank rows are ignored; row errors below report i + 1, so index 4
		// is reported as row 5.
		for (int i = 1; i < rowNumber; i++) {
			if (!accessor.isEmpty(i)) {
				DataType type = null;
				String id = getIdValue(i, infos);
				// null means the Id column itself is absent, which would fail every row, so the
				// whole import stops; a blank id only fails this row.
				if (id == null) {
					return infos;
				}
				if (isEmpty(id)) {
					infos.add(ExcelInfo.error("Data Types", (i + 1), "", UNKNOWN_ID_ERROR_MESSAGE));
				} else {
					// An existing type is reused so a re-import updates it in place; only a new
					// type needs the nature to choose its concrete class.
					type = modelAccessor.getDataType(id);
					if (type == null) {
						try {
							// createDataType returns null for an unrecognised nature after logging
							// an error, and the row is then skipped.
							type = createDataType(accessor.getCellContentAsString(i, "Nature"), i, id, infos);
						} catch (SheetAccessException e) {
							infos.add(ExcelInfo.error("Data Types", i, "Nature",
									UNFOUND_COLUMN + "Nature"));
							return infos;
						}
						if (type != null) {
							type.setId(id);
							// Registering under the id lets later rows and the Fields sheet
							// resolve this type through getDataType.
							modelAccessor.updateMaps(id, type);
							// The data type set is created first when the standard has none.
							if (modelAccessor.getStandard().getDataTypes() == null) {
								modelAccessor.getStandard().setDataTypes((DataTypeSet) EcoreUtil.create(SaturnePackage.Literals.DATA_TYPE_SET));
							}
							modelAccessor.getStandard().getDataTypes()
									.getDatatypes().add(type);
						}
					}
					if (type != null) {
						try {
							// Runs for new and existing types alike; if any column it reads is
							// missing, the remaining rows are abandoned.
							importDataType(type, i, infos);
						} catch (SheetAccessException e) {
							infos.add(ExcelInfo.error("Data Types", i,
									e.getColumnName(), UNFOUND_COLUMN
											+ e.getColumnName()));
							return infos;
						}
					}
				}
			}
		}
		return infos;
	}

	/**
	 * Returns the Id cell, or null after logging an error when the column is missing; the caller
	 * treats null as fatal.
	 */
	private String getIdValue(int rowNumber, List<ExcelInfo> infos) {
		String id;
		try {
			id = accessor.getCellContentAsString(rowNumber, "Id");
		} catch (SheetAccessException e) {
			id = null;
			infos.add(ExcelInfo.error("Data Types", rowNumber, "Id",
					UNFOUND_COLUMN + "Id"));
		}
		return id;
	}

	/**
	 * Picks the EMF class by exact, case-sensitive comparison with the NatureType names; the
	 * nature attribute itself is set later by importNature.
	 */
	private DataType createDataType(String nature, int i, String typeId,
			List<ExcelInfo> infos) {
		DataType result = null;
		if (NatureType.ALPHANUMERIC.getName().equals(nature)) {
			result = (DataType) EcoreUtil.create(SaturnePackage.Literals.ALPHANUMERIC_DATA_TYPE);
		} else if (NatureType.NUMERIC.getName().equals(nature)) {
			result = (DataType) EcoreUtil.create(SaturnePackage.Literals.NUMERIC_DATA_TYPE);
		} else if (NatureType.DATE.getName().equals(nature)) {
			result = (DataType) EcoreUtil.create(SaturnePackage.Literals.DATE_DATA_TYPE);
		} else if (NatureType.ENUMERATION.getName().equals(nature)) {
			result = (DataType) EcoreUtil.create(SaturnePackage.Literals.ENUM_DATA_TYPE);
		} else if (NatureType.EXTERNAL_REFERENTIAL.getName().equals(nature)) {
			result = (DataType) EcoreUtil.create(SaturnePackage.Literals.EXTERNAL_DATA_TYPE);
		} else {
			infos.add(ExcelInfo.error("Data Types", i + 1,
					typeId, UNKNOWN_NATURE_ERROR_MESSAGE));
		}
		return result;
	}

	/**
	 * Only non-empty cells overwrite attributes, so blank cells keep values from an earlier
	 * import. Nature is set before the enumeration check at the end, which reads type.getNature().
	 */
	private void importDataType(DataType type, int i, List<ExcelInfo> infos)
			throws SheetAccessException {
		String name = accessor.getCellContentAsString(i, "Name");
		if (!isEmpty(name)) {
			type.setName(name);
		}

		String description = accessor.getCellContentAsString(i, "Description");
		if (!isEmpty(description)) {
			type.setDescription(description);
		}

		importNature(type, i);

		String regex = accessor.getCellContentAsString(i, "Regexp");
		if (!isEmpty(regex)) {
			type.setRegexp(regex);
		}

		// Lengths are optional: an unreadable value only adds a warning and leaves the current
		// length unchanged.
		Integer lgMin = getDataTypesLimitLength(i, "Lg Min", infos);
		if (lgMin != null)
			type.setMinLength(lgMin);

		Integer lgMax = getDataTypesLimitLength(i, "Lg Max", infos);
		if (lgMax != null)
			type.setMaxLength(lgMax);

		String comment = accessor.getCellContentAsString(i, "Comment");
		if (!isEmpty(comment)) {
			type.setComment(comment);
		}

		if (NatureType.ENUMERATION == type.getNature()) {
			String values = accessor.getCellContentAsString(i, "Values");
			if (!isEmpty(values)) {
				importValues(type, values, i, infos);
			} else {
				infos.add(ExcelInfo.error("Data Types", (i + 1), type.getId(),
						UNKNOWN_ENUM_VALUES_ERROR_MESSAGE));
			}
		}
	}

	/**
	 * Returns the integer in the named column, or null plus a warning carrying the accessor's
	 * message when getIntegerValue throws.
	 */
	private Integer getDataTypesLimitLength(int i, String limitLengthName,
			List<ExcelInfo> infos) {
		Integer lgMin = null;
		try {
			lgMin = accessor.getIntegerValue(i, limitLengthName);
		} catch (SheetAccessException e) {
			infos.add(ExcelInfo.warning("Data Types", (i + 1),
					limitLengthName, e.getMessage()));
		}
		return lgMin;
	}

	/**
	 * ENUMERATION is only accepted for an EnumDataType, which importValues later casts to; a blank
	 * or unrecognised nature leaves the current nature unchanged.
	 */
	private void importNature(DataType type, int i) throws SheetAccessException {
		String nature = accessor.getCellContentAsString(i, "Nature");
		if (!isEmpty(nature)) {
			if (NatureType.ALPHANUMERIC.getName().equals(nature)) {
				type.setNature(NatureType.ALPHANUMERIC);
			} else if (NatureType.NUMERIC.getName().equals(nature)) {
				type.setNature(NatureType.NUMERIC);
			} else if (NatureType.DATE.getName().equals(nature)) {
				type.setNature(NatureType.DATE);
			} else if (NatureType.ENUMERATION.getName().equals(nature)
					&& type instanceof EnumDataType) {
				type.setNature(NatureType.ENUMERATION);
			} else if (NatureType.EXTERNAL_REFERENTIAL.getName().equals(nature)) {
				type.setNature(NatureType.EXTERNAL_REFERENTIAL);
			}
		}
	}

	/**
	 * Parses "id=name" pairs separated by semicolons into an insertion-ordered map, then syncs the
	 * enum's values with it: matching ids are renamed, unlisted ids removed, new ids appended in
	 * sheet order. Example: "A=Alpha; B=Beta" against existing values A and C renames A to Alpha,
	 * removes C and adds B.
	 */
	private void importValues(DataType type, String values, int i,
			List<ExcelInfo> infos) {
		String[] valueTab = values.split(";");
		Map<String, String> valueMap = Maps.newLinkedHashMap();
		for (String valuePair : valueTab) {
			// A pair with no "=" or with several, such as "A=B=C", does not split into exactly 2
			// parts and is reported and skipped; String.split drops trailing empty segments, so a
			// final ";" adds no error.
			String[] keyValue = valuePair.split("=");
			if (keyValue.length == 2) {
				valueMap.put(keyValue[0].trim(), keyValue[1].trim());
			} else {
				infos.add(ExcelInfo.error("Data Types", (i + 1), type.getId(),
						UNKNOWN_FORMAT_ENUM_ERROR_MESSAGE));
			}
		}
		List<Value> existingValues = ((EnumDataType) type).getValues();

		List<Value> killedValues = Lists.newArrayList();
		for (Value value : existingValues) {
			String newValue = valueMap.get(value.getId());
			if (newValue != null) {
				value.setName(newValue);

				// Removing the matched key leaves in the map only ids that still need a new Value.
				valueMap.remove(value.getId());
			} else {
				killedValues.add(value);
			}
		}
		// Removal happens after the loop because changing existingValues while iterating over it
		// would break the iteration.
		for (Value value : killedValues) {
			existingValues.remove(value);
		}
		for (Map.Entry<String, String> entry : valueMap.entrySet()) {
			Value newValue = (Value) EcoreUtil.create(SaturnePackage.Literals.VALUE);
			newValue.setId(entry.getKey());
			newValue.setName(entry.getValue());
			existingValues.add(newValue);
		}
	}

}
