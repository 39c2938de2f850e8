/*
 * Places a Declaration in the message tree. Children come from a generic EObject helper, which
 * returns an empty list. The parent, refresh and selection entries are built around the
 * declaration block that StandardUtil finds for the declaration's standard. Each returned
 * MessageTreeObject pairs an element with the declaration and an enclosing object.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;
import fr.brisalor.saturne.utils.StandardUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperDeclaration extends AbstractContentHelper<Declaration>  {

	/**
	 * Delegate built in the constructor over the same adapter map and factory; only getChildrenElt
	 * uses it.
	 */
	private IContentHelper<EObject> contentHelperEObject;
	private StandardUtil standardUtil;

	{
		// Instance initializer, so the utility exists before the constructor body and any method
		// call.
		standardUtil=new StandardUtil();
	}

	public ContentHelperDeclaration(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
		contentHelperEObject=new ContentHelperEObject(adapteursMap, saturneFactory);
	}
	@Override
	public List<Object> getChildrenElt(	Declaration inputElt,
			MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt,	currentMessageTreeObject,	registerAdapter);
	}
	@Override
	public MessageTreeObject getParent(Declaration declaration, MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		// The parent is the declaration block reached through the declaration's standard, with the
		// block's container as its third argument; when no block is found the method returns null.
		DeclarationBlock declarationBlock = standardUtil.getDeclarationBlock(standardUtil.getStandard(declaration));
		if (declarationBlock!=null)
		{
			returnMsg =new MessageTreeObject(
					standardUtil.getDeclarationBlock(standardUtil.getStandard(declaration)),
					declaration, declarationBlock.eContainer()
					);
		}
		return returnMsg;
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			Declaration declaration,
			Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<>();
		// When a block is found, the block entry is refreshed first. The declaration entry is then
		// added after it whether or not a block was found, carrying the block (possibly null) as
		// its third argument.
		DeclarationBlock declarationBlock = standardUtil.getDeclarationBlock(standardUtil.getStandard(declaration));
		if (declarationBlock!=null)
		{
			resultList.add(	
					new MessageTreeObject(
							standardUtil.getDeclarationBlock(standardUtil.getStandard(declaration)),
							declaration, declarationBlock.eContainer()
							)
					);
		}
		resultList.add(new MessageTreeObject(
				declaration, 
				declaration, declarationBlock)
				);
		return resultList;
	}
	@Override
	public MessageTreeObject getObjectToSelect( Declaration inputElt) {
		// Selection targets the declaration itself, paired with the block found through its
		// standard.
		DeclarationBlock declarationBlock = standardUtil.getDeclarationBlock(standardUtil.getStandard(inputElt));
		return new MessageTreeObject(
				inputElt,
				inputElt, declarationBlock
				);
	}

}
