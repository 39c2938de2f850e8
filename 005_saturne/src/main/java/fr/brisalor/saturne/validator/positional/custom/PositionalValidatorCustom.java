package fr.brisalor.saturne.validator.positional.custom;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.util.PositionalValidator;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;

/**
 * Custom validation constraints for the positional format model
 * ({@link fr.brisalor.saturne.validator.positional.FormatSpecification} and its children).
 */
public class PositionalValidatorCustom  extends PositionalValidator{

	
	/**
	 * Separator between the object label and the validation message
	 */
	private static final String SPACE = " ";
	/**
	 * Message for end position of format specification
	 */
	private static final String MESSAGE_VALIDATION_FORMAT_SPECIFICATION_END_POSITION_INVALID = "The FormatSpecification record end position should be greater than start position";
	
	/**
	 * Message for start position of format specification
	 */
	private static final String MESSAGE_VALIDATION_FORMAT_SPECIFICATION_START_POSITION_INVALID = "The FormatSpecification record start position should be greater than 0 or equals to -1";
	
	/**
	 * Message to detect duplicate RecordTypes
	 */
	private static final String MESSAGE_VALIDATION_RECORD_SPECIFICATION_SAME_RECORD_TYPE = "The Format specification element contains at least two RecordSpecification concerning a same record type. This is forbidden.";

	/**
	 * Message to detect duplicate calculatedfields for footerSpecifications
	 */
	private static final String MESSAGE_VALIDATION_FOOTER_SPECIFICATION_SAME_CALCULATED_FIELD_TYPE = "The FormatSpecification element contains at least two FooterSpecification concerning a same type of calculated field. This is forbidden.";
	
	/**
	 * Message to detect duplicate calculatedfields for HeaderSpecifications
	 */
	private static final String MESSAGE_VALIDATION_HEADER_SPECIFICATION_SAME_CALCULATED_FIELD_TYPE = "The FormatSpecification element contains at least two HeaderSpecification concerning a same type of calculated field. This is forbidden.";
	
	/**
	 * Message to detect duplicate absent definition for data type
	 */
	private static final String MESSAGE_VALIDATION_ABSENT_DEFINITION_SAME_DATATYPE = "The Format specification element contains at least two AbsentDefinition concerning a same data type. This is forbidden.";
	
	/**
	 * Message for the start position of the field specification
	 */
	private static final String MESSAGE_VALIDATION_FIELD_SPECIFICATION_START_POSITION_INVALID = "The FieldSpecification' start position should be greater than 0. ";
	/**
	 * Message for the end position of the field specification
	 */
	private static final String MESSAGE_VALIDATION_FIELD_SPECIFICATION_END_POSITION_INVALID = "The FieldSpecification's end position should be greater than start position";

	/**
	 * Message for the end position of the field specification
	 */
	private static final String MESSAGE_VALIDATION_FIELD_SPECIFICATION_END_POSITION_OUT_OF_BOUNDS = "The FieldSpecification's end position should be lesser or equals than record's length+1";
	/**
	 * Message for the field specification's field that is not associated to the parent record spec's block
	 */
	private static final String MESSAGE_VALIDATION_FIELD_SPECIFICATION_INVALID_FIELD = "The FieldSpecification's field is not contained in the record Specification's block.";
	
	
	/**
	 * Message for the field specification inconsistent with data type length 
	 */
	private static final String MESSAGE_VALIDATION_FIELD_SPECIFICATION_INVALID_FORMAT = "The FieldSpecification's position is not consistent with length of field's datatype.";
	
	/**
	 * Message for the Record specification when the record type overlap with its fields contents
	 */
	private static final String MESSAGE_VALIDATION_RECORD_SPECIFICATION_LENGTH_INCLUDES_RECORD_POSITION = "The RecordSpecification element has a length that cannot contains the RecordIdSpecification positions.";
	/**
	 * Message for Field positions
	 */
	private static final String MESSAGE_VALIDATION_NO_FIELD_POSITION_OVERLAPPING = "The RecordSpecification element contains fields with overlapping positions.";

	/**
	 * Message for Id positions
	 */
	private static final String MESSAGE_VALIDATION_RECORD_ID_POSITION_OVERLAPPING = "The FormatSpecficiation element contains RecordIdSpecification with overlapping positions.";

	/**
	 * Message for end position of format specification
	 */
	private static final String MESSAGE_VALIDATION_FORMAT_SPECIFICATION_END_POSITION_INVALID_2 = "The FormatSpecification record end position should be greater than 0 or equals to -1";
	
