package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The implementation of the '<em><b>Enum Data Type</b></em>' model object.
 * </p>
 * <p>
 * Feature list:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.EnumDataTypeImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EnumDataTypeImpl extends DataTypeImpl implements EnumDataType {
    /**
     * <p>
     * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
     * EAnnotation {@generated}
     * </p>
     *
     * @see #getValues()
     * @generated
     * @ordered
     */
    protected EList<Value> values;

    /**
     * <p>
     * Constructs a new EnumDataTypeImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected EnumDataTypeImpl() {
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
        return SaturnePackage.Literals.ENUM_DATA_TYPE;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Values</b></em>' containment reference list. EAnnotation
     * {@generated}
     * </p>
     * <p>
     * <p>
     * If the meaning of the '<em>Values</em>' containment reference list isn't clear, there really
     * should be more of a description here...
     * </p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Values</em>' containment reference list.
     * @see fr.brisalor.saturne.SaturnePackage#getEnumDataType_Values()
     * @model containment="true" type="fr.brisalor.saturne.Value" opposite="enumDataType"
     * @generated
     */
    @Override
    public EList<Value> getValues() {
        if (values == null) {
            values = new EObjectContainmentEList.Resolving<Value>(Value.class, this, SaturnePackage.ENUM_DATA_TYPE__VALUES);
        }
        return values;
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
            case SaturnePackage.ENUM_DATA_TYPE__VALUES:
                return ((InternalEList) getValues()).basicRemove(otherEnd, msgs);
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
            case SaturnePackage.ENUM_DATA_TYPE__VALUES:
                return getValues();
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
            case SaturnePackage.ENUM_DATA_TYPE__VALUES:
                getValues().clear();
                getValues().addAll((Collection<? extends Value>) newValue);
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
            case SaturnePackage.ENUM_DATA_TYPE__VALUES:
                getValues().clear();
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
            case SaturnePackage.ENUM_DATA_TYPE__VALUES:
                return values != null && !values.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // EnumDataTypeImpl
