package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for message "serializers". Those components converts the internal IMessageTree into OutputStream 
 * which can be written to disk (or to any kind of destination).
 */
public interface IMessageSerializer extends IConfigurableComponent {

	/**
	 * Serialize the received tree of messages into an output stream.
	 * 
	 * @param current The currently processed component of the message tree. The implementation must use a recursive approach
	 * in order to handle all the components of the tree. I.E The tree IS NOT handled automatically by the validator.
	 * @param out The OutputStream where the serialization must be performed. The implementation of this method should use a PrintStream 
	 * in order to deal with conversions if needed.
	 * 
	 * @throws IOException if any IO operation performed in the implementation of this interface should fail
	 */
	void serialize(final IMessageBlock current, final OutputStream out) throws IOException;
	
}
