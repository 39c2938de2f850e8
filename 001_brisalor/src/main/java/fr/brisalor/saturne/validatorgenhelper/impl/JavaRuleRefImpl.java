package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.validatorgenhelper.JavaRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Java Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.JavaRuleRefImpl#getRuleClass <em>Rule Class</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class JavaRuleRefImpl extends RuleRefImpl implements JavaRuleRef {
	/**
	 * The default value of the '{@link #getRuleClass() <em>Rule Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleClass()
	 * @generated
	 * @ordered
	 */
	protected static final String RULE_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRuleClass() <em>Rule Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleClass()
	 * @generated
	 * @ordered
	 */
	protected String ruleClass = RULE_CLASS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected JavaRuleRefImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ValidatorgenhelperPackage.Literals.JAVA_RULE_REF;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRuleClass() {
		return ruleClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRuleClass(String newRuleClass) {
		String oldRuleClass = ruleClass;
		ruleClass = newRuleClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValidatorgenhelperPackage.JAVA_RULE_REF__RULE_CLASS, oldRuleClass, ruleClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ValidatorgenhelperPackage.JAVA_RULE_REF__RULE_CLASS:
				return getRuleClass();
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
			case ValidatorgenhelperPackage.JAVA_RULE_REF__RULE_CLASS:
				setRuleClass((String)newValue);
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
			case ValidatorgenhelperPackage.JAVA_RULE_REF__RULE_CLASS:
				setRuleClass(RULE_CLASS_EDEFAULT);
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
			case ValidatorgenhelperPackage.JAVA_RULE_REF__RULE_CLASS:
				return RULE_CLASS_EDEFAULT == null ? ruleClass != null : !RULE_CLASS_EDEFAULT.equals(ruleClass);
		}
		return super.eIsSet(featureID);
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
		result.append(" (ruleClass: ");
		result.append(ruleClass);
		result.append(')');
		return result.toString();
	}

} //JavaRuleRefImpl
