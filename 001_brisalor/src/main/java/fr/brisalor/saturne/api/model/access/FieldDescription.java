package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ForeignKeyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Descripteur sur une donnée atomique
 * @ingroup SaturneAPI
 */
public class FieldDescription extends MessageElementDescription {

	/**
	 * Donnée atomique enveloppée par le descripteur
	 */
	private Field field;

	/**
	 * Type de la valeur de la donnée
	 */
	private DataTypeDescription dataType;

	/** Constructeur du descripteur
	 * @param theField la donnée atomique
	 * @param theParent le descripteur de bloc parent
	 */
	public FieldDescription(Field theField, BlockDescription theParent, StandardMapUtils standardMapUtils) {
		super(theField, theParent, standardMapUtils);
		this.field = theField;
		// Registration happens right after the base constructor so that rules, refinements and
		// contexts built later can resolve this field by its id.
		standardMapUtils.updateMaps(this.getFullQualifiedId(), this);
		DataType dataTypeField = field.getDataType();
		if (dataTypeField!= null) {
		  // A field with no data type keeps a null dataType; the type descriptor must have been
		  // registered before the field.
		  this.dataType = standardMapUtils.getDataTypeDescription(dataTypeField.getFullQualifiedId());
		}
	}

	/**
	 * Accesseur sur le type de la valeur de la donnée
	 * @return le type de la valeur de la donnée
	 */
	public DataTypeDescription	getDataType(){
		return this.dataType;
	}

	/**
	 * Teste si la donnée est une clé de déclaration
	 * @return true si la donnée est une clé de déclaration, false. sinon.
	 */
	public boolean isDeclarationKey() {
		return field.isDeclarationKey();
	}

	/**
	 * Retourne l'ensemble des règles déclenchées pour ce champs
	 * @return l'ensemble des règles déclenchées pour ce champs
	 */
	public List<GenericRuleDescription> getRules() {
		IdQualifiedElementDescription cursor = this;
		// Walks up the parent chain to the standard; the walk stops with null if a
		// non-message-element parent is met first.
		while((cursor != null) && !(cursor instanceof StandardDescription)) {
			if(cursor instanceof MessageElementDescription) {
				cursor = ((MessageElementDescription) cursor).getParent();
			}
			else {
				cursor = null;
			}
		}
		List<GenericRuleDescription> allRules = new ArrayList<GenericRuleDescription>();
		// Without a reachable standard, or with no rules, an empty list is returned rather than
		// null.
		if (cursor != null) {
	    StandardDescription standard = (StandardDescription) cursor;
      if(standard.getRules() != null) {
        allRules = standard.getRules().getRulesForField(this);
      }
		}
		return allRules;
	}

	/**
	 * Teste si le champ est un champ clé étrangère dans une relation de binding
	 * @pre true
	 * @post TRUE si le bloc posède un champ participant à une relation de binding et base de de cle primaire, FALSE sinon
	 * @return true si le champ est un champ clé étrangère, false sinon
	 */
	public boolean isForeignKey() {
		// Only fields directly contained in a block can be foreign keys.
		if(field.eContainer() instanceof Block) {
			Block block = (Block)field.eContainer();
			if(block.getBindings() != null) {
				return isForeignKey(block);
			}
		}
		return false;
	}

	protected boolean isForeignKey(Block block) {
		for(AbstractBinding binding : block.getBindings().getBindings()) {
			if(binding instanceof ForeignKeyBinding) {
				ForeignKeyBinding keyBinding = (ForeignKeyBinding)binding;
				Field localField = keyBinding.getLocalField();
				// Matching is done by full qualified id rather than object identity.
				if(this.field.getFullQualifiedId().equals(localField.getFullQualifiedId())) {
					return true;
				}
			}
		}
		return false;
	}

}
