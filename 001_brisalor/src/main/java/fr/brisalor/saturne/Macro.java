package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Macro</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Literal nommé et utilisé dans les DSLs.
 *
 * La macro conprend un nom qui sera utilisé dans le DSL sous la forme @nomMacro
 * et une expression correspondant à un litral de type String ('MaString'),
 * liste de String ({'str2', str2}) ou number (500).
 *
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.Macro#getExpression <em>Expression</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getMacro()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='UsedMacro ValidSyntax'"
 * @generated
 */
public interface Macro extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Expression correspondant à un litral de type String ('MaString'), liste de String ({'str2', str2}) ou number (500).
	 *
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Expression</em>' attribute.
	 * @see #setExpression(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getMacro_Expression()
	 * @model required="true"
	 * @generated
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Macro#getExpression <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(String value);

} // Macro
