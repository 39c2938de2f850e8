package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Quantifier;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quantified</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.QuantifiedImpl#getQuantifier <em>Quantifier</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.QuantifiedImpl#getVariables <em>Variables</em>}</li>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.QuantifiedImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 *
 * @generated
 */
public class QuantifiedImpl extends MinimalEObjectImpl.Container implements Quantified {
	/**
	 * The default value of the '{@link #getQuantifier() <em>Quantifier</em>}' attribute.
	 * @see #getQuantifier()
	 * @generated
	 * @ordered
	 */
	protected static final Quantifier QUANTIFIER_EDEFAULT = Quantifier.EVERY;

	/**
	 * The cached value of the '{@link #getQuantifier() <em>Quantifier</em>}' attribute.
	 * @see #getQuantifier()
	 * @generated
	 * @ordered
	 */
	protected Quantifier quantifier = QUANTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVariables() <em>Variables</em>}' containment reference list.
	 * @see #getVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<IteratorVariable> variables;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' containment reference.
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected Expression expression;

	/**
	 * @generated
	 */
	protected QuantifiedImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.QUANTIFIED;
	}

	/**
	 * @generated
	 */
	@Override
	public Quantifier getQuantifier() {
		return quantifier;
	}

	/**
	 * @generated
	 */
	@Override
	public void setQuantifier(Quantifier newQuantifier) {
		Quantifier oldQuantifier = quantifier;
		quantifier = newQuantifier == null ? QUANTIFIER_EDEFAULT : newQuantifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.QUANTIFIED__QUANTIFIER, oldQuantifier, quantifier));
	}

	/**
	 * @generated
	 */
	@Override
	public EList<IteratorVariable> getVariables() {
		if (variables == null) {
			variables = new EObjectContainmentEList<IteratorVariable>(IteratorVariable.class, this, FormulesPackage.QUANTIFIED__VARIABLES);
		}
		return variables;
	}

	/**
	 * @generated
	 */
	@Override
	public Expression getExpression() {
		return expression;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetExpression(Expression newExpression, NotificationChain msgs) {
		Expression oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormulesPackage.QUANTIFIED__EXPRESSION, oldExpression, newExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	@Override
	public void setExpression(Expression newExpression) {
		if (newExpression != expression) {
			NotificationChain msgs = null;
			if (expression != null)
				msgs = ((InternalEObject)expression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.QUANTIFIED__EXPRESSION, null, msgs);
			if (newExpression != null)
				msgs = ((InternalEObject)newExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormulesPackage.QUANTIFIED__EXPRESSION, null, msgs);
			msgs = basicSetExpression(newExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulesPackage.QUANTIFIED__EXPRESSION, newExpression, newExpression));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormulesPackage.QUANTIFIED__VARIABLES:
				return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
			case FormulesPackage.QUANTIFIED__EXPRESSION:
				return basicSetExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.QUANTIFIED__QUANTIFIER:
				return getQuantifier();
			case FormulesPackage.QUANTIFIED__VARIABLES:
				return getVariables();
			case FormulesPackage.QUANTIFIED__EXPRESSION:
				return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulesPackage.QUANTIFIED__QUANTIFIER:
				setQuantifier((Quantifier)newValue);
				return;
			case FormulesPackage.QUANTIFIED__VARIABLES:
				getVariables().clear();
				getVariables().addAll((Collection<? extends IteratorVariable>)newValue);
				return;
			case FormulesPackage.QUANTIFIED__EXPRESSION:
				setExpression((Expression)newValue);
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
			case FormulesPackage.QUANTIFIED__QUANTIFIER:
				setQuantifier(QUANTIFIER_EDEFAULT);
				return;
			case FormulesPackage.QUANTIFIED__VARIABLES:
				getVariables().clear();
				return;
			case FormulesPackage.QUANTIFIED__EXPRESSION:
				setExpression((Expression)null);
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
			case FormulesPackage.QUANTIFIED__QUANTIFIER:
				return quantifier != QUANTIFIER_EDEFAULT;
			case FormulesPackage.QUANTIFIED__VARIABLES:
				return variables != null && !variables.isEmpty();
			case FormulesPackage.QUANTIFIED__EXPRESSION:
				return expression != null;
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
		result.append(" (quantifier: ");
		result.append(quantifier);
		result.append(')');
		return result.toString();
	}

} //QuantifiedImpl
