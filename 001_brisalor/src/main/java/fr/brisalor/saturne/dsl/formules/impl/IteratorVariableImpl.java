package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Iterator Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.IteratorVariableImpl#getVarName <em>Var Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.IteratorVariableImpl#getElement <em>Element</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IteratorVariableImpl extends MinimalEObjectImpl.Container implements IteratorVariable {
	/**
	 * The default value of the '{@link #getVarName() <em>Var Name</em>}' attribute.
	 * @see #getVarName()
	 * @generated
	 * @ordered
	 */
	protected static final String VAR_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVarName() <em>Var Name</em>}' attribute.
	 * @see #getVarName()
	 * @generated
	 * @ordered
	 */
	protected String varName = VAR_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' containment reference.
	 * @see #getElement()
	 * @generated
	 * @ordered
	 */
	protected FieldRef element;

	/**
	 * @generated
	 */
	protected IteratorVariableImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.ITERATOR_VARIABLE;
	}

	/**
	 * @generated
	 */
	@Override
	public String getVarName() {
		return varName;
	}

	/**
	 * @generated
	 */
	@Override
	public void setVarName(String newVarName) {
		String oldVarName = varName;
		varName = newVarName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.ITERATOR_VARIABLE__VAR_NAME, oldVarName, varName));
	}

	/**
	 * @generated
	 */
	@Override
	public FieldRef getElement() {
		return element;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetElement(FieldRef newElement, NotificationChain msgs) {
		FieldRef oldElement = element;
		element = newElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormulesPackage.ITERATOR_VARIABLE__ELEMENT, oldElement, newElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	@Override
	public void setElement(FieldRef newElement) {
		if (newElement != element) {
			NotificationChain msgs = null;
			if (element != null)
				msgs = ((InternalEObject)element).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.ITERATOR_VARIABLE__ELEMENT, null, msgs);
			if (newElement != null)
				msgs = ((InternalEObject)newElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.ITERATOR_VARIABLE__ELEMENT, null, msgs);
			msgs = basicSetElement(newElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.ITERATOR_VARIABLE__ELEMENT, newElement, newElement));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormulesPackage.ITERATOR_VARIABLE__ELEMENT:
				return basicSetElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.ITERATOR_VARIABLE__VAR_NAME:
				return getVarName();
			case FormulesPackage.ITERATOR_VARIABLE__ELEMENT:
				return getElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulesPackage.ITERATOR_VARIABLE__VAR_NAME:
				setVarName((String)newValue);
				return;
			case FormulesPackage.ITERATOR_VARIABLE__ELEMENT:
				setElement((FieldRef)newValue);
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
			case FormulesPackage.ITERATOR_VARIABLE__VAR_NAME:
				setVarName(VAR_NAME_EDEFAULT);
				return;
			case FormulesPackage.ITERATOR_VARIABLE__ELEMENT:
				setElement((FieldRef)null);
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
			case FormulesPackage.ITERATOR_VARIABLE__VAR_NAME:
				return VAR_NAME_EDEFAULT == null ? varName != null : !VAR_NAME_EDEFAULT.equals(varName);
			case FormulesPackage.ITERATOR_VARIABLE__ELEMENT:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (varName: ");
		result.append(varName);
		result.append(')');
		return result.toString();
	}

} //IteratorVariableImpl