	/**
	 * Message for the record type regex of the RecordSpecification
	 */
	private static final String MESSAGE_VALIDATION_RECORD_SPECIFICATION_INVALID_RECORD_TYPE_REGEX =
			"The record type regex of the RecordSpecification is not valid.";
	
	/**
	 * Message for same field specifications 
	 */
	private static final String MESSAGE_VALIDATION_SAME_FIELD_ID_ERROR = 
									"Two field specifications share the same id which is forbidden. "
									+ "The id is the following : ";
	
	/**
	 * Message for same recordSpecification
	 */
	private static final String MESSAGE_VALIDATION_SAME_RECORD_ID_ERROR = 
			"Two record specifications share the same id which is forbidden. "
			+ "The id is the following : ";
	
	/**
	 * Message for trimChar which is not a character 
	 */
	private static final String MESSAGE_VALIDATION_TRIM_CHAR_ERROR = "The format Specification has a trimmingCharacter which is not a character.";

	/**
	 * Message for multiple recordIdSpec which has end position equals to -1
	 */
	private static final String MESSAGE_VALIDATION_SOME_RECORDID_NOT_DEFINED_AFTER_FIRST_ONE = "The format Specification can not have some recordIdSpecification with end position equals to -1 if the first RecordSpecification is well defined.";
	
	/**
	 * Message for multiple record and one recordId spec with end position up to -1
	 */
	private static final String MESSAGE_VALIDATION_MULTIPLE_RECORD_AND_ONE_RECORDID_NOT_DEFINED = "The format Specification can not have multiple recordSpecification and only one recordIdSpecification with end position equals to -1.";

	/**
	 * Message de validation lorsque l'attribut "recordTypRegEx" n'est pas renseigné
	 */
	private static final String MESSAGE_VALIDATION_RECORD_SPECIFICATION_NO_RECORD_TYPE_REGEX = "The record specification has no record type regex. It is forbidden.";

	/**
	 * Message de validation lorsque l'attribut "formatName" n'est pas renseigné
	 */
	private static final String MESSAGE_VALIDATION_FORMAT_SPECIFICATION_NO_FORMAT_NAME = "The format specification has no format name set. It is forbidden.";
	
	/**
	 * Message de validation lorsque l'attribut "fileExtension" n'est pas renseigné
	 */
	private static final String MESSAGE_VALIDATION_FORMAT_SPECIFICATION_NO_FILE_EXTENSION = "The format specification has no file extension set. It is forbidden.";
	


