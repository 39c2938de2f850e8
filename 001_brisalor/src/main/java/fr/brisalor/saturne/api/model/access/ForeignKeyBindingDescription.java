package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.ForeignKeyBinding;

/**
 * Descripteur sur le binding clé étrangère d'un bloc
 * @ingroup SaturneAPI
 */
public class ForeignKeyBindingDescription implements AbstractBindingDescription  {

	/**
	 * ForeignKeyeBinding enveloppé par le descripteur
	 */
	ForeignKeyBinding foreignKeyBinding;

	/**
	 * id du bloc étranger de la relation
	 */
	String foreignBlockId;

	/**
	 * id du champ local de la relation
	 */
	String localFieldId;

	/**
	 * id du champ étranger de la relation
	 */
	String foreignFieldId;

	/** Constructeur du descripteur
	 * @param theForeignKeyBinding le binding clé étrangère
	 * @post foreignBlockId = theForeignKeyBinding.getForeignBlock().getFullQualifiedId()
	 * @post localFieldId = theForeignKeyBinding.getLocalField().getFullQualifiedId()
	 * @post foreignFieldId = theForeignKeyBinding.getForeignField().getFullQualifiedId()
	 */
	public ForeignKeyBindingDescription(ForeignKeyBinding theForeignKeyBinding) {
		this.foreignKeyBinding = theForeignKeyBinding;
		// All three ends are read eagerly; a binding with any end missing throws a
		// NullPointerException here.
		this.foreignBlockId = theForeignKeyBinding.getForeignBlock().getFullQualifiedId();
		this.localFieldId = theForeignKeyBinding.getLocalField().getFullQualifiedId();
		this.foreignFieldId = theForeignKeyBinding.getForeignField().getFullQualifiedId();
	}

	/**
	 * Accesseur sur le bloc distant de la relation
	 * @return le foreignBlockId
	 */
	@Override
	public String getForeignBlockId() {
		return this.foreignBlockId;
	}

	/**
	 * Teste si la relation s'apparente une association 1..n
	 * @return true si la relation est plurielle, sinon false
	 */
	@Override
	public boolean isMultiple() {
		// Read live from the binding, unlike the ids cached at construction.
		return this.foreignKeyBinding.isIsMultiple();
	}

	/**
	 * Accesseur sur l'id du champ local de la relation
	 * @return le localFieldId
	 */
	public String getLocalFieldId() {
		return this.localFieldId;
	}

	/**
	 * Accesseur sur l'id du champ étranger de la relation
	 * @return le foreignFieldId
	 */
	public String getForeignFieldId() {
		return this.foreignFieldId;
	}

}
