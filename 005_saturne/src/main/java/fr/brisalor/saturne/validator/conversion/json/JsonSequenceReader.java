package fr.brisalor.saturne.validator.conversion.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.impl.LineAndColumnLocalizer;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.stream.Collectors;

/**
 * Reads a JSON document as a stream of message blocks, one object at a time, so the whole document
 * is never held in memory. Each nested object, or each object inside an array, becomes its own
 * block named after its key.
 */
public class JsonSequenceReader implements ISequenceProvider {

    private final OptionMap options;

    @SuppressWarnings("unused")
	private final StandardAccessor modelAccessor;

    private ControlMessages controlMessages;

    private MessageElementFactory factory;

    private final BufferedReader reader;
    
    private IMessageBlock lastBlock;

    /**
     * The block read after lastBlock, so that the anomalies of an unknown final block reach lastBlock before it is consumed
     */
    private IMessageBlock nextBlock;

	private JsonReader jsonReader;

	private String lastReadName;

	private Stack<String> readArrayName;

	private List<Anomaly> currentAnomalies = new ArrayList<>();
	

    public JsonSequenceReader(final OptionMap optionsMap, final ControlMessages theControlMessages,
            final StandardAccessor theModelAccessor, final InputStream input, Charset charset)
            throws SaturneValidatorException {
        this.options = optionsMap;
        modelAccessor = theModelAccessor;
        this.controlMessages = theControlMessages;
    	factory = new MessageElementFactory(modelAccessor);
        this.reader = new BufferedReader(new InputStreamReader(input, charset));
        jsonReader = new JsonReader(reader);
        this.readArrayName = new Stack<>();
        try {
        	// The input must start with a single-key object whose value is an object. That wrapper
        	// key is skipped and reading starts inside it, so a document of any other shape fails
        	// here.
        	jsonReader.beginObject();
        	jsonReader.nextName();
        	jsonReader.beginObject();
		} catch (final IOException e) {
            throw new SaturneValidatorException(e);
		}
    }

    @Override
    public OptionMap getOptions() {
        return this.options;
    }
    
    @Override
    public IMessageBlock getNextBlock() throws SaturneValidatorException  {
    	// The read block is kept until consummeBlock() is called, so repeated calls return the
    	// same block without advancing the reader.
    	if (this.lastBlock == null) {
    		this.lastBlock = nextBlock != null ? nextBlock : readNextBlock();
    		nextBlock = lastBlock != null ? readNextBlock() : null;
    		// A null result means the end of the document. The underlying reader is closed at that
    		// point, and later calls read nothing more.
    		if (this.lastBlock == null) {
    			try {
    				reader.close();
				} catch (IOException e) {
					throw new SaturneValidatorException(e);
				}
    		}
    	}
        return this.lastBlock;
    }

    /**
     * Allows to consumme a block so that a call to {@link #getNextBlock()}
     * will force the block to be read.
     */
    @Override
    public void consummeBlock() {
    	this.lastBlock = null;
    }
 

    private IMessageBlock readNextBlock() throws SaturneValidatorException {
    	IMessageBlock nextMsgBlock = null;
		try {
			// An object reached from a key uses the name that createFields saved. An object inside
			// an array reuses the array's name from the top of the stack, so every element gets
			// the same block name.
			String elementName = this.lastReadName;
			JsonToken currentToken = jsonReader.peek();
			if (JsonToken.END_DOCUMENT.equals(currentToken)) {
				// End of document, attach the pending anomalies to the last block
				if (lastBlock != null) attachPreviousAnomalies(lastBlock);
				return null;
			}
			if (JsonToken.BEGIN_OBJECT.equals(currentToken)) {
				if (this.lastReadName != null) {
					elementName = this.lastReadName;
					this.lastReadName = null;
				}
				else if (!this.readArrayName.isEmpty()) {
					elementName = this.readArrayName.peek();
				}
			}
			else {
				// Any token other than the start of an object is taken to be a key, and nextName()
				// throws if it is not one.
				elementName = jsonReader.nextName();
			}
			try {
				nextMsgBlock = factory.createMessageBlock(elementName);				
			} catch (IllegalArgumentException e) {
				final Anomaly anomaly = new Anomaly(
						factory.createMessageField(elementName, "",
								new LineAndColumnLocalizer(getLine(), 0)),
						"CV13",
						controlMessages.getMessage(
								"conversion.messages.CV13",
								new Object[] {elementName, getLine()}), getLine(),
						RuleCriticity.BLOCKING);
				pushAnomaly(anomaly);
			}
			jsonReader.beginObject();
			currentToken = createFields(nextMsgBlock);
			
			// All the closing braces and brackets after the fields are consumed here. Leaving an
			// array pops its name, which keeps the stack in step with the nesting.
			while (JsonToken.END_OBJECT.equals(currentToken) || JsonToken.END_ARRAY.equals(currentToken)) {
				if (JsonToken.END_OBJECT.equals(currentToken)) jsonReader.endObject();
				else {
					jsonReader.endArray();
					readArrayName.pop();
				}
				currentToken = jsonReader.peek();
			}
		} catch (IOException | IllegalStateException e) {
            throw new SaturneValidatorException(e);
		}
		if (nextMsgBlock != null) {
			attachPreviousAnomalies(nextMsgBlock);
		}
		else	//the block was not found, attempt to read the next block (and create the anomalies on it).
			nextMsgBlock = readNextBlock();
		return nextMsgBlock;
    }

   
    /**
     * Adds the scalar fields of the current object to the block and stops at the first nested
     * object or array. It returns the next token for the caller. A null value is read and
     * skipped, so no field is added for it.
     */
    private JsonToken createFields(IMessageBlock msgBlock) throws IOException, SaturneValidatorException {
    	JsonToken currentToken = jsonReader.peek();
        while (JsonToken.NAME.equals(currentToken)) {
        	// reading a field
        	final String elementName = jsonReader.nextName();
        	JsonToken nextToken = jsonReader.peek();
        	if (JsonToken.BEGIN_OBJECT.equals(nextToken)) {
        		// The nested object is not entered here. Its key is kept so that the next
        		// readNextBlock call can use it as the block name.
        		this.lastReadName = elementName;
    			break;
        	}
			if (JsonToken.BEGIN_ARRAY.equals(nextToken)) {
				jsonReader.beginArray();
				this.readArrayName.push(elementName);
				// Clearing the saved name makes the objects inside the array take their name from
				// the stack.
				this.lastReadName = null;
    			break;
        	}
			else if (JsonToken.STRING.equals(nextToken) || JsonToken.NUMBER.equals(nextToken) || JsonToken.BOOLEAN.equals(nextToken)) {
        		// Numbers and booleans are also read as text, so the field always gets the raw
        		// value as it appeared.
        		final String originalValue = jsonReader.nextString();
                final IMessageField<?> field = factory.createMessageField(elementName, originalValue,
                		new LineAndColumnLocalizer(getLine(), getColumn()));
                // With no block, which means the name was unknown, fields are still read to
                // advance the stream but are thrown away.
                if (msgBlock != null) 
                	msgBlock.addField(field);
        	}
			else if (JsonToken.NULL.equals(nextToken)) {
				jsonReader.nextNull();
			}
       		currentToken = jsonReader.peek();
        }
		return currentToken;
		
	}


