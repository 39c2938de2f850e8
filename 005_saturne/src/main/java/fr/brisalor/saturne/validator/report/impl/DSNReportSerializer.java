/*
 * Writes the validation report as UTF-8 XML to the caller's stream, with DsnXmlSerializer
 * producing the content through a StAX writer. It also supplies the DSN report logger that gathers
 * the data this serializer later reads.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Sérialiseur de rapport au format DSN.
 */
public class DSNReportSerializer implements IReportSerializer {

  @Override
  public void serialize(final OutputStream outputStream, final IReportLogger reportLogger, final String namespacePrefix, final String namespace, final StandardAccessor modelAccessor)
      throws SerializationException {
    // The factory is looked up before the stream is checked, so a null stream still costs one
    // factory lookup before the IllegalArgumentException.
    final XMLOutputFactory factory = XMLOutputFactory.newInstance();

    if (outputStream != null && factory != null) {
      try {
        // UTF-8 is named explicitly rather than taken from the platform default, so the bytes
        // written match the encoding the report declares.
        final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        final XMLStreamWriter writer = factory.createXMLStreamWriter(bufferedWriter);

        final DsnXmlSerializer xmlSerializer = new DsnXmlSerializer(writer, reportLogger, modelAccessor);
        xmlSerializer.serialize();
        // Under the StAX contract, closing the XMLStreamWriter does not close the underlying
        // output stream, which stays owned by the caller.
        writer.close();
      } catch (final XMLStreamException e) {
        // XML and encoding failures are both wrapped in SerializationException, so callers handle
        // a single checked type.
        throw new SerializationException(e);
      } catch (final UnsupportedEncodingException e) {
        throw new SerializationException(e);
      }
    } else if (outputStream == null) {
      throw new IllegalArgumentException("Couldn't create stream writer.");
    } else if (factory == null) {
      throw new IllegalStateException("Couldn't get XML factory.");
    }
  }

  @Override
  public IReportLogger getReportLogger(final Standard theStandard, final boolean calculateContextsDuringParsing, final OptionMap optionsMap) {
    // Each call builds a new logger from the standard, the parse-time context flag and the
    // options.
    return new DsnReportLogger(theStandard, calculateContextsDuringParsing, optionsMap);
  }
}
