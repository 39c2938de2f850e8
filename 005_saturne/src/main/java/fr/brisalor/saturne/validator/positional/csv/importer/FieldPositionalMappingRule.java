package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.csv.CsvInfo;
import fr.brisalor.saturne.validator.positional.csv.CsvProblemSeverity;
import fr.brisalor.saturne.validator.positional.csv.IValidationRule;

/**
 * rule checking that the field referenced in the CSV line exists in the norm.
 * 
 */
public class FieldPositionalMappingRule implements IValidationRule {
	
	/**
	 * Constant <code>MESSAGE_NO_CORRESPONDING_FIELD_IN_NORM</code>
	 */
	private static final String MESSAGE_NO_CORRESPONDING_FIELD_IN_NORM = "The field with the given full qualified id does not exist in the norm. Please fix it to be able to continue import.";
	/**
	 * the rank of the column to validate.
	 */
	private int fieldIdColumnRank;
	
	/**
	 * the modelAccessor linked to the norm.
	 */
	private ModelAccessor modelAccessor;
	

	/**
	 * Constructor. 
	 *
	 * @param fieldIdColumnRank the rank of the column to validate.
	 * @param theStandard the standard that contains the field
	 */
	public FieldPositionalMappingRule(int fieldIdColumnRank,Standard theStandard) {
		if (theStandard == null) { 
			throw new IllegalArgumentException("the Standard cannot be null.");
		}
		this.fieldIdColumnRank = fieldIdColumnRank;
		this.modelAccessor = new ModelAccessor(theStandard);
	}

	/** {@inheritDoc} */
	@Override
	public CsvInfo validate(String[] line) {
		String fieldFullQualifiedId = null;
		
		// A null line or a rank past the end of the line yields no id, so the rule reports
		// nothing.
		if (line != null && fieldIdColumnRank < line.length) {
		
			fieldFullQualifiedId = line[this.fieldIdColumnRank];
		}
		if (fieldFullQualifiedId != null && !fieldFullQualifiedId.isEmpty()) {
			// check if the field exists in the norm
			Field field = this.modelAccessor.getField(fieldFullQualifiedId);
			if (field == null) {
				// the field does not exist in the norm, this is a fatal error, we cannot continue the import process.
				return new CsvInfo(CsvProblemSeverity.FATAL, PositionalFixModelCSVMapping.TITLES.get(fieldIdColumnRank),
						String.format(MESSAGE_NO_CORRESPONDING_FIELD_IN_NORM + fieldFullQualifiedId));
			}
		}
		return null;
	}

}
