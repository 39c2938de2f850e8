/*
 * Builds tree nodes for a Block as seen through the declaration held by the current node. Children
 * are, in order: the declaration's refinement of this block when present, then the block's fields
 * and non-declaration sub-blocks unless the block is forbidden, then its binding set. Parents
 * resolve to the containing Block or, at the top, to the Standard. For blocks inside a
 * DeclarationBlock, refresh and selection fan out over the Standard's declarations, since the same
 * block can appear once per declaration.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperBlock extends AbstractContentHelper<Block> {

	public ContentHelperBlock(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory){
		super(adapteursMap, saturneFactory);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getChildrenElt(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public List<Object> getChildrenElt(Block parentBlock,  MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		List<Object> result= new ArrayList<Object>();
		Declaration declaration=currentMessageTreeObject.getDeclaration();
		if((declaration!=null)&&(declaration.getKeyValues()!=null)){
			// Adapters on the declaration's key/value entries let value edits reach the tree while
			// this block is expanded.
			registerAdapterFieldToValueMap(declaration, registerAdapter);
		}

		BlockRefinement refinement=null;
		if(declaration!=null){
			refinement = declaration.getBlockRefinements().get(parentBlock);
		}

		// The refinement node is listed first, and its lower and upper bound objects get adapters,
		// so changing a bound notifies the tree.
		if(refinement!=null){
			result.add(new MessageTreeObject(refinement, declaration, parentBlock));
			BoundRefinement upperBoundRefinement = refinement.getUpperBound();
			registerAdapter(upperBoundRefinement, registerAdapter);
			BoundRefinement lowerBoundRefinement = refinement.getLowerBound();
			registerAdapter(lowerBoundRefinement, registerAdapter);
		}
		
		boolean forbbidenUsage = hasForbiddenUsage(refinement, parentBlock);

		// A forbidden block, or one with upper bound 0, still shows its refinement and binding
		// nodes but no fields or sub-blocks.
		result.addAll(computeMsgTreeObjList(parentBlock, declaration, forbbidenUsage));
		
		if(parentBlock.getBindings()!=null){
			result.add(new MessageTreeObject(parentBlock.getBindings(), null, parentBlock));
		}
		
		// Registers every child element in one pass, including fields, sub-blocks and the binding
		// set.
		for(Object obj:result){
			if((obj instanceof MessageTreeObject)&&(((MessageTreeObject)obj).getElement() instanceof EObject)){
				registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter);
			}
		}
		
		return result;
	}	

	/**
	 * Fields come before blocks; DeclarationBlock children are skipped here and returned as empty
	 * when forbbidenUsage is true.
	 */
	private List<Object> computeMsgTreeObjList(Block aBlock, Declaration declaration, boolean forbbidenUsage){
		List<Object> result= new ArrayList<Object>();
		if(!forbbidenUsage){
			EList<Field> fields=aBlock.getChildrenFields();
			EList<Block> blocks=aBlock.getChildrenBlocks();
			for(Field field:fields){
				result.add(new MessageTreeObject(field, declaration, aBlock));
			}
			for(Block block:blocks){
				if(!(block instanceof DeclarationBlock)){
					result.add(new MessageTreeObject(block, declaration, aBlock));
				}
			}
			return result;
		}
		return result;
	}

	/**
	 * The refinement, when present, wins over the block's own settings: usage FORBIDDEN or a new
	 * upper bound of 0 forbids, and a refinement with no upper bound leaves only its usage to
	 * decide. Without one, the block's own usage and upper bound are used.
	 */
	private boolean hasForbiddenUsage(BlockRefinement refinement, Block parentBlock){
		boolean forbbidenUsage=false;
		if (refinement != null) {
			forbbidenUsage = (UsageType.FORBIDDEN.equals(refinement.getUsage()))
					|| ((refinement.getUpperBound() != null) && (refinement.getUpperBound().getNewBound() == 0));
		} else {
			forbbidenUsage = (UsageType.FORBIDDEN.equals(parentBlock.getUsage())) || (parentBlock.getUpperBound() == 0);
		}
		return forbbidenUsage;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getParent(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public MessageTreeObject getParent(Block block,	MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		EObject parent=getParent(block);
		// The grandparent is found with the same rule, so a top-level block's parent node is the
		// Standard.
		EObject grandParent = getParent(parent);
		Declaration declaration=null;
		// The declaration is carried upward only while the parent is still inside a
		// DeclarationBlock; above that, nodes have no declaration.
		if(getParentDeclarationBlock(parent)!=null){
			declaration=currentMessageTreeObject.getDeclaration();
		}
		if(parent!=null){	
			returnMsg=new MessageTreeObject(parent, declaration, grandParent);
		}
		return returnMsg;

	}

	/**
	 * Returns the container if it is a Block, otherwise the enclosing Standard, or null for a null
	 * argument.
	 */
	private EObject getParent(EObject block){
		EObject parent = null;
		if (block != null) {
			if(block.eContainer() instanceof Block){
				parent=block.eContainer();
			}
			else{
				parent=getStandard(block);
			}
		}
		return parent;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectsToRefresh(java.lang.Object, org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(Block block, Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<MessageTreeObject>();
		DeclarationBlock parentDeclBlock=getParentDeclarationBlock(block);
		Standard standard=getStandard(block);
		EObject parentBlock = getParent(block); 

		// Inside a declaration block, one row per declaration of the Standard is refreshed, plus
		// that declaration's refinement row for this block when one exists. For example, two
		// declarations with one refining the block give three nodes.
		if(parentDeclBlock!=null){					
			for(Declaration decl:standard.getDeclarations()){
				resultList.add(new MessageTreeObject(block, decl,  parentBlock));
				BlockRefinement refinement=null;
				if(decl!=null){
					refinement = decl.getBlockRefinements().get(block);
				}
				if(refinement!=null){
					resultList.add(new MessageTreeObject(refinement, decl,  block));
				}
			}		
		}else{
			resultList.add(new MessageTreeObject(block, null,  parentBlock));
		}
		return resultList;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectToSelect(java.lang.Object)
	 */
	@Override
	public MessageTreeObject getObjectToSelect(Block block) {

		MessageTreeObject result = null;
		DeclarationBlock parentDeclBlock=getParentDeclarationBlock(block);
		Standard standard=getStandard(block);
		EObject blockParent = getParent(block); 

		// Outside declaration blocks there is a single row without a declaration; inside, the
		// first declaration of the Standard under which isDisplayed holds is chosen, and null
		// results when none does.
		if(parentDeclBlock==null){
			result = new MessageTreeObject(block, null, blockParent);
		}else{
			if(standard!=null){
				for(Declaration decl:standard.getDeclarations()){
					if(isDisplayed(block, decl)){
						result = new MessageTreeObject(block, decl,  blockParent);
						return result;
					}
				}
			}
		}
		return result;
	}
	
}
