package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Context;

import java.util.TreeMap;

/**
 * Interface permettant d'implanter differentes utilitaires pour la recuperation
 * d'objets métier pour l'export d'une declaration.
 */
public interface IDSNExportProvider {

	/**
	 * Retourne une map d'objet (contenant les donnees d'export) pour une
	 * anomalie donnee.
	 * 
	 * @param anomalie l'anomalie
	 * @param flagAnomalyDeclaration indique s'il s'agit d'une anomalie de déclaration
	 * 
	 * @return the export data
	 */
	public TreeMap<Integer, Object> getExportData(Object anomalie, boolean flagAnomalyDeclaration);

	/**
	 * Récupère les données d'export de l'entête à partir du contexte d'un
	 * salarié.
	 * 
	 * @param context le contexte
	 * 
	 * @return the header export data
	 */
	public TreeMap<Integer, Object> getHeaderExportDataFromSalarieContext(Context context);

	/**
	 * Récupère les données d'export de l'entête d'une déclaration.
	 * 
	 * @param anomalie le contexte de la déclaration
	 * 
	 * @return the header export data
	 */
	public TreeMap<Integer, Object> getHeaderExportData(Context anomalie);

	/**
	 * Gets the footer export data.
	 * 
	 * @param anomalie
	 *            the anomalie
	 * 
	 * @return the footer export data
	 */
	public TreeMap<Integer, Object> getFooterExportData(Object anomalie);
}
