package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * Interface to implement in order to create Rule Result objects.
 */
public interface IRuleResult {

	/**
	 * @return the Rule.
	 */
	IRule getRule();

	/**
	 * @return the result of the rule that was executed.
	 */
	Object getResult();

	/**
	 * @return the field that triggered the failure.
	 */
	IMessageField<?> getTriggeringField();

	/**
	 * @return the context in which to bind the errors.
	 */
	IMessageBlock getTriggeringContext();

	/**
	 * @return the message corresponding to the rule logging for the result.
	 */
	String getMessage();

}
