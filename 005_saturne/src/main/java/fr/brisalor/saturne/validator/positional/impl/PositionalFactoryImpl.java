package fr.brisalor.saturne.validator.positional.impl;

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
import fr.brisalor.saturne.validator.positional.custom.FormatSpecificationImplCustom;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PositionalFactoryImpl extends EFactoryImpl implements PositionalFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory registered for the positional namespace, or a new one.
	 * @generated
	 */
	public static PositionalFactory init() {
		try {
			PositionalFactory thePositionalFactory = (PositionalFactory) EPackage.Registry.INSTANCE
					.getEFactory(PositionalPackage.eNS_URI);
			if (thePositionalFactory != null) {
				return thePositionalFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PositionalFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PositionalFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PositionalPackage.FORMAT_SPECIFICATION: return createFormatSpecification();
			case PositionalPackage.RECORD_ID_SPECIFICATION: return createRecordIdSpecification();
			case PositionalPackage.FIELD_SPECIFICATION: return createFieldSpecification();
			case PositionalPackage.RECORD_SPECIFICATION: return createRecordSpecification();
			case PositionalPackage.EMPTY_DEFINITION: return createEmptyDefinition();
			case PositionalPackage.HEADER_SPECIFICATION: return createHeaderSpecification();
			case PositionalPackage.FOOTER_SPECIFICATION: return createFooterSpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case PositionalPackage.HEADER_ENUM:
				return createHeaderEnumFromString(eDataType, initialValue);
			case PositionalPackage.FOOTER_ENUM:
				return createFooterEnumFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case PositionalPackage.HEADER_ENUM:
				return convertHeaderEnumToString(eDataType, instanceValue);
			case PositionalPackage.FOOTER_ENUM:
				return convertFooterEnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * The custom implementation is created, as for the validator (PositionalValidator.INSTANCE).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public FormatSpecification createFormatSpecification() {
		FormatSpecificationImplCustom formatSpecification = new FormatSpecificationImplCustom();
		return formatSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RecordIdSpecification createRecordIdSpecification() {
		RecordIdSpecificationImpl recordIdSpecification = new RecordIdSpecificationImpl();
		return recordIdSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FieldSpecification createFieldSpecification() {
		FieldSpecificationImpl fieldSpecification = new FieldSpecificationImpl();
		return fieldSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RecordSpecification createRecordSpecification() {
		RecordSpecificationImpl recordSpecification = new RecordSpecificationImpl();
		return recordSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EmptyDefinition createEmptyDefinition() {
		EmptyDefinitionImpl emptyDefinition = new EmptyDefinitionImpl();
		return emptyDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HeaderSpecification createHeaderSpecification() {
		HeaderSpecificationImpl headerSpecification = new HeaderSpecificationImpl();
		return headerSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FooterSpecification createFooterSpecification() {
		FooterSpecificationImpl footerSpecification = new FooterSpecificationImpl();
		return footerSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public HeaderEnum createHeaderEnumFromString(EDataType eDataType, String initialValue) {
		HeaderEnum result = HeaderEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertHeaderEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FooterEnum createFooterEnumFromString(EDataType eDataType, String initialValue) {
		FooterEnum result = FooterEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFooterEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PositionalPackage getPositionalPackage() {
		return (PositionalPackage) getEPackage();
	}

} //PositionalFactoryImpl
