/*
 * Turns rule DSL text into a parsed Expression and reports what the expression uses and what type
 * it has. Each parse builds a FormuleTraducteur over a StandardParserConfiguration for the
 * standard with an empty map. The rule-based overloads chain together: the one taking only a rule
 * finds the standard through StandardUtil, and the one taking a standard reads the rule's actual
 * subject and context ids through RuleUtil. extractUsedMsgEltFromRule builds on that parse to list
 * element ids, and its accessor overload turns those ids into blocks or fields.
 */
package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.gen.DSLGeneratorContext;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapter;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.dsl.types.adapter.ITypingEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DslExpressionExtractor {

	public Expression extractDslExpressionFromDslString(Standard standard, String dslString, String fqidFieldSubject,
			String fqidBlockcontext) throws FormuleTraducteurException, ParserConfigurationException {
		Expression dslExpression = null;
		// Null or empty DSL text skips parsing entirely and yields null, so callers must handle a
		// null Expression.
		if (dslString != null && !dslString.isEmpty()) {
			FormuleTraducteur formuleTraducteur = new FormuleTraducteur(
					new StandardParserConfiguration(standard, Collections.emptyMap()));
			dslExpression = formuleTraducteur.processDSL(dslString, fqidFieldSubject, fqidBlockcontext);
		}
		return dslExpression;
	}


	public Expression extractDslExpressionFromRule(Standard standard, Rule dslRule)
			throws FormuleTraducteurException, ParserConfigurationException {
		Expression dslExpression = null;

		// The subject and context ids passed to the parser come from RuleUtil's actual subject and
		// context, not directly from the rule's own subject and context references.
		dslExpression = extractDslExpressionFromDslString(standard, dslRule.getDslExpression(),
				RuleUtil.getActualSubject(dslRule).getFullQualifiedId(),
				RuleUtil.getActualContext(dslRule).getFullQualifiedId());

		return dslExpression;
	}

	
	public Expression extractDslExpressionFromRule(Rule dslRule)
			throws FormuleTraducteurException, ParserConfigurationException {
		StandardUtil standardUtil = new StandardUtil();
		Standard standard = standardUtil.getStandard(dslRule);

		return extractDslExpressionFromRule(standard, dslRule);
	}

	
	/**
	 * Retrieve ordered. subject, context (for relative field in formula) and all used fields in rule expression
	 * @param dslRule
	 * @return
	 * @throws FormuleTraducteurException
	 * @throws ParserConfigurationException
	 */
	public List<String> extractUsedMsgEltFromRule(Rule dslRule)
			throws FormuleTraducteurException, ParserConfigurationException {
		List<String> result = new ArrayList<>();

		// Order matters to callers: the subject id comes first, then the context id, each only
		// when it is non-null and non-empty, then the field references.
		if (dslRule.getSubject() != null) {
			if (dslRule.getSubject().getFullQualifiedId() != null && !dslRule.getSubject().getFullQualifiedId().isEmpty()) {
				result.add(dslRule.getSubject().getFullQualifiedId());
			}
		}
		if (dslRule.getContext() != null) {
			if (dslRule.getContext().getFullQualifiedId() != null && !dslRule.getContext().getFullQualifiedId().isEmpty()) {
				result.add(dslRule.getContext().getFullQualifiedId());
			}
		}

		// This overload looks up the standard from the rule itself before parsing.
		Expression expression = extractDslExpressionFromRule(dslRule);
		// When the rule has no DSL text the extraction returns null, so only subject and context are returned.
		if (expression == null) {
			return result;
		}
		TreeIterator<EObject> treeIterator = expression.eAllContents();
		while (treeIterator.hasNext()) {
			EObject eObj = treeIterator.next();
			// eAllContents walks the expression tree depth-first, so FieldRef names appear in
			// traversal order, and a field referenced twice is listed twice.
			if (eObj instanceof FieldRef) {
				result.add(((FieldRef) eObj).getName());
			}
		}

		return result;
	}
	
	
	public List<MessageElement> extractUsedMsgEltFromRule(StandardAccessor stdAccessor, Rule dslRule)
			throws FormuleTraducteurException, ParserConfigurationException {
		List<MessageElement> result = new ArrayList<>();
		List<String> resultString = extractUsedMsgEltFromRule(dslRule);
		for (String fqidElt : resultString) {
			// Each id is tried as a block first and as a field only when no block matches. Ids
			// matching neither are dropped, so the result can be shorter than the id list.
			Block block = stdAccessor.getBlock(fqidElt);
			if (block != null) {
				result.add(block);
			} else {
				Field field = stdAccessor.getField(fqidElt);
				if (field != null) {
					result.add(field);
				}
			}
		}

		return result;
	}


	public Type getExpressionType(final Standard standard, Expression dslExpression)
			throws ParserConfigurationException {
		Type expressionType = null;
		// A null standard returns null without building a generator context. A null expression
		// also yields null, but only after the context is built.
		if (standard != null) {
			DSLGeneratorContext dSLGeneratorContext = DSLGeneratorContext.initDSLGeneratorContext(standard,
					new HashMap<>(0));
			final IParserConfiguration configuration = dSLGeneratorContext.getConfiguration();
			ITypingEnvironment env = new ITypingEnvironment() {

				@Override
				public String getSignature(String functionName, int argCount) {
					// Function signatures are looked up by name and argument count; for example,
					// max called with 2 arguments reads the definition under the key
					// "max/2.prototype".
					String key = functionName + "/" + argCount + ".prototype";
					return configuration.getDefinition(key);
				}

				@Override
				public Type getNodeType(String nodeName) {
					return configuration.getType(nodeName);
				}
			};
			if (dslExpression != null) {
				DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(dslExpression);
				// The typing environment has to be set on the adapter before getType is called,
				// since node types and signatures are resolved through it.
				adapter.setTypingEnvironment(env);
				expressionType = adapter.getType();
			}
		}

		return expressionType;
	}
}
