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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CST01 - Les blocs fils d'un bloc doivent apparaître dans le flux dans
 * l'ordre défini par la description du bloc.
 * <p>
 * Messages d'erreur
 * <ul>
 * <li>CST01 : le bloc est mal placé par rapport à la dernière rubrique lue
 * avant lui</li>
 * <li>CST01_2 : aucune rubrique n'a été lue avant le bloc mal placé</li>
 * </ul>
 * </p>
 * 
 * 
 */
public class Cst01SyntaxControl extends AbstractBlockSyntaxControl {

	/**
	 * Constructeur.
	 * 
	 * @param target
	 *            description du bloc auquel la règle s'applique
	 * @param controlMessage
	 *            description du message d'erreur
	 */
	public Cst01SyntaxControl(final int id, final String code, BlockDescription target,
			final ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);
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
	public IRuleResult run(final IMessageBlock context) {
		IRuleResult result = IRule.SUCCESS;
		String fullQualifiedId = null;

		// retrieve the children blocks, in their declared order, as a list to
		// allow further comparisons and checks
		final List<IMessageBlock> children = new ArrayList<IMessageBlock>();

		// The children are flattened group by group, so each block's position in this list is its
		// declared order.
		for (final List<IMessageBlock> childList : context.getChildren()) {
			children.addAll(childList);
		}

		final HashMap<IMessageBlock, Integer> messageBlockToIndex = new HashMap<>();

		int index = 0;
		// set the index of each node
		for (final IMessageBlock messageBlock : children) {
			// The index map uses the blocks themselves as keys, and it is compared against the
			// order sorted by line below.
			messageBlockToIndex.put(messageBlock, index++);
		}
		List<IMessageBlock> orderedMessageBlocks = getOrderedContextContents(children);

		// compare the declared order of consecutive blocks sorted by line
		for (int i = 0; i < children.size() - 1; i++) {
			final IMessageBlock element = orderedMessageBlocks.get(i);
			final IMessageBlock nextElement = orderedMessageBlocks.get(i + 1);
			if (messageBlockToIndex.get(element) > messageBlockToIndex.get(nextElement)) {
				fullQualifiedId = nextElement.getStandardBlockDescription().getFullQualifiedId();

				// When no field was read before the misplaced block, the CST01_2 message is used
				// instead.
				final IMessageField<?> lastReadField = getLastFieldReadBefore(nextElement);
				final String previousCategoryFullQualifiedId = (lastReadField == null) ? null
						: lastReadField.getStandardFieldDescription().getFullQualifiedId();

				String message = null;
				if (previousCategoryFullQualifiedId != null) {
					message = controlMessage.getMessage("syntactic.messages.CST01", new Object[] {
							fullQualifiedId, previousCategoryFullQualifiedId });
				}
				else {
					message = controlMessage.getMessage("syntactic.messages.CST01_2",
							new Object[] { fullQualifiedId });
				}

				// Only the first inversion is reported; the failure is attached to the first field
				// of the misplaced block, if it has one.
				IMessageField<?> firstRubrique = MessageExtractor.getFirstField(nextElement);
				messageBlockToIndex.clear();
				result = new RuleFailure(this, firstRubrique, nextElement, message);
				return result;
			}
		}
		messageBlockToIndex.clear();
		return result;
	}

	/**
	 * create list of content sorted according to line number.
	 * 
	 * @param children
	 *            List of blocks to order.
	 * @return an ordered list of elements
	 */
	private List<IMessageBlock> getOrderedContextContents(final List<IMessageBlock> children) {
		final IMessageBlock[] content = new IMessageBlock[children.size()];
		children.toArray(content);

		// sort the blocks by their first line
		Arrays.sort(content, 0, content.length, new Comparator<IMessageBlock>() {
			@Override
			public int compare(IMessageBlock o1, IMessageBlock o2) {
				// Subtracting line numbers is safe from overflow only while they stay non-negative
				// ints. Equal lines keep their declared order, because Arrays.sort on objects is
				// stable.
				return o1.getFirstLine() - o2.getFirstLine();
			}
		});

		return Stream.of(content).collect(Collectors.toList());
	}

}
