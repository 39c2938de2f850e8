package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;

/**
 * Interface for an abstraction of a source(s) of tree(s) of messages.
 * It simply provides method to retrieve the next instance of the tree of messages.
 */
public interface ISequenceProvider extends IConfigurableComponent {
	/** The String key for the option which sets the minimum length of the next block to return */
	public static final String MIN_LENGTH_OPTION = "sequence.provider.min.length"; //$NON-NLS-1$
	/** The String key for the option which sets the maximum length of the next block to return */
	public static final String MAX_LENGTH_OPTION = "sequence.provider.max.length"; //$NON-NLS-1$
	/** The String key for the option which indicates if we must remove the fields which are containing an error or not */
	public static final String KEEP_FAULTY_FIELD_OPTION = "sequence.provider.keep.faulty.fields"; //$NON-NLS-1$
	
	/** Returns the next block to process.
	 * This method is blocking, that is, if there is "just" no data available it will block until data are available to handle
	 * @return the next block to process, null is returned if the source of message blocks reaches its end.
	 * @throws SaturneValidatorException in case of any error occuring on the sequence provider source which is considered as non recoverable.
	 */
	public IMessageBlock getNextBlock() throws SaturneValidatorException;
	
	/**
	 * Consumes the block previously returned by {@link #getNextBlock()}. Two different calls
	 * should return two different block, i.e there is no storage of the last consumed block.
	 * <p>
	 * If no block has been previously returned, the behaviour is implementation dependent. 
	 * </p>
	 */
	public void consummeBlock();
	
}
