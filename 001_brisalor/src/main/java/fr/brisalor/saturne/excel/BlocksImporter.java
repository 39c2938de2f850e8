package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.SaturnePackage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * {@code BlocksImporter} is used for importing Blocks from an Excel sheet.
 */
public class BlocksImporter extends AbstractExcelImporterExporter implements SaturneExcelConstants {

	private static final String UNKNOWN_ID_ERROR_MESSAGE = "Block encountered with no identifier defined. Cannot process.";
	private static final String UNKNOWN_UPPERBOUND_ERROR_MESSAGE = "Block encountered with illegal upperBound.";

	/**
	 * Despite its name, this maps a sheet row index to the id of the block created for that row.
	 */
	private Map<Integer, String> parentIdToRowMap;

	private ModelAccessor modelAccessor;

	private SheetAccessor accessor;
	private List<ExcelInfo> infos;
	/**
	 * Set of the columns that the importer couldn't find
	 * they are here to avoid the flooding effect
	 */
	private Set<String> columnsNotFound = new HashSet<String>();

	/**
	 * Creates a new importer working on the given model accessor.
	 * 
	 * @param theModelAccessor
	 */
	public BlocksImporter(final ModelAccessor theModelAccessor) {
		this.modelAccessor = theModelAccessor;
		this.parentIdToRowMap = new HashMap<Integer, String>();
	}

	/**
	 * Each missing column is reported only once per importer instance, whatever the row, to avoid
	 * one warning per row.
	 */
	private void logError(final int row, final String columnName) {
		if (!this.columnsNotFound.contains(columnName)) {
			this.infos.add(ExcelInfo.warning("Blocks", row, columnName,"Couldn't find column "));
			this.columnsNotFound.add(columnName);
		}
	}


	/**
	 * Generation of blocks
	 * @return possible errors
	 */
	public List<ExcelInfo> importBlocks(final XSSFWorkbook book) {
		this.infos = Lists.newArrayList();

		try {        	
			this.accessor = new SheetAccessor(book, "Blocks", BLOCKS_COLUMNS);
		} catch (SheetAccessException e) {
			this.infos.add(ExcelInfo.warning(e.getSheetName(), e.getRow() , e.getSheetName(), "Couldn't find sheet "));
			return this.infos;
		}

		Set<String> knownBlocks;
		try {        	
			// All sheet ids are gathered first so a ParentId pointing to a block defined further
			// down the sheet is accepted.
			knownBlocks = knownBlocks();
		} catch (SheetAccessException e) {
			//avoid NPE
			knownBlocks = Sets.newHashSet();
		}

		int lastRow = this.accessor.getRowNumber();

		// Row 0 holds the column headers, so data starts at row 1; the bound excludes lastRow.
		for(int i = 1; i < lastRow; i++) {
			if (!this.accessor.isEmpty(i)) {
				String id;
				try {
					id = this.accessor.getCellContentAsString(i, "Id");
				} catch (SheetAccessException e) {
					this.infos.add(ExcelInfo.warning(e.getSheetName(), e.getRow() , "Id", "Couldn't find column"));
					// Without an Id column no row can be matched, so the loop stops instead of
					// warning on every row.
					break;
				}
				if ( !isEmpty(id)){
					Block block = this.modelAccessor.getBlock(id);

					if (block == null) {
						// unknown block: create it, register it in the model and remember its row
						block = (Block) EcoreUtil.create(SaturnePackage.Literals.BLOCK);
						block.setId(id);
						this.modelAccessor.updateMaps(block.getId(), block);
						this.parentIdToRowMap.put(i, id);
					}
					importBlock(block, i, knownBlocks);
				}else{
					// Reported row numbers are shifted by one to match the row numbers shown in a
					// spreadsheet.
					this.infos.add(ExcelInfo.error("Blocks", i+1, "", UNKNOWN_ID_ERROR_MESSAGE));
				}
			}
		}
		return this.infos;
	}

	Set<String> knownBlocks() throws SheetAccessException {
		int rownNumber = this.accessor.getRowNumber();
		Set<String> result = Sets.newHashSet();

		for(int i = 1; i < rownNumber; i++) {
			if (!this.accessor.isEmpty(i)) {
				String blockId = this.accessor.getCellContentAsString(i, "Id");
				if ( !isEmpty(blockId)){
					result.add(blockId);
				}
			}
		}
		return result;
	}

