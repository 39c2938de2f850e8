/*
 * Writes a message tree as XML through an XMLFormattingWriter, driven by tree callbacks. startTree
 * opens the document and binds prefixes. Each enterBlock opens an element for the block and writes
 * all of that block's fields as complete child elements, and exitBlock closes that element;
 * endTree closes the document and flushes. When xmlNoPrefix is set, nameSpace and nameSpacePrefix
 * are both null, and every element is then written without a namespace. Date and numeric field
 * values may be reformatted, with the source text kept in an originalValue attribute; the
 * per-field signal callbacks are empty here and are used by XMLStreamSerializer.
 */
package fr.brisalor.saturne.validator.conversion.xml;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.IValidationOptions;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.utils.DateUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * XML Serializer.
 *
 **/
public class XMLSerializer implements ITreeAndDeclarationConsumer {

    /**
     * Built over the given stream by the stream constructors, or taken as given from the parent
     * writer; subclasses write through it as well.
     */
    protected final XMLFormattingWriter writer;

    /**
     * Null together with nameSpacePrefix when xmlNoPrefix is set; a null nameSpace makes every
     * element write go without a namespace.
     */
    protected final String nameSpace;
    /**
     * Tested on its own to choose the xsi:type form, so its null value must stay paired with a
     * null nameSpace.
     */
    protected final String nameSpacePrefix;

    protected boolean doShowOriginalLineNumber = true;

    /**
     * Chooses which values getFormatedValue reformats: DATE covers dates, NUM covers numerics and
     * DATENUM covers both. Any other value leaves every field as its original text.
     */
    protected OriginalValueOptionValue doShowOriginalValue = IValidationOptions.DEFAULT_OUTPUT_ORIGINAL_VALUES;

    /**
     * Read only to build the startTree error message.
     */
    private final String messageName;

    /**
     * Delegates with xmlNoPrefix false, so the prefix and namespace come from the standard.
     */
    public XMLSerializer(StandardDescription theStandard, OutputStream outputStream, String encoding, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber) throws ConversionSerializationException{
        this(theStandard,outputStream, encoding,emitOriginalValue,emitOriginalLineNumber,false);
    }

    /**
     * The prefix and namespace of the standard must be non-null even when xmlNoPrefix discards
     * them. The output stream is checked only after the standard, so a bad standard is reported
     * first.
     */
    public XMLSerializer(StandardDescription theStandard, OutputStream outputStream, String encoding, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber,boolean xmlNoPrefix) throws ConversionSerializationException{
        super();

        if (theStandard==null){
            throw new IllegalArgumentException("The standard should not be null. The serialization will not be realized.");
        }

        if (theStandard.getNamespacePrefix()==null){
            throw new IllegalArgumentException("The standard namespace prefix should not be null. The serialization " +
                    "will not be realized.");
        }

        if (theStandard.getNameSpace()==null){
            throw new IllegalArgumentException("The standard namespace should not be null. The serialization " +
                    "will not be realized.");
        }
        if (emitOriginalValue==null){
            throw new IllegalArgumentException("The emitOriginalValue should not be null. The serialization " +
                    "will not be realized.");
        }

        // The prefix and the namespace are always set or cleared together; startTree and
        // enterBlock rely on this pairing.
        if(xmlNoPrefix) {
            this.nameSpacePrefix = null;
            this.nameSpace = null;
        } else {
            this.nameSpacePrefix = theStandard.getNamespacePrefix();
            this.nameSpace = theStandard.getNameSpace();
        }
        this.messageName = theStandard.getMessage().getName();

        if (outputStream != null){
            try {
                // Passes a tab, a newline and version "1.0" to the writer. A failure to build the
                // writer is rethrown as ConversionSerializationException.
                writer = new XMLFormattingWriter(outputStream, encoding,"\t","\n","1.0",true);
            } catch (XMLFormattingException e) {
                throw new ConversionSerializationException(e);
            }
            this.doShowOriginalValue=emitOriginalValue;
            this.doShowOriginalLineNumber=emitOriginalLineNumber;

        } else {
            throw new IllegalArgumentException("The output stream should not be null. The serialization will not be realized.");
        }
    }

    /**
     * Wraps an existing writer with xmlNoPrefix false.
     */
    public XMLSerializer(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber, XMLFormattingWriter parent) throws ConversionSerializationException{
        this(theStandard,emitOriginalValue,emitOriginalLineNumber,parent,false);
    }

