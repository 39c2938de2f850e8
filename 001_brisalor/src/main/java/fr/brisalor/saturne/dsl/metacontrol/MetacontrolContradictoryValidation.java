/*
 * Searches clauses, each an or of literals, for contradictions by propositional resolution, and
 * reports findings as MetacontrolValidationInfo errors naming the rules involved. The constructor
 * maps every literal to its clause's rule. checkContradictions resolves all pairs of starting
 * clauses, then in each round resolves the previous round's resolvants against the known clauses
 * and against each other, until a round yields nothing new. An empty resolvant, or one literal
 * clashing with a field's Mandatory or Forbidden usage, is a contradiction; any other one-literal
 * resolvant is reported as a constraint. The clause list passed in is kept by reference and grows
 * each round.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.VarRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class MetacontrolContradictoryValidation extends AbstractMetacontrolValidation {

	private static final String FIELD_SUBJECT_LABEL_IN_DSL_EXPRESSION = "$rub";
	private static final String IS_PRESENT = "isPresent";
	/**
	 * Findings accumulate here; checkContradictions returns this list itself.
	 */
	private List<MetacontrolValidationInfo> validationInfos;
	/**
	 * Maps each literal object, including every copy made for a resolvant, to the rule it came
	 * from; findRulesWithError and the $rub lookup read it.
	 */
	private Map<Expression, GenericRule> literalToRuleMap;
	private ModelAccessor modelAccessor;
	/**
	 * Starts as the caller's clause list, not a copy, and checkContradictions appends each round's
	 * resolvants to it so later rounds resolve against them.
	 */
	private List<Expression> clauseKnowledge;

	public MetacontrolContradictoryValidation(List<Expression> clauses, ModelAccessor theModelAccessor,
			Map<Expression, GenericRule> theClauseToRuleMap) {
		this.modelAccessor = theModelAccessor;
		this.validationInfos = new ArrayList<MetacontrolValidationInfo>();
		this.clauseKnowledge = clauses;
		this.literalToRuleMap = new HashMap<Expression, GenericRule>();

		// Every literal of a clause is entered with that clause's rule from theClauseToRuleMap, so
		// each literal can later be traced to the control it belongs to.
		for (Expression clause : clauses) {
			for (Expression literal : getLiteralsFromClause(clause)) {
				this.literalToRuleMap.put(literal, theClauseToRuleMap.get(clause));
			}
		}
	}

	public List<MetacontrolValidationInfo> checkContradictions() {
		List<Expression> resolvantsBefore = new ArrayList<Expression>();
		List<Expression> newResolvants = new ArrayList<Expression>();

		// At first calculate resolvants from initial clauses
		newResolvants = checkContradictionByComputingEveryResolvant(this.clauseKnowledge);

		// Each round resolves the previous round's resolvants against the known clauses, then
		// among themselves, and only then adds them to clauseKnowledge; the loop stops when a
		// round adds no resolvant.
		while (newResolvants.size() != 0) {
			resolvantsBefore = newResolvants;
			newResolvants = new ArrayList<Expression>();

			for (Expression resolvant : resolvantsBefore) {
				for (Expression clause : this.clauseKnowledge) {
					// The known clause is passed first, so its literals lead in the resolvant.
					Or computedResolvant = computeResolvant(clause, resolvant);

					// If the resolvant exists, we don't care about him.
					if (computedResolvant != null
							&& !doesResolvantExist(resolvantsBefore, newResolvants, computedResolvant)) {

						// and if the resolvant is contradictory, log an error
						if (isResolvantContradictory(computedResolvant)) {
							logContradictionError(clause, resolvant);
						} else if (computedResolvant.getOperands().size() == 1) {
							// Or if the resolvant is not contradictory but it
							// contains only one operand, then it is an applied
							// or an applicable constraints
							logConstrainstError(clause, resolvant,
									getStringExpression(computedResolvant.getOperands().get(0)));
						}
						// Resolvants that were reported are still kept, so they feed the next
						// round as well.
						newResolvants.add(computedResolvant);
					}
				}
			}

			// calculate resolvants between new resolvants
			newResolvants.addAll(checkContradictionByComputingEveryResolvant(resolvantsBefore));
			// add new resolvant to loop.
			this.clauseKnowledge.addAll(resolvantsBefore);
		}

		return this.validationInfos;
	}

	/**
	 * Resolves each unordered pair once, i before j: three clauses give the pairs (0,1), (0,2) and
	 * (1,2). A resolvant already in clauseKnowledge, in the input list or earlier in this call's
	 * output is skipped, and so is not reported twice.
	 */
	private List<Expression> checkContradictionByComputingEveryResolvant(List<Expression> clauses) {
		List<Expression> newResolvants = new ArrayList<Expression>();
		int size = clauses.size();

		for (int i = 0; i < size; i++) {
			Expression clause1 = clauses.get(i);
			for (int j = i + 1; j < size; j++) {
				Expression clause2 = clauses.get(j);

				Or computedResolvant = computeResolvant(clause1, clause2);

				if (computedResolvant != null && !doesResolvantExist(clauses, newResolvants, computedResolvant)) {

					if (isResolvantContradictory(computedResolvant)) {
						logContradictionError(clause1, clause2);
					} else if (computedResolvant.getOperands().size() == 1) {
						logConstrainstError(clause1, clause2,
								getStringExpression(computedResolvant.getOperands().get(0)));
					}

					newResolvants.add(computedResolvant);
				}

			}

		}

		return newResolvants;
	}

	/**
	 * Contradictory means either the empty clause, which resolution derives from two opposite
	 * single literals such as p and not p, or a single literal that passes isWeakContradiction;
	 * two or more literals are never contradictory here.
	 */
	private boolean isResolvantContradictory(Or resolvant) {
		boolean isContradictory = false;

		if (resolvant.getOperands().size() == 0) {
			isContradictory = true;
		}

		if (resolvant.getOperands().size() == 1) {
			isContradictory = isWeakContradiction(resolvant);
		}

		return isContradictory;
	}

	/**
	 * A single literal is a weak contradiction when it asserts isPresent of a field whose usage
	 * literal is Forbidden, or not(isPresent) of a field whose usage literal is Mandatory; the
	 * field comes from the first call argument.
	 */
	private boolean isWeakContradiction(Or resolvant) {
		boolean isWeakContradiction = false;

		Expression operand = resolvant.getOperands().get(0);

		if (operand instanceof FunctionCall && IS_PRESENT.equals(((FunctionCall) operand).getName())) {
			Expression expr = ((FunctionCall) operand).getArguments().get(0);

			Field field = getFieldFromExpression(expr);

			if (field != null && "Forbidden".equals(field.getUsage().getLiteral())) {
				isWeakContradiction = true;
			}

		}

		if (operand instanceof Not) {
			Expression notOperand = ((Not) operand).getOperand();
			if (notOperand instanceof FunctionCall && IS_PRESENT.equals(((FunctionCall) notOperand).getName())) {
				Expression expr = ((FunctionCall) notOperand).getArguments().get(0);

				Field field = getFieldFromExpression(expr);
				if (field != null && "Mandatory".equals(field.getUsage().getLiteral())) {
					isWeakContradiction = true;
				}

			}
		}

		return isWeakContradiction;
	}

	/**
	 * A FieldRef is looked up by name through modelAccessor. Any other expression is read as a
	 * VarRef, and a variable whose lower-cased name equals the constant $rub resolves to the
	 * subject of the rule mapped to this expression. Other variable names give null, which callers
	 * treat as no field.
	 */
	private Field getFieldFromExpression(Expression literal) {
		Field field = null;
		if (literal instanceof FieldRef) {
			FieldRef fieldRef = (FieldRef) literal;
			field = modelAccessor.getField(fieldRef.getName());
		} else {
			VarRef varRef = (VarRef) literal;
			String varName = varRef.getVarName();
			if (FIELD_SUBJECT_LABEL_IN_DSL_EXPRESSION.equals(varName.toLowerCase())) {
				GenericRule genericRule = this.literalToRuleMap.get(literal);
				return genericRule.getSubject();
			}
		}

		return field;
	}

	/**
	 * Resolves on exactly one opposite pair. Example: (a or b) with (not a or c) resolve to (b or
	 * c), while (a or b) with (not a or not b) hold two opposite pairs and give null.
	 */
	private Or computeResolvant(Expression clause1, Expression clause2) {
		Or resolvant = null;
		ArrayList<Expression> literalsClause1 = getLiteralsFromClause(clause1);
		ArrayList<Expression> literalsClause2 = getLiteralsFromClause(clause2);

		for (Expression literal1 : literalsClause1) {
			for (Expression literal2 : literalsClause2) {
				if (areOppositeLiterals(literal1, literal2)) {
					if (resolvant != null) { // Test to avoid the case there are
												// two opposite literals
												// because in that case the
												// two clauses don't have to be
												// kept
						return null;
					}
					Or or = createResolvant(literalsClause1, literalsClause2, literal1, literal2);
					resolvant = or;
				}
			}
		}

		// Discard the resolvant when it is larger than both clauses
		if (resolvant != null && resolvant.getOperands().size() > literalsClause1.size()
				&& resolvant.getOperands().size() > literalsClause2.size()) {
			// Example: two three-literal clauses with one opposite pair and nothing shared give
			// four literals, more than either, and are dropped; with one literal shared they give
			// three and are kept.
			resolvant = null;
		}

		return resolvant;
	}

	/**
	 * Builds the resolvant from copies. Every literal of clause1 that is structurally equal to
	 * literal1 is left out; from clause2, those equal to literal2 and those already present are
	 * left out. Each copy is mapped to its source literal's rule, so its origin survives later
	 * rounds.
	 */
	private Or createResolvant(ArrayList<Expression> literalsClause1, ArrayList<Expression> literalsClause2,
			Expression literal1, Expression literal2) {
		Or or = (Or) EcoreUtil.create(FormulesPackage.Literals.OR);

		for (Expression literal : literalsClause1) {
			if (!EcoreUtil.equals(literal, literal1)) {
				Expression literalCopy = EcoreUtil.copy(literal);
				or.getOperands().add(literalCopy);
				this.literalToRuleMap.put(literalCopy, this.literalToRuleMap.get(literal));
			}
		}

		for (Expression literal : literalsClause2) {
			if (!EcoreUtil.equals(literal, literal2) && !isExpressionInList(or.getOperands(), literal)) {
				Expression literalCopy = EcoreUtil.copy(literal);
				or.getOperands().add(literalCopy);
				this.literalToRuleMap.put(literalCopy, this.literalToRuleMap.get(literal));
			}
		}
		return or;
	}

	/**
	 * literal1 is negated by stripping a leading not, or by wrapping a copy in a new not so that
	 * literal1 itself stays in its clause. literal2 must then equal that negation structurally, so
	 * x and not(x) match in either order, while not(not(x)) and x do not.
	 */
	private boolean areOppositeLiterals(Expression literal1, Expression literal2) {
		Expression oppositeLiteral1 = null;
		if (literal1 instanceof Not) {
			oppositeLiteral1 = ((Not) literal1).getOperand();
		} else {
			Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
			not.setOperand(EcoreUtil.copy(literal1));
			oppositeLiteral1 = not;
		}

		return EcoreUtil.equals(literal2, oppositeLiteral1);
	}

	/**
	 * The message lists the distinct rule ids of both clauses separated by commas, then both
	 * clauses as text; the error also carries those ids and the two clause strings as separate
	 * lists.
	 */
	private void logContradictionError(Expression clause1, Expression clause2) {
		List<String> rules = findRulesWithError(clause1, clause2);

		StringBuilder sb = new StringBuilder("Les contrôles ");

		int size = rules.size();
		for (int i = 0; i < size; i++) {
			sb.append(rules.get(i));
			if (i < size - 1) {
				sb.append(",");
			}
		}

		sb.append(" induisent une contradiction. Les clauses contradictoires sont ");
		sb.append(getStringExpression(clause1)).append(" et ").append(getStringExpression(clause2));

		this.validationInfos.add(MetacontrolValidationInfo.error(sb.toString(), new ArrayList<String>(rules),
				new ArrayList<String>(Arrays.asList(getStringExpression(clause1), getStringExpression(clause2)))));
	}

	/**
	 * Collects the full id of the rule of every literal in both clauses, each id once, in order of
	 * first appearance. Each literal must have an entry in literalToRuleMap, which the constructor
	 * or createResolvant provides.
	 */
	private List<String> findRulesWithError(Expression clause1, Expression clause2) {
		List<String> rules = new ArrayList<String>();
		for (Expression literal : getLiteralsFromClause(clause1)) {
			GenericRule rule = this.literalToRuleMap.get(literal);

			if (!rules.contains(rule.getFullId())) {
				rules.add(rule.getFullId());
			}
		}

		for (Expression literal : getLiteralsFromClause(clause2)) {
			GenericRule rule = this.literalToRuleMap.get(literal);
			if (!rules.contains(rule.getFullId())) {
				rules.add(rule.getFullId());
			}
		}
		return rules;
	}

	/**
	 * Built like logContradictionError, with the one-literal resolvant's text inserted into the
	 * message as the derived constraint.
	 */
	private void logConstrainstError(Expression clause1, Expression clause2, String contraint) {
		List<String> rules = findRulesWithError(clause1, clause2);

		StringBuilder sb = new StringBuilder("Les contrôles ");
		int size = rules.size();
		for (int i = 0; i < size; i++) {
			sb.append(rules.get(i));
			if (i < size - 1) {
				sb.append(",");
			}
		}

		sb.append(" induisent une contrainte " + contraint + ". Les clauses contradictoires sont ");
		sb.append(getStringExpression(clause1)).append(" et ").append(getStringExpression(clause2));

		this.validationInfos.add(MetacontrolValidationInfo.error(sb.toString(), new ArrayList<String>(rules),
				new ArrayList<String>(Arrays.asList(getStringExpression(clause1), getStringExpression(clause2)))));
	}

	/**
	 * Looks into the expressions list if their is an equivalent expression of
	 * the expRef.
	 * 
	 * @param expressions
	 * @param expRef
	 */
	private boolean isExpressionInList(List<Expression> expressions, Expression expRef) {
		// Equivalence is judged by areClausesDuplicate; an empty list gives false.
		for (Expression exp : expressions) {
			if (areClausesDuplicate(exp, expRef)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A resolvant counts as existing when an equivalent one is in clauseKnowledge, in the given
	 * list or in the resolvants of the current round.
	 */
	private boolean doesResolvantExist(List<Expression> clauses, List<Expression> newResolvants,
			Or computedResolvant) {
		if (isExpressionInList(this.clauseKnowledge, computedResolvant) || isExpressionInList(clauses, computedResolvant)
				|| isExpressionInList(newResolvants, computedResolvant)) {
			return true;
		}
		return false;
	}

}
