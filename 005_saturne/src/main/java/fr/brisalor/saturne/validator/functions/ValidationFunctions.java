package fr.brisalor.saturne.validator.functions;

import static fr.brisalor.saturne.validator.functions.ValidationFunctionsHelper.*;

import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.engine.ValidatorWithCleaner;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.message.MessageProvider;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.service.IValidationListener;
import fr.brisalor.saturne.validator.service.ValidationEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Optional;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * External functions for KB : validation from text
 *
 */
public class ValidationFunctions extends AbstractValidationFunctions {

    /**
     * Stays empty until setListener receives a non-null listener, so notify can be called
     * unconditionally and does nothing when no listener is set.
     */
    private Optional<IValidationListener> listener = Optional.empty();
    private FormatType messageFormat;
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Constructor.
     *
     * @param controlMessages the control messages
     * @param optionsMap the option map
     * @param kbDescriptor the knowledge base descriptor
     * @exception ValidationFunctionException If an error occurred during the creation of an instance of the class.
     *
     */
    public ValidationFunctions(ControlMessages controlMessages, OptionMap optionsMap, AbstractKBDescriptor kbDescriptor)
            throws ValidationFunctionException {
        super(controlMessages, optionsMap, kbDescriptor);
        // Reads the format from the knowledge base options, not from the options map given to the
        // constructor; the map only gets the extra settings copied below.
        messageFormat = this.getKbDescriptor().getOptions().
                getOption(new Key<FormatType>("fr.brisalor.saturne.validator.inputFormatValidation"));
        if (messageFormat == null) {
            // When no format is configured, the input is treated as TXT.
            messageFormat = FormatType.TXT;
        } else if (FormatType.TXTNP.equals(messageFormat) || FormatType.CSVNP.equals(messageFormat)
                || FormatType.XMLNP.equals(messageFormat)) {
            // The three "NP" formats all set the no-prefix XML option to true in the shared
            // options map, so later readers and serializers built on that map see it.
            Key<Boolean> xmlNoPrefixKey = new Key<Boolean>("fr.brisalor.saturne.validator.xmlWithNoPrefix");
            optionsMap.setOption(xmlNoPrefixKey, true);
        } else if (FormatType.PFX.equals(messageFormat)) {
            // For PFX, the model configuration path and the id extractor class are copied from the
            // knowledge base options into the options map, because getPositionalModelFromOption
            // and the positional reader read them from that map. A missing value is copied as
            // whatever the knowledge base returns.
            Key<String> modelConfPath = new Key<String>("fr.brisalor.saturne.validator.positional.modelConfPfx");
            optionsMap.setOption(modelConfPath, this.getKbDescriptor().getOptions().getOption(modelConfPath));
            Key<Class<?>> idExtractor = new Key<Class<?>>("fr.brisalor.saturne.validator.positional.idExtractor");
            optionsMap.setOption(idExtractor, this.getKbDescriptor().getOptions().getOption(idExtractor));
        }
    }

    /**
     * Validate and convert a File representing a message in the format defined in the options.
     * The results are write in an XML file.
     *
     * If the parameter <b>this.stopOnSyntacticError</b> is set to true, the message is converted, then
     * a syntactic validation is done, then a semantic validation is done if there is no syntactic anomaly.
     * Otherwise, an XML input is copied and validated in one pass; other formats are converted and then
     * validated if the parameter <b>this.stopOnConversionError</b> is set to true, or converted and validated
     * in one pass if it is set to false.
     *
     * @param inputFile    the File to convert
     * @param outputFile   the File to store the result of the conversion encoded with UTF-8
     * @param reportLogger the logger to store the anomalies
     * @throws ValidationFunctionException if the message can't be convert or validate
     * @throws TooManyAnomaliesException   if there is too many anomalies in the message and the option is set
     */
    public void validateFromText(File inputFile,
            File outputFile,
            IReportLogger reportLogger)
            throws ValidationFunctionException, TooManyAnomaliesException {
        // Clears any message block left by an earlier call, so a run never sees the previous run's
        // tree.
        rootMessageBlock = null;
        logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SYNTACTIC_AND_SEMANTIC_VALIDATION);
        // Some checks of the entries
        if (inputFile == null) {
            // The nulls are rejected before any stream is opened, so nothing needs closing on this
            // path.
            throw new IllegalArgumentException(MESSAGE_INPUT_FILE_ILLEGAL_ARGUMENT);
        }
        if (outputFile == null) {
            throw new IllegalArgumentException(MESSAGE_OUTPUT_FILE_ILLEGAL_ARGUMENT);
        }

