package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.utils.StandardUtil;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Field</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.FieldImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.FieldImpl#isDeclarationKey <em>Declaration Key</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FieldImpl extends MessageElementImpl implements Field {
	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected DataType dataType;

	/**
	 * The default value of the '{@link #isDeclarationKey() <em>Declaration Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeclarationKey()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DECLARATION_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeclarationKey() <em>Declaration Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeclarationKey()
	 * @generated
	 * @ordered
	 */
	protected boolean declarationKey = DECLARATION_KEY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FieldImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.FIELD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataType getDataType() {
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			dataType = (DataType)eResolveProxy(oldDataType);
			if (dataType != oldDataType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.FIELD__DATA_TYPE, oldDataType, dataType));
			}
		}
		return dataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataType basicGetDataType() {
		return dataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.FIELD__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isDeclarationKey() {
		return declarationKey;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDeclarationKey(boolean newDeclarationKey) {
		boolean oldDeclarationKey = declarationKey;
		declarationKey = newDeclarationKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.FIELD__DECLARATION_KEY, oldDeclarationKey, declarationKey));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<GenericRule> getRules() {
		Standard standard = new StandardUtil().getStandard(this);
		if (standard == null || standard.getRules() == null)
			return new BasicEList<GenericRule>();
		return standard.getRules().getRulesForField(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.FIELD__DATA_TYPE:
				if (resolve) return getDataType();
				return basicGetDataType();
			case SaturnePackage.FIELD__DECLARATION_KEY:
				return isDeclarationKey();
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
			case SaturnePackage.FIELD__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case SaturnePackage.FIELD__DECLARATION_KEY:
				setDeclarationKey((Boolean)newValue);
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
			case SaturnePackage.FIELD__DATA_TYPE:
				setDataType((DataType)null);
				return;
			case SaturnePackage.FIELD__DECLARATION_KEY:
				setDeclarationKey(DECLARATION_KEY_EDEFAULT);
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
			case SaturnePackage.FIELD__DATA_TYPE:
				return dataType != null;
			case SaturnePackage.FIELD__DECLARATION_KEY:
				return declarationKey != DECLARATION_KEY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case SaturnePackage.FIELD___GET_RULES:
				return getRules();
		}
		return super.eInvoke(operationID, arguments);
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
		result.append(" (declarationKey: ");
		result.append(declarationKey);
		result.append(')');
		return result.toString();
	}

	/**
	 * Qualified as "<containerFullQualifiedId>.<id>"; the result is cached until the id of the field or of
	 * its block changes (see {@link BlockFieldQualifiedIdAdapter}).
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getFullQualifiedId() {
		if (fullQualifiedId == null && getId() != null && eContainer() instanceof IdQualifiedElement) {
			String containerId = ((IdQualifiedElement) eContainer()).getFullQualifiedId();
			if (containerId != null)
				fullQualifiedId = containerId + "." + getId();
		}
		return fullQualifiedId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setId(String newId) {
		clearFullQualifiedId();
		super.setId(newId);
	}

	/**
	 * Forgets the cached full qualified id, so that it is computed again on the next read.
	 */
	public void clearFullQualifiedId() {
		fullQualifiedId = null;
	}

} //FieldImpl
