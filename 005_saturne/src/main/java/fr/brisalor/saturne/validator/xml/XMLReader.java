/*
 * Parses an XML input stream with a namespace-aware SAX parser and passes every parse event to a
 * new XMLHandler, which builds the message block tree and feeds the registered consumers. The
 * reader only keeps its configuration and consumer list between calls. Consumers must be added
 * before read is called, because the list is copied into the handler at that point. Parser setup
 * failures and consumer failures both reach the caller as TreeProcessingException.
 */
package fr.brisalor.saturne.validator.xml;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ILoggingComponent;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.impl.ITreeReader;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * XML Reading component. Delegate reading via {@link XMLHandler} which delegates to the
 * various {@link ITreeConsumer} added.
 *
 */
public class XMLReader implements ITreeReader, ILoggingComponent {


    /** Consumers fed by the handler. */
    protected List<ITreeConsumer> consummers = new ArrayList<>();
    private IReportLogger logger;
    private OptionMap options;

    private StandardAccessor modelAccessor;

    /**
     * Maps XML tag names to fully qualified ids; the handler logs CST07 for any tag absent from
     * it.
     */
    private Map<String, String> qualifiedIdMap;

    private ControlMessages controlMessages;
    /**
     * When false, the handler neither stacks blocks nor attaches fields and sub-blocks to parents.
     */
    private final boolean saveBlock;
    private final boolean xmlNoPrefix;

    /**
     * Constructs the reader; consumers are added afterwards.
     */
    public XMLReader(IReportLogger theReportLogger, OptionMap theOptions, StandardAccessor modelAccessor, Map<String, String> qualifiedIdMap, 
            ControlMessages messages, Boolean saveBlock, Boolean xmlNoPrefix) {
        logger = theReportLogger;
        options = theOptions;
        this.modelAccessor = modelAccessor;
        this.qualifiedIdMap = qualifiedIdMap;
        this.controlMessages = messages;
        this.saveBlock = saveBlock;
        this.xmlNoPrefix = xmlNoPrefix;
    }

    /** {@inheritDoc} */
    @Override
    public void addConsumer(final ITreeConsumer consumer) {
        // Duplicates are detected with equals, so a consumer added twice still receives each event
        // once.
        if (!consummers.contains(consumer)) {
            consummers.add(consumer);
        }
    }

    /**{@inheritDoc}*/
    @Override
    public void read(InputStream input) throws IOException, TreeProcessingException {
        // A new handler per call, so its block stack, error tag and field rank never carry over
        // between inputs.
        final XMLHandler handler = new XMLHandler(this.modelAccessor, qualifiedIdMap,
                logger, controlMessages, saveBlock, xmlNoPrefix);
        // The handler already holds its own declaration listener, so these consumers are notified
        // after it.
        handler.addConsumer(this.consummers);
        try {
            SAXParserFactory parserfactory = SAXParserFactory.newInstance();
            // With namespace awareness the parser fills localName; the handler cuts the name out
            // of qName only when localName is empty.
            parserfactory.setNamespaceAware(true);
            // no resolution of external entities or DTDs
            parserfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser parser = parserfactory.newSAXParser();
            parser.parse(input, handler);
        } catch (ParserConfigurationException e) {
            throw new TreeProcessingException(e);
        } catch (SAXException e) {
            // Unwraps the consumer's own exception so callers see it rather than the SAX wrapper.
            if (e.getCause() instanceof TreeProcessingException) {
                throw (TreeProcessingException) e.getCause();
            }else if (e.getCause() instanceof TooManyAnomaliesException) {
                // Reaching the anomaly limit stops parsing and is reported as a processing
                // failure.
                throw new TreeProcessingException(e.getCause());
            }else {
                throw new TreeProcessingException(e);
            }
        }
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public OptionMap getOptions() {
        return this.options;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IReportLogger getReportLogger() {
        return this.logger;
    }
}
