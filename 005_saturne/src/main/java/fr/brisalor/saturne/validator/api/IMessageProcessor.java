package fr.brisalor.saturne.validator.api;

import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.IMessageSerializer;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.functions.CSVConfiguration;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface describing all message format reader, writer or processors
 *
 */

public interface IMessageProcessor {

	/**
	 * Option key read by writeXMLMessage(..., OptionMap). When the key is absent,
	 * XML_NO_PREFIX_DEFAULT_VALUE (true) applies, so output has no namespace prefix unless false
	 * is set explicitly.
	 */
	public static final String KEY_BOOLEAN_XML_NO_PREFIX = "fr.brisalor.saturne.xmlNoPrefix";

	/**<All method have an xmlNoPrefix parameter defaulted to this value when not defined.*/
	public static final boolean XML_NO_PREFIX_DEFAULT_VALUE = true;


	//*****************
	//  READERS
	//*****************


	/**
	 * Read a message from key=value format and return the internal message structure
	 *
	 * @param aInputStream from whic to read the message (key=value format)
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readKeyValueMessage(InputStream aInputStream, IReportLogger aLogger )
			throws TreeProcessingException;

	/**
	 * Read a message from XML format and return the internal message structure
	 *
	 * @param aInputStream from whic to read the message (XML format)
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @param aXmlNoPrefix True when no prefix (aka namespace) should be present in the XML,
	 * false when the message may use prefix. In that case the message is assumed to use the default
	 * prefix described by the Standard definition.
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readXMLMessage(InputStream aInputStream, IReportLogger aLogger, boolean aXmlNoPrefix)
			throws TreeProcessingException;

	/**
	 * Read a message from XML format and return the internal message structure. The prefix usage will be
	 * equivalent to {@link IMessageProcessor#XML_NO_PREFIX_DEFAULT_VALUE}.
	 *
	 * @param aInputStream from whic to read the message (XML format)
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readXMLMessage(InputStream aInputStream, IReportLogger aLogger)
			throws TreeProcessingException;

	/**
	 * Read a message from CSV format and return the internal message structure
	 *
	 * @param aInputStream from whic to read the message (CSV format)
	 * @param aCSVConf Configuration describing the content structure of the inputStream
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readCSVMessage(InputStream aInputStream, CSVConfiguration aCSVConf, IReportLogger aLogger)
			throws TreeProcessingException;

	/**
	 * Read a message from Pos Fixe format and return the internal message structure
	 *
	 * @param aInputStream from whic to read the message (Pos Fixe format)
	 * @param aSpec The format specification describing the pos fixe structure of the input stream
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readPosFixMessage(InputStream aInputStream, FormatSpecification aSpec, IReportLogger aLogger)
			throws TreeProcessingException;

	/**
	 * Read a message from JSON format and return the internal message structure
	 *
	 * @param aInputStream from whic to read the message (JSON format)
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 *
	 * THIS METHOD DOES NOT VALIDATE THE TREEAGAINST THE STANDARD THREE !
	 */
	public IMessageBlock readJSONMessage(InputStream aInputStream, IReportLogger aLogger)
			throws TreeProcessingException;



	/**
	 * Read a message using the {@link ISequenceProvider} to get input stream content and return the internal message structure
	 *
	 * @param aReader Reader over the input stream containing the message.
	 * @param aLogger report logger to use to report errors encountered while reading
	 * @return message structure of the message in the input stream
	 * @throws TreeProcessingException When the input stream cannot be processed
	 */
	public IMessageBlock readMessage(ISequenceProvider aReader, IReportLogger aLogger)
			throws TreeProcessingException;

	//*****************
	//  Serializers
	//*****************

