package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link MessageWithListProvider} provide a tree of message block only for a list of {@link MessageBlock}.<br/>
 * The aim is to give a way to avoid taking of the root for message tree.<br/>
 * This may occurs when you want to perform tests on message blocks located in different branching of the tree.<br/>
 * It prevents from having to search treat the all tree when you are only willing to compute a sub-tree of it.
 *
 */
public class MessageWithListProvider extends MessageProvider {

	// Ancestors elements of the elements we want to browse. 
	// ObjectMessage consumer has to construct enter/exit message block into the final tree
	// but also for message fields.
	private Set<IMessageBlock> messageAncestorsBlockToConsume;
	
	// All the Sons we want to warn with enter/exit message block and message fields. 
	private Set<IMessageBlock> fullMessageBlockToConsume;
	// If this attribute is true, all message block'sons of messageElementToConsume will be processed
	// if false no one of message block'sons will be processed.
	private boolean isContainedInFullMessageToConsume ;
	// Number of fully consumed blocks currently open.
	private int openFullMessageBlockCount;
	
	
	/**
	 * Instantiates a new message with li st provider.
	 *
	 * @param modelAccessor the model accessor
	 */
	public MessageWithListProvider(StandardAccessor modelAccessor) {
		// With both sets empty no block passes the filter, so consumers get only startTree and
		// endTree.
		this(modelAccessor, new HashSet<IMessageBlock>(), new HashSet<IMessageBlock>());
	}

	/**
	 * Instantiates a new message with list provider.
	 * In Message information structure tree, this constructor receives messageAncestorsBlockToConsume, 
	 * the common ancestors of the Message blocks elements we want to tree.
	 * {@link ObjectMessageConsumer} will construct final Message model tree with type corresponding
	 * to sub tree consuming.
	 * 		 
	 * @param modelAccessor the model accessor
	 * @param theAncestorsMessageBlockToConsume, all the ancestors elements of the Message blocks elements we want to consume. 
	 * @param theFullMessageBlockToConsume, all the Message blocks elements we want to consume.
	 */
	public MessageWithListProvider(StandardAccessor modelAccessor, 
			Set<IMessageBlock> theAncestorsMessageBlockToConsume, final Set<IMessageBlock> theFullMessageBlockToConsume) {
		super(modelAccessor);
		messageAncestorsBlockToConsume = theAncestorsMessageBlockToConsume;
		fullMessageBlockToConsume = theFullMessageBlockToConsume;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void notifiesExitBlock(IMessageBlock messageBlock) throws TreeProcessingException {
		// Consumers are notified of the exit before the flag is cleared.
		super.notifiesExitBlock(messageBlock);
		// Stop processing sons once a fully consumed block is exited.
		if (fullMessageBlockToConsume.contains(messageBlock)) {
			// The flag stays set while an enclosing full block is still open.
			if (openFullMessageBlockCount > 0) {
				openFullMessageBlockCount--;
			}
			isContainedInFullMessageToConsume = openFullMessageBlockCount > 0;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void notifiesChildBlocks(IMessageBlock messageBlock) throws TreeProcessingException {
		// When messageBlock is an element of the list we want to tree, all the sons are 
		// explored. Declares it true that we want to explore. Returns at exit. 
		if (fullMessageBlockToConsume.contains(messageBlock)) {
			// Once set, every descendant is walked until this block is exited.
			isContainedInFullMessageToConsume = true;
			openFullMessageBlockCount++;
			super.notifiesChildBlocks(messageBlock);
		}
		// Performs normal process only for if contained ancestors blocks and sub messages elements
		else if (isContainedInFullMessageToConsume || 
				messageAncestorsBlockToConsume.contains(messageBlock)) {
			// Ancestor blocks are walked to reach the selected blocks below them; blocks that are
			// in neither set and are outside a full block are skipped with their whole subtree.
			super.notifiesChildBlocks(messageBlock);
		} 
	}
	
}
