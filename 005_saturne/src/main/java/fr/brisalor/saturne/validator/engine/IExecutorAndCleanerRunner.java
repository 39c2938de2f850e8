package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;

/**
 * Interface implémentée par les objets capable de déclencher les règles ainsi que les mécanisme
 * d'effacement de mémoire pour desallocation de données.
 */
public interface IExecutorAndCleanerRunner {

	/**
	 * Exécute les règles ainsi que les mécanismes d'effacement de mémoire pour desallocation de données.
	 * 
	 * @param block
	 *            the bloc to validate.
	 * @param declaration
	 *            the declaration of the message we're validating.
	 * @param reportLogger
	 *            logger used to store the anomalies
	 * @param validateSyntactic
	 *            if true then Syntactic controls must be executed.
	 * @param validateSemantic
	 *            if true then Semantic controls must be executed.
	 * @param unloadingActivated
	 * 				If true then memory desallocation.
	 * @throws TreeProcessingException
	 *             if an unexpected error occurs.
	 */
	void runRules(IMessageBlock block, DeclarationDescription declaration,
			IReportLogger reportLogger, boolean validateSyntactic, boolean validateSemantic,
			boolean unloadingActivated) throws TreeProcessingException;
}
