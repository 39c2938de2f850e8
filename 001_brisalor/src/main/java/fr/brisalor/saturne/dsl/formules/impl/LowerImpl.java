package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Lower;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lower</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LowerImpl extends BinaryImpl implements Lower {
	/**
	 * @generated
	 */
	protected LowerImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.LOWER;
	}

} //LowerImpl
