/*
 * Checks that a field reference in a formula respects cardinality relative to a context structure
 * of the message. isValid is the entry point. For a FieldRef, isValidFieldRef resolves both names
 * to message nodes and combines three facts. The first is whether reaching the target from the
 * context passes through a repeated node (isMultiple). The second is whether the reference is
 * bound by a quantifier (isQuantified). The third is whether it is a function argument declared as
 * type "node" in the parser configuration.
 */
package fr.brisalor.saturne.dsl.ast.validator;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessageNode;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class CardinalityValidator {

	private IMessage message;

	private IParserConfiguration parserConfiguration;

	public CardinalityValidator(IParserConfiguration parserConfiguration, IMessage message) {
		this.message = message;
		this.parserConfiguration = parserConfiguration;
	}


	/**
	 * Brings both nodes to the same depth and then climbs both until they coincide, returning true
	 * as soon as a node left on the target's side is repeated. Example: context "A" at depth 1 and
	 * target "C" under "A/B" at depth 3, with B repeated; C is checked first, then B, which gives
	 * true.
	 */
	private boolean isMultiple(IMessageNode context, IMessageNode target) {
		boolean result = false;
		IMessageNode currentContext = context, currentTarget = target;
		int contextDepth = context.getDepth(), targetDepth = currentTarget.getDepth();
		String targetName = currentTarget.getName();

		// When the context is deeper, its ancestors are climbed without checking isMany, so
		// repetition on the context's own path never makes the result true.
		if(contextDepth > targetDepth){
			// navigate up the contextual path
			int depthDiff = contextDepth - targetDepth;
			for(int i = 0; i < depthDiff; i++){
				if(currentContext != null){
					currentContext = currentContext.getParent();
				} else {
					throw new IllegalStateException("Couldn't navigate from empty context to " + targetName);
				}
			}
		} else if(contextDepth < targetDepth){
			// navigate up the Target
			int depthDiff = targetDepth - contextDepth;
			for(int i = 0; i < depthDiff; i++){
				if(currentTarget != null){
					IMessageNode child = currentTarget;
					currentTarget = currentTarget.getParent();
					if(child.isMany()){
						result = true;
					}
				}else {
					throw new IllegalStateException("Couldn't navigate from " + currentContext.getName());
				}
			}
		}

		// now they have the same depth regarding their initial contexts, we need to go both up
		// until they do to the root or until then have a common parent
		while(!result && !currentTarget.equals(currentContext)){
			IMessageNode child = currentTarget;
			currentTarget = currentTarget.getParent();
			currentContext = currentContext.getParent();
			if(currentTarget != null && currentContext != null){
				if(child.isMany()){
					result = true;
				}
			} else {
				throw new IllegalStateException("structure doesn't seem to be active : " + targetName);
			}
		}

		return result;
	}


	/**
	 * A reference counts as quantified when it is itself an iterator variable, or when its
	 * context variable is declared by an enclosing quantifier.
	 */
	private boolean isQuantified(FieldRef fieldRef){
		EObject container = fieldRef.eContainer();
		boolean result = false;
		if(container instanceof IteratorVariable){
			// Case of variable in Quantified declaration : 'all h in Header'
			result = true;
		} else {
			String var = fieldRef.getContextVariable();
			if(var != null){
				// Every ancestor is visited, so an iterator variable of any enclosing quantifier
				// matches, not only the nearest one.
				while(!result && container != null){
					if(container instanceof Quantified) {
						EList<IteratorVariable> iteratorVariables = ((Quantified) container).getVariables();
						for(IteratorVariable varDef : iteratorVariables){
							if(var.equals(varDef.getVarName())){
								result = true;
							}
						}
					}
					container = container.eContainer();
				}
			} else {
				// variable name should not be null at this point. 'root' is a well known predefined root variable
				throw new IllegalStateException("Context variable should never be null. Use the default 'root' variable.");
			}
		}
		return result;
	}

	private boolean argFunIsANodeType(FieldRef fieldRef) {
		EObject container = fieldRef.eContainer();
		boolean result = false;

		// Only a reference that is directly an argument of a call qualifies; one nested deeper
		// inside an argument expression gives false.
		if (container instanceof FunctionCall) {
			result = checkSignatureParameterType(fieldRef, (FunctionCall) container);
		}

		return result;
	}

	private boolean checkSignatureParameterType(FieldRef fieldRef, FunctionCall function) {
		boolean result = false;
		// The key combines the function name and its arity, e.g. "max/2.prototype" for a
		// two-argument call; a missing or empty definition means no parameter is treated as a
		// node.
		String signature = parserConfiguration.getDefinition(function.getName() + "/" // $NON-NLS-1$
				+ function.getArguments().size() + ".prototype");

		if (signature != null && !signature.isEmpty()) {
			// The text before the first colon is read as a comma-separated list of parameter
			// types, matched to arguments by position; if it is "node,int" and the reference is
			// the first argument, the result is true.
			String argTypeString = signature.split(":")[0];
			String[] argTypeList = argTypeString.split(",");

			int i = 0;
			for (Expression variable : function.getArguments()) {
				// Arguments are compared by identity, so only this exact reference object matches.
				if (variable == fieldRef) {
					String variableType = argTypeList[i];
					result = "node".equals(variableType);
				}
				i++;
			}
			return result;
		}
		return result;
	}

	/**
	 * Only field references are checked: a null expression, a null or empty context, or any other
	 * expression kind counts as valid.
	 */
	public boolean isValid(Expression expr, String context){
		if(expr != null && context != null && !context.isEmpty()){
			if(expr instanceof FieldRef){
				return isValidFieldRef((FieldRef) expr, context);
			}
			return true;
		} else {
			return true;
		}
	}

	private boolean isValidFieldRef(FieldRef fieldRef, String context){
		String fieldName = fieldRef.getName();

		// Either name that the message does not know raises an IllegalStateException instead of
		// returning false.
		IMessageNode contextNode = message.getMessageNode(context);
		IMessageNode targetNode = message.getMessageNode(fieldName);

		if(contextNode == null){
			throw new IllegalStateException("structure " + context + " couldn't be found in the bundle.");
		} else if(targetNode == null){
			throw new IllegalStateException("structure " + fieldName + " couldn't be found in the bundle.");
		}

		boolean isMultiple = isMultiple(contextNode, targetNode);
		boolean isQuantified = isQuantified(fieldRef);
		boolean isFunVarNodeType = argFunIsANodeType(fieldRef);

		boolean isValid = true;

		// A multiple target must be quantified or passed as a node argument, and a quantified
		// reference must be multiple; a single, unquantified reference is valid, even as a node
		// argument.
		if(isMultiple && isQuantified){
			isValid = true;
		} else if ( isMultiple && isFunVarNodeType) {
			isValid = true;
		} else if(isMultiple && !isFunVarNodeType && !isQuantified){
			isValid = false;
		} else if (!isMultiple && isQuantified){
			isValid = false;
		}

		return isValid;
	}
}
