/*
 * Produces the same XML as XMLSerializer, but once a block's element is closed it erases the
 * block's fields and child blocks, so content already written is not kept in the tree. All four
 * constructors forward their arguments unchanged to the matching parent constructor.
 */
package fr.brisalor.saturne.validator.conversion.xml;

import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.io.OutputStream;

/**
 * Extended XMLSerializer from original xmlSerializer
 */
public class XMLSerializerWithHardCleaning extends XMLSerializer {

	public XMLSerializerWithHardCleaning(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue,
			boolean emitOriginalLineNumber, XMLFormattingWriter parent, boolean xmlNoPrefix)
			throws ConversionSerializationException {
		super(theStandard, emitOriginalValue, emitOriginalLineNumber, parent, xmlNoPrefix);
	}

	public XMLSerializerWithHardCleaning(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue,
			boolean emitOriginalLineNumber, XMLFormattingWriter parent) throws ConversionSerializationException {
		super(theStandard, emitOriginalValue, emitOriginalLineNumber, parent);
	}

	public XMLSerializerWithHardCleaning(StandardDescription theStandard, OutputStream outputStream, String encoding,
			OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber, boolean xmlNoPrefix)
			throws ConversionSerializationException {
		super(theStandard, outputStream, encoding, emitOriginalValue, emitOriginalLineNumber, xmlNoPrefix);
	}

	public XMLSerializerWithHardCleaning(StandardDescription theStandard, OutputStream outputStream, String encoding,
			OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber)
			throws ConversionSerializationException {
		super(theStandard, outputStream, encoding, emitOriginalValue, emitOriginalLineNumber);
	}

	@Override
	public void exitBlock(IMessageBlock block) throws TreeProcessingException {
		// The element is closed first. The fields were already written by enterBlock, and the
		// child blocks were written by their own callbacks before this exit.
		super.exitBlock(block);

		// once written, the block content is erased
		for (int i = 0; i < block.getFields().size(); i++) {
			block.eraseField(i);
		}

		// Erases the child blocks by index in the same way as the fields above.
		for (int i = 0; i < block.getChildren().size(); i++) {
			block.eraseBlock(i);
		}
	}	
}