    /**
     * Runs the same checks as the stream constructor, plus a non-null writer. The writer is used
     * as given, so the elements written here go into whatever document that writer is already
     * producing.
     */
    public XMLSerializer(StandardDescription theStandard, OriginalValueOptionValue emitOriginalValue, boolean emitOriginalLineNumber, XMLFormattingWriter parent,boolean xmlNoPrefix) throws ConversionSerializationException{
        super();

        if (theStandard==null){
            throw new IllegalArgumentException("The standard should not be null. The serialization will not be realized.");
        }

        if (theStandard.getNamespacePrefix()==null){
            throw new IllegalArgumentException("The standard namespace prefix should not be null. The serialization " +
                    "will not be realized.");
        }

        if (theStandard.getNameSpace()==null){
            throw new IllegalArgumentException("The standard namespace should not be null. The serialization " +
                    "will not be realized.");
        }
        if (parent==null){
            throw new IllegalArgumentException("The writer should not be null. The serialization will not be realized.");
        }
        if (emitOriginalValue==null){
            throw new IllegalArgumentException("The emitOriginalValue should not be null. The serialization " +
                    "will not be realized.");
        }
        if(xmlNoPrefix) {
            this.nameSpacePrefix = null;
            this.nameSpace = null;
        } else {
            this.nameSpacePrefix = theStandard.getNamespacePrefix();
            this.nameSpace = theStandard.getNameSpace();
        }

        this.messageName = theStandard.getMessage().getName();

        writer = parent;
        this.doShowOriginalValue=emitOriginalValue;
        this.doShowOriginalLineNumber=emitOriginalLineNumber;
    }

    /**
     * Must run before any block callback. The prefixes are bound here so that the namespace
     * declarations on the root element and the qualified xsi:type values line up with these
     * bindings.
     */
    @Override
    public void startTree() throws TreeProcessingException {
        try {
            writer.writeStartDocument();

            if(nameSpace != null) writer.setPrefix(nameSpacePrefix, nameSpace);
            // xsi is bound even without a namespace, because declaration blocks can still receive
            // an xsi:type attribute.
            writer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException("An exception has occured while appending the header of the converted file using: nameSpace = " + nameSpace + "nameSpacePrefix = " + nameSpacePrefix +"messageName = " + messageName + ". " + exception.getMessage(), exception);
        }
    }

    /**
     * Closes the document, then flushes the writer so buffered output reaches the stream. No close
     * call is made here.
     */
    @Override
    public void endTree() throws TreeProcessingException {
        try {
            writer.writeEndDocument();

            writer.flush();
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException("An exception has occured while appending the footer of the converted file: " + exception.getMessage() , exception);
        } catch (IOException e) {
            throw new TreeProcessingException("An exception has occured while appending the footer of the converted file: " + e.getMessage() , e);
        }

    }
    
    /**
     * Casts the block to MessageBlock, so the block must be of that class. Returns the declaration
     * of the first BlockDeclarationAnnotation, or null when the block has none.
     */
    protected DeclarationDescription getDeclaration(IMessageBlock block){
    	for (Object annotation : ((MessageBlock)block).getAnnotations()) {  			
    		if(annotation instanceof BlockDeclarationAnnotation){
    			return ((BlockDeclarationAnnotation)annotation).getDeclaration();
    		}    			
		}
    	return null;
    }

