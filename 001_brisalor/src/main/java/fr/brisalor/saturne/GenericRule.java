package fr.brisalor.saturne;

/**
 * Cette classe définit une règle d'intégrité de message, au sein d'un message complet. 
 * La cible/les cibles de la règle doivent être des {@link Field}s du message.
 * @model
 */
public interface GenericRule extends NamedElement {

	/**
	 * Donne le bloc auquel est rattachée la règle (soit par défaut le bloc hébergeant la cible, soit un ascendant, si changement d'entité de contexte). 
	 * @generated
	 */
	Block getContext();

	/**
	 * Positionne l'entité de contexte (bloc ou sous-bloc)
	 * Changement d'entité de contexte
	 * @param context
	 * @generated
	 */
	void setContext(Block context);

	/**
	 * donne le champs sujet de la règle
	 * @generated
	 */
	Field getSubject();

	void setSubject(Field subject);

	/**
	 * Récupère le message de la notification associée à cette règle, s'il y en a un.
	 * @generated
	 */
	String getMessage();

	void setMessage(String value);

	/**
	 * Donne la classe de la règle de contrôle, un icône particulier sera utilisé dans une application
	 * @generated
	 */
	ControlType getType();

	void setType(ControlType value);

	/**
	 * L'importance de la règle (bloquante ou pas), ce qui pondèrera sa criticité
	 * @generated
	 */
	RuleCriticity getCriticity();

	void setCriticity(RuleCriticity value);

	/**
	 * Donne l'identifiant court de cette règle (unique dans le contexte du bloc auquel elle est rattachée).
	 * Code : abrégé en code, facile à écrire (Cnn exemple C10) et à obtenir une correspondance unique
	 * @generated
	 */
	String getId();

	void setId(String value);

	/**
	 * Donne l'identifiant complet de la règle.
	 * Récupère l'identifiant complet qui est la concaténation de l'identifiant du bloc auquel elle est rattachée et de l'identifiant court de cette règle. 
	 * @generated
	 * @model transient="true" changeable="false" volatile="true" derived="true"
	 */
	String getFullId();

	/**
	 * Donne le bloc de contexte calculé de la règle.
	 */
	Block getComputedContext();

} // GenericRule
