/*
 * Tree consumer that keeps the first block whose entry is signalled and ignores every other
 * callback. Fed by MessageProvider, that block is the one passed to notifiesMessage; with
 * MessageWithListProvider it is the first block that passes its filter.
 */
package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

/**
 * This class represents the recuperator of the root message block.
 */
public class MessageRecuperator implements ITreeAndDeclarationConsumer {

	/* The root Message block */
	private IMessageBlock rootMessageBlock;

	/**
	 * Getter of the root message block
	 */
	public IMessageBlock getRootMessageBlock() {
		// Null until enterBlock has been called at least once.
		return rootMessageBlock;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void startTree() throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void endTree() throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void enterBlock(IMessageBlock block) throws TreeProcessingException {
		// Only the first entered block is kept; later blocks and later trees leave it unchanged,
		// so each tree needs a fresh instance.
		if(rootMessageBlock == null) {
			rootMessageBlock = block;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void exitBlock(IMessageBlock block) throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration)
			throws TreeProcessingException {

	}

}
