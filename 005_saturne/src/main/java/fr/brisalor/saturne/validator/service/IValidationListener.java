/*
 * Callback that receives a report, the validation event reached, and a logger.
 */
package fr.brisalor.saturne.validator.service;

import fr.brisalor.saturne.validator.report.IReportLogger;

public interface IValidationListener {
    void notify(String report, ValidationEvent event, IReportLogger logger);
}
