package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.CallTypeAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;

/**
 * Useful methods for the ExternalFunction.
 */
public final class ExternalFunctionUtil {

	/** This just holds the names of valid elementary field types. */
	static final List<String> VALID_TYPES = Arrays.asList("bool", //$NON-NLS-1$
			"alphanum", "alphanum_list", "num", "num_list", "date", "date_list", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"node", "node_list", "token", "token_list"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	//JAVADOC
	private static final String PARAM_DECL = " * @param ";  //$NON-NLS-1$

	//JAVA TYPES
	private static final String BOOLEAN_TYPE = "boolean";
	private static final String BIG_DECIMAL_TYPE = "BigDecimal";
	private static final String BIG_DECIMAL_LIST_TYPE = "Iterable<IMessageFieldNum>";
	private static final String DATE_TYPE = "Date";
	private static final String DATE_LIST_TYPE = "Iterable<IMessageFieldDate>";
	private static final String OBJECT_TYPE = "Object";
	private static final String OBJECT_LIST_TYPE = "Iterable<Object>";
	private static final String STRING_TYPE = "String";
	private static final String STRING_LIST_TYPE = "Iterable<IMessageFieldAlphanum>";

	/** Constants to fill the snippet */
	private static final String LINE_COMMENT = " * "; //$NON-NLS-1$
	private static final String LINE_RETURN = "\n"; //$NON-NLS-1$

	/*
	 * No instanciation
	 */
	private ExternalFunctionUtil() {
		// private constructor
	}

	/*
	 * Returns if the signature provided in parameter is valid.
	 */
	public static boolean isValidSignatureFormat(String externalFunctionSignature) {
		// A null signature counts as valid, since there is nothing to check.
		boolean isValid = true;
		// do nothing if the signature is null
		if (externalFunctionSignature == null) {
			return true;
		}

		// first split should return 2 elements only
		String[] colonSplit = externalFunctionSignature.split(":");  //$NON-NLS-1$
		if (colonSplit.length != 2) {
			isValid = false;
		} else {
			String returnType = colonSplit[1];
			// The limit of -1 keeps trailing empty strings, so "num,:bool" yields an empty
			// parameter that fails the type check instead of being dropped.
			String[] parameterTypes = colonSplit[0].split(",", -1);  //$NON-NLS-1$

			// An empty parameter part such as ":num" means a function with no parameters, which is
			// valid as long as the return type is.
			if(parameterTypes.length == 1 && "".equals(parameterTypes[0])){  //$NON-NLS-1$
				isValid = true;		
			} else {
				// check if each parameter is of a valid type
				for (String paramterType : parameterTypes) {
					if (!VALID_TYPES.contains(paramterType)) {
						isValid = false;
					}
				}
			}

			// check if the returned type is valid
			if (!VALID_TYPES.contains(returnType)) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * This method provides a snippet of code based on the External Function given as a parameter. <br/>
	 * If the ExternalFunction is null, it returns an empty String.
	 * @param extFunction An optional ExternalFunction you want to compute a snippet of code from.
	 * @return A snippet of code.
	 */
	public static String computeSnippet(ExternalFunctionDefinition extFunction) {
		if(extFunction == null){ return ""; }
		String name = extFunction.getName();
		String description = extFunction.getDescription();
		if(description != null) {
			// Every newline in the description is followed by " * " so that multi-line
			// descriptions stay inside the generated Javadoc block.
			description = description.replaceAll(LINE_RETURN, LINE_RETURN + LINE_COMMENT);
		} else {
			description = new StringBuilder("ExternalFunction ").append(name).append(".").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String signature = extFunction.getSignature();
		StringBuilder sb = new StringBuilder();
		// Without both a name and a signature the result is an empty string, even though a
		// description was computed.
		if(name != null && signature != null){
			Type returnType = CallTypeAdapter.resultTypes(signature);
			Type[] args = CallTypeAdapter.arguments(signature);
			boolean hasInjectedData = extFunction.isHasInjectedData();
			sb.append("/**\n"); //$NON-NLS-1$
			sb.append(new StringBuilder(LINE_COMMENT).append(description).toString());
			sb.append("\n * \n"); //$NON-NLS-1$
			sb.append(computeJavadoc(args, hasInjectedData, returnType));
			sb.append(" */\n"); //$NON-NLS-1$
			sb.append("public static ");  //$NON-NLS-1$
			sb.append(getJavaType(returnType));
			sb.append(" ");  //$NON-NLS-1$
			sb.append(name);
			sb.append("(");  //$NON-NLS-1$
			// Parameter names here and in the Javadoc come from separate calls to
			// computeParameterNames on the same arguments, so both produce the same names.
			sb.append(computeParameterSignature(args, hasInjectedData));
			sb.append(") {\n");  //$NON-NLS-1$
			sb.append("\t// TODO: Fill me"+"\n\t");
			sb.append(computeReturnStatement(returnType));
			sb.append("}\n"); //$NON-NLS-1$
		}
		return sb.toString();
	}

	private static String computeParameterSignature(Type[] args,
			boolean hasInjectedData) {
		String[] parameterNames = computeParameterNames(args);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			String javaType = getJavaType(args[i]);
			sb.append(new StringBuilder(javaType).append(" ").append(parameterNames[i]).toString());  //$NON-NLS-1$
			if(i < args.length - 1){
				sb.append(", ");  //$NON-NLS-1$
			}
		}
		// The separator is added only after earlier parameters, so a function with no
		// arguments gives "(OptionMap injectedDataMap)".
		if (hasInjectedData) {
			if (args.length > 0) {
				sb.append(", ");  //$NON-NLS-1$
			}
			sb.append("OptionMap injectedDataMap"); //$NON-NLS-1$
		}
		return sb.toString();
	}

	private static String[] computeParameterNames(Type[] args) {
		String[] parameterNames = new String[args.length];
		// Every counter starts at 1 and is read before it is incremented, so the first parameter
		// of a type gets suffix 1; for example num,num,date gives num1, num2, date1.
		Map<Type, Integer> counters = new HashedMap<Type, Integer>();
		counters.put(Type.ALPHANUM, 1);
		counters.put(Type.ALPHANUM_LIST, 1);
		counters.put(Type.BOOLEAN, 1);
		counters.put(Type.DATE, 1);
		counters.put(Type.DATE_LIST, 1);
		counters.put(Type.NODE, 1);
		counters.put(Type.NODE_LIST, 1);
		counters.put(Type.NUM, 1);
		counters.put(Type.NUM_LIST, 1);
		counters.put(Type.TOKEN, 1);
		counters.put(Type.TOKEN_LIST, 1);
		counters.put(Type.UNDEFINED, 1);
		for (int i = 0; i < args.length; i++) {
			Integer counter = counters.get(args[i]);
			if (counter != null) {
				counters.put(args[i], counter + 1);
			} else { //when the type has no counter in the map, the map gives back a null
				counter = counters.get(Type.UNDEFINED);
				counters.put(Type.UNDEFINED, counter + 1);// increment the "undefined" type counter
			}
			parameterNames[i] = new StringBuilder(String.valueOf(args[i].name().toLowerCase())).append(counter).toString();
			if (args[i] == Type.BOOLEAN) {
				// BOOLEAN is renamed to "bool" so that the generated parameter name matches the
				// DSL type name rather than the enum name.
				parameterNames[i] = new StringBuilder("bool").append(counter).toString();  //$NON-NLS-1$
			}
		}
		
		return parameterNames;
	}

	private static String computeJavadoc(Type[] args, boolean hasInjectedData, Type returnType) {
		String[] parameterNames = computeParameterNames(args);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			// Scalar Object, String, Date and BigDecimal parameters get a note that the generated
			// type may need manual editing; list and boolean parameters get a bare @param line.
			if (OBJECT_TYPE.equals(getJavaType(args[i]))) {
				sb.append(new StringBuilder(PARAM_DECL).append(parameterNames[i]).append(" Typed as Object by the generator but may require manual editing if the actual type is IMessageBlock or Iterable<IMessageBlock>" + LINE_RETURN).toString());
			} else if (STRING_TYPE.equals(getJavaType(args[i]))) {
				sb.append(new StringBuilder(PARAM_DECL).append(parameterNames[i]).append(" Typed as String by the generator but may require manual editing if the actual type is IMessageFieldAlphanum or List<IMessageFieldAlphanum>" + LINE_RETURN).toString());
			}  else if (DATE_TYPE.equals(getJavaType(args[i]))) {
				sb.append(new StringBuilder(PARAM_DECL).append(parameterNames[i]).append(" Typed as Date by the generator but may require manual editing if the actual type is IMessageFieldDate or List<IMessageFieldDate>" + LINE_RETURN).toString());
			}  else if (BIG_DECIMAL_TYPE.equals(getJavaType(args[i]))) {
				sb.append(new StringBuilder(PARAM_DECL).append(parameterNames[i]).append(" Typed as BigDecimal by the generator but may require manual editing if the actual type is IMessageFieldNum or List<IMessageFieldNum>" + LINE_RETURN).toString());
			}  else {
				sb.append(new StringBuilder(PARAM_DECL).append(parameterNames[i]).append(LINE_RETURN).toString());
			}
		}
		if (hasInjectedData) {
			sb.append(" * @param injectedDataMap Additional input data" + LINE_RETURN); //$NON-NLS-1$
		}
		sb.append(new StringBuilder(" * @return an element of type ").append(getJavaType(returnType)).append(LINE_RETURN).toString()); //$NON-NLS-1$
		return sb.toString();
	}

	private static String getJavaType(Type type) {
		String javaType = OBJECT_TYPE;
		// Token types map to the same Java types as alphanum types; NODE, UNDEFINED and any other
		// value fall back to Object.
		switch (type) {
		case TOKEN:
		case ALPHANUM:
			javaType = STRING_TYPE;
			break;
		case NUM:
			javaType = BIG_DECIMAL_TYPE;
			break;
		case DATE:
			javaType = DATE_TYPE;
			break;
		case BOOLEAN:
			javaType = BOOLEAN_TYPE;
			break;
		case TOKEN_LIST:
		case ALPHANUM_LIST:
			javaType = STRING_LIST_TYPE;
			break;
		case NUM_LIST:
			javaType = BIG_DECIMAL_LIST_TYPE;
			break;
		case DATE_LIST:
			javaType = DATE_LIST_TYPE;
			break;
		case NODE_LIST:
			javaType = OBJECT_LIST_TYPE;
			break;
		case NODE:
		case UNDEFINED:
		default:
			javaType = OBJECT_TYPE;
			break;
		}
		return javaType;
	}

	private static String computeReturnStatement(Type returnType) {
		String returnStatement = "return null;\n"; //$NON-NLS-1$
		// Each placeholder return value must compile against the type chosen by getJavaType for
		// the same returnType.
		switch (returnType) {
		case TOKEN:
		case ALPHANUM:
			returnStatement = "return \"value\";\n"; //$NON-NLS-1$
			break;
		case NUM:
			returnStatement = "return new BigDecimal(0);\n"; //$NON-NLS-1$
			break;
		case DATE:
			returnStatement = "return new Date();\n"; //$NON-NLS-1$
			break;
		case BOOLEAN:
			returnStatement = "return false;\n"; //$NON-NLS-1$
			break;
		case TOKEN_LIST:
		case ALPHANUM_LIST:
			returnStatement = "return new ArrayList<IMessageFieldAlphanum>();\n"; //$NON-NLS-1$
			break;
		case NUM_LIST:
			returnStatement = "return new ArrayList<IMessageFieldNum>();\n"; //$NON-NLS-1$
			break;
		case DATE_LIST:
			returnStatement = "return new ArrayList<IMessageFieldDate>();\n"; //$NON-NLS-1$
			break;
		case NODE_LIST:
			returnStatement = "return new ArrayList<Object>();\n"; //$NON-NLS-1$
			break;
		case NODE:
		case UNDEFINED:
		default:
			returnStatement = "return null;\n"; //$NON-NLS-1$
			break;
		}
		return returnStatement;
	}
}
