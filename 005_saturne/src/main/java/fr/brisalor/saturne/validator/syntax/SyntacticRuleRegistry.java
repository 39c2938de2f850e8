/*
 * Builds every syntactic rule for a standard and files each under a declaration and a block
 * context. The main constructor creates the factories, then walks the header tree, the header's
 * declaration block and the footer tree once per declaration and once with no declaration. Block
 * rules go into the block's own set, and each field's rules go into its parent block's set.
 * getRulesForContext finds those sets and creates missing ones, allRules gathers every rule, and
 * allMessageElementUsed backs uses(). One counter gives every rule its id, across all walks.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.ForeignKeyBindingDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleRegistry;
import fr.brisalor.saturne.validator.message.MessageElementFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Syntactic rule registry.
 * 
 */
public class SyntacticRuleRegistry implements IRuleRegistry {

	/**
	 * Source of the standard description; also handed to each CCE-01 rule.
	 */
	private StandardAccessor modelAccessor;

	/**
	 * The outer key is the declaration, with Optional.empty() standing for none; each inner map
	 * goes from block context to that block's rule set, in insertion order.
	 */
	private Map<Optional<DeclarationDescription>, Map<MessageElementDescription, Set<IRule>>> ruleSetMapByContextByDeclaration;

	/**
	 * Union of the rules added to any context set, across all declarations.
	 */
	private Set<IRule> allRules;

	/**
	 * Blocks and fields that received a rule in any walk; uses() answers from this set.
	 */
	private Set<MessageElementDescription> allMessageElementUsed;

	/**
	 * Next rule id, starting at 0.
	 */
	private int currentRuleId;

	private SyntaxCtrlFieldFactory syntaxCtrlRubFactory;
	private SyntaxCtrlBlockFactory syntaxCtrlSubGroupFactory;
	private MessageElementFactory messageElementFactory;
	private ControlMessages controlMessages;

	/**
	 * @param ddtModelAccess the modelAccess of the registry
	 * @param controlMessages the message provider for any message created by the
	 *        registry and its rules.
	 */
	public SyntacticRuleRegistry(StandardAccessor ddtModelAccess, ControlMessages controlMessages) {
		super();
		modelAccessor = ddtModelAccess;
		messageElementFactory = new MessageElementFactory(ddtModelAccess);
		syntaxCtrlRubFactory = new SyntaxCtrlFieldFactory(ddtModelAccess, controlMessages);
		// Shares the message element factory built just above, so it must be created after it.
		syntaxCtrlSubGroupFactory = new SyntaxCtrlBlockFactory(ddtModelAccess.getStandardDescription(), controlMessages, messageElementFactory);
		this.controlMessages = controlMessages;
		// Must come last, because rule creation reads both factories and controlMessages.
		initRuleRegistry();
	}

	/**
	 * Skips initRuleRegistry, so the maps, sets and factories stay null; getRulesForContext or
	 * uses on such an instance throws NullPointerException.
	 */
	SyntacticRuleRegistry() {
		super();
	}

	private void initRuleRegistry() {
		ruleSetMapByContextByDeclaration = new HashMap<>();

		allRules = new HashSet<>();
		allMessageElementUsed = new HashSet<>();

		StandardDescription standard = modelAccessor.getStandardDescription();

		// Every declaration and the empty key get an inner map before any walk, so
		// getRulesForContext stores the sets it creates instead of returning detached ones.
		Map<MessageElementDescription, Set<IRule>> emptySetMultiMap = new LinkedHashMap<>();
		ruleSetMapByContextByDeclaration.put(Optional.empty(), emptySetMultiMap);

		for (DeclarationDescription declaration : standard.getDeclarations()) {
			Map<MessageElementDescription, Set<IRule>> emptySetMap = new LinkedHashMap<>();
			ruleSetMapByContextByDeclaration.put(Optional.of(declaration), emptySetMap);
		}

		// With no message there is nothing to walk, and the registry keeps its empty maps and no
		// rules.
		MessageDescription message = standard.getMessage();
		if (message == null) {
			return;
		}

		for (DeclarationDescription declaration : standard.getDeclarations()) {
			initRuleRegistry(message, declaration);
		}
		// The null pass files rules under Optional.empty(), and the shared counter keeps its ids
		// distinct from the earlier passes.
		initRuleRegistry(message, null);

	}

