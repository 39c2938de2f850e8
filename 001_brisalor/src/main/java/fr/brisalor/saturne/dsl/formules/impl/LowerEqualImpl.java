package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.LowerEqual;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lower Equal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LowerEqualImpl extends BinaryImpl implements LowerEqual {
	/**
	 * @generated
	 */
	protected LowerEqualImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.LOWER_EQUAL;
	}

} //LowerEqualImpl
