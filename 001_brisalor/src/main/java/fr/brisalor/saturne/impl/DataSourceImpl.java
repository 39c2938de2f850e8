package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class DataSourceImpl extends IdQualifiedElementImpl implements DataSource {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DataSourceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.DATA_SOURCE;
	}

} //DataSourceImpl
