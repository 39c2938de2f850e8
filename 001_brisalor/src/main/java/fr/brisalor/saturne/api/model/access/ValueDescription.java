package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Value;

/**
 * Descripteur d'une valeur possible d'un type de valeur de champ énuméré
 * @ingroup SaturneAPI
 */
public class ValueDescription implements IdQualifiedElementDescription {

	/**
	 * Valeur enveloppée par le descripteur
	 */
	private Value value;

	/** Constructeur du descripteur
	 * @param theValue la valeur
	 */
	public ValueDescription(Value theValue) {
		// Stored as given, without a null check; a null value makes every getter below throw
		// NullPointerException.
		this.value = theValue;
	}

	/**
	 * Getters read the wrapped value on each call, so later changes to it show through.
	 */
	@Override
	public String getId() {
		return value.getId();
	}

	@Override
	public String getFullQualifiedId() {
		return value.getFullQualifiedId();
	}

	@Override
	public String getName() {
		return value.getName();
	}

	@Override
	public String getDescription() {
		return value.getDescription();
	}

	@Override
	public String getComment() {
		return value.getComment();
	}

}
