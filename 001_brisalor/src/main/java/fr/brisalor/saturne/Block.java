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
	 * Donne les blocs réutilisés par ce bloc.
	 * @return liste de blocs réutilisés
	 * @generated
	 * @model opposite="reusingBlocks"
	 */
	EList<ReusedBlock> getReusedBlocks();

	/**
	 * Donne les copies des champs des blocs réutilisés.
	 * @return liste de champs réutilisés
	 * @generated
	 * @model containment="true"
	 */
	EList<ReusedField> getReusedFields();

	/**
	 * Donne les liaisons de ce bloc.
	 * @return l'ensemble de liaisons
	 * @generated
	 * @model containment="true"
	 */
	BindingSet getBindings();

	/**
	 * Positionne les liaisons de ce bloc.
	 * @generated
	 * @param value l'ensemble de liaisons
	 */
	void setBindings(BindingSet value);

	/**
	 * Donne la liste des éventuels sous blocs.
	 * @return la liste, vide si les sous blocs ne sont pas autorisés
	 * @generated
	 * @model transient="true" volatile="true" derived="true"
	 */
	EList<Block> getChildrenBlocks();

	/**
	 * Retourne la liste des Fields propre au Block ainsi que des copies des Fields définis dans les reusedBlocks.
	 * @return la liste des champs
	 * @generated
	 * @model kind="operation"
	 */
	EList<Field> getChildrenFields();

	/**
	 * Ajoute à ce bloc une copie (ReusedField) d'un champ d'un bloc réutilisé.
	 * @generated
	 * @param reusedBlock le bloc réutilisé
	 * @param fieldToCopy le champ à copier
	 */
	void copyReusedField(ReusedBlock reusedBlock, Field fieldToCopy);

} // Block
