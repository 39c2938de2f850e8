package fr.brisalor.saturne.utils;

import java.util.Collection;

import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;
import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Content provider of a table whose input is the EEFEditorSettings of a many-valued feature reached
 * through a reference (the fields or children of the block a refinement refines): the rows are the
 * values of that feature.
 */
public class SaturneEEFEditorContentProvider implements IStructuredContentProvider {

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {
		// Any other input yields an empty table, never null.
		if (inputElement instanceof EEFEditorSettingsBuilder.EEFEditorSettingsImpl) {
			Object value = ((EEFEditorSettingsBuilder.EEFEditorSettingsImpl) inputElement).getValue();
			if (value instanceof Collection<?>) {
				return ((Collection<?>) value).toArray();
			}
		}
		// A settings value that is null or not a collection also gives an empty table.
		return new Object[0];
	}

}
