package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Interface représentant un élément qui peut être aliasé, c'est-à-dire pour lequel on peut définir un alias utilisable dans les DSL.
 *
 * <a href="#Category">Category</a> et <a href="#SubGroup">SubGroup</a> implémentent cet interface.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.MessageElement#getUsage <em>Usage</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getMessageElement()
 * @model abstract="true" annotation="http://www.eclipse.org/emf/2002/Ecore constraints='UsageCantBeUnset'"
 * @generated
 */
public interface MessageElement extends IdQualifiedElement {
	/**
	 * Returns the value of the '<em><b>Usage</b></em>' attribute.
	 * The default value is <code>"Optional"</code>.
	 * The literals are from the enumeration {@link fr.brisalor.saturne.UsageType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Mode d'utilisation par défaut (c.-⁠à-⁠d. niveau global et non déclaration par déclaration)
	 *  de cette rubrique. Les valeurs possibles sont définies dans l'énumération
	 *  UsageType qui comprend les usages suivants :
	 *
	 * - Optionnal : Mode d'utilisation de rubrique optionnelle (c.-⁠à-⁠d. dont la présence
	 *     n'est pas obligatoire).
	 *
	 * - Conditional : Mode d'utilisation de rubrique conditionnelle (c.-⁠à-⁠d. dont la présence
	 *     est soumise à condition). Cette condition pourra être idéalement validée par
	 *     un contôle sémantique.
	 *
	 * - Mandatory : Mode d'utilisation de rubrique obligatoire.
	 *
	 * - Forbidden : Mode d'utilisation de rubrique interdite.Une rubrique peut être
	 *     définie dans la norme mais interdite dans le contexte d'un type de
	 *     déclaration particulier.
	 *
	 * - Unset : Mode  "Unset" permet simplement de dire que le mode à utiliser pour
	 *     cette rubrique est celui défini au niveau de la norme globale et non au niveau
	 *     du type de déclaration courant.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Usage</em>' attribute.
	 * @see fr.brisalor.saturne.UsageType
	 * @see #setUsage(UsageType)
	 * @see fr.brisalor.saturne.SaturnePackage#getMessageElement_Usage()
	 * @model required="true" default="Optional"
	 * @generated
	 */
	UsageType getUsage();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.MessageElement#getUsage <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Usage</em>' attribute.
	 * @see fr.brisalor.saturne.UsageType
	 * @see #getUsage()
	 * @generated
	 */
	void setUsage(UsageType value);

} // MessageElement
