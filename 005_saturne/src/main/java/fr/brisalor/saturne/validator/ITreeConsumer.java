package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

/**
 *
 * Listener part of the ITreeProvider/ITreeConsumer interface pair.
 * 
 * Provides the necessary methods to handle the provided message blocks.
 * 
 */
public interface ITreeConsumer {
	
	/**
	 * Signals that the tree processing starts.
	 * This method is guaranteed to be called before entering the first message block,
	 * but it can happen that the tree provider implementation sends a startTree event and the corresponding endTree event
	 * without firing alphanumeric, numeric or date fields.
	 * 
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void startTree() throws TreeProcessingException;
	
	/**
	 * Signals that the tree processing stops.
	 * This method is guaranteed to be called after the exiting the last message block of the tree.
	 * 
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void endTree() throws TreeProcessingException;

	/**
	 * Signals the entering of a new message block part of the current tree.
	 * 
	 * @param block the message block to be signaled
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void enterBlock(IMessageBlock block) throws TreeProcessingException;
	
	/**
	 * Signals the exiting of the most reccently entered message block. 
	 * The tree provider fires this event once it has entirely processed the entering block.
	 * 
	 * @param block the message block to be signaled
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void exitBlock(IMessageBlock block) throws TreeProcessingException;
	
	/**
	 * Signals an alphanumeric field to be processed.
	 * 
	 * @param field the field to be processed
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException;
	
	/**
	 * Signals a numeric field to be processed.
	 * 
	 * @param field the field to be processed
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void signalNumericField(IMessageFieldNum field) throws TreeProcessingException;
	
	/**
	 * Signals a date field to be processed.
	 * 
	 * @param field the field to be processed
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void signalDateField(IMessageFieldDate field) throws TreeProcessingException;
}
