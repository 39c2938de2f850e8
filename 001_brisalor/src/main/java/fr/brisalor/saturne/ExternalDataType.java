package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * Type externe. Il s'agit d'un type qui doit être défini via un référentiel externe. Le type consiste en la liste des référentiels externes autorisés. L'objectif est d'accéder à des données externes de type "nomenclature".
 * @model
 */
public interface ExternalDataType extends DataType {
	/**
	 * Liste des tables de données externes.
	 * @model containment="true" required="true" changeable="false"
	 */
	EList<ExternalDataTable> getExternalDataTables();

	/**
	 * Valeurs à filtrer parmi les valeurs possibles de l'ExternalDataType.
	 * @model containment="true"
	 */
	EList<CsvDataValue> getIncludeExcludeValues();

	/**
	 * Type du filtre à appliquer pour inclure ou exclure des valeurs de la liste des valeurs de l'ExternalDataType.
	 * @model required="true"
	 */
	FilterType getFilter();

	void setFilter(FilterType value);

} // ExternalDataType