	private void initRuleRegistry(MessageDescription aMessage, DeclarationDescription aDeclaration) {

		if (aMessage.getHeaderBlock() != null) {
			initRuleRegistry(aMessage.getHeaderBlock(), aDeclaration);
			initRuleRegistry(aMessage.getHeaderBlock().getDeclarationBlock(), aDeclaration);
		}
		if (aMessage.getFooterBlock() != null) {
			initRuleRegistry(aMessage.getFooterBlock(), aDeclaration);
		}
	}

	/**
	 * Pre-order walk: the block's own rules, then each field, then each entry of getChildren
	 * recursively. The forbidden check inside initRuleForBlock stops only the block's own rules;
	 * its fields and children are still walked.
	 */
	private void initRuleRegistry(BlockDescription aBlock, DeclarationDescription declaration) {
		processInitRuleForBlock(aBlock, declaration);
		for (FieldDescription currentField : aBlock.getFields()) {
			processInitRuleForField(currentField, declaration);
		}

		for (BlockDescription currentBlock : aBlock.getChildren()) {
			initRuleRegistry(currentBlock, declaration);
		}
	}

	private void processInitRuleForField(FieldDescription field, DeclarationDescription declaration) {
		// The cast requires each field's parent to be a BlockDescription, otherwise a
		// ClassCastException is thrown.
		BlockDescription curContext = (BlockDescription) field.getParent();
		Set<IRule> curRuleSet = getRulesForContext(curContext, declaration);
		initRuleForElement(field, curRuleSet, declaration);

	}

	private void processInitRuleForBlock(BlockDescription block, DeclarationDescription declaration) {
		Set<IRule> curRuleSet = getRulesForContext(block, declaration);
		initRuleForBlock(block, curRuleSet, declaration);
	}

	private boolean isForbiden(BlockDescription block, DeclarationDescription declaration) {
		// Either condition alone is enough: an upper bound of 0 forbids the block whatever its
		// usage.
		if (declaration.getBlockUpperBound(block) == 0 || declaration.getUsage(block) == UsageType.FORBIDDEN) {
			return true;
		}
		return false;
	}

	private void initRuleForBlock(BlockDescription block, Set<IRule> curRuleSet, DeclarationDescription declaration) {

		// a block forbidden by the declaration gets no rules
		if (declaration != null && isForbiden(block, declaration)) {
			return;
		}

		// Reached for every block when the declaration is null. The block counts as used because
		// CST-01 and CST-05 target it.
		allMessageElementUsed.add(block);
		curRuleSet.add(syntaxCtrlSubGroupFactory.getCST01Rule(getAndIncrCurrentRuleId(), block, declaration));
		curRuleSet.add(syntaxCtrlSubGroupFactory.getCST05Rule(getAndIncrCurrentRuleId(), block, declaration));

		// we ignore multiple occurrences of the same child block
		Set<BlockDescription> rulesByEClass = new HashSet<>();
		for (BlockDescription children : block.getChildrenBlocks()) {
			if (!rulesByEClass.contains(children)) {
				// Filed in the parent's set and deduplicated with the child's equals and hashCode,
				// so children [A, B, A] give two CST-02 rules, one for A and one for B.
				curRuleSet.add(syntaxCtrlSubGroupFactory.getCST02Rule(getAndIncrCurrentRuleId(), children, declaration));
				rulesByEClass.add(children);

				allMessageElementUsed.add(children);
			}
		}

		for (FieldDescription currentField : block.getFields()) {
			// One CST-03 per field with this block as context, so the field is marked used even if
			// ruleNeeded later gives it no field rule.
			curRuleSet.add(syntaxCtrlSubGroupFactory.getCST03Rule(getAndIncrCurrentRuleId(), block, currentField, declaration));

			allMessageElementUsed.add(currentField);
		}

		for (ForeignKeyBindingDescription binding : block.getForeignKeyBindings()) {
			FieldDescription localField = null;
			for (FieldDescription field : block.getFields()) {
				// If several fields match, the last one wins; with no match the binding gets no
				// CCE-01 rule and uses up no id.
				if (field.getFullQualifiedId().equals(binding.getLocalFieldId())) {
					localField = field;
				}
			}

			if (localField != null) {
				IRule ruleCCE = new Cce01SyntaxControl(getAndIncrCurrentRuleId(), SyntacticControlCode.CCE_01.getCode(),
						localField, controlMessages, declaration, modelAccessor, binding);
				curRuleSet.add(ruleCCE);

			}
		}

		// Adds the whole context set, including rules added to it earlier; rules already present
		// are collapsed by set equality.
		allRules.addAll(curRuleSet);
	}

