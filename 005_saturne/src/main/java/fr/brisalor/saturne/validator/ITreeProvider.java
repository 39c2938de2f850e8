package fr.brisalor.saturne.validator;

/**
 * Base interface for provider of trees of messages. This interface is just the most basic tree provider interface, for declaration handling use the more advanced interfaces which handle declarations signalling.
 * 
 * 
 *
 */
public interface ITreeProvider {
	
	/**
	 * Add a consumer to the listeners of this tree provider.
	 * The same consumer can be added several times.
	 * 
	 * @param aConsumer the consumer to add
	 */
	void addConsumer(ITreeConsumer aConsumer);
}
