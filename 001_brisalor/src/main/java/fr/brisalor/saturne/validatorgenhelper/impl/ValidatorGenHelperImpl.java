package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validatorgenhelper.RuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Validator Gen Helper</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl#getRulesRef <em>Rules Ref</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl#getValidationExecContexts <em>Validation Exec Contexts</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl#getAllSemanticUsedData <em>All Semantic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl#getKbName <em>Kb Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl#getStandard <em>Standard</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValidatorGenHelperImpl extends EObjectImpl implements ValidatorGenHelper {
	/**
	 * The cached value of the '{@link #getRulesRef() <em>Rules Ref</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRulesRef()
	 * @generated
	 * @ordered
	 */
	protected EList<RuleRef> rulesRef;

	/**
	 * The cached value of the '{@link #getValidationExecContexts() <em>Validation Exec Contexts</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidationExecContexts()
	 * @generated
	 * @ordered
	 */
	protected EList<ValidationExecContext> validationExecContexts;

	/**
	 * The cached value of the '{@link #getAllSemanticUsedData() <em>All Semantic Used Data</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllSemanticUsedData()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> allSemanticUsedData;

	/**
	 * The default value of the '{@link #getKbName() <em>Kb Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKbName()
	 * @generated
	 * @ordered
	 */
	protected static final String KB_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKbName() <em>Kb Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKbName()
	 * @generated
	 * @ordered
	 */
	protected String kbName = KB_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStandard() <em>Standard</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStandard()
	 * @generated
	 * @ordered
	 */
	protected Standard standard;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ValidatorGenHelperImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ValidatorgenhelperPackage.Literals.VALIDATOR_GEN_HELPER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<RuleRef> getRulesRef() {
		if (rulesRef == null) {
			rulesRef = new EObjectContainmentEList<RuleRef>(RuleRef.class, this, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF);
		}
		return rulesRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ValidationExecContext> getValidationExecContexts() {
		if (validationExecContexts == null) {
			validationExecContexts = new EObjectContainmentEList<ValidationExecContext>(ValidationExecContext.class, this, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS);
		}
		return validationExecContexts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Field> getAllSemanticUsedData() {
		if (allSemanticUsedData == null) {
			allSemanticUsedData = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA);
		}
		return allSemanticUsedData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getKbName() {
		return kbName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setKbName(String newKbName) {
		String oldKbName = kbName;
		kbName = newKbName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__KB_NAME, oldKbName, kbName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Standard getStandard() {
		if (standard != null && standard.eIsProxy()) {
			InternalEObject oldStandard = (InternalEObject) standard;
			standard = (Standard) eResolveProxy(oldStandard);
			if (standard != oldStandard) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD, oldStandard, standard));
			}
		}
		return standard;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Standard basicGetStandard() {
		return standard;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStandard(Standard newStandard) {
		Standard oldStandard = standard;
		standard = newStandard;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD, oldStandard, standard));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF:
				return ((InternalEList<?>)getRulesRef()).basicRemove(otherEnd, msgs);
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS:
				return ((InternalEList<?>)getValidationExecContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF:
				return getRulesRef();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS:
				return getValidationExecContexts();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA:
				return getAllSemanticUsedData();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__KB_NAME:
				return getKbName();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD:
				if (resolve) return getStandard();
				return basicGetStandard();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF:
				getRulesRef().clear();
				getRulesRef().addAll((Collection<? extends RuleRef>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS:
				getValidationExecContexts().clear();
				getValidationExecContexts().addAll((Collection<? extends ValidationExecContext>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA:
				getAllSemanticUsedData().clear();
				getAllSemanticUsedData().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__KB_NAME:
				setKbName((String)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD:
				setStandard((Standard)newValue);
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
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF:
				getRulesRef().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS:
				getValidationExecContexts().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA:
				getAllSemanticUsedData().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__KB_NAME:
				setKbName(KB_NAME_EDEFAULT);
				return;
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD:
				setStandard((Standard)null);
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
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__RULES_REF:
				return rulesRef != null && !rulesRef.isEmpty();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS:
				return validationExecContexts != null && !validationExecContexts.isEmpty();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA:
				return allSemanticUsedData != null && !allSemanticUsedData.isEmpty();
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__KB_NAME:
				return KB_NAME_EDEFAULT == null ? kbName != null : !KB_NAME_EDEFAULT.equals(kbName);
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER__STANDARD:
				return standard != null;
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
		result.append(" (kbName: ");
		result.append(kbName);
		result.append(')');
		return result.toString();
	}

} //ValidatorGenHelperImpl
