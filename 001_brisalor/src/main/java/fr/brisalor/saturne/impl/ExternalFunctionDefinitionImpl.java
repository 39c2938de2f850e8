package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>External Function Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getSignature <em>Signature</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getSpecification <em>Specification</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ExternalFunctionDefinitionImpl#isHasInjectedData <em>Has Injected Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExternalFunctionDefinitionImpl extends MinimalEObjectImpl.Container implements ExternalFunctionDefinition {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSignature() <em>Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSignature()
	 * @generated
	 * @ordered
	 */
	protected static final String SIGNATURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSignature()
	 * @generated
	 * @ordered
	 */
	protected String signature = SIGNATURE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSpecification() <em>Specification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpecification()
	 * @generated
	 * @ordered
	 */
	protected static final String SPECIFICATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSpecification() <em>Specification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpecification()
	 * @generated
	 * @ordered
	 */
	protected String specification = SPECIFICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected static final int CARDINALITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected int cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isHasInjectedData() <em>Has Injected Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHasInjectedData()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HAS_INJECTED_DATA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHasInjectedData() <em>Has Injected Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHasInjectedData()
	 * @generated
	 * @ordered
	 */
	protected boolean hasInjectedData = HAS_INJECTED_DATA_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExternalFunctionDefinitionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT, oldComment, comment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getSignature() {
		return signature;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSignature(String newSignature) {
		String oldSignature = signature;
		signature = newSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE, oldSignature, signature));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getSpecification() {
		return specification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSpecification(String newSpecification) {
		String oldSpecification = specification;
		specification = newSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION, oldSpecification, specification));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public int getCardinality() {
		cardinality = CARDINALITY_EDEFAULT;
		if (signature != null && signature.indexOf(':') >= 0) {
			String arguments = signature.substring(0, signature.indexOf(':'));
			cardinality = arguments.isEmpty() ? 0 : arguments.split(",").length;
		}
		return cardinality;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isHasInjectedData() {
		return hasInjectedData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHasInjectedData(boolean newHasInjectedData) {
		boolean oldHasInjectedData = hasInjectedData;
		hasInjectedData = newHasInjectedData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHasInjectedData, hasInjectedData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME:
				return getName();
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION:
				return getDescription();
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT:
				return getComment();
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE:
				return getSignature();
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION:
				return getSpecification();
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__CARDINALITY:
				return getCardinality();
			case 6:
				return isHasInjectedData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME:
				setName((String)newValue);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT:
				setComment((String)newValue);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE:
				setSignature((String)newValue);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION:
				setSpecification((String)newValue);
				return;
			case 6:
				setHasInjectedData((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE:
				setSignature(SIGNATURE_EDEFAULT);
				return;
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION:
				setSpecification(SPECIFICATION_EDEFAULT);
				return;
			case 6:
				setHasInjectedData(HAS_INJECTED_DATA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE:
				return SIGNATURE_EDEFAULT == null ? signature != null : !SIGNATURE_EDEFAULT.equals(signature);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION:
				return SPECIFICATION_EDEFAULT == null ? specification != null : !SPECIFICATION_EDEFAULT.equals(specification);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__CARDINALITY:
				return cardinality != CARDINALITY_EDEFAULT;
			case 6:
				return hasInjectedData != HAS_INJECTED_DATA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
				case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME: return SaturnePackage.NAMED_ELEMENT__NAME;
				case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION: return SaturnePackage.NAMED_ELEMENT__DESCRIPTION;
				case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT: return SaturnePackage.NAMED_ELEMENT__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
				case SaturnePackage.NAMED_ELEMENT__NAME: return SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__NAME;
				case SaturnePackage.NAMED_ELEMENT__DESCRIPTION: return SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION;
				case SaturnePackage.NAMED_ELEMENT__COMMENT: return SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", comment: ");
		result.append(comment);
		result.append(", signature: ");
		result.append(signature);
		result.append(", specification: ");
		result.append(specification);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(", hasInjectedData: ");
		result.append(hasInjectedData);
		result.append(')');
		return result.toString();
	}

} //ExternalFunctionDefinitionImpl
