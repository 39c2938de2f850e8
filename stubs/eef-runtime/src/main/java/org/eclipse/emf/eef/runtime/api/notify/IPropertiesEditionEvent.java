// Stand-in replacement of the EEF runtime for this project: an edit reported by a part to its component.
package org.eclipse.emf.eef.runtime.api.notify;

/**
 * An edit made in a properties part. The state tells how far the edit went (CHANGE while typing,
 * COMMIT when the value is validated by the user, FOCUS_CHANGED for focus moves); the kind tells what
 * happened to the value (SET, ADD, REMOVE, MOVE, EDIT, SELECTION_CHANGED, FOCUS_GAINED, FOCUS_LOST).
 * The kinds SET, ADD, REMOVE and MOVE have the values of the EMF notification event types.
 */
public interface IPropertiesEditionEvent {

	/** State: the value is being changed. */
	int CHANGE = 0;

	/** State: the value is committed. */
	int COMMIT = 1;

	/** State: the focus moved. */
	int FOCUS_CHANGED = 10;

	/** Kind: the value is set. */
	int SET = 1;

	/** Kind: an element is added (or is to be created when the new value is null). */
	int ADD = 3;

	/** Kind: an element is removed. */
	int REMOVE = 4;

	/** Kind: an element is moved to the new index. */
	int MOVE = 7;

	/** Kind: an element is selected. */
	int SELECTION_CHANGED = 8;

	/** Kind: an element is to be edited. */
	int EDIT = 9;

	/** Kind: the editor lost the focus. */
	int FOCUS_LOST = 11;

	/** Kind: the editor gained the focus. */
	int FOCUS_GAINED = 12;

	/** Kind: same as FOCUS_LOST. */
	int FOCUS_OUT = FOCUS_LOST;

	/** Kind: same as FOCUS_GAINED. */
	int FOCUS_IN = FOCUS_GAINED;

	/**
	 * @return the key of the editor that was edited
	 */
	Object getAffectedEditor();

	/**
	 * @return the kind of the edit
	 */
	int getKind();

	/**
	 * @return the new value, or the moved element for a MOVE
	 */
	Object getNewValue();

	/**
	 * @return the new index of a moved element, -1 when the edit is not a MOVE
	 */
	int getNewIndex();

}
