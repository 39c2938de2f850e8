package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A code generated interface for a Rules Configuration.
 */
public interface RulesConfiguration extends EObject {
	
	/**
	 * @return Aliases.
	 */
	EList<Alias> getAliases();
	
	/**
	 * @return Macros.
	 */
	EList<Macro> getMacros();

	/**
	 * @return ExternalFunctions.
	 */
	EList<ExternalFunctionDefinition> getExternalFunctions();
	
} // RulesConfiguration
