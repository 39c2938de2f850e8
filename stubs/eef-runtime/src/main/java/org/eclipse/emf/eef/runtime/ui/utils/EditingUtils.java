// Stand-in replacement of the EEF runtime for this project: tags the widgets of the editors.
package org.eclipse.emf.eef.runtime.ui.utils;

import org.eclipse.swt.widgets.Control;

/**
 * Tags a widget with the key of its editor (data "eef.id") and the kind of editor (data
 * "eef.type"), so that it can be found by them.
 */
public class EditingUtils {

	private static final String ID = "eef.id"; //$NON-NLS-1$

	private static final String EEF_TYPE = "eef.type"; //$NON-NLS-1$

	/**
	 * Tags the widget with the key of its editor.
	 */
	public static void setID(Control widget, Object id) {
		if (widget != null) {
			widget.setData(ID, id);
		}
	}

	/**
	 * Tags the widget with the kind of its editor.
	 */
	public static void setEEFtype(Control widget, String type) {
		if (widget != null) {
			widget.setData(EEF_TYPE, type);
		}
	}

}
