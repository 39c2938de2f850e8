/*
 * Writes the standard's message and its header, footer and declaration blocks into fixed rows of
 * the "Header" sheet, one element per row. exportHeader walks the message tree from the
 * ModelAccessor and calls createMessageElementLine for each element present. That method fills the
 * Id, Name, Description and Comment columns. Errors are collected into the infos field rather than
 * thrown. A missing sheet or message stops the export, and a missing column stops writing the
 * remaining rows.
 */
package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class HeaderExporter extends AbstractExcelImporterExporter implements
		SaturneExcelConstants {

	private static final String NO_ID_ERROR_MESSAGE = "MessageElement encountered with no identifier defined. Cannot process.";
	private static final String NO_MESSAGE_ERROR_MESSAGE = "Standard encountered with no message. Cannot process.";
	/**
	 * Fixed target rows; row 0 is not written here, and the footer row comes before the
	 * declaration row.
	 */
	private static final int STANDARD_MESSAGE_ROW = 1;
	private static final int STANDARD_HEADERBLOCK_ROW = 2;
	private static final int STANDARD_FOOTERBLOCK_ROW = 3;
	private static final int STANDARD_DECLARATIONBLOCK_ROW = 4;

	private ModelAccessor modelAccessor;
	private SheetAccessor sheetAccessor;

	private List<ExcelInfo> infos;

	public HeaderExporter(ModelAccessor theModelAccessor) {
		super();
		this.modelAccessor = theModelAccessor;
	}

	public List<ExcelInfo> exportHeader(XSSFWorkbook book) {
		infos = Lists.newArrayList();
		try {
			sheetAccessor = new SheetAccessor(book, "Header", HEADER_COLUMNS);
		} catch (SheetAccessException e) {
			infos.add(ExcelInfo.error("Header", "",
					"Couldn't find sheet Header" + "in the provided workbook"));
			return infos;
		}
		Standard standard = modelAccessor.getStandard();

		Message message = standard.getMessage();

		if (message != null) {
			try {
				createMessageElementLine(STANDARD_MESSAGE_ROW, message);

				HeaderBlock headerBlock = message.getHeaderBlock();
				if (headerBlock != null) {
					createMessageElementLine(STANDARD_HEADERBLOCK_ROW, headerBlock);
					DeclarationBlock declarationBlock = headerBlock
							.getDeclarationBlock();
					// The declaration block is written only when the header block's id is
					// non-empty, the same condition createMessageElementLine applies to the header
					// row.
					if ((declarationBlock != null)
							&& !isEmpty(headerBlock.getId())) {
						createMessageElementLine(STANDARD_DECLARATIONBLOCK_ROW,
								declarationBlock);
					}
				}
				Block footerBlock = message.getFooterBlock();
				if (footerBlock != null) {
					createMessageElementLine(STANDARD_FOOTERBLOCK_ROW, footerBlock);
				}
			} catch (SheetAccessException e) {
				infos.add(ExcelInfo.error(e.getSheetName(), e.getColumnName(),
						"could'nt import header element because of missing column "
								+ e.getColumnName()));
			}
		} else {
			infos.add(ExcelInfo.error("Header", null, NO_MESSAGE_ERROR_MESSAGE));
		}

		return infos;
	}

	private void createMessageElementLine(int row, MessageElement messageElement)
			throws SheetAccessException {
		// An element without an id writes nothing and its row stays as it was; a null name,
		// description or comment likewise leaves that cell untouched.
		String id = messageElement.getId();
		if (!isEmpty(id)) {
			sheetAccessor.setStringValue(id, row, "Id");
			String name = messageElement.getName();
			if (name != null) {
				sheetAccessor.setStringValue(name, row, "Name");
			}
			String description = messageElement.getDescription();
			if (description != null) {
				sheetAccessor.setStringValue(description, row, "Description");
			}
			String comment = messageElement.getComment();
			if (comment != null) {
				sheetAccessor.setStringValue(comment, row, "Comment");
			}
		} else {
			infos.add(ExcelInfo.error("Header", "", NO_ID_ERROR_MESSAGE));
		}

	}

}
