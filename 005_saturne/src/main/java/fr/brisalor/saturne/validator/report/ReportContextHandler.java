/*
 * Gathers context data from a parsed message and attaches it to the matching contexts of an
 * existing report, as a tree consumer fed by a reader. The constructor indexes every context of
 * the report by its start line. When the reader enters a block the descriptor treats as a context
 * block, the handler records it and resets the block's first line number. Each field signal then
 * resolves that line to a context and, if the descriptor lists the field, adds a context field
 * holding the field's serialization name and original value. The tree start and end calls and
 * exitBlock do nothing.
 */
package fr.brisalor.saturne.validator.report;

import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.report.model.Report;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.report.impl.ReportContextDescriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * ITreeconsumer used to collect context data in the XML file and insert it to the appropriate elements in a report.
 */
public class ReportContextHandler implements ITreeConsumer {
    /**
     * Recomputed on every field signal from blockFirstLineNumber; it may be null when no context
     * starts at that line.
     */
    private Context currentContext;
    private final ReportContextDescriptor reportContextDescriptor;
    /**
     * Keyed by context start line; if two contexts share a start line, the one put last wins.
     */
    private final Map<Integer,Context> lineNumberToContextMap;
    /**
     * Only assigned in enterBlock and never cleared, so fields stay attributed to the last context
     * block after it is exited; fields read before any context block are skipped.
     */
    private IMessageBlock blockContext;
    /**
     * Null means the next field's line number becomes the block's first line.
     */
    private Integer blockFirstLineNumber;
    
    /**
     * Constructor for ReportContextHandler.
     */
    public ReportContextHandler(ReportContextDescriptor theReportContextDescriptor, Report theReport) {
        reportContextDescriptor = theReportContextDescriptor;
        lineNumberToContextMap = new HashMap<Integer,Context>();
        // Build the (line number,context) map to access the appropriate context for a field.
        Context rootContext = theReport.getRootContext();
        lineNumberToContextMap.put(1, rootContext);
        extractContext(rootContext);
        
        //init properties
        currentContext = null;
        // Starts null so the first field signalled fixes the line used to find its context.
        blockFirstLineNumber = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#startTree()
     */
    public void startTree() throws TreeProcessingException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#endTree()
     */
    public void endTree() throws TreeProcessingException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#enterBlock(fr.brisalor.saturne .validator.message.api.IMessageBlock)
     */
    public void enterBlock(IMessageBlock theMessageBlock) throws TreeProcessingException {
        // Blocks that are not context blocks leave the state unchanged, so their fields go to the
        // enclosing context block's line.
        if (reportContextDescriptor.isABlockContext(theMessageBlock)) {
            blockContext = theMessageBlock;
            if (reportContextDescriptor.isABlockRootContext(theMessageBlock)) {
                blockFirstLineNumber = 1;
            } else {
                // Cleared so the first field inside this block supplies the lookup line.
                blockFirstLineNumber = null;
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#exitBlock(fr.brisalor.saturne .validator.message.api.IMessageBlock)
     */
    public void exitBlock(IMessageBlock theMessageBlock) throws TreeProcessingException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#signalAlphanumField(fr.brisalor. saturne.validator.message.api.IMessageFieldAlphanum)
     */
    public void signalAlphanumField(IMessageFieldAlphanum theAlphanumField) throws TreeProcessingException {
        // All three field kinds take the same path, so a change to computeContextField affects
        // each of them.
        computeContextField(theAlphanumField);
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#signalNumericField(fr.brisalor.saturne .validator.message.api.IMessageFieldNum)
     */
    public void signalNumericField(IMessageFieldNum theNumericField) throws TreeProcessingException {
        computeContextField(theNumericField);
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.ITreeConsumer#signalDateField(fr.brisalor.saturne .validator.message.api.IMessageFieldDate)
     */
    public void signalDateField(IMessageFieldDate theDateField) throws TreeProcessingException {
        computeContextField(theDateField);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Internal methods //
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Fills the lineNumberToContextMap with the (linked line number, context) association that can be found under the theContext element.
     */
    private void extractContext(Context theContext) {
        // Depth-first recursion over the whole context tree, so every descendant is indexed, not
        // only direct children.
        for (Context childContext : theContext.getContextChildren()) {
            lineNumberToContextMap.put(childContext.getStartLine(), childContext);
            extractContext(childContext);
        }
    }

    /**
     * Returns the context matching the passed subgroup first linenumber.
     */
    private Context getContext(int theSubgroupFirstLineNumber) {
        // Returns null when no context starts on that line, and the caller then adds nothing.
        Context context = lineNumberToContextMap.get(theSubgroupFirstLineNumber);
        return context;
    }

    private void computeContextField(IMessageField<?> theField) {
        if (blockFirstLineNumber == null) {
            blockFirstLineNumber = theField.getFieldLocalizer().getLineNumber();
        }
        if (blockContext != null) {
            currentContext = getContext(blockFirstLineNumber);
            // The full qualified id is both the descriptor's membership key and the key for the
            // serialization name.
            String fieldId = theField.getStandardFieldDescription().getFullQualifiedId();
            if (reportContextDescriptor.isFieldInContext(fieldId) && (currentContext != null)) {
                // The original string value is used, not a converted one.
                String value = theField.getOriginalValueAsString();
                ContextField contextField = new ContextField(reportContextDescriptor.getSerializationName(fieldId), value);
                currentContext.addContextField(contextField);
            }
        }
    }
}
