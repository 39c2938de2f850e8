package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Bound Refinement</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.BoundRefinementImpl#getNewBound <em>New Bound</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BoundRefinementImpl extends MinimalEObjectImpl.Container implements BoundRefinement {
	/**
	 * The default value of the '{@link #getNewBound() <em>New Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNewBound()
	 * @generated
	 * @ordered
	 */
	protected static final int NEW_BOUND_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNewBound() <em>New Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNewBound()
	 * @generated
	 * @ordered
	 */
	protected int newBound = NEW_BOUND_EDEFAULT;

	protected BoundRefinementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.BOUND_REFINEMENT;
	}

	public int getNewBound() {
		return newBound;
	}

	public void setNewBound(int newNewBound) {
		int oldNewBound = newBound;
		newBound = newNewBound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BOUND_REFINEMENT__NEW_BOUND, oldNewBound, newBound));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.BOUND_REFINEMENT__NEW_BOUND:
				return getNewBound();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.BOUND_REFINEMENT__NEW_BOUND:
				setNewBound((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.BOUND_REFINEMENT__NEW_BOUND:
				setNewBound(NEW_BOUND_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.BOUND_REFINEMENT__NEW_BOUND:
				return newBound != NEW_BOUND_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (newBound: ");
		result.append(newBound);
		result.append(')');
		return result.toString();
	}

} //BoundRefinementImpl
