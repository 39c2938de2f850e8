package fr.brisalor.saturne.validator.conversion.xml;

import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.OutputStream;
import java.util.List;
import java.util.Stack;

/**
 * <b>Public part</b>
 * <ul>
 * <li>ITreeAndDeclarationConsumer</li>
 * </ul>
 * <b>Private or protected part</b>
 * <ul>
 * <li>declRoot</li>
 * <li>stack</li>
 * <li>serializer</li>
 * <li>serializing</li>
 * </ul>
 *
 */
public class XMLBufferingSerializer implements ITreeAndDeclarationConsumer {

	/**
	 * The last declaration block seen, held back until its declaration is signalled.
	 */
	IMessageBlock declRoot;
	/**
	 * Holds buffered blocks entered while serialization is paused. flushBlocks skips exitBlock for
	 * any block still in it.
	 */
	final Stack<IMessageBlock> stack = new Stack<IMessageBlock>();

	XMLSerializer serializer;

	private boolean serializing;

	public XMLBufferingSerializer(StandardDescription standard, OutputStream outputStream,
			String encoding, OriginalValueOptionValue originalValueOptionValue, boolean originalLineNumber)
					throws ConversionSerializationException {
		serializing = true;
		serializer = new XMLSerializer(standard, outputStream, encoding, originalValueOptionValue, originalLineNumber);
	}

	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) {
		// null method
	}

	@Override
	public void signalDateField(IMessageFieldDate field) {
		// null method
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) {
		// null method
	}

	/**
	 * Signal a block declaration.
	 *
	 * @param bloc
	 *            block declared
	 * @param dec
	 *            corresponding declaration
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void signalDeclaration(IMessageBlock bloc, DeclarationDescription dec) throws TreeProcessingException {
		// Only a pending declaration block is flushed. With a null declaration its children are
		// dropped first, so only the bare block is written, with a null annotation.
		if (declRoot != null) {
			if (dec == null) {
				clearChildren(declRoot);
			}
			((MessageBlock) declRoot).getAnnotations().add(new BlockDeclarationAnnotation(dec));
			flushBlocks(declRoot);
			serializing = true;
			// The children are cleared after flushing so that the buffered subtree is not kept in
			// memory.
			clearChildren(declRoot);
			declRoot = null;
		}
	}

	/**
	 * Clear children from this block
	 * see {@link #flushBlocks(IMessageBlock)}
	 *
	 * @param bloc block to clear
	 */
	private void clearChildren(IMessageBlock bloc) {
		// Each child list is emptied, but the list of lists is not.
		for (List<IMessageBlock> child : bloc.getChildren()) {
			child.clear();
		}
	}

	/**
	 * Call sequentially the serializer on the block and its children
	 *
	 * @param bloc block to serialize
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	private void flushBlocks(IMessageBlock bloc) throws TreeProcessingException {
		serializer.enterBlock(bloc);
		for (List<IMessageBlock> listchild: bloc.getChildren()) {
			for (IMessageBlock child : listchild) {
				flushBlocks(child);
			}
		}
		if (!stack.contains(bloc)) {
			serializer.exitBlock(bloc);
		}
	}

	@Override
	public void startTree() throws TreeProcessingException {
		serializer.startTree();
	}

	@Override
	public void endTree() throws TreeProcessingException {
		serializer.endTree();
	}

	/**
	 * When enter in a block, we have to control if we can serialise and if we have to store the block to give it to the serialize later.
	 *
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void enterBlock(IMessageBlock bloc) throws TreeProcessingException {
		// A declaration block pauses direct output. Any earlier pending declaration block is
		// written as an empty enter and exit pair before it is replaced.
		if (bloc.getStandardBlockDescription() instanceof DeclarationBlockDescription) {
			// stack to see if other declrotions are following
			stack.add(bloc);
			// so not serialize
			serializing = false;
			// prepare to serialise
			if (declRoot != null) {
				serializer.enterBlock(declRoot);
				serializer.exitBlock(declRoot);
			}
			// save block
			declRoot = bloc;
		} else {
			if (serializing) {
				serializer.enterBlock(bloc);
			} else if (!serializing) {
				stack.add(bloc);
			}
		}

	}

	/**
	 * When exiting a block, releases the buffered declaration block if needed, otherwise pops the buffered block or
	 * passes the exit to the serializer.
	 *
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void exitBlock(IMessageBlock bloc) throws TreeProcessingException {
		// bloc is declaration and the first block
		if (!stack.isEmpty() && (stack.peek().getStandardBlockDescription() instanceof DeclarationBlockDescription)) {
			// The exit of the outermost declaration writes only the enter of declRoot, and the
			// stack is then reset.
			if (declRoot != null) {
				serializer.enterBlock(declRoot);
				clearChildren(declRoot);
			}
			declRoot = null;
			stack.clear();
			serializing = true;
		}
		if (stack.size() >= 1) {
			// pop the buffered block
			stack.pop();
		} else if (serializing) {
			// With an empty stack, the exit is issued for declRoot and not for bloc. declRoot is
			// null right after the reset above.
			serializer.exitBlock(declRoot);
		}
	}

}
