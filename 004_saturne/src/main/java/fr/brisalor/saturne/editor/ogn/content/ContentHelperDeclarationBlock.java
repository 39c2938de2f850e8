/*
 * Builds the tree entries for a DeclarationBlock. Its children are, in order, the current node's
 * declaration when there is one, each child field and then each child block, all tied to that
 * declaration and the block. Refreshing yields one block entry per declaration of the owning
 * standard, and selection picks the first declaration. Parent lookup goes to the block helper from
 * the shared ContentTypeFactory, so that factory must supply it before getParent is called.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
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

public class ContentHelperDeclarationBlock extends AbstractContentHelper<DeclarationBlock> {

	/**
	 * Shared factory giving access to the other helpers; here it is used only to reach the block
	 * helper.
	 */
	private ContentTypeFactory contentTypeFactory;

	public ContentHelperDeclarationBlock(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory, ContentTypeFactory contentTypeFactory) {
		super(adapteursMap, saturneFactory);
		this.contentTypeFactory=contentTypeFactory;
	}
	@Override
	public List<Object> getChildrenElt(final DeclarationBlock declarationBlock,	final MessageTreeObject currentMessageTreeObject,final boolean registerAdapter) {
		List<Object> result=new ArrayList<>();
		EList<Field> fields = declarationBlock.getChildrenFields();
		EList<Block> blocks = declarationBlock.getChildrenBlocks();
		// The declaration comes from the current tree node, so the same block yields different
		// children per declaration. With no declaration, the declaration entry is left out and the
		// field and block entries carry a null declaration.
		Declaration declaration = currentMessageTreeObject.getDeclaration();
		if (declaration!=null)
		{
			result.add(new MessageTreeObject(declaration,declaration,declarationBlock));
		}
		for (Field field : fields) 
		{
			result.add(new MessageTreeObject(field,declaration,declarationBlock));
		}
		for (Block block : blocks) 
		{
			result.add(new MessageTreeObject(block,declaration,declarationBlock));
		}
		// Adapters are registered only after the list is complete, on each entry whose element is
		// an EObject, passing the caller's flag through.
		for (Object obj : result) 
		{
			if (obj instanceof MessageTreeObject){
				if (((MessageTreeObject)obj).getElement() instanceof EObject){
					registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter); 
				}
			}
		}
		
		
		return result;
	}
	@Override
	public MessageTreeObject getParent(DeclarationBlock declarationBlock, MessageTreeObject currentMessageTreeObject) {
		return contentTypeFactory.getBlockHelper().getParent(declarationBlock, currentMessageTreeObject);
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(	DeclarationBlock declarationBlock, Notification notification) {
		List<MessageTreeObject> resultList = new ArrayList<>();
		// A block with no standard, or whose standard returns a null declaration list, yields an
		// empty list.
		Standard std = getStandard(declarationBlock);
		List<Declaration> declarations=null;
		if (std!=null)
		{
			declarations = std.getDeclarations();
		}
		if (declarations!=null)
		{
			for (Declaration decl : declarations) 
			{
				// One entry per declaration, for example declarations A and B give two block
				// entries, one under A and one under B, both with the block's container.
				resultList.add(new MessageTreeObject(
						declarationBlock, 
						decl, 
						declarationBlock.eContainer()
						));
			}
		}
		return resultList;
	}
	@Override
	public MessageTreeObject getObjectToSelect(DeclarationBlock declarationBlock) {
		
		MessageTreeObject result = null;
		Standard std = getStandard(declarationBlock);
		// Only the first declaration is used; with no standard or an empty declaration list the
		// method returns null.
		if (std!=null && !std.getDeclarations().isEmpty())
		{
			result=new MessageTreeObject(declarationBlock, std.getDeclarations().get(0), declarationBlock.eContainer());
		}
		return result;
	}

}
