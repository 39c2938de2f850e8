/*
 * Checks that the fields of a block occurrence appear in non-decreasing line order by comparing
 * each field with the next one in the list. A field whose line number is greater than its
 * successor's is reported as misplaced, using its own full qualified id in the message.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 
 * @see fr.brisalor.saturne.validator.syntax.AbstractBlockSyntaxControl
 *
 */
public class Cst05SyntaxControl extends AbstractBlockSyntaxControl {

	/**
	 * @param id identifier
	 * @param code rule number
	 * @param target block to control
	 * @param controlMessage message for execution feedback
	 * @param declaration declaration data
	 */
	public Cst05SyntaxControl(int id, String code, BlockDescription target, ControlMessages controlMessage,
			DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
	}

	@Override
	public List<FieldDescription> getUsedData() {
		if (getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) getTarget())
					.collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
		}
		return new ArrayList<>();
	}

	@Override
	public IRuleResult run(IMessageBlock context) {
		// Starts as success and is overwritten at each out-of-order pair, so with several such
		// pairs only the last one found is returned.
		IRuleResult result = IRule.SUCCESS;
		List<IMessageField<?>> fields = context.getFields();
		int size = fields.size();
		for (int i = 0; i < size - 1; i++) {
			if (fields.get(i).getFieldLocalizer().getLineNumber() > fields.get(i + 1).getFieldLocalizer().getLineNumber()) {
				IMessageField<?> misplaced = fields.get(i);
				String fullQualifiedId = misplaced.getStandardFieldDescription().getFullQualifiedId();
				String message = controlMessage.getMessage("syntactic.messages.CST05",
						new Object[] { fullQualifiedId });
				result = new RuleFailure(this, misplaced, misplaced.getParent(), message);
			}	
		}
		return result;
	}
}