	/**
	 * 
	 * @param formatSpecification
	 * format 
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * True if there are no 2 ou more {@link EmptyDefinition} treating the same nature, false otherwise
	 */
	@Override
	public boolean validateFormatSpecification_noAbsentDefinitionsWithSameNature(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		EmptyDefinition firstFaultyEmptyDefinition = null; 
		EList<EmptyDefinition> emptyDefinitions = formatSpecification.getEmptyDefinitions();
		// Every element is compared with every other element by identity, so a single entry is
		// always valid. A null nature never matches, so several entries without a nature are
		// allowed.
		for ( Iterator<EmptyDefinition> iterator = emptyDefinitions.iterator(); iterator.hasNext() ;) {
			EmptyDefinition emptyDefinition = iterator.next();
			
			for (EmptyDefinition emptyDefinition2 : emptyDefinitions) {
				if(emptyDefinition2!=emptyDefinition){
					if(emptyDefinition.getNature()!=null && emptyDefinition.getNature().equals(emptyDefinition2.getNature())){
						isValid = false;
						firstFaultyEmptyDefinition = emptyDefinition;
					}
				}
			}

		}
		// When diagnostics is null, the result is returned without any message.
		if (!isValid) {
			if (diagnostics != null) {
				// The error is attached to the offending element rather than to the format, so
				// tools can point at it.
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_ABSENT_DEFINITION_SAME_DATATYPE, 
							new Object[] { firstFaultyEmptyDefinition });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 
	 * @param formatSpecification
	 * format
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * Validate if there is not same occurrences of {@link HeaderSpecification} with the same calculatedField
	 */
	@Override
	public boolean validateFormatSpecification_noHeaderSpecificationsWithSameValue(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		EList<HeaderSpecification> headerSpecifications = formatSpecification
				.getHeaderSpecifications();
		HeaderSpecification firstFaultyHeader = null;
		// Same pairwise scan as for empty definitions. Headers with a null calculated field type
		// are never reported.
		for ( Iterator<HeaderSpecification> iterator = headerSpecifications.iterator(); iterator.hasNext() ;) {
			HeaderSpecification headSpec = iterator.next();
			for (HeaderSpecification headSpec2 : headerSpecifications) {
				if(headSpec2!=headSpec){
					if(headSpec.getCalculatedFieldType()!=null && headSpec.getCalculatedFieldType().equals(headSpec2.getCalculatedFieldType())){
						isValid = false;
						firstFaultyHeader = headSpec;
					}
				}
			}

		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_HEADER_SPECIFICATION_SAME_CALCULATED_FIELD_TYPE, 
							new Object[] { firstFaultyHeader });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Check if footerSpecifications have the same occurence of the same calculatedField
	 * @param formatSpecification
	 * Format Specification
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * true if there are no 2 or more artefacts of {@link FooterSpecification} refering the same calculatedField 
	 * in the parent {@link FormatSpecification} false ottherwise
	 */
	@Override
	public boolean validateFormatSpecification_noFooterSpecificationsWithSameValue(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		EList<FooterSpecification> footerSpecifications = formatSpecification
				.getFooterSpecifications();
				FooterSpecification firstFaultyFooter = null;
		// Same pairwise scan as for headers. Footers with a null calculated field type are never
		// reported.
		for ( Iterator<FooterSpecification> iterator = footerSpecifications.iterator(); iterator.hasNext() ;) {
			FooterSpecification footSpec = iterator.next();
			for (FooterSpecification footSpec2 : footerSpecifications) {
				if(footSpec2!=footSpec){
					if(footSpec.getCalculatedFieldType()!=null && footSpec.getCalculatedFieldType().equals(footSpec2.getCalculatedFieldType())){
						isValid = false;
						firstFaultyFooter = footSpec;
					}
				}
			}

		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_FOOTER_SPECIFICATION_SAME_CALCULATED_FIELD_TYPE, 
							new Object[] { firstFaultyFooter });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Check if their is not 2 or more record specification that has more or one occurence that refers to the same block
	 * the same 
	 * @param formatSpecification
	 * format
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * true if their is not nor one same block duplicated in the records
	 */
	@Override
	public boolean validateFormatSpecification_noDuplicatedBlock(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid=true;
		RecordSpecification recordFirst = null;
		// Both loops stop at the first pair sharing a block id. recordFirst then holds that
		// record, and its block and id are known non-null for the message.
		for (Iterator<RecordSpecification> iterator = formatSpecification
				.getRecords().iterator(); iterator.hasNext() && isValid;) {
			recordFirst = iterator.next();
			for (Iterator<RecordSpecification> iterator2 = formatSpecification
					.getRecords().iterator(); iterator2.hasNext() && isValid;) {
				RecordSpecification recordSecond = iterator2.next();
				
				if (recordFirst != recordSecond && haveTheSameBlockReferenced(recordFirst, recordSecond)) {
					isValid = false;
				}
				
			}
			
		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(recordFirst, context) + SPACE + 
							MESSAGE_VALIDATION_SAME_RECORD_ID_ERROR + recordFirst.getBlock().getId(), 
							new Object[] { recordFirst });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Check of the trimmingCharacter of the {@link FormatSpecification} is a single char
	 * @param formatSpecification
	 * format Specification
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * true if the FormatSpecification#trimmingCharacter is null or empty,
	 * true if FormatSpecification#trimmingCharacter.length() == 1,
	 *  false ottherwise
	 */
	@Override
	public boolean validateFormatSpecification_noStringAtTrimmingCharacter(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		String trimmingCharacter = formatSpecification.getTrimmingCharacter();
		// A null or empty value means no trimming character and is valid. length() counts UTF-16
		// units, so a character outside the basic plane is rejected.
		if (trimmingCharacter != null && !trimmingCharacter.isEmpty()) {
			isValid = trimmingCharacter.length() == 1;
		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context)	+SPACE + 
							MESSAGE_VALIDATION_TRIM_CHAR_ERROR, new Object[] { formatSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * This fonction check if none of the RecordIdSpecification are not setted with to -1 if the first
	 * one have a proper value the contraint applies only if there is more than one ID
	 * @param formatSpecification
	 * format 
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * false if the first RecordIdSpecification has an end position other than -1 and another one has an end position of -1, <code>true</code> otherwise.
	 */
	@Override
	public boolean validateFormatSpecification_noRecordIdSpecNotDefinedAfterFirstOneGood(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		EList<RecordIdSpecification> idSpecifications = formatSpecification.getIdSpecifications();
		
		// With zero or one id specification there is nothing to compare, so the format is valid.
		// The later entries are only compared against the first.
		if(idSpecifications.size() > 1){
			// The check applies only when the first entry defines its end position. If the first
			// is -1, the rule in
			// validateFormatSpecification_noMultipleRecordWithOneRecordIdNotDefined takes over.
			if(idSpecifications.get(0).getRecordTypeEndPosition() != -1){
				
				for(int i=1; i < idSpecifications.size(); i++){
					if(idSpecifications.get(i).getRecordTypeEndPosition() == -1){
						isValid = false;
					}
				}
				
			}
		}
		
		
	
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_SOME_RECORDID_NOT_DEFINED_AFTER_FIRST_ONE, new Object[] { formatSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * This function check if there is not a case that the FormatSpecification has many records and only one
	 * RecordIdSpecification with the EndPosition set to -1
	 * @param formatSpecification
	 * format 
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * false if the first recordId has an end position of -1 and there are several records <br>
	 * true if either records.size() &lt;= 1 or if the first one is proprely setted
	 */
	@Override
	public boolean validateFormatSpecification_noMultipleRecordWithOneRecordIdNotDefined(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		
		EList<RecordIdSpecification> idSpecifications = formatSpecification.getIdSpecifications();
		
		// An empty id list is accepted. When the first entry's end position is -1, at most one
		// record specification is allowed, so 0 or 1 records pass and 2 fail.
		if(!idSpecifications.isEmpty()){
			if(idSpecifications.get(0).getRecordTypeEndPosition() == -1){
				isValid =  formatSpecification.getRecords().size() <= 1; 
			}
		}
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_MULTIPLE_RECORD_AND_ONE_RECORDID_NOT_DEFINED, new Object[] { formatSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Blocks are compared by id, not by identity. Two distinct Block objects with equal ids count
	 * as duplicates. A null record, block or id on either side never matches.
	 */
	private boolean haveTheSameBlockReferenced(RecordSpecification record1, RecordSpecification record2) {
		if (record1 != null && record2 != null) {
			Block block1 = record1.getBlock();
			Block block2 = record2.getBlock();
			if (block1 != null && block2 != null) {
				String idBlock1 = block1.getId();
				String idBlock2 = block2.getId();
				if (idBlock1 != null && idBlock2 != null) {
					return idBlock1.equals(idBlock2);
				}
			}
		}
		return false;
	}
	
	/**
	 * Validate that the recordSpecification doesn't have a same field in 2 or more FieldSpecifications
	 * @param recordSpecification
	 * record specification
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * True if there are no duplicats and if for each element of {@link RecordSpecification#getFields()} 
	 * there is no other elements with the same {@link Field} referenced in it. False otherwise.
	 */
	@Override
	public boolean validateRecordSpecification_noDuplicatedField(RecordSpecification recordSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		FieldSpecification fieldFirst = null;
		// Both loops stop at the first duplicate. fieldFirst then holds that spec, and its field
		// is known non-null for the message.
		for (Iterator<FieldSpecification> iterator = recordSpecification
				.getFields().iterator(); iterator.hasNext() && isValid;) {
			fieldFirst = iterator.next();
			for (Iterator<FieldSpecification> iterator2 = recordSpecification
					.getFields().iterator(); iterator2.hasNext() && isValid;) {
				FieldSpecification fieldSecond = iterator2.next();
				
				if (fieldFirst != fieldSecond && haveTheSameFieldReferenced(fieldFirst, fieldSecond)) {
					isValid = false;
				}
				
			}
			
		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(recordSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_SAME_FIELD_ID_ERROR + fieldFirst.getField().getFullQualifiedId(), 
							new Object[] { fieldFirst });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Fields are compared by full qualified id. A null spec, field or id on either side never
	 * matches, so unset fields are never reported as duplicates.
	 */
	private boolean haveTheSameFieldReferenced(FieldSpecification fieldSpecification1, FieldSpecification fieldSpecification2) {
		if (fieldSpecification1 != null && fieldSpecification2 != null) {
			Field field1 = fieldSpecification1.getField();
			Field field2 = fieldSpecification2.getField();
			if (field1 != null && field2 != null) {
				String idField1 = field1.getFullQualifiedId();
				String idField2 = field2.getFullQualifiedId();
				if (idField1 != null && idField2 != null) {
					return idField1.equals(idField2);
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Check if the Record Type Regex is a valid one
	 * @param recordSpecification
	 * {@link RecordSpecification}
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * False if the Record Type Regex is set and is not a valid pattern. True otherwise. 
	 */
	@Override
	public boolean validateRecordSpecification_isRegexRecordTypeValid(RecordSpecification recordSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		
		String recordTypeRegex = recordSpecification.getRecordTypeRegex();
		
		// A null regex is accepted here. Its absence is reported by
		// validateRecordSpecification_validateAttributeCardinality.
		if (recordTypeRegex != null) {
			try {
				// Compiling only validates the syntax. Pattern.compile throws
				// PatternSyntaxException on a bad pattern, and any exception is treated as
				// invalid.
				Pattern.compile(recordTypeRegex);
			} catch (Exception e) {
				isValid = false;
			}
		}
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(recordSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_RECORD_SPECIFICATION_INVALID_RECORD_TYPE_REGEX, new Object[] { recordSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	
	/**
	 * Check if there is not 2 or more occcurrences of the same record type in different recordSpecifications
	 * @param formatSpecification
	 * the {@link FormatSpecification} 
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * True if there are no duplicated record type , false ottherwise
	 */
	@Override
	public boolean validateFormatSpecification_noRecordSpecificaionWithSameRecordType(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		
		EList<RecordSpecification> records = formatSpecification
				.getRecords();
		RecordSpecification firstFaultyRecordSpecification = null;
		// Regexes are compared as plain strings. Two different patterns that match the same record
		// types are not detected here. A null regex is skipped; the cardinality check reports it.
		for ( Iterator<RecordSpecification> iterator = records.iterator(); iterator.hasNext() ;) {
			RecordSpecification recordSpecification = iterator.next();
			for (RecordSpecification recordSpecification2 : records) {
				if(recordSpecification2!=recordSpecification){
					if(recordSpecification.getRecordTypeRegex()!=null && recordSpecification.getRecordTypeRegex().equals(recordSpecification2.getRecordTypeRegex())){
						isValid = false;
						firstFaultyRecordSpecification = recordSpecification;
					}
				}
			}

		}
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							getObjectLabel(formatSpecification, context) + SPACE + 
							MESSAGE_VALIDATION_RECORD_SPECIFICATION_SAME_RECORD_TYPE, 
							new Object[] { firstFaultyRecordSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	
	}

	/**
	 * Check that the RecordIdSpecification's positions verify a posoitive manner. 
	 * @param recordIdSpecification
	 * {@link RecordIdSpecification}
	 * @param diagnostics
	 * diagnostics
	 * @param context
	 * context
	 * @return
	 * True if both positions are -1. Otherwise false if startPos is 0 or less, if startPos is greater than endPosition
	 * or if endPosition is 0 or less.
	 */
	@Override
	public boolean validateRecordIdSpecification_validRecordTypePosition(RecordIdSpecification recordIdSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		String messageValidation = "";
		
		// A pair of -1 positions marks an undefined record type position and is accepted without
		// further checks. Any other value in either position triggers the checks below.
		if(recordIdSpecification.getRecordTypeEndPosition() != -1 || recordIdSpecification.getRecordTypeStartPosition() != -1){
			// The checks run in order and only the first failure is reported: first the start
			// position, then the end before the start, then the end sign.
			if(recordIdSpecification.getRecordTypeStartPosition() <= 0){
				isValid = false;
				messageValidation = getObjectLabel(recordIdSpecification, context)	+SPACE + 
										MESSAGE_VALIDATION_FORMAT_SPECIFICATION_START_POSITION_INVALID;
			} else if(recordIdSpecification.getRecordTypeEndPosition() < recordIdSpecification.getRecordTypeStartPosition() ){
				isValid = false;
				messageValidation = getObjectLabel(recordIdSpecification, context)	+SPACE + 
										MESSAGE_VALIDATION_FORMAT_SPECIFICATION_END_POSITION_INVALID;				
			} else if( recordIdSpecification.getRecordTypeEndPosition() <= 0){
				isValid = false;
				messageValidation = getObjectLabel(recordIdSpecification, context)	+SPACE +
										MESSAGE_VALIDATION_FORMAT_SPECIFICATION_END_POSITION_INVALID_2;
			}	
		}
		
		
		// messageValidation is only read when isValid is false, and every failing branch sets it.
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							messageValidation , new Object[] { recordIdSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Check if the {@link RecordIdSpecification} positions does'nt overlap each other
	 * @param formatSpecification
	 * {@link FormatSpecification}
	 * @param diagnostics
	 * Diagnostic
	 * @param context
	 * context
	 * @return
	 * False if two RecordIdSpecification overlap, true ottherwise
	 */
	@Override
	public boolean validateFormatSpecification_validRecordIdSpecification(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		
		boolean isValid = true;
		
		String messageValidation="";
		 
		EList<RecordIdSpecification> idSpecifications = formatSpecification.getIdSpecifications();
		
		RecordIdSpecification recIdSpec1=null;
		RecordIdSpecification recIdSpec2=null;
		// Both loops stop as soon as isValid turns false. recIdSpec1 therefore still holds the
		// specification that overlapped when the diagnostic is built.
		for( Iterator<RecordIdSpecification> iterator = idSpecifications.iterator(); iterator.hasNext() && isValid;){
		 	recIdSpec1 = iterator.next();
			for(Iterator<RecordIdSpecification> iterator2 = idSpecifications.iterator(); iterator2.hasNext() && isValid;){
				recIdSpec2 = iterator2.next();
		
				if(checkRecIdSpec(recIdSpec1, recIdSpec2)){
					isValid = false;			
						messageValidation = getObjectLabel(formatSpecification, context)	+SPACE + 
								MESSAGE_VALIDATION_RECORD_ID_POSITION_OVERLAPPING;
				}
				
				
			}
		}
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							messageValidation, new Object[] { recIdSpec1 });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
			 
	}
	
	
	
	/**
	 * Two id specifications count as overlapping when the second covers the first one's start or
	 * end position. Bounds are inclusive, so 1-3 and 3-5 overlap at position 3. The caller visits
	 * every ordered pair, so each pair is tested both ways round. A spec is never compared with
	 * itself, judged by identity.
	 */
	private boolean checkRecIdSpec(RecordIdSpecification recIdSpec1, RecordIdSpecification recIdSpec2){
		
		if(recIdSpec1 != recIdSpec2){
			if((recIdSpec2.getRecordTypeStartPosition() <= recIdSpec1.getRecordTypeStartPosition() &&
					recIdSpec2.getRecordTypeEndPosition() >= recIdSpec1.getRecordTypeStartPosition() )||
					(recIdSpec2.getRecordTypeStartPosition() <= recIdSpec1.getRecordTypeEndPosition() &&
						recIdSpec2.getRecordTypeEndPosition() >= recIdSpec1.getRecordTypeEndPosition())){
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Validate the positions of the Field specification such that :
	 * <li>FieldSpecification#endPosition >=fieldSpecification#startPosition</li>
	 * <li>fieldSpecification#startPosition >= 1</li>
	 * <li>fieldSpecification#endPosition &lt;= the parent record's length</li>
	 * @param fieldSpecification
	 * field specification
	 * @param diagnostics
	 * diganostics
	 * @param context
	 * context
	 * @return
	 * false if the field specification doesn't verify the above conditions
	 */
	@Override
	public boolean validateFieldSpecification_validPosition(FieldSpecification fieldSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		
		boolean isValid = true;
		
		String messageValidation = "";
		// Positions are 1-based and inclusive. For example, start 1 and end 5 inside a record of
		// length 10 passes. End 11 in the same record fails the bound check.
		if(fieldSpecification.getStartPosition() <= 0){
			isValid = false;
			messageValidation = getObjectLabel(fieldSpecification, context)	+SPACE + 
									MESSAGE_VALIDATION_FIELD_SPECIFICATION_START_POSITION_INVALID;
		} else if( fieldSpecification.getEndPosition() < fieldSpecification.getStartPosition()){
			isValid = false;
			messageValidation = getObjectLabel(fieldSpecification, context)	+SPACE + 
					MESSAGE_VALIDATION_FIELD_SPECIFICATION_END_POSITION_INVALID;
			
		}else if(fieldSpecification.getEndPosition() > ((RecordSpecification) fieldSpecification.eContainer()).getRecordLength()){
			isValid = false;
			messageValidation = getObjectLabel(fieldSpecification, context)	+SPACE + 
					MESSAGE_VALIDATION_FIELD_SPECIFICATION_END_POSITION_OUT_OF_BOUNDS;
		}		
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							messageValidation , new Object[] { fieldSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
		
	}

	/**
	 * Validate that the field of the field specification is contained in the block referenced in the parent record specification.
	 * @param fieldSpecification
	 * @param diagnostics
	 * @param context
	 * @return true if the record specification's block contains the field spec's field or if it is null. False otherwise.
	 */
	@Override
	public boolean validateFieldSpecification_validField(FieldSpecification fieldSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		
		Field field = fieldSpecification.getField();
		
		// A spec with no field passes here. A record with no block also passes, because there is
		// nothing to check the field against.
		if(field != null){
			// Assumes the spec is contained in a RecordSpecification; other containers make the
			// cast fail.
			RecordSpecification recordSpecification = (RecordSpecification) fieldSpecification.eContainer();
			
			Block block = recordSpecification.getBlock();
			
			if(block != null){
				// Membership is checked with the list's contains, so the field must be one of the
				// block's children fields.
				isValid = block.getChildrenFields().contains(field);
			}
		}
		
		if (!isValid) {
			if (diagnostics != null) {
				// This message carries no object label, unlike the other position checks.
				BasicDiagnostic bd = new BasicDiagnostic(
							Diagnostic.ERROR, "fr.brisalor.saturne.validator.positional", 0,
							MESSAGE_VALIDATION_FIELD_SPECIFICATION_INVALID_FIELD , new Object[] { fieldSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
		
	}


	/**
	 * Validatefrom begin position and end position, if the length of the string it's correct for their data types
	 * @param fieldSpecification field specification
	 * @param diagnostics diagnostics
	 * @param context context
	 * @return true if it is correct, false ottherwise
	 */
	@Override
	public boolean validateFieldSpecification_validFormat(FieldSpecification fieldSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		int startPosition = fieldSpecification.getStartPosition();
		int endPosition = fieldSpecification.getEndPosition();
		
		// Both ends are inclusive, hence the +1. Start 3 and end 7 give 5 characters, which must
		// equal the data type's max length exactly; a shorter span is also rejected.
		int stringLength =(endPosition-startPosition) + 1;
		
		// A spec with no field or no data type passes here, as in validateFieldSpecification_validField,
		// because there is no length to check against.
		Field field = fieldSpecification.getField();
		if (field == null || field.getDataType() == null) {
			return true;
		}
		int maxLength= field.getDataType().getMaxLength();
		
		if (stringLength != maxLength) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
						Diagnostic.ERROR,
						"fr.brisalor.saturne.validator.positional",
						0,MESSAGE_VALIDATION_FIELD_SPECIFICATION_INVALID_FORMAT,
						new Object[] { fieldSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Record length sholud include record type
	 * @param recordSpecification record specification
	 * @param diagnostics diagnostics
	 * @param context context
	 * @return true if it is valid, otherwise false
	 */
	@Override
	public boolean validateRecordSpecification_recordLengthIncludesRecordTypePosition(RecordSpecification recordSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		
		boolean isValid = true;
		
		String messageValidation="";
		 
		// The record must be contained in a FormatSpecification, or the cast fails.
		FormatSpecification formatSpecification = (FormatSpecification) recordSpecification.eContainer();
		EList<RecordIdSpecification> idSpecifications = formatSpecification.getIdSpecifications();
		
		RecordIdSpecification recIdSpec1 = null;
		for( Iterator<RecordIdSpecification> iterator = idSpecifications.iterator(); iterator.hasNext() && isValid;){
		 	recIdSpec1 = iterator.next();
				// Every id specification's end position must fit inside this record's length. An
				// end position of -1 always passes, because lengths below -1 do not reach it.
				if(recordSpecification.getRecordLength() < recIdSpec1.getRecordTypeEndPosition()){
					isValid = false;			
					messageValidation = getObjectLabel(recordSpecification, context)	+SPACE + 
											MESSAGE_VALIDATION_RECORD_SPECIFICATION_LENGTH_INCLUDES_RECORD_POSITION;
				}		
		}
	
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
						Diagnostic.ERROR,
						"fr.brisalor.saturne.validator.positional",
						0, messageValidation, new Object[] { recordSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Validate the positions of the fields
	 * @param recordSpecification
	 * {@link RecordSpecification}
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * false if there is an overlapping fields otherwise return true
	 */
	@Override
	public boolean validateRecordSpecification_noOverlappingOfFieldPositionForRecord(RecordSpecification recordSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		
		FieldSpecification fieldSpecification=null;
		
		String messageValidation = "";
		// Only the outer loop checks isValid. Once an overlap is found, the outer loop stops and
		// fieldSpecification keeps the first field found to overlap.
		for(Iterator<FieldSpecification> fieldIterator = recordSpecification
				.getFields().iterator(); fieldIterator.hasNext() && isValid;){
			fieldSpecification =fieldIterator.next();
			for(Iterator<FieldSpecification> fieldIterator2 = recordSpecification.getFields().iterator(); fieldIterator2.hasNext();){
				FieldSpecification fieldSpecification2 = fieldIterator2.next();
			
				if(checkFieldSepcValid(fieldSpecification, fieldSpecification2))	{
					isValid = false;
					messageValidation = getObjectLabel(fieldSpecification, context)	+SPACE + 
							MESSAGE_VALIDATION_NO_FIELD_POSITION_OVERLAPPING;
				}
			}
		}
		
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
						Diagnostic.ERROR,
						"fr.brisalor.saturne.validator.positional",
						0, messageValidation, new Object[] { fieldSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
	
	
	/**
	 * Uses the same inclusive-bounds rule as checkRecIdSpec. Fields 1-4 and 4-8 overlap at
	 * position 4. A spec is never compared with itself, judged by identity.
	 */
	private boolean checkFieldSepcValid(FieldSpecification fieldSpec1, FieldSpecification fieldSpec2){
		
		if(fieldSpec1 != fieldSpec2){
			if((fieldSpec2.getStartPosition() <= fieldSpec1.getStartPosition() &&
					fieldSpec2.getEndPosition() >= fieldSpec1.getStartPosition() )||
					(fieldSpec2.getStartPosition() <= fieldSpec1.getEndPosition() &&
						fieldSpec2.getEndPosition() >= fieldSpec1.getEndPosition())){
				return true;
			}
		}
		
		return false;
		
	}
	
	
		
	/**
	 * Validate the cardinality of the {@link RecordSpecification} to make sure that the recordTypeRegex element shall be set
	 * @param recordSpecification
	 * {@link RecordSpecification}
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * false if the cardinality don't respect the minimum occurence of {@link RecordSpecification#getRecordTypeRegex}. True otherwise.
	 */
	@Override
	public boolean validateRecordSpecification_validateAttributeCardinality(RecordSpecification recordSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		String messageValidation="";
		
		// An empty string is treated the same as an unset regex.
		if(recordSpecification.getRecordTypeRegex() == null || "".equals(recordSpecification.getRecordTypeRegex())){
			isValid = false;
			messageValidation = getObjectLabel(recordSpecification, context)	+SPACE + 
									MESSAGE_VALIDATION_RECORD_SPECIFICATION_NO_RECORD_TYPE_REGEX;
		}

		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
						Diagnostic.ERROR,
						"fr.brisalor.saturne.validator.positional",
						0, messageValidation, new Object[] { recordSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}		
	}
	
	/**
	 * Validate the cardinality of the {@link FormatSpecification} to make sure that formatName and the fileExtension elements shall be set
	 * @param formatSpecification
	 * {@link FormatSpecification}
	 * @param diagnostics
	 * diagnostic
	 * @param context
	 * context
	 * @return
	 * true if there is <b>formatName</b> and <b>fileExtension</b> elements setted
	 */
	@Override
	public boolean validateFormatSpecification_validateAttributeCardinality(FormatSpecification formatSpecification, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean isValid = true;
		String messageValidation="";
		
		// Only the first missing attribute is reported. When both are missing, only the format
		// name message is emitted. Empty strings count as missing.
		if(formatSpecification.getFormatName() == null || "".equals(formatSpecification.getFormatName())){
			isValid = false;
			messageValidation = getObjectLabel(formatSpecification, context)	+SPACE + 
									MESSAGE_VALIDATION_FORMAT_SPECIFICATION_NO_FORMAT_NAME;
		} else if (formatSpecification.getFileExtension() == null || "".equals(formatSpecification.getFileExtension())){
			isValid = false;
			messageValidation = getObjectLabel(formatSpecification, context)	+SPACE + 
					MESSAGE_VALIDATION_FORMAT_SPECIFICATION_NO_FILE_EXTENSION;
		}
		
		if (!isValid) {
			if (diagnostics != null) {
				BasicDiagnostic bd = new BasicDiagnostic(
						Diagnostic.ERROR,
						"fr.brisalor.saturne.validator.positional",
						0, messageValidation, new Object[] { formatSpecification });
				diagnostics.add(bd);
			}
			return false;
		} else {
			return true;
		}
	}
	
}
