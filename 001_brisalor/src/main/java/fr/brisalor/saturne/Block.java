package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * Structure d'un bloc.
 * @model
 */
public interface Block extends MessageElement {
	/**
	 * Liste les champs composant ce bloc (obligatoire non vide).
	 * @return liste de champs
	 * @generated
	 * @model containment="true" required="true" changeable="false"
	 */
	EList<Field> getFields();

	/**
	 * Liste les sous blocs de ce bloc (vide si aucun sous bloc).
	 * @return liste de blocs
	 * @generated
	 * @model containment="true" required="true" changeable="false"
	 */
	EList<Block> getChildren();

	/**
	 * Donne la cardinalité minimum de ce bloc.
	 * @return la cardinalité minimum
	 * @generated
	 * @model default="1" required="true" changeable="false"
	 */
	int getLowerBound();

	/**
	 * Positionne la cardinalité minimum de ce bloc
	 * @generated
	 * @param value la cardinalité minimum
	 */
	void setLowerBound(int value);

	/**
	 * Donne la cardinalité maximum de ce bloc. Soit un entier s'il est limité, soit -1 s'il peut être répété une infinité de fois.
	 * @return la cardinalité maximum
	 * @generated
	 * @model default="1" required="true" changeable="false"
	 */
	int getUpperBound();

	/**
	 * Positionne la cardinalité maximum de ce bloc.
	 * @generated
	 * @param value la cardinalité maximum
	 */
	void setUpperBound(int value);

	/**
	 * Donne la liste des éventuels sous blocs.
	 * @return la liste, vide si les sous blocs ne sont pas autorisés
	 * @generated
	 * @model transient="true" volatile="true" derived="true"
	 */
	EList<Block> getChildrenBlocks();

} // Block
