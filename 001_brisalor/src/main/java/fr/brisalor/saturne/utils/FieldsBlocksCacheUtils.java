package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * The Class FieldsBlocksCacheUtils updates and gives all existing Fields and
 * Blocks. We provide all informations even if they are unused and used.
 */
public class FieldsBlocksCacheUtils {

	/** The fields. */
	private List<Field> fields;

	/** The blocks. */
	private List<Block> blocks;

	/** The standard util. */
	private StandardUtil standardUtil = new StandardUtil();

	/** The current standard. */
	private Standard currentStandard;

	/** The field block e content adapter. */
	private EContentAdapter fieldBlockEContentAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			// The superclass call keeps the adapter attached to contents added under the standard,
			// so later changes deep in the tree still reach this cache.
			super.notifyChanged(notification);
			// RESOLVE events only replace a proxy by its target and change no list, so they must
			// not touch the cache.
			if (notification.getEventType() != Notification.RESOLVE) {
				updateCache(notification);
			}
		}
	};

	/**
	 * Gets the fields.
	 *
	 * @param element
	 *            the element
	 * @return the fields
	 */
	public List<Field> getFields(EObject element) {
		// May rebuild the lists, so the returned list is replaced on each rebuild and a caller's
		// earlier reference goes stale.
		fillFieldsAndBlocksIfNeed(element);
		return fields;
	}

	/**
	 * Gets the blocks.
	 *
	 * @param element
	 *            the element
	 * @return the blocks
	 */
	public List<Block> getBlocks(EObject element) {
		fillFieldsAndBlocksIfNeed(element);
		return blocks;
	}

	/**
	 * Raz cache.
	 */
	public void razCache() {

		// Null lists force a full rebuild on the next getFields or getBlocks call.
		fields = null;
		blocks = null;
	}

	/**
	 * Fill fields and blocks if need.
	 *
	 * @param element
	 *            the element
	 */
	private void fillFieldsAndBlocksIfNeed(EObject element) {
		if (updateNeeded(element)) {
			// Rebuilds from the standard stored by adaptStandard, which is the one reached from
			// the element just passed in.
			fillFieldsAndBlocks(currentStandard);
		}
	}

	/**
	 * Fill fields and blocks.
	 *
	 * @param standard
	 *            the standard
	 */
	private void fillFieldsAndBlocks(Standard standard) {
		// Lists are recreated before the null checks, so a missing standard or message leaves the
		// cache empty rather than null.
		fields = new ArrayList<Field>();
		blocks = new ArrayList<Block>();
		if (standard != null && standard.getMessage() != null) {

			if (standard.getMessage().getHeaderBlock() != null) {

				fillFieldsAndBlocks(standard.getMessage().getHeaderBlock());
			}
			if (standard.getMessage().getFooterBlock() != null) {

				fillFieldsAndBlocks(standard.getMessage().getFooterBlock());
			}
		}
	}

	/**
	 * Fill fields and blocks.
	 *
	 * @param block
	 *            the block
	 */
	private void fillFieldsAndBlocks(Block block) {
		// Depth first: a block's own fields and the block come before its child blocks, header
		// tree before footer tree.
		for (Field field : block.getChildrenFields()) {
			fields.add(field);
		}
		blocks.add(block);
		for (Block child : block.getChildrenBlocks()) {
			fillFieldsAndBlocks(child);
		}
	}

	/**
	 * Update needed.
	 *
	 * @param element
	 *            the element
	 * @return true, if successful
	 */
	private boolean updateNeeded(EObject element) {
		// Called first because it also moves the adapter to the element's standard and updates
		// currentStandard.
		boolean newStd = adaptStandard(element);

		boolean updateNeeded = false;
		if (newStd || fields == null || blocks == null) {
			updateNeeded = true;
		}
		return updateNeeded;
	}

	/**
	 * Adapt standard.
	 *
	 * @param element
	 *            the element
	 * @return true, if successful
	 */
	private boolean adaptStandard(EObject element) {
		boolean result = false;
		Standard standard = standardUtil.getStandard(element);

		// On a change of standard the adapter is detached from the old one so its notifications
		// stop updating this cache.
		if (currentStandard == null || currentStandard != standard) {

			if (currentStandard != null && currentStandard.eAdapters().contains(fieldBlockEContentAdapter)) {
				currentStandard.eAdapters().remove(fieldBlockEContentAdapter);
			}
			currentStandard = standard;
		}

		// Returns true only when the adapter is newly attached, which is when the cached lists may
		// belong to another standard.
		if (standard != null && !standard.eAdapters().contains(fieldBlockEContentAdapter)) {
			standard.eAdapters().add(fieldBlockEContentAdapter);
			result = true;
		}
		return result;
	}

	/**
	 * Update the cache.
	 *
	 * @param notification
	 *            the notification
	 */
	private void updateCache(Notification notification) {
		// With no built cache there is nothing to patch; the next read rebuilds everything.
		if (fields != null && blocks != null) {
			if (notification.getNotifier() instanceof Block) {
				if (notification.getEventType() == Notification.ADD) {
					updateCacheBlockAdd(notification);
				} else if (notification.getEventType() == Notification.REMOVE) {
					updateCacheBlockRemove(notification);
				}
			}
		}
	}

	/**
	 * Update the cache for an add notification.
	 *
	 * @param notification
	 *            the notification
	 */
	private void updateCacheBlockAdd(Notification notification) {
		if (notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__FIELDS) {
			// The added object is cached; fields or blocks nested inside an added block are
			// added with it.
			if (notification.getNewValue() != null && notification.getNewValue() instanceof Field) {
				Field newField = (Field) notification.getNewValue();
				fields.add(newField);
			}
		} else if (notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__CHILDREN) {
			if (notification.getNewValue() != null && notification.getNewValue() instanceof Block) {
				Block newBlock = (Block) notification.getNewValue();
				fillFieldsAndBlocks(newBlock);
			}
		}
	}

	/**
	 * Update the cache for an remove notification.
	 *
	 * @param notification
	 *            the notification
	 */
	private void updateCacheBlockRemove(Notification notification) {
		if (notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__FIELDS) {

			if (notification.getOldValue() instanceof Field) {
				Field oldField = (Field) notification.getOldValue();
				// Removes the first equal entry only; nested content of a removed block is removed
				// with it.
				fields.remove(oldField);
			}
		} else if (notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__CHILDREN) {
			if (notification.getOldValue() instanceof Block) {
				Block oldBlock = (Block) notification.getOldValue();
				removeFieldsAndBlocks(oldBlock);
			}
		}
	}

	/**
	 * Remove fields and blocks.
	 *
	 * @param block
	 *            the block
	 */
	private void removeFieldsAndBlocks(Block block) {
		for (Field field : block.getChildrenFields()) {
			fields.remove(field);
		}
		blocks.remove(block);
		for (Block child : block.getChildrenBlocks()) {
			removeFieldsAndBlocks(child);
		}
	}
}
