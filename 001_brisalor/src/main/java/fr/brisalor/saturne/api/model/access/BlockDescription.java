/*
 * Builds a description tree for a block. It registers itself by full qualified id, then
 * recursively wraps each child field and child block. Of the block's bindings, it keeps only the
 * foreign-key bindings. The bounds are read from the block on each call.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ForeignKeyBinding;

import java.util.ArrayList;
import java.util.List;

public class BlockDescription extends MessageElementDescription {

	private Block block;
	private List<FieldDescription> fields;
	private List<BlockDescription> children;
	private List<ForeignKeyBindingDescription> keyBindings;

	public BlockDescription(Block theBlock, IdQualifiedElementDescription theParent, StandardMapUtils standardMapUtils) {
		super(theBlock, theParent, standardMapUtils);
		block = theBlock;
		// Registration comes before fields and children are built, so this block is in the maps
		// before any of its descendants.
		standardMapUtils.updateMaps(getFullQualifiedId(), this);
		fields = new ArrayList<>();
		for (Field field : block.getChildrenFields()) {
			fields.add(new FieldDescription(field, this, standardMapUtils));
		}
		children = new ArrayList<>();
		for (Block blockChild : block.getChildren()) {
			children.add(new BlockDescription(blockChild, this, standardMapUtils));
		}
		keyBindings = new ArrayList<>();
		// A block without a binding set gets an empty list, and bindings of other kinds are
		// skipped.
		if (theBlock.getBindings() != null) {
			for (AbstractBinding binding : theBlock.getBindings().getBindings()) {
				if (binding instanceof ForeignKeyBinding) {
					keyBindings.add(new ForeignKeyBindingDescription((ForeignKeyBinding) binding));
				}
			}
		}
	}

	public List<FieldDescription> getFields() {
		return fields;
	}

	public List<BlockDescription> getChildren() {
		return children;
	}

	public int getLowerBound() {
		return block.getLowerBound();
	}

	public int getUpperBound() {
		return block.getUpperBound();
	}

	/**
	 * Alias of getChildren; both return the same list.
	 */
	public List<BlockDescription> getChildrenBlocks() {
		return getChildren();
	}

	public List<ForeignKeyBindingDescription> getForeignKeyBindings() {
		return keyBindings;
	}

}
