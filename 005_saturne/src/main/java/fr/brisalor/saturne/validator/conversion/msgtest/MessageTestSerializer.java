package fr.brisalor.saturne.validator.conversion.msgtest;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.List;
import java.util.Map;

/**
 * This class is used to produce internal test description of a
 * message.
 */
public class MessageTestSerializer {

	Map<IMessageBlock, String> blockTagMap;
	Map<IMessageField<?>, String> fieldTagMap;

	/**
	 * Returns the internal test description of a message.
	 * 
	 * @param message
	 *            is the root block of a message.
	 *
	 * @param aBlockTagMap
	 *            a Map used to identify the block in text by a tag.
	 * 
	 * @param aFieldTagMap
	 *            a Map used to identify the field in text by a tag.
	 * 
	 * @return the message in the internal test text form
	 */
	public String messageToIext(IMessageBlock message, Map<IMessageBlock, String> aBlockTagMap,
			Map<IMessageField<?>, String> aFieldTagMap) {
		// The tag maps are held in fields only for the duration of one call and are cleared
		// afterwards. Concurrent use of one instance is therefore not supported.
		blockTagMap = aBlockTagMap;
		fieldTagMap = aFieldTagMap;
		StringBuilder builder = new StringBuilder();
		messageToText(message, builder, "");
		blockTagMap = null;
		fieldTagMap = null;
		return builder.toString();
	}

	/**
	 * Serializes this message in an internal test form.
	 */
	private void messageToText(IMessageBlock message, StringBuilder builder, String increment) {
		// Produces the same syntax that MessageTestReader parses, with a one-space indent added
		// per nesting level. Note that getValueAsString is written here, while the key-value
		// serializer writes the original value.
		builder.append(increment + "<" + message.getStandardBlockDescription().getFullQualifiedId());
		// Tag maps may be null, in which case no "#tag" suffix is written.
		if (blockTagMap != null && blockTagMap.containsKey(message)) {
			builder.append("#" + blockTagMap.get(message));
		}
		builder.append('\n');
		for (IMessageField<?> field : message.getFields()) {
			builder.append(increment + " +" + field.getStandardFieldDescription().getFullQualifiedId() + ","
					+ field.getValueAsString());
			if (fieldTagMap != null && fieldTagMap.containsKey(field)) {
				builder.append("#" + fieldTagMap.get(field));
			}
			builder.append('\n');
		}
		// Fields are written before child blocks, and child groups are written in the order
		// getChildren returns them.
		for (List<IMessageBlock> children: message.getChildren()) {
			for (IMessageBlock child : children) {
				messageToText(child, builder, increment + " ");
			}
		}
		builder.append(increment + ">");
		builder.append('\n');
	}
}
