package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.conversion.csv.CSVSequenceReader;
import fr.brisalor.saturne.validator.conversion.json.JsonSequenceReader;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialReader;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.conversion.ModelPositionalLoader;
import fr.brisalor.saturne.validator.positional.conversion.PositionalFixSequenceReader;
import fr.brisalor.saturne.validator.positional.util.PositionalResourceFactoryImpl;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Background help for the class {@link ValidationFunctions}.
 *
 */
public class ValidationFunctionsHelper {

    /** The message for a method that should not be used in this class. */
    public static final String THIS_METHOD_SHOULD_NOT_BE_USED_IN_THIS_CLASS = "This method should not be used in this class.";

    /** The message to inform an error on the load of the rules usages properties file. */
    public static final String ERROR_MESSAGE_UNLOADABLE_RULE_PROPERTIES =
            "The properties file for rules usages override could not be load correctly.";

    /** The message for a false serializer input given in argument. */
    public static final String SERIALIZER_ILLEGAL_ARGUMENT =
            "The parameter xmlSerializer of the serializeXML method can't be null";

    /** The message for a false encoding input given in argument. */
    public static final String ENCODING_ILLEGAL_ARGUMENT =
            "The parameter encoding of the serializeXML method can't be null";

    /** The message for a false report output stream given in argument. */
    public static final String MESSAGE_REPORT_OUTPUT_STREAM_CANNOT_BE_NULL =
            "The parameter reportOutput cannot be null";

    /** The message for a false positionalFix format input given in argument. */
    public static final String MESSAGE_PFX_FORMAT_ILLEGAL_ARGUMENT =
            "The parameter positionalFix format cannot be null";

    /** The message for a false output stream input given in argument. */
    public static final String MESSAGE_OUTPUT_STREAM_CANNOT_BE_NULL = "The parameter outputStream cannot be null";

    /** The message for a false reportLogger input given in argument. */
    public static final String MESSAGE_REPORT_LOGGER_CANNOT_BE_NULL = "The parameter reportLogger cannot be null";

    /** The message for a false serializer given in argument. */
    public static final String MESSAGE_REPORT_SERIALIZER_ILLEGAL_ARGUMENT =
            "The parameter serializer of the conversion method can't be null";

    /** The message for a false input stream given in argument. */
    public static final String MESSAGE_INPUT_STREAM_ILLEGAL_ARGUMENT =
            "The parameter inputStream of the conversion method can't be null";

    /** The message for a false message given in argument. */
    public static final String MESSAGE_ILLEGAL_ARGUMENT =
            "The parameter message of the conversion method can't be null";

    /** The message for a false message block given in argument. */
    public static final String MESSAGE_BLOCK_ILLEGAL_ARGUMENT =
            "The parameter messageBlock of the conversion method can't be null";

    /** The message to inform of the end of the conversion and validation of a message in one pass. */
    public static final String MESSAGE_ENDING_CONVERSION = "End of the conversion and validation in one pass";

    /** The message to inform of the end of the conversion of a message in one pass with semantic and syntactic validation. */
    public static final String MESSAGE_ENDING_CONV_SYN_SEM_IN_ONE_PASS = "End of the conversion";

    /** The message to inform of the start of the conversion of a message. */
    public static final String MESSAGE_STARTING_CONVERSION = "Start of the conversion";

    /** The message to inform of the start of the conversion of a message in one pass with semantic and syntactic validation. */
    public static final String MESSAGE_STARTING_CONV_SYN_SEM_IN_ONE_PASS =
            "Start of the conversion and validation in one pass";

    /** The message for a false reportLogger given in argument. */
    public static final String MESSAGE_REPORT_LOGGER_ILLEGAL_ARGUMENT =
            "The parameter reportLogger of the conversion method can't be null";

    /** The message for a false outputFile given in argument. */
    public static final String MESSAGE_OUTPUT_FILE_ILLEGAL_ARGUMENT =
            "The parameter outputFile of the conversion method is null, does not exist or is not a file";

    /** The message for a false inputFile given in argument. */
    public static final String MESSAGE_INPUT_FILE_ILLEGAL_ARGUMENT =
            "The parameter inputFile of the conversion method is null, does not exist or is not a file";

    /** The message for a syntactic or semantic exception. */
    public static final String MESSAGE_SYNTACTIC_OR_SEMANTIC_EXCEPTION = "The validation has failed.";

    /** The message for a syntactic exception. */
    public static final String MESSAGE_SYNTACTIC_EXCEPTION = "The syntactic validation has failed.";

    /** The message for a semantic exception. */
    public static final String MESSAGE_SEMANTIC_EXCEPTION = "The semantic has failed.";

    /** The message for a conversion exception. */
    public static final String MESSAGE_CONVERSION_SERIALIZATION_EXCEPTION =
            "The serialization of the converted message has failed";

