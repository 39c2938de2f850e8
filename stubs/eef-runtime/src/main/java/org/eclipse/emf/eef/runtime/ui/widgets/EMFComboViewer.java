// Stand-in replacement of the EEF runtime for this project: a read-only combo of values.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A read-only combo viewer whose selection can be set from the model without notifying its
 * selection listeners.
 */
public class EMFComboViewer extends ComboViewer {

	private boolean modelUpdating;

	/**
	 * Creates a read-only combo in the parent.
	 */
	public EMFComboViewer(Composite parent) {
		super(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
	}

	/**
	 * Tags the combo with the key of its editor.
	 */
	public void setID(Object id) {
		EditingUtils.setID(getCombo(), id);
	}

	/**
	 * Selects the given value because the model holds it: the selection listeners are not told.
	 */
	public void modelUpdating(ISelection selection) {
		modelUpdating = true;
		try {
			setSelection(selection);
		} finally {
			modelUpdating = false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fireSelectionChanged(SelectionChangedEvent event) {
		if (!modelUpdating) {
			super.fireSelectionChanged(event);
		}
	}

	/**
	 * @return whether the combo is enabled
	 */
	public boolean isEnabled() {
		return getCombo().isEnabled();
	}

	/**
	 * Enables or disables the combo.
	 */
	public void setEnabled(boolean enabled) {
		getCombo().setEnabled(enabled);
	}

	/**
	 * Sets the tooltip of the combo.
	 */
	public void setToolTipText(String text) {
		getCombo().setToolTipText(text);
	}

}
