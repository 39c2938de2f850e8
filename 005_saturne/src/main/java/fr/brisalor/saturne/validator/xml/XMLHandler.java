package fr.brisalor.saturne.validator.xml;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.IdQualifiedElementDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.xml.BlockDeclarationAnnotation;
import fr.brisalor.saturne.validator.declaration.DeclarationListener;
import fr.brisalor.saturne.validator.declaration.IDeclarationIdentificationListener;
import fr.brisalor.saturne.validator.impl.LineAndColumnLocalizer;
import fr.brisalor.saturne.validator.message.LastReadFieldAnnotation;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.LocatorImpl;

/**
 *
 * SAX handler for XML file content reading.<br>
 * An {@link IMessageBlock} tree is constructed.<br>
 * Multiple {@link ITreeConsumer} interface implementations
 * can be added, using {@link #addConsumer(List)} function.<br>
 * The {@link Stack} of {@link IMessageBlock} represents the current parsing level while reading the file.<br>
 * One must regard the three principle callbacks:<br>
 * 1) {@link #startElement(String, String, String, Attributes)} => this is where a block is entered
 * (pushed on the {@link #stack} of blocks) or a field starts being read.<br>
 * xsi:type attributes are interpreted as declaration names.
 * See {@link #createBlock(Attributes, String)}<br>
 * 2) {@link #characters(char[], int, int)} collects the text content of the field being read.<br>
 * 3) {@link #endElement(String, String, String)} builds the field from the collected content and stores it
 * in the parent block, if applicable, then signals it to the {@link ITreeConsumer} instances according to its data type.
 * Any other processing at this point regards {@link IMessageBlock} closing:
 * storing the block as a sub-block of its parent, or signaling it as a Top-Level block. Those
 * blocks (IMessageBlock instance) are fed to {@link ITreeConsumer} classes for further treatment.<br>
 */

public class XMLHandler extends DefaultHandler implements IDeclarationIdentificationListener {
    /**
     * Value of the xsi:type attribute is used as a declaration name; any namespace prefix before
     * ':' is stripped before lookup.
     */
    private static final String DECLARATION_TYPE_ATTRIBUTE = "xsi:type";
    /**
     * Used both as a plain substring test and as a regex for split(); ':' has no special meaning
     * in a regex, so both uses agree.
     */
    private static final String NS_SEPARATOR_REGEX = ":";
    private List<ITreeConsumer> consumers;
    /**
     * Holds the open blocks only when saveBlock is true; when it is false nothing is ever pushed,
     * so every read of the stack is guarded by saveBlock or an isEmpty check.
     */
    private Stack<IMessageBlock> stack;
    private MessageElementFactory factory;
    private StandardAccessor modelAccessor;
    /** Standard namespace prefix (empty if xmlNoPrefix
     * option is set to true). Used for extracting the
     * element name from qName - which is
     * "prefix:elementName" - when localName is empty.*/
    private String nsPrefix;
    private Map<String, String> qualifiedIdMap;
    private IReportLogger logger;
    private ControlMessages controlMessages;

    private Locator locator;
    /**
     * Type name from the xsi:type of the last entered declaration block, prefix removed; read
     * later by signalDeclaration to compare with the identified declaration.
     */
    private String lastXSIType;

    private String lastReadFieldName;
    private IMessageField<?> lastReadField;
    private StringBuilder lastReadFieldContent;
    private String lastOriginLineNumberStr;
    private String lastOriginalValue;
    /**
     * Counts finalized fields from the start of the document; becomes the sequential position of a
     * field that has no usable originLineNumber.
     */
    private int fieldRank;

    /** Whether fields are expected to carry an "originLineNumber" attribute,
     * decided from the first field read. */
    private boolean originalLineNumberExpected;
    /**
     * Set once by the first finalized field, so that originalLineNumberExpected is fixed for the
     * whole document.
     */
    private boolean originalLineNumberModeSet;

    // declaration variables
    private DeclarationListener declarationListener;