    /**
     * Leaves the block element open after its fields are written, so child blocks entered next
     * nest inside it until the matching exitBlock.
     */
    @Override
    public void enterBlock(IMessageBlock block) throws TreeProcessingException {

        String blocQualifiedId = block.getStandardBlockDescription().getFullQualifiedId();
        // For example, the qualified id "a.b-c" gives the tag "A_b_c".
        String blocXMLTag = XMLUtil.getTagNameFromQualifiedId(blocQualifiedId);
        String blocName = block.getStandardBlockDescription().getName();

        try {
            // A block without a name still gets its element but no field children.
            boolean doSerializeChild = (blocName != null);
        	if (nameSpace == null) writer.writeStartElement(blocXMLTag);
        	else writer.writeStartElement(this.nameSpace, blocXMLTag);

            // Only the message root carries the namespace declarations; the other elements rely on
            // them being in scope.
            if (block.getStandardBlockDescription() instanceof MessageDescription){
            	if(nameSpace != null) writer.writeNamespace(nameSpacePrefix, nameSpace);
                writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            } else if(block.getStandardBlockDescription() instanceof DeclarationBlockDescription){
            	
            	// A declaration block without a declaration annotation gets no xsi:type and,
            	// through the flag below, no fields.
            	DeclarationDescription declaration = getDeclaration(block);            	
            	if(declaration != null){
            		if (this.nameSpacePrefix==null) {
            			// Spaces in the declaration name become underscores: "Type A" gives
            			// xsi:type "Type_A", or "p:Type_A" with the prefix p.
            			writer.writeAttribute("xsi:type", declaration.getName().replaceAll(" ", "_"));
                	}
                	else {
                		writer.writeAttribute("xsi:type", nameSpacePrefix+":"+declaration.getName().replaceAll(" ", "_"));
                	}
            	} else {
                    doSerializeChild = false;
                }
            }

            if (doSerializeChild){
                List<IMessageField<?>> fields = block.getFields();
                final int size = fields.size();
                for (int i=0; i<size; i++){
                    IMessageField<?> field = fields.get(i);
                    String fieldQualifiedId = field.getStandardFieldDescription().getFullQualifiedId();
                    String fieldXMLTag = XMLUtil.getTagNameFromQualifiedId(fieldQualifiedId);
                    // Read before formatting, because it becomes either the element text or the
                    // originalValue attribute.
                    String originalValue=field.getOriginalValueAsString();

                    if(nameSpace == null) writer.writeStartElement(fieldXMLTag);
                    else writer.writeStartElement(nameSpace, fieldXMLTag);

                    if (doShowOriginalLineNumber){
                        // The attribute holds the localization text of the field localizer.
                        writer.writeAttribute("originLineNumber",field.getFieldLocalizer().getLocalization());
                    }

                    // Non-null only when a date or numeric reformatting applies. For example,
                    // under NUM the numeric original "1.50E+2" gives the text "150" and
                    // originalValue="1.50E+2".
                    String formatedValue = getFormatedValue(field);
                    if (formatedValue!=null) {
                        writer.writeAttribute("originalValue",originalValue);
                        writer.writeCharacters(formatedValue);
                    } else {
                        writer.writeCharacters(originalValue);
                    }
                    writer.writeEndElement(false, false);
                }
            }
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException("An exception has occured while appending the beginning of the " + block.getStandardBlockDescription().getFullQualifiedId() + " bloc writing: " + exception.getMessage(), exception);
        }
    }

    @Override
    public void exitBlock(IMessageBlock block) throws TreeProcessingException {
        try {
            // Closes the most recently opened element, which is this block's element, because
            // enterBlock closes every field element it opens.
            writer.writeEndElement(true, true);
        } catch (XMLFormattingException exception) {
            throw new TreeProcessingException(exception);
        }
    }

    /**
     * Returns null when no reformatting applies, which makes the caller write only the original
     * text. When reformatting applies but fails, or the value is null, it returns the original
     * text, so the text and the attribute end up equal.
     */
    protected String getFormatedValue(IMessageField<?> field){
        DataTypeDescription dataType =  field.getStandardFieldDescription().getDataType();
        String orgValue = field.getOriginalValueAsString();

        String result=null;

        Comparable<?> value = field.getValue();

        if ((dataType!=null) && isDate(dataType) && 
        		(doShowOriginalValue == OriginalValueOptionValue.DATE || doShowOriginalValue == OriginalValueOptionValue.DATENUM)){
            if (value!=null){
                try {
                    // Formats the parsed Date value rather than the original text. An
                    // IllegalArgumentException from DateUtil falls back to the original text.
                    result= DateUtil.formatDateToXmlStandard((Date)value);
                } catch (IllegalArgumentException e) {
                    result=orgValue;
                }
            } else {
                result=orgValue;
            }
        } else if ((dataType!=null) && isNumeric(dataType) && 
        		(doShowOriginalValue == OriginalValueOptionValue.NUM || doShowOriginalValue == OriginalValueOptionValue.DATENUM)) {
            if (value!=null){
                try	{
                	// Numbers are reparsed from the original text, and the parsed value is only
                	// tested for null. toPlainString removes the exponent, so "1E+3" gives "1000";
                	// text that BigDecimal cannot parse is kept as is.
                	BigDecimal numValue = new BigDecimal(orgValue);
                	result = numValue.toPlainString();
                } catch(NumberFormatException e) {
                    result=orgValue;
                }
            } else {
                result=orgValue;
            }
        }

        return result;
    }

    private boolean isDate(DataTypeDescription dataType){
        if (dataType.getNature()==NatureType.DATE){
            return true;
        } else {
            return false;
        }
    }
    
    private static boolean isNumeric(DataTypeDescription dataType) {
    	if(dataType.getNature() == NatureType.NUMERIC){
    		return true;
    	} else {
    		return false;
    	}
    }
     
	/**
	 * Empty because enterBlock already writes every field of the block; XMLStreamSerializer writes
	 * the fields here instead.
	 */
	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
	}

	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
	}

	/**
	 * Empty because enterBlock reads the declaration from the block annotations.
	 */
	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration) throws TreeProcessingException {		
	}

}
