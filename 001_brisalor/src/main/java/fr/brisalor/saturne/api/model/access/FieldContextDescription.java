package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.FieldContext;

/**
 * Descripteur sur le champ contextuel en entrée d'un règle métier
 * @ingroup SaturneAPI
 */
public class FieldContextDescription {

	/**
	 * Champ contextuel enveloppé par le descripteur
	 */
	private FieldContext fieldContext;

	/**
	 * Ref sur Champ localisant la valeur contextuelle... le cas échéant
	 */
	private FieldDescription field;



	/** Constructeur du descripteur
	 * @param theFieldContext Le champ contextuel
	 */
	public FieldContextDescription(FieldContext theFieldContext, StandardMapUtils standardMapUtils) {
    this.fieldContext = theFieldContext;
    // A context field may have no location; getField then returns null.
    if (this.fieldContext.getField() != null) {
      // The field must already be registered in standardMapUtils, otherwise this lookup gives
      // whatever the map holds for a missing id.
      this.field = standardMapUtils.getFieldDescription(this.fieldContext.getField().getFullQualifiedId());
    }
	}

	public FieldDescription getField() {
		return this.field;
	}

	public String getName() {
		return this.fieldContext.getName();
	}
}
