package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.ITreeProvider;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.declaration.DeclarationListener;
import fr.brisalor.saturne.validator.declaration.IDeclarationIdentificationListener;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This class represents the implementation of a message provider.<br/>
 * It notifies the consumer.
 */
public class MessageProvider implements ITreeProvider, IDeclarationIdentificationListener {

	/**
	 * Represents the list of tree consumer.
	 */
	private List<ITreeConsumer> consumers;
		
	/**
	 * This listener is notified each time a declaration is identified.
	 */
	private DeclarationListener declarationListener;
	
	
	/**
	 * This constructor creates the declaration listener {@link DeclarationListener} and listen to it.
	 * The DeclarationListener object is added into the tree consumer list.
	 * @param modelAccessor Represents the model accessor
	 */
	public MessageProvider(StandardAccessor modelAccessor) {
		// The declaration listener is registered first, so it sees every event before any consumer
		// added later.
		declarationListener = new DeclarationListener(modelAccessor);
		consumers = new ArrayList<ITreeConsumer>();
		addConsumer(declarationListener);
		// The listener calls back signalDeclaration, which forwards declarations to the consumers.
		declarationListener.addListener(this);
	}

	/**
	 * This method notifies all consumers of the tree.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers. 
	 */
	public void notifiesMessage(IMessageBlock messageBlock) throws TreeProcessingException {
		// A null root is rejected before any consumer gets startTree, so no tree is left half
		// opened.
		if (messageBlock == null) {
			throw new IllegalArgumentException("messageBlock must not be null.");
		}
		
		for (ITreeConsumer consumer : consumers) {
			// Every consumer gets startTree before any block event and endTree after the last one.
			consumer.startTree();
		}
		// These hooks do nothing here; subclasses may add work around the recursive walk.
		notifiesBeforeRecursive(messageBlock);
		notifiesChildBlocks(messageBlock);
		notifiesAfterRecursive(messageBlock);
		for (ITreeConsumer consumer : consumers) {
			consumer.endTree();
		}
	}

	/**
	 * This method implements the message blocks and message fields before the recursive process.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesBeforeRecursive(IMessageBlock messageBlock) throws TreeProcessingException {
	}

	/**
	 * This method implements the message blocks and message fields after the recursive process.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesAfterRecursive(IMessageBlock messageBlock) throws TreeProcessingException {
	}
	
	/**
	 * This method notifies all consumers of the block elements.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesChildBlocks(IMessageBlock messageBlock) throws TreeProcessingException
	{
		// Order per block: enter, then its own fields, then children depth first, then exit.
		notifiesEnterBlock(messageBlock);
		notifiesBlockMessageFields(messageBlock);
		List<List<IMessageBlock>> children = messageBlock.getChildren();
		// Children are grouped by child block type; groups and blocks inside them are visited in
		// list order.
		for (List<IMessageBlock> messageBlockListChild : children) {
			for (IMessageBlock messageBlockChild : messageBlockListChild) {
				notifiesChildBlocks(messageBlockChild);
			}
		}
		notifiesExitBlock(messageBlock);
	}

	/**
	 * This method notifies all consumers of the enter block.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesEnterBlock(IMessageBlock messageBlock) throws TreeProcessingException {
		for (ITreeConsumer consumer : consumers) {
			consumer.enterBlock(messageBlock);
		}
	}

	/**
	 * This method notifies all consumers of the exit block.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesExitBlock(IMessageBlock messageBlock) throws TreeProcessingException {
		for (ITreeConsumer consumer : consumers) {
			consumer.exitBlock(messageBlock);
		}
	}

	/**
	 * This method notifies all consumers of every fields inside the block.
	 * @param messageBlock Represents the message block to be notified
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifiesBlockMessageFields(IMessageBlock messageBlock) throws TreeProcessingException {
		List<IMessageField<?>> fields = messageBlock.getFields();
		for (IMessageField<?> messageField : fields) {		
			notifyMessageField(messageField);
		}
	}
	
	/**
	 * This method notifies all consumers of the current field.
	 * It notifies the alphanum field, the numeric field or date field if the type is identified
	 * and throws an error otherwise.
	 * @param messageField Represents the message field to be notified.
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumers.
	 */
	protected void notifyMessageField(IMessageField<?> messageField) throws TreeProcessingException {
		NatureType nature = getFieldNature(messageField);
		// A field without a nature makes this switch throw NullPointerException rather than
		// TreeProcessingException.
		switch (nature) {
		case ALPHANUMERIC:
		// Enumeration and external referential fields are also handled as alphanumeric, so they
		// must implement IMessageFieldAlphanum.
		case ENUMERATION:
		case EXTERNAL_REFERENTIAL:
			for (ITreeConsumer consumer : consumers) {
				consumer.signalAlphanumField((IMessageFieldAlphanum) messageField);
			}
			break;
		case NUMERIC:
			for (ITreeConsumer consumer : consumers) {
				consumer.signalNumericField((IMessageFieldNum) messageField);
			}
			break;
		case DATE:
			for (ITreeConsumer consumer : consumers) {
				consumer.signalDateField((IMessageFieldDate) messageField);
			}
			break;
		// $CASES-OMITTED$
		default:
			// Any other nature ends the walk with an exception.
			throw new TreeProcessingException(nature.getName() + " - " + nature.getLiteral()
					+ " : unknown type nature : shouldn't happen.");
		}
	}
	
	/**
	 * This method retrieves the type nature of the current field.
	 * @param field Represents the field of the type nature
	 * @return A NatureType implementation based on the type datafield
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumer.
	 */
	private NatureType getFieldNature(IMessageField<?> field) throws TreeProcessingException {
		FieldDescription stdField = field.getStandardFieldDescription();
		if (stdField == null) {
			// The description is null here, and toString reads it too, so the message locates the
			// field by its line.
			throw new TreeProcessingException(
					"Field at line " + field.getFieldLocalizer().getLineNumber() + " couldn't be found");
		}
		DataTypeDescription type = stdField.getDataType();
		if (type == null) {
			throw new TreeProcessingException("Field of name " + field.getStandardFieldDescription().getFullQualifiedId()
					+ " has no data type associated.");
		}
		return type.getNature();
	}
	
	/**
	 * This method allows the interaction with the consumer. It allows the procedure to add a consumer.
	 * @param consumer Represents the tree consumer to be added into the list.
	 */
	@Override
	public void addConsumer(ITreeConsumer consumer) {
		// Consumers are notified in the order they were added; no duplicate check is made.
		consumers.add(consumer);		
	}

	/**
	 * This method notifies all consumers which implement the tree consumer interface of a new declaration.
	 * @param block this represents the effective message block that contained the declaration
	 * @param declaration new declaration found by the {@link DeclarationListener}.
	 * @throws TreeProcessingException exception thrown if an error occurs while notifying the consumer.
	 */
	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration) throws TreeProcessingException {
		for (ITreeConsumer consumer : consumers) {
			// Only consumers that also implement ITreeAndDeclarationConsumer receive declarations.
			if (consumer instanceof ITreeAndDeclarationConsumer ) {
				((ITreeAndDeclarationConsumer)consumer).signalDeclaration(block,declaration);
			}
		}
	}

}
