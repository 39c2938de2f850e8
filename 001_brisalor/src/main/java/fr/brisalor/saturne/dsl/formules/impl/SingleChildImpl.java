package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.SingleChild;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Single Child</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SingleChildImpl extends ChildImpl implements SingleChild {
	/**
	 * @generated
	 */
	protected SingleChildImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.SINGLE_CHILD;
	}

} //SingleChildImpl
