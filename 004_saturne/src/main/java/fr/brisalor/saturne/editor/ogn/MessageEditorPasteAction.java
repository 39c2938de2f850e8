/*
 * Before the EMF PasteAction checks the selection, each MessageTreeObject is replaced by its
 * wrapped element, so the paste target is the model object shown in the node. Other objects pass
 * through unchanged, in selection order.
 */
package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.editor.MessageTreeObject;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.edit.ui.action.PasteAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Coller un objet.
 */
public class MessageEditorPasteAction extends PasteAction {
	/**
	 * @see org.eclipse.emf.edit.ui.action.PasteAction#updateSelection(org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public boolean updateSelection(IStructuredSelection selection) {
		Collection<Object> eObjectCollection = new ArrayList<Object>();
		for (Object object : selection.toList()) {
			if (object instanceof MessageTreeObject) {
				MessageTreeObject messageTreeObject = (MessageTreeObject) object;
				// The node's declaration plays no part in choosing the target.
				eObjectCollection.add(messageTreeObject.getElement());
			} else {
				eObjectCollection.add(object);
			}
		}
		IStructuredSelection eObjselection = new StructuredSelection(eObjectCollection.toArray());
		return super.updateSelection(eObjselection);
	}
}
