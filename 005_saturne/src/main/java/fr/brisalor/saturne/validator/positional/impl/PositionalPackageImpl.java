/*
 * Builds and publishes the Ecore metamodel for positional record formats: seven classes and two
 * enums describing formats, records, fields, record-type positions, empty-value definitions, and
 * header and footer entries. The static init() is the entry point. It ensures the Saturne package
 * exists, then calls createPackageContents to make the empty EClass and EEnum objects with their
 * feature slots. Next it calls initializePackageContents to give them names, types, bounds,
 * operations, enum literals and constraint annotations. Finally it attaches a validator, freezes
 * the package and registers it by namespace URI. The typed getters read features back by list
 * position, so they depend on the order of the create calls.
 */
package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterEnum;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderEnum;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalFactory;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.util.PositionalValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An EPackageImpl subclass with a private constructor, so callers obtain it through init() or the
 * registry rather than by construction.
 */
public class PositionalPackageImpl extends EPackageImpl implements PositionalPackage {
	/**
	 * These EClass and EEnum fields stay null until createPackageContents assigns them, so every
	 * getter below returns null, or throws on a feature lookup, if called before that step.
	 */
	private EClass formatSpecificationEClass = null;
	private EClass recordIdSpecificationEClass = null;
	private EClass fieldSpecificationEClass = null;
	private EClass recordSpecificationEClass = null;
	private EClass emptyDefinitionEClass = null;
	private EClass headerSpecificationEClass = null;
	private EClass footerSpecificationEClass = null;
	private EEnum headerEnumEEnum = null;
	private EEnum footerEnumEEnum = null;

	private PositionalPackageImpl() {
		// Hands the namespace URI and PositionalFactory.eINSTANCE to EPackageImpl; that factory is
		// what getPositionalFactory later returns.
		super("http://www.brisalor.fr/saturne/positional/1.0", PositionalFactory.eINSTANCE);
	}

	/**
	 * JVM-wide flag shared by all callers of init(). Once it is true, init() never builds another
	 * instance and defers to the registry instead.
	 */
	private static boolean isInited = false;

	public static PositionalPackage init() {
		// On repeat calls the result comes from the registry lookup by URI, not from a stored
		// field.
		if (isInited)
			return (PositionalPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.brisalor.fr/saturne/positional/1.0");

		// Registry.get returns the raw entry without resolving descriptors. An existing
		// PositionalPackageImpl is reused, and anything else, including no entry, leads to a new
		// instance.
		Object registeredPositionalPackage = EPackage.Registry.INSTANCE.get("http://www.brisalor.fr/saturne/positional/1.0");
		PositionalPackageImpl thePositionalPackage = registeredPositionalPackage instanceof PositionalPackageImpl
				? (PositionalPackageImpl) registeredPositionalPackage
				: new PositionalPackageImpl();

		// Set before the Saturne package is touched, so a re-entrant call to init() during that
		// step takes the early return instead of building a second instance.
		isInited = true;

		// The referenced Saturne package must be initialized before this one
		SaturnePackage.eINSTANCE.eClass();

		thePositionalPackage.createPackageContents();

		// Must follow createPackageContents: it reads the EClass fields and feature lists filled
		// there. It also looks up the Saturne package, which the eClass() call above has already
		// set up.
		thePositionalPackage.initializePackageContents();

		// The descriptor defers to PositionalValidator.INSTANCE and returns it only when a
		// validation run asks for this package's validator.
		EValidator.Registry.INSTANCE.put(thePositionalPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return PositionalValidator.INSTANCE;
			}
		});
		// Freezing comes after all contents and the validator are in place, and before the package
		// is published.
		thePositionalPackage.freeze();

