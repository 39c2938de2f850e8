/*
 * Places a message under its standard in the tree. Children and selection come from the generic
 * EObject helper. Parent and refresh both resolve to a root-level node for the message's standard,
 * so any change to a message refreshes the standard node whatever the notification says.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperMessage extends AbstractContentHelper<Message> {

	private IContentHelper<EObject> contentHelperEObject;

	public ContentHelperMessage(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory) {
		
		super(adapteursMap, saturneFactory);
		contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
	}

	@Override
	public List<Object> getChildrenElt(Message inputElt,
			MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {
			
		return contentHelperEObject.getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	@Override
	public MessageTreeObject getParent(Message message,	MessageTreeObject currentMessageTreeObject) {

		
		MessageTreeObject returnMsg = null;
		Object parent = null;

		parent = getStandard(message);

		if (parent != null) {
			// The standard node carries no declaration and no container, the same form the
			// standard helper uses for its own node.
			returnMsg = new MessageTreeObject(parent, null, null);
		}

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			Message message, Notification notification) {

		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();

		// The notification is not inspected. The list is empty only when no standard is found for
		// the message.
		Standard std = getStandard(message);
		if (std != null) {
			resultList.add(new MessageTreeObject(std, null, null));
		}

		return resultList;
	}

	@Override
	public MessageTreeObject getObjectToSelect(Message inputElt) {

		return contentHelperEObject.getObjectToSelect(inputElt);
	}

}
