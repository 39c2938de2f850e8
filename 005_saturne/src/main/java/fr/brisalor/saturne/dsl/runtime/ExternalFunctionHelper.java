/*
 * Finds the declared types of DSL function calls from prototype definitions held by the parser
 * configuration. A prototype is looked up under the function name and argument count and is split
 * by CallTypeAdapter into a return type and argument types. For an expression inside a function
 * call, the helper finds the enclosing call, its argument count and the expression's position,
 * which together give the expected type at that position. The node and list checks build on that
 * argument type.
 */
package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.gen.DSLGeneratorContext;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.CallTypeAdapter;

public class ExternalFunctionHelper {
	
	private IParserConfiguration configuration;

	public ExternalFunctionHelper() {
		// The no-argument constructor takes the configuration from the shared DSLGeneratorContext
		// singleton, so that context must be configured before this helper is built.
		this.configuration = DSLGeneratorContext.getInstance().getConfiguration();
	}
	
	public ExternalFunctionHelper(IParserConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public String getSignature(String function, int argsNbr) {
		// Example: a function "substr" called with 3 arguments is looked up under the key
		// "substr/3.prototype".
		return configuration.getDefinition(function + "/" + argsNbr + ".prototype");
	}
	
	public Type getReturnType(String function, int argsNbr) {
		String signature = getSignature(function, argsNbr);
		// A missing, empty or blank prototype gives UNDEFINED instead of being parsed.
		if (signature != null && !"".equalsIgnoreCase(signature.trim()))
			return CallTypeAdapter.resultTypes(signature);
		else
			return Type.UNDEFINED;
	}
	
	public Type[] getArgsType(String function, int argsNbr) {
		String signature = getSignature(function, argsNbr);
		if (signature != null && !"".equalsIgnoreCase(signature.trim()))
			return CallTypeAdapter.arguments(signature);
		else
			return null;
	}
	
	public Type getArgType(String function, int argsNbr, int iArg) {
		Type[] argsType = getArgsType(function, argsNbr);
		// An index beyond the declared arguments, or a missing prototype, gives UNDEFINED.
		if (argsType != null && argsType.length > iArg)
			return argsType[iArg];
		else
			return Type.UNDEFINED;
	}
	
	public Boolean isInFunction(Expression expr) {
		// Only direct containment counts: an expression nested deeper, for example inside an
		// operator that is itself an argument, is not treated as being in a function.
		if (expr.eContainer() != null && expr.eContainer() instanceof FunctionCall)
			return true;
		return false;
	}
	
	private int getArgIndex(Expression expr) {
		if (isInFunction(expr)) {
			FunctionCall functionCall = (FunctionCall) expr.eContainer();
			int i=0;
			for(Expression arg:functionCall.getArguments()) {
				// Arguments are matched by identity, so the position found is that of this exact
				// model object, even if another argument is structurally equal.
				if (arg == expr)
					return i;
				i++;
			}
		} else
			return -1;
		return -1;
	}
	
	private String getArgFunctionName(Expression expr) {
		if (isInFunction(expr)) {
			FunctionCall functionCall = (FunctionCall) expr.eContainer();
			return functionCall.getName();
		}
		return "";
	}
	
	private int getArgFunctionArgNbr(Expression expr) {
		if (isInFunction(expr)) {
			FunctionCall functionCall = (FunctionCall) expr.eContainer();
			return functionCall.getArguments().size();
		}
		return -1;
	}
	
	/**
	 * Outside a function call this asks about function "" with -1 arguments and index -1, so the
	 * result depends on how the configuration answers that key.
	 */
	public Type getArgType(Expression expr) {
		String functionName = getArgFunctionName(expr);
		int argsNbr = getArgFunctionArgNbr(expr);
		int argIndex = getArgIndex(expr);
		return getArgType(functionName, argsNbr, argIndex);
	}
	
	public Boolean isNodeArgType(Expression argExpression) {
		if (isInFunction(argExpression)) {
			Type typeArg = getArgType(argExpression);
			if(Type.NODE.equals(typeArg) || Type.NODE_LIST.equals(typeArg))
				return true;
		}
		return false;
	}

	public Boolean isListType(Expression argExpression) {
		if (isInFunction(argExpression)) {
			Type typeArg = getArgType(argExpression);
			// Each of the five list types counts, whether its elements are nodes, alphanum, dates,
			// numbers or tokens.
			if(Type.NODE_LIST.equals(typeArg) || Type.ALPHANUM_LIST.equals(typeArg) || Type.DATE_LIST.equals(typeArg) || Type.NUM_LIST.equals(typeArg)  || Type.TOKEN_LIST.equals(typeArg))
				return true;
		}
		return false;
	}
}
