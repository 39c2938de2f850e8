/*
 * Reports any occurrence of a field whose usage is forbidden. The usage is resolved once at
 * construction, from the declaration when present, otherwise from the field description, and run
 * then flags every subject field handed to it while that usage is FORBIDDEN, whatever its value.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Cst04SyntaxControl extends AbstractFieldSyntaxControl {
	private final String fullQualifiedId;
	private final UsageType usageType;

	/**
	 * @param id identifier
	 * @param code rule number
	 * @param target field to control
	 * @param controlMessage message for execution feedback
	 * @param declaration declaration data
	 */
	public Cst04SyntaxControl(int id, String code, FieldDescription target, ControlMessages controlMessage,
			DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
		this.fullQualifiedId = target.getFullQualifiedId();
		// A declaration takes precedence over the usage set on the field description.
		if (declaration != null) {
			this.usageType = declaration.getUsage(target);
		} else {
			this.usageType = target.getUsage();
		}
	}

	@Override
	public List<FieldDescription> getUsedData() {
		// Returns an unmodifiable one-element list when the target is a field description,
		// otherwise a new empty list.
		if (getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) getTarget())
					.collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
		}
		return new ArrayList<>();
	}

	@Override
	public IRuleResult run(IMessageField<?> subject) {
		// The failure is tied to the subject field and to its parent block.
		if (usageType != null && usageType == UsageType.FORBIDDEN) {
			String message = controlMessage.getMessage("syntactic.messages.CST04",
					new Object[] { fullQualifiedId });
			RuleFailure result = new RuleFailure(this, subject, subject.getParent(), message);
			return result;
		}
		return IRule.SUCCESS;
	}

}
