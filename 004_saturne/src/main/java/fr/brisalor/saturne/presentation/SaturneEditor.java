/*
 * Builds the editor's only contributed page, a tree master-detail form over the editing domain's
 * resource set. The page relays its tree selection to the editor and sorts alphabetically unless a
 * comparator already exists. If adding the page fails, the error is logged instead of thrown.
 */
package fr.brisalor.saturne.presentation;

import fr.brisalor.saturne.utils.SaturneEditorUtils;

import org.eclipse.emf.eef.runtime.ui.EEFExtendedRuntime;
import org.eclipse.emf.eef.runtime.ui.editor.InteractiveEEFEditor;
import org.eclipse.emf.eef.runtime.ui.editors.pages.tree.EEFTreeMDFormPage;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PartInitException;

/**
 * The Class SaturneEditor.
 */
public class SaturneEditor extends InteractiveEEFEditor {

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.eef.runtime.ui.editor.InteractiveEEFEditor#contributePages()
	 */
	@Override
	protected void contributePages() {
		try {
			// The whole resource set, not one resource, is the page input, so every loaded
			// resource appears in the tree.
			Object input = getEditingDomain().getResourceSet();

			EEFTreeMDFormPage page = new EEFTreeMDFormPage(this, "main") {
				/*
				 * (non-Javadoc)
				 * @see org.eclipse.emf.eef.runtime.ui.editors.pages.tree.EEFTreeMDFormPage#createPartControl(org.eclipse.swt.widgets.Composite)
				 */
				@Override
				public void createPartControl(Composite parent) {
					// The superclass builds the controls first; the viewer used next is only
					// reached after this call.
					super.createPartControl(parent);

					getModelViewer().addSelectionChangedListener(new ISelectionChangedListener() {
						public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
							// Makes the tree's selection the editor's own selection.
							SaturneEditor.this.setSelection(selectionChangedEvent.getSelection());
						}
					});

					addSorter();
				}

				/**
				 * Add an alphabetical sorter to the viewer if none is set.
				 */
				private void addSorter() {
					ViewerComparator sorter = getModelViewer().getComparator();
					// An existing comparator is kept; the alphabetical sorter only fills its
					// absence.
					if (sorter == null) {
						SaturneEditorUtils utils = new SaturneEditorUtils();
						getModelViewer().setComparator(
								utils.getAlphabeticalSorter()
						);
					}
				}
			};
			
			page.setInitialMasterPartToolBarVisibility(false);
			
			page.setAdapterFactory(adapterFactory);
			page.setEditingDomain(editingDomain);
			page.setInput(input);
			addPage(page);
		} catch (PartInitException e) {
			// On failure the editor ends up without this page.
			EEFExtendedRuntime.getPlugin().log(e);
		}
	}
}
