/*
 * Aligns each declaration's inhibited rules with field usage. Rules are first grouped by their
 * subject Field. Then, for every declaration, the block tree under the message header's
 * declaration block is walked recursively. When a field, its block or any ancestor block has
 * FORBIDDEN usage, the field's rules are added to its FieldRefinement's inhibited list; any other
 * field that has rules gets that list cleared. Both counters add up across calls on the same
 * instance.
 */
package fr.brisalor.saturne.filtering;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ControlsSynchronization {

	/**
	 * Sum of the rule list sizes added to inhibited lists, counted even when a rule was already
	 * there.
	 */
	private int inhibatedControls;
	/**
	 * Number of inhibited rules cleared from the refinements of non-forbidden fields.
	 */
	private int uninhibitedControls;

	public int getInhibitedControlsNumber() {
		return inhibatedControls;
	}

	public int getUninhibitedControls() {
		return uninhibitedControls;
	}

	public void synchronizeControlsOnField(Standard standard) {
		Map<Field, List<GenericRule>> fieldToRulesMap = getRulesUsingFields(standard);
		DeclarationBlock declarationBlock = standard.getMessage().getHeaderBlock().getDeclarationBlock();
		EList<Declaration> declarations = standard.getDeclarations();
		for (Declaration declaration : declarations) {
			synchronizeControlsOnDeclarationFields(declarationBlock, declaration, fieldToRulesMap, false);
		}
	}
	
	private Map<Field, List<GenericRule>> getRulesUsingFields(Standard standard) {
		Map<Field, List<GenericRule>> fieldToRulesMap = new HashMap<Field, List<GenericRule>>();
		EList<GenericRule> rules = standard.getRules().getRules();
		for (GenericRule genericRule : rules) {
			Field subject = genericRule.getSubject();
			// Rules without a subject are left out, so this class never inhibits or clears them.
			if (subject != null) {
				List<GenericRule> rulesReferencingField = fieldToRulesMap.get(subject);
				if (rulesReferencingField == null) {
					rulesReferencingField = new ArrayList<GenericRule>();
					fieldToRulesMap.put(subject, rulesReferencingField);
				}
				rulesReferencingField.add(genericRule);
			}
		}
		return fieldToRulesMap;
	}

	/**
	 * Inhibits the rules of fields that are forbidden, directly or through an enclosing block,
	 * and clears the inhibited rules of the other fields that have rules.
	 */
	private void synchronizeControlsOnDeclarationFields(Block block, Declaration declaration, Map<Field, List<GenericRule>> fieldToRulesMap, boolean forbidden) {
		final UsageType blockUsage = declaration.getUsage(block);
		// Forbidden usage is inherited by every field and sub-block below a forbidden block.
		// Example: a FORBIDDEN parent holds a child block, and in it a field with 3 rules and
		// non-forbidden usage; that field still adds 3 to inhibatedControls.
		final boolean blockOrParentBlock = forbidden || UsageType.FORBIDDEN.equals(blockUsage); 
		EList<Field> fields = block.getFields();
		for (Field field : fields) {
			List<GenericRule> rulesToFilter = fieldToRulesMap.get(field);
			UsageType fieldUsage = declaration.getUsage(field);

			// Fields with no rules skip both branches, so their refinements are not touched.
			if ((blockOrParentBlock || UsageType.FORBIDDEN.equals(fieldUsage)) 
					&& rulesToFilter != null) {
				FieldRefinement fieldRefinement = buildOrGetFieldRefinement(declaration, field);
				fieldRefinement.getInhibitedRules().addAll(rulesToFilter);
				inhibatedControls += rulesToFilter.size();
			} else if (rulesToFilter != null) {
				// No refinement is created for an allowed field; only an existing one is emptied.
				FieldRefinement fieldRefinement = declaration.getFieldRefinements().get(field);
				if (fieldRefinement != null) {
					uninhibitedControls += fieldRefinement.getInhibitedRules().size();
					fieldRefinement.getInhibitedRules().clear();
				}
			} 
		}

		EList<Block> childrenBlocks = block.getChildrenBlocks();
		for (Block subBlock : childrenBlocks) {
			synchronizeControlsOnDeclarationFields(subBlock, declaration, fieldToRulesMap, blockOrParentBlock);
		}
	}

	private FieldRefinement buildOrGetFieldRefinement(Declaration declaration, Field field) {
		FieldRefinement fieldRefinement = declaration.getFieldRefinements().get(field);
		if (fieldRefinement == null) {
			fieldRefinement = (FieldRefinement) EcoreUtil.create(SaturnePackage.eINSTANCE.getFieldRefinement());
			fieldRefinement.setField(field);
			// The new refinement goes into both the refinements list and the field-keyed map, so
			// later lookups through the map find it.
			declaration.getRefinements().add(fieldRefinement);
			declaration.getFieldRefinements().put(field, fieldRefinement);
		}
		return fieldRefinement;
	}

}
