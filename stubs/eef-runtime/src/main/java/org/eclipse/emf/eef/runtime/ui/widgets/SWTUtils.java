// Stand-in replacement of the EEF runtime for this project: SWT widgets of the parts.
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * SWT widgets of the parts.
 */
public class SWTUtils {

	/**
	 * Creates a help button: its tooltip is the help text, pressing it shows the text. The button is
	 * made even when there is no help, so that the editors stay aligned, but is then disabled.
	 * 
	 * @param helpID a context help identifier (unused when null)
	 */
	public static Control createHelpButton(Composite parent, String helpMessage, String helpID) {
		Button button = new Button(parent, SWT.PUSH | SWT.FLAT);
		configureHelpButton(button, helpMessage);
		return button;
	}

	static void configureHelpButton(final Button button, final String helpMessage) {
		button.setText("?"); //$NON-NLS-1$
		boolean hasHelp = helpMessage != null && !helpMessage.isEmpty();
		button.setEnabled(hasHelp);
		if (hasHelp) {
			button.setToolTipText(helpMessage);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					MessageDialog.openInformation(button.getShell(), "Help", helpMessage); //$NON-NLS-1$
				}
			});
		}
	}

	/**
	 * Creates a text that scrolls its content: a multi-line text gets a vertical scroll bar.
	 */
	public static Text createScrollableText(Composite parent, int style) {
		int scroll = (style & SWT.MULTI) != 0 ? SWT.V_SCROLL : SWT.NONE;
		return new Text(parent, style | scroll);
	}

}
