package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Field Specification</b></em>'.
 *
 *
 * The following features are implemented:
 * <ul>
 * <li>{@link FieldSpecificationImpl#getStartPosition <em>Start
 * Position</em>}</li>
 * <li>{@link FieldSpecificationImpl#getEndPosition <em>End Position</em>}</li>
 * <li>{@link FieldSpecificationImpl#getField <em>Field</em>}</li>
 * <li>{@link FieldSpecificationImpl#getEmptyRegex <em>Empty Regex</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FieldSpecificationImpl extends MinimalEObjectImpl.Container implements FieldSpecification {
	/**
	 * The default value of the '{@link #getStartPosition() <em>Start
	 * Position</em>}' attribute.
	 *
	 * @see #getStartPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int START_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStartPosition() <em>Start
	 * Position</em>}' attribute.
	 *
	 * @see #getStartPosition()
	 * @generated
	 * @ordered
	 */
	protected int startPosition = START_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndPosition() <em>End Position</em>}'
	 * attribute.
	 *
	 * @see #getEndPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int END_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEndPosition() <em>End Position</em>}'
	 * attribute.
	 *
	 * @see #getEndPosition()
	 * @generated
	 * @ordered
	 */
	protected int endPosition = END_POSITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' reference.
	 *
	 * @see #getField()
	 * @generated
	 * @ordered
	 */
	protected Field field;

	/**
	 * The default value of the '{@link #getEmptyRegex() <em>Empty Regex</em>}'
	 * attribute.
	 *
	 * @see #getEmptyRegex()
	 * @generated
	 * @ordered
	 */
	protected static final String EMPTY_REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmptyRegex() <em>Empty Regex</em>}'
	 * attribute.
	 *
	 * @see #getEmptyRegex()
	 * @generated
	 * @ordered
	 */
	protected String emptyRegex = EMPTY_REGEX_EDEFAULT;

	protected FieldSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.FIELD_SPECIFICATION;
	}

	@Override
	public int getStartPosition() {
		return startPosition;
	}

	@Override
	public void setStartPosition(int newStartPosition) {
		int oldStartPosition = startPosition;
		startPosition = newStartPosition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,PositionalPackage.FIELD_SPECIFICATION__START_POSITION,
					oldStartPosition, startPosition));
		}
	}

	@Override
	public int getEndPosition() {
		return endPosition;
	}

	@Override
	public void setEndPosition(int newEndPosition) {
		int oldEndPosition = endPosition;
		endPosition = newEndPosition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,PositionalPackage.FIELD_SPECIFICATION__END_POSITION,
					oldEndPosition, endPosition));
		}
	}

	@Override
	public Field getField() {
		if (field != null && field.eIsProxy()) {
			InternalEObject oldField = (InternalEObject) field;
			field = (Field) eResolveProxy(oldField);
			if (field != oldField) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,PositionalPackage.FIELD_SPECIFICATION__FIELD,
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
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.FIELD_SPECIFICATION__FIELD, oldField,
					field));
		}
	}

	@Override
	public String getEmptyRegex() {
		return emptyRegex;
	}

	@Override
	public void setEmptyRegex(String newEmptyRegex) {
		String oldEmptyRegex = emptyRegex;
		emptyRegex = newEmptyRegex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX,
					oldEmptyRegex, emptyRegex));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.FIELD_SPECIFICATION__START_POSITION:
				return getStartPosition();
			case PositionalPackage.FIELD_SPECIFICATION__END_POSITION:
				return getEndPosition();
			case PositionalPackage.FIELD_SPECIFICATION__FIELD:
				if (resolve)
					return getField();
				return basicGetField();
			case PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX:
				return getEmptyRegex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.FIELD_SPECIFICATION__START_POSITION:
				setStartPosition((Integer)newValue);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__END_POSITION:
				setEndPosition((Integer)newValue);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__FIELD:
				setField((Field)newValue);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX:
				setEmptyRegex((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PositionalPackage.FIELD_SPECIFICATION__START_POSITION:
				setStartPosition(START_POSITION_EDEFAULT);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__END_POSITION:
				setEndPosition(END_POSITION_EDEFAULT);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__FIELD:
				setField((Field)null);
				return;
			case PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX:
				setEmptyRegex(EMPTY_REGEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.FIELD_SPECIFICATION__START_POSITION:
				return startPosition != START_POSITION_EDEFAULT;
			case PositionalPackage.FIELD_SPECIFICATION__END_POSITION:
				return endPosition != END_POSITION_EDEFAULT;
			case PositionalPackage.FIELD_SPECIFICATION__FIELD:
				return field != null;
			case PositionalPackage.FIELD_SPECIFICATION__EMPTY_REGEX:
				return EMPTY_REGEX_EDEFAULT == null ? emptyRegex != null : !EMPTY_REGEX_EDEFAULT.equals(emptyRegex);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (startPosition: ");
		result.append(startPosition);
		result.append(", endPosition: ");
		result.append(endPosition);
		result.append(", emptyRegex: ");
		result.append(emptyRegex);
		result.append(')');
		return result.toString();
	}

} // FieldSpecificationImpl
