package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Import Header of a saturne model using excel sheet
 *
 */
public class HeaderImporter extends AbstractExcelImporterExporter implements
		SaturneExcelConstants {

	private final static String UNKNOWN_ID_ERROR_MESSAGE = "MessageElement encountered with no identifier defined. Cannot process.";
	private final static String UNKNOWN_MESSAGE_ERROR_MESSAGE = "Standard encountered with no message. Cannot process.";
	private final static String UNKNOWN_HEADER_ERROR_MESSAGE = "Declaration Block encountered with no header identifier defined. Cannot process.";
	private final static String UNKNOWN_ELEMENT_ERROR_MESSAGE = "Standard element encountered with no goal defined.";

	private Standard standard;
	private ModelAccessor modelAccessor;
	private SheetAccessor accessor;
	private List<ExcelInfo> infos;
	/**
	 * Holds the columns already reported as unreadable, so each missing column gives only one
	 * warning per importer even when many rows hit it.
	 */
	private Set<String> columnsNotFound = new HashSet<String>();

	/**
	 * Construct a HeaderImporter for a specific model accessor.
	 *
	 * @param modelAccessor
	 */
	public HeaderImporter(ModelAccessor modelAccessor) {
		standard = modelAccessor.getStandard();
		this.modelAccessor = modelAccessor;
	}

	/**
	 * Reports a column failure once; later failures on the same column are dropped. The warning is
	 * filed under the Blocks sheet name although this importer reads the Header sheet.
	 */
	private void logError(int row, String columnName) {
		if (!columnsNotFound.contains(columnName)) {
			infos.add(ExcelInfo.warning(BLOCK_SHEET_NAME, row, columnName,
					"Couldn't find sheet "));
			columnsNotFound.add(columnName);
		}
	}

	/**
	 * Import Header and elements from the provided {@code XSSFWorkbook}.
	 *
	 * @param book
	 * @return List of warning/error messages
	 */
	public List<ExcelInfo> importHeader(XSSFWorkbook book) {
		// A new list on every call, so messages from an earlier import never leak into this one;
		// infos must be set before any helper that adds to it runs.
		infos = Lists.newArrayList();
		try {
			accessor = new SheetAccessor(book, HEADER_SHEET_NAME,
					HEADER_COLUMNS);
		} catch (SheetAccessException e) {
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, -1, "",
					"Couldn't find sheet " + HEADER_SHEET_NAME
							+ "in the provided workbook"));
			return infos;
		}
		Integer row;
		/**
		 * look for the different identities corresponding to rows
		 */
		HashMap<String, Integer> elementToRowMap = computeRowElement();

		/**
		 * Create Message
		 */
		row = elementToRowMap.get("Message");
		// Message goes first because the header and footer are attached to the standard's message,
		// and the declaration block to the header block.
		if (row != null) {
			try {
				importMessage(row);

			} catch (SheetAccessException e) {
				logError(e.getRow(), e.getColumnName());
			}
		}

		/**
		 * Create Header
		 */
		Message message = standard.getMessage();
		if (message != null) {
			row = elementToRowMap.get("Header");
			if (row != null) {
				try {
					// The header goes before the declaration, because importDeclarationBlock looks
					// up the header block from the message.
					importHeaderBlock(row);
				} catch (SheetAccessException e) {
					logError(e.getRow(), e.getColumnName());
				}
			}

			/**
			 * Create Footer
			 */
			row = elementToRowMap.get("Footer");
			if (row != null) {
				try {
					importFooterBlock(row);
				} catch (SheetAccessException e) {
					logError(e.getRow(), e.getColumnName());
				}
			}

			/**
			 * Create Declaration
			 */
			row = elementToRowMap.get("Declaration");
			if (row != null) {
				try {
					importDeclarationBlock(row);
				} catch (SheetAccessException e) {
					logError(e.getRow(), e.getColumnName());
				}
			}
		} else {
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, null, "",
					UNKNOWN_MESSAGE_ERROR_MESSAGE));
		}
		return infos;
	}

	/**
	 * Computes a table that says for each element of the header its position in
	 * the excel sheet
	 *
	 * @return the array containing the row for each element of the header
	 */
	private HashMap<String, Integer> computeRowElement() {
		// Row 0 holds the column titles, so scanning starts at row 1.
		int rowNumber = accessor.getRowNumber();
		HashMap<String, Integer> elementToRowMap = new HashMap<String, Integer>();

		for (int i = 1; i < rowNumber; i++) {
			if (!accessor.isEmpty(i)) {
				String element = null;
				try {
					element = accessor.getCellContentAsString(i, HEADER_ELEMENT);
				} catch (SheetAccessException e) {
					logError(i, HEADER_ELEMENT);
				}
				if (!isEmpty(element)) {
					// If two rows name the same element, the later row wins, since put overwrites
					// the earlier row number.
					elementToRowMap.put(element, i);
				} else {
					String id = null;
					try {
						id = accessor.getCellContentAsString(i, ID_QUALIFIED_ID);
					} catch (SheetAccessException e) {
						logError(i, ID_QUALIFIED_ID);
						// If the Id column cannot be read, scanning stops and only the rows mapped
						// so far are returned, so later elements are skipped.
						return elementToRowMap;
					}
					if (id == null) {
						id = "";
					}
					infos.add(ExcelInfo.warning(HEADER_SHEET_NAME, i, id,
							UNKNOWN_ELEMENT_ERROR_MESSAGE));
				}
			}
		}
		return elementToRowMap;
	}

	/**
	 * Creates or updates the message of the standard using the "Message" row
	 * of the header sheet in the {@code XSSFWorkbook}.
	 *
	 * @throws SheetAccessException
	 */
	private void importMessage(int row) throws SheetAccessException {
		/**
		 * Id
		 */
		String id = accessor.getCellContentAsString(row, ID_QUALIFIED_ID);
		if (!isEmpty(id)) {
			Message message = standard.getMessage();
			if (message == null) {
				message = (Message) EcoreUtil.create(SaturnePackage.Literals.MESSAGE);
				standard.setMessage(message);
			}

			// The id is always overwritten; name, description and comment are only replaced when
			// the cell is non-empty, so blank cells keep existing values.
			message.setId(id);
			String name = accessor.getCellContentAsString(row, NAMED_NAME);
			if (!isEmpty(name)) {
				message.setName(name);
			}

			String description = accessor.getCellContentAsString(row, NAMED_DESCRIPTION);
			if (!isEmpty(description)) {
				message.setDescription(description);
			}

			String comment = accessor.getCellContentAsString(row, NAMED_COMMENT);
			if (!isEmpty(comment)) {
				message.setComment(comment);
			}
		}else {
			// Reported one-based (row + 1), as the sheet shows it; the exceptions passed to
			// logError keep their own row numbering.
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, row + 1, "",
					UNKNOWN_ID_ERROR_MESSAGE));
		}
	}

	/**
	 * New or already existing header block can be created. The header is
	 * searched in the modelAccessor to detect if it already exist. If it does
	 * not exist it is created, otherwise the block is updated. All the
	 * information concerning the block (id, name, description, comment) are
	 * added.
	 *
	 * @param row
	 *            corresponding in the header sheet
	 * @throws SheetAccessException
	 */
	private void importHeaderBlock(int row) throws SheetAccessException {
		/**
		 * Id
		 */
		String id = accessor.getCellContentAsString(row, ID_QUALIFIED_ID);
		Message message = standard.getMessage();
		if (!isEmpty(id)) {
			// The cast assumes any existing block with this id is a HeaderBlock; a block of
			// another type under the same id throws ClassCastException.
			HeaderBlock headerBlock = (HeaderBlock) modelAccessor.getBlock(id);
			if (headerBlock == null) {
				headerBlock = (HeaderBlock) EcoreUtil.create(SaturnePackage.Literals.HEADER_BLOCK);
				headerBlock.setId(id);
				modelAccessor.updateMaps(id, headerBlock);
				// Only a newly created block is attached to the message; an existing block found
				// by id is updated but left where it is.
				message.setHeaderBlock(headerBlock);
			}
			extractBlock(row, headerBlock);
		}else {
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, row + 1, "",
					UNKNOWN_ID_ERROR_MESSAGE));
		}
	}

	/**
	 * New or already existing footer block can be created. The footer is
	 * searched in the modelAccessor to detect if it already exist. If it does
	 * not exist it is created, otherwise the block is updated. All the
	 * information concerning the block (id, name, description, comment) are
	 * added.
	 *
	 * @param row
	 *            corresponding in the header sheet.
	 * @throws SheetAccessException
	 */
	private void importFooterBlock(int row) throws SheetAccessException {
		String id = accessor.getCellContentAsString(row, ID_QUALIFIED_ID);
		Message message = standard.getMessage();
		if (!isEmpty(id)) {
			// Created as a plain Block, since the footer needs no subtype.
			Block footerBlock = modelAccessor.getBlock(id);
			if (footerBlock == null) {
				footerBlock = (Block) EcoreUtil.create(SaturnePackage.Literals.BLOCK);
				footerBlock.setId(id);
				modelAccessor.updateMaps(id, footerBlock);
				message.setFooterBlock(footerBlock);
			}
			extractBlock(row, footerBlock);
		}else {
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, row + 1, "",
					UNKNOWN_ID_ERROR_MESSAGE));
		}
	}

	/**
	 * New or already existing declaration block can be created. The declaration
	 * is searched in the modelAccessor to detect if it already exist. If it
	 * does not exist it is created, otherwise the block is updated. All the
	 * information concerning the block(id, name, description, comment) are
	 * added.
	 *
	 * @param row
	 *            corresponding in the header sheet
	 * @throws SheetAccessException
	 */
	private void importDeclarationBlock(int row) throws SheetAccessException {
		String id = accessor.getCellContentAsString(row, ID_QUALIFIED_ID);
		// Relies on the caller having checked that the message exists; here a null message would
		// throw.
		HeaderBlock headerBlock = standard.getMessage().getHeaderBlock();
		if (!isEmpty(id) && headerBlock != null) {
			DeclarationBlock declarationBlock = (DeclarationBlock) modelAccessor.getBlock(id);
			if (declarationBlock == null) {
				declarationBlock = (DeclarationBlock) EcoreUtil.create(SaturnePackage.Literals.DECLARATION_BLOCK);
				declarationBlock.setId(id);
				modelAccessor.updateMaps(id, declarationBlock);
				headerBlock.setDeclarationBlock(declarationBlock);
			}
			extractBlock(row, declarationBlock);
		}else if (isEmpty(id)) {
			// Unlike the header and footer cases, this row number is reported zero-based.
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, row, "",
					UNKNOWN_ID_ERROR_MESSAGE));
		}else {
			infos.add(ExcelInfo.error(HEADER_SHEET_NAME, row, id,
					UNKNOWN_HEADER_ERROR_MESSAGE));
		}
	}

	/**
	 * Add different information (name, description and comment) of a block.
	 *
	 * @param row
	 * @param block
	 * @throws SheetAccessException
	 */
	private void extractBlock(int row, Block block) throws SheetAccessException {

		String name = accessor.getCellContentAsString(row, NAMED_NAME);
		if (!isEmpty(name)) {
			block.setName(name);
		}

		String description = accessor.getCellContentAsString(row, NAMED_DESCRIPTION);
		if (!isEmpty(description)) {
			block.setDescription(description);
		}

		String comment = accessor.getCellContentAsString(row, NAMED_COMMENT);
		if (!isEmpty(comment)) {
			block.setComment(comment);
		}
		/**
		 * every section is mandatory; only the declaration block may occur
		 * any number of times, the others exactly once
		 */
		if (block instanceof DeclarationBlock) {
			// -1 stands for no upper bound.
			block.setUpperBound(-1);
		} else {
			block.setUpperBound(1);
		}

		// Set on every import, so any bound already held by an existing block is replaced.
		block.setLowerBound(1);

	}
}