	private boolean ruleNeeded(FieldDescription field, SyntacticControlCode code, DeclarationDescription declaration) {
		boolean result = false;

		// Read before the switch, so every field needs a data type even for codes that ignore its
		// nature.
		NatureType nature = field.getDataType().getNature();

		switch (code) {
		case CSL_00:
			String regexp = field.getDataType().getRegexp();
			// Example: a NUMERIC field with a null or empty regexp gets no CSL-00 rule.
			result = nature != NatureType.DATE && regexp != null && !"".equals(regexp);
			break;
		case CSL_01:
			result = nature != NatureType.DATE && nature != NatureType.ENUMERATION;
			break;
		case CSL_02:
			result = nature == NatureType.NUMERIC;
			break;
		case CSL_03:
			result = nature == NatureType.DATE;
			break;
		case CSL_04:
			result = nature == NatureType.DATE;
			break;
		case CSL_11:
			result = nature == NatureType.ENUMERATION;
			break;
		case CRE:
			// CRE and CST-07 are never requested from this registry.
			result = false;
			break;
		case CST_04:
			if (declaration == null) {
				// With no declaration the field's own usage decides CST-04, otherwise the
				// declaration's usage for that field does.
				result = field.getUsage() == UsageType.FORBIDDEN;
			} else {
				result = declaration.getUsage(field) == UsageType.FORBIDDEN;
			}

			break;
		case CST_07:
			result = false;
			break;
		// The default also covers CSL-05 and the block-rule codes, which initRuleForElement then
		// filters out with isBlockRule.
		default:
			// all other rules apply whatever the nature
			result = true;
			break;
		}

		return result;
	}

	private void initRuleForElement(FieldDescription aField, Set<IRule> curRuleSet, DeclarationDescription declaration) {
		// Codes are tried in enum order. Each one that passes uses up an id before the factory is
		// called, so a null rule leaves a gap in the ids.
		for (SyntacticControlCode kind : SyntacticControlCode.values()) {
			if (ruleNeeded(aField, kind, declaration)) {
				if (!kind.isBlockRule()) {
					IRule curRule = syntaxCtrlRubFactory.getRule(getAndIncrCurrentRuleId(), aField, kind, declaration);

					if (curRule != null) {
						curRuleSet.add(curRule);
						allRules.add(curRule);
						// A field is marked used here only when a rule was actually created for
						// it.
						allMessageElementUsed.add(aField);
					}
				}
			}

		}
	}

	/**
	 * Return all rule for a given context.
	 * 
	 * @param context the context
	 * @return the the rule set applyable for the context
	 */
	@Override
	public Set<IRule> getRulesForContext(BlockDescription context, DeclarationDescription declaration) {

		// This new set becomes the stored set when the context has none yet. Later calls for the
		// same context and declaration return that same mutable set, which is how the init methods
		// add rules to it.
		Set<IRule> result = new LinkedHashSet<>();

		Optional<DeclarationDescription> optDecl = Optional.ofNullable(declaration);

		// A declaration with no outer entry gets the new set back without it being stored, so
		// rules added to it are kept nowhere.
		if (ruleSetMapByContextByDeclaration.get(optDecl) != null && ruleSetMapByContextByDeclaration.get(optDecl).get(context) == null) {
			ruleSetMapByContextByDeclaration.get(optDecl).put(context, result);
		} else if (ruleSetMapByContextByDeclaration.get(optDecl) != null && ruleSetMapByContextByDeclaration.get(optDecl).get(context) != null) {
			result = ruleSetMapByContextByDeclaration.get(optDecl).get(context);
		}

		return result;

	}

	@Override
	public Set<? extends IRule> getAllRules() {

		// Returns the internal set itself, not a copy.
		return allRules;
	}

	/**
	 * <code>{@inheritDoc}</code>
	 *
	 * syntactic only use fields, no foreign keys
	 *
	 * @see fr.brisalor.saturne.validator.engine.IRuleRegistry#uses(fr.brisalor.saturne.api.model.access.FieldDescription)
	 */
	@Override
	public boolean uses(FieldDescription aField) {
		// Uses the description's equals, over the elements gathered by every declaration walk and
		// by the no-declaration walk together.
		return allMessageElementUsed.contains(aField);
	}

	public int getAndIncrCurrentRuleId() {
		// Post-increment, so the first call returns 0; since the method is public, outside calls
		// also advance the counter and shift later ids.
		return currentRuleId++;
	}

	public ControlMessages getControlMessages() {
		return controlMessages;
	}

}
