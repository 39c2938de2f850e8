/*
 * Rewrites a formula through a fixed chain of passes. The chain is LogicalNormalizer, then an
 * OperatorNormalizer built from the standard, then NotBurrying, then a recursive distribution of
 * Or over And, and finally Cleanup. Each pass receives the previous pass's result. Checked
 * exceptions from the OperatorNormalizer step are wrapped in a TransformationException that keeps
 * their message and cause.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;

import java.io.IOException;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class CanonicalNormalizer extends AbstractTransformation {

	@Override
	public Expression transform(Expression expression, Standard standard) throws TransformationException {
		Expression cnfExpression = new LogicalNormalizer().doSwitch(expression);
		
		try {
			cnfExpression = new OperatorNormalizer(standard).doSwitch(cnfExpression);
		} catch (ParserConfigurationException e) {
			throw new TransformationException(e.getMessage(),e);
		} catch (IOException e) {
			throw new TransformationException(e.getMessage(),e);
		}
		cnfExpression = new NotBurrying().doSwitch(cnfExpression);
		cnfExpression = distributionOfOrOverAndInDeep(cnfExpression);
		cnfExpression = new Cleanup().doSwitch(cnfExpression);
		return cnfExpression;
	}
	
	/**
	 * Builds a new And or Or from copies of the operands, so the input tree is not modified by
	 * this step. An expression that is neither an And nor an Or, or whose direct operands hold no
	 * And or Or, is returned as the same object.
	 */
	private Expression distributionOfOrOverAndInDeep(Expression expr) {
		Expression expressionResult = expr;
		if(expr instanceof And) {
			if(!isNaryFinished((And)expr)) {
				// Travels each operand
				And and = (And)EcoreUtil.create(FormulesPackage.Literals.AND);
				for(Expression operand: ((And) expr).getOperands()) {
					Expression operandResult = EcoreUtil.copy(operand);
					if(operand instanceof Or || operand instanceof And) {
						operandResult = distributionOfOrOverAndInDeep(EcoreUtil.copy(operand));
					}
					// Nested conjunctions are flattened into this one. For And(a, And(b, c)), the
					// inner And is already finished and comes back as is, and its b and c are
					// appended to give And(a, b, c).
					if(operandResult instanceof And) {
						and.getOperands().addAll(((And)operandResult).getOperands());
					} else {
						and.getOperands().add(operandResult);
					}
				}
				expressionResult = and;
			}
		} else if(expr instanceof Or) {
			if(!isNaryFinished((Or)expr)) {
				Or or = (Or) EcoreUtil.create(FormulesPackage.Literals.OR);
				for(Expression operand: ((Or) expr).getOperands()) {
					Expression operandResult = EcoreUtil.copy(operand);
					if(operand instanceof Or || operand instanceof And) {
						operandResult = distributionOfOrOverAndInDeep(EcoreUtil.copy(operand));
					}
					// Rewritten operands are kept whole here. The rebuilt Or is then handed as a
					// whole to DistributionOfOrOverAnd.
					or.getOperands().add(operandResult);
				}
				expressionResult = new DistributionOfOrOverAnd().doSwitch(or);
			}
		}
		return expressionResult;
	}
	
	/**
	 * Only direct operands are inspected, so an And or Or nested under a Not does not make the
	 * node unfinished.
	 */
	private boolean isNaryFinished(Nary exp) {
		for(Expression operand: exp.getOperands()) {
			if(operand instanceof And || operand instanceof Or) {
				return false;
			}
		}
		return true;
	}

}
