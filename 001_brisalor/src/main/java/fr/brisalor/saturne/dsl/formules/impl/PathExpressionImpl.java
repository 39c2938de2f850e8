package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.NodeExpression;
import fr.brisalor.saturne.dsl.formules.PathExpression;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Path Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.dsl.formules.impl.PathExpressionImpl#getSegments <em>Segments</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PathExpressionImpl extends MinimalEObjectImpl.Container implements PathExpression {
	/**
	 * The cached value of the '{@link #getSegments() <em>Segments</em>}' reference list.
	 * @see #getSegments()
	 * @generated
	 * @ordered
	 */
	protected EList<NodeExpression> segments;

	/**
	 * @generated
	 */
	protected PathExpressionImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulesPackage.Literals.PATH_EXPRESSION;
	}

	/**
	 * @generated
	 */
	@Override
	public EList<NodeExpression> getSegments() {
		if (segments == null) {
			segments = new EObjectResolvingEList<NodeExpression>(NodeExpression.class, this, FormulesPackage.PATH_EXPRESSION__SEGMENTS);
		}
		return segments;
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulesPackage.PATH_EXPRESSION__SEGMENTS:
				return getSegments();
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
			case FormulesPackage.PATH_EXPRESSION__SEGMENTS:
				getSegments().clear();
				getSegments().addAll((Collection<? extends NodeExpression>)newValue);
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
			case FormulesPackage.PATH_EXPRESSION__SEGMENTS:
				getSegments().clear();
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
			case FormulesPackage.PATH_EXPRESSION__SEGMENTS:
				return segments != null && !segments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //PathExpressionImpl
