package fr.brisalor.saturne.validator.declaration;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.api.model.access.ValueDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class that identifies the message declaration from a {@link StandardAccessor} and
 * gives some other utilities.
 */
public class DeclarationIdentifier {

	/** Description de la norme. */
	private final StandardDescription standard;

	/**
	 * Les champs faisant partie des clefs d'identification des déclarations
	 */
	private final Set<FieldDescription> primaryKeys;

	/** Map allowing for each Declaration to get the field values of its primary key. */
	private Map<DeclarationDescription, Map<FieldDescription, List<ValueDescription>>> declarationToKeyValues;

	/**
	 * Constructeur.
	 * 
	 * @param modelAccessor Description de la norme.
	 */
	public DeclarationIdentifier(StandardAccessor modelAccessor) {
		// The key-value map is built before the primary key set because that set is collected from
		// the map's key fields.
		this.standard = modelAccessor.getStandardDescription();

		// Initialisation de la carte déclaration vs valeurs des clefs.
		createDeclarationToKeyValues();

		// Extraction des champs clefs de toutes les déclarations
		this.primaryKeys = new HashSet<FieldDescription>();
		for (DeclarationDescription declaration : this.standard.getDeclarations()) {
			// Key fields of all declarations are merged, so a field that is a key for any one
			// declaration counts as a key for every message.
			this.primaryKeys.addAll(this.declarationToKeyValues.get(declaration).keySet());
		}
	}

	/**
	 * @return the declarationPrimaryKeys
	 */
	public Set<FieldDescription> getDeclarationPrimaryKeys() {
		return Collections.unmodifiableSet(this.primaryKeys);
	}

	/**
	 * @param values
	 *            the key values, indexed by the full qualified id of their field.
	 * @return the declaration that matches the given compound of values, null if the values don't
	 *         match any known declaration.
	 */
	public DeclarationDescription getDeclaration(Map<String, String> values) {
		// Declarations are tried in the standard's order and the first match wins, so two
		// declarations with the same key values resolve to the earlier one.
		for (DeclarationDescription declaration : this.standard.getDeclarations()) {

			if (matchesValues(declaration, values)) {
				return declaration;
			}

		}
		// Null when no declaration matches, including when values is empty and every declaration
		// has key fields.
		return null;
	}

	/**
	 * @param declaration
	 *            the declaration to test.
	 * @param values
	 *            the key values, indexed by the full qualified id of their field.
	 * @return true if every key field of the declaration is given a value that the declaration
	 *         accepts, and no other field is given.
	 */
	private boolean matchesValues(DeclarationDescription declaration, Map<String, String> values) {
		boolean matches = true;
		FieldDescription keyField;

		// Each given value must name a key field of this declaration and carry one of its accepted
		// value ids; the first miss ends the check.
		for(Map.Entry<String, String> entry : values.entrySet()) {
			keyField = null;
			
			//Find corresponding keyField in the declaration
			for (Map.Entry<FieldDescription, List<ValueDescription>> fieldToValueMap : this.declarationToKeyValues.get(declaration).entrySet()) {
				
				if(entry.getKey().equals(fieldToValueMap.getKey().getFullQualifiedId()) ) { 
					keyField = fieldToValueMap.getKey();
					break;
				}
			}

			// keyField does not exist in map
			if (keyField == null) {
				matches = false;
				break;
			}

			// Is value (of keyField) in the list of key values of the declaration ?
			List<ValueDescription> declValues = this.declarationToKeyValues.get(declaration).get(keyField);
			boolean found = false;

			String value = entry.getValue();
			for(ValueDescription val : declValues) {
				// Comparison is on the raw string against the value id, so padding or case
				// differences make the value not match.
				if(value.equals(val.getId())) {
					found = true;
					break;
				}
			}
			
			if (!found) {
				matches = false;
				break;
			}
		}

		// With every given field valid, equal sizes mean every key field was given; for example
		// two key fields and only one value read gives no match.
		if (matches && values.size() == this.declarationToKeyValues.get(declaration).size()) {
			return true;
		}

		return false;
	}

	/**
	 * Fills up the declaration to key values
	 */
	private void createDeclarationToKeyValues() {
		// Each value list is copied into a new list, so later changes to the declaration's own
		// lists do not alter the lookup here.
		this.declarationToKeyValues = new HashMap<DeclarationDescription, Map<FieldDescription, List<ValueDescription>>>();

		for (DeclarationDescription decl : this.standard.getDeclarations()) {
			Map<FieldDescription, List<ValueDescription>> keyFieldToValues = 
					new HashMap<FieldDescription, List<ValueDescription>>();
			
			Set<Map.Entry<FieldDescription, List<ValueDescription>>> entrySet = decl.getKeyValues().entrySet();
			
			for(Map.Entry<FieldDescription, List<ValueDescription>> entry : entrySet) {
				List<ValueDescription> keyValues = new ArrayList<ValueDescription>();
				for(ValueDescription value : entry.getValue()) {
					keyValues.add(value);
				}
				keyFieldToValues.put(entry.getKey(), keyValues);
			}

			this.declarationToKeyValues.put(decl, keyFieldToValues);

		}

	}
	
	/**
	 * Linear scan over all key fields, comparing full qualified ids.
	 */
	public boolean isAPrimayKey(String fqi) {
		return this.getDeclarationPrimaryKeys().stream()
				.map(fieldDesc -> fieldDesc.getFullQualifiedId())
				.anyMatch(fieldDescFqid -> fieldDescFqid.equals(fqi));
	}

}
