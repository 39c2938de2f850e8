/*
 * Reuses the CSV report walk but supplies the filtering handler, so contexts with no invalid
 * context in their subtree are left out of the output.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;
import java.io.Writer;

public class GenericCSVReportWithNoOkSerializer extends GenericCSVReportSerializer {

	@Override
	protected AbstractReportSerializerHandler buildHandler(OutputStream outputStream, IReportLogger reportLogger)
			throws SerializationException {
		return new GenericCSVReportWithNoOkSerializerHandler(reportLogger, outputStream, null);
	}

	@Override
	protected AbstractReportSerializerHandler buildHandler(Writer writer, IReportLogger reportLogger)
			throws SerializationException {
		return new GenericCSVReportWithNoOkSerializerHandler(reportLogger, writer);
	}

}
