package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.validator.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.engine.IRuleRegistry;
import fr.brisalor.saturne.validator.engine.InPlaceValidator;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageProvider;
import fr.brisalor.saturne.validator.options.Key;
import fr.brisalor.saturne.validator.options.OptionMap;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.io.IOException;

/**
 * <p>
 * Class InPlaceValidationFunctions defines all functions across the validation
 * pipeline used for Syntactic and Semantical validation.
 * </p>
 */
public class InPlaceValidationFunctions extends AbstractValidationFunctions {

    /** The semantic rule registry. */
    private final IRuleRegistry semanticRuleRegistry;

    /**
     * Constructs an InPlaceValidationFunctions object and its sub-objects used for the pipeline.
     * 
     * @param controlMessages the control messages
     * @param optionsMap the options map
     * @param kbDescriptor the kbDescriptor
     * @throws ValidationFunctionException occurs when no semantic rule registry is provided by the kbDescriptor.
     * @throws IOException  In case of reception of a corrupted model file
     */
    public InPlaceValidationFunctions(final ControlMessages controlMessages, final OptionMap optionsMap, final AbstractKBDescriptor kbDescriptor)
            throws ValidationFunctionException, IOException {
        super(controlMessages, optionsMap, kbDescriptor);

        // Gets the semantic rule registry from the KBDescriptor's options.
        final IRuleRegistry semanticRuleRegistryFromKBDescriptor = kbDescriptor.getOptions().getOption(
                new Key<IRuleRegistry>("fr.brisalor.saturne.validator.semanticRuleRegistry"));
        // The registry must be placed in the descriptor's options, for instance by
        // initKBDescriptor, before this object is built.
        if (semanticRuleRegistryFromKBDescriptor == null) {
            throw new ValidationFunctionException("No semantic rule registry is provided in the KBDescriptor's option map.");
        }
        this.semanticRuleRegistry = semanticRuleRegistryFromKBDescriptor;
    }


    /**
     * Perform the syntactic validation over the MessageBlock create by the previous step of the pipeline
     * and produces a report using the {@link IReportLogger}.
     * 
     * @throws ValidationFunctionException occurs when an error occurs in from the registration or the invocation of the Validator.
     * @throws IOException  In case of reception of a corrupted model file
     * @throws TooManyAnomaliesException occurs when the number of anomalies exceed the allowed limit giving by parameter.
     */
    public void validateSyntax(final MessageBlock messageBlock, final IReportLogger reportLogger) 
    		throws IOException, ValidationFunctionException, TooManyAnomaliesException {

        getLogger().debug(MESSAGE_STARTING_SYNTACTIC_VALIDATION);
        try {
            // Syntactic rules come from the registry held by the base class, not from the
            // descriptor's options.
            runValidation(messageBlock, reportLogger, getSyntacticRuleRegistry());
        } catch (TreeProcessingException e) {
            getLogger().error("The semantic has failed.", e);
            throw new ValidationFunctionException(e);
        }
        getLogger().debug(MESSAGE_ENDING_SYNTACTIC_VALIDATION);
    }

    /**
     * Perform the semantic validation over the MessageBlock and produces a report using the {@link IReportLogger}.
     *
     * @throws ValidationFunctionException occurs when an error occurs in from the registration or the invocation of the Validator.
     * @throws IOException  In case of reception of a corrupted model file
     * @throws TooManyAnomaliesException occurs when the number of anomalies exceed the allowed limit giving by parameter.
     */
    public void validateSemantic(final MessageBlock messageBlock, final IReportLogger reportLogger) 
    		throws IOException, ValidationFunctionException, TooManyAnomaliesException {

        getLogger().debug(MESSAGE_STARTING_SEMANTIC_VALIDATION);

        try {
            runValidation(messageBlock, reportLogger, getSemanticRuleRegistry());
        } catch (TreeProcessingException e) {
            getLogger().error("The semantic has failed.", e);
            throw new ValidationFunctionException(e);
        }
        getLogger().debug(MESSAGE_ENDING_SEMANTIC_VALIDATION);

    }
    
    /**
     * Validate.
     * 
     * @param messageBlock the {@link MessageBlock} to validate
     * @param reportLogger the report
     * @throws TooManyAnomaliesException the too many anomalies exception
     * @throws ValidationFunctionException the validation function exception
     * @throws IOException 
     */
    public void validate(final MessageBlock messageBlock, final IReportLogger reportLogger) 
    		throws IOException, ValidationFunctionException, TooManyAnomaliesException {
    	validateSyntax(messageBlock, reportLogger);
        // stopOnSyntacticError is the inherited value of the option "stop.on.syntactic.error"; a
        // null value is treated as false.
        if (!Boolean.TRUE.equals(stopOnSyntacticError)) {
            validateSemantic(messageBlock, reportLogger);
        } else {
            // With stopping enabled, semantic validation runs only when syntax produced no anomaly
            // at all. The count is taken from the same logger, so anomalies already there before
            // this call also block it.
            if (reportLogger.getAnomaliesNumber() == 0)
                validateSemantic(messageBlock, reportLogger);
        }
    }

    /**
     * Run the validation of the given {@link MessageBlock}.
     * 
     * @param messageBlock the {@link MessageBlock} to validate
     * @param reportLogger the report
     * @param ruleRegistry the rule registry
     * @throws TooManyAnomaliesException occurs when the number of anomalies exceed the allowed limit giving by parameter.
     * @throws ValidationFunctionException occurs when an error occurs in from the registration or the invocation of the Validator.
     * @throws TreeProcessingException occurs when an error is raised during the processing of the tree.
     */
    protected void runValidation(final MessageBlock messageBlock, final IReportLogger reportLogger, final IRuleRegistry ruleRegistry)
            throws TooManyAnomaliesException, ValidationFunctionException, TreeProcessingException {

        if (messageBlock == null) {
            throw new IllegalArgumentException("The parameter messageBlock of the conversion method can't be null");
        }

        if (reportLogger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        // Creation of the engine.
        final InPlaceValidator inPlaceValidator = new InPlaceValidator(ruleRegistry, getStandard(), reportLogger);

        // Running the engine on the message.
        MessageProvider messageProvider = new MessageProvider();
        messageProvider.addConsumer(inPlaceValidator);
        try {
            // Rules run during endTree, so every rule failure and the anomaly limit surface from
            // this call.
            messageProvider.notifiesMessage(messageBlock);
        } catch (TreeProcessingException e) {
            // The anomaly limit is unwrapped so callers see TooManyAnomaliesException itself; any
            // other failure is rethrown unchanged.
            if (e.getCause() instanceof TooManyAnomaliesException) {
                TooManyAnomaliesException t = (TooManyAnomaliesException) e.getCause();
                throw t;
            } else {
                throw e;
            }
        }

    }

    /**
     * Gets the semantic rule registry.
     * 
     * @return the semantic rule registry
     */
    public IRuleRegistry getSemanticRuleRegistry() {
        return semanticRuleRegistry;
    }

}
