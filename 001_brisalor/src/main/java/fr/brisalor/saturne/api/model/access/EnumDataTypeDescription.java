package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Descripteur sur un type de valeur de champ définie par une enumération.
 * @ingroup SaturneAPI
 */
public class EnumDataTypeDescription extends DataTypeDescription {

	/**
	 * Type énuméré enveloppé par le descripteur
	 */
	private EnumDataType enumDataType;

	/**
	 * Liste des valeurs possibles
	 */
	private List<ValueDescription> values;

	/**
	 * Constructeur du descripteur de type de valeur de champ enuméré possible
	 * @param theDataType le type de valeur de champ énuméré
	 */
	public EnumDataTypeDescription(EnumDataType theDataType, StandardMapUtils standardMapUtils) {
		super(theDataType, standardMapUtils);
		this.enumDataType = theDataType;
		// Values are wrapped in the enumeration's declared order; an enumeration with no values
		// gives an empty list.
		this.values = new ArrayList<ValueDescription>();
		for(Value value : this.enumDataType.getValues()) {
			this.values.add(new ValueDescription(value));
		}
	}

	/**
	 * Accesseur sur l'ensemble des valeurs du type de valeur de champ enuméré possible
	 * @return ensemble des valeurs du type de valeur de champ enuméré possible
	 */
	public List<ValueDescription> getValues() {
		return this.values;
	}

}
