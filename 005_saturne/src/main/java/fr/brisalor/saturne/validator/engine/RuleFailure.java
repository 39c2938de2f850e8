package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * This class represents check failures of message fields. It is made with an
 * {@link IMessageBlock} as we can have either local or global errors in the rules.
 */
public class RuleFailure implements IRuleResult {

	/** The rule that was checked. */
	private final IRule rule;

	/** The result of the check. */
	private final Boolean result;

	/** The field that triggered the failure. */
	private final IMessageField<?> triggerField;

	/** The context of the failure. */
	private final IMessageBlock context;

	/** The message describing the failure. */
	private final String message;

	/**
	 * Builds a RuleFailure by specifying the rule that failed; the result is always false.
	 * 
	 * @param rule
	 *            the rule that was checked.
	 * @param triggerField
	 *            the field that triggered the failure.
	 * @param context
	 *            the context in which to bind the errors.
	 * @param message
	 *            the message describing the failure.
	 */
	public RuleFailure(IRule rule, IMessageField<?> triggerField, IMessageBlock context,
			String message) {
		this.rule = rule;
		// Always false so reporters casting to Boolean treat this as a failure to log.
		this.result = false;
		this.triggerField = triggerField;
		this.context = context;
		this.message = message;
	}

	@Override
	public IRule getRule() {
		return this.rule;
	}

	@Override
	public Object getResult() {
		return this.result;
	}

	@Override
	public IMessageField<?> getTriggeringField() {
		return this.triggerField;
	}

	@Override
	public IMessageBlock getTriggeringContext() {
		return this.context;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

}