		// Registration comes last, so a lookup by this URI only finds the fully built package.
		// Later calls to init() rely on this entry.
		EPackage.Registry.INSTANCE.put("http://www.brisalor.fr/saturne/positional/1.0", thePositionalPackage);
		return thePositionalPackage;
	}

	@Override
	public EClass getFormatSpecification() {
		return formatSpecificationEClass;
	}

	@Override
	public EReference getFormatSpecification_Records() {
		// Feature indexes follow the order of the createEReference and createEAttribute calls for
		// this class. For example, records is the first call and gets index 0, and formatName is
		// the second and gets index 1. Reordering those calls without updating these indexes would
		// make the casts fail or return the wrong feature.
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFormatSpecification_FormatName() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFormatSpecification_FileExtension() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFormatSpecification_EmptyDefinitions() {
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getFormatSpecification_HeaderSpecifications() {
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getFormatSpecification_FooterSpecifications() {
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFormatSpecification_TrimmingCharacter() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getFormatSpecification_EndRecordDelimiter() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getFormatSpecification_IdSpecifications() {
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getFormatSpecification_IdExtractorClassName() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getFormatSpecification_ConvertEmptyField() {
		return (EAttribute) formatSpecificationEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getFormatSpecification_Standard() {
		return (EReference) formatSpecificationEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EOperation getFormatSpecification__GetRecordSpecification__String() {
		// Operations have their own list, separate from structural features. Index 0 is
		// getRecordSpecification and index 1 is getRegexFromNature, matching the two
		// createEOperation calls.
		return (EOperation) formatSpecificationEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getFormatSpecification__GetRegexFromNature__NatureType() {
		return (EOperation) formatSpecificationEClass.getEOperations().get(1);
	}

	@Override
	public EClass getRecordIdSpecification() {
		return recordIdSpecificationEClass;
	}

	@Override
	public EAttribute getRecordIdSpecification_RecordTypeStartPosition() {
		// Index 0 is the start position and index 1 is the end position, matching the two creation
		// calls for this class.
		return (EAttribute) recordIdSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRecordIdSpecification_RecordTypeEndPosition() {
		return (EAttribute) recordIdSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFieldSpecification() {
		return fieldSpecificationEClass;
	}

	@Override
	public EAttribute getFieldSpecification_StartPosition() {
		// Indexes 0 to 3 follow the creation order: startPosition, endPosition, field, emptyRegex.
		return (EAttribute) fieldSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFieldSpecification_EndPosition() {
		return (EAttribute) fieldSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFieldSpecification_Field() {
		return (EReference) fieldSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFieldSpecification_EmptyRegex() {
		return (EAttribute) fieldSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRecordSpecification() {
		return recordSpecificationEClass;
	}

	@Override
	public EReference getRecordSpecification_Fields() {
		// Indexes 0 to 3 follow the creation order: fields, recordTypeRegex, recordLength, block.
		return (EReference) recordSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRecordSpecification_RecordTypeRegex() {
		return (EAttribute) recordSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRecordSpecification_RecordLength() {
		return (EAttribute) recordSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRecordSpecification_Block() {
		return (EReference) recordSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getEmptyDefinition() {
		return emptyDefinitionEClass;
	}

	@Override
	public EAttribute getEmptyDefinition_Regex() {
		// Index 0 is regex and index 1 is nature, as created.
		return (EAttribute) emptyDefinitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEmptyDefinition_Nature() {
		return (EAttribute) emptyDefinitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getHeaderSpecification() {
		return headerSpecificationEClass;
	}

	@Override
	public EAttribute getHeaderSpecification_CalculatedFieldType() {
		// Header and footer classes share one layout: index 0 is the calculated type attribute and
		// index 1 is the field reference.
		return (EAttribute) headerSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHeaderSpecification_Field() {
		return (EReference) headerSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFooterSpecification() {
		return footerSpecificationEClass;
	}

	@Override
	public EAttribute getFooterSpecification_CalculatedFieldType() {
		return (EAttribute) footerSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFooterSpecification_Field() {
		return (EReference) footerSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getHeaderEnum() {
		return headerEnumEEnum;
	}

	@Override
	public EEnum getFooterEnum() {
		return footerEnumEEnum;
	}

	@Override
	public PositionalFactory getPositionalFactory() {
		// Returns the factory held by the package. The constructor supplies it, so the cast holds
		// unless another factory has since been set.
		return (PositionalFactory) getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents idempotent. A second call returns at once and keeps
	 * the objects already built.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each create call appends one feature to the class under the given feature ID. The append
		// order defines the positions the getters above index into.
		formatSpecificationEClass = createEClass(PositionalPackage.FORMAT_SPECIFICATION);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__RECORDS);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME);
		createEAttribute(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD);
		createEReference(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION__STANDARD);
		// Operations are created after all twelve structural features and go into the separate
		// operations list.
		createEOperation(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION___GET_RECORD_SPECIFICATION__STRING);
		createEOperation(formatSpecificationEClass, PositionalPackage.FORMAT_SPECIFICATION___GET_REGEX_FROM_NATURE__NATURETYPE);

		recordIdSpecificationEClass = createEClass(PositionalPackage.RECORD_ID_SPECIFICATION);
		createEAttribute(recordIdSpecificationEClass, PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION);
		createEAttribute(recordIdSpecificationEClass, PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION);

		fieldSpecificationEClass = createEClass(PositionalPackage.FIELD_SPECIFICATION);
		createEAttribute(fieldSpecificationEClass, PositionalPackage.FIELD_SPECIFICATION__START_POSITION);
		createEAttribute(fieldSpecificationEClass, PositionalPackage.FIELD_SPECIFICATION__END_POSITION);
		createEReference(fieldSpecificationEClass, PositionalPackage.FIELD_SPECIFICATION__FIELD);
		createEAttribute(fieldSpecificationEClass, PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX);

		recordSpecificationEClass = createEClass(PositionalPackage.RECORD_SPECIFICATION);
		createEReference(recordSpecificationEClass, PositionalPackage.RECORD_SPECIFICATION__FIELDS);
		createEAttribute(recordSpecificationEClass, PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX);
		createEAttribute(recordSpecificationEClass, PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH);
		createEReference(recordSpecificationEClass, PositionalPackage.RECORD_SPECIFICATION__BLOCK);

		emptyDefinitionEClass = createEClass(PositionalPackage.EMPTY_DEFINITION);
		createEAttribute(emptyDefinitionEClass, PositionalPackage.EMPTY_DEFINITION__REGEX);
		createEAttribute(emptyDefinitionEClass, PositionalPackage.EMPTY_DEFINITION__NATURE);

		headerSpecificationEClass = createEClass(PositionalPackage.HEADER_SPECIFICATION);
		createEAttribute(headerSpecificationEClass, PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE);
		createEReference(headerSpecificationEClass, PositionalPackage.HEADER_SPECIFICATION__FIELD);

		footerSpecificationEClass = createEClass(PositionalPackage.FOOTER_SPECIFICATION);
		createEAttribute(footerSpecificationEClass, PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE);
		createEReference(footerSpecificationEClass, PositionalPackage.FOOTER_SPECIFICATION__FIELD);

		// Both enums are created empty here. Their literals are only added in
		// initializePackageContents.
		headerEnumEEnum = createEEnum(PositionalPackage.HEADER_ENUM);

		footerEnumEEnum = createEEnum(PositionalPackage.FOOTER_ENUM);
	}

	private boolean isInitialized = false;

	/**
	 * Guard that stops a second call from re-initializing features or adding enum literals twice.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("positional");
		setNsPrefix("positional");
		setNsURI("http://www.brisalor.fr/saturne/positional/1.0");

		// Precondition: the Saturne package must already be in the registry under this URI. A null
		// result would make the theSaturnePackage calls below throw NullPointerException. The
		// package supplies the Standard, Field and Block classes and the NatureType type.
		SaturnePackage theSaturnePackage = (SaturnePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.brisalor.fr/saturne/1.0");

		initEClass(formatSpecificationEClass, FormatSpecification.class, "FormatSpecification", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and -1 mean one or more, with -1 as unbounded. Being composite, the records are
		// contained by the format, and proxies are not resolved for these contained objects.
		initEReference(getFormatSpecification_Records(), this.getRecordSpecification(), null, "records", null, 1, -1,
				FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFormatSpecification_FormatName(), ecorePackage.getEString(), "formatName", null, 1, 1,
				FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFormatSpecification_FileExtension(), ecorePackage.getEString(), "fileExtension", null, 1, 1,
				FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 0 makes empty definitions, header specifications and footer specifications
		// optional lists of any length.
		initEReference(getFormatSpecification_EmptyDefinitions(), this.getEmptyDefinition(), null, "emptyDefinitions",
				null, 0, -1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFormatSpecification_HeaderSpecifications(), this.getHeaderSpecification(), null,
				"headerSpecifications", null, 0, -1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFormatSpecification_FooterSpecifications(), this.getFooterSpecification(), null,
				"footerSpecifications", null, 0, -1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0 and 1 make trimmingCharacter optional and single-valued. endRecordDelimiter and
		// idExtractorClassName below use the same bounds.
		initEAttribute(getFormatSpecification_TrimmingCharacter(), ecorePackage.getEString(), "trimmingCharacter", null,
				0, 1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFormatSpecification_EndRecordDelimiter(), ecorePackage.getEString(), "endRecordDelimiter",
				null, 0, 1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the other optional lists, the id specifications require at least one entry,
		// through lower bound 1.
		initEReference(getFormatSpecification_IdSpecifications(), this.getRecordIdSpecification(), null,
				"idSpecifications", null, 1, -1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFormatSpecification_IdExtractorClassName(), ecorePackage.getEString(), "idExtractorClassName",
				null, 0, 1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute here with a default literal. The string "false" is converted to a
		// boolean default for a required single value.
		initEAttribute(getFormatSpecification_ConvertEmptyField(), ecorePackage.getEBoolean(), "convertEmptyField",
				"false", 1, 1, FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-composite cross-reference into the Saturne package. The standard is not contained
		// by the format, and proxy resolution lets the target live in another resource.
		initEReference(getFormatSpecification_Standard(), theSaturnePackage.getStandard(), null, "standard", null, 1, 1,
				FormatSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares only the signature: a String parameter named recordType and an optional
		// RecordSpecification result. The behaviour lives in the implementation class.
		EOperation op = initEOperation(getFormatSpecification__GetRecordSpecification__String(),
				this.getRecordSpecification(), "getRecordSpecification", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "recordType", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Signature only: takes a NatureType from the Saturne package and returns an optional
		// String.
		op = initEOperation(getFormatSpecification__GetRegexFromNature__NatureType(), ecorePackage.getEString(),
				"getRegexFromNature", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theSaturnePackage.getNatureType(), "nature", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(recordIdSpecificationEClass, RecordIdSpecification.class, "RecordIdSpecification", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "-1" matches the -1 EDEFAULT constants in RecordIdSpecificationImpl,
		// so both places agree on the unset marker.
		initEAttribute(getRecordIdSpecification_RecordTypeStartPosition(), ecorePackage.getEInt(),
				"recordTypeStartPosition", "-1", 1, 1, RecordIdSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRecordIdSpecification_RecordTypeEndPosition(), ecorePackage.getEInt(),
				"recordTypeEndPosition", "-1", 1, 1, RecordIdSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldSpecificationEClass, FieldSpecification.class, "FieldSpecification", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// No default literal is given, so these required int positions start at the EInt default
		// rather than -1.
		initEAttribute(getFieldSpecification_StartPosition(), ecorePackage.getEInt(), "startPosition", null, 1, 1,
				FieldSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFieldSpecification_EndPosition(), ecorePackage.getEInt(), "endPosition", null, 1, 1,
				FieldSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// field, like the header and footer field references, points into the Saturne package
		// without containment and with proxy resolution.
		initEReference(getFieldSpecification_Field(), theSaturnePackage.getField(), null, "field", null, 1, 1,
				FieldSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFieldSpecification_EmptyRegex(), ecorePackage.getEString(), "emptyRegex", null, 0, 1,
				FieldSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(recordSpecificationEClass, RecordSpecification.class, "RecordSpecification", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Fields are contained by their record and require at least one entry.
		initEReference(getRecordSpecification_Fields(), this.getFieldSpecification(), null, "fields", null, 1, -1,
				RecordSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRecordSpecification_RecordTypeRegex(), ecorePackage.getEString(), "recordTypeRegex", null, 1,
				1, RecordSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRecordSpecification_RecordLength(), ecorePackage.getEInt(), "recordLength", null, 1, 1,
				RecordSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// block is a required single cross-reference to the Saturne Block class, not contained by
		// the record.
		initEReference(getRecordSpecification_Block(), theSaturnePackage.getBlock(), null, "block", null, 1, 1,
				RecordSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(emptyDefinitionEClass, EmptyDefinition.class, "EmptyDefinition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEmptyDefinition_Regex(), ecorePackage.getEString(), "regex", null, 1, 1, EmptyDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// nature takes its data type from the Saturne package, while regex is a plain required
		// string.
		initEAttribute(getEmptyDefinition_Nature(), theSaturnePackage.getNatureType(), "nature", null, 1, 1,
				EmptyDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(headerSpecificationEClass, HeaderSpecification.class, "HeaderSpecification", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed with this package's HeaderEnum, so only its literals are allowed. The footer class
		// below uses FooterEnum the same way.
		initEAttribute(getHeaderSpecification_CalculatedFieldType(), this.getHeaderEnum(), "calculatedFieldType", null,
				1, 1, HeaderSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHeaderSpecification_Field(), theSaturnePackage.getField(), null, "field", null, 1, 1,
				HeaderSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(footerSpecificationEClass, FooterSpecification.class, "FooterSpecification", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFooterSpecification_CalculatedFieldType(), this.getFooterEnum(), "calculatedFieldType", null,
				1, 1, FooterSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFooterSpecification_Field(), theSaturnePackage.getField(), null, "field", null, 1, 1,
				FooterSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in the order given here: NORM_VERSION, NORM_NAME, then
		// VALIDATION_DATE.
		initEEnum(headerEnumEEnum, HeaderEnum.class, "HeaderEnum");
		addEEnumLiteral(headerEnumEEnum, HeaderEnum.NORM_VERSION);
		addEEnumLiteral(headerEnumEEnum, HeaderEnum.NORM_NAME);
		addEEnumLiteral(headerEnumEEnum, HeaderEnum.VALIDATION_DATE);

		initEEnum(footerEnumEEnum, FooterEnum.class, "FooterEnum");
		// FooterEnum gets a single literal, FIELDS_NUMBER.
		addEEnumLiteral(footerEnumEEnum, FooterEnum.FIELDS_NUMBER);

		// Puts the package in a resource named by its namespace URI, so references to its
		// classifiers can be expressed against that URI.
		createResource("http://www.brisalor.fr/saturne/positional/1.0");

		// Runs last, after every class annotated there has been initialized.
		createEcoreAnnotations();
	}

	/**
	 * Under the Ecore annotation source, the constraints detail is a space-separated list of
	 * constraint names for the annotated class. Four classes get such lists here. The header,
	 * footer and empty-definition classes get none.
	 */
	protected void createEcoreAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		addAnnotation(formatSpecificationEClass, source, new String[] { "constraints",
				"noAbsentDefinitionsWithSameNature noHeaderSpecificationsWithSameValue noFooterSpecificationsWithSameValue noRecordSpecificaionWithSameRecordType validRecordIdSpecification noDuplicatedBlock validateAttributeCardinality noStringAtTrimmingCharacter noMultipleRecordWithOneRecordIdNotDefined noRecordIdSpecNotDefinedAfterFirstOneGood" });
		addAnnotation(recordIdSpecificationEClass, source, new String[] { "constraints", "validRecordTypePosition" });
		addAnnotation(fieldSpecificationEClass, source, new String[] { "constraints", "validPosition validField validFormat" });
		addAnnotation(recordSpecificationEClass, source, new String[] { "constraints",
				"recordLengthIncludesRecordTypePosition noOverlappingOfFieldPositionForRecord isRegexRecordTypeValid noDuplicatedField validateAttributeCardinality" });
	}
}
