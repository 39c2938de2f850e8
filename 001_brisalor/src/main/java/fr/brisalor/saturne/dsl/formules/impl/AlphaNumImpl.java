package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alpha Num</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AlphaNumImpl extends LiteralImpl implements AlphaNum {
	/**
	 * @generated
	 */
	protected AlphaNumImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.ALPHA_NUM;
	}

} //AlphaNumImpl
