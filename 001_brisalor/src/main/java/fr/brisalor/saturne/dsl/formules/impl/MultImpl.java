package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Mult;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Mult</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MultImpl extends NaryImpl implements Mult {
	/**
	 * @generated
	 */
	protected MultImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.MULT;
	}

} //MultImpl
