/*
 * Builds tree nodes for a BoundRefinement, the lower or upper bound inside a BlockRefinement.
 * Children come from the generic EObject helper. The parent node is the enclosing refinement shown
 * under its refined block. Refresh is handed to the BlockRefinement helper, so a bound change
 * redraws the block and its refinement, since a bound of 0 can hide the block's content. No node
 * is offered for selection.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperBoundRefinement extends AbstractContentHelper<BoundRefinement> {
	
	private IContentHelper<EObject> contentHelperEObject;
	
	private IContentHelper<BlockRefinement> contentHelperBlockRefinement;

	public ContentHelperBoundRefinement(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory){
		super(adapteursMap, saturneFactory);
		this.contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
		// Reuses the refinement helper's refresh logic instead of repeating it; both nested
		// helpers receive the same adapter map.
		this.contentHelperBlockRefinement = new ContentHelperBlockRefinement(adapteursMap, saturneFactory);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getChildrenElt(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public List<Object> getChildrenElt(BoundRefinement inputElt,
			MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getParent(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public MessageTreeObject getParent(BoundRefinement boundRefinement,
			MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null ;
		Object parent = boundRefinement.eContainer();		
		Declaration declaration=currentMessageTreeObject.getDeclaration();
		// A bound held by anything other than a BlockRefinement has no parent node here.
		if((parent != null) && (parent instanceof BlockRefinement)){	
			returnMsg=new MessageTreeObject(parent, declaration, ((BlockRefinement)parent).getBlock());
		}
		return returnMsg;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectsToRefresh(java.lang.Object, org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(BoundRefinement boundRef,
			Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<MessageTreeObject>();
		EObject container=boundRef.eContainer();
		if(container instanceof BlockRefinement){
			// The refinement's rule applies: refresh happens only when that refinement is held by
			// a Declaration and has a block.
			resultList.addAll(contentHelperBlockRefinement.getObjectsToRefresh((BlockRefinement)container, notification));
		}
		return resultList;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectToSelect(java.lang.Object)
	 */
	@Override
	public MessageTreeObject getObjectToSelect(BoundRefinement inputElt) {
		// Always null, so selecting a bound refinement selects no tree row through this helper.
		return null;
	}

}
