package fr.brisalor.saturne.validator.declaration;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

/**
 * Gives a way to listen to the identification of the declaration while traversing the tree for if
 * there is a need to know it before reaching the declaration block within the tree.
 */
public interface IDeclarationIdentificationListener {
	/**
	 * Notify the listener that the declaration has been identified.
	 * 
	 * @param block
	 *            the message bloc containing the declaration.
	 * @param declaration
	 *            the description used for validation.
	 * @throws TreeProcessingException
	 *             if an error occurs while processing the declaration.
	 */
	void signalDeclaration(IMessageBlock block, DeclarationDescription declaration)
			throws TreeProcessingException;
}