        FileInputStream text = null;
        FileOutputStream xmlOutput = null;
        FileInputStream xmlInput = null;

        try {
            try {
                text = new FileInputStream(inputFile);
                xmlOutput = new FileOutputStream(outputFile);
                // VALIDATION_START is sent only after both files open. If opening fails, the
                // listener receives neither start nor end, because the IOException path does not
                // send VALIDATION_END.
                this.notify(ValidationEvent.VALIDATION_START, reportLogger);
                // If the option stopOnSyntacticError is setted
                if (stopOnSyntacticError) {
                    this.notify(ValidationEvent.CONVERSION_START, reportLogger);
                    // The output is written as UTF-8 here. The result file therefore has the same
                    // encoding whichever branch produces it.
                    this.convertAndSerializeToXml(text, xmlOutput, reportLogger, "utf-8", messageFormat);
                    this.notify(ValidationEvent.CONVERSION_END, reportLogger);
                    // Both streams are closed before outputFile is reopened for reading, so the
                    // converted XML is fully flushed first. The finally block closes them again,
                    // and a second close of a file stream has no effect.
                    text.close();
                    xmlOutput.close();
                    // The anomaly count is cumulative in reportLogger. It is recorded here so
                    // later steps can subtract it. For example, 2 anomalies after conversion and 5
                    // after syntax gives 3 syntactic anomalies.
                    int nbConversionAno = reportLogger.getAnomaliesNumber();
                    // If there is no anomalies during the conversion
                    if (!(stopOnConversionError) || (0 == nbConversionAno)) {
                        // A syntactic validation is done
                        xmlInput = new FileInputStream(outputFile);
                        logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SYNTACTIC_VALIDATION);
                        this.notify(ValidationEvent.SYNTAX_VALIDATION_START, reportLogger);
                        // The arguments true, false select syntax only; the second pass below uses
                        // false, true for semantics only. Each pass reopens outputFile because a
                        // stream can only be read once.
                        this.validateOnePassFromXml(xmlInput, reportLogger, true, false);
                        this.notify(ValidationEvent.SYNTAX_VALIDATION_END, reportLogger);
                        logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SYNTACTIC_VALIDATION);
                        xmlInput.close();
                        // This counts only anomalies added by the syntax pass. Conversion
                        // anomalies allowed through by stopOnConversionError=false therefore do
                        // not block the semantic pass.
                        int nbSyntacticAno = reportLogger.getAnomaliesNumber() - nbConversionAno;
                        // If there is no anomalies during the syntactic validation
                        if (0 == nbSyntacticAno) {
                            // A semantic validation is done
                            xmlInput = new FileInputStream(outputFile);
                            logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SEMANTIC_VALIDATION);
                            this.notify(ValidationEvent.SEMANTIC_VALIDATION_START, reportLogger);
                            this.validateOnePassFromXml(xmlInput, reportLogger, false, true);
                            this.notify(ValidationEvent.SEMANTIC_VALIDATION_END, reportLogger);
                            logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SEMANTIC_VALIDATION);
                            xmlInput.close();
                        }
                    }
                } else {
                    // If a XML file is provided as input and the option inputFormatValidation is set on XML
                    if ((FormatType.XML.equals(messageFormat)) || (FormatType.XMLNP.equals(messageFormat))) {
                        // For XML input nothing is converted: the input is copied byte for byte to
                        // outputFile. Validation then reads a fresh stream on inputFile, because
                        // the copy has consumed the first one. The XML branch sends no CONVERSION
                        // or SYNTAX/SEMANTIC events.
                        IOUtils.copyLarge(text, xmlOutput);
                        text.close();
                        text = new FileInputStream(inputFile);
                        validateOnePassFromXml(text, reportLogger, true, true);
                    } else {
                        // If the option stopOnConversionError is setted
                        if (stopOnConversionError) {
                            // The conversion is done first
                            this.notify(ValidationEvent.CONVERSION_START, reportLogger);
                            // This branch is taken only for non-XML input with
                            // stopOnSyntacticError off. Both validations run in one pass over
                            // outputFile, and only if conversion left zero anomalies in
                            // reportLogger.
                            this.convertAndSerializeToXml(text, xmlOutput, reportLogger, "UTF-8", messageFormat);
                            this.notify(ValidationEvent.CONVERSION_END, reportLogger);
                            text.close();
                            xmlOutput.close();

                            //If there is no anomalies a syntactic and semantic validation is done
                            if (0 == reportLogger.getAnomaliesNumber()) {
                                xmlInput = new FileInputStream(outputFile);
                                validateOnePassFromXml(xmlInput, reportLogger, true, true);
                            }
                        } else {
                            // Conversion, syntax and semantics run together while reading the
                            // text, and the XML output is written in the same pass.
                            this.validateOnePassFromText(text, xmlOutput, reportLogger, true, true, messageFormat);
                        }
                    }
                }
            } finally {
                // close the streams
                if (text != null) {
                    // Every stream variable may still be open if an exception was thrown between
                    // its open and its explicit close.
                    text.close();
                }
                if (xmlOutput != null) {
                    xmlOutput.close();
                }
                if (xmlInput != null) {
                    xmlInput.close();
                }
            }
        } catch (IOException e) {
            logger.error(PREFIX_LOGGER + MESSAGE_INPUT_OUTPUT_FILE_EXCEPTION, e);
            // An IOException, whether from opening, reading or closing, is wrapped. VALIDATION_END
            // is not sent on this path.
            throw new ValidationFunctionException(e);
        } catch (TooManyAnomaliesException e) {
            // When there are too many anomalies, the listener still receives VALIDATION_END before
            // the exception is rethrown unchanged.
            this.notify(ValidationEvent.VALIDATION_END, reportLogger);
            throw e;
        } finally {
            try {
                // xmlOutput is closed once more here. An exception in this block replaces any
                // exception already propagating.
                if (xmlOutput != null) {
                    xmlOutput.close();
                }
            }
            catch (IOException e) {
                logger.error(PREFIX_LOGGER + MESSAGE_INPUT_OUTPUT_FILE_EXCEPTION, e);
                throw new ValidationFunctionException(e);
            }
        }
        logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SYNTACTIC_AND_SEMANTIC_VALIDATION);
        // Reached only on normal completion. The TooManyAnomalies path has already sent its own
        // VALIDATION_END.
        this.notify(ValidationEvent.VALIDATION_END, reportLogger);
    }

    /**
     * Notify the event that is occurred.
     *
     * @param event the event that is occurred with an explanation text message
     * @param reportLogger the logger containing the report
     */
    public void notify(ValidationEvent event, IReportLogger reportLogger) {
        if (listener.isPresent()) {
            // The message is the event text followed by the report's validation id. reportLogger
            // and its report must be non-null whenever a listener is set.
            listener.get().notify(event.getMsg() + " on " + reportLogger.getReport().getValidationId(), event, reportLogger);
        }
    }

    public void setListener(IValidationListener listener) {
        // A null argument is ignored and leaves any earlier listener in place, so a listener
        // cannot be removed once set.
        if (listener != null) {
            this.listener = Optional.of(listener);
        }
    }

    /**
     * Check and validate a parsed message.
     * <p>
     * Method where the validation of the INorm (syntactic and semantic) is set up, in one pass.
     *
     * @param messageBlock the message block to validate
     * @param reportLogger the logger to store the anomalies
     * @throws IOException             if an error occurred when building the report
     * @throws ValidationFunctionException if the message can't be converted
     * @throws TooManyAnomaliesException   if there is too many anomalies in the message
     */
    public void validate(IMessageBlock messageBlock,
            IReportLogger reportLogger) throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SYNTACTIC_VALIDATION);
        try {
            // Both syntax and semantics run. The argument order of runValidation is semantic
            // first, then syntactic.
            this.runValidation(messageBlock, reportLogger, true, true);
        } catch (TreeProcessingException e) {
            logger.error(PREFIX_LOGGER + MESSAGE_SEMANTIC_EXCEPTION, e);
            throw new ValidationFunctionException(e);
        }
        logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SYNTACTIC_VALIDATION);
    }

    /**
     * This is the shared entry point for the three validate methods; the flags choose which checks
     * the validator runs. TooManyAnomaliesException wrapped in a TreeProcessingException is
     * unwrapped, so callers get it directly and not as a ValidationFunctionException.
     */
    protected void runValidation(IMessageBlock messageBlock,
            IReportLogger reportLogger, boolean validateSemantic, boolean validateSyntactic) throws TooManyAnomaliesException,
            ValidationFunctionException, TreeProcessingException {
        if (messageBlock == null) {
            throw new IllegalArgumentException(MESSAGE_BLOCK_ILLEGAL_ARGUMENT);
        }
        if (reportLogger == null) {
            throw new IllegalArgumentException(MESSAGE_REPORT_LOGGER_ILLEGAL_ARGUMENT);
        }
        // Validation is refused whenever standardFile is set.
        if (standardFile != null) {
            throw new IllegalArgumentException(MESSAGE_WORKSPACE_STANDARD_SHOULD_NOT_BE_USED_FOR_VALIDATION);
        }
        MessageProvider messageProvider = new MessageProvider(getModelAccessor());
        ValidatorWithCleaner validatorWithCleaner = new ValidatorWithCleaner(getModelAccessor(),
                reportLogger,
                executorAndCleanerRunner,
                validateSyntactic,
                validateSemantic,
                unloadingAcitvated,
                getControlMessages());
        // The validator is registered as a consumer before notifiesMessage, so it receives the
        // message block when it is delivered.
        messageProvider.addConsumer(validatorWithCleaner);
        try {
            messageProvider.notifiesMessage(messageBlock);
        } catch (TreeProcessingException e) {
            // Only the direct cause is checked. A TooManyAnomaliesException nested deeper is
            // rethrown as the TreeProcessingException.
            if (e.getCause() instanceof TooManyAnomaliesException) {
                TooManyAnomaliesException t = (TooManyAnomaliesException) e.getCause();
                throw t;
            } else {
                throw e;
            }
        }
    }

    /**
     * Check and validate a parsed message.
     *
     * Method where only the syntactic validation of the INorm is set up.
     *
     * @param messageBlock the message block to validate
     * @param reportLogger the logger to store the anomalies
     * @throws IOException if an error occurred when building the report
     * @throws ValidationFunctionException if the message can't be converted
     * @throws TooManyAnomaliesException if there is too many anomalies in the message
     *
     */
    public void validateSyntax(IMessageBlock messageBlock, IReportLogger reportLogger)
            throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SYNTACTIC_VALIDATION);
        try {
            // The arguments false, true select syntax only; semantic checks are off.
            this.runValidation(messageBlock, reportLogger, false, true);
        } catch (TreeProcessingException e) {
            logger.error(PREFIX_LOGGER + MESSAGE_SEMANTIC_EXCEPTION, e);
            throw new ValidationFunctionException(e);
        }
        logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SYNTACTIC_VALIDATION);
    }

    /**
     * Check and validate a parsed message.
     *
     * Method where only the semantic validation of the INorm is set up.
     *
     * @param messageBlock the message block to validate
     * @param reportLogger the logger to store the anomalies
     * @throws IOException             if an error occurred when building the report
     * @throws ValidationFunctionException if the message can't be converted
     * @throws TooManyAnomaliesException   if there is too many anomalies in the message
     */
    public void validateSemantic(IMessageBlock messageBlock,
            IReportLogger reportLogger)
            throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        logger.info(PREFIX_LOGGER + MESSAGE_STARTING_SEMANTIC_VALIDATION);
        try {
            // The arguments true, false select semantics only; syntax checks are off.
            this.runValidation(messageBlock, reportLogger, true, false);
        } catch (TreeProcessingException e) {
            logger.error(PREFIX_LOGGER + MESSAGE_SEMANTIC_EXCEPTION, e);
            throw new ValidationFunctionException(e);
        }
        logger.info(PREFIX_LOGGER + MESSAGE_ENDING_SEMANTIC_VALIDATION);
    }

}
