package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reused Field</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReusedFieldImpl extends FieldImpl implements ReusedField {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReusedFieldImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.REUSED_FIELD;
	}

} //ReusedFieldImpl
