package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * 
 * Exemple d'implémentation de la notification.
 */
public class RuleResultImpl implements IRuleResult {

	/** The rule that was checked. */
	private final IRule rule;

	/** The field that triggered the failure. */
	private final IMessageField<?> trigerringField;

	/** The context of the failure. */
	private final IMessageBlock trigeringBlock;

	/** The result of the notification method. */
	private final Object result;

	/** The message describing the failure. */
	private final String message;

	/**
	 * Builds a RuleResultImpl by specifying the rule and the result of checking.
	 * 
	 * @param rule
	 *            the rule that was checked.
	 * @param theField
	 *            the field that triggered the result.
	 * @param context
	 *            the context of the result.
	 * @param theResult
	 *            the result of the rule.
	 * @param message the message to display.
	 */
	public RuleResultImpl(IRule rule, IMessageField<?> theField, IMessageBlock context,
			Object theResult,
			String message) {
		// The result is stored as given; the validator casts it to Boolean, so a non-Boolean value
		// there raises ClassCastException and a null one a NullPointerException.
		this.rule = rule;
		this.trigeringBlock = context;
		this.trigerringField = theField;
		this.result = theResult;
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
		return this.trigerringField;
	}

	@Override
	public IMessageBlock getTriggeringContext() {
		return this.trigeringBlock;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

}
