package fr.brisalor.saturne.utils;

import java.lang.reflect.Field;

import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Table widget that applies an optional ViewerComparator to the parent's viewer each time input is
 * set.
 */
public class SaturneReferencesTable extends ReferencesTable {
	
	private ViewerComparator sorter;

	public SaturneReferencesTable(String labeltoDisplay, ReferencesTableListener referenceListener) {
		super(labeltoDisplay, referenceListener);
	}
	
	/**
	 * Takes effect only on the next setInput call. Null clears any sorting.
	 */
	public void addSorter(ViewerComparator sort) {
		sorter = sort;
	}

	@Override
	public void setInput(Object input) {
		// The parent sets up its input first, then the sorter is applied on top of it.
		super.setInput(input);
		try {
			// The parent's table viewer is private, so it is reached by reflection to apply the sorter
			Field tableViewerField = ReferencesTable.class.getDeclaredField("tableViewer");
			if (tableViewerField != null) {
				tableViewerField.setAccessible(true);
				// Skipped when the viewer is not yet created or not a TableViewer.
				if (tableViewerField.get(this) instanceof TableViewer) {
					TableViewer viewer = (TableViewer) tableViewerField.get(this);
					viewer.setComparator(sorter);
				}
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
