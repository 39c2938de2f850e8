package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alphanumeric Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AlphanumericDataTypeImpl extends DataTypeImpl implements AlphanumericDataType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AlphanumericDataTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.ALPHANUMERIC_DATA_TYPE;
	}

} //AlphanumericDataTypeImpl
