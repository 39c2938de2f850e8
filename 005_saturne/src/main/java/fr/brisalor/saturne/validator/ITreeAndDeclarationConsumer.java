package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

/**
 *
 * Augmented version of the ITreeConsumer which handles declaration(s) signalling. 
 * Declarations are blocks which can be signaled by using this dedicated method instead of the corresponding method used for signaling start and end of a (any) block.
 * 
 */
public interface ITreeAndDeclarationConsumer extends ITreeConsumer {

	/**
	 * Signals that a message block to be treated is a declaration.
	 * 
	 * <p>
	 * The declaration methods <strong>MUST</strong> be used, <strong>you <em>CANNOT</em> use the other methods to notify about the
	 * presence of a declaration block</strong>.
	 * </p>
	 * 
	 * @param declaration the declaration block to be signaled
	 * @param declarationDescription the matching declaration metadata from the declaration node registry
	 * @throws TreeProcessingException in case of an error occuring during the processing
	 */
	void signalDeclaration(IMessageBlock declaration, DeclarationDescription declarationDescription) throws TreeProcessingException;

}
