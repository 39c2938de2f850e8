package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface PositionalPackage extends EPackage {
	String eNAME = "positional";

    String eNS_URI = "http://www.brisalor.fr/saturne/positional/1.0";

    String eNS_PREFIX = "positional";

    PositionalPackage eINSTANCE = PositionalPackageImpl.init();

	/**
	 * Returns the meta object for class
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification <em>Format Specification</em>}'.
	 * 
	 * @return the meta object for class '<em>Format Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification
	 */
    EClass getFormatSpecification();

	/**
	 * Returns the meta object for the reference list
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getRecords <em>Records</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Records</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getRecords()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_Records();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getFormatName <em>Format Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Format Name</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getFormatName()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_FormatName();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getFileExtension <em>File Extension</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>File Extension</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getFileExtension()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_FileExtension();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getEmptyDefinitions <em>Empty Definitions</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Empty Definitions</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getEmptyDefinitions()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_EmptyDefinitions();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getHeaderSpecifications <em>Header Specifications</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Header Specifications</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getHeaderSpecifications()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_HeaderSpecifications();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getFooterSpecifications <em>Footer Specifications</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Footer Specifications</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getFooterSpecifications()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_FooterSpecifications();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getTrimmingCharacter <em>Trimming Character</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Trimming Character</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getTrimmingCharacter()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_TrimmingCharacter();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getEndRecordDelimiter <em>End Record Delimiter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>End Record Delimiter</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getEndRecordDelimiter()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_EndRecordDelimiter();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getIdSpecifications <em>Id Specifications</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Id Specifications</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getIdSpecifications()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_IdSpecifications();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getIdExtractorClassName <em>Id Extractor Class Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '
	 *         <em>Id Extractor Class Name</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getIdExtractorClassName()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_IdExtractorClassName();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#isConvertEmptyField <em>Convert Empty Field</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Convert Empty Field</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#isConvertEmptyField()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EAttribute getFormatSpecification_ConvertEmptyField();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getStandard <em>Standard</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Standard</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getStandard()
	 * @see #getFormatSpecification()
	 * @generated
	 */
	EReference getFormatSpecification_Standard();

	/**
	 * Returns the meta object for the '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getRecordSpecification(java.lang.String) <em>Get Record Specification</em>}' operation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the '<em>Get Record Specification</em>' operation.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getRecordSpecification(java.lang.String)
	 * @generated
	 */
	EOperation getFormatSpecification__GetRecordSpecification__String();

	/**
	 * Returns the meta object for the '{@link fr.brisalor.saturne.validator.positional.FormatSpecification#getRegexFromNature(fr.brisalor.saturne.NatureType) <em>Get Regex From Nature</em>}' operation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the '<em>Get Regex From Nature</em>' operation.
	 * @see fr.brisalor.saturne.validator.positional.FormatSpecification#getRegexFromNature(fr.brisalor.saturne.NatureType)
	 * @generated
	 */
	EOperation getFormatSpecification__GetRegexFromNature__NatureType();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validator.positional.RecordIdSpecification <em>Record Id Specification</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Record Id Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordIdSpecification
	 * @generated
	 */
	EClass getRecordIdSpecification();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.RecordIdSpecification#getRecordTypeStartPosition <em>Record Type Start Position</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '
	 *         <em>Record Type Start Position</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordIdSpecification#getRecordTypeStartPosition()
	 * @see #getRecordIdSpecification()
	 * @generated
	 */
	EAttribute getRecordIdSpecification_RecordTypeStartPosition();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.RecordIdSpecification#getRecordTypeEndPosition <em>Record Type End Position</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Record Type End Position</em>
	 *         '.
	 * @see fr.brisalor.saturne.validator.positional.RecordIdSpecification#getRecordTypeEndPosition()
	 * @see #getRecordIdSpecification()
	 * @generated
	 */
	EAttribute getRecordIdSpecification_RecordTypeEndPosition();

	/**
	 * Returns the meta object for class
	 * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification <em>Field Specification</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Field Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FieldSpecification
	 * @generated
	 */
	EClass getFieldSpecification();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification#getStartPosition <em>Start Position</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Start Position</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FieldSpecification#getStartPosition()
	 * @see #getFieldSpecification()
	 * @generated
	 */
	EAttribute getFieldSpecification_StartPosition();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification#getEndPosition <em>End Position</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>End Position</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FieldSpecification#getEndPosition()
	 * @see #getFieldSpecification()
	 * @generated
	 */
	EAttribute getFieldSpecification_EndPosition();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification#getField <em>Field</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Field</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FieldSpecification#getField()
	 * @see #getFieldSpecification()
	 * @generated
	 */
	EReference getFieldSpecification_Field();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification#getEmptyRegex <em>Empty Regex</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Empty Regex</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FieldSpecification#getEmptyRegex()
	 * @see #getFieldSpecification()
	 * @generated
	 */
	EAttribute getFieldSpecification_EmptyRegex();

	/**
	 * Returns the meta object for class
	 * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification <em>Record Specification</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Record Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordSpecification
	 * @generated
	 */
	EClass getRecordSpecification();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification#getFields <em>Fields</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordSpecification#getFields()
	 * @see #getRecordSpecification()
	 * @generated
	 */
	EReference getRecordSpecification_Fields();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification#getRecordTypeRegex <em>Record Type Regex</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Record Type Regex</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordSpecification#getRecordTypeRegex()
	 * @see #getRecordSpecification()
	 * @generated
	 */
	EAttribute getRecordSpecification_RecordTypeRegex();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification#getRecordLength <em>Record Length</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Record Length</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordSpecification#getRecordLength()
	 * @see #getRecordSpecification()
	 * @generated
	 */
	EAttribute getRecordSpecification_RecordLength();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification#getBlock <em>Block</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Block</em>'.
	 * @see fr.brisalor.saturne.validator.positional.RecordSpecification#getBlock()
	 * @see #getRecordSpecification()
	 * @generated
	 */
	EReference getRecordSpecification_Block();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validator.positional.EmptyDefinition <em>Empty Definition</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Empty Definition</em>'.
	 * @see fr.brisalor.saturne.validator.positional.EmptyDefinition
	 * @generated
	 */
	EClass getEmptyDefinition();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.validator.positional.EmptyDefinition#getRegex <em>Regex</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Regex</em>'.
	 * @see fr.brisalor.saturne.validator.positional.EmptyDefinition#getRegex()
	 * @see #getEmptyDefinition()
	 * @generated
	 */
	EAttribute getEmptyDefinition_Regex();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.validator.positional.EmptyDefinition#getNature <em>Nature</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Nature</em>'.
	 * @see fr.brisalor.saturne.validator.positional.EmptyDefinition#getNature()
	 * @see #getEmptyDefinition()
	 * @generated
	 */
	EAttribute getEmptyDefinition_Nature();

	/**
	 * Returns the meta object for class
	 * '{@link fr.brisalor.saturne.validator.positional.HeaderSpecification <em>Header Specification</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Header Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.HeaderSpecification
	 * @generated
	 */
	EClass getHeaderSpecification();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.HeaderSpecification#getCalculatedFieldType <em>Calculated Field Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Calculated Field Type</em>'.
	 * @see fr.brisalor.saturne.validator.positional.HeaderSpecification#getCalculatedFieldType()
	 * @see #getHeaderSpecification()
	 * @generated
	 */
	EAttribute getHeaderSpecification_CalculatedFieldType();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.validator.positional.HeaderSpecification#getField <em>Field</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Field</em>'.
	 * @see fr.brisalor.saturne.validator.positional.HeaderSpecification#getField()
	 * @see #getHeaderSpecification()
	 * @generated
	 */
	EReference getHeaderSpecification_Field();

	/**
	 * Returns the meta object for class
	 * '{@link fr.brisalor.saturne.validator.positional.FooterSpecification <em>Footer Specification</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Footer Specification</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FooterSpecification
	 * @generated
	 */
	EClass getFooterSpecification();

	/**
	 * Returns the meta object for the attribute
	 * '{@link fr.brisalor.saturne.validator.positional.FooterSpecification#getCalculatedFieldType <em>Calculated Field Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Calculated Field Type</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FooterSpecification#getCalculatedFieldType()
	 * @see #getFooterSpecification()
	 * @generated
	 */
	EAttribute getFooterSpecification_CalculatedFieldType();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.validator.positional.FooterSpecification#getField <em>Field</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Field</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FooterSpecification#getField()
	 * @see #getFooterSpecification()
	 * @generated
	 */
	EReference getFooterSpecification_Field();

	/**
	 * Returns the meta object for enum '{@link fr.brisalor.saturne.validator.positional.HeaderEnum <em>Header Enum</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Header Enum</em>'.
	 * @see fr.brisalor.saturne.validator.positional.HeaderEnum
	 * @generated
	 */
	EEnum getHeaderEnum();

	/**
	 * Returns the meta object for enum '{@link fr.brisalor.saturne.validator.positional.FooterEnum <em>Footer Enum</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Footer Enum</em>'.
	 * @see fr.brisalor.saturne.validator.positional.FooterEnum
	 * @generated
	 */
	EEnum getFooterEnum();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * 
	 */
	PositionalFactory getPositionalFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * 
	 */
	interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl
		 * <em>Format Specification</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getFormatSpecification()
		 * @generated
		 */
		EClass FORMAT_SPECIFICATION = eINSTANCE.getFormatSpecification();

		/**
		 * The meta object literal for the '<em><b>Records</b></em>' reference
		 * list feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__RECORDS = eINSTANCE.getFormatSpecification_Records();

		/**
		 * The meta object literal for the '<em><b>Format Name</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__FORMAT_NAME = eINSTANCE.getFormatSpecification_FormatName();

		/**
		 * The meta object literal for the '<em><b>File Extension</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__FILE_EXTENSION = eINSTANCE.getFormatSpecification_FileExtension();

		/**
		 * The meta object literal for the '<em><b>Empty Definitions</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__EMPTY_DEFINITIONS = eINSTANCE.getFormatSpecification_EmptyDefinitions();

		/**
		 * The meta object literal for the '<em><b>Header Specifications</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS = eINSTANCE.getFormatSpecification_HeaderSpecifications();

		/**
		 * The meta object literal for the '<em><b>Footer Specifications</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS = eINSTANCE.getFormatSpecification_FooterSpecifications();

		/**
		 * The meta object literal for the '<em><b>Trimming Character</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__TRIMMING_CHARACTER = eINSTANCE.getFormatSpecification_TrimmingCharacter();

		/**
		 * The meta object literal for the '<em><b>End Record Delimiter</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__END_RECORD_DELIMITER = eINSTANCE.getFormatSpecification_EndRecordDelimiter();

		/**
		 * The meta object literal for the '<em><b>Id Specifications</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__ID_SPECIFICATIONS = eINSTANCE.getFormatSpecification_IdSpecifications();

		/**
		 * The meta object literal for the '<em><b>Id Extractor Class
		 * Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME = eINSTANCE.getFormatSpecification_IdExtractorClassName();

		/**
		 * The meta object literal for the '<em><b>Convert Empty
		 * Field</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD = eINSTANCE.getFormatSpecification_ConvertEmptyField();

		/**
		 * The meta object literal for the '<em><b>Standard</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORMAT_SPECIFICATION__STANDARD = eINSTANCE.getFormatSpecification_Standard();

		/**
		 * The meta object literal for the '<em><b>Get Record Specification</b></em>'
		 * operation. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EOperation FORMAT_SPECIFICATION___GET_RECORD_SPECIFICATION__STRING = eINSTANCE.getFormatSpecification__GetRecordSpecification__String();

		/**
		 * The meta object literal for the '<em><b>Get Regex From Nature</b></em>'
		 * operation. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EOperation FORMAT_SPECIFICATION___GET_REGEX_FROM_NATURE__NATURETYPE = eINSTANCE.getFormatSpecification__GetRegexFromNature__NatureType();

		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.RecordIdSpecificationImpl
		 * <em>Record Id Specification</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.RecordIdSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getRecordIdSpecification()
		 * @generated
		 */
		EClass RECORD_ID_SPECIFICATION = eINSTANCE.getRecordIdSpecification();

		/**
		 * The meta object literal for the '<em><b>Record Type Start
		 * Position</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION = eINSTANCE.getRecordIdSpecification_RecordTypeStartPosition();

		/**
		 * The meta object literal for the '<em><b>Record Type End
		 * Position</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION = eINSTANCE.getRecordIdSpecification_RecordTypeEndPosition();

		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.FieldSpecificationImpl
		 * <em>Field Specification</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.FieldSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getFieldSpecification()
		 * @generated
		 */
		EClass FIELD_SPECIFICATION = eINSTANCE.getFieldSpecification();

		/**
		 * The meta object literal for the '<em><b>Start Position</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FIELD_SPECIFICATION__START_POSITION = eINSTANCE.getFieldSpecification_StartPosition();

		/**
		 * The meta object literal for the '<em><b>End Position</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FIELD_SPECIFICATION__END_POSITION = eINSTANCE.getFieldSpecification_EndPosition();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FIELD_SPECIFICATION__FIELD = eINSTANCE.getFieldSpecification_Field();

		/**
		 * The meta object literal for the '<em><b>Empty Regex</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FIELD_SPECIFICATION__EMPTY_REGEX = eINSTANCE.getFieldSpecification_EmptyRegex();

		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.RecordSpecificationImpl
		 * <em>Record Specification</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.RecordSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getRecordSpecification()
		 * @generated
		 */
		EClass RECORD_SPECIFICATION = eINSTANCE.getRecordSpecification();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference RECORD_SPECIFICATION__FIELDS = eINSTANCE.getRecordSpecification_Fields();

		/**
		 * The meta object literal for the '<em><b>Record Type Regex</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute RECORD_SPECIFICATION__RECORD_TYPE_REGEX = eINSTANCE.getRecordSpecification_RecordTypeRegex();

		/**
		 * The meta object literal for the '<em><b>Record Length</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute RECORD_SPECIFICATION__RECORD_LENGTH = eINSTANCE.getRecordSpecification_RecordLength();

		/**
		 * The meta object literal for the '<em><b>Block</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference RECORD_SPECIFICATION__BLOCK = eINSTANCE.getRecordSpecification_Block();

		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.EmptyDefinitionImpl
		 * <em>Empty Definition</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.EmptyDefinitionImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getEmptyDefinition()
		 * @generated
		 */
		EClass EMPTY_DEFINITION = eINSTANCE.getEmptyDefinition();

		/**
		 * The meta object literal for the '<em><b>Regex</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute EMPTY_DEFINITION__REGEX = eINSTANCE.getEmptyDefinition_Regex();

		/**
		 * The meta object literal for the '<em><b>Nature</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute EMPTY_DEFINITION__NATURE = eINSTANCE.getEmptyDefinition_Nature();

		/**
		 * The meta object literal for the '
		 * {@link fr.brisalor.saturne.validator.positional.impl.HeaderSpecificationImpl
		 * <em>Header Specification</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.HeaderSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getHeaderSpecification()
		 * @generated
		 */
		EClass HEADER_SPECIFICATION = eINSTANCE.getHeaderSpecification();

		/**
		 * The meta object literal for the '<em><b>Calculated Field Type</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE = eINSTANCE.getHeaderSpecification_CalculatedFieldType();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference HEADER_SPECIFICATION__FIELD = eINSTANCE.getHeaderSpecification_Field();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validator.positional.impl.FooterSpecificationImpl <em>Footer Specification</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.impl.FooterSpecificationImpl
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getFooterSpecification()
		 * @generated
		 */
		EClass FOOTER_SPECIFICATION = eINSTANCE.getFooterSpecification();

		/**
		 * The meta object literal for the '<em><b>Calculated Field Type</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE = eINSTANCE.getFooterSpecification_CalculatedFieldType();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FOOTER_SPECIFICATION__FIELD = eINSTANCE.getFooterSpecification_Field();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validator.positional.HeaderEnum <em>Header Enum</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.HeaderEnum
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getHeaderEnum()
		 * @generated
		 */
		EEnum HEADER_ENUM = eINSTANCE.getHeaderEnum();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validator.positional.FooterEnum <em>Footer Enum</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see fr.brisalor.saturne.validator.positional.FooterEnum
		 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getFooterEnum()
		 * @generated
		 */
		EEnum FOOTER_ENUM = eINSTANCE.getFooterEnum();

	}

	int FORMAT_SPECIFICATION = 0;

	int FORMAT_SPECIFICATION__RECORDS = 0;

	int FORMAT_SPECIFICATION__FORMAT_NAME = 1;

	int FORMAT_SPECIFICATION__FILE_EXTENSION = 2;

	int FORMAT_SPECIFICATION__EMPTY_DEFINITIONS = 3;

	int FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS = 4;

	int FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS = 5;

	int FORMAT_SPECIFICATION__TRIMMING_CHARACTER = 6;

	int FORMAT_SPECIFICATION__END_RECORD_DELIMITER = 7;

	int FORMAT_SPECIFICATION__ID_SPECIFICATIONS = 8;

	int FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME = 9;

	int FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD = 10;

	int FORMAT_SPECIFICATION__STANDARD = 11;

	int FORMAT_SPECIFICATION_FEATURE_COUNT = 12;

	int FORMAT_SPECIFICATION___GET_RECORD_SPECIFICATION__STRING = 0;

	int FORMAT_SPECIFICATION___GET_REGEX_FROM_NATURE__NATURETYPE = 1;

	int FORMAT_SPECIFICATION_OPERATION_COUNT = 2;

	int RECORD_ID_SPECIFICATION = 1;

	int RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION = 0;

	int RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION = 1;

	int RECORD_ID_SPECIFICATION_FEATURE_COUNT = 2;

	int RECORD_ID_SPECIFICATION_OPERATION_COUNT = 0;

	int FIELD_SPECIFICATION = 2;

	int FIELD_SPECIFICATION__START_POSITION = 0;

	int FIELD_SPECIFICATION__END_POSITION = 1;

	int FIELD_SPECIFICATION__FIELD = 2;

	int FIELD_SPECIFICATION__EMPTY_REGEX = 3;

	int FIELD_SPECIFICATION_FEATURE_COUNT = 4;

	int FIELD_SPECIFICATION_OPERATION_COUNT = 0;

	int RECORD_SPECIFICATION = 3;

	int RECORD_SPECIFICATION__FIELDS = 0;

	int RECORD_SPECIFICATION__RECORD_TYPE_REGEX = 1;

	int RECORD_SPECIFICATION__RECORD_LENGTH = 2;

	int RECORD_SPECIFICATION__BLOCK = 3;

	int RECORD_SPECIFICATION_FEATURE_COUNT = 4;

	int RECORD_SPECIFICATION_OPERATION_COUNT = 0;

	int EMPTY_DEFINITION = 4;

	int EMPTY_DEFINITION__REGEX = 0;

	int EMPTY_DEFINITION__NATURE = 1;

	int EMPTY_DEFINITION_FEATURE_COUNT = 2;

	int EMPTY_DEFINITION_OPERATION_COUNT = 0;

	int HEADER_SPECIFICATION = 5;

	int HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE = 0;

	int HEADER_SPECIFICATION__FIELD = 1;

	int HEADER_SPECIFICATION_FEATURE_COUNT = 2;

	int HEADER_SPECIFICATION_OPERATION_COUNT = 0;

	int FOOTER_SPECIFICATION = 6;

	int FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE = 0;

	int FOOTER_SPECIFICATION__FIELD = 1;

	int FOOTER_SPECIFICATION_FEATURE_COUNT = 2;

	int FOOTER_SPECIFICATION_OPERATION_COUNT = 0;


	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validator.positional.HeaderEnum <em>Header Enum</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see fr.brisalor.saturne.validator.positional.HeaderEnum
	 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getHeaderEnum()
	 * @generated
	 */
	int HEADER_ENUM = 7;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validator.positional.FooterEnum <em>Footer Enum</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see fr.brisalor.saturne.validator.positional.FooterEnum
	 * @see fr.brisalor.saturne.validator.positional.impl.PositionalPackageImpl#getFooterEnum()
	 * @generated
	 */
	int FOOTER_ENUM = 8;


} // PositionalPackage
