package fr.brisalor.saturne.editor;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This class is used to provide and remember associations done between: <br>
 * - saturne model elements and generated tree elements <br>
 * - fields and field refinements that apply to them <br>
 * - blocks and block refinements that apply to them <br>
 * This class can hold a reference to the target element and a reference to its containing object (if any). These two references can
 * be used, for instance, to get the index of an element in its field / block (for instance, state[0] and state[1] are both associated
 * to the Field state in the initial model, but two different MessageTreeMapping differentiate them and each one of them holds a
 * reference to the Field state) <br>
 * This class is also an INotifyChangedListener. It provides a broad filter on Saturne model hierarchy. If a field or block is
 * removed from the model hierarchy, it will be removed from the mappings and declarations held here; everything else needs
 * to be cleared with a call to clear().
 */
public class MessageTreeMappingProvider implements INotifyChangedListener {
	private Map<EObject, MessageTreeMapping> saturneObjectToMapping;
	private Map<Field, List<FieldRefinement>> fieldToCorrespondingFieldRefinementMap;
	private Map<Block, List<BlockRefinement>> blockToCorrespondingBlockRefinementMap;
	private List<Declaration> declarations;

	public class MessageTreeMapping {
		private EObject parentElement;
		private EObject associatedElement;

		public MessageTreeMapping(EObject theAssociatedElement, EObject theParentElement) {
			associatedElement = theAssociatedElement;
			parentElement = theParentElement;
		}

		public MessageTreeMapping(EObject theAssociatedElement) {
			associatedElement = theAssociatedElement;
			parentElement = null;
		}

		public EObject getAssociatedElement() {
			return associatedElement;
		}

		/**
		 * Null when the mapping was built without a containing object.
		 */
		public Object getParentElement() {
			return parentElement;
		}
	}

	public MessageTreeMappingProvider() {
		saturneObjectToMapping = new HashMap<EObject, MessageTreeMapping>();
		fieldToCorrespondingFieldRefinementMap = new HashMap<Field, List<FieldRefinement>>();
		blockToCorrespondingBlockRefinementMap = new HashMap<Block, List<BlockRefinement>>();
		declarations = new ArrayList<Declaration>();
	}

	/**
	 * A second mapping for the same element replaces the first, since the map keeps one entry per
	 * key.
	 */
	public void addMapping(EObject element, EObject associatedElement, EObject theParentElement) {
		MessageTreeMapping saturneTreeObjectMetadata = new MessageTreeMapping(associatedElement, theParentElement);
		saturneObjectToMapping.put(element, saturneTreeObjectMetadata);
	}

	public void addMapping(EObject element, EObject associatedElement) {
		MessageTreeMapping saturneTreeObjectMetadata = new MessageTreeMapping(associatedElement);
		saturneObjectToMapping.put(element, saturneTreeObjectMetadata);
	}

	public void associateFieldToFieldRefinement(Field field, FieldRefinement fieldRefinement) {
		// Lists are created lazily, so a field with no refinement has no entry and the getter
		// returns null rather than an empty list.
		List<FieldRefinement> fieldRefinements = fieldToCorrespondingFieldRefinementMap.get(field);
		if (fieldRefinements == null) {
			fieldRefinements = new ArrayList<FieldRefinement>();
			fieldToCorrespondingFieldRefinementMap.put(field, fieldRefinements);
		}
		// Adding the same refinement twice keeps both copies; the list does not filter duplicates.
		fieldRefinements.add(fieldRefinement);
	}

	public void associateBlockToBlockRefinement(Block block, BlockRefinement blockRefinement) {
		List<BlockRefinement> blockRefinements = blockToCorrespondingBlockRefinementMap.get(block);
		if (blockRefinements == null) {
			blockRefinements = new ArrayList<BlockRefinement>();
			blockToCorrespondingBlockRefinementMap.put(block, blockRefinements);
		}
		blockRefinements.add(blockRefinement);
	}

	public MessageTreeMapping getMessageTreeMapping(EObject object) {
		return saturneObjectToMapping.get(object);
	}

	/**
	 * Returns the live list held by the map, or null when nothing was associated; callers must
	 * check for null.
	 */
	public List<FieldRefinement> getFieldRefinementCorrespondingToField(Field field) {
		return fieldToCorrespondingFieldRefinementMap.get(field);
	}

	public List<BlockRefinement> getBlockRefinementCorrespondingToBlock(Block block) {
		return blockToCorrespondingBlockRefinementMap.get(block);
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (notification instanceof ViewerNotification) {
			ViewerNotification viewerNotification = (ViewerNotification) notification;

			// Only removals are handled here; additions, moves and attribute changes leave the
			// maps untouched until clear() is called.
			if (Notification.REMOVE == viewerNotification.getEventType()) {
				Object oldValue = viewerNotification.getOldValue();

				// A removed Field or Block is dropped from every map and list at once; removing a
				// key that is absent is a no-op, so no check of which collection holds it is
				// needed.
				if (oldValue instanceof Field || oldValue instanceof Block) {
					saturneObjectToMapping.remove(oldValue);
					fieldToCorrespondingFieldRefinementMap.remove(oldValue);
					blockToCorrespondingBlockRefinementMap.remove(oldValue);
					// declarations holds Declaration objects, so this removal only takes effect if
					// the removed value is also one of them; otherwise the list is unchanged.
					declarations.remove(oldValue);
				}
			}
		}
	}

	public void addDeclaration(Declaration declaration) {
		declarations.add(declaration);
	}

	/**
	 * Returns the internal list itself, so changes made by callers alter what this provider holds.
	 */
	public List<Declaration> getDeclarations() {
		return declarations;
	}

	public void clear() {
		blockToCorrespondingBlockRefinementMap.clear();
		declarations.clear();
		fieldToCorrespondingFieldRefinementMap.clear();
		saturneObjectToMapping.clear();
	}
}
