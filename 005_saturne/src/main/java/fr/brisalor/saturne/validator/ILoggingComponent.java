package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.validator.report.IReportLogger;

/**
 * This interface should be implemented by the saturne validator components which log events/errors during the validation.
 *
 */
public interface ILoggingComponent extends IConfigurableComponent {

	/** Returns the report logger which will be used in the chain for logging stuff.
	 * @return the report logger
	 */
	IReportLogger getReportLogger();
}
