package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Function Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.FunctionBinding#getJavaClass <em>Java Class</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getFunctionBinding()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='ValidJavaClassName'"
 * @generated
 */
public interface FunctionBinding extends AbstractBinding {
	/**
	 * Returns the value of the '<em><b>Java Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Java Class</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Java Class</em>' attribute.
	 * @see #setJavaClass(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getFunctionBinding_JavaClass()
	 * @model required="true"
	 * @generated
	 */
	String getJavaClass();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.FunctionBinding#getJavaClass <em>Java Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Java Class</em>' attribute.
	 * @see #getJavaClass()
	 * @generated
	 */
	void setJavaClass(String value);

} // FunctionBinding
