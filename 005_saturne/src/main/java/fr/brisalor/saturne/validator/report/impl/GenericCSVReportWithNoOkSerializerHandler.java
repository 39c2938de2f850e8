/*
 * Filters the CSV output so that a context is written only if it, or some context below it, is
 * invalid. The context tree walk and line layout are inherited unchanged.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;

/**
 * This handler wipe out all no KO context.
 *
 */
public class GenericCSVReportWithNoOkSerializerHandler extends GenericCSVReportSerializerHandler {

	public GenericCSVReportWithNoOkSerializerHandler(IReportLogger reportLogger, OutputStream outputStream,
			String encoding) throws SerializationException {
		super(reportLogger, outputStream, encoding);
	}

	public GenericCSVReportWithNoOkSerializerHandler(IReportLogger reportLogger, Writer writer)
			throws SerializationException {
		super(reportLogger, writer);
	}

	@Override
	public void pushContext(Context context) throws SerializationException {

		// Skipping here does not stop the walk, because the serializer still visits the children.
		// A skipped parent can therefore have written children only if none of them is invalid,
		// and in that case they are skipped too.
		if (containAnomaly(context)) {
			super.pushContext(context);
		}
	}

	/**
	 * Define if the context contain at least an anomaly.
	 * 
	 * @param context
	 *            the context
	 * @return true in case of error
	 */
	protected boolean containAnomaly(Context context) {
		boolean result = false;

		// Decides only from isValid, not from the anomaly list. For example, a valid root with a
		// valid child whose own child is invalid returns true at every level, so all three are
		// written.
		if (context.isValid()) {

			Iterator<Context> iterator = context.getContextChildren().iterator();
			Context ctxt;
			// Stops at the first child subtree found to be invalid, so the rest of the children
			// are not checked.
			while (iterator.hasNext() && !result) {
				ctxt = iterator.next();
				result = this.containAnomaly(ctxt);

			}
		} else {
			result = true;
		}

		return result;
	}
}
