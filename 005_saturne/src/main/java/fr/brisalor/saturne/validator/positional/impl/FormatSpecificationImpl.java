package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Format Specification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getRecords <em>Records</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getFormatName <em>Format Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getFileExtension <em>File Extension</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getEmptyDefinitions <em>Empty Definitions</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getHeaderSpecifications <em>Header Specifications</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getFooterSpecifications <em>Footer Specifications</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getTrimmingCharacter <em>Trimming Character</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getEndRecordDelimiter <em>End Record Delimiter</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getIdSpecifications <em>Id Specifications</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getIdExtractorClassName <em>Id Extractor Class Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#isConvertEmptyField <em>Convert Empty Field</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl#getStandard <em>Standard</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FormatSpecificationImpl extends MinimalEObjectImpl.Container implements FormatSpecification {
	/**
	 * The cached value of the '{@link #getRecords() <em>Records</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRecords()
	 * @generated
	 * @ordered
	 */
	protected EList<RecordSpecification> records;

	/**
	 * The default value of the '{@link #getFormatName() <em>Format Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormatName()
	 * @generated
	 * @ordered
	 */
	protected static final String FORMAT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormatName() <em>Format Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormatName()
	 * @generated
	 * @ordered
	 */
	protected String formatName = FORMAT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileExtension()
	 * @generated
	 * @ordered
	 */
	protected static final String FILE_EXTENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileExtension()
	 * @generated
	 * @ordered
	 */
	protected String fileExtension = FILE_EXTENSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEmptyDefinitions() <em>Empty Definitions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmptyDefinitions()
	 * @generated
	 * @ordered
	 */
	protected EList<EmptyDefinition> emptyDefinitions;

	/**
	 * The cached value of the '{@link #getHeaderSpecifications() <em>Header Specifications</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHeaderSpecifications()
	 * @generated
	 * @ordered
	 */
	protected EList<HeaderSpecification> headerSpecifications;

	/**
	 * The cached value of the '{@link #getFooterSpecifications() <em>Footer Specifications</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFooterSpecifications()
	 * @generated
	 * @ordered
	 */
	protected EList<FooterSpecification> footerSpecifications;

	/**
	 * The default value of the '{@link #getTrimmingCharacter() <em>Trimming Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrimmingCharacter()
	 * @generated
	 * @ordered
	 */
	protected static final String TRIMMING_CHARACTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTrimmingCharacter() <em>Trimming Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrimmingCharacter()
	 * @generated
	 * @ordered
	 */
	protected String trimmingCharacter = TRIMMING_CHARACTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndRecordDelimiter() <em>End Record Delimiter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndRecordDelimiter()
	 * @generated
	 * @ordered
	 */
	protected static final String END_RECORD_DELIMITER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndRecordDelimiter() <em>End Record Delimiter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndRecordDelimiter()
	 * @generated
	 * @ordered
	 */
	protected String endRecordDelimiter = END_RECORD_DELIMITER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIdSpecifications() <em>Id Specifications</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdSpecifications()
	 * @generated
	 * @ordered
	 */
	protected EList<RecordIdSpecification> idSpecifications;

	/**
	 * The default value of the '{@link #getIdExtractorClassName() <em>Id Extractor Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdExtractorClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EXTRACTOR_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdExtractorClassName() <em>Id Extractor Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdExtractorClassName()
	 * @generated
	 * @ordered
	 */
	protected String idExtractorClassName = ID_EXTRACTOR_CLASS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isConvertEmptyField() <em>Convert Empty Field</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConvertEmptyField()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONVERT_EMPTY_FIELD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConvertEmptyField() <em>Convert Empty Field</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConvertEmptyField()
	 * @generated
	 * @ordered
	 */
	protected boolean convertEmptyField = CONVERT_EMPTY_FIELD_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStandard() <em>Standard</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStandard()
	 * @generated
	 * @ordered
	 */
	protected Standard standard;

	protected FormatSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.FORMAT_SPECIFICATION;
	}

	public EList<RecordSpecification> getRecords() {
		if (records == null) {
			records = new EObjectContainmentEList<RecordSpecification>(RecordSpecification.class, this,
					PositionalPackage.FORMAT_SPECIFICATION__RECORDS);
		}
		return records;
	}

	public String getFormatName() {
		return formatName;
	}

	public void setFormatName(String newFormatName) {
		String oldFormatName = formatName;
		formatName = newFormatName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME,
					oldFormatName, formatName));
		}
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(String newFileExtension) {
		String oldFileExtension = fileExtension;
		fileExtension = newFileExtension;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION, oldFileExtension, fileExtension));
		}
	}

	public EList<EmptyDefinition> getEmptyDefinitions() {
		if (emptyDefinitions == null) {
			emptyDefinitions = new EObjectContainmentEList<EmptyDefinition>(EmptyDefinition.class, this,
					PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS);
		}
		return emptyDefinitions;
	}

	public EList<HeaderSpecification> getHeaderSpecifications() {
		if (headerSpecifications == null) {
			headerSpecifications = new EObjectContainmentEList<HeaderSpecification>(HeaderSpecification.class, this,
					PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS);
		}
		return headerSpecifications;
	}

	public EList<FooterSpecification> getFooterSpecifications() {
		if (footerSpecifications == null) {
			footerSpecifications = new EObjectContainmentEList<FooterSpecification>(FooterSpecification.class, this,
					PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS);
		}
		return footerSpecifications;
	}

	public String getTrimmingCharacter() {
		return trimmingCharacter;
	}

	public void setTrimmingCharacter(String newTrimmingCharacter) {
		String oldTrimmingCharacter = trimmingCharacter;
		trimmingCharacter = newTrimmingCharacter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER, oldTrimmingCharacter,
					trimmingCharacter));
		}
	}

	public String getEndRecordDelimiter() {
		return endRecordDelimiter;
	}

	public void setEndRecordDelimiter(String newEndRecordDelimiter) {
		String oldEndRecordDelimiter = endRecordDelimiter;
		endRecordDelimiter = newEndRecordDelimiter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER, oldEndRecordDelimiter,
					endRecordDelimiter));
		}
	}

	public EList<RecordIdSpecification> getIdSpecifications() {
		if (idSpecifications == null) {
			idSpecifications = new EObjectContainmentEList<RecordIdSpecification>(RecordIdSpecification.class, this,
					PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS);
		}
		return idSpecifications;
	}

	public String getIdExtractorClassName() {
		return idExtractorClassName;
	}

	public void setIdExtractorClassName(String newIdExtractorClassName) {
		String oldIdExtractorClassName = idExtractorClassName;
		idExtractorClassName = newIdExtractorClassName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME, oldIdExtractorClassName,
					idExtractorClassName));
		}
	}

	public boolean isConvertEmptyField() {
		return convertEmptyField;
	}

	public void setConvertEmptyField(boolean newConvertEmptyField) {
		boolean oldConvertEmptyField = convertEmptyField;
		convertEmptyField = newConvertEmptyField;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD, oldConvertEmptyField,
					convertEmptyField));
		}
	}

	public Standard getStandard() {
		if (standard != null && standard.eIsProxy()) {
			InternalEObject oldStandard = (InternalEObject)standard;
			standard = (Standard)eResolveProxy(oldStandard);
			if (standard != oldStandard) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PositionalPackage.FORMAT_SPECIFICATION__STANDARD, oldStandard, standard));
				}
			}
		}
		return standard;
	}

	public Standard basicGetStandard() {
		return standard;
	}

	public void setStandard(Standard newStandard) {
		Standard oldStandard = standard;
		standard = newStandard;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FORMAT_SPECIFICATION__STANDARD, oldStandard, standard));
		}
	}

	/**
	 * Returns the first record specification whose block id equals the given record type.
	 */
	public RecordSpecification getRecordSpecification(String recordType) {

		if (recordType != null && records != null) {
			for (RecordSpecification recordSpecification : records) {
				Block block = recordSpecification.getBlock();
				if(block != null && recordType.equals(block.getId())) {
					return recordSpecification;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the regex of the first empty definition matching the given nature.
	 */
	public String getRegexFromNature(NatureType nature) {
		if (nature != null && emptyDefinitions != null) {
			for (EmptyDefinition def : emptyDefinitions) {
				if (nature.equals(def.getNature())) {
					return def.getRegex();
				}
			}

		}
		return null;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PositionalPackage.FORMAT_SPECIFICATION__RECORDS:
				return ((InternalEList<?>)getRecords()).basicRemove(otherEnd, msgs);
			case PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS:
				return ((InternalEList<?>)getEmptyDefinitions()).basicRemove(otherEnd, msgs);
			case PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS:
				return ((InternalEList<?>)getHeaderSpecifications()).basicRemove(otherEnd, msgs);
			case PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS:
				return ((InternalEList<?>)getFooterSpecifications()).basicRemove(otherEnd, msgs);
			case PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS:
				return ((InternalEList<?>)getIdSpecifications()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.FORMAT_SPECIFICATION__RECORDS:
				return getRecords();
			case PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME:
				return getFormatName();
			case PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION:
				return getFileExtension();
			case PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS:
				return getEmptyDefinitions();
			case PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS:
				return getHeaderSpecifications();
			case PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS:
				return getFooterSpecifications();
			case PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER:
				return getTrimmingCharacter();
			case PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER:
				return getEndRecordDelimiter();
			case PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS:
				return getIdSpecifications();
			case PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME:
				return getIdExtractorClassName();
			case PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD:
				return isConvertEmptyField();
			case PositionalPackage.FORMAT_SPECIFICATION__STANDARD:
				if (resolve) return getStandard();
				return basicGetStandard();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.FORMAT_SPECIFICATION__RECORDS:
				getRecords().clear();
				getRecords().addAll((Collection<? extends RecordSpecification>)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME:
				setFormatName((String)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION:
				setFileExtension((String)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS:
				getEmptyDefinitions().clear();
				getEmptyDefinitions().addAll((Collection<? extends EmptyDefinition>)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS:
				getHeaderSpecifications().clear();
				getHeaderSpecifications().addAll((Collection<? extends HeaderSpecification>)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS:
				getFooterSpecifications().clear();
				getFooterSpecifications().addAll((Collection<? extends FooterSpecification>)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER:
				setTrimmingCharacter((String)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER:
				setEndRecordDelimiter((String)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS:
				getIdSpecifications().clear();
				getIdSpecifications().addAll((Collection<? extends RecordIdSpecification>)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME:
				setIdExtractorClassName((String)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD:
				setConvertEmptyField((Boolean)newValue);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__STANDARD:
				setStandard((Standard)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PositionalPackage.FORMAT_SPECIFICATION__RECORDS:
				getRecords().clear();
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME:
				setFormatName(FORMAT_NAME_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION:
				setFileExtension(FILE_EXTENSION_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS:
				getEmptyDefinitions().clear();
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS:
				getHeaderSpecifications().clear();
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS:
				getFooterSpecifications().clear();
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER:
				setTrimmingCharacter(TRIMMING_CHARACTER_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER:
				setEndRecordDelimiter(END_RECORD_DELIMITER_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS:
				getIdSpecifications().clear();
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME:
				setIdExtractorClassName(ID_EXTRACTOR_CLASS_NAME_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD:
				setConvertEmptyField(CONVERT_EMPTY_FIELD_EDEFAULT);
				return;
			case PositionalPackage.FORMAT_SPECIFICATION__STANDARD:
				setStandard((Standard)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.FORMAT_SPECIFICATION__RECORDS:
				return records != null && !records.isEmpty();
			case PositionalPackage.FORMAT_SPECIFICATION__FORMAT_NAME:
				return FORMAT_NAME_EDEFAULT == null ? formatName != null : !FORMAT_NAME_EDEFAULT.equals(formatName);
			case PositionalPackage.FORMAT_SPECIFICATION__FILE_EXTENSION:
				return FILE_EXTENSION_EDEFAULT == null ? fileExtension != null : !FILE_EXTENSION_EDEFAULT.equals(fileExtension);
			case PositionalPackage.FORMAT_SPECIFICATION__EMPTY_DEFINITIONS:
				return emptyDefinitions != null && !emptyDefinitions.isEmpty();
			case PositionalPackage.FORMAT_SPECIFICATION__HEADER_SPECIFICATIONS:
				return headerSpecifications != null && !headerSpecifications.isEmpty();
			case PositionalPackage.FORMAT_SPECIFICATION__FOOTER_SPECIFICATIONS:
				return footerSpecifications != null && !footerSpecifications.isEmpty();
			case PositionalPackage.FORMAT_SPECIFICATION__TRIMMING_CHARACTER:
				return TRIMMING_CHARACTER_EDEFAULT == null ? trimmingCharacter != null : !TRIMMING_CHARACTER_EDEFAULT.equals(trimmingCharacter);
			case PositionalPackage.FORMAT_SPECIFICATION__END_RECORD_DELIMITER:
				return END_RECORD_DELIMITER_EDEFAULT == null ? endRecordDelimiter != null : !END_RECORD_DELIMITER_EDEFAULT.equals(endRecordDelimiter);
			case PositionalPackage.FORMAT_SPECIFICATION__ID_SPECIFICATIONS:
				return idSpecifications != null && !idSpecifications.isEmpty();
			case PositionalPackage.FORMAT_SPECIFICATION__ID_EXTRACTOR_CLASS_NAME:
				return ID_EXTRACTOR_CLASS_NAME_EDEFAULT == null ? idExtractorClassName != null : !ID_EXTRACTOR_CLASS_NAME_EDEFAULT.equals(idExtractorClassName);
			case PositionalPackage.FORMAT_SPECIFICATION__CONVERT_EMPTY_FIELD:
				return convertEmptyField != CONVERT_EMPTY_FIELD_EDEFAULT;
			case PositionalPackage.FORMAT_SPECIFICATION__STANDARD:
				return standard != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case PositionalPackage.FORMAT_SPECIFICATION___GET_RECORD_SPECIFICATION__STRING:
				return getRecordSpecification((String)arguments.get(0));
			case PositionalPackage.FORMAT_SPECIFICATION___GET_REGEX_FROM_NATURE__NATURETYPE:
				return getRegexFromNature((NatureType)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (formatName: ");
		result.append(formatName);
		result.append(", fileExtension: ");
		result.append(fileExtension);
		result.append(", trimmingCharacter: ");
		result.append(trimmingCharacter);
		result.append(", endRecordDelimiter: ");
		result.append(endRecordDelimiter);
		result.append(", idExtractorClassName: ");
		result.append(idExtractorClassName);
		result.append(", convertEmptyField: ");
		result.append(convertEmptyField);
		result.append(')');
		return result.toString();
	}

} //FormatSpecificationImpl
