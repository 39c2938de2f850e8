package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.NumericDataType;

/**
 * Descripteur sur un  type de valeur numérique ou décimale de champ.
 * @ingroup SaturneAPI
 */
public class NumericDataTypeDescription extends DataTypeDescription {

	/**
	 * Constructeur du descripteur de type de valeur de champ numérique
	 * @param theDataType le type de valeur de champ numérique
	 */
	public NumericDataTypeDescription(NumericDataType theDataType, StandardMapUtils standardMapUtils) {
		// Adds nothing to the base descriptor; the subclass only makes the numeric kind
		// distinguishable by type.
		super(theDataType, standardMapUtils);
	}
}
