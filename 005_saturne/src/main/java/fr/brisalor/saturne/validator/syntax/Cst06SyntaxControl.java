/*
 * Reports a field occurrence whose value, read as a string, is null or empty. The field's full
 * qualified id is captured at construction and passed as the only message argument, and the
 * failure is tied to the field and its parent block.
 */
package fr.brisalor.saturne.validator.syntax;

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

public class Cst06SyntaxControl extends AbstractFieldSyntaxControl {
	private final String aCategoryFullQualifiedId;

	/**
	 * @param id             identifier
	 * @param code           rule number
	 * @param target         field to control
	 * @param controlMessage message for execution feedback
	 * @param declaration    declaration data
	 */
	public Cst06SyntaxControl(int id, String code, FieldDescription target, ControlMessages controlMessage,
			DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
		this.aCategoryFullQualifiedId = target.getFullQualifiedId();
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
		String value = subject.getValueAsString();
		// Only null and zero-length strings fail; a value made only of spaces has a length above 0
		// and passes.
		if (value == null || value.length() == 0) {
			String message = controlMessage.getMessage("syntactic.messages.CST06_EMPTY",
					new Object[] { aCategoryFullQualifiedId });
			RuleFailure result = new RuleFailure(this, subject, subject.getParent(), message);
			return result;
		}
		return IRule.SUCCESS;
	}
}
