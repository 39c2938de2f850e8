package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ForeignKeyBinding;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Foreign Key Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.ForeignKeyBindingImpl#getLocalField <em>Local Field</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ForeignKeyBindingImpl#getForeignField <em>Foreign Field</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ForeignKeyBindingImpl extends AbstractBindingImpl implements ForeignKeyBinding {
	/**
	 * The cached value of the '{@link #getLocalField() <em>Local Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalField()
	 * @generated
	 * @ordered
	 */
	protected Field localField;

	/**
	 * The cached value of the '{@link #getForeignField() <em>Foreign Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getForeignField()
	 * @generated
	 * @ordered
	 */
	protected Field foreignField;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ForeignKeyBindingImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.FOREIGN_KEY_BINDING;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Field getLocalField() {
		if (localField != null && localField.eIsProxy()) {
			InternalEObject oldLocalField = (InternalEObject)localField;
			localField = (Field)eResolveProxy(oldLocalField);
			if (localField != oldLocalField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldLocalField, localField));
			}
		}
		return localField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field basicGetLocalField() {
		return localField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLocalField(Field newLocalField) {
		Field oldLocalField = localField;
		localField = newLocalField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLocalField, localField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Field getForeignField() {
		if (foreignField != null && foreignField.eIsProxy()) {
			InternalEObject oldForeignField = (InternalEObject)foreignField;
			foreignField = (Field)eResolveProxy(oldForeignField);
			if (foreignField != oldForeignField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldForeignField, foreignField));
			}
		}
		return foreignField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field basicGetForeignField() {
		return foreignField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setForeignField(Field newForeignField) {
		Field oldForeignField = foreignField;
		foreignField = newForeignField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldForeignField, foreignField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				if (resolve) return getLocalField();
				return basicGetLocalField();
			case 8:
				if (resolve) return getForeignField();
				return basicGetForeignField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setLocalField((Field)newValue);
				return;
			case 8:
				setForeignField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setLocalField((Field)null);
				return;
			case 8:
				setForeignField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				return localField != null;
			case 8:
				return foreignField != null;
		}
		return super.eIsSet(featureID);
	}

} //ForeignKeyBindingImpl
