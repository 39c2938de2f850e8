package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Children;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Children</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ChildrenImpl extends ChildImpl implements Children {
	/**
	 * @generated
	 */
	protected ChildrenImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.CHILDREN;
	}

} //ChildrenImpl
