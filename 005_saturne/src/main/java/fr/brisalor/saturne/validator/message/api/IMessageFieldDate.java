package fr.brisalor.saturne.validator.message.api;

import java.util.Date;

/**
 * The Date field
 * 
 *
 */
public interface IMessageFieldDate extends IMessageField<Date> {

	/**
	 * Returns the value of the original string
	 * 
	 * @return
	 */
	public String getOriginalValue();
}
