// Sample norm standing in for a norm product, for this project's runs and tests.
package fr.brisalor.saturne.samplenorm;

import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.requestor.FormulesInterpreter;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.Collections;
import java.util.List;

/**
 * A formula rule of the standard, parsed once, evaluated on a block of its context. Its code is the
 * rule's full id, the key of the rules properties and of the secondary anomaly filtering.
 */
public class FormulaRule implements IRule {

	private final Rule rule;

	private final Expression expression;

	private final FormulesInterpreter interpreter;

	private final MessageElementFactory factory;

	private final FieldDescription subject;

	private final BlockDescription context;

	public FormulaRule(final Rule rule, final StandardAccessor accessor, final Expression expression,
			final FormulesInterpreter interpreter, final MessageElementFactory factory) {
		this.rule = rule;
		this.expression = expression;
		this.interpreter = interpreter;
		this.factory = factory;
		this.subject = accessor.getFieldDescription(rule.getSubject().getFullQualifiedId());
		this.context = accessor.getBlockDescription(rule.getComputedContext().getFullQualifiedId());
	}

	/**
	 * Succeeds when every value of the formula is true. A failure points at the subject field of the
	 * block, or at the block's first line when the block has no such field.
	 */
	@Override
	public IRuleResult run(final IMessageBlock messageBlockContext) {
		for (final Object value : this.interpreter.eval(messageBlockContext, this.expression)) {
			if (!Boolean.TRUE.equals(value)) {
				return new RuleFailure(this, triggeringField(messageBlockContext), messageBlockContext, this.rule.getMessage());
			}
		}
		return IRule.SUCCESS;
	}

	private IMessageField<?> triggeringField(final IMessageBlock block) {
		IMessageField<?> field = null;
		if (this.subject.getParent() == block.getStandardBlockDescription()) {
			field = block.getField(((BlockDescription) this.subject.getParent()).getFields().indexOf(this.subject));
		}
		if (field == null) {
			field = this.factory.createMessageField(this.subject.getFullQualifiedId(), null,
					new SequentialLocalizer(block.getFirstLine()));
		}
		return field;
	}

	@Override
	public RuleCriticity getCriticity() {
		return this.rule.getCriticity();
	}

	@Override
	public String getCode() {
		return this.rule.getFullId();
	}

	@Override
	public BlockDescription getContext() {
		return this.context;
	}

	@Override
	public FieldDescription getSubject() {
		return this.subject;
	}

	@Override
	public MessageElementDescription getDeepestAncestor() {
		return this.context;
	}

	@Deprecated
	@Override
	public List<FieldDescription> getUsedData() {
		return Collections.singletonList(this.subject);
	}
}
