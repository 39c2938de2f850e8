/*
 * Before the EMF CutAction checks the selection, each MessageTreeObject is replaced by its wrapped
 * element, so cutting acts on model objects rather than tree wrappers. Other selected objects pass
 * through unchanged, in selection order.
 */
package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.editor.MessageTreeObject;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.edit.ui.action.CutAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Classe de menu déroulant [couper].
 */
public class MessageEditorCutAction extends CutAction {
	/**
	 * Mise à jour des objet selectionnées (MessageTreeObject -> EObject).
	 */
	@Override
	public boolean updateSelection(IStructuredSelection selection) {
		final Collection<Object> eObjectCollection = new ArrayList<Object>();
		for (Object object : selection.toList()) {
			if (object instanceof MessageTreeObject) {
				final MessageTreeObject messageTreeObject = (MessageTreeObject) object;
				// The node's declaration plays no part in what gets cut.
				eObjectCollection.add(messageTreeObject.getElement());
			} else {
				eObjectCollection.add(object);
			}
		}
		final IStructuredSelection eObjselection = new StructuredSelection(eObjectCollection.toArray());
		return super.updateSelection(eObjselection);
	}
}
