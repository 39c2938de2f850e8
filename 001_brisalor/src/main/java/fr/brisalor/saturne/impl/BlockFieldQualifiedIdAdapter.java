package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

public class BlockFieldQualifiedIdAdapter extends AdapterImpl {
	@Override
	public boolean isAdapterForType(Object type) {
		// Adapter lookups find this adapter only when keyed by SaturnePackageImpl.class.
		if (type == SaturnePackageImpl.class) {
			return true;
		}
		return false;
	}
	
	@Override
	public void notifyChanged(Notification msg) {
		// Only changes to the qualified ID clear the fields' cached full IDs; the target must be a
		// Block, or the cast fails.
		if (msg.getFeature() != null && msg.getFeature().equals(SaturnePackage.Literals.ID_QUALIFIED_ELEMENT__ID)) {
			// Clear the cached full qualified IDs of the block's fields when the ID changes, so they get recomputed
			for (Field field : ((Block)this.getTarget()).getChildrenFields()) {
				((FieldImpl)field).clearFullQualifiedId();
			}
		}
		super.notifyChanged(msg);
	}
}
