/*
 * Generic fallback for the message tree. An EObject has no children, nothing to refresh and
 * nothing to select, and its parent is its EMF container. Other helpers delegate their children
 * lookup to it.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

/**
 * Permet la gestion de l'affichage de l'arbre des EObject
 *
 */
public class ContentHelperEObject extends AbstractContentHelper<EObject> {

	public ContentHelperEObject(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
	}
	@Override
	public List<Object> getChildrenElt(final EObject inputElt, final MessageTreeObject currentMessageTreeObject,final boolean registerAdapter) {
		// A new empty list on each call, so no child entries are produced.
		List<Object> result=new ArrayList<>();
		return result;
	}
	@Override
	public MessageTreeObject getParent(final EObject eObject, final MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		EObject parent=  eObject.eContainer();
		// The current node's declaration is carried up unchanged, and the parent entry uses the
		// container's own container as its third argument. An object with no container gives null.
		Declaration declaration = currentMessageTreeObject.getDeclaration();
		if (parent!=null)
		{
			returnMsg =new MessageTreeObject(
					parent,
					declaration, 
					parent.eContainer()
					);
		}
		return returnMsg;
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(final EObject inputElt, final Notification notification) {
		// A new empty list on each call: no tree entry is refreshed.
		List<MessageTreeObject> result=new ArrayList<>();
		return result;
	}
	/**
	 * Non implémentée
	 */
	@Override
	public MessageTreeObject getObjectToSelect(EObject inputElt) {
		return null;
	}

}
