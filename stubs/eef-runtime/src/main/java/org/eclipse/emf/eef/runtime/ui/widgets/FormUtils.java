// Stand-in replacement of the EEF runtime for this project: form widgets of the parts.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Form widgets of the parts.
 */
public class FormUtils {

	/**
	 * Creates a help button with the form toolkit, as SWTUtils.createHelpButton does.
	 * 
	 * @param helpID a context help identifier (unused when null)
	 */
	public static Control createHelpButton(FormToolkit toolkit, Composite parent, String helpMessage, String helpID) {
		Button button = toolkit.createButton(parent, "", SWT.PUSH | SWT.FLAT); //$NON-NLS-1$
		SWTUtils.configureHelpButton(button, helpMessage);
		return button;
	}

}
