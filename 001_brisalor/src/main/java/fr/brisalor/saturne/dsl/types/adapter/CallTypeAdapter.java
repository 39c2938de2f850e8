/*
 * Types a function call from a textual signature of the form "args:result", for example
 * "num,date:bool". computeType fetches the signature by function name and actual argument count
 * from the typing environment. It splits the signature with arguments and resultType, checks each
 * actual argument through checkArguments, and then maps the result name to a Type.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

/** Adapter of a {@link FunctionCall}
 * 
 *
 */
public class CallTypeAdapter extends DSLTypeAdapter {

	/**Constant common error message part*/
	private static final String IN_CALL_TO = " in call to ";

	/**Function types*/
	public static Type getType(final String typeName) {
		// Names must match exactly. "Num", or any unlisted name, yields UNDEFINED.
		Type result;
		if ("bool".equals(typeName)) {
			result = Type.BOOLEAN;
		} else if ("num".equals(typeName)) {
			result = Type.NUM;
		} else if ("num_list".equals(typeName)) {
			result = Type.NUM_LIST;
		} else if ("alphanum".equals(typeName)) {
			result = Type.ALPHANUM;
		} else if ("alphanum_list".equals(typeName)) {
			result = Type.ALPHANUM_LIST;
		} else if ("date".equals(typeName)) {
			result = Type.DATE;
		} else if ("date_list".equals(typeName)) {
			result = Type.DATE_LIST;
		} else if ("node".equals(typeName)) {
			result = Type.NODE;
		} else if ("node_list".equals(typeName)) {
			result = Type.NODE_LIST;
		} else if ("token".equals(typeName)) {
			result = Type.TOKEN;
		} else if ("token_list".equals(typeName)) {
			result = Type.TOKEN_LIST;			
		} else {
			result = Type.UNDEFINED;
		}
		return result;
	}

	private static String resultType(final String signature) {
		// Only the first colon splits the signature, so "num:bool" gives "bool". With no colon the
		// result is "", which getType maps to UNDEFINED.
		final int idx = signature.indexOf(':');
		if (idx < 0) {
			return "";
		} else {
			return signature.substring(idx + 1,
					signature.length());
		}
	}


	public static Type resultTypes(final String signature) {
		return  getType(resultType(signature));
	}

	/**
	 * "num,date:bool" gives [NUM, DATE], ":num" gives an empty array, and a signature with no
	 * colon gives null.
	 */
	public static Type[] arguments(final String signature) {
		Type[] result = null;
		final int idx = signature.indexOf(':');
		if (idx < 0) {
			return null;
		} else {
			final String args = signature.substring(0, idx);
			final String[] argTypes = args.split(",");
			// Splitting an empty argument part yields one empty string, so it is turned into zero
			// arguments rather than one UNDEFINED argument.
			if (argTypes.length == 1 && "".equals(argTypes[0])) {
				result = new Type[0];
				return result;
			}
			result = new Type[argTypes.length];
			for (int i = 0; i < result.length; i++) {
 				result[i] = getType(argTypes[i]);
			}
			return result;
		}
	}

	boolean checkArguments(final Call target, final Type[] arguments, final Map<String, Type> env) {
		// The call name for messages comes from the adapter's own target, not the parameter.
		final FunctionCall fc = (FunctionCall) getTarget();
		final String name = fc.getName();
		boolean result = true;
		// The lookup uses the actual argument count, so a count mismatch arises only when the
		// signature's argument list disagrees with the count it was found under.
		if (arguments.length < target.getArguments().size()) {
			result = false;
			setErrorMsg("Extra argument to function call"
					+ IN_CALL_TO + name);
		} else if (arguments.length > target.getArguments().size()) {
			result = false;
			setErrorMsg("Missing argument to function call"
					+ IN_CALL_TO + name);
		} else {
			final int argCount = arguments.length;
			for (int i = 0; i < argCount; i++) {
				final Type expectedType = arguments[i];
				// An unknown type name in the signature stops the check before the argument is
				// typed.
				if (expectedType == Type.UNDEFINED) {
					setErrorMsg("Unknwon type found in function signature: "
							+ IN_CALL_TO + name);
					result = false;
					break;
				}
				final DSLTypeAdapter adapter = DSLTypeAdapterFactory
						.adapt(target.getArguments().get(i));
				// The expected type is passed as context for typing the argument.
				final Type argType = adapter.getType(expectedType, env);
				if (argType == Type.UNDEFINED) {
					setErrorMsg(adapter.getErrorMsg());
					result = false;
					break;
				} else if (!argType.compatibleType(expectedType)) {
					result = false;
					setErrorMsg("Function call argument has incompatible type: "
							+ " at "
							+ i
							+ " : "
							+ argType
							+ " instead of "
							+ expectedType
							+ " in " + name);
					break;
				}
			}
		}
		return result;
	}


	@SuppressWarnings("unchecked")
	@Override
	Type computeType(final Type context, final Map<String, Type> env) {
		Type result = null;
		assert getTarget() instanceof FunctionCall;
		final FunctionCall target = (FunctionCall) getTarget();
		final String name = target.getName();
		final int argcount = target.getArguments().size();
		final String signature = this.getTypingEnvironement().getSignature(
				name, argcount);
		// Both null and an empty signature count as not found.
		if (signature == null || "".equals(signature)) {
			setErrorMsg("Could not find a signature for function : "
					+ name + "/" + argcount);
			result = Type.UNDEFINED;
		} else if (checkArguments(target, arguments(signature), env)) {
			final String returnType = resultType(signature);
			result = getType(returnType);
			if (result == Type.UNDEFINED) {
				setErrorMsg("Unknwon type found in function signature: "
						+ returnType);
			}
		} else {
			result = Type.UNDEFINED;
		}
		// Every failure path is logged once here with the latest error message.
		if (result == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return result;
	}	
}
