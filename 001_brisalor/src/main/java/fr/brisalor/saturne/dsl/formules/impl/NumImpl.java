package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Num;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Num</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NumImpl extends LiteralImpl implements Num {
	/**
	 * @generated
	 */
	protected NumImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.NUM;
	}

} //NumImpl