	/**
	 * Serialize the internal structure of the input message in key=value format. (aka properties)
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException when an error occurs in the serialization process.
	 */
	public void writeKeyValueMessage(IMessageBlock aMessage, OutputStream aOutputStream)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in XML format.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aOutputStream The output stream where to write the message to.
	 * @param aOptions Current option setting to use.<br /><br /><span style="color: red;">Note that the user must
	 *  provide the {@link IMessageProcessor#KEY_BOOLEAN_XML_NO_PREFIX} boolean key value in the option
	 * to inform this API that the XML has no prefix. without this option key present in <code>OptionMap</code>, the
	 * default assume is that <code>xmlNoPrefix==true</code>
	 *
	 * @throws TreeProcessingException when an error occurs in the serialization process.
	 */
	public void writeXMLMessage(IMessageBlock aMessage, OutputStream aOutputStream, OptionMap aOptions)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in XML format.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aOutputStream The output stream where to write the message to.
	 * @param aXmlNoPrefix True to generate XML with no XML namespace,
	 *  reverse to generate XML with the default standard {@link IMessageBlock#getModelDescriptor()}
	 *  {@link SaturneModelDescriptor#getModelIdentifier()} as XML prefix
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writeXMLMessage(IMessageBlock aMessage, OutputStream aOutputStream, boolean aXmlNoPrefix)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in XML format. Using {@link IMessageProcessor#XML_NO_PREFIX_DEFAULT_VALUE}
	 * as xmlNoPrefix attribute.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writeXMLMessage(IMessageBlock aMessage, OutputStream aOutputStream)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in CSV format.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aCSVConf Configuration structure detailing the CSV to produce.
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writeCSVMessage(IMessageBlock aMessage, CSVConfiguration aCSVConf, OutputStream aOutputStream)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in Pos Fix format.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aSpec The format specification describing the pos fixe structure of the output stream to write
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writePosFixMessage(IMessageBlock aMessage, FormatSpecification aSpec, OutputStream aOutputStream)
			throws TreeProcessingException;

	/**
	 * Serialize the internal structure of the input message in JSON format.
	 *
	 * @param aMessage The message structure to serialize.
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writeJsonMessage(IMessageBlock aMessage, OutputStream aOutputStream)
			throws TreeProcessingException;

	/**
	 *Serialize the internal structure of the input message using a message serialize.
	 *
	 * @param aMessage  The message structure to serialize.
	 * @param aSerializer Serializer capable or producing message from the input message structure.
	 * @param aOutputStream The output stream where to write the message to.
	 * @throws TreeProcessingException If an error occurs during the model serialization.
	 */
	public void writeMessage(IMessageBlock aMessage, IMessageSerializer aSerializer, OutputStream aOutputStream)
			throws TreeProcessingException;

	//*******************
	//  REPORT HANDLING
	//*******************



	/**
	 * Writes a report to a file. The report is built from the logger {@link IReportLogger}, serialized using a Xml report
	 * serialize and then written to the given file stream name.
	 *
	 *
	 * @param rl Logger containing all the logs
	 * @param file Output stream to which the report is written
	 * @throws TreeProcessingException When the serialization fails
	 *
	 */
	public void writeXMLReport(IReportLogger rl, OutputStream file)
			throws TreeProcessingException;


	/**
	 * Writes a report to a file. The report is built from the logger {@link IReportLogger}, The serializer
	 * {@link IReportSerializer} is used to write.
	 *
	 *
	 * @param rl Logger containing all the logs
	 * @param rs Report serializer to be used for logging into the output stream
	 * @param file Output stream to which the report is written
	 * @throws TreeProcessingException When the serialization fails
	 *
	 */
	public void writeReport (IReportLogger rl, IReportSerializer rs, OutputStream file)
			throws TreeProcessingException;


	//******************
	// PROCESS DIRECT FROM INPUT STREAM
	//******************

	/**
	 * Check-and-Correct a message in the input message structure. This message is to be used to apply
	 * {@link IMessageBlockVisitor} with {@link TreeAndDeclarationVisitor} on the message hierarchy at once.
	 *
	 * @param aMessage The message structure that to process.
	 * @param aLogger The report logger to user for logging.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processMessage(IMessageBlock aMessage, IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
			throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aReader The sequence provider used to read the input stream.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processMessage (InputStream aIn, ISequenceProvider aReader,
			IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream and return the message with the applied excursion.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aReader The sequence provider used to read the input stream.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processAndGetMessage(InputStream aIn, ISequenceProvider aReader,
			IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an XML based input stream.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processXMLMessage(InputStream aIn, IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
			throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an XML based input stream stream and return the message with the applied excursion.
	 *
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processXMLMessageAndGetMessage(InputStream aIn, IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
			throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an XML based input stream with usage of aXmlNoPrefix param value.
	 *
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aXmlNoPrefix True for using no namespaces in the message, false to use the default standard prefix
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processXMLMessage(InputStream aIn, boolean aXmlNoPrefix, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream with usage aXmlNoPrefix param value and return the message
	 * with the applied excursion.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aXmlNoPrefix True for using no namespaces in the message, false to use the default standard prefix
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processXMLMessageAndGetMessage(InputStream aIn, boolean aXmlNoPrefix, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream represented in CSV format.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param csvConf The CSV Configuration describing the file being processed. Messages specified in the
	 * file must be declared in that configuration.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processCSVMessage(InputStream aIn, CSVConfiguration csvConf, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aCvsConf The CSV Configuration describing the file being processed. Messages specified in the
	 * file must be declared in that configuration.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processCSVMessageAndGetMessage(InputStream aIn, CSVConfiguration aCvsConf, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream in key value format.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processKeyValueMessage(InputStream aIn, IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
			throws TreeProcessingException;

	/**
	 * Check-and-Correct a message in an input stream in key value format.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processKeyValueMessageAndGetMessage(InputStream aIn, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message using pos fix representation in an input stream.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aSpecification The format specification describing the pos fixe structure of the input stream to read
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @throws TreeProcessingException
	 */
	public void processPosFixMessage(InputStream aIn, FormatSpecification aSpecification, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Check-and-Correct a message using pos fix representation in an input stream.
	 *
	 * @param aIn The stream to use to get the content of the message.
	 * @param aSpecification The format specification describing the pos fixe structure of the input stream to read
	 * @param aLogger The logger to use for reporting.
	 * @param aConsumers The list of tree/declaration consumer to be used while excursing the
	 *  {@link IMessageBlock} elements
	 * @return The message structure with the consumer excursion applied.
	 * @throws TreeProcessingException
	 */
	public IMessageBlock processPosFixMessageAndGetMessage(InputStream aIn, FormatSpecification aSpecification,
			IReportLogger aLogger,ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

	/**
	 * Process a json input stream
	 *
	 * @param aIn InputStream to process
	 * @param aLogger Report logger to log errors specific to the consume phase
	 * @param aConsumers Consumer to be applied
	 * @throws TreeProcessingException
	 *
	 * THIS METHOD DOES NOT VALIDATE THE TREE AGAINST THE STANDARD THREE !
	 */
	public void processJsonMessage(InputStream aIn, IReportLogger aLogger, ITreeAndDeclarationConsumer... aConsumers)
			throws TreeProcessingException;

	/**
	 * Process a json input stream and create a tree already excursed against its standard,
	 *
	 * @param aIn InputStream to process
	 * @param aLogger Report logger to log errors specific to the consume phase
	 * @param aConsumers Consumer to be applied
	 * @return The resulting tree structure
	 * @throws TreeProcessingException
	 *
	 * THIS METHOD DOES NOT VALIDATE THE TREE AGAINST THE STANDARD THREE !
	 */
	public IMessageBlock processJsonMessageAndGetMessage(InputStream aIn, IReportLogger aLogger,
			ITreeAndDeclarationConsumer... aConsumers)
					throws TreeProcessingException;

}
