package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.common.util.EList;

/**
 * {@code DataTypesExporter} is used for exporting DataTypes in an Excel based
 * Saturne message specification.
 */
public class DataTypesExporter extends AbstractExcelImporterExporter implements SaturneExcelConstants {
	private static final String NO_DATATYPES_MESSAGE = "Standard encountered with no dataTypes.";
	private static final String UNKNOWN_ID_ERROR_MESSAGE = "DataType encountered with no identifier defined. Cannot process.";
	private static final String UNKNOWN_NATURE_ERROR_MESSAGE = "Type encountered with unknown nature. Cannot process.";

	private ModelAccessor modelAccessor;
	private SheetAccessor sheetAccessor;
	private List<ExcelInfo> infos;
	private int row;

	/**
	 * Constructor.
	 */
	public DataTypesExporter(final ModelAccessor theModelAccessor) {
		this.modelAccessor = theModelAccessor;
	}

	/**
	 * Exports the dataTypes of the standard, following {@code DATA_TYPES_COLUMNS}.
	 * 
	 * @param book 
	 * 		the Excel Workbook in which dataTypes are exported.
	 * @return possible errors
	 */
	public List<ExcelInfo> exportDataTypes(final XSSFWorkbook book) {
		this.infos = Lists.newArrayList();
		try {
			this.sheetAccessor = new SheetAccessor(book, "Data Types", DATA_TYPES_COLUMNS);
		} catch (SheetAccessException e){
			this.infos.add(ExcelInfo.error("Data Types", "","couldn't find sheet Data Types"));
			return this.infos;
		}

		Standard standard = this.modelAccessor.getStandard();
		DataTypeSet dataTypeSet = standard.getDataTypes();

		// A standard without a data type set is only a warning; the sheet is left with its header
		// row alone.
		if ( dataTypeSet != null) {
			EList<DataType> datatypes = dataTypeSet.getDatatypes();

			// The row counter restarts on each export and is incremented before use, so the first
			// data type lands in row 1.
			this.row = 0;

			for(DataType datatype : datatypes) {
				String id = datatype.getId();
				// A data type with no id is reported and skipped without using a row, so the rows
				// stay contiguous.
				if(!isEmpty(id)) {

					try{
						exportDataType(datatype);
					} catch (SheetAccessException e){
						this.infos.add(ExcelInfo.error(e.getSheetName(), e.getColumnName(),"could'nt import field because of missing column "+e.getColumnName()));
					}

				} else {				
					this.infos.add(ExcelInfo.error("Data Types", "", UNKNOWN_ID_ERROR_MESSAGE));
				}
			}

		} else {
			this.infos.add(ExcelInfo.warning("Data Types", null, NO_DATATYPES_MESSAGE));
		}
		return this.infos;
	}

	/**
	 * Writes the given data type into the next row of the data types sheet.
	 * 
	 * @param datatype
	 * 		the data type to export.
	 * @throws SheetAccessException 
	 * 		if a column is missing in the sheet.
	 */
	private void exportDataType(final DataType datatype) throws SheetAccessException {
		// The row is used even when the nature is missing, leaving a row holding only the id.
		this.row++;
		String id = datatype.getId();
		//id
		this.sheetAccessor.setStringValue(id, this.row, "Id");
		
		//nature
		NatureType nature = datatype.getNature();

		if (nature != null) {
			String natureName = nature.getLiteral();
			this.sheetAccessor.setStringValue(natureName, this.row, "Nature");
			
			//name
			String name = datatype.getName();
			if ( name != null ) {
				this.sheetAccessor.setStringValue(name, this.row, "Name");
			}
			
			//description
			String description = datatype.getDescription();
			if ( description != null ) {
				this.sheetAccessor.setStringValue(description, this.row, "Description");
			}
			
			//regex
			String regex = datatype.getRegexp();
			if ( regex != null ) {
				this.sheetAccessor.setStringValue(regex, this.row, "Regexp");
			}
			
			//lgMin
			Integer lgMin = datatype.getMinLength();
			if ( lgMin != null ) {
				this.sheetAccessor.setIntegerValue(lgMin, this.row, "Lg Min");
			}
			
			//lgMax
			Integer lgMax = datatype.getMaxLength();
			if ( lgMax != null ) {
				this.sheetAccessor.setIntegerValue(lgMax, this.row, "Lg Max");
			}

			//comment
			String comment = datatype.getComment();
			if ( comment != null ) {
				this.sheetAccessor.setStringValue(comment, this.row, "Comment");
			}

			if (NatureType.ENUMERATION == datatype.getNature()) {
				// The cast relies on every data type with ENUMERATION nature being an
				// EnumDataType.
				StringBuilder valueEnum = getEnumValues((EnumDataType) datatype);
				this.sheetAccessor.setStringValue(valueEnum.toString(), this.row, "Values");
			}

		} else {
			this.infos.add(ExcelInfo.warning("Data Types", id, UNKNOWN_NATURE_ERROR_MESSAGE));
		}
	}

	/**
	 * Joins the values of an enumeration as "id=name" pairs separated by ";".
	 * 
	 * @param datatype
	 * 		the enumeration data type.
	 * @return the values as a string
	 */
	private StringBuilder getEnumValues (final EnumDataType datatype) {
		EList<Value> values = datatype.getValues();
		StringBuilder valueEnum = new StringBuilder();

		for (Value value : values) {
			// A separator is added only between pairs, e.g. values 1/Yes and 2/No give
			// "1=Yes;2=No".
			if (!valueEnum.toString().isEmpty()) {
				valueEnum.append(";");
			}
			valueEnum.append(value.getId()).append("=").append(value.getName());
		}

		return valueEnum;
	}
}
