package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.Rule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Saturne model manipulation util class.
 *
 */
public final class RuleUtil {

	/**
	 * Get The rule class name associated to a given rule.
	 *
	 * @param rule
	 *            Model Element Rule.
	 * @return Return rule class name
	 */
	public String getRuleClassName(GenericRule rule) {
		// Any rule that is not a Rule is cast to JavaRule, so another GenericRule subtype fails
		// here with ClassCastException.
		if (rule instanceof Rule) {
			return getRuleClassName(rule.getFullId());
		}
		return getClassName(((JavaRule) rule).getRuleClass());
	}

	/**
	 * Gets the class name from the full path of it.
	 *
	 * @param name
	 *            the name
	 * @return the class name
	 */
	public String getClassName(String name) {
		return IdQualifiedElementUtil.getTagNameFromQualifiedId(name);
	}

	/**
	 * Gets the rule class name.
	 *
	 * @param name
	 *            the name
	 * @return the rule class name
	 */
	public String getRuleClassName(String name) {
		// A null or empty name gives "Rulenull", since append writes the text "null".
		return new StringBuilder("Rule").append(IdQualifiedElementUtil.getTagNameFromQualifiedId(name)).toString();
	}

	/**
	 * Returns the highest element representing the rule context.
	 * 
	 * The rule context is based on the rule computed context if it exist. Else the
	 * subject rule context is returned.
	 * 
	 * @param rule
	 *            the rule to be computed.
	 * @return the highest ieElement with IdQualifiedElement representing the rule
	 *         context.
	 */
	public static IdQualifiedElement getActualContext(GenericRule rule) {
		IdQualifiedElement result = null;
		if (rule != null) {
			// A rule is appliable to his computed context.
			// Get it.
			result = rule.getComputedContext();
			// If there is no computed context available, compute the subject rule context.
			if (result == null) {
				result = getActualSubject(rule);
			}
		}
		return result;
	}

	/**
	 * Returns the highest element representing the rule subject.
	 * 
	 * It corresponds to the Standard Element where a rule is appliable. This
	 * corresponds to the declared context.
	 * 
	 * @param rule
	 *            the rule to be computed.
	 * @return the highest IdQualifiedElement representing the rule subject
	 */
	public static IdQualifiedElement getActualSubject(GenericRule rule) {
		return (rule != null) ? rule.getSubject() : null;
	}

	/**
	 * Finds the rules sharing a rule class name with an earlier rule of the list.
	 *
	 * @param rules
	 *            A rules list to be computed. Source from standard for example
	 * @return the duplicate rules mapped to the first rule with the same class name
	 */
	public Map<GenericRule, GenericRule> getDuplicateRules(List<GenericRule> rules) {
		// Rules for intern uses
		Map<String, GenericRule> distinctRules = new HashMap<>();
		// Resulting Map
		Map<GenericRule, GenericRule> duplicateRules = new LinkedHashMap<>();

		// Find a duplicate
		for (GenericRule givenRule : rules) {
			// putIfAbsent keeps the first rule per class name, so each later duplicate maps to
			// that first rule, never to another duplicate.
			GenericRule existingRule = distinctRules.putIfAbsent(new RuleUtil().getRuleClassName(givenRule), givenRule);
			if (existingRule != null) {
				// We found a duplicate, add it.
				duplicateRules.put(givenRule, existingRule);
			}
		}

		return duplicateRules;
	}

	/**
	 * Allows you to search for all the rules present in the block passed as
	 * parameter.
	 * 
	 * A rule applies to a field. This field may or may not be in the block. This
	 * method returns all the rules applied to said block fields.
	 * 
	 * @param block
	 *            Block
	 * @return the rules list contained by a block
	 */
	public List<GenericRule> getRulesListContainedByABlock(Block block) {

		List<GenericRule> result = new ArrayList<>();

		StandardUtil standardUtil = new StandardUtil();
		BlockUtil blockUtil = new BlockUtil();
		// Browse the different rules
		for (GenericRule rule : standardUtil.getStandard(block).getRules().getRules()) {
			// Check if the rule applies to a field present in the block
			if (blockUtil.isInBlock(block, rule.getSubject())) {
				// Add to the result list
				result.add(rule);
			}
		}
		return result;
	}

	/**
	 * Return all the rules applied to the field passed as parameter.
	 *
	 * @param field
	 *            Field to search for applicable rules
	 * @return the rules list contained by a field
	 */
	public List<GenericRule> getRulesListContainedByAField(Field field) {
		StandardUtil standardUtil = new StandardUtil();
		return standardUtil.getStandard(field).getRules().getRulesForField(field);
	}

	/**
	 * Get the rules from the declaration which are excluded manually.
	 *
	 * @param declaration
	 *            the declaration
	 * @return the exclude rules from declaration
	 */
	public List<Rule> getExcludeRulesFromDeclaration(Declaration declaration) {
		List<Rule> rulesList = new ArrayList<>();
		if (declaration != null) {
			Map<Field, FieldRefinement> mapF = declaration.getFieldRefinements();
			for (Map.Entry<Field, FieldRefinement> entry : mapF.entrySet()) {
				FieldRefinement refinement = entry.getValue();

				// Only inhibited rules of type Rule are kept; other GenericRule kinds are dropped.
				List<Rule> inhibitedRules = refinement.getInhibitedRules().stream().filter(Rule.class::isInstance)
						.map(Rule.class::cast).collect(Collectors.toList());

				rulesList.addAll(inhibitedRules);
			}
		} else {
			return rulesList;
		}
		return rulesList;
	}

	/**
	 * If the Subject is contained by a ReusedBlock return true, otherwise false.
	 *
	 * @param rule
	 *            rule to test ReusedBlock
	 * @return true, if is subject in reused block
	 */
	public static boolean isSubjectInReusedBlock(GenericRule rule) {
		Field subject = rule.getSubject();
		// A rule with no subject throws NullPointerException here.
		return (subject.eContainer() instanceof ReusedBlock);
	}
}
