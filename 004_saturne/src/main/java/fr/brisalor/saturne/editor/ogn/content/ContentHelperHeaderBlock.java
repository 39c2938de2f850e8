/*
 * Builds the header block's subtree: first the ordinary block children from the block helper, then
 * one declaration-block node for each declaration of the standard. Parent and selection are
 * anchored on the owning standard. Refresh is delegated entirely to the block helper.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperHeaderBlock extends AbstractContentHelper<HeaderBlock> {

	private IContentHelper<Block> contentHelperBlock;

	public ContentHelperHeaderBlock(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory) {
		
		super(adapteursMap, saturneFactory);
		contentHelperBlock = new ContentHelperBlock(adapteursMap, saturneFactory);
	}

	@Override
	public List<Object> getChildrenElt(HeaderBlock headerBlock,
			MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {

		List<Object> result = new ArrayList<Object>();

		// Block children come first, so the declaration-block nodes always follow the ordinary
		// block content.
		result.addAll(contentHelperBlock.getChildrenElt(headerBlock, currentMessageTreeObject, registerAdapter));

		Standard standard = getStandard(headerBlock);

		// Requires a standard for the header block, because its declarations are read before the
		// declaration block is checked.
		EList<Declaration> declarations = standard.getDeclarations();

		DeclarationBlock declarationBlock = headerBlock.getDeclarationBlock();

		if (declarationBlock != null) {
			this.registerAdapter(declarationBlock, registerAdapter);
			for (Declaration decl : declarations) {
				// The same declaration block yields one node per declaration. For example, two
				// declarations give two nodes that differ only in their declaration.
				result.add(new MessageTreeObject(declarationBlock, decl, headerBlock));
			}
		}
		
		// Every wrapped EObject in the result, including those returned by the block helper, is
		// passed to registerAdapter with the caller's flag. The declaration block is passed again
		// here.
		for (Object obj : result) {
			if (obj instanceof MessageTreeObject) {
				if (((MessageTreeObject)obj).getElement() instanceof EObject) {
					this.registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter);
				}
			}
		}
		
		return result;
	}

	@Override
	public MessageTreeObject getParent(HeaderBlock headerBlock,
			MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg = null;

		Object parent = getStandard(headerBlock);

		if (parent != null) {
			// The parent is the standard as a root-level node with no declaration or container. It
			// is null if no standard is found.
			returnMsg = new MessageTreeObject(parent, null, null);
		}

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(HeaderBlock inputElt, Notification notification) {
		return contentHelperBlock.getObjectsToRefresh(inputElt, notification);
	}

	@Override
	public MessageTreeObject getObjectToSelect(HeaderBlock inputElt) {
		Standard standard = getStandard(inputElt);
		return new MessageTreeObject(inputElt, null, standard);
	}

}
