package fr.brisalor.saturne.validator.message.api;

/**
 * An element of a parsed message, placed under a parent block.
 */
public interface IMessageElement {
	/**
	 * @return the parent block
	 */
	public IMessageBlock getParent();

}
