/*
 * Writes a validation report as CSV by walking its context tree depth first and handing each
 * context to a handler. Both public entry points build a handler through an overridable factory
 * method, then call begin, recurse from the report's root context, and call end. Subclasses change
 * the output only by overriding the buildHandler pair.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;
import java.io.Writer;
import java.util.List;

public class GenericCSVReportSerializer implements IReportSerializer {

	@Override
	public void serialize(OutputStream outputStream,
			IReportLogger reportLogger, String namespacePrefix,
			String namespace, StandardAccessor modelAccessor)
			throws SerializationException {
		// Build the CSV handler goes here.
		AbstractReportSerializerHandler csvHandler = buildHandler(outputStream,
				reportLogger);

		// Serialization
		csvHandler.beginSerialization();
		// The whole tree is written between begin and end; the CSV handler's end only flushes the
		// writer and leaves the stream open.
		serialize(reportLogger.getReport().getRootContext(), csvHandler);
		csvHandler.endSerialization();
	}

	public void serialize(Writer writer, IReportLogger reportLogger)
			throws SerializationException {
		// Build the CSV handler goes here.
		AbstractReportSerializerHandler csvHandler = buildHandler(writer,
				reportLogger);

		// Serialization
		csvHandler.beginSerialization();
		serialize(reportLogger.getReport().getRootContext(), csvHandler);
		csvHandler.endSerialization();

	}

	/**
	 * Pre-order walk: a context is pushed before any of its children, so its lines come before
	 * theirs. popContext runs after all descendants have been handled. Depth of recursion equals
	 * the tree depth.
	 */
	private void serialize(Context context,
			AbstractReportSerializerHandler csvHandler)
			throws SerializationException {
		csvHandler.pushContext(context);
		List<Context> contextChildren = context.getContextChildren();

		for (Context contextChild : contextChildren) {
			serialize(contextChild, csvHandler);
		}
		csvHandler.popContext();
	}

	/**
	 * A null encoding makes the handler fall back to UTF-8; a null output stream makes its
	 * constructor throw IllegalArgumentException.
	 */
	protected AbstractReportSerializerHandler buildHandler(
			OutputStream outputStream, IReportLogger reportLogger)
			throws SerializationException {
		return new GenericCSVReportSerializerHandler(reportLogger,
				outputStream, null);
	}

	/**
	 * The writer is used as given, so its encoding is whatever the caller set up.
	 */
	protected AbstractReportSerializerHandler buildHandler(Writer writer,
			IReportLogger reportLogger) throws SerializationException {
		return new GenericCSVReportSerializerHandler(reportLogger, writer);
	}

}
