package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Imply;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Imply</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ImplyImpl extends BinaryImpl implements Imply {
	/**
	 * @generated
	 */
	protected ImplyImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.IMPLY;
	}

} //ImplyImpl