    /**
     * Keys are declaration names with spaces replaced by underscores, so a declaration "A B" is
     * found under xsi:type "A_B".
     */
    private HashMap<String, DeclarationDescription> declarationTypeToDeclarationMap;

    // special cases: doesn't correspond to an element.
    private String erroneousTagName;
    /**
     * When false, no tree is built: blocks are not stacked, fields are not attached to parents,
     * and block exits are not signalled.
     */
    private final boolean saveBlock;

    /**
     * Takes the accessor of the standard model and the map
     * that associates XML tag names with corresponding fqIds.
     */
    public XMLHandler(StandardAccessor modelAccessor, Map<String, String> xmlTag2FullQualifiedIdMap, IReportLogger theLogger,
            ControlMessages messages, Boolean saveBlock, Boolean xmlNoPrefix) {
        this.modelAccessor = modelAccessor;
        // Must run before any startElement, since createBlock looks types up in this map.
        initDeclarationMap(modelAccessor.getStandardDescription());
        factory = new MessageElementFactory(modelAccessor);
        // Unboxed here, so a null xmlNoPrefix throws a NullPointerException.
        if (xmlNoPrefix) {
            nsPrefix = "";
        } else {
            nsPrefix = modelAccessor.getStandard().getNamespacePrefix();
        }
        this.stack = new Stack<>();
        this.qualifiedIdMap = xmlTag2FullQualifiedIdMap;
        this.logger = theLogger;
        this.controlMessages = messages;
        this.locator = new LocatorImpl();
        // The parser's own locator normally replaces this one; the LocatorImpl only keeps locator
        // non-null if the parser never supplies one.
        this.setDocumentLocator(locator);
        this.consumers = new ArrayList<>();
        // Unboxed here, so a null saveBlock throws a NullPointerException.
        this.saveBlock = saveBlock;
        // as always the first
        declarationListener = new DeclarationListener(modelAccessor);
        // Registered before any other consumer, so it sees every event first; its declaration
        // results return through signalDeclaration on this handler.
        consumers.add(declarationListener);
        declarationListener.addListener(this);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void addConsumer(List<ITreeConsumer> theconsumers) {
        consumers.addAll(theconsumers);
    }

    @Override
    public void startDocument() throws SAXException {
        for (ITreeConsumer consumer : consumers) {
            try {
                consumer.startTree();
            } catch (TreeProcessingException e) {
                // The consumer failure is wrapped so it can cross the SAX API; XMLReader unwraps
                // it again.
                throw new SAXException(e);
            }
        }
    }

    @Override
    public void endDocument() throws SAXException {
        for (ITreeConsumer consumer : consumers) {
            try {
                consumer.endTree();
            } catch (TreeProcessingException e) {
                throw new SAXException(e);
            }
        }
    }

    /**
     * Block and field start tags all go through this method.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // no specific treatment if error processing is active.
        if (this.erroneousTagName == null) {
            // Without a namespace-aware local name, the name is cut out of qName after "prefix:".
            // For prefix "ns", "ns:Bloc" gives "Bloc"; with an empty prefix qName is used whole.
            String xmlName;
            // use full name:
            if (localName.isEmpty()) {
                xmlName = this.nsPrefix.isEmpty() ? qName : qName.substring(this.nsPrefix.length() + 1);
            } else {
                xmlName = localName;
            }
            // Maps the XML tag name to the fully qualified id of the model element; null means the
            // tag is unknown to the standard.
            final String elementName = qualifiedIdMap.get(xmlName);
            if (elementName == null) {
                // unknown
                this.erroneousTagName = xmlName;
                try {
                    logger.logAnomaly(factory.createMessageField(xmlName, "", new LineAndColumnLocalizer(locator.getLineNumber(), locator.getColumnNumber())), "CST07", 
                            controlMessages.getMessage("syntactic.messages.CST07", new Object[]{xmlName}), RuleCriticity.BLOCKING);
                } catch (TooManyAnomaliesException e) {
                    // Before aborting, open blocks are attached to their parents so the partial
                    // tree stays linked.
                    this.processRemainingStack();
                    throw new SAXException(e);
                }
            } else {
                // The message root tag reuses the factory's root context block rather than
                // creating a new one.
                if (elementName.equals(modelAccessor.getMessage().getFullQualifiedId())) {
                    // is the same as root block
                    this.processBlockEnter(this.factory.getRootContextBlock(), attributes);
                } else if (modelAccessor.getBlock(elementName) != null) {
                    // block created from XSI type
                    final IMessageBlock block = createBlock(attributes, elementName);
                    // Blocks are told apart from fields by the model: anything mapped but not a
                    // block is treated as a field.
                    processBlockEnter(block, attributes);
                } else {
                    // field
                    processField(elementName, attributes);
                }
            }

        }
    }

    /**
     * Creates a Block according to "xsi:type" Attribute, if present.
     * Null (and no declaration) expected if no explicit xsi type :
     * this will be checked thereafter for validation.
     *
     * @param attributes attributes from which the xsi type can be deducted
     * @param elementName qualified id of the block
     * @return a non null block, instance of {@link IMessageBlock}
     * instantiated according to the declaration found for the type
     */
    private IMessageBlock createBlock(Attributes attributes, String elementName) {
        // May be null; the block is then created without a declaration and the declaration check
        // comes later in signalDeclaration.
        final String declarationType = attributes.getValue(DECLARATION_TYPE_ATTRIBUTE);
        final DeclarationDescription declarationBlockDescription = getDeclaration(declarationType);
        IMessageBlock block = null;
        if (declarationBlockDescription != null) {
            block = factory.createDeclarationBlock(elementName, declarationType);
            addDeclarationAnnotation(declarationBlockDescription, block);
        } else {
            block = factory.createMessageBlock(elementName);
        }
        return block;
    }

    /**
     * Adds the mapping found corresponding to the declaration found
     * (if any.)
     *
     * @param declarationDescription the declaration description that should be added
     * as an annotation to the given block.
     * @param block block
     */
    private void addDeclarationAnnotation(DeclarationDescription declarationDescription, IMessageBlock block) {

        // Guarded by the caller already; the guard keeps the method usable with a null
        // description.
        if (declarationDescription != null) {
            ((MessageBlock) block).addAnnotation(new BlockDeclarationAnnotation(declarationDescription));
        }
    }

    /**
     * Gets declaration type, from attribute type, given by
     * "xsi:type" attribute.
     * @param declarationType type of declaration
     * @return the corresponding declaration description from
     * type if found. (null if not found, or type is null.)
     */
    private DeclarationDescription getDeclaration(String declarationType) {
        if (declarationType == null) {
            return null;
        }
        String typeValue = null;
        if (declarationType.contains(NS_SEPARATOR_REGEX)) {
            // Only the part between the first and second ':' is kept, so "p:Type" gives "Type".
            typeValue = declarationType.split(NS_SEPARATOR_REGEX)[1];
        } else {
            typeValue = declarationType;
        }
        return declarationTypeToDeclarationMap.get(typeValue);
    }

    /**
     * Prepares for processing of <code>characters()</code> events
     * of a field.
     * @param elementName name of the current element
     * @param attributes Attributes of the Field, yielding
     * "originLineNumber" and "originalValue" attributes.
     */
    private void processField(String elementName, Attributes attributes) {
        // don't create a field, since there is still no content associated.
        this.lastReadFieldName = elementName;
        // Resetting the buffer here lets characters() collect text only after a field start; text
        // between blocks goes nowhere until the first field.
        lastReadFieldContent = new StringBuilder();
        // Looked up with an empty namespace URI, so only unprefixed attributes are read.
        lastOriginLineNumberStr = attributes.getValue("", "originLineNumber");
        lastOriginalValue = attributes.getValue("", "originalValue");
    }

    /**
     *
     * A new block is entered :<br>
     * 1) Stack the block (if blocks are saved) and annotate it with the last read field<br>
     * 2) Alert listeners<br>
     * @param messageBlock block being processed
     * @param attributes attributes of the block tag
     * @throws SAXException if a consumer fails to process the block
     */
    @SuppressWarnings("unlikely-arg-type")
    private void processBlockEnter(IMessageBlock messageBlock, Attributes attributes) throws SAXException {
        if (saveBlock) {
            // Must happen before the consumers are told, so that processBlockExit later pops this
            // same block.
            stack.push(messageBlock);
        }
        ((MessageBlock) messageBlock).addAnnotation(new LastReadFieldAnnotation(lastReadField));
        // lastXSIType is updated only for declaration blocks and keeps its previous value across
        // other blocks.
        if (messageBlock.getStandardBlockDescription() instanceof DeclarationBlockDescription) {
            lastXSIType = attributes.getValue(DECLARATION_TYPE_ATTRIBUTE);
            if (lastXSIType != null) {
                int index = lastXSIType.indexOf(':');
                // Keeps what follows the first ':', so "p:Type" gives "Type"; a value without ':'
                // is kept whole.
                if (index >= 0) lastXSIType = lastXSIType.substring(index + 1);
            }
        }
        for (ITreeConsumer consumer : consumers) {
            try {
                consumer.enterBlock(messageBlock);
            } catch (TreeProcessingException e) {
                throw new SAXException(e);
            }
        }
    }

    /**
     * Characters of the field (if not an error)
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Null before any field starts and after finalizeField, so whitespace between tags is not
        // collected.
        if (this.erroneousTagName == null && lastReadFieldContent != null) {
            // SAX may split one text node across several calls; each chunk is appended.
            for (int i = start; i < start + length; i++) {
                lastReadFieldContent.append(ch[i]);
            }
        }
    }

    /**
     * Everything depends on whether the closing tag is a field or a block.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Same derivation of the tag name as in startElement; both must agree for the
        // erroneous-tag match below to work.
        String xmlName;
        if (localName.isEmpty()) {
            xmlName = this.nsPrefix.isEmpty() ? qName : qName.substring(this.nsPrefix.length()+1);
        }else {
            xmlName = localName;
        }

        if (this.erroneousTagName == null) {

            final String elementName = this.qualifiedIdMap.get(xmlName);
            // A closing tag whose name maps to no field is handled as a block exit, including the
            // root block.
            Field field = this.modelAccessor.getField(elementName);
            if (field != null) {
                // not an erroneous tag => is a Field
                try {
                    // Builds the field from the text gathered since its start tag.
                    finalizeField();
                } catch (TreeProcessingException e) {
                    throw new SAXException(e);
                } catch (TooManyAnomaliesException e) {
                    // Links the open blocks before aborting, as in startElement.
                    this.processRemainingStack();
                    throw new SAXException(e);
                }
            } else {
                // not an erroneous tag => is a block
                try {
                    processBlockExit();
                } catch (TooManyAnomaliesException e) {
                    this.processRemainingStack();
                    throw new SAXException(e);
                }
            }
        } else {
            // A nested tag with the same name as the erroneous one ends skipping early.
            if (this.erroneousTagName.equals(xmlName)) {
                // no more error.
                this.erroneousTagName = null;
            }
        }
    }


    /**
     * A block is finished. If blocks are saved on the stack, then the
     * parent must be detected and the block added to it.
     */
    private void processBlockExit() throws SAXException, TooManyAnomaliesException {
        if (saveBlock) {
            // Pops the block pushed by processBlockEnter; the parent, if any, is left on the
            // stack.
            final IMessageBlock block = stack.pop();
            IMessageBlock parent = stack.isEmpty() ? null : stack.peek();

            if (parent != null) {
                // A nested block with no field yields a non-blocking warning and is still
                // processed.
                if (block.getFields().size() == 0) {
                    logger.logAnomaly(lastReadField, "XML-04", controlMessages.getMessage("syntactic.messages.XML04", 
                            new Object[]{block.getStandardBlockDescription().getFullQualifiedId()}), RuleCriticity.NOT_BLOCKING);
                }
                final IdQualifiedElementDescription parentBlockDescription = block.getStandardBlockDescription().getParent();
                // The block is attached and its exit signalled only if the model's parent is the
                // enclosing block; otherwise it is dropped from the tree and CV11 is logged.
                if (parentBlockDescription.equals(parent.getStandardBlockDescription())) {
                    stack.peek().addBlock(block);
                    for (ITreeConsumer consumer : consumers) {
                        try {
                            consumer.exitBlock(block);
                        } catch (TreeProcessingException e) {
                            // Anomaly overflow inside a consumer is rethrown as such so endElement
                            // can link the stack before aborting.
                            if (e.getCause() instanceof TooManyAnomaliesException) {
                                throw (TooManyAnomaliesException) e.getCause();
                            }
                            throw new SAXException(e);
                        }
                    }
                } else {
                    // The anomaly is located on the block's first field, or null when it has none.
                    final IMessageField<?> firstField = block.getFields().size() == 0 ? null:block.getFields().get(0);
                    logger.logAnomaly(firstField, "CV11", 
                            controlMessages.getMessage("conversion.messages.CV11", 
                                    new Object[] {block.getStandardBlockDescription().getFullQualifiedId(),parent.getStandardBlockDescription().getFullQualifiedId()}), RuleCriticity.BLOCKING);
                }
            } else {
                // top-level block: inform the consumers
                for (ITreeConsumer consumer : consumers) {
                    try {
                        consumer.exitBlock(block);
                    } catch (TreeProcessingException e) {
                        if (e.getCause() instanceof TooManyAnomaliesException) {
                            throw (TooManyAnomaliesException) e.getCause();
                        }
                        throw new SAXException(e);
                    }
                }
            }
        }
    }

    /**
     * After an interruption, seeks for parents to the absolute current
     * block.
     */
    protected void processRemainingStack() {
        // Empties the stack from the innermost block outward, attaching each block to the block
        // below it when the model says that is its parent.
        while (!this.stack.isEmpty()) {
            final IMessageBlock block = stack.pop();
            IMessageBlock parent = stack.isEmpty() ? null : stack.peek();
            if (parent != null) {
                IdQualifiedElementDescription parentBlock = block.getStandardBlockDescription().getParent();
                if (parentBlock.equals(parent.getStandardBlockDescription())) {
                    this.stack.peek().addBlock(block);
                }
            }
        }
    }


    /**
     * Returns the data type nature used to choose the signalling method; a missing description or
     * data type aborts the tree processing.
     */
    private NatureType getFieldNature(final IMessageField<?> field) throws TreeProcessingException {
        FieldDescription stdField = field.getStandardFieldDescription();
        if (stdField == null) {
            throw new TreeProcessingException("Field of name " +
                    field.getStandardFieldDescription().getFullQualifiedId() + "couldn't be found");
        }
        DataTypeDescription type = stdField.getDataType();
        if (type == null) {
            throw new TreeProcessingException("Field of name " +
                    field.getStandardFieldDescription().getFullQualifiedId() + " has no data type associated.");
        }
        return type.getNature();
    }

    /**
     * Builds the field from the collected content, attaches it to its
     * parent block (if blocks are saved) and signals it to the consumers
     * according to the nature of its data type.
     */
    private void finalizeField() throws TreeProcessingException, TooManyAnomaliesException {
        // the first field read decides whether origin line numbers are expected
        if (!this.originalLineNumberModeSet) {
            // A missing attribute on the first field makes the whole document run without origin
            // lines; later fields differing from it are flagged XML-01.
            this.originalLineNumberExpected = lastOriginLineNumberStr != null;
            this.originalLineNumberModeSet = true;
        }
        this.fieldRank++;
        // create a field
        final String fieldName = this.lastReadFieldName;
        String originalValue;
        if (lastOriginalValue == null) {
            // Without an originalValue attribute, the element text, trimmed, is the value.
            originalValue = lastReadFieldContent.toString().trim();
        } else {
            originalValue = lastOriginalValue;
        }
        // Clears the buffer so text after this field is not collected into it.
        this.lastReadFieldContent = null;
        this.lastOriginalValue = null;
        IFieldLocalizer localizer;
        // "0" or a missing value falls back to the field's rank; "12" gives line 12; "4 : 39", as
        // the serializers write a line and column, gives line 4, column 39; any other value falls
        // back to the parser position.
        if (lastOriginLineNumberStr != null && !"0".equals(lastOriginLineNumberStr.trim())) {
            try {
                // The untrimmed string is parsed, so " 12 " falls to the parser position instead
                // of line 12.
                final String[] lineAndColumn = lastOriginLineNumberStr.split(" : ", 2);
                int line = Integer.parseInt(lineAndColumn[0]);
                localizer = lineAndColumn.length == 2
                        ? new LineAndColumnLocalizer(line, Integer.parseInt(lineAndColumn[1]))
                        : new SequentialLocalizer(line);
            } catch (NumberFormatException e) {
                localizer = new LineAndColumnLocalizer(this.locator.getLineNumber(), this.locator.getColumnNumber());
            }
        } else {
            localizer = new SequentialLocalizer(fieldRank);
        }
        final IMessageField<?> field = this.factory.createMessageField(fieldName, originalValue, localizer);
        if (this.saveBlock) {
            // adding field to component that exists
            final IMessageBlock parent = stack.peek();
            // Reference comparison: the field must belong to the block description currently on
            // top of the stack.
            if (parent.getStandardBlockDescription() == field.getStandardFieldDescription().getParent()) {
                // A field already present at the same index makes this one a duplicate (CST-09)
                // and it is not attached or signalled.
                final IMessageField<?> firstField = parent.getField(field.getIndex());
                if (firstField == null) {
                    parent.addField(field);
                    lastReadField = field;
                    NatureType nature = getFieldNature(field);
                    signalFields(field, nature);
                    // Logged only after the field is attached and signalled, so the warning never
                    // drops the field.
                    if (originalLineNumberExpected && lastOriginLineNumberStr == null
                            || !originalLineNumberExpected && lastOriginLineNumberStr != null) {
                        // non-expected attribute
                        logger.logAnomaly(field, "XML-01", controlMessages.getMessage("syntactic.messages.XML01", 
                                new Object[] {fieldName}), RuleCriticity.NOT_BLOCKING);
                    }
                    // at this point, a field is registered within the parent block : 
                } else {
                    logger.logAnomaly(field, "CST-09", 
                            controlMessages.getMessage("syntactic.messages.CST09", 
                                    new Object[] {field.getStandardFieldDescription().getFullQualifiedId()}), RuleCriticity.BLOCKING);
                    // une field "jusqu'ici" était déjà présent. un field de trop a été rencontré.
                }
            } else {
                // une erreur structurale est donc répertoriée. (le field n'est pas inclus
                // dans l'élément bloc parent qui lui correspond.
                logger.logAnomaly(field, "CST-10", controlMessages.getMessage("syntactic.messages.CST10", 
                        new Object[]{field.getStandardFieldDescription().getFullQualifiedId()}), RuleCriticity.BLOCKING);
                // une erreur est levée à chaque fois
            }
        } else {
            // Without saved blocks there is no parent check and no duplicate check; every field is
            // signalled.
            this.lastReadField = field;
            NatureType nature = getFieldNature(field);
            signalFields(field, nature);
        }


    }

    /**
     * Signals the field to the consumers through the interface
     * matching its nature.
     *
     * @param field field to signal
     * @param nature nature allowing type deduction for appropriate signaling
     * @throws TreeProcessingException failure in a consumer, or unknown nature
     */
    private void signalFields(final IMessageField<?> field, NatureType nature) throws TreeProcessingException {
        // The field is cast to the interface matching its nature; alphanumeric, enumeration and
        // external-referential values share one channel.
        switch (nature) {
            case ALPHANUMERIC:
            case ENUMERATION:
            case EXTERNAL_REFERENTIAL:
                for (ITreeConsumer consumer : consumers) {
                    consumer.signalAlphanumField((IMessageFieldAlphanum) field);
                }
                break;
            case NUMERIC:
                for (ITreeConsumer consumer : consumers) {
                    consumer.signalNumericField((IMessageFieldNum) field);
                }
                break;
            case DATE:
                for (ITreeConsumer consumer : consumers) {
                    consumer.signalDateField((IMessageFieldDate) field);
                }
                break;
            default:
                // Any nature not listed above aborts processing.
                throw new TreeProcessingException(nature.getName() + " - " + nature.getLiteral() + " : unknown type nature : shouldn't happen.");
        }
    }

    /**
     * Checks whether the name matches one of the declarations of
     * the standard (spaces in declaration names replaced by underscores).
     * @param name name
     */
    private boolean validXSIDeclarationType(String name) {
        if (name != null) {
            Standard standard = this.modelAccessor.getStandard();
            // replaces all " " into "_"
            // as it was in generation object
            for (Declaration declaration : standard.getDeclarations()) {
                // Declaration names are compared with spaces replaced by underscores, matching the
                // normalisation used for xsi:type.
                if (name.equals(declaration.getName().replaceAll(" ","_"))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * When signalling a declaration, use of {@link IDeclarationIdentificationListener}
     * interface directly. To be spread to all {@link ITreeConsumer} implmenenting other
     * interface: {@link ITreeAndDeclarationConsumer}
     */
    @Override
    public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration) throws TreeProcessingException {
        // msg stays null only when the declaration is accepted; any message makes the block be
        // reported instead of annotated.
        String msg = null;
        String code = null;
        // wrong XSI type or Null...
        if (this.lastXSIType != null && !validXSIDeclarationType(this.lastXSIType.replaceAll(" ","_"))) {
            // unknown 
            msg = controlMessages.getMessage("syntactic.messages.XML03");
            // An xsi:type naming no declaration of the standard (XML-03) takes priority over a
            // mismatch.
            code = "XML-03";
        } else if (this.lastXSIType != null && (declaration == null 
                || !this.lastXSIType.replaceAll(" ","_").equals(declaration.getName().replaceAll(" ","_")))) {
            // XSI type doesn't match the identified declaration
            String actualDecl = declaration == null ? "":declaration.getName();
            msg = controlMessages.getMessage("syntactic.messages.XML02",
                    new Object[] { actualDecl, this.lastXSIType});
            // The xsi:type names a real declaration but not the one identified from the content.
            code = "XML-02";
        } else if (declaration == null) {
            // no declaration identified
            msg = controlMessages.getMessage("syntactic.messages.XML03");
            // No xsi:type and nothing identified from the content.
            code = "XML-03";
        }
        try {
            if (msg == null) {
                ((MessageBlock) block).addAnnotation(new BlockDeclarationAnnotation(declaration));
                for (ITreeConsumer consumer : consumers) {
                    if (consumer instanceof ITreeAndDeclarationConsumer) {
                        ((ITreeAndDeclarationConsumer) consumer).signalDeclaration(block, declaration);
                    }
                }
            } else {
                // The anomaly is located on the block's first field, else on the last field read.
                IMessageField<?> triggeringField = block.getFields().size() > 0 ? block.getFields().get(0):lastReadField;
                logger.logAnomaly(triggeringField, code, msg, RuleCriticity.BLOCKING);
            }
        } catch (TooManyAnomaliesException e) {
            // Links the open blocks before the overflow is passed back to the declaration
            // listener.
            this.processRemainingStack();
            throw new TreeProcessingException(e);
        }
    }

    // pre-register declarations as usable values
    private void initDeclarationMap(StandardDescription theStandard) {
        this.declarationTypeToDeclarationMap = new HashMap<>();
        List<DeclarationDescription> declarations = theStandard.getDeclarations();
        for (DeclarationDescription declaration : declarations) {
            // A later declaration whose normalised name equals an earlier one replaces it in the
            // map.
            declarationTypeToDeclarationMap.put(declaration.getName().replaceAll(" ","_"), declaration);
        }
    }
}
