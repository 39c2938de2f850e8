/*
 * Before the EMF CopyAction checks the selection, each MessageTreeObject is replaced by its
 * wrapped element, so enablement and copied content concern model objects. Other selected objects
 * pass through unchanged, and the selection order is kept.
 */
package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.editor.MessageTreeObject;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.edit.ui.action.CopyAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Copier un objet de type MessageTree.
 */
public class MessageEditorCopyAction extends CopyAction{
	/**
	 * @see org.eclipse.emf.edit.ui.action.CopyAction#updateSelection(org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public boolean updateSelection(IStructuredSelection selection) {
		final Collection<Object> eObjectCollection = new ArrayList<Object>();
		for (Object object : selection.toList()) {
			if (object instanceof MessageTreeObject) {
				final MessageTreeObject messageTreeObject = (MessageTreeObject) object;
				// The node's declaration is dropped; only the element is copied.
				eObjectCollection.add(messageTreeObject.getElement());
			} else {
				eObjectCollection.add(object);
			}
		}
		final IStructuredSelection eObjselection = new StructuredSelection(eObjectCollection.toArray());
		return super.updateSelection(eObjselection);
	}
}
