package fr.brisalor.autocontrol.rcp;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The Class Perspective, the initial perspective of the application window; it holds no view.
 */
public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		// The editor area is hidden, so the page starts with nothing in it.
		layout.setEditorAreaVisible(false);
	}
}
