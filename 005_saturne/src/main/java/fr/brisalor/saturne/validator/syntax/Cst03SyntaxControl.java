/*
 * Reports a mandatory field that is absent from an occurrence of its enclosing block. The usage is
 * fixed at construction, from the declaration when one is given, otherwise from the field
 * description. Because an absent field has no message element, run creates one through the message
 * element factory with a null value and a localizer on the block's first line, and ties the
 * failure to it.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Cst03SyntaxControl extends AbstractBlockSyntaxControl {
	private final String fullQualifiedId;
	private final UsageType usageType;
	private final FieldDescription targetField;
	private MessageElementFactory messageElementFactory;

	/**
	 * @param id identifier
	 * @param code rule number
	 * @param target block containing the field
	 * @param targetField field to control
	 * @param controlMessage message for execution feedback
	 * @param declaration declaration data
	 * @param messageElementFactory factory of message elements
	 */
	public Cst03SyntaxControl(int id, String code, BlockDescription target, FieldDescription targetField,
			ControlMessages controlMessage, DeclarationDescription declaration, MessageElementFactory messageElementFactory) {
		super(id, code, target, controlMessage, declaration);

		this.messageElementFactory = messageElementFactory;
		this.fullQualifiedId = targetField.getFullQualifiedId();

		// Resolved once here: a declaration overrides the usage set on the field description.
		if (declaration == null) {
			this.usageType = targetField.getUsage();
		} else {
			this.usageType = declaration.getUsage(targetField);
		}
		this.targetField = targetField;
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
	public BlockDescription getDeepestAncestor() {
		// Returns the target's parent only when both the target and its parent are block
		// descriptions, null otherwise.
		if(getTarget() instanceof BlockDescription && getTarget().getParent() instanceof BlockDescription) {
			return (BlockDescription) getTarget().getParent();
		}
		return null;
	}

	@Override
	public IRuleResult run(IMessageBlock context) {

		// Only mandatory fields are checked, and only against a block context; every other usage
		// or context succeeds.
		if (usageType == UsageType.MANDATORY
				&& context.getStandardBlockDescription() instanceof BlockDescription) {
			// The field's position in the block description is used as its slot index in the
			// message occurrence.
			int indexTarget = ((BlockDescription) context.getStandardBlockDescription()).getFields()
					.indexOf(targetField);
			
			if (context.getField(indexTarget) == null) {
				// the field is missing: the failure is located on the first line of the block
				SequentialLocalizer fieldLocalizer = new SequentialLocalizer(context.getFirstLine());
				// Created with a null value since the message holds none for this slot; the id
				// lets the failure name the field.
				IMessageField<?> triggerField = messageElementFactory.createMessageField(fullQualifiedId, null,
						fieldLocalizer);

				String message = controlMessage.getMessage("syntactic.messages.CST03",
						new Object[] { fullQualifiedId });
				IRuleResult result = new RuleFailure(this, triggerField, context, message);
				return result;
			}
		}
		return IRule.SUCCESS;

	}

}
