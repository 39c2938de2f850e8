package fr.brisalor.saturne.validator.positional.util;

import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterEnum;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderEnum;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.custom.PositionalValidatorCustom;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validator.positional.PositionalPackage
 * @generated
 */
public class PositionalValidator extends EObjectValidator {
    /**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public static final PositionalValidator INSTANCE = new PositionalValidatorCustom();
    /**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
    public static final String DIAGNOSTIC_SOURCE = "fr.brisalor.saturne.validator.positional";

    /**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    /**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected EPackage getEPackage() {
        return PositionalPackage.eINSTANCE;
    }

    /**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
        switch(classifierID) {
            case PositionalPackage.FORMAT_SPECIFICATION:
                return validateFormatSpecification((FormatSpecification) value, diagnostics, context);
            case PositionalPackage.RECORD_ID_SPECIFICATION:
                return validateRecordIdSpecification((RecordIdSpecification) value, diagnostics, context);
            case PositionalPackage.FIELD_SPECIFICATION:
                return validateFieldSpecification((FieldSpecification) value, diagnostics, context);
            case PositionalPackage.RECORD_SPECIFICATION:
                return validateRecordSpecification((RecordSpecification) value, diagnostics, context);
            case PositionalPackage.EMPTY_DEFINITION:
                return validateEmptyDefinition((EmptyDefinition) value, diagnostics, context);
            case PositionalPackage.HEADER_SPECIFICATION:
                return validateHeaderSpecification((HeaderSpecification) value, diagnostics, context);
            case PositionalPackage.FOOTER_SPECIFICATION:
                return validateFooterSpecification((FooterSpecification) value, diagnostics, context);
            case PositionalPackage.HEADER_ENUM:
                return validateHeaderEnum((HeaderEnum) value, diagnostics, context);
            case PositionalPackage.FOOTER_ENUM:
                return validateFooterEnum((FooterEnum) value, diagnostics, context);
            default:
                return true;
        }
    }

    /**
	 * Validates the constraints of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
    public boolean validateFormatSpecification(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        if (!validate_NoCircularContainment(formatSpecification, diagnostics, context))
            return false;
        boolean result = validate_EveryMultiplicityConforms(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryDataValueConforms(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryReferenceIsContained(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryBidirectionalReferenceIsPaired(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryProxyResolves(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_UniqueID(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryKeyUnique(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryMapEntryUnique(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noAbsentDefinitionsWithSameNature(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noHeaderSpecificationsWithSameValue(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noFooterSpecificationsWithSameValue(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noRecordSpecificaionWithSameRecordType(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_validRecordIdSpecification(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noDuplicatedBlock(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_validateAttributeCardinality(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noStringAtTrimmingCharacter(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noMultipleRecordWithOneRecordIdNotDefined(formatSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFormatSpecification_noRecordIdSpecNotDefinedAfterFirstOneGood(formatSpecification, diagnostics, context);
        return result;
    }

    /**
	 * Validates the noAbsentDefinitionsWithSameNature constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noAbsentDefinitionsWithSameNature(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noHeaderSpecificationsWithSameValue constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noHeaderSpecificationsWithSameValue(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noFooterSpecificationsWithSameValue constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noFooterSpecificationsWithSameValue(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noRecordSpecificaionWithSameRecordType constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noRecordSpecificaionWithSameRecordType(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the validRecordIdSpecification constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_validRecordIdSpecification(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noDuplicatedBlock constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noDuplicatedBlock(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the validateAttributeCardinality constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_validateAttributeCardinality(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noStringAtTrimmingCharacter constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noStringAtTrimmingCharacter(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noMultipleRecordWithOneRecordIdNotDefined constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noMultipleRecordWithOneRecordIdNotDefined(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noRecordIdSpecNotDefinedAfterFirstOneGood constraint of '<em>Format Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFormatSpecification_noRecordIdSpecNotDefinedAfterFirstOneGood(FormatSpecification formatSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the constraints of '<em>Record Id Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
    public boolean validateRecordIdSpecification(RecordIdSpecification recordIdSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        if (!validate_NoCircularContainment(recordIdSpecification, diagnostics, context))
            return false;
        boolean result = validate_EveryMultiplicityConforms(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryDataValueConforms(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryReferenceIsContained(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryBidirectionalReferenceIsPaired(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryProxyResolves(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_UniqueID(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryKeyUnique(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryMapEntryUnique(recordIdSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordIdSpecification_validRecordTypePosition(recordIdSpecification, diagnostics, context);
        return result;
    }

    /**
	 * Validates the validRecordTypePosition constraint of '<em>Record Id Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordIdSpecification_validRecordTypePosition(RecordIdSpecification recordIdSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the constraints of '<em>Field Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
    public boolean validateFieldSpecification(FieldSpecification fieldSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        if (!validate_NoCircularContainment(fieldSpecification, diagnostics, context))
            return false;
        boolean result = validate_EveryMultiplicityConforms(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryDataValueConforms(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryReferenceIsContained(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryBidirectionalReferenceIsPaired(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryProxyResolves(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_UniqueID(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryKeyUnique(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryMapEntryUnique(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFieldSpecification_validPosition(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFieldSpecification_validField(fieldSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateFieldSpecification_validFormat(fieldSpecification, diagnostics, context);
        return result;
    }

    /**
	 * Validates the validPosition constraint of '<em>Field Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFieldSpecification_validPosition(FieldSpecification fieldSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the validField constraint of '<em>Field Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFieldSpecification_validField(FieldSpecification fieldSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the validFormat constraint of '<em>Field Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFieldSpecification_validFormat(FieldSpecification fieldSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the constraints of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
    public boolean validateRecordSpecification(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        if (!validate_NoCircularContainment(recordSpecification, diagnostics, context))
            return false;
        boolean result = validate_EveryMultiplicityConforms(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryDataValueConforms(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryReferenceIsContained(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryBidirectionalReferenceIsPaired(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryProxyResolves(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_UniqueID(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryKeyUnique(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validate_EveryMapEntryUnique(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordSpecification_recordLengthIncludesRecordTypePosition(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordSpecification_noOverlappingOfFieldPositionForRecord(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordSpecification_isRegexRecordTypeValid(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordSpecification_noDuplicatedField(recordSpecification, diagnostics, context);
        if (result || diagnostics != null)
            result &= validateRecordSpecification_validateAttributeCardinality(recordSpecification, diagnostics, context);
        return result;
    }

    /**
	 * Validates the recordLengthIncludesRecordTypePosition constraint of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordSpecification_recordLengthIncludesRecordTypePosition(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noOverlappingOfFieldPositionForRecord constraint of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordSpecification_noOverlappingOfFieldPositionForRecord(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the isRegexRecordTypeValid constraint of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordSpecification_isRegexRecordTypeValid(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the noDuplicatedField constraint of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordSpecification_noDuplicatedField(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the validateAttributeCardinality constraint of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateRecordSpecification_validateAttributeCardinality(RecordSpecification recordSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the constraints of '<em>Empty Definition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateEmptyDefinition(EmptyDefinition emptyDefinition, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return validate_EveryDefaultConstraint(emptyDefinition, diagnostics, context);
    }

    /**
	 * Validates the constraints of '<em>Header Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateHeaderSpecification(HeaderSpecification headerSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return validate_EveryDefaultConstraint(headerSpecification, diagnostics, context);
    }

    /**
	 * Validates the constraints of '<em>Footer Specification</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFooterSpecification(FooterSpecification footerSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return validate_EveryDefaultConstraint(footerSpecification, diagnostics, context);
    }

    /**
	 * Validates the constraints of '<em>Header Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateHeaderEnum(HeaderEnum headerEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Validates the constraints of '<em>Footer Enum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean validateFooterEnum(FooterEnum footerEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
        return true;
    }

    /**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public ResourceLocator getResourceLocator() {
        return super.getResourceLocator();
    }
}
