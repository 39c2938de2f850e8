package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.csv.CsvInfo;
import fr.brisalor.saturne.validator.positional.csv.CsvProblemSeverity;
import fr.brisalor.saturne.validator.positional.csv.IValidationRule;

/**
 * Rule checking that the block referenced in the CSV line exists in the norm.
 * 
 */
public class BlockPositionalMappingRule implements IValidationRule {

	/**
	 * Constant <code>MESSAGE_NO_CORRESPONDING_BLOCK_IN_NORM</code>
	 */
	private static final String MESSAGE_NO_CORRESPONDING_BLOCK_IN_NORM = "The block with the given id does not exist in the norm. Please fix it to be able to continue import.";
	/**
	 * the rank of the column to validate.
	 */
	private int blockIdColumnRank;

	/**
	 * the modelAccessor linked to the norm.
	 */
	private ModelAccessor modelAccessor;


	/**
	 * <p>Constructor for BlockPositionalMappingRule.</p>
	 *
	 * @param blockIdColumnRank a int.
	 * @param theStandard a {@link fr.brisalor.saturne.Standard} object.
	 */
	public BlockPositionalMappingRule(int blockIdColumnRank,
			Standard theStandard) {
		if (theStandard == null) {
			throw new IllegalArgumentException("the Standard cannot be null.");
		}
		this.blockIdColumnRank = blockIdColumnRank;
		this.modelAccessor = new ModelAccessor(theStandard);
	}

	/**
	 * {@inheritDoc}
	 *
	 * check if the block with the fullqualified ID written on the CSVfile can be matched in the norm
	 */
	@Override
	public CsvInfo validate(String[] line) {
		String blockId = null;

		// A short line or a null line is not an error here; it is treated like an empty cell and
		// passes.
		if (line != null && blockIdColumnRank < line.length) {

				blockId = line[blockIdColumnRank];
		}
		// Empty ids pass, matching BlockIdPositionalMapping, which also accepts an empty id as
		// clearing the block.
		if (blockId != null && !blockId.isEmpty()){
			// check if the block exists in the norm
			Block block = this.modelAccessor.getBlock(blockId);
			if (block == null) {
				// the block does not exist in the norm, this is a fatal error,
				// we cannot continue the
				// import process.
				return new CsvInfo(CsvProblemSeverity.FATAL,
						PositionalFixModelCSVMapping.TITLES.get(blockIdColumnRank),
						String.format(MESSAGE_NO_CORRESPONDING_BLOCK_IN_NORM + blockId));
			}
		}
		// A null result means the line is valid for this rule.
		return null;
	}

}
