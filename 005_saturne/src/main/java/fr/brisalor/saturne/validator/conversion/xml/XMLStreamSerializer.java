/*
 * Writes the same XML as XMLSerializer, but takes fields one at a time from the signal callbacks
 * instead of reading a block's field list in enterBlock. enterBlock only opens the element,
 * declares namespaces on the message root and records in doSerializeChild whether the block is
 * named. Each field signal then writes one complete field element while that flag is set, and
 * signalDeclaration adds the xsi:type attribute. exitBlock reuses the parent's element close and
 * then clears the flag.
 */
package fr.brisalor.saturne.validator.conversion.xml;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.OutputStream;

public class XMLStreamSerializer extends XMLSerializer {

    /**
     * One flag for the whole serializer, not one per block. After a child block's exitBlock clears
     * it, fields signalled for the enclosing block are skipped until the next enterBlock.
     */
    private boolean doSerializeChild;

    public XMLStreamSerializer(StandardDescription theStandard, OutputStream outputStream, String encoding, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber) throws ConversionSerializationException{
        this(theStandard,outputStream, encoding,emitOriginalValue,emitOriginalLineNumber,false);
    }

    public XMLStreamSerializer(StandardDescription theStandard, OutputStream outputStream, String encoding, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber,boolean xmlNoPrefix) throws ConversionSerializationException{
        super(theStandard,outputStream, encoding,emitOriginalValue,emitOriginalLineNumber,xmlNoPrefix);
    }

    public XMLStreamSerializer(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber, XMLFormattingWriter parent) throws ConversionSerializationException{
        this(theStandard,emitOriginalValue,emitOriginalLineNumber,parent,false);
    }

    public XMLStreamSerializer(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber, XMLFormattingWriter parent,boolean xmlNoPrefix) throws ConversionSerializationException{
        super(theStandard,emitOriginalValue,emitOriginalLineNumber,parent,xmlNoPrefix);
    }

    @Override
    public void startTree() throws TreeProcessingException {
        super.startTree();
    }

    @Override
    public void endTree() throws TreeProcessingException {
        super.endTree();
    }

    /**
     * Unlike the parent, writes no fields and does no declaration lookup; signalDeclaration
     * supplies xsi:type.
     */
    @Override
    public void enterBlock(IMessageBlock block) throws TreeProcessingException {

        String blocQualifiedId = block.getStandardBlockDescription().getFullQualifiedId();
        String blocXMLTag = XMLUtil.getTagNameFromQualifiedId(blocQualifiedId);
        String blocName = block.getStandardBlockDescription().getName();

        try {
            // An unnamed block leaves the flag false, so writeField skips every field signalled
            // for it.
            this.doSerializeChild = (blocName != null);
            if (nameSpace == null) writer.writeStartElement(blocXMLTag);
            else writer.writeStartElement(nameSpace, blocXMLTag);

            if (block.getStandardBlockDescription() instanceof MessageDescription){
                if(nameSpace != null) writer.writeNamespace(nameSpacePrefix, nameSpace);
                writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            }
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException("An exception has occured while appending the beginning of the " + block.getStandardBlockDescription().getFullQualifiedId() + " bloc writing: " + exception.getMessage(), exception);
        }
    }

    @Override
    public void exitBlock(IMessageBlock block) throws TreeProcessingException {
        // The parent closes the element; the flag is then cleared so that fields after this point
        // are not written.
        super.exitBlock(block);
        this.doSerializeChild = false;
    }

    @Override
    public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
        // Every field kind goes through writeField, so all three produce identical element shapes.
        writeField(field);
    }

    @Override
    public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
        writeField(field);
    }

    @Override
    public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
        writeField(field);
    }

    /**
     * A null declaration writes nothing. Spaces in the name become underscores, with the prefix
     * added when one is set, as in the parent's enterBlock.
     */
    @Override
    public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration) throws TreeProcessingException {

        try {
            if (declaration != null) {
                if (this.nameSpacePrefix == null) {
                    writer.writeAttribute("xsi:type", declaration.getName().replaceAll(" ", "_"));
                } else {
                    writer.writeAttribute("xsi:type", nameSpacePrefix + ":" + declaration.getName().replaceAll(" ", "_"));
                }
            }
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException("An exception has occured while appending the beginning of the " + block.getStandardBlockDescription().getFullQualifiedId() + " bloc writing: " + exception.getMessage(), exception);
        }
    }

    /**
     * Produces the same element as one pass of the parent's field loop: originLineNumber when
     * enabled, then either the formatted text with originalValue, or the original text alone. When
     * the flag is false it returns without writing anything.
     */
    private void writeField(IMessageField<?> field) throws TreeProcessingException {

        if (this.doSerializeChild) {
            try {
                String fieldQualifiedId = field.getStandardFieldDescription().getFullQualifiedId();
                String fieldXMLTag = XMLUtil.getTagNameFromQualifiedId(fieldQualifiedId);
                String originalValue = field.getOriginalValueAsString();

                if (nameSpace == null) writer.writeStartElement(fieldXMLTag);
                else writer.writeStartElement(nameSpace, fieldXMLTag);

                if (doShowOriginalLineNumber) {
                    writer.writeAttribute("originLineNumber", field.getFieldLocalizer().getLocalization());
                }

                String formatedValue = getFormatedValue(field);
                if (formatedValue != null) {
                    writer.writeAttribute("originalValue", originalValue);
                    writer.writeCharacters(formatedValue);
                } else {
                    writer.writeCharacters(originalValue);
                }
                writer.writeEndElement(false, false);
            } catch (XMLFormattingException exception) {
                // The error message names the field rather than the block.
                throw new TreeProcessingException("An exception has occured while the " + field.getStandardFieldDescription().getFullQualifiedId() + " field writing: " + exception.getMessage(), exception);
            }
        }
    }
}
