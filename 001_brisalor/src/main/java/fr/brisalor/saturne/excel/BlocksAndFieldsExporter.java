package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.common.util.EList;

/**
 * Exporter for the full standard, which will build blocks and fields sheets.
 * The header and footer blocks get no row of their own; their fields and children are exported.
 */
public class BlocksAndFieldsExporter extends AbstractExcelImporterExporter
		implements SaturneExcelConstants {

	private static final String UNKNOWN_DATATYPE_ERROR_MESSAGE = "Field encountered with unknown data type in the standard. Cannot process.";

	private static final String NO_FIELDID_ERROR_MESSAGE = "Field encountered with no identifier defined. Cannot process.";

	private static final String NO_BLOCKID_ERROR_MESSAGE = "Block encountered with no identifier defined. Cannot process.";
	
	private ModelAccessor modelAccessor;

	private SheetAccessor blockAccessor;
	private SheetAccessor fieldAccessor;

	private List<ExcelInfo> infos;

	private int rowBlock;
	private int rowField;

	/**
	 * Constructor.
	 */
	public BlocksAndFieldsExporter(final ModelAccessor theModelAccessor) {
		this.modelAccessor = theModelAccessor;
	}

	/**
	 * Exports the standard into two sheets following BLOCKS_COLUMNS and FIELDS_COLUMNS.
	 * 
	 * @param book
	 *        the Excel Workbook in which the standard is exported.
	 * @return a list of infos.
	 */
	public List<ExcelInfo> exportBlocksAndFields(final XSSFWorkbook book) {
		infos = Lists.newArrayList();

		List<ExcelInfo> initializationInfos = initialization(book);
		// Sheet lookup failures are kept in the returned list, and any of them stops the export
		// before any row is written.
		this.infos.addAll(initializationInfos);

		// Both accessors must exist before export, otherwise the later setter calls would hit a
		// null accessor.
		if(initializationInfos.size() != 0) {
			return this.infos;
		}

		Standard standard = this.modelAccessor.getStandard();
		Message message = standard.getMessage();
		
		try{
			if (message != null) {
				HeaderBlock headerBlock = message.getHeaderBlock();

				// The header block itself gets no row in the blocks sheet; only its fields and
				// children are exported, with the header id as their parent.
				if (headerBlock != null && ! isEmpty(headerBlock.getId())) {

					EList<Block> childrenBlocks = headerBlock.getChildrenBlocks();
					// fields:
					exportFields(headerBlock);

					for(Block block : childrenBlocks) {
						// we initialize this value with the header block's id
						exportBlock(block, headerBlock.getId());
					}
				}

				Block footerBlock = message.getFooterBlock();

				if (footerBlock != null && ! isEmpty(footerBlock.getId())) {

					EList<Block> childrenBlocks = footerBlock.getChildrenBlocks();

					exportFields(footerBlock);

					for(Block block : childrenBlocks) {
						// This moves rowBlock before each footer child is exported, so each footer
						// child is preceded by a blank row in the blocks sheet, which the header
						// loop does not do.
						rowBlock++;
						// we initialize this value with the footer block's id
						exportBlock(block, footerBlock.getId());
					}        		
				}
			}
		}catch(SheetAccessException e){
			// A missing column stops the whole traversal at that point; rows already written stay
			// in the sheet.
			this.infos.add(ExcelInfo.error(e.getSheetName(), e.getColumnName(), "could'nt import block because of missing column "+e.getColumnName()));
		}
		return this.infos;
	}

	/**
	 * Initializes all fields of the class.
	 * 
	 * @param book
	 * 		the Workbook in which we look for a sheet.
	 * @return a list of infos
	 */
	private List<ExcelInfo> initialization(final XSSFWorkbook book) {
		List<ExcelInfo> initInfos = Lists.newArrayList();
		// Both counters restart at 0 and are incremented before each write, so data starts at row
		// 1, below the header row 0.
		this.rowField = 0;
		this.rowBlock = 0;

		try {        	
			this.blockAccessor = new SheetAccessor(book, "Blocks", BLOCKS_COLUMNS);
		} catch (SheetAccessException e) {
			initInfos.add(ExcelInfo.error("Blocks", "","couldn't find sheet Blocks"));
		}

		try {        	
			this.fieldAccessor = new SheetAccessor(book, "Fields", FIELDS_COLUMNS);
		} catch (SheetAccessException e) {
			initInfos.add(ExcelInfo.error("Fields", "","couldn't find sheet Fields"));
		}

		return initInfos;
	}

	/**
	 * Exports the parent block and all its children blocks, recursively calling the method
	 * again on all its children blocks to export their fields.
	 * 
	 * @param block
	 *        the parent block
	 * @param parentId
	 *        the id of the parent block
	 */
	private void exportBlock(final Block block, final String parentId) throws SheetAccessException{
		String id = block.getId();

		// A block without an id is skipped along with its whole subtree, since its children are
		// only reached through it.
		if ( isEmpty(id)) {
			infos.add(ExcelInfo.error("Blocks", "", NO_BLOCKID_ERROR_MESSAGE));
		} else {
			// A declaration block gets no row of its own; its fields and children are still exported.
			if ( ! (block instanceof DeclarationBlock) ) {

				// The row is claimed before any cell is written, so a missing column here leaves a
				// partly filled row.
				rowBlock++;
				//id
				this.blockAccessor.setStringValue(id, rowBlock, "Id");
				//parentId
				this.blockAccessor.setStringValue(parentId, rowBlock, "ParentId");
				//name
				String name = block.getName();
				if ( name != null ) {
					this.blockAccessor.setStringValue(name, rowBlock, "Name");
				}
				//description
				String description = block.getDescription();
				if ( description != null ) {
					this.blockAccessor.setStringValue(description, rowBlock, "Description");
				}
				//comment
				String comment = block.getComment();
				if ( comment != null ) {
					this.blockAccessor.setStringValue(comment, rowBlock, "Comment");
				}
				//usage
				UsageType usageType = block.getUsage();
				if( usageType !=null){
					// Usage is written as its first letter only, e.g. "Mandatory" becomes "M",
					// which is the letter form the importer's getByName reads back.
					String usage = usageType.getName().substring(0, 1);
					this.blockAccessor.setStringValue(usage, rowBlock, "Usage");
				}
				//lowerBound
				int lowerBound = block.getLowerBound();
				this.blockAccessor.setIntegerValue(lowerBound, rowBlock, "lowerBound");
				//upperBound
				int upperBound = block.getUpperBound();				
				// -1 stands for an unbounded upper bound and is written as "*", matching what the
				// importer turns back into -1.
				if ( upperBound == -1){
					this.blockAccessor.setStringValue("*", rowBlock, "upperBound");
				}else{
					this.blockAccessor.setIntegerValue(upperBound, rowBlock, "upperBound");
				}
			}

			/* Fields of the block */
			exportFields(block);

			EList<Block> childrenBlocks = block.getChildrenBlocks();
			for(Block childBlock : childrenBlocks) {
				// The child gets this block's id as parent even when this block is a declaration
				// block that got no row.
				exportBlock(childBlock, id);
			}
		}		
	}

	/**
	 * Exports the fields of the given {@code block} parent of the fields.
	 * 
	 * @param block
	 *        the parent of the fields
	 */
	private void exportFields(Block block) {
		try{
			EList<Field> fields = block.getFields();

			for(Field field : fields) {
				exportField(block, field);
			}
		}catch(SheetAccessException e){
			// Catching here means a missing fields column is reported once per block, and the rest
			// of that block's fields are skipped.
			this.infos.add(ExcelInfo.error(e.getSheetName(), e.getColumnName(), "could'nt import field because of missing column "+e.getColumnName()));
		}

	}

	/**
	 * Exports a field in the fields sheet, in the ligne succeding the last ligne.
	 * 
	 * @param block
	 *        the parent of the field
	 * @param field
	 *        the field to export
	 */
	private void exportField(Block block, final Field field) throws SheetAccessException{
		String id = field.getId();
		DataType dataType = field.getDataType();
		String dataTypeId = null;

		if (dataType != null) {
			dataTypeId = dataType.getId();
		} 

		if ( isEmpty(id)) {
			infos.add(ExcelInfo.error("Fields", "", NO_FIELDID_ERROR_MESSAGE));
		} else if ( isEmpty(dataTypeId)) {
			// A field with no data type id is reported by qualified id and gets no row, so the
			// rowField counter is not advanced.
			infos.add(ExcelInfo.error("Fields", field.getFullQualifiedId(), UNKNOWN_DATATYPE_ERROR_MESSAGE));
		} else {
			rowField++;
			//id
			this.fieldAccessor.setStringValue(id, rowField, "Id");
			//parentId
			this.fieldAccessor.setStringValue(block.getId(), rowField, "Block Id");
			//dataTypeId
			this.fieldAccessor.setStringValue(dataTypeId, rowField, "DataType Id");

			//name
			String name = field.getName();
			if ( name != null ) {
				this.fieldAccessor.setStringValue(name, rowField, "Name");
			}

			//description
			String description = field.getDescription();
			if ( description != null ) {
				this.fieldAccessor.setStringValue(description, rowField, "Description");
			}

			//comment
			String comment = field.getComment();
			if ( comment != null ) {
				this.fieldAccessor.setStringValue(comment, rowField, "Comment");
			}

			//usage
			UsageType usageType = field.getUsage();
			if( usageType != null ){
				String usage = usageType.getName().substring(0, 1);
				this.fieldAccessor.setStringValue(usage, rowField, "Usage");
			}

		}		
	}

}
