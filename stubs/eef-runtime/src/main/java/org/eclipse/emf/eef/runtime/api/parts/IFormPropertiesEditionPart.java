// Stand-in replacement of the EEF runtime for this project: a part built with a form toolkit.
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A part whose widgets are made by a form toolkit.
 */
public interface IFormPropertiesEditionPart extends IPropertiesEditionPart {

	/**
	 * Creates the part's widgets in the parent.
	 * 
	 * @return the top control of the part
	 */
	Composite createFigure(Composite parent, FormToolkit widgetFactory);

	/**
	 * Creates the editors of the part in its view.
	 */
	void createControls(FormToolkit widgetFactory, Composite view);

}