	/**
	 * The line is parsed from the text of JsonReader.toString(), which looks like "JsonReader at
	 * line 12 column 5 path ...". That gives 12 here.
	 */
	protected int getLine() throws SaturneValidatorException {
		try {
			String linePattern = "line ";
			String columnPattern = " column ";
			String location = jsonReader.toString();
			int start = location.indexOf(linePattern);
			int end = location.indexOf(columnPattern);
			String number = location.substring(start + linePattern.length(), end);
			return  Integer.decode(number);
		} catch (IndexOutOfBoundsException e) {
			throw new SaturneValidatorException(e);
		}
	}
 
	protected int getColumn() throws SaturneValidatorException {
		try {
			String columnPattern = " column ";
			String location = jsonReader.toString();
			int start = location.indexOf(columnPattern);
			// The column ends at the space that follows it, so the text must keep a suffix after
			// the number, such as " path". Otherwise, substring throws.
			int end = location.indexOf(" ", start + columnPattern.length());
			String number = location.substring(start + columnPattern.length(), end);
			return  Integer.decode(number);
		} catch (IndexOutOfBoundsException e) {
			throw new SaturneValidatorException(e);
		}
	}
	

	/**
	 * Attaches all the [CV13] anomalies that have been accumulated
	 * since the last block was created. This method must be called once
	 * a new message block has been created. All the anomalies that have been
	 * accumulated will be attached to this message block
	 * as {@link ValidationInformation} annotations. 
	 * @param msgBlock
	 * 			The message block to which the anomalies must be attached
	 */
	private void attachPreviousAnomalies(IMessageBlock msgBlock) {		
		List<Anomaly> anomalies = popAnomalies();
		if (!anomalies.isEmpty()) {
			addAnomalies(msgBlock, anomalies);
		}
	}


	/**
	 * Adds the given anomalies to the given message block. If the block already
	 * contains a {@link ValidationInformation}, then these anomalies are added to
	 * that information. Otherwise, a new {@link ValidationInformation} annotation
	 * will be created on the block.
	 * @param msgBlock
	 * 			The message block to which the anomalies are to be attached
	 * @param anomalies
	 * 			The anomalies to attach
	 */
	private void addAnomalies(IMessageBlock msgBlock, List<Anomaly> anomalies) {
		ValidationInformation info = ((MessageBlock) msgBlock).getAnnotations()
				.stream()
				.filter(ValidationInformation.class::isInstance)
				.map(ValidationInformation.class::cast)
				.findFirst()
				.orElse(null);
		if (info == null) {
			info = new ValidationInformation();
			((MessageBlock)msgBlock).addAnnotation(info);
		}
		info.getAnomalies().addAll(anomalies);
	}

	
	private void pushAnomaly(Anomaly anomaly) {
		this.currentAnomalies.add(anomaly);
	}

	private List<Anomaly> popAnomalies() {
		// A copy is returned before the list is cleared, so the caller keeps the anomalies.
		List<Anomaly> result = currentAnomalies.stream().collect(Collectors.toList());
		currentAnomalies.clear();
		return result;
	}

}
