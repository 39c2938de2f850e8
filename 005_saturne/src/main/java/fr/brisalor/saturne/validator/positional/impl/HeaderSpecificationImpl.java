package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validator.positional.HeaderEnum;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Header Specification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.HeaderSpecificationImpl#getCalculatedFieldType <em>Calculated Field Type</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validator.positional.impl.HeaderSpecificationImpl#getField <em>Field</em>}</li>
 * </ul>
 *
 * @generated
 */
public class HeaderSpecificationImpl extends MinimalEObjectImpl.Container implements HeaderSpecification {
	/**
	 * The default value of the '{@link #getCalculatedFieldType() <em>Calculated Field Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculatedFieldType()
	 * @generated
	 * @ordered
	 */
	protected static final HeaderEnum CALCULATED_FIELD_TYPE_EDEFAULT = HeaderEnum.NORM_VERSION;

	/**
	 * The cached value of the '{@link #getCalculatedFieldType() <em>Calculated Field Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculatedFieldType()
	 * @generated
	 * @ordered
	 */
	protected HeaderEnum calculatedFieldType = CALCULATED_FIELD_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField()
	 * @generated
	 * @ordered
	 */
	protected Field field;

	protected HeaderSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.HEADER_SPECIFICATION;
	}

	public HeaderEnum getCalculatedFieldType() {
		return calculatedFieldType;
	}

	public void setCalculatedFieldType(HeaderEnum newCalculatedFieldType) {
		HeaderEnum oldCalculatedFieldType = calculatedFieldType;
		calculatedFieldType = newCalculatedFieldType == null ? CALCULATED_FIELD_TYPE_EDEFAULT : newCalculatedFieldType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE, oldCalculatedFieldType,
					calculatedFieldType));
		}
	}

	public Field getField() {
		if (field != null && field.eIsProxy()) {
			InternalEObject oldField = (InternalEObject)field;
			field = (Field)eResolveProxy(oldField);
			if (field != oldField) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PositionalPackage.HEADER_SPECIFICATION__FIELD, oldField, field));
				}
			}
		}
		return field;
	}

	public Field basicGetField() {
		return field;
	}

	public void setField(Field newField) {
		Field oldField = field;
		field = newField;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.HEADER_SPECIFICATION__FIELD,
					oldField, field));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				return getCalculatedFieldType();
			case PositionalPackage.HEADER_SPECIFICATION__FIELD:
				if (resolve) return getField();
				return basicGetField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				setCalculatedFieldType((HeaderEnum)newValue);
				return;
			case PositionalPackage.HEADER_SPECIFICATION__FIELD:
				setField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				setCalculatedFieldType(CALCULATED_FIELD_TYPE_EDEFAULT);
				return;
			case PositionalPackage.HEADER_SPECIFICATION__FIELD:
				setField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.HEADER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				return calculatedFieldType != CALCULATED_FIELD_TYPE_EDEFAULT;
			case PositionalPackage.HEADER_SPECIFICATION__FIELD:
				return field != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (calculatedFieldType: ");
		result.append(calculatedFieldType);
		result.append(')');
		return result.toString();
	}

} //HeaderSpecificationImpl
