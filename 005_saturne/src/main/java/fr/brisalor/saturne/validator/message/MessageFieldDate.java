package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;

import java.util.Date;

/**
 * This class represents the implementation of a message field date.<br/>
 * The type of the implemented {@link IMessageField} is Date.
 *
 */
public class MessageFieldDate extends MessageField<Date> implements IMessageFieldDate {

	/**
	 * The constructor.
	 * 
	 * @param parent
	 *            The parent block this field belongs to.
	 * @param field
	 *            The standard field description.
	 * @param originalValue
	 *            The original value.
	 * @param value
	 *            The value.
	 * @param index
	 *            Position of this field into the block it belongs to.
	 * @param fieldLocalizer The field localizer
	 */
	public MessageFieldDate(IMessageBlock parent, FieldDescription field, String originalValue, Date value, int index,
			IFieldLocalizer fieldLocalizer) {
		// The superclass takes the parsed value before the original text, the reverse of this
		// constructor's parameter order.
		super(parent, field, value, originalValue, index, fieldLocalizer);
	}

	
	/**
	 * This method returns the original value as it was read.
	 */
	@Override
	public String getValueAsString() {
		// The raw text is returned rather than a formatted Date, so the string form matches the
		// input exactly.
		return originalValue;
	}
	
	@Override
	public String getOriginalValue() {
		return originalValue;
	}
	
}
