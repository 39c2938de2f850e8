/*
 * Keeps a reused field inside a message in step with the field definition it reuses. An instance
 * is registered in the definition's eAdapters. Each SET notification the definition fires for
 * name, description, comment, id, usage or data type is copied onto the field in the message.
 * adapt is the entry point and registers at most one adapter per pair of definition and message
 * field, compared by identity. The other static methods scan the definition's adapter list, so
 * they find nothing until adapt has run for that definition.
 */
package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * This adapter is used to have a link between a reused field in the Msg and its reused field definition.
 * When attributes of RF def are updated, the RF value in the Msg should follow.
 */
public class AdapterUpdateRFValueOnRFDefModif implements Adapter {

	/**
	 * Receives the copied values, and is also what getTarget returns, whichever notifier the
	 * adapter is attached to.
	 */
	private ReusedField reusedFieldInMsg;

	private Block blockInMsg;

	private Field reusedFieldDef;

	public AdapterUpdateRFValueOnRFDefModif(Block blockInMsg, ReusedField reusedFieldInMsg, Field reusedFieldDef) {
		this.blockInMsg = blockInMsg;
		this.reusedFieldInMsg = reusedFieldInMsg;
		this.reusedFieldDef = reusedFieldDef;
	}

	/**
	 * Returns false as soon as an adapter on the definition already pairs these same two objects
	 * by reference; an empty adapter list yields true.
	 */
	public static boolean couldAddAdapter(ReusedField reusedFieldInMsg, Field reusedFieldDef) {
		for (Adapter adapter : reusedFieldDef.eAdapters()) {
			if (adapter instanceof AdapterUpdateRFValueOnRFDefModif) {
				AdapterUpdateRFValueOnRFDefModif curAdapter = (AdapterUpdateRFValueOnRFDefModif) adapter;
				if (curAdapter.getReusedFieldDef() == reusedFieldDef
						&& curAdapter.getReusedFieldInMsg() == reusedFieldInMsg) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns the first adapter on the definition created for this block, or null when none
	 * matches; the message field is not compared, so when one block has several reused fields only
	 * the earliest registered adapter is found.
	 */
	public static AdapterUpdateRFValueOnRFDefModif getAdapter(Block blockInMsg, Field reusedFieldDef) {
		for (Adapter adapter : reusedFieldDef.eAdapters()) {
			if (adapter instanceof AdapterUpdateRFValueOnRFDefModif) {
				AdapterUpdateRFValueOnRFDefModif curAdapter = (AdapterUpdateRFValueOnRFDefModif) adapter;
				if (curAdapter.getBlockInMsg() == blockInMsg && curAdapter.getReusedFieldDef() == reusedFieldDef) {
					return curAdapter;
				}
			}
		}
		return null;
	}

	/**
	 * Collects the message fields, across all blocks that reuse the definition's containing
	 * ReusedBlock, whose full qualified id equals that of some adapter's message field; a field is
	 * added once per matching adapter, and a definition not held by a ReusedBlock gives an empty
	 * list.
	 */
	public static List<ReusedField> getReusedField(Field reusedFieldDef) {
		List<ReusedField> result = new ArrayList<>();
		if (reusedFieldDef.eContainer() instanceof ReusedBlock) {
			ReusedBlock resuedBlock = (ReusedBlock) reusedFieldDef.eContainer();
			for (Block block : resuedBlock.getReusingBlocks()) {
				for (ReusedField reusedField : block.getReusedFields()) {
					for (Adapter adapter : reusedFieldDef.eAdapters()) {
						if (adapter instanceof AdapterUpdateRFValueOnRFDefModif) {
							AdapterUpdateRFValueOnRFDefModif curAdapter = (AdapterUpdateRFValueOnRFDefModif) adapter;
							if (curAdapter.getReusedFieldInMsg().getFullQualifiedId()
									.equals(reusedField.getFullQualifiedId())) {
								result.add(reusedField);
							}
						}
					}
				}
			}
			return result;
		}
		return result;
	}

	/**
	 * Gets all adapters of this type registered on the given reused field definition.
	 * 
	 * @param reusedFieldDef
	 */
	public static List<AdapterUpdateRFValueOnRFDefModif> getAdapters(Field reusedFieldDef) {
		List<AdapterUpdateRFValueOnRFDefModif> result = new ArrayList<>();
		for (Adapter adapter : reusedFieldDef.eAdapters()) {
			if (adapter instanceof AdapterUpdateRFValueOnRFDefModif) {
				AdapterUpdateRFValueOnRFDefModif curAdapter = (AdapterUpdateRFValueOnRFDefModif) adapter;
				if (curAdapter.getReusedFieldDef() == reusedFieldDef) {
					result.add(curAdapter);
				}
			}
		}
		return result;
	}

	/**
	 * The adapter is built before the null check, so a null definition or message field yields an
	 * adapter that is simply never registered.
	 */
	public static void adapt(Block blockInMsg, ReusedField reusedFieldInMsg, Field reusedFieldDef) {
		AdapterUpdateRFValueOnRFDefModif newAdapter = new AdapterUpdateRFValueOnRFDefModif(blockInMsg, reusedFieldInMsg,
				reusedFieldDef);
		if (reusedFieldInMsg != null && reusedFieldDef != null && couldAddAdapter(reusedFieldInMsg, reusedFieldDef)) {
			reusedFieldDef.eAdapters().add(newAdapter);
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (getTarget() instanceof ReusedField) {
			ReusedField reusedField = (ReusedField) getTarget();
			if (notification.getEventType() == Notification.SET) {
				// Feature IDs are taken relative to Field, so the cases match the definition's own
				// features; events other than SET, such as UNSET, are ignored.
				switch (notification.getFeatureID(Field.class)) {
				case SaturnePackage.FIELD__NAME: {
					reusedField.setName(notification.getNewStringValue());
					break;
				}
				case SaturnePackage.FIELD__DESCRIPTION: {
					reusedField.setDescription(notification.getNewStringValue());
					break;
				}
				case SaturnePackage.FIELD__COMMENT: {
					reusedField.setComment(notification.getNewStringValue());
					break;
				}
				case SaturnePackage.FIELD__ID: {
					reusedField.setId(notification.getNewStringValue());
					break;
				}
				case SaturnePackage.FIELD__USAGE: {
					reusedField.setUsage((UsageType) notification.getNewValue());
					break;
				}
				case SaturnePackage.FIELD__DATA_TYPE: {
					reusedField.setDataType((DataType) notification.getNewValue());
					break;
				}
				default:
					break;
				}
			}
		}
	}

	@Override
	public Notifier getTarget() {
		return this.reusedFieldInMsg;
	}

	/**
	 * Ignoring the target means the copies always go to the message field, even though EMF calls
	 * this with the definition when the adapter is added to its eAdapters.
	 */
	@Override
	public void setTarget(Notifier newTarget) {
		// The target is always the reused field in the message.
	}

	/**
	 * Returning false means type-based lookups that consult isAdapterForType never pick this
	 * adapter; the static finders above match it by instanceof instead.
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		return false;
	}

	public ReusedField getReusedFieldInMsg() {
		return reusedFieldInMsg;
	}

	public Block getBlockInMsg() {
		return blockInMsg;
	}

	public Field getReusedFieldDef() {
		return reusedFieldDef;
	}

}
