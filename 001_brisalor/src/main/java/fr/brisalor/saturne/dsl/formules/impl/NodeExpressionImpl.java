package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.NodeExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Node Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.NodeExpressionImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.NodeExpressionImpl#getPreviousNode <em>Previous Node</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.NodeExpressionImpl#isHasMultipleInPrevious <em>Has Multiple In Previous</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class NodeExpressionImpl extends MinimalEObjectImpl.Container implements NodeExpression {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreviousNode() <em>Previous Node</em>}' attribute.
	 * @see #getPreviousNode()
	 * @generated
	 * @ordered
	 */
	protected static final String PREVIOUS_NODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPreviousNode() <em>Previous Node</em>}' attribute.
	 * @see #getPreviousNode()
	 * @generated
	 * @ordered
	 */
	protected String previousNode = PREVIOUS_NODE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHasMultipleInPrevious() <em>Has Multiple In Previous</em>}' attribute.
	 * @see #isHasMultipleInPrevious()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HAS_MULTIPLE_IN_PREVIOUS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHasMultipleInPrevious() <em>Has Multiple In Previous</em>}' attribute.
	 * @see #isHasMultipleInPrevious()
	 * @generated
	 * @ordered
	 */
	protected boolean hasMultipleInPrevious = HAS_MULTIPLE_IN_PREVIOUS_EDEFAULT;

	/**
	 * @generated
	 */
	protected NodeExpressionImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.NODE_EXPRESSION;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.NODE_EXPRESSION__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	@Override
	public String getPreviousNode() {
		return previousNode;
	}

	/**
	 * @generated
	 */
	@Override
	public void setPreviousNode(String newPreviousNode) {
		String oldPreviousNode = previousNode;
		previousNode = newPreviousNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE, oldPreviousNode, previousNode));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isHasMultipleInPrevious() {
		return hasMultipleInPrevious;
	}

	/**
	 * @generated
	 */
	@Override
	public void setHasMultipleInPrevious(boolean newHasMultipleInPrevious) {
		boolean oldHasMultipleInPrevious = hasMultipleInPrevious;
		hasMultipleInPrevious = newHasMultipleInPrevious;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS, oldHasMultipleInPrevious, hasMultipleInPrevious));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.NODE_EXPRESSION__NAME:
				return getName();
			case FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE:
				return getPreviousNode();
			case FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS:
				return isHasMultipleInPrevious();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulesPackage.NODE_EXPRESSION__NAME:
				setName((String)newValue);
				return;
			case FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE:
				setPreviousNode((String)newValue);
				return;
			case FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS:
				setHasMultipleInPrevious((Boolean)newValue);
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
			case FormulesPackage.NODE_EXPRESSION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE:
				setPreviousNode(PREVIOUS_NODE_EDEFAULT);
				return;
			case FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS:
				setHasMultipleInPrevious(HAS_MULTIPLE_IN_PREVIOUS_EDEFAULT);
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
			case FormulesPackage.NODE_EXPRESSION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE:
				return PREVIOUS_NODE_EDEFAULT == null ? previousNode != null : !PREVIOUS_NODE_EDEFAULT.equals(previousNode);
			case FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS:
				return hasMultipleInPrevious != HAS_MULTIPLE_IN_PREVIOUS_EDEFAULT;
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
		result.append(" (name: ");
		result.append(name);
		result.append(", previousNode: ");
		result.append(previousNode);
		result.append(", hasMultipleInPrevious: ");
		result.append(hasMultipleInPrevious);
		result.append(')');
		return result.toString();
	}

} //NodeExpressionImpl
