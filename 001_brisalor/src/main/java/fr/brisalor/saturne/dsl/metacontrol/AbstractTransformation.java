/*
 * Base rewriter for formula trees. doSwitch dispatches through the generated FormulesSwitch, and
 * the operator cases rewrite each child recursively and store the result back into the same node.
 * Any other expression is returned unchanged, so the tree is modified in place rather than copied.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Unary;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic transformation for expression type
 */
public abstract class AbstractTransformation extends FormulesSwitch<Expression> {

	/**
	 * If a case stores a Throwable here, transform reports it as a TransformationException after
	 * the whole walk ends.
	 */
	protected Throwable problem;
	
	/**
	 * Transform an expression
	 * @param expression to be transformed
	 * @param standard the standard
	 * @return transformed expression
	 * @throws TransformationException if a problem occurred during the transformation
	 */
	public Expression transform(Expression expression, Standard standard) throws TransformationException {
		// Cleared first so a problem left over from an earlier call on the same instance cannot
		// fail this one.
		this.problem = null;
		Expression expr = doSwitch(expression);
		if(this.problem != null) {
			throw new TransformationException("Some problem occur during DLS transformation",this.problem);
		}
		return expr;
	}
	
	@Override
	public Expression caseExpression(Expression object) {
		return object;
	}

	@Override
	public Expression caseBinary(Binary object) {
		object.setLeftOp(doSwitch(object.getLeftOp()));
		object.setRightOp(doSwitch(object.getRightOp()));
		return object;
	}

	@Override
	public Expression caseUnary(Unary object) {
		object.setOperand(doSwitch(object.getOperand()));
		return object;
	}

	@Override
	public Expression caseNary(Nary object) {
		// The operands are snapshotted because the live list is cleared and refilled inside the
		// loop. Iterating it directly would lose the children or change a list while iterating
		// over it.
		List<Expression> arguments = new ArrayList<Expression>(object
				.getOperands());
		object.getOperands().clear();
		for (Expression argument : arguments) {
			object.getOperands().add(doSwitch(argument));
		}
		return object;
	}
	
	@Override
	public Expression caseFunctionCall(FunctionCall object) {
		// Same snapshot, clear and refill as caseNary, keeping the argument order.
		List<Expression> arguments = new ArrayList<Expression>(object.getArguments());
		object.getArguments().clear();
		for (Expression argument : arguments) {
			object.getArguments().add(doSwitch(argument));
		}
		return object;
	}

}
