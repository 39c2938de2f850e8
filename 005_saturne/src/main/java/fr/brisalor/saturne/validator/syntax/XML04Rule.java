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
import java.util.List;

/**
 * Rule for syntactic rule XML-04 : at least one child must be present from
 * messages.
 * 
 * 
 */
public class XML04Rule extends AbstractBlockSyntaxControl {

	/** list of data used by the rule. */
	private List<FieldDescription> usedData;

	/**
	 * Full qualified id of the controlled block.
	 */
	private final String fullQualifiedId;

	/**
	 * Constructor.
	 * 
	 * @param id
	 *            rule Id.
	 * @param curContext
	 *            current block to control.
	 * @param controlMessage
	 *            control message handler.
	 * @param declaration
	 *            parent declaration.
	 */
	public XML04Rule(final int id, final BlockDescription curContext,
			final ControlMessages controlMessage,
			final DeclarationDescription declaration) {
		// The code is passed to the parent and also returned by getCode; both must stay "XML-04".
		super(id, "XML-04", curContext, controlMessage, declaration);
		// Runs after the parent constructor so that getTarget is already set.
		initUsedData();
		fullQualifiedId = curContext.getFullQualifiedId();
	}

	/**
	 * @see IRule#run
	 */
	@Override
	public IRuleResult run(final IMessageBlock context) {
		IRuleResult resultat;
		resultat = IRule.SUCCESS;

		// A context whose description is not a BlockDescription is treated as passing.
		if (context.getStandardBlockDescription() instanceof BlockDescription) {
			final BlockDescription currentBlock = (BlockDescription) context
					.getStandardBlockDescription();
			final int numberOfFields = currentBlock.getFields().size();

			boolean containsField = false;
			// Only field slots are checked; child blocks do not count as content, so a block
			// holding only sub-blocks still fails.
			for (int i = 0; i < numberOfFields; i++) {
				// Indices follow the field order of the block description, and a missing field
				// reads as null.
				if (context.getField(i) != null) {
					containsField = true;
					break;
				}
			}
			if (!containsField) {

				// The context has no field here, so the failure is attached to the context with
				// no triggering field.
				IMessageField<?> firstField = MessageExtractor
						.getFirstField(context);
				final String message = controlMessage.getMessage(
						"syntactic.messages.XML04", new Object[] { fullQualifiedId });
				resultat = new RuleFailure(this, firstField,
						context, message);
			} else {
				resultat = IRule.SUCCESS;
			}
		} else {
			resultat = IRule.SUCCESS;
		}

		return resultat;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FieldDescription> getUsedData() {
		return usedData;
	}

	/**
	 * Initializing datum used by the rule.
	 */
	private void initUsedData() {

		if (getTarget() instanceof BlockDescription) {

			final BlockDescription block = (BlockDescription) getTarget();
			// The block's own field list is shared, not copied.
			usedData = block.getFields();
		} else {
			// Non-block targets use no data.
			usedData = new ArrayList<>();
		}
	}

	@Override
	public String getCode() {

		return "XML-04";
	}
}
