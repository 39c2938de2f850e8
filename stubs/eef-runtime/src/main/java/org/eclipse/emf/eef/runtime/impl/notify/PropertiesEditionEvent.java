// Stand-in replacement of the EEF runtime for this project: the edit event parts send.
package org.eclipse.emf.eef.runtime.impl.notify;

import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;

/**
 * An edit event. For a MOVE the parts pass the moved element as old value and the new index as new
 * value: the event then reports the element as its new value and the index as its new index.
 */
public class PropertiesEditionEvent implements IPropertiesEditionEvent {

	private final Object affectedEditor;

	private final int kind;

	private final Object newValue;

	private final int newIndex;

	/**
	 * @param source the part sending the event
	 * @param affectedEditor the key of the edited editor
	 * @param state CHANGE, COMMIT or FOCUS_CHANGED
	 * @param kind the kind of the edit
	 * @param oldValue the old value (the moved element for a MOVE)
	 * @param newValue the new value (the new index for a MOVE)
	 */
	public PropertiesEditionEvent(Object source, Object affectedEditor, int state, int kind, Object oldValue, Object newValue) {
		// This stub drops the source, state and old value; EEF's class keeps and returns them.
		this.affectedEditor = affectedEditor;
		this.kind = kind;
		if (kind == MOVE && newValue instanceof Integer) {
			this.newValue = oldValue;
			this.newIndex = (Integer) newValue;
		} else {
			this.newValue = newValue;
			this.newIndex = -1;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getAffectedEditor() {
		return affectedEditor;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getKind() {
		return kind;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getNewValue() {
		return newValue;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getNewIndex() {
		return newIndex;
	}

}
