package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Greater Equal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GreaterEqualImpl extends BinaryImpl implements GreaterEqual {
	/**
	 * @generated
	 */
	protected GreaterEqualImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.GREATER_EQUAL;
	}

} //GreaterEqualImpl
