package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Equiv</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class EquivImpl extends BinaryImpl implements Equiv {
	/**
	 * @generated
	 */
	protected EquivImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.EQUIV;
	}

} //EquivImpl
