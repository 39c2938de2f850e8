// Stand-in replacement of the EEF runtime for this project: gives the elements of a reference editor's settings.
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import java.util.Collection;

import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Gives the elements of a reference editor: the value of its settings (a list or a single object),
 * or the elements of a collection or an array.
 */
public class ReferencesTableContentProvider implements IStructuredContentProvider {

	/**
	 * {@inheritDoc}
	 */
	public Object[] getElements(Object inputElement) {
		Object value = inputElement instanceof EEFEditorSettings ? ((EEFEditorSettings) inputElement).getValue() : inputElement;
		if (value instanceof Collection<?>) {
			return ((Collection<?>) value).toArray();
		}
		if (value instanceof Object[]) {
			return (Object[]) value;
		}
		return value != null ? new Object[] {value} : new Object[0];
	}

}
