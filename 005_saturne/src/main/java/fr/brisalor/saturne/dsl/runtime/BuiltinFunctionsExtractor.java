/*
 * Turns public methods marked with the Description annotation into external function definitions
 * for a rules configuration. Methods come in the order given by BuiltInHelper, and each is checked
 * against the configuration's existing definitions. A method whose name, cardinality and signature
 * already match a definition is recorded as not added; any other annotated method yields a new
 * definition. A signature is built from parameter and return types mapped to the words alphanum,
 * num, date, bool or node, with StandardAccessor parameters left out.
 */
package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.utils.BuiltInHelper;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class BuiltinFunctionsExtractor{
	
	private static final String PARAMS_SEPARATOR = ",";

	private static final String RETURN_SEPARATOR = ":";

	private static final String ALPHANUM_STRING = "alphanum";

	private static final String NUM_STRING = "num";

	private static final String DATE_STRING = "date";

	private static final String BOOLEAN_STRING = "bool";

	private static final String NODE_STRING = "node";
	
	private RulesConfiguration ruleConfig;
	
	/**
	 * Both lists are filled as extraction runs and are never cleared, so a second call to
	 * extractBuiltinFunctions appends to the same lists and returns the same list object.
	 */
	private List<ExternalFunctionDefinition> definitionsToAdd = new ArrayList<>();
	private List<Method> notAddedFunctions = new ArrayList<>();

	public BuiltinFunctionsExtractor(RulesConfiguration ruleConfig) {
		if(ruleConfig == null) {
			throw new IllegalArgumentException("The external functions set cannot be null.");
		}
		this.ruleConfig = ruleConfig;
	}

	public List<ExternalFunctionDefinition> extractBuiltinFunctions(Class<?> containerClass) {
		Method[] builtinFunctions = getOrderedBuiltinFunctions(containerClass);
		List<ExternalFunctionDefinition> existingDefinitions = this.ruleConfig.getExternalFunctions();
		for(Method builtinFunction : builtinFunctions) {
			// Only methods with no matching existing definition are converted; the matching check
			// itself records skipped methods in notAddedFunctions.
			if(existingDefinitions.isEmpty() || !definitionsContainsFunction(existingDefinitions, builtinFunction)) {
				addDefinition(builtinFunction);
			}
		}
		return this.definitionsToAdd;
	}

	public Method[] getOrderedBuiltinFunctions(Class<?> containerClass) {
		BuiltInHelper builtInHelper = new BuiltInHelper();
		Method[] builtinFunctions = builtInHelper.getOrderedBuiltinFunctions(containerClass);
		return builtinFunctions;
	}
	
	public List<ExternalFunctionDefinition> getDefinitionsToAdd() {
		return definitionsToAdd;
	}

	public List<Method> getNotAddedFunctions() {
		return notAddedFunctions;
	}
	
	private boolean definitionsContainsFunction(List<ExternalFunctionDefinition> existingDefinitions,
			Method builtinFunction) {
		ExternalFunctionDefinition existingBuiltinFunction = getBuitlintFunctionFromExternalFunction(existingDefinitions, builtinFunction);
		if(existingBuiltinFunction != null) {
			this.notAddedFunctions.add(builtinFunction);
			return true;
		}
		return false;
	}

	public ExternalFunctionDefinition getBuitlintFunctionFromExternalFunction(
			List<ExternalFunctionDefinition> existingDefinitions, Method builtinFunction) {
		// A definition matches only if name, cardinality and signature string are all equal, so an
		// overload with different parameter types yields a new definition.
		String builtinFunctionSignature = getMethodSignature(builtinFunction);
		// Temporary definition used only to compute the cardinality of the signature
		ExternalFunctionDefinition defTool = (ExternalFunctionDefinition) EcoreUtil.create(SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION);
		defTool.setSignature(builtinFunctionSignature);
		// The cardinality comes from the model object's own logic, so it is compared exactly as
		// the existing definitions compute it.
		int builtinFunctionCadinality = defTool.getCardinality();
		for(ExternalFunctionDefinition existingDefinition : existingDefinitions) {
			if(		existingDefinition.getName() != null
					&& existingDefinition.getName().equals(builtinFunction.getName()) 
					&& existingDefinition.getCardinality() == builtinFunctionCadinality 
					&& existingDefinition.getSignature() != null 
					&& existingDefinition.getSignature().equals(builtinFunctionSignature)) {
				return existingDefinition;
			}
		}
		return null;
	}

	private void addDefinition(Method builtinFunction) {
		ExternalFunctionDefinition externalFuncDef = extractExternalFunctionFromBuiltinFunction(builtinFunction);
		if(externalFuncDef != null) {
			this.definitionsToAdd.add(externalFuncDef);
		}
		
	}
	public ExternalFunctionDefinition extractExternalFunctionFromBuiltinFunction(Method builtinFunction) {
		Objects.requireNonNull(builtinFunction);
		// Methods without the annotation give null, so addDefinition and the stream in
		// RulesConfigurationUtil both drop them.
		Description description = builtinFunction.getAnnotation(Description.class);
		if(description != null) {
			ExternalFunctionDefinition definition = (ExternalFunctionDefinition) EcoreUtil.create(SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION);
			definition.setName(builtinFunction.getName());
			definition.setSpecification(description.description());
			definition.setComment(description.parameters());
			String signature = getMethodSignature(builtinFunction);
			definition.setSignature(signature);
			return definition;
		}
		return null;
	}
	
	/**
	 * Example: f(StandardAccessor, String, int) returning boolean gives "alphanum,num:bool". The
	 * separator is added only when some type is already present, and a method with no kept
	 * parameters gives ":bool".
	 */
	private String getMethodSignature(Method builtinFunction) {
		StringBuilder sb = new StringBuilder();
		for(Class<?> type : builtinFunction.getParameterTypes()) {
			// isStandardAccessor tests whether a StandardAccessor can be assigned to the parameter
			// type, so a parameter typed as any supertype of it, Object included, is also left
			// out.
			if(!isStandardAccessor(type)) {
				if(!sb.toString().isEmpty()) {
					sb.append(PARAMS_SEPARATOR);
				}
				sb.append(getType(type));
			}
		}
		Class<?> returnType = builtinFunction.getReturnType();
		sb.append(RETURN_SEPARATOR);
		sb.append(getType(returnType));
		return sb.toString();
	}

	private boolean isStandardAccessor(Class<?> clazz) {
		boolean result = false;
		// The check runs from the parameter type's side: it is true when the type is
		// StandardAccessor or one of its supertypes.
		if(clazz.isAssignableFrom(StandardAccessor.class)) {
			result = true;
		}
		
		return result;
	}

	private String getType(Class<?> clazz) {
		String result;
		// Each branch asks whether the listed class can be assigned to the given type, so Object
		// or CharSequence maps to alphanum, because the String branch is tested first.
		if(clazz.isAssignableFrom(String.class)) {
			result = ALPHANUM_STRING;
		} else if(clazz.isAssignableFrom(BigDecimal.class) 
				|| clazz.isAssignableFrom(Double.class)|| clazz.isAssignableFrom(Integer.class)
				|| "int".equals(clazz.getName()) || "double".equals(clazz.getName())
				|| "long".equals(clazz.getName()) || "float".equals(clazz.getName())) {
			result = NUM_STRING;
		} else if(clazz.isAssignableFrom(Date.class)) {
			result = DATE_STRING;
		} else if(clazz.isAssignableFrom(Boolean.class) || "boolean".equals(clazz.getName())) {
			result = BOOLEAN_STRING;
		} else {
			// Every type that no branch matches, such as a list or a domain class, maps to node.
			result = NODE_STRING;
		}
		return result;
	}
}
