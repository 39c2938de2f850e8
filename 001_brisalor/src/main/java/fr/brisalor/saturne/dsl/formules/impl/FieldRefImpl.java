package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Field Ref</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.FieldRefImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.FieldRefImpl#getContextVariable <em>Context Variable</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FieldRefImpl extends MinimalEObjectImpl.Container implements FieldRef {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getContextVariable() <em>Context Variable</em>}' attribute.
	 * @see #getContextVariable()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTEXT_VARIABLE_EDEFAULT = "root";

	/**
	 * The cached value of the '{@link #getContextVariable() <em>Context Variable</em>}' attribute.
	 * @see #getContextVariable()
	 * @generated
	 * @ordered
	 */
	protected String contextVariable = CONTEXT_VARIABLE_EDEFAULT;

	/**
	 * @generated
	 */
	protected FieldRefImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.FIELD_REF;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.FIELD_REF__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	@Override
	public String getContextVariable() {
		return contextVariable;
	}

	/**
	 * @generated
	 */
	@Override
	public void setContextVariable(String newContextVariable) {
		String oldContextVariable = contextVariable;
		contextVariable = newContextVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.FIELD_REF__CONTEXT_VARIABLE, oldContextVariable, contextVariable));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.FIELD_REF__NAME:
				return getName();
			case FormulesPackage.FIELD_REF__CONTEXT_VARIABLE:
				return getContextVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulesPackage.FIELD_REF__NAME:
				setName((String)newValue);
				return;
			case FormulesPackage.FIELD_REF__CONTEXT_VARIABLE:
				setContextVariable((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormulesPackage.FIELD_REF__NAME:
				setName(NAME_EDEFAULT);
				return;
			case FormulesPackage.FIELD_REF__CONTEXT_VARIABLE:
				setContextVariable(CONTEXT_VARIABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormulesPackage.FIELD_REF__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case FormulesPackage.FIELD_REF__CONTEXT_VARIABLE:
				return CONTEXT_VARIABLE_EDEFAULT == null ? contextVariable != null : !CONTEXT_VARIABLE_EDEFAULT.equals(contextVariable);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", contextVariable: ");
		result.append(contextVariable);
		result.append(')');
		return result.toString();
	}

} //FieldRefImpl
