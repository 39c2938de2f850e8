package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reused Dsl Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ReusedDslRuleRefImpl#getReusingField <em>Reusing Field</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ReusedDslRuleRefImpl extends DslRuleRefImpl implements ReusedDslRuleRef {
	/**
	 * The cached value of the '{@link #getReusingField() <em>Reusing Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReusingField()
	 * @generated
	 * @ordered
	 */
	protected Field reusingField;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReusedDslRuleRefImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ValidatorgenhelperPackage.Literals.REUSED_DSL_RULE_REF;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field getReusingField() {
		if (reusingField != null && reusingField.eIsProxy()) {
			InternalEObject oldReusingField = (InternalEObject)reusingField;
			reusingField = (Field)eResolveProxy(oldReusingField);
			if (reusingField != oldReusingField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD, oldReusingField, reusingField));
			}
		}
		return reusingField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field basicGetReusingField() {
		return reusingField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReusingField(Field newReusingField) {
		Field oldReusingField = reusingField;
		reusingField = newReusingField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD, oldReusingField, reusingField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD:
				if (resolve) return getReusingField();
				return basicGetReusingField();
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
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD:
				setReusingField((Field)newValue);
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
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD:
				setReusingField((Field)null);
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
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF__REUSING_FIELD:
				return reusingField != null;
		}
		return super.eIsSet(featureID);
	}

} //ReusedDslRuleRefImpl
