package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Refinement</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.Refinement#getUsage <em>Usage</em>}</li>
 *   <li>{@link fr.brisalor.saturne.Refinement#getInhibitedRules <em>Inhibited Rules</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getRefinement()
 * @model abstract="true"
 * @generated
 */
public interface Refinement extends EObject {
	/**
	 * Returns the value of the '<em><b>Usage</b></em>' attribute.
	 * The literals are from the enumeration {@link fr.brisalor.saturne.UsageType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Usage</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Usage</em>' attribute.
	 * @see fr.brisalor.saturne.UsageType
	 * @see #setUsage(UsageType)
	 * @see fr.brisalor.saturne.SaturnePackage#getRefinement_Usage()
	 * @model
	 * @generated
	 */
	UsageType getUsage();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Refinement#getUsage <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Usage</em>' attribute.
	 * @see fr.brisalor.saturne.UsageType
	 * @see #getUsage()
	 * @generated
	 */
	void setUsage(UsageType value);

	/**
	 * Returns the value of the '<em><b>Inhibited Rules</b></em>' reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.GenericRule}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inhibited Rules</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inhibited Rules</em>' reference list.
	 * @see fr.brisalor.saturne.SaturnePackage#getRefinement_InhibitedRules()
	 * @model
	 * @generated
	 */
	EList<GenericRule> getInhibitedRules();

} // Refinement
