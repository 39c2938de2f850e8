package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <p>
 * The implementation of the '<em><b>External Data Table</b></em>' model object.
 * </p>
 * <p>
 * Feature list:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.ExternalDataTableImpl#getDataSource <em>Data Source</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ExternalDataTableImpl extends MinimalEObjectImpl.Container implements ExternalDataTable {
    /**
     * <p>
     * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' reference. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getDataSource()
     * @generated
     * @ordered
     */
    protected DataSource dataSource;

    /**
     * <p>
     * Constructs a new ExternalDataTableImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected ExternalDataTableImpl() {
        super();
    }

    /**
     * <p>
     * Returns the {@link EClass meta object} corresponding to this class. EAnnotation
     * {@generated}
     * </p>
     *
     * @return the {@link EClass meta object} corresponding to this class.
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SaturnePackage.Literals.EXTERNAL_DATA_TABLE;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Data Source</b></em>' reference. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em><b>Data Source</b></em>' reference.
     * @see #setDataSource(DataSource)
     * @see fr.brisalor.saturne.SaturnePackage#getExternalDataTable_DataSource()
     * @model opposite="externalDataTables"
     * @generated
     */
    @Override
    public DataSource getDataSource() {
        if (dataSource != null && dataSource.eIsProxy()) {
            InternalEObject oldDataSource = (InternalEObject) dataSource;
            dataSource = (DataSource) eResolveProxy(oldDataSource);
            if (dataSource != oldDataSource) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE, oldDataSource, dataSource));
                }
            }
        }
        return dataSource;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Data Source</b></em>' reference. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em><b>Data Source</b></em>' reference.
     * @see #setDataSource(DataSource)
     * @see fr.brisalor.saturne.SaturnePackage#getExternalDataTable_DataSource()
     * @model resolveProxies="false" opposite="externalDataTables"
     * @generated
     */
    public DataSource basicGetDataSource() {
        return dataSource;
    }

    /**
     * <p>
     * Sets the value of the '{@link fr.brisalor.saturne.ExternalDataTable#getDataSource <em>Data Source</em>}'
     * reference. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @param value the new value of the '<em>Data Source</em>' reference.
     * @see #getDataSource()
     * @generated
     */
    @Override
    public void setDataSource(DataSource value) {
        DataSource oldDataSource = dataSource;
        dataSource = value;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE, oldDataSource, dataSource));
        }
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @param resolve If the model object should be resolved.
     * @param coreType If the method should return a core type.
     * @return The value of the specified feature.
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE:
                if (resolve) {
                    return getDataSource();
                }
                return basicGetDataSource();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @param newValue The new value of the specified feature.
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE:
                setDataSource((DataSource) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE:
                setDataSource((DataSource) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @return If the specified feature is set.
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE:
                return dataSource != null;
        }
        return super.eIsSet(featureID);
    }

} // ExternalDataTableImpl
