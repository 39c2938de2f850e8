/*
 * Tells whether a DSL function call names a public method of BuiltinFunctions, keeping two groups
 * of methods apart. A method whose first parameter is a ModelAccessor takes that accessor
 * implicitly, so it matches a call with one argument fewer. All other methods must match the
 * argument count exactly. Only name and count are compared, not argument types.
 */
package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FunctionCall;

import java.lang.reflect.Method;
import java.util.List;

public final class RulesExecUtils {
	
	private RulesExecUtils() {
		
	}

	public static boolean isInBuiltinFunctions(Expression expression) {
		if(expression instanceof FunctionCall) {
			FunctionCall function = (FunctionCall) expression;
			String exprName = function.getName();
			List<Expression> args = function.getArguments();
			// getMethods also returns public methods inherited from Object, so a call named like
			// one of them can match as well.
			for(Method builtinFunction : BuiltinFunctions.class.getMethods()) {
				if(builtinFunction.getName().equals(exprName)
					&& !isABultinFunctionWithModelAccessor(builtinFunction)
					&& builtinFunction.getParameterTypes().length == args.size()) {
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	public static boolean isInBuiltinFunctionsWithModelAccessor(Expression expression) {
		if(expression instanceof FunctionCall) {
			FunctionCall function = (FunctionCall) expression;
			String exprName = function.getName();
			List<Expression> args = function.getArguments();
			for(Method builtinFunction : BuiltinFunctions.class.getMethods()) {
				if(builtinFunction.getName().equals(exprName)
					&& builtinFunction.getParameterTypes().length == args.size() + 1
					&& isABultinFunctionWithModelAccessor(builtinFunction)) {
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	private static boolean isABultinFunctionWithModelAccessor(Method builtinFunction) {
		int parameterSize = builtinFunction.getParameterTypes().length;
		if(parameterSize > 0) {
			Class<?> firstParameterType = builtinFunction.getParameterTypes()[0];
			return isModelAccessorType(firstParameterType);
		}
		return false;
	}

	private static boolean isModelAccessorType(Class<?> type) {
		if(type == null) {
			return false;
		}
		// Classes are compared by name, so a ModelAccessor loaded by another class loader still
		// matches.
		if(type.getName().equals(ModelAccessor.class.getName())) {
			return true;
		}
		if(type.getName().equals(Object.class.getName())) {
			return false;
		}
		// Only the superclass chain is walked, not implemented interfaces. Primitive and interface
		// types reach a null superclass and give false.
		return isModelAccessorType(type.getSuperclass());
	}
}
