package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.ValueList;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>In</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.InImpl#getLeftOp <em>Left Op</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.InImpl#getRightOp <em>Right Op</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InImpl extends MinimalEObjectImpl.Container implements In {
	/**
	 * The cached value of the '{@link #getLeftOp() <em>Left Op</em>}' containment reference.
	 * @see #getLeftOp()
	 * @generated
	 * @ordered
	 */
	protected Expression leftOp;

	/**
	 * The cached value of the '{@link #getRightOp() <em>Right Op</em>}' containment reference.
	 * @see #getRightOp()
	 * @generated
	 * @ordered
	 */
	protected ValueList rightOp;

	/**
	 * @generated
	 */
	protected InImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.IN;
	}

	/**
	 * @generated
	 */
	@Override
	public Expression getLeftOp() {
		return leftOp;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetLeftOp(Expression newLeftOp, NotificationChain msgs) {
		Expression oldLeftOp = leftOp;
		leftOp = newLeftOp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormulesPackage.IN__LEFT_OP, oldLeftOp, newLeftOp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	@Override
	public void setLeftOp(Expression newLeftOp) {
		if (newLeftOp != leftOp) {
			NotificationChain msgs = null;
			if (leftOp != null)
				msgs = ((InternalEObject)leftOp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.IN__LEFT_OP, null, msgs);
			if (newLeftOp != null)
				msgs = ((InternalEObject)newLeftOp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.IN__LEFT_OP, null, msgs);
			msgs = basicSetLeftOp(newLeftOp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.IN__LEFT_OP, newLeftOp, newLeftOp));
	}

	/**
	 * @generated
	 */
	@Override
	public ValueList getRightOp() {
		return rightOp;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetRightOp(ValueList newRightOp, NotificationChain msgs) {
		ValueList oldRightOp = rightOp;
		rightOp = newRightOp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormulesPackage.IN__RIGHT_OP, oldRightOp, newRightOp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	@Override
	public void setRightOp(ValueList newRightOp) {
		if (newRightOp != rightOp) {
			NotificationChain msgs = null;
			if (rightOp != null)
				msgs = ((InternalEObject)rightOp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.IN__RIGHT_OP, null, msgs);
			if (newRightOp != null)
				msgs = ((InternalEObject)newRightOp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.IN__RIGHT_OP, null, msgs);
			msgs = basicSetRightOp(newRightOp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.IN__RIGHT_OP, newRightOp, newRightOp));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormulesPackage.IN__LEFT_OP:
				return basicSetLeftOp(null, msgs);
			case FormulesPackage.IN__RIGHT_OP:
				return basicSetRightOp(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.IN__LEFT_OP:
				return getLeftOp();
			case FormulesPackage.IN__RIGHT_OP:
				return getRightOp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulesPackage.IN__LEFT_OP:
				setLeftOp((Expression)newValue);
				return;
			case FormulesPackage.IN__RIGHT_OP:
				setRightOp((ValueList)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormulesPackage.IN__LEFT_OP:
				setLeftOp((Expression)null);
				return;
			case FormulesPackage.IN__RIGHT_OP:
				setRightOp((ValueList)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormulesPackage.IN__LEFT_OP:
				return leftOp != null;
			case FormulesPackage.IN__RIGHT_OP:
				return rightOp != null;
		}
		return super.eIsSet(featureID);
	}

} //InImpl
