package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.IValidationOptions;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.conversion.TreeBuilder;
import fr.brisalor.saturne.validator.conversion.xml.XMLSerializer;
import fr.brisalor.saturne.validator.conversion.xml.XMLUtil;
import fr.brisalor.saturne.validator.engine.IExecutorAndCleanerRunner;
import fr.brisalor.saturne.validator.engine.IRuleRegistry;
import fr.brisalor.saturne.validator.engine.ValidatorWithCleaner;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.message.MessageRecuperator;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.ReportContextCalculator;
import fr.brisalor.saturne.validator.report.SerializationException;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.report.impl.ReportContextDescriptor;
import fr.brisalor.saturne.validator.syntax.SyntacticRuleRegistry;
import fr.brisalor.saturne.validator.xml.XMLReader;
import fr.brisalor.saturne.validator.xml.XMLReaderWithDecl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that apply the different methods allowing to communicate with the Saturne validator.<br>
 * This class is not used directly : subclasses of this class provide the concrete implementations.<br>
 * <br>
 * The first converted message is stored in the form of an attribute of this class (see {@link #getRootMessageBlock()}); later calls of
 * the conversion or validation methods do not replace it.<br>
 * <br>
 * All the method exposed by this function assumes that the xml messages contain prefixes and so, that the tag given in parameter also
 * contain prefixes. If it is not the case and that the xml messages are without prefixes, it is necessary to primarily insert the
 * specific attribute in the options map (key "fr.brisalor.saturne.validator.xmlWithNoPrefix"). Put this boolean to true means that the
 * xml messages, and so the tag given in parameter, will not contain any prefixes
 *
 */
public abstract class AbstractValidationFunctions {

	/**
	 * When true (the default if the option is absent), secondary anomalies are filtered from the
	 * report after a one-pass validation that ran the syntactic rules.
	 */
	protected final boolean doFiltersSecondaryAnomalies;

	/** Properties containing the inhibitions extracted from rules configuration files. */
	protected Properties controlsProperties;

	/** Manager and cleaner of the rules */
	protected final IExecutorAndCleanerRunner executorAndCleanerRunner;

	/** Boolean specifying if we have to unload the resource of the create MessageBlock or not */
	protected Boolean unloadingAcitvated;

	/**
	 * Read from option "stop.on.syntactic.error" and defaults to false when the option is absent.
	 */
	protected Boolean stopOnSyntacticError;

	/**
	 * Read from option "stop.on.conversion.error" and defaults to false when the option is absent.
	 */
	protected Boolean stopOnConversionError;

	private final Logger logger = LoggerFactory.getLogger(getClass());

	private final ControlMessages controlMessages;

	private final OptionMap options;
	
	/** Standard model accessor */
	private final StandardAccessor modelAccessor;

	private final AbstractKBDescriptor kbDescriptor;

	/**
	 * Maps an XML tag name to the full qualified id of the standard element it names. Built once
	 * in the constructor and shared by every reader and context calculation.
	 */
	private final Map<String, String> xmlTag2QualifiedId;

	private final StandardDescription standardDescription;
	
	private final Standard standard;

	/**
	 * Resolved once in the constructor and handed to the serialisation and conversion helpers, so
	 * later changes to the option map do not affect them.
	 */
	private OriginalValueOptionValue emitOriginalValue;

	/**
	 * Defaults to true when the "line.number.location" option is absent.
	 */
	private boolean emitOriginalLineNumber;

	/**
	 * Built from the model accessor and control messages, then passed to the KB descriptor during
	 * its initialisation.
	 */
	private final IRuleRegistry syntacticRuleRegistry;

	/** File of the standard when it is loaded from the workspace, null otherwise */
	protected final IFile standardFile;

	/**
	 * Created lazily by the first computeContexts call and reused by later calls.
	 */
	private ReportContextDescriptor reportContextDescriptor;


	private HelperSerialisation helperSerialisation;
	
	private HelperConversion helperConversion;
	
	private HelperRulesProperties helperRulesProperties;

	/**
	 * Constructor of the methods to access the validator functionnalities.
	 *
	 * @param controlMessages
	 * @param applicationOptionsMap
	 *            containing different options
	 * @param kbDescriptor
	 * @throws ValidationFunctionException
	 */
	public AbstractValidationFunctions(ControlMessages controlMessages, OptionMap applicationOptionsMap, AbstractKBDescriptor kbDescriptor)
			throws ValidationFunctionException {
		// Assigned before the null check, so a null argument fails here with a
		// ValidationFunctionException and not with a NullPointerException further on.
		this.controlMessages = controlMessages;
		if (controlMessages == null) {
			throw new ValidationFunctionException("The given controls message component is null");
		}

		this.kbDescriptor = kbDescriptor;

		// No null check is made on kbDescriptor, so a null descriptor fails here with a
		// NullPointerException.
		this.modelAccessor = kbDescriptor.getStandardAccessor();

		this.options = applicationOptionsMap;

		// retrieve standard
		this.standardDescription = this.modelAccessor.getStandardDescription();
		// The standard must be set before initializeMap runs, because initializeMap walks
		// this.standard and not its parameter.
		this.standard = this.modelAccessor.getStandard();

		// Must be created before getRulesProperties is called below, since that method delegates
		// to it.
		this.helperRulesProperties = new HelperRulesProperties();
		
		// compute qualified identifiers map
		this.xmlTag2QualifiedId = this.initializeMap(this.standardDescription);

		// Line numbers are emitted unless the option is explicitly false.
		final Key<Boolean> keyOriginalLineNumber = new Key<Boolean>("line.number.location"); //$NON-NLS-1$
		Boolean optionOriginalLineNumberValue = applicationOptionsMap.getOption(keyOriginalLineNumber);
		this.emitOriginalLineNumber = getOriginalLineNumber(optionOriginalLineNumberValue);
		

		// When this option is absent, IValidationOptions.DEFAULT_OUTPUT_ORIGINAL_VALUES is used.
		final Key<OriginalValueOptionValue> keyOriginalValue = new Key<OriginalValueOptionValue>(
				"fr.brisalor.norme.val.originalValue"); //$NON-NLS-1$
		OriginalValueOptionValue optionOriginalValueValue = applicationOptionsMap.getOption(keyOriginalValue);
		this.emitOriginalValue = getOriginalValue(optionOriginalValueValue);

		// Secondary anomaly filtering is on unless the option is explicitly false.
		final Key<Boolean> filtersSecondaryAnomaliesKey = new Key<Boolean>(
				"fr.brisalor.norme.val.anomaliesInhibiting"); //$NON-NLS-1$
		Boolean optionFiltersSecondaryAnomalies = applicationOptionsMap.getOption(filtersSecondaryAnomaliesKey);
		this.doFiltersSecondaryAnomalies = getFiltersSecondaryAnomalies(optionFiltersSecondaryAnomalies);
		
		// create the syntactic rule registry
		this.syntacticRuleRegistry = new SyntacticRuleRegistry(this.modelAccessor, controlMessages);

		// retrieve Properties containing the inhibitions defined in the
		// configuration
		this.controlsProperties = this.getRulesProperties(kbDescriptor);

		// retrieve the activation of the unloading
		this.unloadingAcitvated = applicationOptionsMap.getOption(new Key<Boolean>("fr.brisalor.saturne.validator.unloadingActivated"));
		// Unloading is on unless the option is explicitly false.
		if (this.unloadingAcitvated == null) {
			this.unloadingAcitvated = true;
		}

		// retrieve the activation of the stop on syntactic anomalies
		this.stopOnSyntacticError = applicationOptionsMap.getOption(new Key<Boolean>("stop.on.syntactic.error"));
		if (this.stopOnSyntacticError == null) {
			this.stopOnSyntacticError = false;
		}

		// retrieve the activation of the stop on conversion anomalies
		this.stopOnConversionError = applicationOptionsMap.getOption(new Key<Boolean>("stop.on.conversion.error"));
		if (this.stopOnConversionError == null) {
			this.stopOnConversionError = false;
		}

		// init the KBDescriptor
		OptionMap optionMapForKBDescriptor = new OptionMap();
		// The syntactic registry and the inhibition properties must both exist before
		// initKBDescriptor runs. The executor and cleaner runner is read from the descriptor only
		// after this call.
		optionMapForKBDescriptor.setOption(new Key<IRuleRegistry>("fr.brisalor.saturne.validator.syntacticRuleRegistry"),
			this.getSyntacticRuleRegistry());
		optionMapForKBDescriptor.setOption(new Key<Properties>("fr.brisalor.saturne.validator.ruleInhibitionProperties"),
			this.controlsProperties);
		// Only after initialisation does the descriptor's option map hold the executor and cleaner
		// runner read just below.
		kbDescriptor.initKBDescriptor(optionMapForKBDescriptor);

		// retrieve the executor and cleaner runner from the KBDescriptor options
		// and the standard file loaded from the workspace from the application options
		this.executorAndCleanerRunner = kbDescriptor.getOptions().getOption(
			new Key<IExecutorAndCleanerRunner>("fr.brisalor.saturne.validator.executorAndCleanerRunner"));
		// A standard loaded from the workspace may lack an executor and cleaner runner. Such an
		// instance can convert and serialise, but the one-pass validation methods reject it.
		this.standardFile = this.options.getOption(new Key<IFile>("fr.brisalor.saturne.kbdescriptor.init.workspace.norm.file"));

		// Construction fails only when there is neither an executor and cleaner runner nor a
		// workspace standard file.
		if ((this.executorAndCleanerRunner == null && this.standardFile == null)) {
			throw new InvalidParameterException(String.format("The kbDescriptor should containt an IExecutorAndCleanerRunner in key %s",
				"fr.brisalor.saturne.validator.executorAndCleanerRunner"));
		}

		// put InputFormat in the options of the kbDescriptor
		FormatType inputFileFormat = applicationOptionsMap.getOption(new Key<FormatType>(
				"fr.brisalor.saturne.validator.inputFormatValidation"));
		// The input format is copied into the descriptor options only when given. Otherwise any
		// value already in the descriptor is kept.
		if (inputFileFormat != null) {
			kbDescriptor.getOptions().setOption(new Key<FormatType>("fr.brisalor.saturne.validator.inputFormatValidation"),
				inputFileFormat);
		}

		// Both helpers must be created last, because they take the option values resolved above.
		helperSerialisation = new HelperSerialisation(kbDescriptor, emitOriginalValue, emitOriginalLineNumber);
		helperConversion = new HelperConversion(kbDescriptor,controlMessages,applicationOptionsMap,emitOriginalValue,emitOriginalLineNumber);
		
	}

	/**
	 * Returns the option value, or true when it is absent.
	 */
	private boolean getFiltersSecondaryAnomalies(Boolean optionFiltersSecondaryAnomalies) {
		boolean filtersSecondaryAnomalies;
		if (optionFiltersSecondaryAnomalies != null) {
			filtersSecondaryAnomalies = optionFiltersSecondaryAnomalies;
		} else {
			filtersSecondaryAnomalies = true;
		}
		return filtersSecondaryAnomalies;
	}

	/**
	 * Returns the option value, or the library default when it is absent.
	 */
	private OriginalValueOptionValue getOriginalValue(OriginalValueOptionValue optionOriginalValueValue) {
		OriginalValueOptionValue originalValueOptionValue;
		if (optionOriginalValueValue != null) {
			originalValueOptionValue = optionOriginalValueValue;
		} else {
			originalValueOptionValue = IValidationOptions.DEFAULT_OUTPUT_ORIGINAL_VALUES;
		}
		return originalValueOptionValue;
	}

	/**
	 * Returns the option value, or true when it is absent.
	 */
	private Boolean getOriginalLineNumber(Boolean optionOriginalLineNumberValue) {
		Boolean originalLineNumber;
		if (optionOriginalLineNumberValue != null) {
			originalLineNumber = optionOriginalLineNumberValue;
		} else {
			originalLineNumber = true;
		}
		return originalLineNumber;
	}

	/**
	 * Returns the root {@link IMessageBlock} of the first message converted by this instance, or null if none has been converted yet.
	 *
	 * @return the root message block
	 */
	public IMessageBlock getRootMessageBlock() {
		// Set only by convertAndSerializeToXml and the one-pass validations, and only while still
		// null. readXML, convert and the other conversion methods never set it.
		return this.rootMessageBlock;
	}

	/** Result of the conversion and the validation. */
	protected IMessageBlock rootMessageBlock;

	
	/**
	 * @return the kbDescriptor
	 */
	public AbstractKBDescriptor getKbDescriptor() {
		return kbDescriptor;
	}



	/**
	 * Retrieve the Properties containing the inhibition extracted from the controls properties files
	 *
	 * @return the extracted properties
	 * @throws ValidationFunctionException
	 */
	private Properties getRulesProperties(AbstractKBDescriptor registeredKBDescriptor)
			throws ValidationFunctionException {

		return helperRulesProperties.getRulesProperties(registeredKBDescriptor);
		
	}

	/**
	 * @return the controlMessagesComponent
	 */
	public ControlMessages getControlMessages() {
		return controlMessages;
	}

	/** @return the controlsProperties */
	public Properties getControlsProperties() {
		return this.controlsProperties;
	}

	/**
	 * Returns the application option map given to the constructor, not the KB descriptor's
	 * options.
	 */
	public OptionMap getOptions() {
		return this.options;
	}



	/**
	 * Serialize the given MessageBlock as XML on the given OutputStream.<br>
	 *
	 * @param message
	 *            to serialize
	 * @param xmlOutput
	 *            the OutputStream on which the XML output will be serialized
	 * @param encoding
	 *            the encoding of the generated output
	 * @throws IOException
	 *             error during the writing of the output
	 * @throws ValidationFunctionException
	 *             error during the serialization
	 */
	public void serializeToXML(IMessageBlock message, OutputStream xmlOutput, String encoding) throws IOException, ValidationFunctionException {
		
		this.helperSerialisation.serializeToXML(message, xmlOutput, encoding);
		
	}

	/**
	 * Serialize the given MessageBlock in a specific consumer.<br>
	 *
	 * @param messageBlock
	 *            to serialize
	 * @param serializer
	 *            specific consumer to which the message will be gave
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	public void serializeToXML(IMessageBlock messageBlock, ITreeConsumer serializer) throws IOException, ValidationFunctionException {

		this.helperSerialisation.serializeToXML(messageBlock, serializer);
		
	}

	
	/**
	 * Delegates to the conversion helper. Unlike convertAndSerializeToXml, the result is not kept
	 * as the root message block.
	 */
	public IMessageBlock convert(InputStream textInput,IReportLogger reportLogger) throws IOException, ValidationFunctionException, TooManyAnomaliesException {
 	
		return this.helperConversion.convert(textInput, reportLogger);
		
	}
	/**
	 * Convert to the MessageBlock format the message in XML format readed on the given inputStream.
	 *
	 * @param xmlInput
	 *            input containing the Message in XML format
	 * @param reportLogger
	 *            component in which the anomalies will be logged. This component should be empty when this method is called
	 * @return the generated MessageBlock
	 * @throws TooManyAnomaliesException
	 * @throws ValidationFunctionException
	 * @throws IOException
	 */
	public IMessageBlock readXML(InputStream xmlInput, IReportLogger reportLogger) throws TooManyAnomaliesException,
	ValidationFunctionException, IOException {
		
		// Reads the message without validating it. The result is returned but never stored as the
		// root message block.
		logger.info("[Saturne] Start of the reading of an XML message");

		if (xmlInput == null) {
			throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
		}
		if (reportLogger == null) {
			throw new IllegalArgumentException("The parameter reportLogger cannot be null");
		}
		
		IMessageBlock imessageBlock = null;
		boolean xmlNoPrefix = getXmlNoPrefix();
		// MessageRecuperator is registered before reportLogger, so the tree is captured before the
		// logger consumes each event.
		XMLReader xmlReader = new XMLReader(reportLogger, options, modelAccessor, xmlTag2QualifiedId, controlMessages, true,
				xmlNoPrefix);
		MessageRecuperator messageConstructor = new MessageRecuperator();
		xmlReader.addConsumer(messageConstructor);
		xmlReader.addConsumer(reportLogger);

		try {
			xmlReader.read(xmlInput);
		} catch (TreeProcessingException e) {
			// Anomaly overflow is unwrapped and rethrown as is, so callers can tell it apart from
			// other read failures wrapped in ValidationFunctionException.
			if (e.getCause() instanceof TooManyAnomaliesException) {
				TooManyAnomaliesException t = (TooManyAnomaliesException) e.getCause();
				throw t;
			}
			logger.error("[Saturne] The conversion of an XML message into a MessageBlock has failed", e);
			throw new ValidationFunctionException(e);
		}

		logger.info("[Saturne] End of the reading of an XML message");
		imessageBlock = messageConstructor.getRootMessageBlock();

		return imessageBlock;
		
	}

	/**
	 * Missing option means prefixed XML. Read on every call, so a change to the application option
	 * map takes effect on the next read.
	 */
	private boolean getXmlNoPrefix() {
		/* Option telling whether the xml messages are written without prefixes */
		final Key<Boolean> xmlNoPrefixKey = new Key<Boolean>("fr.brisalor.saturne.validator.xmlWithNoPrefix"); //$NON-NLS-1$
		Boolean xmlNoPrefix = this.options.getOption(xmlNoPrefixKey);
		if (xmlNoPrefix == null) {
			xmlNoPrefix = false;
		}
		return xmlNoPrefix;
	}



	/**
	 * Initialize the tagName to name mapping.
	 *
	 * @param theStandard
	 */
	private Map<String, String> initializeMap(StandardDescription theStandard) {
		// A HashMap with one entry per tag name. If two elements share a tag name, the one visited
		// last wins.
		Map<String, String> map = new HashMap<String,String>();
		// eAllContents visits only the descendants of the message, not the message itself. That is
		// why the root message is added separately below.
		TreeIterator<EObject> iterator = this.standard.getMessage().eAllContents();
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			if (eObject instanceof IdQualifiedElement) {
				String id = ((IdQualifiedElement) eObject).getFullQualifiedId();
				map.put(XMLUtil.getTagNameFromQualifiedId(id), id);
			}
		}
		// Adds the root message's own tag, which the walk above leaves out.
		map.put(XMLUtil.getTagNameFromQualifiedId(this.standardDescription.getMessage().getFullQualifiedId()),
			this.standardDescription.getMessage().getFullQualifiedId());
		return map;
	}

	/**
	 * Write the given report in a stream object.
	 *
	 * @param reportOutput
	 *            output in which the report will be written
	 * @param reportLogger
	 *            logger containing the anomalies
	 * @param serializer
	 *            the serializer to use to dump the anomalies
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	public void writeReport(OutputStream reportOutput, IReportLogger reportLogger, IReportSerializer serializer) throws IOException,
	ValidationFunctionException {
		// Same as the four-argument overload. The path argument of that overload is ignored.
		this.writeReportInternal(reportOutput, reportLogger, serializer);
	}

	/**
	 * Write the given report in the given stream object.
	 *
	 * @param reportOutput
	 *            output in which the report will be written
	 * @param absolutePath
	 *            not used, the report is written in reportOutput
	 * @param reportLogger
	 *            logger containing the anomalies
	 * @param serializer
	 *            the serializer to use to dump the anomalies
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	public void writeReport(OutputStream reportOutput, String absolutePath, IReportLogger reportLogger, IReportSerializer serializer)
			throws IOException, ValidationFunctionException {
		this.writeReportInternal(reportOutput, reportLogger, serializer);
	}

	/**
	 * Write the given report in the given outputStream.
	 *
	 * @param reportOutput
	 *            OutputStream in which the report will be written
	 * @param reportLogger
	 *            logger containing the anomalies
	 * @param serializer
	 *            the serializer to use to dump the anomalies
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	private void writeReportInternal(OutputStream reportOutput, IReportLogger reportLogger, IReportSerializer serializer)
			throws IOException, ValidationFunctionException {
		if (reportOutput == null) {
			throw new IllegalArgumentException("The parameter reportOutput cannot be null");
		}
		if (reportLogger == null) {
			throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
		}
		if (serializer == null) {
			throw new IllegalArgumentException("The parameter serializer of the conversion method can't be null");
		}

		// The report is written with the namespace prefix and namespace of the loaded standard.
		try {
			serializer.serialize(reportOutput, reportLogger, this.standardDescription.getNamespacePrefix(),
				this.standardDescription.getNameSpace(), this.modelAccessor);
		} catch (SerializationException e) {
			logger.error("[Saturne] The XML report serialization has failed", e);
			throw new ValidationFunctionException(e);
		}
	}

	/**
	 * Convert and serialize into {@link IMessageBlock} object and on a given outputStream the message in text format read on the given
	 * {@link InputStream}.
	 *
	 * @param textInput
	 *            the InputStream containing the text message to convert
	 * @param xmlOutput
	 *            OutputStream in which the serialized message will be written
	 * @param reportLogger
	 *            component in which the anomalies will be logged. This component should be empty when this method is called.
	 * @param encoding
	 *            encoding of the intermediate xml file
	 * @param messageFormat
	 *            the format of the message contained by the input
	 * @throws ValidationFunctionException
	 *             exception during the conversion of the message
	 * @throws TooManyAnomaliesException
	 */
	public void convertAndSerializeToXml(InputStream textInput, OutputStream xmlOutput, IReportLogger reportLogger, String encoding,
			FormatType messageFormat) throws ValidationFunctionException, TooManyAnomaliesException {
		
		// Only the first converted message is kept. Later calls convert and serialise but leave
		// rootMessageBlock unchanged.
		IMessageBlock rootTMBlock= this.helperConversion.convertAndSerializeToXml(textInput,xmlOutput,reportLogger,encoding,messageFormat);
		if (this.rootMessageBlock == null) {
			this.rootMessageBlock = rootTMBlock;
		}
	}

	/**
	 * Serialize the given MessageBlock as CSV in a given consumer.<br>
	 *
	 * @param messageBlock
	 *            to serialize
	 * @param serializer
	 *            specific consumer to which the message will be gave
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	public void serializeToCSV(IMessageBlock messageBlock, ITreeConsumer serializer) throws IOException, ValidationFunctionException {

		this.helperSerialisation.serializeToCSV(messageBlock, serializer);
		
	}

	/**
	 * Convert into {@link IMessageBlock} object the message in CSV format read on the given {@link InputStream}.
	 *
	 * @param textInput
	 *            the InputStream containing the text message to convert
	 * @param reportLogger
	 * @return the generated MessageBlock
	 * @throws TooManyAnomaliesException
	 */
	public IMessageBlock convertFromCSV(InputStream textInput, IReportLogger reportLogger) throws IOException, ValidationFunctionException,
	TooManyAnomaliesException {
		
		return this.helperConversion.convertFromCSV(textInput, reportLogger);
		
	}

	/**
	 * Convert into {@link IMessageBlock} object the message in Json format read on the given {@link InputStream}.
	 *
	 * @param textInput
	 *            the InputStream containing the text message to convert
	 * @param reportLogger
	 * @return the generated MessageBlock
	 * @throws TooManyAnomaliesException
	 */
	public IMessageBlock convertFromJson(InputStream textInput, IReportLogger reportLogger) throws IOException, ValidationFunctionException,
	TooManyAnomaliesException {
		
		return this.helperConversion.convertFromJson(textInput, reportLogger);
		
	}

	/**
	 * Delegates to the serialisation helper, which uses the resolved original-value and
	 * line-number settings.
	 */
	public void serializeToCSV(IMessageBlock message, OutputStream csvOutput, String encoding) throws IOException,
	ValidationFunctionException {
		
		this.helperSerialisation.serializeToCSV(message, csvOutput, encoding);
		
	}


	public void serializeToJson(IMessageBlock message, OutputStream jsonOutput, String encoding) throws IOException,
	ValidationFunctionException {
		
		this.helperSerialisation.serializeToJson(message, jsonOutput, encoding);
		
	}

	/**
	 * Delegates to the serialisation helper. No encoding parameter is taken here.
	 */
	public void serializeToKeyValue(IMessageBlock message, OutputStream output) throws IOException, ValidationFunctionException {
		this.helperSerialisation.serializeToKeyValue(message, output);
	}

	public void serializeToKeyValue(IMessageBlock message, ITreeConsumer serializer) throws IOException, ValidationFunctionException {
		this.helperSerialisation.serializeToKeyValue(message, serializer);
	}

	/**
	 * calculate the contexts for an Xml input.
	 *
	 * @param xmlInput
	 *            input containing the XML of the Standard
	 * @param reportLogger
	 *            component in which the anomalies will be logged. This component should be empty when this method is called
	 * @throws IOException
	 * @throws ValidationFunctionException
	 */
	public void computeContexts(InputStream xmlInput, IReportLogger reportLogger) throws IOException, ValidationFunctionException {
		// Unlike readXML, a null argument here raises ValidationFunctionException and not
		// IllegalArgumentException.
		if (xmlInput == null) {
			throw new ValidationFunctionException("The xml input file is null.");
		}
		if (reportLogger == null) {
			throw new ValidationFunctionException("The parameter reportLogger of the conversion method can't be null");
		}

		// create ReportContextDescriptor if not already created
		if (this.reportContextDescriptor == null) {
			this.reportContextDescriptor = new ReportContextDescriptor(this.modelAccessor.getStandard());
		}

		// create the report context calculator
		ReportContextCalculator reportContextCalculator = new ReportContextCalculator(modelAccessor, this.reportContextDescriptor,
				xmlInput);

		boolean xmlNoPrefix = this.getXmlNoPrefix();
		// launch the context calculation
		reportContextCalculator.calculateReportContexts(reportLogger, this.xmlTag2QualifiedId, xmlNoPrefix);

	}




	/**
	 * @return the modelAccessor
	 */
	public StandardAccessor getModelAccessor() {
		return this.modelAccessor;
	}

	/**
	 * @return the standardDescription
	 */
	public StandardDescription getStandardDescription() {
		return this.standardDescription;
	}

	/**
	 * @return the syntacticRuleRegistry
	 */
	public IRuleRegistry getSyntacticRuleRegistry() {
		return this.syntacticRuleRegistry;
	}


	/**
	 * @return the xmlTag2QualifiedId
	 */
	public Map<String, String> getXmlTag2QualifiedId() {
		return this.xmlTag2QualifiedId;
	}




	/**
	 * @return the emitOriginalValue
	 */
	public OriginalValueOptionValue getEmitOriginalValue() {
		return this.emitOriginalValue;
	}

	/**
	 * @return the emitOriginalLineNumber
	 */
	public boolean isEmitOriginalLineNumber() {
		return this.emitOriginalLineNumber;
	}

	/**
	 * Shared body of both validateOnePassFromText overloads. A null xmlOutput means no XML is
	 * written.
	 */
	private void  validateOnePassFromTextPrivate(InputStream textInput,
			OutputStream xmlOutput,
			IReportLogger reportLogger,
			boolean validateSyntactic, boolean validateSemantic,
			FormatType messageFormat) throws TooManyAnomaliesException, ValidationFunctionException {

		logger.info("[Saturne] Start of the conversion and validation in one pass");

		if (textInput == null) {
			throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
		}
		if (reportLogger == null) {
			throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
		}
		if (messageFormat == null) {
			throw new IllegalArgumentException("The parameter formatType cannot be null");
		}
		// Validation needs the executor and cleaner runner, which a workspace-loaded standard may
		// not have. Such standards are rejected before any reading starts.
		if (this.standardFile != null) {
			throw new IllegalArgumentException("It is forbidden to validate a Standard loaded from the workspace");
		}


		// initialize result message
		MessageRecuperator messageRecuperator = new MessageRecuperator();
		try {
			// creation of the sequence provider according to the format of the
			// file to convert
			ValidationFunctionsHelper validationFunctionsHelper = new ValidationFunctionsHelper(this.getKbDescriptor(),
				this.getControlMessages(), this.options);
			// The reader is chosen by messageFormat, so the format must match the actual stream
			// content.
			ISequenceProvider reader = validationFunctionsHelper.getReader(textInput, messageFormat);

			TreeBuilder treeBuilder = new TreeBuilder(this.getModelAccessor(), reportLogger,
					this.getControlMessages(), reader);

			XMLSerializer xmlSerializer = null;
			if (xmlOutput != null) {
				// The XML output is always UTF-8, unlike convertAndSerializeToXml, which takes an
				// encoding.
				xmlSerializer = new XMLSerializer(this.getStandardDescription(), xmlOutput, "UTF-8",
						this.getEmitOriginalValue(), this.isEmitOriginalLineNumber(), this.getXmlNoPrefix());
				treeBuilder.addConsumer(xmlSerializer);
			}

			// Consumer order is serializer, then recuperator, then validator, then report logger.
			// Each element is therefore serialised and captured before validation and logging see
			// it.
			treeBuilder.addConsumer(messageRecuperator);

			ValidatorWithCleaner validatorWithCleaner = new ValidatorWithCleaner(this.getModelAccessor(), reportLogger,
					this.executorAndCleanerRunner, validateSyntactic, validateSemantic, this.unloadingAcitvated,
					this.getControlMessages());

			treeBuilder.addConsumer(validatorWithCleaner);
			treeBuilder.addConsumer(reportLogger);

			// Filtering applies only to runs with syntactic rules, and only after conversion ends,
			// so every anomaly is logged before it is filtered.
			boolean doFiltersSecondaryAnomaliesForSyntactic = validateSyntactic && this.doFiltersSecondaryAnomalies;
			treeBuilder.convert();
			// Skipped when convert throws, so a failed run leaves the report unfiltered.
			if (doFiltersSecondaryAnomaliesForSyntactic) {
				reportLogger.filterSecondaryAnomalies();
			}
		} catch (ConversionSerializationException e) {
			logger.error("[Saturne] The serialization of the converted message has failed", e);
			throw new ValidationFunctionException(e);
		} catch (SaturneValidatorException e) {
			logger.error("[Saturne] The conversion of a message into a MessageBlock has failed", e);
			throw new ValidationFunctionException(e);
		} finally {
			// Runs on success and on failure. A partially built tree can therefore become the root
			// when no message was stored before.
			if (this.rootMessageBlock == null) {
				this.rootMessageBlock = messageRecuperator.getRootMessageBlock();
			}
		}
		logger.info("[Saturne] End of the conversion");


	}

	/**
	 * Launch the conversion and the validation of a Standard message written in text format from the given InputStream. This
	 * validation is made in one pass as in the method {@link #validateOnePassFromText(InputStream, OutputStream, IReportLogger, boolean, boolean, FormatType)}.
	 *
	 * @param textInput
	 * @param reportLogger
	 * @param validateSyntactic
	 * @param validateSemantic
	 * @param messageFormat
	 * @throws TooManyAnomaliesException
	 */
	public void validateOnePassFromText(InputStream textInput, IReportLogger reportLogger,
			boolean validateSyntactic, boolean validateSemantic, FormatType messageFormat) throws TooManyAnomaliesException, ValidationFunctionException{

		// Passes a null xmlOutput, so no XML is serialised.
		this.validateOnePassFromTextPrivate(textInput, null, reportLogger, validateSyntactic, validateSemantic,
				messageFormat);
	}

	/**
	 * Launch the conversion and the validation of a Standard message written in text format from the given {@link InputStream} and
	 * launch in parallel the validation of this message as soon as each element is created. An xml of the message is serialized
	 * on the given outputStream.<br>
	 * The anomalies are, as usual, logged in the given {@link IReportLogger} component.
	 *
	 * @param textInput
	 *            the InputStream containing the text message to convert
	 * @param xmlOutput
	 *            the OutputStream on which the XML ouput will be serialized
	 * @param reportLogger
	 *            component in which the anomalies will be logged. This component should be empty when this method is called
	 * @param validateSyntactic
	 *            specify if the syntactic rules corresponding to the component syntacticAnalysis of this instance must be applied during
	 *            the validation of the message
	 * @param validateSemantic
	 *            specify if the semantic rules corresponding to the component semanticAnalysis of this instance must be applied during
	 *            the validation of the message
	 * @param messageFormat
	 *            the format of the message contained by the textInput stream.
	 * @throws TooManyAnomaliesException
	 */
	public void validateOnePassFromText(InputStream textInput, OutputStream xmlOutput, IReportLogger reportLogger,
			boolean validateSyntactic, boolean validateSemantic, FormatType messageFormat) throws TooManyAnomaliesException, ValidationFunctionException {
		// This overload requires an output. Use the other overload to validate without writing
		// XML.
		if (xmlOutput == null) {
			throw new IllegalArgumentException("The parameter outputStream cannot be null");
		}

		this.validateOnePassFromTextPrivate(textInput, xmlOutput, reportLogger, validateSyntactic, validateSemantic,
				messageFormat);
	}

	/**
	 * Launch the conversion and the validation of a Standard message written in XML format from the given InputStream
	 *
	 * @param xmlInput
	 *            the input stream containing the XML input file of a Standard message
	 * @param reportLogger
	 *            component in which the anomalies will be logged. This component should be empty when this method is called
	 * @param validateSyntactic
	 *            specify if the syntactic rules corresponding to the component syntacticAnalysis of this instance must be applied during
	 *            the validation of the message
	 * @param validateSemantic
	 *            specify if the semantic rules corresponding to the component semanticAnalysis of this instance must be applied during
	 *            the validation of the message
	 * @throws TooManyAnomaliesException
	 * @throws ValidationFunctionException
	 */
	public void validateOnePassFromXml(InputStream xmlInput, IReportLogger reportLogger, boolean validateSyntactic, boolean validateSemantic)
			throws TooManyAnomaliesException, ValidationFunctionException {
		logger.info("[Saturne] Start of the conversion and validation in one pass");

		if (xmlInput == null) {
			throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
		}
		if (reportLogger == null) {
			throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
		}
		if (this.standardFile != null) {
			throw new IllegalArgumentException("It is forbidden to validate a Standard loaded from the workspace");
		}

		boolean xmlNoPrefix = this.getXmlNoPrefix();
		// XMLReaderWithDecl is used here, while readXML uses XMLReader.
		XMLReaderWithDecl xmlReader = new XMLReaderWithDecl(reportLogger, this.getOptions(), this.getModelAccessor(),
				this.getXmlTag2QualifiedId(), this.getControlMessages(), true, xmlNoPrefix);

		// initialize result message
		MessageRecuperator messageRecuperator = new MessageRecuperator();
		xmlReader.addConsumer(messageRecuperator);
		xmlReader.addConsumer(reportLogger);

		ValidatorWithCleaner validatorWithCleaner = new ValidatorWithCleaner(this.getModelAccessor(), reportLogger,
				this.executorAndCleanerRunner, validateSyntactic, validateSemantic, this.unloadingAcitvated,
				this.getControlMessages());

		// Consumer order is recuperator, then report logger, then validator, so the validator sees
		// each element last.
		boolean doFiltersSecondaryAnomaliesForSyntactic = validateSyntactic && this.doFiltersSecondaryAnomalies;
		xmlReader.addConsumer(validatorWithCleaner);
		try {
			xmlReader.read(xmlInput);
			// Runs only when read completes. An overflow or read error leaves the report
			// unfiltered.
			if (doFiltersSecondaryAnomaliesForSyntactic) {
				reportLogger.filterSecondaryAnomalies();
			}
		} catch (IOException e) {
			logger.error("[Saturne] The conversion of a message into a MessageBlock has failed", e);
			throw new ValidationFunctionException(e);
		} catch (TreeProcessingException e) {
			// Anomaly overflow is rethrown unwrapped, as in readXML.
			if (e.getCause() instanceof TooManyAnomaliesException) {
				TooManyAnomaliesException t = (TooManyAnomaliesException) e.getCause();
				throw t;
			}
			logger.error("[Saturne] The conversion of an XML message into a MessageBlock has failed", e);
			throw new ValidationFunctionException(e);
		} finally {
			// Even after a failure, the first partial tree read is kept as the root message block
			// when none was set before.
			if (this.rootMessageBlock == null) {
				this.rootMessageBlock = messageRecuperator.getRootMessageBlock();
			}
		}
		logger.info("[Saturne] End of the conversion");
	}

}
