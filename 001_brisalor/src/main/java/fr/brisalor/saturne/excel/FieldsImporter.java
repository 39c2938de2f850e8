/*
 * Reads the "Fields" sheet and attaches each row's field to its parent block in the standard. A
 * new field is created when none is registered under "blockId.fieldId". importFields walks the
 * rows, extractField resolves or creates the field, and importField fills in its attributes, data
 * type and usage before adding it to the block. The SheetAccessor and infos list are fields reset
 * by each importFields call and shared with the helpers. A missing column only skips its own row,
 * not the rest of the sheet.
 */
package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.SaturnePackage;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class FieldsImporter extends AbstractExcelImporterExporter implements
		SaturneExcelConstants {

	private static final String UNKNOWN_ID_ERROR_MESSAGE = "Field encountered with no identifier defined. Cannot process.";
	private static final String UNKNOWN_BLOCKID_ERROR_MESSAGE = "Field encountered with no parent block identifier defined. Cannot process.";
	private static final String UNKNOWN_BLOCK_ERROR_MESSAGE = "Field encountered with no parent block set in the standard. Cannot process.";
	private static final String UNKNOWN_DATATYPE_ERROR_MESSAGE = "Field encountered with unknown data type in the standard. Cannot process.";

	private ModelAccessor modelAccessor;
	private SheetAccessor accessor;
	private List<ExcelInfo> infos;

	public FieldsImporter(ModelAccessor modelAccessor) {
		this.modelAccessor = modelAccessor;
	}

	public List<ExcelInfo> importFields(XSSFWorkbook book) {
		infos = Lists.newArrayList();
		try {
			accessor = new SheetAccessor(book, "Fields", FIELDS_COLUMNS);
		} catch (SheetAccessException e) {
			infos.add(ExcelInfo.error("Fields", -1, "", "couldn't find the sheet "
					+ e.getSheetName()));
			return infos;
		}

		int rowNumber = accessor.getRowNumber();

		// Index 0 is skipped; problems in later rows are mostly reported with i + 1.
		for (int i = 1; i < rowNumber; i++) {
			if (!accessor.isEmpty(i)) {
				try {
					String id = accessor.getCellContentAsString(i, "Id");
					if (!isEmpty(id)) {
						extractField(id, i);
					} else {
						infos.add(ExcelInfo.error("Fields", (i + 1), "",
								UNKNOWN_ID_ERROR_MESSAGE));
					}
				} catch (SheetAccessException e) {
					infos.add(ExcelInfo.error(e.getSheetName(), i, e.getColumnName(),
							"could'nt import field because of missing column "
									+ e.getColumnName()));
				}
			}
		}
		return infos;
	}

	private void extractField(String id, int i) throws SheetAccessException {
		String containerId = accessor.getCellContentAsString(i, "Block Id");
		if (!isEmpty(containerId)) {
			// Lookup and registration use the block id and field id joined by a dot, e.g. "B1.F2",
			// while the Field itself stores only "F2".
			String fullQualifiedId = containerId + "." + id;
			Field field = modelAccessor.getField(fullQualifiedId);
			if (field == null) {
				field = (Field) EcoreUtil.create(SaturnePackage.Literals.FIELD);
				field.setId(id);
				// The field is registered here even if importField then finds no such block.
				modelAccessor.updateMaps(fullQualifiedId, field);
			}
			importField(field, containerId, i);
		} else {
			infos.add(ExcelInfo.error("Fields", (i + 1), id,
					UNKNOWN_BLOCKID_ERROR_MESSAGE));
		}
	}

	private void importField(Field field, String containerId, int i)
			throws SheetAccessException {
		// The block must already be known to the ModelAccessor; otherwise the row only logs an
		// error.
		Block block = modelAccessor.getBlock(containerId);
		if (block != null) {
			String name = accessor.getCellContentAsString(i, "Name");
			if (!isEmpty(name)) {
				field.setName(name);
			}
			String description = accessor.getCellContentAsString(i, "Description");
			if (!isEmpty(description)) {
				field.setDescription(description);
			}
			String comment = accessor.getCellContentAsString(i, "Comment");
			if (!isEmpty(comment)) {
				field.setComment(comment);
			}
			importDataType(field, i);
			String usage = accessor.getCellContentAsString(i, "Usage");
			if (!isEmpty(usage)) {
				field.setUsage(getByName(usage));
			}
			block.getFields().add(field);
		} else {
			infos.add(ExcelInfo.error("Fields", (i + 1), field.getId(),
					UNKNOWN_BLOCK_ERROR_MESSAGE));
		}
	}

	/**
	 * Only a null cell is skipped; a non-null id that getDataType cannot resolve logs an error and
	 * leaves the field's current type.
	 */
	private void importDataType(Field field, int i) throws SheetAccessException {
		String typeId = accessor.getCellContentAsString(i, "DataType Id");
		if (typeId != null) {
			DataType datatype = modelAccessor.getDataType(typeId);
			if (datatype != null) {
				field.setDataType(datatype);
			} else {
				infos.add(ExcelInfo.error("Fields", (i + 1), field.getId(),
						UNKNOWN_DATATYPE_ERROR_MESSAGE));
			}
		}
	}
}
