package fr.brisalor.saturne.validator.report;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.report.model.Report;
import fr.brisalor.saturne.validator.IConfigurableComponent;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.report.impl.ReportContextDescriptor;

/**
 * Logger responsible for recording anomalies found during the validation. These will be used later to build the final
 * report object.
 *
 */
public interface IReportLogger extends IConfigurableComponent, ITreeConsumer {
    /**
     * Signals that the passed rule was processed during the validation.
     * 
     * @param theRuleExecResult The rule that was processed.
     */
    void logResult(IRuleResult theRuleExecResult) throws TooManyAnomaliesException;

    /**
     * Record an anomaly that occurred during the validation.
     * 
     * @param theFocusedField Field used as focus for this anomaly.
     * @param theAnomalyCode Code of the anomaly (cf. {@link Anomaly#code}).
     * @param theAnomalyMessage Message of the anomaly (cf. {@link Anomaly#anomalyMessage}).
     * @param theAnomalyCriticity Criticality of the anomaly (cf. {@link RuleCriticity}).
     */
    void logAnomaly(IMessageField<?> theFocusedField, String theAnomalyCode, String theAnomalyMessage, RuleCriticity theAnomalyCriticity)
        throws TooManyAnomaliesException;

    /**
     * Record an anomaly that occurred during the validation. The default implementation throws an
     * {@link UnsupportedOperationException}, so this method needs to be implemented to be used.
     * 
     * @param theFocusedField Field used as focus for this anomaly.
     * @param theAnomalyCode Code of the anomaly (cf. {@link Anomaly#code}).
     * @param theRuleMessage Message of the anomaly (cf. {@link Anomaly#anomalyMessage}).
     * @param theAnomalyCrit Criticality of the anomaly (cf. {@link RuleCriticity}).
     * @param isConversionError inform if the anomaly comes from a conversion error
     * @throws TooManyAnomaliesException
     */
    default void logAnomaly(IMessageField<?> theFocusedField, String theAnomalyCode, String theRuleMessage, RuleCriticity theAnomalyCrit, boolean isConversionError) throws TooManyAnomaliesException {
        // Callers of this overload must use an implementation that overrides it, otherwise every
        // call fails at runtime.
        throw new UnsupportedOperationException("You should implement this method to use it.");
    }

    /**
     * Returns the current version of the report built by this object during the validation process.
     * 
     * @return The computed report.
     */
    Report getReport();

    /**
     * Assigns a custom user attribute at the report level.
     * 
     * @param theKey key of the attribute to set.
     * @param theValue value of the attribute to set.
     */
    void setCustomAttribute(String theKey, String theValue);

    /**
     * Returns the value of the specified custom user attribute at the report level. Returns null if this custom
     * attribute was not set.
     * 
     * @param theKey key of the attribute we want to get the value of.
     * @return the value of the attribute.
     */
    String getCustomAttributeValue(String theKey);

    /**
     * @return number of anomalies
     */
    int getAnomaliesNumber();

    /**
     * Returns the descriptor of the report contexts.
     * 
     * @return The report context descriptor.
     */
    ReportContextDescriptor geReportContextDescriptor();

    /**
     * Inspects the passed report and replaces every secondary anomaly list by a
     * primary anomaly list containing all the secondary anomalies present in the
     * context element children.
     * Fills in the anomaly's focus fields.
     *
     */
    void filterSecondaryAnomalies();
}
