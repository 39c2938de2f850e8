/*
 * Handles reusable blocks in the tree. Children are the block's fields. Parents are found by
 * climbing EMF containers, with the standard as a fallback. A change refreshes both the block
 * itself and every block that reuses it, through the injected block helper.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperReusedBlock extends AbstractContentHelper<ReusedBlock> {

	ContentHelperBlock contentHelperBlock;

	public ContentHelperReusedBlock(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory, ContentHelperBlock contentHelperBlock) {
		super(adapteursMap, saturneFactory);
		this.contentHelperBlock = contentHelperBlock;
	}

	@Override
	public List<Object> getChildrenElt(ReusedBlock inputElt,
			MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {

		List<Object> result = new ArrayList<Object>();

		MessageTreeObject obj;

		// Each field is wrapped with the reused block as its container and passed to
		// registerAdapter with the caller's flag.
		for (Field field : inputElt.getFields()) {
			obj = new MessageTreeObject(field, null, inputElt);
			result.add(obj);
			this.registerAdapter((EObject)obj.getElement(), registerAdapter);
		}
		return result;
	}

	@Override
	public MessageTreeObject getParent(ReusedBlock inputElt,
			MessageTreeObject currentMessageTreeObject) {

		// The lookup climbs two steps. The node's element is the block's container, and its
		// container argument is that container's own parent. Each step falls back to the standard
		// when there is no eContainer.
		EObject parent = getParent(inputElt);
		EObject grandParent = getParent(parent);

		return new MessageTreeObject(parent, null, grandParent);
	}

	private EObject getParent(EObject	block) {

		EObject parent = null;

		if (block != null && block.eContainer() != null) {
			
			parent = block.eContainer();
		} else {
			parent = getStandard(block);
		}

		return parent;
	}


	@Override
	public List<MessageTreeObject> getObjectsToRefresh(ReusedBlock inputElt,	Notification notification) {

		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();

		// Option 1 : opening the block
		EObject parent = inputElt.eContainer();
		// The block's own node uses its EMF container directly, with no standard fallback.
		resultList.add(new MessageTreeObject(inputElt, null, parent));

		// Option 2 : opening all usages of the block
		for (Block reusingBlock : inputElt.getReusingBlocks()) {
			resultList.addAll(contentHelperBlock.getObjectsToRefresh(reusingBlock, notification));
		}
		return resultList;

	}

	@Override
	public MessageTreeObject getObjectToSelect(ReusedBlock inputElt) {
		MessageTreeObject result = null;

		EObject parent = inputElt.eContainer();
		result = new MessageTreeObject(inputElt, null, parent);

		return result;
	}
}
