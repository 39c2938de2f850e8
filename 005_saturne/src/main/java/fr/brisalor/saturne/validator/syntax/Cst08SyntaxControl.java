package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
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
 * CST-08 contrôles de cohérence syntaxique des blocs
 */
public class Cst08SyntaxControl extends AbstractBlockSyntaxControl {

	private final String aBlockFullQualifiedId;
	private final StandardDescription aStandard;

	public Cst08SyntaxControl(int id, String code, BlockDescription target, String blockFullQualifiedId,
			StandardDescription aStandard2, ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
		this.aBlockFullQualifiedId = blockFullQualifiedId;
		this.aStandard = aStandard2;
	}

	@Override
	public List<FieldDescription> getUsedData() {

		// Only a field target is reported as used data; for a block target the list is empty and
		// mutable, while the field case is unmodifiable.
		if (getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) getTarget()).collect(Collectors.collectingAndThen(Collectors.toList(),
					Collections::unmodifiableList));
		}

		return new ArrayList<FieldDescription>();
	}

	/**
	 * Exécute la règle de validation contextualisée
	 * 
	 * @param context le contexte représentant un bloc dans un message
	 * @return le résultat de l'exécution de la règle.
	 */
	@Override
	public IRuleResult run(IMessageBlock context) {
		IRuleResult result = IRule.SUCCESS;

		// Collects the header and footer trees with every descendant; blocks outside those two
		// roots are never searched.
		List<BlockDescription> blockList = getAllBlockInStandard();
		boolean exists = false;
		for (BlockDescription bundleSubGroup : blockList) {
			// Blocks without a qualified id are skipped, so a null target id never counts as
			// found.
			if (bundleSubGroup.getFullQualifiedId() != null && bundleSubGroup.getFullQualifiedId().equals(aBlockFullQualifiedId)) {
				exists = true;
				break;
			}
		}

		if (!exists) {
			// The failure is anchored on the field with the lowest line number in the context,
			// none when the context has no field of its own.
			IMessageField<?> firstFiedInContext = MessageExtractor.getFirstField(context);
			String message = controlMessage.getMessage("syntactic.messages.CST08",
					new Object[] { aBlockFullQualifiedId });
			result = new RuleFailure(this, firstFiedInContext, context, message);
		}

		return result;

	}

	private List<BlockDescription> getAllBlockInStandard() {
		List<BlockDescription> result = new ArrayList<>();

		// A missing header or footer block contributes nothing, as the registry treats each one
		// as optional.
		result.addAll(getAllBlockInStandard(aStandard.getMessage().getHeaderBlock()));
		result.addAll(getAllBlockInStandard(aStandard.getMessage().getFooterBlock()));
		return result;
	}

	/**
	 * Depth-first, parent before children, so the list starts with the root block itself.
	 */
	private List<BlockDescription> getAllBlockInStandard(BlockDescription block) {
		List<BlockDescription> result = new ArrayList<>();
		if (block == null) {
			return result;
		}
		result.add(block);

		for (BlockDescription childBlock : block.getChildrenBlocks()) {
			result.addAll(getAllBlockInStandard(childBlock));
		}

		return result;

	}

}