	/**
	 * This method will import the content of {@code row} into the member {@code block}.
	 * 
	 * Note that this method will log errors and won't fail if an optional column is missing.
	 * 
	 * @param block
	 * 		the block to import.
	 * @param row
	 * 		the row of the block to import.
	 * @param knownBlocks all {@code Block} ids in the sheet.
	 */
	private void importBlock(final Block block, final int row, final Set<String> knownBlocks) {
		// header and footer blocks are contained directly by the message
		if (block.eContainer() instanceof Message) {
			this.infos.add(ExcelInfo.warning("Blocks", row, block.getId(), "Header and footer blocks don't need to be specified in the blocks sheet. Ignoring."));            
			return;
		}

		// name
		String name = getAttributeValue("Name", row, -1);
		// Empty cells never overwrite values already on an existing block.
		if ( !isEmpty(name) ) {
			block.setName(name);
		}
		
		// description
		String description = getAttributeValue("Description", row, row);
		if ( !isEmpty(description) ) {
			block.setDescription(description);
		}
		
		// comment
		String comment = getAttributeValue("Comment", row, row);
		if ( !isEmpty(comment) ) {
			block.setComment(comment);
		}

		// lowerBound & upperBound
		importBlockBounds(block, row);
		
		// parent ID
		importParentId(block, row, knownBlocks);
		
		// usage
		String usage =  getAttributeValue("Usage", row, row);
		if( !isEmpty(usage)){
			block.setUsage(getByName(usage)); 
		}
	}

	private String getAttributeValue(final String rowName, final int row, final int logIndex) {
		String value = null;
		try {
			value = this.accessor.getCellContentAsString(row, rowName);
		} catch (SheetAccessException ex) {
			logError(logIndex,rowName);
		}
		
		return value;
	}
	
	private void importBlockBounds(final Block block, final int row) {
		Integer lowerBound = null;
		try {
			lowerBound = this.accessor.getIntegerValue(row, "lowerBound");
		}catch (SheetAccessException e) {
			this.infos.add(ExcelInfo.warning("Blocks", row+1, "lowerBound", e.getMessage()));
		}
		if (lowerBound != null) {
			block.setLowerBound(lowerBound);
		}

		// upperBound is either a number or "*" (unbounded), so the cell type is checked first
		Integer upperBound = null;
		CellType typeValue = null;
		try {
			typeValue = this.accessor.getTypeValue(row, "upperBound");
		} catch (SheetAccessException ex) {
			logError(row, "upperBound");
		}
		// A null type means the column was missing and has already been logged; the bound is then
		// left unchanged.
		if(typeValue != null) {
			if (this.accessor.isNumericValueCellType(typeValue)) {				
				try {
					upperBound = this.accessor.getIntegerValue(row, "upperBound");
				}catch (SheetAccessException e) {
					this.infos.add(ExcelInfo.warning("Blocks", row+1, "upperBound", e.getMessage()));
				}
			}else if(this.accessor.isStringValueCellType(typeValue)) {
				try {
					String upperBoundStr = this.accessor.getStringValue(row, "upperBound");
					if ("*".equals(upperBoundStr)) {
						// "*" maps to -1, the same unbounded marker the exporter writes back as
						// "*".
						upperBound = -1;
					}
					else {
						this.infos.add(ExcelInfo.error("Blocks", row + 1, block.getId(), UNKNOWN_UPPERBOUND_ERROR_MESSAGE));
					}
				} catch (SheetAccessException e) {
					logError(row, "upperBound");
				}
			}
		} 

		if (upperBound != null) {
			block.setUpperBound(upperBound);
		}
	}

	private void importParentId(final Block block, final int row, final Set<String> knownBlocks) {
		String parentId = null;
		try {        	
			parentId = this.accessor.getCellContentAsString(row, "ParentId");
		} catch (SheetAccessException ex) {
			logError(row, "ParentId");
		}

		if ( !isEmpty(parentId) ) {
			Block parentBlock = this.modelAccessor.getBlock(parentId);
			/*
			 * We will try to retrieve the possible parent container of the block
			 */
			Block blockContainer = (Block)(block.eContainer());

			// The parent is rejected only when it is neither in the model nor anywhere in the
			// sheet.
			if(parentBlock == null && ! knownBlocks.contains(parentId)) {
				/*
				 * The specified parent id corresponds to no known block 
				 */
				this.infos.add(ExcelInfo.error("Blocks", row+1, block.getId(), 
						"The specified parent's id correspond to no known block in the standard."));
				return;
			}
			else if(parentBlock == null) {
				/*
				 * The parent is declared later in the sheet: create it now and remember its row.
				 */
				createParentBlock(block, parentId, row);
			}else if (blockContainer != null && parentId.equals(blockContainer.getId())) {
					// do nothing: block is correctly contained
			}else{   
				//we add it to blocks'children
				parentBlock.getChildren().add(block);				
			}
		}else{
			// An empty ParentId only warns; the block stays where it is or remains unattached.
			this.infos.add(ExcelInfo.warning("Blocks", row, block.getId(), "Couldn't find the specified parent of block " + block.getId()));
		}
	}
	
	private void createParentBlock(final Block block, final String parentId, final Integer row) {
		Block parentBlock = (Block) EcoreUtil.create(SaturnePackage.Literals.BLOCK);
		parentBlock.setId(parentId);
		// The placeholder parent is registered in the model maps, so when its own row is read
		// getBlock finds it and fills it in instead of creating a duplicate.
		parentBlock.getChildren().add(block);
		this.modelAccessor.updateMaps(parentId, parentBlock);
		this.parentIdToRowMap.put(row, parentId);
	}
}
