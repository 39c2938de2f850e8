package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Child;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Child</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ChildImpl extends NodeExpressionImpl implements Child {
	/**
	 * @generated
	 */
	protected ChildImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.CHILD;
	}

} //ChildImpl
