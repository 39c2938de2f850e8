package fr.brisalor.saturne.api.model.access;

/**
 * Interface-mère de table externe de valeurs possibles.
 * @ingroup SaturneAPI
 */
public interface ExternalDataTableDescription {

	/**
	 * Accesseur sur la source de données de la table externe de valeurs
	 * @return la source externe de données servant à peupler la table
	 */
	DataSourceDescription getDataSource();

}
