package fr.brisalor.saturne;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Informations complémentaires de la déclaration et restrictions sur les données imposées par celle-ci.
 * @model
 */
public interface Declaration extends NamedElement {

	/**
	 * Renvoie la liste des champs clé, associé à la liste de valeurs clé.
	 * @model mapType="Field EList<Value>"
	 */
	EMap<Field, EList<Value>> getKeyValues();

	/**
	 * Liste des restrictions de cardinalités sur les blocs de la déclaration. 
	 * @model kind="operation"
	 */
	Map<Block, BlockRefinement> getBlockRefinements();

	/**
	 * Liste des restrictions sur les champs imposées par la déclaration.
	 * @model kind="operation"
	 */
	Map<Field, FieldRefinement> getFieldRefinements();

	/**
	 * Liste de restrictions concernant les règles de contrôle pour cette déclaration.
	 * @model containment="true"
	 */
	EList<Refinement> getRefinements();

	/**
	 * Donne la cardinalité minimum d'un bloc.
	 * @model blockMandatory="true"
	 */
	int getBlockLowerBound(Block theBlock);

	/**
	 * Donne la cardinalité maximum d'un bloc.
	 * @model blockMandatory="true"
	 */
	int getBlockUpperBound(Block theBlock);

	/**
	 * Donne l'utilisation d'un bloc ou d'un champ dans la déclaration
	 * @model elementMandatory="true"
	 */
	UsageType getUsage(MessageElement theElement);
} // Declaration