    /** The message for a conversion exception. */
    public static final String MESSAGE_CONVERSION_READING_EXCEPTION =
            "The conversion of a message into a MessageBlock has failed";

    /** The message for an exception reading error. */
    public static final String MESSAGE_INPUT_FILE_EXCEPTION = "The input file can't be read";

    /** The message for an exception reading error. */
    public static final String MESSAGE_INPUT_OUTPUT_FILE_EXCEPTION = "The input or output file can't be read";

    /** The message for an unmarshal error. */
    public static final String MESSAGE_XML_CONVERSION_READING_EXCEPTION = "The conversion of an XML message into a MessageBlock " +
            "has failed";

    /** The message for an XML serialization error. */
    public static final String MESSAGE_REPORT_WRITING_EXCEPTION = "The XML report serialization has failed";

    /** The message to inform of the start of the writing of the conversion report. */
    public static final String MESSAGE_STARTING_WRITING_REPORT = "Start of the report writing";

    /** The message to inform of the end of the writing of the conversion report. */
    public static final String MESSAGE_ENDING_WRITING_REPORT = "End of the report writing";

    /** The message to inform of the start of the semantic and syntactic validation of a message from text. */
    public static final String MESSAGE_STARTING_SYNTACTIC_AND_SEMANTIC_VALIDATION =
            "Start of the syntactic and semantic validation";

    /** The message to inform of the start of the syntactic validation of a message. */
    public static final String MESSAGE_STARTING_SYNTACTIC_VALIDATION = "Start of the syntactic validation";

    /** The message to inform of the end of the syntactic validation of a message. */
    public static final String MESSAGE_ENDING_SYNTACTIC_VALIDATION = "End of the syntactic validation";

    /** The message to inform of the end of the semantic and syntactic validation of a message. */
    public static final String MESSAGE_ENDING_SYNTACTIC_AND_SEMANTIC_VALIDATION =
            "End of the syntactic and semantic validation";

    /** The message to inform of the end of the semantic validation of a message. */
    public static final String MESSAGE_ENDING_SEMANTIC_VALIDATION = "End of the semantic validation";

    /** The message to inform of the start of the semantic validation of a message. */
    public static final String MESSAGE_STARTING_SEMANTIC_VALIDATION = "Start of the semantic validation";

    /** The message to inform that a normative descriptor loaded from the workspace has been used in a forbidden way. */
    public static final String MESSAGE_WORKSPACE_STANDARD_SHOULD_NOT_BE_USED_FOR_VALIDATION =
            "It is forbidden to validate a Standard loaded from the workspace";

    /** The message to inform of the start of the serialization of XML conversion. */
    public static final String MESSAGE_STARTING_CONVERSION_SERIALIZATION =
            "Start of the serialization of the converted message";

    /** The message to inform of the end of the serialization of XML conversion. */
    public static final String MESSAGE_ENDING_CONVERSION_SERIALIZATION =
            "End of the serialization of the converted message";

    /** The message to inform of the start of the validation of a message from an XML input. */
    public static final String MESSAGE_STARTING_READING_XML = "Start of the reading of an XML message";

    /** The message to inform of the end of the validation of a message from an XML input. */
    public static final String MESSAGE_ENDING_READING_XML = "End of the reading of an XML message";

    /** The message for a null controls message component given in argument. */
    public static final String CONTROL_MESSAGE_NULL = "The given controls message component is null";

    /** The message for a missing properties files given in argument. */
    public static final String ERROR_MESSAGE_FILE_NOT_FOUND =
            "The properties files containing the messages for conversion and syntactic validation cannot be found in the knowledge base.";

    /** The message for a false resource bundle given in argument. */
    public static final String ERROR_MESSAGE_FILE_NO_RESOURCE_BUNDLE =
            "The parameter VALIDATION_MESSAGE_FILE_PREFIX in the INormDescriptor provided an instance of a type" +
                    " different of ResourceBundle.";

    /** The message to inform of the start of the anomalies inhibiting. */
    public static final String MESSAGE_STARTING_ANOMALY_INHIBITING_VALIDATION =
            "Start of anomalies inhibiting.";

    /** The message for a XML format error. */
    public static final String ERROR_MESSAGE_XML_FORMAT_UNSUPPORTED =
            "This method does not handle XML format.";

    /** Message for formatType null param */
    public static final String MESSAGE_FORMAT_TYPE_CANNOT_BE_NULL = "The parameter formatType cannot be null";

    /** The logger prefix. **/
    public static final String PREFIX_LOGGER = "[Saturne] ";

    /** The length minimal for a field in the conversion. */
    public static final Integer CONVERTER_FIELD_MIN_LENGTH = 1;

