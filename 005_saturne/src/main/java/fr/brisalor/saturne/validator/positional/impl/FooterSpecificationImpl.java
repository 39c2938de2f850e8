package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validator.positional.FooterEnum;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Footer Specification</b></em>
 * '.
 *
 *
 * The following features are implemented:
 * <ul>
 * <li>{@link FooterSpecificationImpl#getCalculatedFieldType <em>Calculated Field
 * Type</em>}</li>
 * <li>{@link FooterSpecificationImpl#getField <em>Field</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FooterSpecificationImpl extends MinimalEObjectImpl.Container implements FooterSpecification {
	/**
	 * The default value of the '{@link #getCalculatedFieldType() <em>Calculated
	 * Field Type</em>}' attribute.
	 *
	 * @see #getCalculatedFieldType()
	 * @generated
	 * @ordered
	 */
	protected static final FooterEnum CALCULATED_FIELD_TYPE_EDEFAULT = FooterEnum.FIELDS_NUMBER;

	/**
	 * The cached value of the '{@link #getCalculatedFieldType() <em>Calculated
	 * Field Type</em>}' attribute.
	 *
	 * @see #getCalculatedFieldType()
	 * @generated
	 * @ordered
	 */
	protected FooterEnum calculatedFieldType = CALCULATED_FIELD_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' reference.
	 *
	 * @see #getField()
	 * @generated
	 * @ordered
	 */
	protected Field field;

	protected FooterSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.FOOTER_SPECIFICATION;
	}

	@Override
	public FooterEnum getCalculatedFieldType() {
		return calculatedFieldType;
	}

	@Override
	public void setCalculatedFieldType(FooterEnum newCalculatedFieldType) {
		FooterEnum oldCalculatedFieldType = calculatedFieldType;
		calculatedFieldType = newCalculatedFieldType == null ? CALCULATED_FIELD_TYPE_EDEFAULT : newCalculatedFieldType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE,
					oldCalculatedFieldType, calculatedFieldType));
		}
	}

	@Override
	public Field getField() {
		if (field != null && field.eIsProxy()) {
			InternalEObject oldField = (InternalEObject) field;
			field = (Field) eResolveProxy(oldField);
			if (field != oldField) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,PositionalPackage.FOOTER_SPECIFICATION__FIELD,
							oldField, field));
				}
			}
		}
		return field;
	}

	public Field basicGetField() {
		return field;
	}

	@Override
	public void setField(Field newField) {
		Field oldField = field;
		field = newField;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					PositionalPackage.FOOTER_SPECIFICATION__FIELD, oldField, field));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				return getCalculatedFieldType();
			case PositionalPackage.FOOTER_SPECIFICATION__FIELD:
				if (resolve)
					return getField();
				return basicGetField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				setCalculatedFieldType((FooterEnum)newValue);
				return;
			case PositionalPackage.FOOTER_SPECIFICATION__FIELD:
				setField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				setCalculatedFieldType(CALCULATED_FIELD_TYPE_EDEFAULT);
				return;
			case PositionalPackage.FOOTER_SPECIFICATION__FIELD:
				setField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.FOOTER_SPECIFICATION__CALCULATED_FIELD_TYPE:
				return calculatedFieldType != CALCULATED_FIELD_TYPE_EDEFAULT;
			case PositionalPackage.FOOTER_SPECIFICATION__FIELD:
				return field != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (calculatedFieldType: ");
		result.append(calculatedFieldType);
		result.append(')');
		return result.toString();
	}

} // FooterSpecificationImpl
