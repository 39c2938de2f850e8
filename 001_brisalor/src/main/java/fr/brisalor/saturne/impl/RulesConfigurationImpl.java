package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rules Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.RulesConfigurationImpl#getAliases <em>Aliases</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.RulesConfigurationImpl#getMacros <em>Macros</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.RulesConfigurationImpl#getExternalFunctions <em>External Functions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RulesConfigurationImpl extends MinimalEObjectImpl.Container implements RulesConfiguration {
	/**
	 * The cached value of the '{@link #getAliases() <em>Aliases</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAliases()
	 * @generated
	 * @ordered
	 */
	protected EList<Alias> aliases;

	/**
	 * The cached value of the '{@link #getMacros() <em>Macros</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMacros()
	 * @generated
	 * @ordered
	 */
	protected EList<Macro> macros;

	/**
	 * The cached value of the '{@link #getExternalFunctions() <em>External Functions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalFunctions()
	 * @generated
	 * @ordered
	 */
	protected EList<ExternalFunctionDefinition> externalFunctions;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RulesConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.RULES_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Alias> getAliases() {
		if (aliases == null) {
			aliases = new EObjectContainmentEList.Resolving<Alias>(Alias.class, this, SaturnePackage.RULES_CONFIGURATION__ALIASES);
		}
		return aliases;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Macro> getMacros() {
		if (macros == null) {
			macros = new EObjectContainmentEList.Resolving<Macro>(Macro.class, this, SaturnePackage.RULES_CONFIGURATION__MACROS);
		}
		return macros;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ExternalFunctionDefinition> getExternalFunctions() {
		if (externalFunctions == null) {
			externalFunctions = new EObjectContainmentEList.Resolving<ExternalFunctionDefinition>(ExternalFunctionDefinition.class, this, SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS);
		}
		return externalFunctions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaturnePackage.RULES_CONFIGURATION__ALIASES:
				return ((InternalEList<?>)getAliases()).basicRemove(otherEnd, msgs);
			case SaturnePackage.RULES_CONFIGURATION__MACROS:
				return ((InternalEList<?>)getMacros()).basicRemove(otherEnd, msgs);
			case SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS:
				return ((InternalEList<?>)getExternalFunctions()).basicRemove(otherEnd, msgs);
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
			case SaturnePackage.RULES_CONFIGURATION__ALIASES:
				return getAliases();
			case SaturnePackage.RULES_CONFIGURATION__MACROS:
				return getMacros();
			case SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS:
				return getExternalFunctions();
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
			case SaturnePackage.RULES_CONFIGURATION__ALIASES:
				getAliases().clear();
				getAliases().addAll((Collection<? extends Alias>)newValue);
				return;
			case SaturnePackage.RULES_CONFIGURATION__MACROS:
				getMacros().clear();
				getMacros().addAll((Collection<? extends Macro>)newValue);
				return;
			case SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS:
				getExternalFunctions().clear();
				getExternalFunctions().addAll((Collection<? extends ExternalFunctionDefinition>)newValue);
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
			case SaturnePackage.RULES_CONFIGURATION__ALIASES:
				getAliases().clear();
				return;
			case SaturnePackage.RULES_CONFIGURATION__MACROS:
				getMacros().clear();
				return;
			case SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS:
				getExternalFunctions().clear();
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
			case SaturnePackage.RULES_CONFIGURATION__ALIASES:
				return aliases != null && !aliases.isEmpty();
			case SaturnePackage.RULES_CONFIGURATION__MACROS:
				return macros != null && !macros.isEmpty();
			case SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS:
				return externalFunctions != null && !externalFunctions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RulesConfigurationImpl
