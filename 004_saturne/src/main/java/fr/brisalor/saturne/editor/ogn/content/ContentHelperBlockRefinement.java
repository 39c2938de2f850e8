/*
 * Builds tree nodes for a BlockRefinement, the declaration-specific override of a block. Children
 * come from the generic EObject helper. The parent node is the refined block under the current
 * declaration. A refresh touches both the block row and the refinement row, because the refinement
 * changes how the block itself is shown.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperBlockRefinement extends AbstractContentHelper<BlockRefinement> {
	
	/**
	 * Built with the same adapter map and factory, so adapters it registers are tracked in that
	 * map.
	 */
	private IContentHelper<EObject> contentHelperEObject;

	public ContentHelperBlockRefinement(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory){
		super(adapteursMap, saturneFactory);
		contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getChildrenElt(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public List<Object> getChildrenElt(BlockRefinement inputElt, MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getParent(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public MessageTreeObject getParent(BlockRefinement blockRefinement,	MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null ;
		// The parent is the refined block, taken from the refinement's reference rather than its
		// container, and placed under the block's own container.
		EObject parent=blockRefinement.getBlock();		
		Declaration declaration=currentMessageTreeObject.getDeclaration();
		if(parent!=null){	
			returnMsg=new MessageTreeObject(parent, declaration, parent.eContainer());
		}
		return returnMsg;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectsToRefresh(java.lang.Object, org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(BlockRefinement blockRefinement, Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<MessageTreeObject>();
		EObject container=blockRefinement.eContainer();
		// Only refinements held directly by a Declaration are handled; any other container yields
		// an empty list, as does a refinement with no block.
		if(container instanceof Declaration){
			Declaration declaration=(Declaration)container;
			Block block=blockRefinement.getBlock();
			if(block!=null){
				// Both rows are needed: the block's visibility and children depend on the
				// refinement, and the refinement row sits beneath the block.
				resultList.add(new MessageTreeObject(block, declaration, block.eContainer()));
				resultList.add(new MessageTreeObject(blockRefinement, declaration, block));
			}

		}

		return resultList;

	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectToSelect(java.lang.Object)
	 */
	@Override
	public MessageTreeObject getObjectToSelect(BlockRefinement blockRefinement) {
		// Assumes the refinement's container is a Declaration, as in getObjectsToRefresh; the node
		// is placed under the refined block.
		Declaration declaration=(Declaration)blockRefinement.eContainer();
		MessageTreeObject result = new MessageTreeObject(blockRefinement, declaration, blockRefinement.getBlock());
		return result;
	}

}