    /** The length maximal for a field in the conversion. */
    public static final Integer CONVERTER_FIELD_MAX_LENGTH = 256;

    /** The KB descriptor. */
    private AbstractKBDescriptor kbDescriptor;

    /** The control message. */
    private ControlMessages controlMessages;

    /** The options. */
    private OptionMap options;

    /**
     * Constructor.
     *
     * @param kbDescriptor the kb descriptor
     * @param controlMessages the control messages
     * @param options the options
     */
    public ValidationFunctionsHelper(final AbstractKBDescriptor kbDescriptor, final ControlMessages controlMessages,
            final OptionMap options) {
        // The three references are stored as given, with no null check. A null kbDescriptor fails
        // only when getReader or getPositionalModelFromOption is called.
        this.kbDescriptor = kbDescriptor;
        this.controlMessages = controlMessages;
        this.options = options;
    }

    /**
     * Instantiates and returns an {@link ISequenceProvider} in function of the format type.
     *
     * @param theStream input stream for provider
     * @param messageFormat the format
     * @return an ISequenceProvider
     * @throws SaturneValidatorException if the reader cannot be created
     */
    public ISequenceProvider getReader(final InputStream theStream, final FormatType messageFormat) throws SaturneValidatorException {
        // The reader is chosen by format. CSV and CSVNP share the CSV reader, PFX uses the
        // positional model, JSON has its own reader, and any other format, including null and TXT,
        // uses SequentialReader.
        ISequenceProvider reader = null;
        StandardAccessor standardAccessor = kbDescriptor.getStandardAccessor();
        StandardDescription standardDescription = standardAccessor.getStandardDescription();
        // The CSV reader is the only one given no charset here, while the other readers receive
        // the standard's message encoding.
        if (FormatType.CSV.equals(messageFormat) || FormatType.CSVNP.equals(messageFormat)) {
            reader = new CSVSequenceReader(standardDescription, options, controlMessages, standardAccessor,
                    theStream);
        } else if (FormatType.PFX.equals(messageFormat)) {
            FormatSpecification positionalModel = getPositionalModelFromOption();
            // The positional model is rebuilt on every call. Each call re-registers the factory
            // and package in the shared resource set and loads the model again.
            reader = new PositionalFixSequenceReader(positionalModel, options, controlMessages,
                    standardAccessor, theStream, Charset.forName(standardDescription.getMessagesEncoding()));
        } else if (FormatType.JSON.equals(messageFormat)) {
            reader = new JsonSequenceReader(options, controlMessages, standardAccessor,
                    theStream, Charset.forName(standardDescription.getMessagesEncoding()));
        } else if (FormatType.XML.equals(messageFormat) || FormatType.XMLNP.equals(messageFormat)) {
            // XML input is never read as a sequence, so these formats fail here.
            // ValidationFunctions uses validateOnePassFromXml for XML input when
            // stopOnSyntacticError is off.
            throw new UnsupportedOperationException(ERROR_MESSAGE_XML_FORMAT_UNSUPPORTED);
        } else {
            reader = new SequentialReader(standardDescription, options, controlMessages,
                    standardAccessor, theStream, Charset.forName(standardDescription.getMessagesEncoding()));
        }
        return reader;
    }

    /**
     * Instantiates and returns a {@link FormatSpecification} in function of the provided file path in options.
     *
     * @return a FormatSpecification
     * @throws SaturneValidatorException if the positional model cannot be loaded
     */
    public FormatSpecification getPositionalModelFromOption() throws SaturneValidatorException {
        StandardAccessor standardAccessor = kbDescriptor.getStandardAccessor();
        // The path comes from this helper's options map. The ValidationFunctions constructor
        // copies it there from the knowledge base options for the PFX format.
        String modelConfPfxPath = options.getOption(new Key<String>("fr.brisalor.saturne.validator.positional.modelConfPfx"));
        ResourceSet resourceSet = standardAccessor.getStandard().eResource().getResourceSet();
        // Files with the "positional" extension must map to the positional resource factory, and
        // the namespace must be registered before loading. Otherwise the resource set cannot parse
        // the model file.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("positional", new PositionalResourceFactoryImpl());
        // Both registrations change the resource set shared with the standard, so they persist
        // after this call and affect other loads through it. Putting the same keys again replaces
        // the earlier entries.
        resourceSet.getPackageRegistry().put("http://www.brisalor.fr/saturne/positional/1.0", PositionalPackage.eINSTANCE);
        // The path is resolved to a URL by the knowledge base descriptor, so it is relative to the
        // knowledge base and not to the working directory.
        ModelPositionalLoader modelPositionalLoader = new ModelPositionalLoader(resourceSet, kbDescriptor.getResourceURL(modelConfPfxPath));
        FormatSpecification positionalModel = modelPositionalLoader.getPositional();
        return positionalModel;
    }
}
