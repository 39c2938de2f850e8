package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.FieldRefinement;

/**
 * Descripteur sur la redéfinition d'un champ de donnée dans une déclaration
 * @ingroup SaturneAPI
 */
public class FieldRefinementDescription extends RefinementDescription {
	/**
	 * Redéfinition enveloppée par le descripteur
	 */
	private FieldRefinement fieldRefinement;

	/**
	 * Champ de message associé
	 */
	private FieldDescription field;

	/** Constructeur du descripteur
	 * @pre theFieldRefinement != null && standardMapUtils != null;
	 * @post chaque regle à inhiber est bien référencée
	 * @post le champ concerné est bien référencé
	 * @param theFieldRefinement la redefinition de champ
	 */
	public FieldRefinementDescription(FieldRefinement theFieldRefinement, StandardMapUtils standardMapUtils) {
		super(theFieldRefinement, standardMapUtils);
		this.fieldRefinement = theFieldRefinement;
		if (this.fieldRefinement.getField() != null) {
		  this.field = standardMapUtils.getFieldDescription(this.fieldRefinement.getField().getFullQualifiedId());
		}
	}

	/**
	 * Accesseur sur le champ de message
	 * @return le champ de message
	 */
	public FieldDescription getField() {
		return this.field;
	}
}
