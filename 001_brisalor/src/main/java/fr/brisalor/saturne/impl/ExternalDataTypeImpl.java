package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.CsvDataValue;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.FilterType;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The implementation of the '<em><b>External Data Type</b></em>' model object.
 * </p>
 * <p>
 * Feature list:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.ExternalDataTypeImpl#getExternalDataTables <em>External Data Tables</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ExternalDataTypeImpl#getIncludeExcludeValues <em>Include Exclude Values</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ExternalDataTypeImpl#getFilter <em>Filter</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExternalDataTypeImpl extends DataTypeImpl implements ExternalDataType {
    /**
     * <p>
     * The cached value of the '{@link #getExternalDataTables() <em>External Data Tables</em>}'
     * containment reference list. EAnnotation {@generated}
     * </p>
     *
     * @see #getExternalDataTables()
     * @generated
     * @ordered
     */
    protected EList<ExternalDataTable> externalDataTables;

    /**
     * <p>
     * The cached value of the '{@link #getIncludeExcludeValues() <em>Include Exclude Values</em>}'
     * containment reference list. EAnnotation {@generated}
     * </p>
     *
     * @see #getIncludeExcludeValues()
     * @generated
     * @ordered
     */
    protected EList<CsvDataValue> includeExcludeValues;

    /**
     * <p>
     * The default value of the '{@link #getFilter() <em>Filter</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getFilter()
     * @generated
     * @ordered
     */
    protected static final FilterType FILTER_EDEFAULT = FilterType.EXCLUDE;

    /**
     * <p>
     * The cached value of the '{@link #getFilter() <em>Filter</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getFilter()
     * @generated
     * @ordered
     */
    protected FilterType filter = FILTER_EDEFAULT;

    /**
     * <p>
     * Constructs a new ExternalDataTypeImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected ExternalDataTypeImpl() {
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
        return SaturnePackage.Literals.EXTERNAL_DATA_TYPE;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>External Data Tables</b></em>' containment reference list.
     * EAnnotation {@generated}
     * </p>
     * <p>
     * If the meaning of the '<em>External Data Tables</em>' containment reference list isn't
     * clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>External Data Tables</em>' containment reference list.
     * @see fr.brisalor.saturne.SaturnePackage#getExternalDataType_ExternalDataTables()
     * @model containment="true" type="fr.brisalor.saturne.ExternalDataTable"
     * @generated
     */
    @Override
    public EList<ExternalDataTable> getExternalDataTables() {
        if (externalDataTables == null) {
            externalDataTables = new EObjectContainmentEList.Resolving<ExternalDataTable>(ExternalDataTable.class, this,
                    SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES);
        }
        return externalDataTables;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Include Exclude Values</b></em>' containment reference
     * list. EAnnotation {@generated}
     * </p>
     * <p>
     * TODO add the description for the LOV
     * </p>
     * <p>
     * <p>
     * If the meaning of the '<em>Include Exclude Values</em>' containment reference list isn't
     * clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Include Exclude Values</em>' containment reference list.
     * @see fr.brisalor.saturne.SaturnePackage#getExternalDataType_IncludeExcludeValues()
     * @model containment="true" dataTypeOrder="0WS"
     * @generated
     */
    @Override
    public EList<CsvDataValue> getIncludeExcludeValues() {
        if (includeExcludeValues == null) {
            includeExcludeValues = new EObjectContainmentEList.Resolving<CsvDataValue>(CsvDataValue.class, this,
                    10);
        }
        return includeExcludeValues;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Filter</b></em>' attribute. The default value is
     * <code>"exclude"</code>. The literals are from the enumeration {@link fr.brisalor.saturne.FilterType}.
     * EAnnotation {@generated}
     * </p>
     * <p>
     * <p>
     * If the meaning of the '<em>Filter</em>' attribute isn't clear, there really should be more of
     * a description here...
     * </p>
     * <!-- end-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Filter</em>' attribute.
     * @see fr.brisalor.saturne.FilterType
     * @see #setFilter(FilterType)
     * @see fr.brisalor.saturne.SaturnePackage#getExternalDataType_Filter()
     * @model default="exclude"
     * @generated
     */
    @Override
    public FilterType getFilter() {
        return filter;
    }

    /**
     * <p>
     * Sets the value of the '{@link fr.brisalor.saturne.ExternalDataType#getFilter <em>Filter</em>}'
     * attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @param value the new value of the '<em>Filter</em>' attribute.
     * @see fr.brisalor.saturne.FilterType
     * @see #getFilter()
     * @generated
     */
    @Override
    public void setFilter(FilterType value) {
        FilterType oldFilter = filter;
        filter = value == null ? FILTER_EDEFAULT : value;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11,
                    oldFilter, filter));
        }
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param otherEnd The other end of the remove relation.
     * @param featureID The id of the literal feature of the source class.
     * @param msgs The notifications chain submitted to accumulate the response for the count.
     * @return the notification chain.
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES:
                return ((InternalEList) getExternalDataTables()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList) getIncludeExcludeValues()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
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
            case SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES:
                return getExternalDataTables();
            case 10:
                return getIncludeExcludeValues();
            case 11:
                return getFilter();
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
            case SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES:
                getExternalDataTables().clear();
                getExternalDataTables().addAll((Collection<? extends ExternalDataTable>) newValue);
                return;
            case 10:
                getIncludeExcludeValues().clear();
                getIncludeExcludeValues().addAll((Collection<? extends CsvDataValue>) newValue);
                return;
            case 11:
                setFilter((FilterType) newValue);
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
            case SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES:
                getExternalDataTables().clear();
                return;
            case 10:
                getIncludeExcludeValues().clear();
                return;
            case 11:
                setFilter(FILTER_EDEFAULT);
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
            case SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES:
                return externalDataTables != null && !externalDataTables.isEmpty();
            case 10:
                return includeExcludeValues != null && !includeExcludeValues.isEmpty();
            case 11:
                return filter != FILTER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @return a {@link String} representation of the current object.
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (filter: ");
        result.append(filter);
        result.append(')');
        return result.toString();
    }

} // ExternalDataTypeImpl
