/*
 * Builds tree nodes for a BindingSet: each binding becomes a child node with no declaration and
 * the set as its parent element, and the set's container is used as its parent node. Refresh and
 * selection both yield a single node for the set itself, placed under its container. No
 * declaration is carried through any of these nodes.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperBindingSet  extends AbstractContentHelper<BindingSet> {

	public ContentHelperBindingSet(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getChildrenElt(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public List<Object> getChildrenElt(BindingSet inputElt, MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		List<Object> result= new ArrayList<Object>();

		// Bindings are kept in their model order, and each binding gets an adapter when
		// registration is requested.
		for(AbstractBinding binding : inputElt.getBindings()){
			MessageTreeObject obj=new MessageTreeObject(binding, null, inputElt);
			result.add(obj);
			registerAdapter((EObject)obj.getElement(), registerAdapter);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getParent(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public MessageTreeObject getParent(BindingSet inputElt,	MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		EObject parent=inputElt.eContainer();
		if(parent!=null){	
			// The container is passed both as the element and as its own parent element.
			returnMsg=new MessageTreeObject(parent, null, parent);
		}
		return returnMsg;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectsToRefresh(java.lang.Object, org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(BindingSet inputElt,	Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<MessageTreeObject>();		
		EObject parent=inputElt.eContainer();
		// Only the set's own row is refreshed; binding rows are rebuilt through getChildrenElt.
		resultList.add(new MessageTreeObject(inputElt, null,	parent));
		return resultList;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectToSelect(java.lang.Object)
	 */
	@Override
	public MessageTreeObject getObjectToSelect(BindingSet inputElt) {
		
		MessageTreeObject result = null;
        
		EObject parent=inputElt.eContainer();
		// The node has no declaration, matching the nodes built by getChildrenElt.
		result = new MessageTreeObject(inputElt, null, parent);
        
        return result;
	}
	
}
