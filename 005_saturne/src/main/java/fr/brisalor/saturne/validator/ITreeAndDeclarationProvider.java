package fr.brisalor.saturne.validator;

/**
 * Interface for providers of trees of messages which also signal declarations to their consumers.
 *
 */
public interface ITreeAndDeclarationProvider {

	/**
	 * Add a consumer to the listeners of this tree provider.
	 * The same consumer can be added several times. 
	 * 
	 * @param aConsumer the consumer to add
	 */
	void addConsumer(ITreeAndDeclarationConsumer aConsumer);
}
