package fr.brisalor.saturne;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Block Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.BlockContext#getBlock <em>Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockContext#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockContext#isStrictSelf <em>Strict Self</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockContext#isStrictSubContexts <em>Strict Sub Contexts</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockContext#isUseAnomalyCounter <em>Use Anomaly Counter</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockContext#isUseTotalAnomalyCounter <em>Use Total Anomaly Counter</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext()
 * @model
 * @generated
 */
public interface BlockContext extends EObject {
	/**
	 * Returns the value of the '<em><b>Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Block</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Block</em>' reference.
	 * @see #setBlock(Block)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_Block()
	 * @model required="true"
	 * @generated
	 */
	Block getBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#getBlock <em>Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Block</em>' reference.
	 * @see #getBlock()
	 * @generated
	 */
	void setBlock(Block value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Strict Self</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Strict Self</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Strict Self</em>' attribute.
	 * @see #setStrictSelf(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_StrictSelf()
	 * @model required="true"
	 * @generated
	 */
	boolean isStrictSelf();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#isStrictSelf <em>Strict Self</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Strict Self</em>' attribute.
	 * @see #isStrictSelf()
	 * @generated
	 */
	void setStrictSelf(boolean value);

	/**
	 * Returns the value of the '<em><b>Strict Sub Contexts</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Strict Sub Contexts</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Strict Sub Contexts</em>' attribute.
	 * @see #setStrictSubContexts(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_StrictSubContexts()
	 * @model required="true"
	 * @generated
	 */
	boolean isStrictSubContexts();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#isStrictSubContexts <em>Strict Sub Contexts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Strict Sub Contexts</em>' attribute.
	 * @see #isStrictSubContexts()
	 * @generated
	 */
	void setStrictSubContexts(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Anomaly Counter</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Use Anomaly Counter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use Anomaly Counter</em>' attribute.
	 * @see #setUseAnomalyCounter(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_UseAnomalyCounter()
	 * @model default="true"
	 * @generated
	 */
	boolean isUseAnomalyCounter();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#isUseAnomalyCounter <em>Use Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use Anomaly Counter</em>' attribute.
	 * @see #isUseAnomalyCounter()
	 * @generated
	 */
	void setUseAnomalyCounter(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Total Anomaly Counter</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Use Total Anomaly Counter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use Total Anomaly Counter</em>' attribute.
	 * @see #setUseTotalAnomalyCounter(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockContext_UseTotalAnomalyCounter()
	 * @model default="true"
	 * @generated
	 */
	boolean isUseTotalAnomalyCounter();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockContext#isUseTotalAnomalyCounter <em>Use Total Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use Total Anomaly Counter</em>' attribute.
	 * @see #isUseTotalAnomalyCounter()
	 * @generated
	 */
	void setUseTotalAnomalyCounter(boolean value);

} // BlockContext
