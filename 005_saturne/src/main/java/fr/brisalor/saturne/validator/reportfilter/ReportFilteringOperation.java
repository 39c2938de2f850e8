/*
 * Removes secondary anomalies from a validation report: anomalies from semantic rules that read a
 * field which already carries a primary anomaly. It works in two steps, and the second takes the
 * output of the first. getFieldIdToReferencingRulesMap takes a map from field id to the message
 * blocks where that field has a primary anomaly. It parses the DSL expression of each rule in the
 * standard and lists, for each such field, the rules that read it. filterSecondaryAnomalies then
 * walks the report's context tree and drops each anomaly whose code contains a slash, whose line
 * lies inside one of those blocks, and whose code equals the full id of a rule listed for that
 * field.
 */
package fr.brisalor.saturne.validator.reportfilter;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class ReportFilteringOperation {

	// Only the secondary anomalies (X214 anomalies) code has this separator	
	private static final String SEPARATOR_PRESENT_IN_SEMANTIC_RULES_CODE = "/";
	
	/**
	 * A field reference whose direct container is a call to one of these two functions is not
	 * counted as a use of that field.
	 */
	private static final String FUNCTION_NAME_IS_ABSENT = "is_absent";
	private static final String FUNCTION_NAME_IS_PRESENT = "is_present";
	
	public Map<String, Set<GenericRule>> getFieldIdToReferencingRulesMap(Standard standard, Map<String, Set<IMessageBlock>> fieldIdToFieldIntervalMap){
		
		if (fieldIdToFieldIntervalMap == null){
			throw new IllegalArgumentException(ReportFilteringOperation.class.getSimpleName()+": fieldIdToFieldIntervalMap cannot be null.");
		}
		
		Map<String, Set<GenericRule>> fieldIdToRuleReferencingItMap =  new HashMap<String, Set<GenericRule>>();
		
		// With no primary anomaly no rule can be linked, so the parser is not even built and an
		// empty map is returned.
		if(fieldIdToFieldIntervalMap.isEmpty()) {
			return fieldIdToRuleReferencingItMap;
		}
		
		// Initialize AST parser
		FormuleTraducteur formuleTraducteur = initializeAstExpressionParser(standard);
		
		List<GenericRule> rules = standard.getRules().getRules();
		for(GenericRule rule:rules) {
			updateRulesUsingFieldsRegardingExpression(formuleTraducteur, rule, fieldIdToRuleReferencingItMap, fieldIdToFieldIntervalMap);
		}
		
		return fieldIdToRuleReferencingItMap;
	}
	
	private void updateRulesUsingFieldsRegardingExpression(FormuleTraducteur formuleTraducteur, GenericRule rule, 
			Map<String, Set<GenericRule>> fieldIdToRuleReferencingItMap, Map<String, Set<IMessageBlock>> fieldIdToScopeMap) {
		
		// A GenericRule that is not a Rule, or a Rule without a DSL expression, adds nothing to
		// the map.
		if(rule instanceof Rule) {
			if(((Rule) rule).getDslExpression()!=null) {
				Rule dslRule = (Rule) rule;
				// A rule with no computed context whose subject lies in a ReusedBlock is parsed
				// once for each block that reuses it, with that block's id as the context id; the
				// return prevents a further pass with the null computed context.
				if(dslRule.getComputedContext()==null && dslRule.getSubject()!=null && dslRule.getSubject().eContainer() instanceof ReusedBlock) {
					ReusedBlock reusedBlock = (ReusedBlock) dslRule.getSubject().eContainer();
					for(Block ctxtBlock:reusedBlock.getReusingBlocks()) {
						updateRulesUsingFieldsRegardingExpression(formuleTraducteur, dslRule, ctxtBlock, fieldIdToRuleReferencingItMap, fieldIdToScopeMap);
					}
					// Do not append again to the same rule
					return;
				}
				updateRulesUsingFieldsRegardingExpression(formuleTraducteur, dslRule, ((Rule) rule).getComputedContext(), fieldIdToRuleReferencingItMap, fieldIdToScopeMap);
			}
		}
	}
	
	private void updateRulesUsingFieldsRegardingExpression(FormuleTraducteur formuleTraducteur, 
			Rule dslRule, Block context, Map<String, Set<GenericRule>> fieldIdToRuleReferencingItMap, Map<String, Set<IMessageBlock>> fieldIdToScopeMap) {
		Expression dslExpression = null;
		String dslExpressionString = dslRule.getDslExpression();
		
			try {
				// A parse failure is swallowed: dslExpression stays null, getFieldRefs returns an
				// empty set and the rule is linked to no field.
				dslExpression = formuleTraducteur.processDSL(dslExpressionString, dslRule.getSubject().getFullQualifiedId(), context.getFullQualifiedId());
			} catch (FormuleTraducteurException e) {}
		
			Set<FieldRef> fieldRefs = getFieldRefs(dslExpression);

			Iterator<FieldRef> iterator = fieldRefs.iterator();
			boolean isExpressionUsingField = false;
			// Each field reference of the expression is examined, so one rule can be added under
			// several field ids.
			while(iterator.hasNext() && !isExpressionUsingField) {
				FieldRef fieldRef = iterator.next();
				//Don't take into account that function are using the fields
				if(fieldRef.eContainer() instanceof FunctionCall) {
					if(FUNCTION_NAME_IS_PRESENT.equals(((FunctionCall)fieldRef.eContainer()).getName()) || FUNCTION_NAME_IS_ABSENT.equals(((FunctionCall)fieldRef.eContainer()).getName())) {
						continue;
					}
				}
				
				// Only fields having a primary anomaly are kept
				if(fieldIdToScopeMap.get(fieldRef.getName()) == null) {
					continue;
				}
				
				//Add to the field ref list
				Set<GenericRule> rulesUsingField = fieldIdToRuleReferencingItMap.get(fieldRef.getName());
				if (rulesUsingField == null) {
					rulesUsingField = new HashSet<GenericRule>();
					fieldIdToRuleReferencingItMap.put(fieldRef.getName(), rulesUsingField);
				}
				// Because this is a set, a rule is kept once per field even when its expression
				// reads that field several times.
				rulesUsingField.add(dslRule);
				
			}
	}
	
	private FormuleTraducteur initializeAstExpressionParser( Standard standard) {
		
		StandardParserConfiguration standardParserConfiguration = null;
		
		try {
			// A configuration error becomes an IllegalStateException, which ends the whole
			// operation instead of yielding a partial map.
			standardParserConfiguration = new StandardParserConfiguration(
					standard,
					null
					);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		
		FormuleTraducteur formuleTraducteur = new FormuleTraducteur(standardParserConfiguration);		
		return formuleTraducteur;
	}
	
	private Set<FieldRef> getFieldRefs( Expression expr){
		Set<FieldRef> results = new HashSet<FieldRef>();
		if (expr != null) {

		    // eAllContents walks every descendant of the expression, so references nested inside
		    // function calls and sub-expressions are all collected.
		    TreeIterator<EObject> objects = expr.eAllContents();

		    while (objects.hasNext()) {
		        EObject next = objects.next();

		        if (next instanceof FieldRef) {
		        	results.add((FieldRef)next);
		        }
		    }
		    return results;
		} else {
			// A null expression, as after a failed parse, gives an empty set.
			return results;
		}
	}
		
	/**
	 * Filters the secondary anomalies (case where a X214/CVXX anomaly provoked secondary anomalies because they used the X214 anomaly field)
	 * by removing the anomalies of the rules using a field with a primary anomaly, inside the scopes of that anomaly
	 * 
	 * @param reportLogger the report logger holding the validation anomalies report
	 * @param fieldIdToFieldIntervalMap the map of  X214 anomalies' fieldid associated to their scopes (areas containing the anomaly)
	 * @param fieldIdToRuleToIgnoreMap the map of field ids associated to the rules using them
	 */
	public void filterSecondaryAnomalies( IReportLogger reportLogger, Map<String, Set<IMessageBlock>> fieldIdToFieldIntervalMap, Map<String, Set<GenericRule>> fieldIdToRuleToIgnoreMap){
			
		if (reportLogger == null){
			throw new IllegalArgumentException(ReportFilteringOperation.class.getSimpleName()+": normDescriptor cannot be null.");
		}
		
		if (fieldIdToRuleToIgnoreMap == null){
			throw new IllegalArgumentException(ReportFilteringOperation.class.getSimpleName()+": fieldIdToRuleToIgnoreMap cannot be null.");
		}
		
		if (fieldIdToFieldIntervalMap == null){
			throw new IllegalArgumentException(ReportFilteringOperation.class.getSimpleName()+": fieldIdToFieldIntervalMap cannot be null.");
		}
		
		// With no primary anomaly or no referencing rule nothing can match, so the report is left
		// untouched.
		if(fieldIdToFieldIntervalMap.isEmpty() || fieldIdToRuleToIgnoreMap.isEmpty()) {
			return;
		}
		
		// Filtering starts at the report's root context and, through recursion, reaches every
		// nested context.
		filterContextAnomalies(reportLogger.getReport().getRootContext(), fieldIdToFieldIntervalMap, fieldIdToRuleToIgnoreMap, reportLogger);
	}
	
	
	private void filterContextAnomalies(Context context, Map<String, Set<IMessageBlock>> fieldIdToFieldIntervalMap, Map<String, Set<GenericRule>> fieldIdToRuleToIgnoreMap, IReportLogger reportLogger) {
		Iterator<Anomaly> messageAnomaliesterator = context.getAnomalies().iterator();
		// Only anomalies with a code in the form "CSYY/XXXX" are processed
		while(messageAnomaliesterator.hasNext()) {
			Anomaly anomaly = messageAnomaliesterator.next();
			// Only codes containing the slash are candidates for removal; anomalies without it are
			// always kept.
			if(anomaly.getCode().contains(SEPARATOR_PRESENT_IN_SEMANTIC_RULES_CODE)) {
				// The iterator is passed on so that the current anomaly can be removed from the
				// context's list during the walk without a ConcurrentModificationException.
				filtersAnomaly(anomaly, fieldIdToFieldIntervalMap, fieldIdToRuleToIgnoreMap, reportLogger, messageAnomaliesterator);
		   }
		}
		List<Context> subContexts = context.getContextChildren();
		// Children are handled after the parent's own anomalies, depth first.
		for(Context subContext:subContexts) {
			filterContextAnomalies(subContext, fieldIdToFieldIntervalMap, fieldIdToRuleToIgnoreMap, reportLogger);
		}
	}
	
	private void filtersAnomaly(Anomaly anomaly, Map<String, Set<IMessageBlock>> fieldToScopeMap, Map<String, Set<GenericRule>> fieldIdToRuleToIgnoreMap, IReportLogger reportLogger, Iterator<Anomaly> anomaliesIterator) {
			
			// Set once the anomaly is removed, it stops every later scope scan, because a second
			// remove on the same iterator would throw IllegalStateException.
			boolean anomalyFiltered = false;
			
			//A field could be linked to multiple X214 anomalies
			Set<Map.Entry<String, Set<IMessageBlock>>> entrySet = fieldToScopeMap.entrySet();
			Iterator<Map.Entry<String, Set<IMessageBlock>>> fieldToscopeMapIterator = entrySet.iterator();
			while(fieldToscopeMapIterator.hasNext() ) {
				Map.Entry<String, Set<IMessageBlock>> fieldToMessageBlockSetEntry = fieldToscopeMapIterator.next();
				Set<IMessageBlock> scopeSet = fieldToMessageBlockSetEntry.getValue();
				// A field whose scope set is null is skipped.
				if(scopeSet==null) {
					continue;
				}
				Iterator<IMessageBlock> scopeIterator = scopeSet.iterator();
				while(scopeIterator.hasNext() && !anomalyFiltered) {
					IMessageBlock scope =  scopeIterator.next();
					//A scope is containing the anomaly in itself
					if(scope.getFirstLine() <= anomaly.getFieldLocalizer().getLineNumber() && scope.getLastLine()>= anomaly.getFieldLocalizer().getLineNumber()){
						// We check if the kind of anomaly is supported for this field
						boolean toFilter = isAnomalyKindSupportedByIntervalField(fieldIdToRuleToIgnoreMap, anomaly, fieldToMessageBlockSetEntry.getKey());
						// Lying inside the scope is not enough; the anomaly is removed only when
						// its code is the full id of a rule listed as reading this field.
						if(toFilter) {
							anomaliesIterator.remove();
							anomalyFiltered = true;
						}
					}
				} 
			}
	}
	
	/**
	 * Returns true when some rule listed for fieldId has a full id exactly equal to the anomaly
	 * code; a field with no listed rules gives false.
	 */
	private boolean isAnomalyKindSupportedByIntervalField(Map<String, Set<GenericRule>> fieldIdToRuleToIgnoreMap, Anomaly anomaly, String fieldId) {
		boolean matchRule = false; 
		Set<GenericRule> rulesSet = fieldIdToRuleToIgnoreMap.get(fieldId);
		if(rulesSet!=null) {
			Iterator<GenericRule> iterator = fieldIdToRuleToIgnoreMap.get(fieldId).iterator();
			while(iterator.hasNext() && !matchRule) {
				GenericRule rule = iterator.next();
				if(anomaly.getCode().equals(rule.getFullId())) {
					matchRule=true;
				}
			}
		}
		return matchRule; 
	}
}
