/*
 * Simplifies And and Or nodes bottom up: each case rewrites its operands first, then merges nested
 * nodes of its own kind. An Or holding both x and not x ends up empty. An enclosing Or then
 * empties itself as well, while an enclosing And drops it. An And left with one operand is
 * replaced by that operand.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/*
 * Cleanup treatment as remove empty AND and OR
 */
public class Cleanup extends AbstractTransformation {

	@Override
	public Expression caseAnd(And object) {
		List<Expression> operands = new ArrayList<Expression>();
		for (Expression operand : object.getOperands()) {
			Expression flattenedOp = doSwitch(operand);

			// For example, And(a, Or(b), And(c, d)) yields [a, b, c, d]. A one-operand Or is
			// unwrapped, and an empty Or is dropped, since it adds nothing to a conjunction.
			if (flattenedOp instanceof And) {
				operands.addAll(((And) flattenedOp).getOperands());
			} else if (flattenedOp instanceof Or) {
				Or or = (Or) flattenedOp;

				if (or.getOperands().size() == 1) {
					operands.add(or.getOperands().get(0));
				} else if (or.getOperands().size() > 1) {
					operands.add(or);
				}
			} else {
				operands.add(flattenedOp);
			}

		}

		// The list is replaced wholesale because the collected operands may be this node's own
		// children. Clearing detaches them before they are added back in the new order.
		object.getOperands().clear();
		object.getOperands().addAll(operands);

		// Only the one-operand case is unwrapped; an And with no operands is returned as is.
		if (object.getOperands().size() == 1) {
			return object.getOperands().get(0);
		}
		return object;
	}

	@Override
	public Expression caseOr(Or object) {
		List<Expression> operands = new ArrayList<Expression>();
		for (Expression operand : object.getOperands()) {
			Expression flattenedOp = doSwitch(operand);
			if (flattenedOp instanceof Or) {
				// An Or emptied as always true makes this whole disjunction always true.
				if (((Or) flattenedOp).getOperands().isEmpty()) {
					object.getOperands().clear();
					return object;
				}
				// Nested disjunctions are merged, so Or(a, Or(b, c)) gives [a, b, c] before the
				// complement check.
				operands.addAll(((Or) flattenedOp).getOperands());
			} else {
				operands.add(flattenedOp);
			}
		}

		object.getOperands().clear();
		// The complement check runs after flattening, so x and not x found at different nesting
		// levels still empty the Or.
		List<Expression> removeTautologicalTerms = removeTautologicalTerms(operands);

		object.getOperands().addAll(removeTautologicalTerms);
		return object;
	}

	/**
	 * Drops every term once a pair x and not x is found, since the whole disjunction is then always
	 * true. For example, [a, not a, b] becomes empty; [a, not a] becomes empty.
	 */
	private List<Expression> removeTautologicalTerms(List<Expression> expressions) {

		boolean doRemove;

		List<Expression> operands = new ArrayList<Expression>();
		int size = expressions.size();

		Set<Expression> removed = new HashSet<Expression>();
		for (int i = 0; i < size; i++) {
			Expression exp = expressions.get(i);
			doRemove = false;
			if (removed.contains(exp)) {
				continue;
			}

			Expression searchedExp = searchedExpression(exp);

			for (int j = i + 1; j < size; j++) {
				Expression exp2 = expressions.get(j);

				if (removed.contains(exp2)) {
					continue;
				}
				// EcoreUtil.equals compares structure, so a separately built complement still
				// matches. With [a, b, not a], i = 0 searches for not a and finds it at j = 2.
				if (EcoreUtil.equals(exp2, searchedExp)) {
					removed.add(exp2);
					doRemove = true;
				}
			}

			if (doRemove) {
				return new ArrayList<Expression>();
			}
		}

		for (Expression exp : expressions) {
			if (!removed.contains(exp)) {
				operands.add(exp);
			}
		}
		return operands;
	}

	private Expression searchedExpression(Expression exp) {
		if (exp instanceof Not) {
			return ((Not) exp).getOperand();
		} else {
			// The operand is a copy, so wrapping it in the new Not does not move exp out of the
			// node that holds it.
			Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
			not.setOperand(EcoreUtil.copy(exp));
			return not;
		}
	}

}
