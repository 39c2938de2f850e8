// Stand-in replacement of the EEF runtime for this project: an undoable command made of recorded model changes.
package org.eclipse.emf.eef.runtime.impl.command;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * A command whose execute() changes the model and stores the recorded changes in description; undo
 * and redo apply and reverse them.
 */
public abstract class StandardEditingCommand extends AbstractCommand {

	/**
	 * The changes made by execute(), set by execute().
	 */
	protected ChangeDescription description;

	/**
	 * The context the command edits in.
	 */
	protected PropertiesEditingContext context;

	/**
	 * @param context the context the command edits in
	 */
	public StandardEditingCommand(PropertiesEditingContext context) {
		super("Edit properties"); //$NON-NLS-1$
		this.context = context;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean prepare() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUndo() {
		return description != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void undo() {
		description.applyAndReverse();
	}

	/**
	 * {@inheritDoc}
	 */
	public void redo() {
		description.applyAndReverse();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<?> getAffectedObjects() {
		return context.getEObject() != null ? Collections.singleton(context.getEObject()) : Collections.emptyList();
	}

}
