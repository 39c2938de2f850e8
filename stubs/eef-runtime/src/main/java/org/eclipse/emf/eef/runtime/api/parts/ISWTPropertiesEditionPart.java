// Stand-in replacement of the EEF runtime for this project: a part built with plain SWT widgets.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;

/**
 * A part whose widgets are plain SWT widgets.
 */
public interface ISWTPropertiesEditionPart extends IPropertiesEditionPart {

	/**
	 * Creates the part's widgets in the parent.
	 * 
	 * @return the top control of the part
	 */
	Composite createFigure(Composite parent);

	/**
	 * Creates the editors of the part in its view.
	 */
	void createControls(Composite view);

}
