/*
 * Supplies the text, icon and foreground colour for each node of a message tree, where most nodes
 * are MessageTreeObject wrappers that pair a model element with an optional declaration. getText
 * and getImage unwrap the element and choose a label or icon by its concrete type, using the
 * declaration's refinements and bounds when one is set. Text for any other input comes from the
 * inherited adapter-factory provider, while images for other inputs are given only for
 * ReusedBlockSet. getForeground turns an element gray when it is forbidden, has an upper bound of
 * zero, or is a rule that the declaration inhibits. It returns null in every other case, and
 * getBackground always returns null.
 */
package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.ForeignKeyBinding;
import fr.brisalor.saturne.FunctionBinding;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.provider.CSVExternalDataTableItemProvider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Label provider for the MessageTree. Manage the specific label (display of
 * block, field, rule, value) in Foreground, Text and Icons.
 *
 *
 */
public class MessageTreeLabelProvider extends AdapterFactoryLabelProvider implements
		IColorProvider {

	/**
	 * A second provider built on the same adapter factory, used for every image lookup. Calling it
	 * instead of this class means getImage never re-enters its own override.
	 */
	private AdapterFactoryLabelProvider labelProvider;

	/**
	 * Goes between an id and a name in labels, giving "id - name".
	 */
	private static final String SEPARATOR = " - "; //$NON-NLS-1$

	public MessageTreeLabelProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
		labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
	}

	@Override
	public Image getImage(Object element) {
		Image image = null;
		// Any input that is neither a MessageTreeObject nor a ReusedBlockSet keeps a null image,
		// so no icon is drawn.
		if (element instanceof MessageTreeObject) {
			final Object msgElement = ((MessageTreeObject) element).getElement();
			// These types are tested before Field and Block, so if an element is also a Field or
			// Block it still gets its own plain icon and not the usage-based one.
			if (msgElement instanceof DeclarationBlock) {
				image = labelProvider.getImage(msgElement);
			} else if (msgElement instanceof FieldRefinement) {
				image = labelProvider.getImage(msgElement);
			} else if (msgElement instanceof BlockRefinement) {
				image = labelProvider.getImage(msgElement);
			} else if (msgElement instanceof ReusedField) {
				image = labelProvider.getImage(msgElement);
			} else if (msgElement instanceof Field
					&& ((MessageTreeObject) element).getDeclaration() != null) {
				final Declaration declaration = ((MessageTreeObject) element)
						.getDeclaration();
				final Field field = (Field) msgElement;
				image = getFieldImage(field, declaration);
			} else if (msgElement instanceof Block
					&& ((MessageTreeObject) element).getDeclaration() != null) {
				final Declaration declaration = ((MessageTreeObject) element)
						.getDeclaration();
				final Block block = (Block) msgElement;
				image = getBlockImage(block, declaration);
			} else {
				image = labelProvider.getImage(msgElement);
			}
		} else if (element instanceof ReusedBlockSet) {
			image = labelProvider.getImage(element);
		}
		return image;
	}
	
	/**
	 * Etablish the image for a given block.
	 * 
	 * @param block
	 *            a block
	 * @param declaration
	 *            the declaration to check
	 * @return a specific image depending on the type of the block
	 */
	private Image getBlockImage(final Block block,
			final Declaration declaration) {
		// The refinement map is keyed by the standard's block. A missing refinement is treated as
		// UNSET, so the block's own usage is used. For example, a block marked FORBIDDEN with no
		// refinement gets the FORBIDDEN icon, while a refinement that sets a usage overrides the
		// block's own.
		final BlockRefinement blockRefinement = declaration
				.getBlockRefinements().get(block);
		UsageType blockRefinementUsage = UsageType.UNSET;
		if (blockRefinement != null) {
			blockRefinementUsage = blockRefinement.getUsage();
		}
		// A new, detached Block holding only the effective usage is passed to the image lookup, so
		// nothing but usage is carried into the choice of icon.
		final Block blockWithRefinementUsage = (Block) EcoreUtil
				.create(SaturnePackage.Literals.BLOCK);
		if (UsageType.UNSET.equals(blockRefinementUsage)) {
			blockWithRefinementUsage.setUsage(block.getUsage());
		} else {
			blockWithRefinementUsage.setUsage(blockRefinementUsage);
		}
		return labelProvider.getImage(blockWithRefinementUsage);
	}
	
	/**
	 * Etablish the image corresponding to the field depending on the type.
	 * 
	 * @param field
	 *            a field
	 * @param declaration
	 *            the declaration to check
	 * @return a specific image depending on the type of the field
	 */
	private Image getFieldImage(final Field field,
			final Declaration declaration) {
		// Same rule as getBlockImage, applied to fields: the refinement's usage wins unless it is
		// UNSET or there is no refinement.
		final FieldRefinement fieldRefinement = declaration
				.getFieldRefinements().get(field);
		UsageType fieldRefinementUsage = UsageType.UNSET;
		if (fieldRefinement != null) {
			fieldRefinementUsage = fieldRefinement.getUsage();
		}
		final Field fieldWithRefinementUsage = (Field) EcoreUtil
				.create(SaturnePackage.Literals.FIELD);
		if (fieldRefinementUsage == UsageType.UNSET) {
			fieldWithRefinementUsage.setUsage(field.getUsage());
		} else {
			fieldWithRefinementUsage.setUsage(fieldRefinementUsage);
		}
		return labelProvider.getImage(fieldWithRefinementUsage);
	}

	@Override
	public String getText(Object element) {
		String label = null;
		// decl may be null here. The DeclarationBlock and BlockRefinement branches below
		// dereference it, so those nodes must carry a declaration.
		if (element instanceof MessageTreeObject) {
			final Declaration decl = ((MessageTreeObject) element)
					.getDeclaration();
			final EObject msgElement = (EObject) ((MessageTreeObject) element)
					.getElement();
			if (msgElement instanceof Standard) {
				final Standard standard = (Standard) msgElement;
				label = standard.getName();
			} else if (msgElement instanceof DeclarationBlock) {
				final DeclarationBlock block = (DeclarationBlock) msgElement;
				final StringBuilder builder = new StringBuilder();
				builder.append(block.getFullQualifiedId()).append(SEPARATOR)
						.append(decl.getName());
				label = builder.toString();
			} else if (msgElement instanceof Declaration) {
				final Declaration declaration = (Declaration) msgElement;
				label = declaration.getName();
			} else if (msgElement instanceof Block) {
				final Block block = (Block) msgElement;
				// Start from the block's own bounds, then replace them with the declaration's
				// bounds for this block when a declaration is set.
				int lb = ((Block) msgElement).getLowerBound();
				int ub = ((Block) msgElement).getUpperBound();
				if (decl != null) {
					lb = decl.getBlockLowerBound(block);
					ub = decl.getBlockUpperBound(block);
				}
				String upperBound = String.valueOf(ub);
				// -1 stands for an unbounded upper limit. For example, lb 0 and ub -1 give "id -
				// name (0,*)".
				if (ub == -1) {
					upperBound = "*"; //$NON-NLS-1$
				}
				final StringBuilder builder = new StringBuilder();
				builder.append(block.getFullQualifiedId()).append(SEPARATOR)
						.append(block.getName()).append(" (").append(lb) //$NON-NLS-1$
						.append(',').append(upperBound).append(')');
				label = builder.toString();
			} else if (msgElement instanceof Field) {
				final Field field = (Field) msgElement;
				final StringBuilder builder = new StringBuilder();
				builder.append(field.getId()).append(SEPARATOR)
						.append(field.getName());
				label = builder.toString();
			} else if (msgElement instanceof FieldRefinement) {
				final FieldRefinement fieldRefinement = (FieldRefinement) msgElement;
				final StringBuilder builder = new StringBuilder();
				// A field refinement is labelled with its underlying field's id and name, the same
				// as the field itself.
				builder.append(fieldRefinement.getField().getId())
						.append(SEPARATOR)
						.append(fieldRefinement.getField().getName());
				label = builder.toString();
			} else if (msgElement instanceof BlockRefinement) {
				final BlockRefinement blockRefinement = (BlockRefinement) msgElement;
				final Block block = blockRefinement.getBlock();
				// Unlike the Block branch, there is no fallback to the block's own bounds: the
				// declaration's bounds are always used.
				int lb = decl.getBlockLowerBound(block);
				int ub = decl.getBlockUpperBound(block);
				String upperBound = String.valueOf(ub);
				if (ub == -1) {
					upperBound = "*"; //$NON-NLS-1$
				}
				final StringBuilder builder = new StringBuilder();
				builder.append(block.getFullQualifiedId()).append(SEPARATOR)
						.append(block.getName()).append(" (").append(lb) //$NON-NLS-1$
						.append(',').append(upperBound).append(')');
				label = builder.toString();
			} else if (msgElement instanceof GenericRule) {
				final GenericRule genericRule = (GenericRule) msgElement;
				final StringBuilder builder = new StringBuilder();
				builder.append(genericRule.getFullId());
				label = builder.toString();
			} else if (msgElement instanceof DataType) {
				final StringBuilder builder = new StringBuilder();
				builder.append(((DataType) msgElement).getName());
				label = builder.toString();
			} else if (msgElement instanceof Value) {
				final Value value = (Value) msgElement;
				final StringBuilder builder = new StringBuilder();
				builder.append(value.getId()).append(SEPARATOR)
						.append(value.getName());
				label = builder.toString();
			} else if (msgElement instanceof ExternalDataTable) {
				final ExternalDataTable extDataTable = (ExternalDataTable) msgElement;
				final DataSource dataSource = extDataTable.getDataSource();
				// A table with no data source keeps a null label. Elements of any type not matched
				// above also return null.
				if (dataSource != null) {
					label = getDataSourceLabel(dataSource, extDataTable);
				}
			} else if (msgElement instanceof ReusedBlockSet) {
				final StringBuilder builder = new StringBuilder();
				builder.append("ReusedBlocks");
				label = builder.toString();
			} else if (msgElement instanceof ReusedBlock) {
				final ReusedBlock reusedBlock = (ReusedBlock) msgElement;
				final StringBuilder builder = new StringBuilder();
				builder.append(reusedBlock.getName());
				label = builder.toString();
			}  else if (msgElement instanceof BindingSet) {
				label = "Binding Set";
			} else if (msgElement instanceof ForeignKeyBinding) {
				label = "Foreign Key Binding";
			} else if (msgElement instanceof FunctionBinding) {
				label = "Function Binding";
			}
		} else {
			// Inputs that are not tree nodes, such as ReusedBlockSet, take the inherited
			// adapter-factory text.
			label = super.getText(element);
		}
		return label;
	}
	
	/**
	 * Get data sources label.
	 * @param dataSource a data source
	 * @param extDataTable an external data table
	 * @return data source label
	 */
	private String getDataSourceLabel(final DataSource dataSource, final ExternalDataTable extDataTable) {
		final StringBuilder builder = new StringBuilder();
		// A CSV table takes its text from a new item provider, created on each call over this
		// provider's adapter factory. Any other table shows only its data source name.
		if (extDataTable instanceof CSVExternalDataTable) {
			CSVExternalDataTableItemProvider csvExternalDataTableItemProvider = new CSVExternalDataTableItemProvider(getAdapterFactory());
			builder.append(csvExternalDataTableItemProvider.getText(extDataTable));
		} else {
			builder.append(dataSource.getName());
		}
		String label = builder.toString();
		return label;
	}
	
	@Override
	public Color getForeground(final Object object) {
		Color result = null;
		if (object instanceof MessageTreeObject) {
			final MessageTreeObject messageTreeObject = (MessageTreeObject) object;
			final Object element = messageTreeObject.getElement();
			final Declaration declaration = messageTreeObject.getDeclaration();
			// result stays null for non-tree inputs and for elements that match no gray rule,
			// which leaves the viewer's default colour.
			result = getMessageTreeObjectForeground(messageTreeObject, element, declaration);
		}
		// When no special colour applies, the default colour is used.
		if (result == null) {
			return null;
		}
		return result;
	}

	/**
	 * Always null, so the viewer's default background is used.
	 */
	public Color getBackground(final Object object) {
		return null;
	}
	
	/**
	 * Check if the message-tree-object element is in foreground or not.
	 * @param messageTreeObject a message-tree-object
	 * @param element the element
	 * @param declaration a declaration
	 * @return the foreground color if necessary
	 */
	private Color getMessageTreeObjectForeground(final MessageTreeObject messageTreeObject,
			final Object element, final Declaration declaration) {
		Color result = null;
		// The checks run in order and the first match wins. Every branch except the rule branch
		// always gives gray; the rule branch may return null.
		if (isForbiddenFieldRefinement(element, declaration)) {
			result = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		} else if (element instanceof Field && UsageType.FORBIDDEN == ((Field) element).getUsage()) {
			result = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		} else if (isForbiddenBlock(element)) {
			result = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		} else if (isForbiddenBlockRefinement(element, declaration)) {
			result = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		} else if (element instanceof GenericRule && declaration != null
				&& messageTreeObject.getParentElement() instanceof Field) {
			result = getRuleForeground(messageTreeObject, element, declaration);
		}
		return result;
	}
	
	/**
	 * Check if the tested field refinement is forbidden.
	 * @param element the tested element
	 * @param declaration a declaration
	 * @return true if the field refinement is forbidden, false otherwise
	 */
	private boolean isForbiddenFieldRefinement(final Object element, final Declaration declaration) {
		// The instanceof test comes first, so declaration.getUsage is reached only for field
		// refinements; in that case the declaration must not be null.
		if (element instanceof FieldRefinement
				&& UsageType.FORBIDDEN == declaration.getUsage(((FieldRefinement) element).getField())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Check if the tested block is forbidden.
	 * @param element the tested element
	 * @return true if the block is forbidden, false otherwise
	 */
	private boolean isForbiddenBlock(final Object element) {
		// A block counts as forbidden if its usage is FORBIDDEN or its upper bound is 0, meaning
		// no occurrence is allowed. Its own values are used, not the declaration's.
		if (element instanceof Block && (UsageType.FORBIDDEN == ((Block) element).getUsage()
				|| ((Block) element).getUpperBound() == 0)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Check if the tested block refinement is forbidden.
	 * @param element the tested element
	 * @param declaration a declaration
	 * @return true if the block refinement is forbidden, false otherwise
	 */
	private boolean isForbiddenBlockRefinement(final Object element, final Declaration declaration) {
		// Same test as isForbiddenBlock, but using the usage and upper bound that the declaration
		// gives the refined block.
		if (element instanceof BlockRefinement && (UsageType.FORBIDDEN == declaration
				.getUsage(((BlockRefinement) element).getBlock())
				|| declaration.getBlockUpperBound(((BlockRefinement) element).getBlock()) == 0)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Return the correct color depending on a given rule.
	 * @param messageTreeObject the current message-tree-object
	 * @param element the current element
	 * @param declaration a declaration of the standard
	 * @return the correct color of the rule
	 */
	private Color getRuleForeground(final MessageTreeObject messageTreeObject,
			final Object element, final Declaration declaration) {
		Color result = null;
		final GenericRule genericRule = (GenericRule) element;

		// A rule is inhibited if any refinement of the declaration lists it among its inhibited
		// rules. With no refinements, anyMatch is false and the rule keeps the default colour.
		final boolean isGenericRuleInhibited = declaration.getRefinements().stream()
				.anyMatch(refinement -> refinement.getInhibitedRules().contains(genericRule));
		if (isGenericRuleInhibited) {
			result = Display.getCurrent().getSystemColor(SWT.COLOR_GRAY);
		}
		return result;
	}

}
