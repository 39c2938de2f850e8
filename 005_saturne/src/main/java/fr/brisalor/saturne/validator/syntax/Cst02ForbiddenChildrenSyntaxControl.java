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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CST02 - Un bloc ne doit pas contenir de sous-bloc en dehors de ceux
 * autorisés pour la déclaration concernée.
 * <p>
 * Messages d'erreur
 * <ul>
 * <li>CST02_2 : le bloc [{0}] n'est pas autorisé dans la déclaration
 * [{1}]</li>
 * </ul>
 * </p>
 * 
 */
public class Cst02ForbiddenChildrenSyntaxControl extends AbstractBlockSyntaxControl {

	/** Identifiants qualifiés des blocs fils autorisés. */
	private final Set<String> authorizedBlockNames;

	/**
	 * Constructeur.
	 * 
	 * @param target
	 *            description du bloc auquel la règle s'applique
	 * @param controlMessage
	 *            description du message d'erreur
	 */
	public Cst02ForbiddenChildrenSyntaxControl(int id, String code, BlockDescription target,
			ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
		// This is called from the constructor after super(), so it relies on the declaration field
		// already being set by the parent class.
		this.authorizedBlockNames = getAuthorizedBlockNames(target);
	}

	/**
	 * Méthode de récupération de la liste des noms des blocs autorisés. Filtre
	 * sur la valeur de la borne supérieure.
	 * 
	 * @param block
	 *            Bloc pour lequel la règle s'applique
	 * @return Une liste de noms autorisés
	 */
	private Set<String> getAuthorizedBlockNames(BlockDescription block) {
		Set<String> result = new HashSet<>();
		for (BlockDescription child : block.getChildrenBlocks()) {
			// With a declaration, a child is allowed only if its upper bound there is above zero.
			// Without one, every declared child is allowed.
			if (this.declaration != null && this.declaration.getBlockUpperBound(child) > 0) {
				result.add(child.getFullQualifiedId());
			}
			else if (this.declaration == null) {
				result.add(child.getFullQualifiedId());
			}
		}
		return result;
	}

	@Override
	/** @inheritDoc */
	public List<FieldDescription> getUsedData() {
		if (this.getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) this.getTarget()).collect(
					Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
		}
		return new ArrayList<>();
	}

	@Override
	public IRuleResult run(IMessageBlock context) {
		IRuleResult result = IRule.SUCCESS;
		List<IMessageBlock> contextContents = new ArrayList<>();

		if (context.getStandardBlockDescription() instanceof BlockDescription) {
			// Only as many groups as the description declares children are read, matched by
			// position through getBlock(i).
			int numberOfBlock = ((BlockDescription) context.getStandardBlockDescription())
					.getChildrenBlocks().size();

			for (int i = 0; i < numberOfBlock; i++) {
				contextContents.addAll(context.getBlock(i));
			}

			int contextContentSize = contextContents.size();
			for (int i = 0; i < contextContentSize; i++) {
				IMessageBlock currentBlock = contextContents.get(i);
				String sgName = currentBlock.getStandardBlockDescription().getFullQualifiedId();
				// Every forbidden block overwrites the result, so only the last one found is
				// reported. The loop does not stop at the first one.
				if (!authorizedBlockNames.contains(sgName)) {

					IMessageField<?> firstMsgField = getFirstField(context);
					String message = controlMessage.getMessage("syntactic.messages.CST02_2",
							new Object[] { sgName, this.declaration.getName() });

					result = new RuleFailure(this, firstMsgField,
							firstMsgField != null ? firstMsgField.getParent() : context, message);
				}
			}

			return result;
		}

		return result;
	}

	/**
	 * Cette methode calcule la première rubrique du bloc
	 * 
	 * @param block
	 *            Bloc dont on cherche la première rubrique.
	 * @return La rubrique avec le plus petit numéro de ligne
	 */
	private IMessageField<?> getFirstField(IMessageBlock block) {

		IMessageField<?> firstMessageField = null;

		if (block.getStandardBlockDescription() instanceof BlockDescription) {
			int numberOfField = ((BlockDescription) block.getStandardBlockDescription()).getFields()
					.size();

			for (int i = 0; i < numberOfField; i++) {
				IMessageField<?> currentMessageField = block.getField(i);

				// Null fields are skipped, and on equal line numbers the field with the lower
				// index is kept.
				if ((currentMessageField != null)
						&& ((firstMessageField == null) || currentMessageField.getFieldLocalizer()
								.getLineNumber() < firstMessageField.getFieldLocalizer()
								.getLineNumber())) {
					firstMessageField = currentMessageField;
				}
			}
		}
		return firstMessageField;
	}

}
