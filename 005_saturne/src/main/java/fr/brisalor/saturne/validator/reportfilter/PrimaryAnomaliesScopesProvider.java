package fr.brisalor.saturne.validator.reportfilter;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.IdQualifiedElementDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.syntax.SyntacticControlCode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Class used to provide specific scopes where primary anomalies occurs
 * 
 *
 */
public class PrimaryAnomaliesScopesProvider {

	/**
	 * Map of scopes for each field id which have e primary anomaly
	 */
	private final Map<String, Set<IMessageBlock>> fieldToScopeMap = new HashMap<String, Set<IMessageBlock>>();
	/**
	 * Stack of entered block, to be able to link the right scope to an anomaly 
	 * We can have a X214 anomaly in a scope nested in a far away scope (ex : X214 anomaly in an annexe)
	 * We can also have nested scopes ( ex : each employer can have Q00115 field, inside in annexe in the box 1)
	 */
	private Stack<IMessageBlock> currentBlock = new Stack<IMessageBlock>();
	
	/**
	 * Get the map of field ids linked to their scopes where a primary anomaly occurs
	 * @return Map of field id linked to the scope where there are used
	 */
	public Map<String, Set<IMessageBlock>> getFieldToScopeMap() {
		// The live map is returned, so entries added by later signalAnomaly calls show through to
		// callers.
		return fieldToScopeMap;
	}
	
	
	/**
	 * Check if an anomaly is a primary one
	 * 
	 * @param anomaly anomaly to check
	 * @return true if the anomaly is a primary one, false else
	 */
	private boolean isAnomalyAPrimaryOne(Anomaly anomaly){
		
		/*
		 * "CV02" anomalies are counted as primary ones too
		 */
		if ( SyntacticControlCode.CST_06.getCode().equals(anomaly.getCode())
			|| SyntacticControlCode.CSL_03.getCode().equals(anomaly.getCode())
			|| SyntacticControlCode.CSL_02.getCode().equals(anomaly.getCode())
			|| SyntacticControlCode.CSL_04.getCode().equals(anomaly.getCode())
			|| "CV02".equals(anomaly.getCode())){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Signal an anomaly to the provider
	 * 
	 * @param anomaly signaled anomaly to save
	 */
	public void signalAnomaly(Anomaly anomaly){
		 //Saves the current scope for the anomaly field if the anomaly is a primary one and the scope is not yet known for this field
		if (isAnomalyAPrimaryOne(anomaly)) {
			//Add the scope linked to this field
			Set<IMessageBlock> messageBlockSet = fieldToScopeMap.get(anomaly.getFieldId());
			// A field gets an entry even when no block has been entered yet, so its set may stay
			// empty.
			if(messageBlockSet==null) {
				messageBlockSet = new HashSet<IMessageBlock>();
				fieldToScopeMap.put(anomaly.getFieldId(), messageBlockSet);
			}
			// Records only the innermost repeatable scope open at the time of the anomaly; the set
			// ignores duplicates anyway.
			if(currentBlock!=null && !currentBlock.isEmpty() && !(messageBlockSet.contains(currentBlock.peek()))) {
				messageBlockSet.add(currentBlock.peek());
			}
		}
	}
	
	/**
	 * To notify this provider that a new block has been entered, to be able to link it to anomalies
	 * 
	 * @param messageBlock block entered
	 */
	public void enterBlock(IMessageBlock messageBlock) {
		
		// The root block and repeatable sub-blocks are pushed, where an upper bound above 1, or
		// -1, counts as repeatable. A block with an upper bound of 0 or 1 is not pushed, so
		// anomalies inside it stay tied to the enclosing scope.
		MessageElementDescription block = messageBlock.getStandardBlockDescription();
		/*A sub-block is only used as a scope when it can be repeated*/
		if (block.getParent() instanceof BlockDescription) {
			// When a declaration encloses the block, the declaration's bound for it overrides the
			// block's own upper bound.
			DeclarationDescription declaration = getDeclaration(block);
			if (declaration != null) {
				// the upper bound of the block is given by the declaration
				int blockUpperBound = declaration.getBlockUpperBound((BlockDescription)block);
				if (blockUpperBound > 1 || blockUpperBound == -1) {
					currentBlock.push(messageBlock);
				}
			} else {
				int blockUpperBound = ((BlockDescription) block).getUpperBound();
				if (blockUpperBound > 1 || blockUpperBound == -1) {
					currentBlock.push(messageBlock);
				}
			}
		} else {
			// means we are at the root
			currentBlock.push(messageBlock);
		}
	}
	
	
	/**
	 * Get the declaration corresponding to an entered scope
	 * 
	 * @param block the entered scope
	 * @return the declaration matching the scope
	 */
	private DeclarationDescription getDeclaration(MessageElementDescription block) {
		// Climbs parents until the first DeclarationDescription; returns null once a parent is
		// null or not a MessageElementDescription.
		Object rootBox = block;
		while((rootBox instanceof MessageElementDescription)
			&& ((MessageElementDescription) rootBox).getParent() != null) {
			IdQualifiedElementDescription parent = ((MessageElementDescription) rootBox).getParent();
			if (parent instanceof DeclarationDescription) {
				return (DeclarationDescription) parent;
			}
			rootBox = ((MessageElementDescription) rootBox).getParent();
		}
		return null;
	}
	
	/**
	 * Signal the PrimaryAnomaliesScopeProvider that a block has been exited
	 * 
	 * @param block leaved block
	 */
	public void exitBlock(IMessageBlock block) {
		// Pops only when the block is the one on top, since non-repeatable blocks were never
		// pushed; an empty stack here throws EmptyStackException.
		if(currentBlock.peek() == block){
			currentBlock.pop();
		}
	}
}
