package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.validator.report.IReportLogger;

/**
 * A component that defines and manages a logging system.
 *
 */
public interface ILoggingComponent {

	/**
	 * @return the anomalies reporter
	 */
	public IReportLogger getReportLogger();

}
