package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;
import java.util.List;
import java.util.Optional;

/**
 * Generic xml report serializer
 *
 *
 */
public class GenericXMLReportSerializer implements IReportSerializer {

    /**
     * Default character encoding used in XML serialisation. This default value only applies for output character encoding.
     */
    public static final String DEFAULT_CHARACTER_ENCODING = "UTF-8";

    /**
     * Serialisation on xml with default encoding ({@link #DEFAULT_CHARACTER_ENCODING})
     */
    @Override
    public void serialize(final OutputStream outputStream, final IReportLogger reportLogger, final String namespacePrefix,
            final String namespace, final StandardAccessor modelAccessor) throws SerializationException {

        // The report name is the standard's name; the nomenclature version decides which handler
        // constructor getXmlSerializerHandler uses.
        final GenericXMLReportSerializerHandler xmlSerializer = getXmlSerializerHandler(reportLogger, namespacePrefix, namespace,
                modelAccessor.getStandard().getName(), modelAccessor.getNomenclatureVersion(), outputStream,
                GenericXMLReportSerializer.DEFAULT_CHARACTER_ENCODING);

        // begin, the recursive walk and end must run in this order so that every pushContext falls
        // between the document's start and end.
        xmlSerializer.beginSerialization();

        serialize(reportLogger.getReport().getRootContext(), xmlSerializer);

        xmlSerializer.endSerialization();
    }

    /**
     * Getter {@link GenericXMLReportSerializerHandler}
     * 
     * @param reportLogger
     * @param namespacePrefix
     * @param namespace
     * @param messageName
     * @param outputStream
     * @param encoding
     * @return {@link GenericXMLReportSerializerHandler}
     * @throws SerializationException
     */
    protected GenericXMLReportSerializerHandler getXmlSerializerHandler(final IReportLogger reportLogger, final String namespacePrefix,
            final String namespace, final String messageName, final OutputStream outputStream, final String encoding)
            throws SerializationException {
        // The encoding parameter is not used; the handler is always built with
        // DEFAULT_CHARACTER_ENCODING.
        return new GenericXMLReportSerializerHandler(reportLogger, namespacePrefix, namespace, messageName, outputStream,
                GenericXMLReportSerializer.DEFAULT_CHARACTER_ENCODING);
    }

    /**
     * Getter {@link GenericXMLReportSerializerHandler}
     * 
     * @param reportLogger
     * @param namespacePrefix
     * @param namespace
     * @param messageName
     * @param nomenclatureVersion 
     * @param outputStream
     * @param encoding
     * @return {@link GenericXMLReportSerializerHandler}
     * @throws SerializationException
     */
    protected GenericXMLReportSerializerHandler getXmlSerializerHandler(final IReportLogger reportLogger, final String namespacePrefix,
            final String namespace, final String messageName, final Optional<String> nomenclatureVersion, final OutputStream outputStream, final String encoding)
            throws SerializationException {
    	// An empty Optional falls back to the handler without a nomenclature version. The Optional
    	// itself must not be null.
    	if(nomenclatureVersion.isPresent()) {
    		return new GenericXMLReportSerializerHandler(reportLogger, namespacePrefix, namespace, messageName, nomenclatureVersion, outputStream,
    				GenericXMLReportSerializer.DEFAULT_CHARACTER_ENCODING);
    	} else {
    		return getXmlSerializerHandler(reportLogger, namespacePrefix, namespace, messageName, outputStream,
    				GenericXMLReportSerializer.DEFAULT_CHARACTER_ENCODING);
    	}
        
    }

    /**
     * Serialize private methods
     * 
     * @param context
     * @param xmlSerializer
     * @throws SerializationException
     */
    private void serialize(final Context context, final GenericXMLReportSerializerHandler xmlSerializer) throws SerializationException {

        // Each context is pushed before its children and popped after them, so the output nests
        // the same way as the context tree.
        xmlSerializer.pushContext(context);

        // contexts children serialization
        final List<Context> contextChildren = context.getContextChildren();
        for (final Context contextChild : contextChildren) {
            serialize(contextChild, xmlSerializer);
        }

        xmlSerializer.popContext();

    }

}
