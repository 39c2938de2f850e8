package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.PositionalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Empty Definition</b></em>'.
 *
 *
 * The following features are implemented:
 * <ul>
 *   <li>{@link EmptyDefinitionImpl#getRegex <em>Regex</em>}</li>
 *   <li>{@link EmptyDefinitionImpl#getNature <em>Nature</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EmptyDefinitionImpl extends MinimalEObjectImpl.Container implements EmptyDefinition {
	/**
	 * The default value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * @see #getRegex()
	 * @generated
	 * @ordered
	 */
	protected static final String REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * @see #getRegex()
	 * @generated
	 * @ordered
	 */
	protected String regex = REGEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getNature() <em>Nature</em>}' attribute.
	 * @see #getNature()
	 * @generated
	 * @ordered
	 */
	protected static final NatureType NATURE_EDEFAULT = NatureType.ALPHANUMERIC;

	/**
	 * The cached value of the '{@link #getNature() <em>Nature</em>}' attribute.
	 * @see #getNature()
	 * @generated
	 * @ordered
	 */
	protected NatureType nature = NATURE_EDEFAULT;

	protected EmptyDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.EMPTY_DEFINITION;
	}

	@Override
	public String getRegex() {
		return regex;
	}

	@Override
	public void setRegex(String newRegex) {
		String oldRegex = regex;
		regex = newRegex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.EMPTY_DEFINITION__REGEX, oldRegex,
					regex));
		}
	}

	@Override
	public NatureType getNature() {
		return nature;
	}

	@Override
	public void setNature(NatureType newNature) {
		NatureType oldNature = nature;
		nature = newNature == null ? NATURE_EDEFAULT : newNature;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.EMPTY_DEFINITION__NATURE, oldNature,
					nature));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.EMPTY_DEFINITION__REGEX:
				return getRegex();
			case PositionalPackage.EMPTY_DEFINITION__NATURE:
				return getNature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.EMPTY_DEFINITION__REGEX:
				setRegex((String)newValue);
				return;
			case PositionalPackage.EMPTY_DEFINITION__NATURE:
				setNature((NatureType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PositionalPackage.EMPTY_DEFINITION__REGEX:
				setRegex(REGEX_EDEFAULT);
				return;
			case PositionalPackage.EMPTY_DEFINITION__NATURE:
				setNature(NATURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.EMPTY_DEFINITION__REGEX:
				return REGEX_EDEFAULT == null ? regex != null : !REGEX_EDEFAULT.equals(regex);
			case PositionalPackage.EMPTY_DEFINITION__NATURE:
				return nature != NATURE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (regex: ");
		result.append(regex);
		result.append(", nature: ");
		result.append(nature);
		result.append(')');
		return result.toString();
	}

} // EmptyDefinitionImpl
