package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A code generated interface for a Rule Set.
 */
public interface RuleSet extends EObject {
	/**
	 * @return Rules describe as DSL
	 */
	EList<GenericRule> getRules();

	/**
	 * Getter for the Generic Rules applying to a specific field.
	 *
	 * @param field
	 *            A reference to the specific field the rules are expected for.
	 * @return The list of all rules for this Field
	 */
	EList<GenericRule> getRulesForField(Field field);

} // RuleSet
