// Stand-in replacement of the EEF runtime for this project: what the button of a reference editor does.
package org.eclipse.emf.eef.runtime.ui.widgets;

/**
 * What the button of a reference editor does.
 */
public enum ButtonsModeEnum {

	/** The button lets the user pick one of the existing values. */
	BROWSE

}
