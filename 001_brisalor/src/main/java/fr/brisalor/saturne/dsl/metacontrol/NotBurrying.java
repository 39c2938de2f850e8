/*
 * Pushes every negation down to the leaves with De Morgan's laws. A negated AND becomes an OR of
 * negated operands, a negated OR becomes an AND of negated operands, and a double negation is
 * removed. Any other negated node is returned as it is. notOperandInDeep applies the negation to
 * each rewritten operand and recurses when that operand is itself an AND or OR.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;

import java.util.ArrayList;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This transformation aims at pushing all not at the leaf level.
 * 
 */
public class NotBurrying extends AbstractTransformation {

	@Override
	public Expression caseNot(Not object) {
		Expression result;
		// Example: NOT(AND(a, OR(b, c))) becomes OR(NOT a, AND(NOT b, NOT c)). The loop walks a
		// copy of the operand list, so it is not affected by changes to that list while operands
		// are attached to the new node.
		if (object.getOperand() instanceof And) {
			Nary or = (Nary) EcoreUtil.create(FormulesPackage.Literals.OR);
			for (Expression op : new ArrayList<Expression>(((And) object.getOperand()).getOperands())) {
				or.getOperands().add(notOperandInDeep(doSwitch(op)));
			}
			result = or;
		} else if (object.getOperand() instanceof Or) {
			Nary and = (Nary) EcoreUtil.create(FormulesPackage.Literals.AND);
			for (Expression op : new ArrayList<Expression>(((Or) object.getOperand()).getOperands())) {
				and.getOperands().add(notOperandInDeep(doSwitch(op)));
			}
			result = and;
		} else if (object.getOperand() instanceof Not) {
			// Double negation is dropped; the inner operand is transformed
			// further.
			result = doSwitch(((Not) object.getOperand()).getOperand());
		} else {
			result = object;
		}
		return result;
	}

	/**
	 * Negates an operand that is already transformed. An AND or OR is wrapped in a Not and sent
	 * back through caseNot to apply De Morgan again. A Not loses its negation, and any other node
	 * is wrapped in a single Not.
	 */
	private Expression notOperandInDeep(Expression operand) {
		if (operand instanceof And || operand instanceof Or) {
			// on doit insérer un not avant le doSwitch
			Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
			not.setOperand(operand);
			return doSwitch(not);
		} else if (operand instanceof Not) {
			return ((Not) operand).getOperand();
		} else {
			Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
			not.setOperand(operand);
			return not;
		}
	}


}
