package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Java Rule</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Sous-classe de <a href="#Control"><code>Control</code></a> permettant de décrire l'implantation du contrôle définit manuellement et pas seulement sa description en français.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.JavaRule#getRuleClass <em>Rule Class</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getJavaRule()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='ValidRuleClassName'"
 * @generated
 */
public interface JavaRule extends GenericRule {
	/**
	 * Returns the value of the '<em><b>Rule Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Classe d'exécution de la règle
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Rule Class</em>' attribute.
	 * @see #setRuleClass(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getJavaRule_RuleClass()
	 * @model required="true"
	 * @generated
	 */
	String getRuleClass();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.JavaRule#getRuleClass <em>Rule Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rule Class</em>' attribute.
	 * @see #getRuleClass()
	 * @generated
	 */
	void setRuleClass(String value);

} // JavaRule
