package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessageNode;

public class FieldBlockRefCardinalityTester {
	
	private static final String COULDN_T_FIND_A_COMMON_CONTEXT = "Couldn't find a common context for the nodes %s and %s.";
	private static final String COULDN_T_NAVIGATE_FROM_EMPTY_CONTEXT_TO = "Couldn't navigate from empty context to %s.";
	private static final String COULDN_T_NAVIGATE_FROM = "Couldn't navigate from %s to empty target.";
	
	private IMessage message;
	
	public FieldBlockRefCardinalityTester(IMessage message) {
		this.message = message;
	}

	/** 
	 * Tells if the target is multiple (using existing cardinalities) relatively to the context.
	 * 
	 * @param dslContextFQID The context's Full Qualified DSL Id (the start point).
	 * @param targetFQID The target's Full Qualified DSL Id (the end point - may be a field or a block).
	 * @return TRUE if the navigation context -> target has to be managed as a collection, else FALSE.
	 */
	public boolean isMultiple (String dslContextFQID, String targetFQID) {
		
		// Without a message, no navigation is possible and every reference is treated as single.
		if (this.message == null) { return false; }
		
		IMessageNode dslContext = this.message.getMessageNode(dslContextFQID);
		IMessageNode target = this.message.getMessageNode(targetFQID);
		
		// An unknown context or target ID also gives false instead of an exception.
		if (dslContextFQID == null || targetFQID == null || dslContext == null || target == null) { return false; }
		
		return isMultiple(dslContext, target);
	}
	
	private boolean isMultiple (IMessageNode dslContext, IMessageNode target) {
		
		boolean result = false;
	
		IMessageNode currentContext = dslContext;
		IMessageNode currentTarget = target;
		
		// alignment
		int contextDepth = dslContext.getDepth();
		int targetDepth = currentTarget.getDepth();
		
		String targetName = currentTarget.getName(); // needed after if an exception needs to be thrown with the current target name
				
		// First both nodes are brought to the same depth. Only the target's climb checks isMany,
		// because a repeated node between the context's level and the target makes the reference a
		// collection.
		if (contextDepth > targetDepth) {
			// climb alignment path
			for (int i = 0, depthDiff = contextDepth - targetDepth; i < depthDiff; i++) {
				// since it is the same message, we should be able to climb consistently
				if (currentContext == null) {
					throw new IllegalStateException(String.format(COULDN_T_NAVIGATE_FROM_EMPTY_CONTEXT_TO, targetName));
				}
				currentContext = currentContext.getParent();
			}
		} else if (contextDepth < targetDepth) {
			// climb alignment path
			for (int i = 0, depthDiff = targetDepth - contextDepth; i < depthDiff; i++) {
				// since it is the same message, we should be able to climb consistently
				if (currentTarget == null) {
					throw new IllegalStateException(String.format(COULDN_T_NAVIGATE_FROM, currentContext.getName()));
				}
				IMessageNode child = currentTarget;
				currentTarget = currentTarget.getParent();
				if (child.isMany()) {
					result = true;
				}
			}
		}

		// actual navigation towards top of the message - in search of a common context 
		while (result == false && !currentTarget.equals(currentContext)) {
			IMessageNode child = currentTarget;
			currentTarget = currentTarget.getParent();
			currentContext = currentContext.getParent();

			if (currentTarget == null || currentContext == null) {
				throw new IllegalStateException(String.format(COULDN_T_FIND_A_COMMON_CONTEXT, dslContext.getName(), targetName));
			}
			
			// Here child holds the node left behind by this step.
			if (child.isMany()) {
				result = true;
			}

		}
		
		return result;
		
	}
}
