package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.List;

/**
 * Interface for customizable rules. Rules are created in order to check the value of a
 * {@link IMessageField} based on a {@link FieldDescription} by using its own
 * {@link FieldDescription} and other {@link IMessageField}s extracted from the context.
 * 
 */
public interface IRule {

	/** Result corresponding to a successful rule check. */
	public static final IRuleResult SUCCESS =  new RuleSuccess() ;

	/**
	 * Runs the rule against the given context block.
	 * 
	 * @param messageBlockContext
	 *            The block the rule is run against
	 * @return the result of the rule.
	 * 
	 */
	IRuleResult run(IMessageBlock messageBlockContext);

	/**
	 * @return the ruleCriticity
	 */
	RuleCriticity getCriticity();

	/**
	 * @return the ruleCode
	 */
	String getCode();

	/**
	 * @return the level of hierarchy to within which this rule will execute.
	 */
	BlockDescription getContext();

	/**
	 * @return the field that is controlled by this rule.
	 */
	FieldDescription getSubject();

	/**
	 * @return the deepest ancestor
	 */
	MessageElementDescription getDeepestAncestor();

	/**
	 * @return the Data
	 * @deprecated
	 */
	@Deprecated
	List<FieldDescription> getUsedData();

	/**
	 * Class that represents a successful {@link IRuleResult}.
	 */
	public final static class RuleSuccess implements IRuleResult {

		/**
		 * The shared success result is tied to no rule, field, block or message; only getResult
		 * carries meaning.
		 */
		@Override
		public IRule getRule() {
			return null;
		}

		@Override
		public Object getResult() {
			// Callers cast the result to Boolean, so this must stay a Boolean.
			return true;
		}

		@Override
		public IMessageField<?> getTriggeringField() {
			return null;
		}

		@Override
		public IMessageBlock getTriggeringContext() {
			return null;
		}

		@Override
		public String getMessage() {
			return null;
		}

	}
}
