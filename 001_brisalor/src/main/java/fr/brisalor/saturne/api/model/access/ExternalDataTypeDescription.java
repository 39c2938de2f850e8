package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.FilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Descripteur sur un type de valeur de champ dont les valeurs possibles sont associées à une table externe de valeurs.
 * @ingroup SaturneAPI
 */
public class ExternalDataTypeDescription extends DataTypeDescription {

	/**
	 * Type externe enveloppé par le descripteur
	 */
	private ExternalDataType externalDataType;

	/**
	 * Tables Externes associées
	 */
	private List<ExternalDataTableDescription> externalDataTables;

	/**
	 * Constructeur du descripteur de type externe de valeur de champ.
	 * @param theDataType le type externe
	 */
	public ExternalDataTypeDescription(ExternalDataType theDataType, StandardMapUtils standardMapUtils) {
		super(theDataType, standardMapUtils);
		this.externalDataType = theDataType;
		this.externalDataTables = new ArrayList<ExternalDataTableDescription>();
		for(ExternalDataTable extDataTable : externalDataType.getExternalDataTables()) {
			// Only CSV tables are wrapped; other external table kinds are skipped, so this list
			// can be shorter than the model's list.
			if(extDataTable instanceof CSVExternalDataTable) {
				this.externalDataTables.add(new CSVExternalDataTableDescription((CSVExternalDataTable) extDataTable));
			}
		}
	}

	/**
	 * Accesseur sur les tables externes de valeurs possibles associées
	 * @return les tables de valeurs possibles
	 */
	public List<ExternalDataTableDescription>getExternalDataTables() {
		return this.externalDataTables;
	}

	/**
	 * Accesseur sur les valeurs filtrées par la clause IncludeExclude
	 * @return la liste de valeurs (valeur de chaque entrée) filtrée par la clause IncludeExclude
	 */
	public List<String> getIncludeExcludeValues() {
		// The value of each include/exclude entry is kept, in the model's order; a new
		// list is built on each call.
		List<String> filteredValues = externalDataType.getIncludeExcludeValues().stream().map(csvValue -> csvValue.getValue()).collect(Collectors.toList());
		return filteredValues;
	}

	/**
	 * Accesseur sur le mode de la clause IncludeExclude
	 * @return le mode de la clause IncludeExclude
	 */
	public FilterType getFilterType() {
		// The mode tells how getIncludeExcludeValues is applied, as inclusion or exclusion.
		return externalDataType.getFilter();
	}

}
