package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;

import java.util.Set;

/**
 * A registry of the rules of a standard.
 */
public interface IRuleRegistry {

	/**
	 * Gets the set of rules that are applicable to the given message element description and
	 * declaration. Note that rules that do not need the declaration will be in the set for any
	 * declaration.
	 * 
	 * @param element
	 *            the message element containing the field concerned by the rules.
	 * @param declaration
	 *            the declaration that applies to the field <code>element</code>.
	 * @return the set of rules that are applicable to the given message element description and
	 *         declaration.
	 */
	Set<? extends IRule> getRulesForContext(BlockDescription element, DeclarationDescription declaration);
	
	/**
	 * @return the set of all known rules in the registry.
	 */
	Set<? extends IRule> getAllRules();

	/**
	 * @param description
	 * @return <code>true</code> if the given description is used by at least one of the rules in
	 *         the registry; false otherwise.
	 */
	boolean uses(FieldDescription description);
}
