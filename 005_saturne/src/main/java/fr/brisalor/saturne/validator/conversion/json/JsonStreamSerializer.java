/*
 * Writes a tree of message blocks as one pretty-printed JSON document, driven by callbacks from a
 * tree walk. startTree opens the root object, each enterBlock writes a member named after the
 * block's fully qualified id and opens its object, the field callbacks add name and value pairs
 * inside it, and exitBlock closes it. endTree closes the root and the writer. The shared
 * JsonWriter keeps the nesting, so calls must come in order: startTree first, balanced enter and
 * exit pairs, and endTree last. Declarations add nothing to the output.
 */
package fr.brisalor.saturne.validator.conversion.json;

import com.google.gson.stream.JsonWriter;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class JsonStreamSerializer implements ITreeAndDeclarationConsumer {

    /**
     * Shared by every callback; it tracks the open objects, so a missing exitBlock or endTree
     * leaves the document unclosed.
     */
    JsonWriter writer;

    private static final String EXCEPTION_CONVERTED_FILE = "An exception has occured while appending the footer of the converted file: ";

	public JsonStreamSerializer(final StandardDescription theStandard, final OutputStream outputStream, Charset charset) throws UnsupportedEncodingException {
		writer = new JsonWriter(new OutputStreamWriter(outputStream, charset));
		// A non-empty indent makes JsonWriter put each member on its own line, four spaces deeper
		// per nesting level.
		writer.setIndent("    ");
	}
	
    @Override
    public void startTree() throws TreeProcessingException {
        try {
			// Must come before any enterBlock, because JsonWriter only accepts a member name
			// inside an open object.
			writer.beginObject();
		} catch (final IOException e) {
			throw new TreeProcessingException(
					"An exception has occured while writing the file: "
							+ e.getMessage(), e);
		}
    }

    @Override
    public void endTree() throws TreeProcessingException {
        try {
			// Closes the root object first, then flushes the buffered text through the
			// OutputStreamWriter; close also closes the OutputStream given to the constructor.
			writer.endObject();
			writer.flush();
			writer.close();
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
 
    }

    @Override
    public void enterBlock(final IMessageBlock block) throws TreeProcessingException {
        try {
        	// For example, a block whose id is "A.B" becomes a member "A.B" whose object holds its
        	// fields and child blocks until exitBlock.
        	writer.name(block.getStandardBlockDescription().getFullQualifiedId());
         
			writer.beginObject();
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
    }

    @Override
    public void exitBlock(final IMessageBlock block) throws TreeProcessingException {
        try {
			writer.endObject();
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
    }

    @Override
    public void signalAlphanumField(final IMessageFieldAlphanum field) throws TreeProcessingException {
        try {
        	writer.name(field.getStandardFieldDescription().getFullQualifiedId());
            writer.value(field.getValue());
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
    }

    @Override
    public void signalNumericField(final IMessageFieldNum field) throws TreeProcessingException {
        try {
        	writer.name(field.getStandardFieldDescription().getFullQualifiedId());
            writer.value(field.getValue());
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
    }

    @Override
    public void signalDateField(final IMessageFieldDate field) throws TreeProcessingException {
        try {
        	writer.name(field.getStandardFieldDescription().getFullQualifiedId());
            // Writes the date as its original text, not a parsed value, so the output keeps the
            // input's date format.
            writer.value(field.getOriginalValue());
		} catch (final IOException e) {
			throw new TreeProcessingException(
					EXCEPTION_CONVERTED_FILE
							+ e.getMessage(), e);
		}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void signalDeclaration(final IMessageBlock block,final DeclarationDescription declaration) throws TreeProcessingException {
        // NOOP
    }

}
