/*
 * Supplies the shared logic for the content helpers that turn model elements into editor tree
 * nodes. Subclasses build child lists, and hasChildren reuses that building with adapter
 * registration switched off. The helpers walk up the containment chain to find the enclosing
 * Standard or DeclarationBlock. They decide whether a block is shown or forbidden under a given
 * Declaration, where a BlockRefinement takes precedence over the block's own usage and upper
 * bound. Adapters from the item provider factory are attached at most once per object, tracked in
 * a map that can be shared across helpers.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.impl.FieldToValueMapImpl;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

public abstract class AbstractContentHelper<T> implements IContentHelper<T>{
	
	/**
	 * Keyed by model object, so the same object is never given a second adapter. It is created
	 * lazily when null, in which case this helper no longer shares it with others built from the
	 * same null map.
	 */
	protected Map<EObject, Adapter> adapteursMap;
	
	protected SaturneItemProviderAdapterFactory saturneFactory;	
	
	public AbstractContentHelper(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory){
		this.adapteursMap=adapteursMap;
		this.saturneFactory=saturneFactory;
	}
	
	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#hasChildren(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override	
	public boolean hasChildren(T inputElt,  MessageTreeObject currentMessageTreeObject){
		// Passing false builds the child list without attaching adapters, so a mere check leaves
		// no listeners behind.
		if(!getChildrenElt(inputElt, currentMessageTreeObject, false).isEmpty()){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Recurses through eContainer until a Standard is met, returning the object itself if it is
	 * one, or null when the chain ends without one.
	 */
	protected Standard getStandard(EObject eObject){
		Standard result=null;		
		if((eObject!=null)&&(eObject instanceof Standard)){
			result=(Standard)eObject;
		} else if(eObject!=null){
			result=getStandard(eObject.eContainer());
		}
		return result;
	}
	
	/**
	 * Same upward walk as getStandard, stopping at the first DeclarationBlock, the object
	 * included, or null at the root.
	 */
	protected DeclarationBlock getParentDeclarationBlock(EObject obj) {
		DeclarationBlock declBlock = null;
    	if (obj instanceof DeclarationBlock) {
    		declBlock = (DeclarationBlock)obj;
    	}
    	else if(obj!=null){
    		EObject eObj = obj;
    		declBlock = getParentDeclarationBlock(eObj.eContainer());
    	}
    	return declBlock;
    }
	
	protected boolean hasParentDeclarationBlock(EObject obj){
		if(getParentDeclarationBlock(obj)!=null){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Starts at the element's container and climbs while the container is a Block that is not a
	 * DeclarationBlock, stopping at the first hidden ancestor. For each block, a refinement from
	 * the declaration replaces the block's own usage and upper bound; a refinement with no upper
	 * bound counts as unbounded. Example: block usage allowed with upper bound 3, but a refinement
	 * whose new bound is 0, gives false.
	 */
	protected boolean isDisplayed(EObject element, Declaration decl) {
		EObject parent = element.eContainer();
		boolean displayed = true;
		while (displayed && (parent instanceof Block) && (!(parent instanceof DeclarationBlock))) {
			Block parentBlock = (Block) parent;
			BlockRefinement refinement = decl.getBlockRefinements().get(parentBlock);
			if (refinement != null) {
				displayed = (!UsageType.FORBIDDEN.equals(refinement.getUsage())) && ((refinement.getUpperBound() == null) || (refinement.getUpperBound().getNewBound() != 0));
			} else {
				displayed = (!UsageType.FORBIDDEN.equals(parentBlock.getUsage())) && (parentBlock.getUpperBound() != 0);
			}
			parent = parent.eContainer();
		}
		return displayed;	
	}
	
	/**
	 * Does nothing when registration is off or obj is null; otherwise the containsKey check keeps
	 * repeated tree expansions from stacking adapters.
	 */
	protected void registerAdapter(EObject obj, boolean registerAdapter){
		if((obj!=null)&&(registerAdapter)){
			if(adapteursMap==null){
				adapteursMap=new HashMap<EObject, Adapter>();
			}
			if(!adapteursMap.containsKey(obj)){
				Adapter newAdapter=saturneFactory.createAdapter(obj);
				obj.eAdapters().add(newAdapter);
				adapteursMap.put(obj, newAdapter);
			}
			return;
		}
	}
	
	/**
	 * Adds a fresh field-to-value adapter to each key/value entry of the declaration that is a
	 * FieldToValueMapImpl, skipping entries found as keys in the adapter map.
	 */
	protected void registerAdapterFieldToValueMap(Declaration declaration, boolean registerAdapter){
		if((declaration!=null)&&(registerAdapter)&&(declaration.getKeyValues()!=null)&&(declaration.getKeyValues().entrySet()!=null)){
			if(adapteursMap==null){
				adapteursMap=new HashMap<EObject, Adapter>();
			}
			for(Object fieldToValueMap:declaration.getKeyValues().entrySet()){
				if((fieldToValueMap instanceof FieldToValueMapImpl)&&(!adapteursMap.containsKey(fieldToValueMap))){
					((FieldToValueMapImpl)fieldToValueMap).eAdapters().add(saturneFactory.createFieldToValueMapAdapter());
				}
			}
			return;
		}
	}
	
	/**
	 * Climbs from the element toward the message: a Message ends with true, a block forbidden or
	 * with upper bound 0 under the declaration ends with false, and fields defer to their
	 * container. A block whose container is not a MessageElement is taken as present; a field in
	 * that case is not. Null gives false.
	 */
	protected boolean isFieldExistInDecl(MessageElement element, Declaration decl) {
        if (element != null) {
	    	boolean result = false;
	    	if (element instanceof Block) {
	            Block block = (Block)element;
	            if (decl.getUsage(element) == UsageType.FORBIDDEN) {
	            	result = false;
	            } else if (decl.getBlockUpperBound(block) == 0) {
	        		result = false;
	        	} else if (element.eContainer() instanceof MessageElement) {
	        		MessageElement parent = (MessageElement) element.eContainer();
	        		result = isFieldExistInDecl(parent, decl);
	        	} else {
	        		result = true;
	        	}
	    	} else if (element instanceof Message) {
	    		result = true;
	    	} else if (element instanceof Field) {
	    		if (element.eContainer() instanceof MessageElement) {
	        		MessageElement parent = (MessageElement) element.eContainer();
	        		result = isFieldExistInDecl(parent, decl);
	        	} else {
	        		result = false;
	        	}
	    	}
        	return result;
        }
        return false;
    }
}
