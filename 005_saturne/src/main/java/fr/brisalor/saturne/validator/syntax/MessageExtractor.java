package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * Utility class used to extract some data from message structures.
 */
public final class MessageExtractor {

	/**
	 * prevents instantiation.
	 */
	private MessageExtractor() {
		// forbiden really
	}

	/**
	 * @param block the block from which the first business field it extracted
	 * @return the first business field in the block or null if there is none or
	 *         the standard section parameter does not know the concept of
	 *         "business field".
	 */
	public static IMessageField<?> getFirstField(IMessageBlock block) {
		IMessageField<?> firstMessageField = null;
		// Only a BlockDescription tells how many field slots to scan; any other description yields
		// null.
		if (block.getStandardBlockDescription() instanceof BlockDescription) {
			int numberOfField = ((BlockDescription) block.getStandardBlockDescription()).getFields().size();
			for (int i = 0; i < numberOfField; i++) {
				// Slots may be empty; null slots are skipped, and among present fields the one
				// with the smallest line number wins, the first seen on ties.
				IMessageField<?> currentMessageField = block.getField(i);
				if (currentMessageField != null) {
					if (firstMessageField == null || currentMessageField.getFieldLocalizer().getLineNumber() < firstMessageField
							.getFieldLocalizer().getLineNumber()) {
						firstMessageField = currentMessageField;
					}
				}
			}
		}
		return firstMessageField;
	}
}
