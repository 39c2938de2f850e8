/*
 * Presents the set of reusable blocks as one tree node whose children are its blocks. Parent,
 * refresh and selection all wrap elements relative to the set's EMF container. Refresh returns
 * exactly one node, for the set itself, whatever the notification.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperReusedBlockSet extends AbstractContentHelper<ReusedBlockSet> {

	public ContentHelperReusedBlockSet(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory) {
		
		super(adapteursMap, saturneFactory);
	}

	@Override
	public  List<Object>  getChildrenElt(ReusedBlockSet inputElt,
			MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {

		List<Object> result = new ArrayList<Object>();
		MessageTreeObject obj;

		// Each block node carries the set as its container. Blocks are passed to registerAdapter
		// with the caller's flag, in the set's order.
		for (ReusedBlock child : inputElt.getReusedBlocks()) {
			obj = new MessageTreeObject(child, null, inputElt);
			result.add(obj);
			this.registerAdapter((EObject)obj.getElement(), registerAdapter);
		}
		return result;
	}

	@Override
	public MessageTreeObject getParent(ReusedBlockSet inputElt,
			MessageTreeObject currentMessageTreeObject) {
		
		MessageTreeObject returnMsg = null;
		EObject parent = null;

		// A set without an EMF container has no tree parent, so null is returned.
		parent = inputElt.eContainer();

		if (parent != null) {
			returnMsg = new MessageTreeObject(parent, null, parent);
		}

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			ReusedBlockSet inputElt, Notification notification) {
		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();
		// The container may be null. The node is still created with it as the container argument.
		EObject parent = inputElt.eContainer();
		resultList.add(new MessageTreeObject(inputElt, null, parent));
		return resultList;
	}

	@Override
	public MessageTreeObject getObjectToSelect(ReusedBlockSet inputElt) {
		MessageTreeObject result = null;

		EObject parent = inputElt.eContainer();
		result = new MessageTreeObject(inputElt, null, parent);

		return result;
	}
}
