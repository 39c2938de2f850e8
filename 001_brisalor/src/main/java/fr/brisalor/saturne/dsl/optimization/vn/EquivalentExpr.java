/*
 * Decides whether two DSL expressions have the same form by dispatching on the first expression
 * while the second travels alongside it. The public equivalent call pushes the second expression
 * on a stack, and each case for an Expression kind pops it first, checks that it has the same EMF
 * class and matching values or names, and recurses into the children through equivalent again.
 * Bindings and iterator variables pass their partner in the otherB and otherVariable fields
 * instead of on the stack. Because instances keep this state, one tester should run one comparison
 * at a time.
 */
package fr.brisalor.saturne.dsl.optimization.vn;

import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Num;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;

import java.util.Stack;

import org.eclipse.emf.common.util.EList;

/**
 * Test if two expression are considered equivalent. Two expressions are
 * equivalent if they have the same form. For example, if A and B are literals:
 * 
 * <pre>
 * A+A and A+A
 * </pre>
 * 
 * are equivalent. but
 * 
 * <pre>
 * A+A and B+A
 * </pre>
 * 
 * are not.
 * 
 */
public class EquivalentExpr extends FormulesSwitch<Boolean> {

	@Override
	public Boolean caseAlphaNum(AlphaNum object) {
		// The partner is popped before any check, so the stack stays balanced even when the answer
		// is false.
		Expression other = stack.pop();

		// A partner of another kind fails before any values are compared.
		if (!(other instanceof AlphaNum)) {
			return false;
		}

		AlphaNum otherAlpha = (AlphaNum) other;
		// Values are compared with equals, so two literals with the same value match wherever they
		// sit in the tree.
		return otherAlpha.getValue().equals(object.getValue());
	}

	@Override
	public Boolean caseNum(Num object) {
		Expression other = stack.pop();

		if (!(other instanceof Num)) {
			return false;
		}

		Num otherAlpha = (Num) other;
		return otherAlpha.getValue().equals(object.getValue());
	}

	@Override
	public Boolean caseDate(Date object) {
		Expression other = stack.pop();

		if (!(other instanceof Date)) {
			return false;
		}

		Date otherDate = (Date) other;
		return otherDate.getValue().equals(object.getValue());
	}

	@Override
	public Boolean caseBinary(Binary object) {
		Expression other = stack.pop();

		// Comparing the exact EMF class, not just the Binary type, means two binaries of different
		// concrete kinds never match, even when their operands do.
		if (other.eClass() == object.eClass()) {
			Binary otherBinary = (Binary) other;
			// Operands are compared by position, so A+B and B+A are not equivalent; the && skips
			// the right side once the left side fails.
			return equivalent(object.getLeftOp(), otherBinary.getLeftOp())
					&& equivalent(object.getRightOp(), otherBinary.getRightOp());
		}
		return false;
	}

	@Override
	public Boolean caseFunctionCall(FunctionCall object) {
		Expression other = stack.pop();

		if (object.eClass() != other.eClass()) {
			return false;
		}
		FunctionCall otherCall = (FunctionCall) other;

		// Names must match before the arguments are examined, so f(A) and g(A) differ.
		if (!otherCall.getName().equals(object.getName())) {
			return false;
		}

		EList<Expression> args = object.getArguments();
		EList<Expression> otherArgs = otherCall.getArguments();

		// Checking sizes first keeps the index loop inside both lists; f(A) against f(A,B) fails
		// here.
		if (args.size() != otherArgs.size()) {
			return false;
		}

		// Arguments are matched pairwise by position, and the loop stops at the first mismatch.
		for (int i = 0; i < args.size(); i++) {
			if (!equivalent(args.get(i), otherArgs.get(i))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public Boolean caseIn(In object) {
		Expression other = stack.pop();

		if (other.eClass() != object.eClass()) {
			return false;
		}
		In in = (In) other;

		// Both the tested element and the collection side must be equivalent.
		if (equivalent(in.getLeftOp(), object.getLeftOp()) && equivalent(in.getRightOp(), object.getRightOp())) {
			return true;
		}

		return false;
	}

	@Override
	public Boolean caseVarRef(VarRef object) {
		Expression other = stack.pop();

		// References match on their name only, so two references with different names differ even
		// if they are bound to equal values.
		if (other.eClass() == object.eClass() && ((VarRef) other).getVarName().equals(object.getVarName())) {
			return true;
		}

		return false;
	}

	@Override
	public Boolean caseValueList(ValueList object) {
		Expression other = stack.pop();

		if (other.eClass() != object.eClass()) {
			return false;
		}

		ValueList valueList = (ValueList) other;
		EList<Literal> list = object.getValues();
		EList<Literal> otherList = valueList.getValues();

		if (list.size() != otherList.size()) {
			return false;
		}

		for (int i = 0; i < list.size(); i++) {
			// Values are compared directly without recursing, and order matters: [1,2] and [2,1]
			// differ.
			if (!list.get(i).getValue().equals(otherList.get(i).getValue())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Boolean caseNary(Nary object) {
		Expression other = stack.pop();
		if (other.eClass() == object.eClass()) {
			Nary otherNary = (Nary) other;

			EList<Expression> operands = object.getOperands();
			EList<Expression> otherOps = otherNary.getOperands();

			// A three-operand n-ary never matches a two-operand one of the same class.
			if (operands.size() != otherOps.size()) {
				return false;
			}

			// Operands are compared in order, and the loop returns at the first mismatch.
			for (int i = 0; i < operands.size(); i++) {
				if (!equivalent(operands.get(i), otherOps.get(i))) {
					return false;
				}
			}

			return true;
		}
		return false;
	}

	/**
	 * Partner for caseBinding, set by equivalent(Binding, Binding) just before dispatch instead of
	 * being pushed on the expression stack.
	 */
	private Binding otherB;

	@Override
	public Boolean caseBinding(Binding object) {
		// The field is copied to a local first, because a nested let reached through the recursive
		// call below overwrites otherB.
		Binding other = otherB;
		// Bindings match only when they bind the same name to equivalent expressions.
		if (other.getVarName().equals(object.getVarName())) {
			return equivalent(other.getExpr(), object.getExpr());
		}
		return false;
	}

	@Override
	public Boolean caseLet(Let object) {
		Expression other = stack.pop();

		if (other.eClass() != object.eClass()) {
			return false;
		}

		Let otherLet = (Let) other;
		EList<Binding> bindings = object.getBindings();
		EList<Binding> otherBindings = otherLet.getBindings();

		if (bindings.size() != otherBindings.size()) {
			return false;
		}

		// Bindings are compared in order and the body is compared last, so let a=X;b=Y differs
		// from let b=Y;a=X.
		for (int i = 0; i < bindings.size(); i++) {
			if (!equivalent(bindings.get(i), otherBindings.get(i))) {
				return false;
			}
		}

		return equivalent(object.getIn(), otherLet.getIn());

	}

	@Override
	public Boolean caseIteratorVariable(IteratorVariable object) {
		// Copied to a local for the same reason as in caseBinding: nested quantifiers overwrite
		// otherVariable during recursion.
		IteratorVariable other = otherVariable;
		String otherName = other.getVarName();
		String name = object.getVarName();
		// A null name never matches, not even another null, so such variables are never
		// equivalent.
		if (otherName != null && name != null && name.equals(otherName)) {
			return equivalent(other.getElement(), object.getElement());
		}
		return false;
	}

	@Override
	public Boolean caseQuantified(Quantified object) {
		Expression other = stack.pop();

		if (other.eClass() != object.eClass()) {
			return false;
		}

		Quantified otherQuantified = (Quantified) other;

		// Two quantified expressions with different quantifiers are never equivalent, whatever
		// their bodies.
		if (otherQuantified.getQuantifier() != object.getQuantifier()) {
			return false;
		}

		EList<IteratorVariable> variables = object.getVariables();
		EList<IteratorVariable> otherVars = otherQuantified.getVariables();

		if (variables.size() != otherVars.size()) {
			return false;
		}

		int size = variables.size();
		// Iterator variables are compared pairwise before the body, each through the field-based
		// overload.
		for (int i = 0; i < size; i++) {
			if (!equivalent(variables.get(i), otherVars.get(i))) {
				return false;
			}
		}

		return equivalent(object.getExpression(), otherQuantified.getExpression());
	}

	@Override
	public Boolean caseFieldRef(FieldRef object) {
		Expression other = stack.pop();

		if (other.eClass() != object.eClass()) {
			return false;
		}

		// The shallow keys, which for field refs are the field names, are compared first.
		HashedExpression he1 = new HashedExpression(object);
		HashedExpression he2 = new HashedExpression(other);

		if (!he1.toString().equals(he2.toString())) {
			return false;
		}

		FieldRef fieldRef = (FieldRef) other;
		String context1 = object.getContextVariable();
		String context2 = fieldRef.getContextVariable();
		// Two null context variables match, but null against a non-null context does not.
		if (context1 == null) {
			return (context2 == null);
		}
		return context1.equals(context2);
	}

	@Override
	public Boolean caseNot(Not object) {
		Expression other = stack.pop();

		if (other.eClass() == object.eClass()) {
			Not otherNot = (Not) other;
			// The operand is compared recursively, with the other operand pushed as its partner.
			return equivalent(object.getOperand(), otherNot.getOperand());
		}
		return false;
	}

	private IteratorVariable otherVariable;
	/**
	 * Holds the partner expression for the case about to run: equivalent pushes it and the
	 * selected case pops it.
	 */
	private Stack<Expression> stack = new Stack<>();

	/**
	 * Entry point for expressions; the result is whatever the case selected for expr1 returns
	 * after it pops expr2.
	 */
	public boolean equivalent(Expression expr1, Expression expr2) {
		stack.push(expr2);
		return doSwitch(expr1);
	}

	/**
	 * Binding variant: the partner goes in a field, because the stack holds only expressions.
	 */
	protected boolean equivalent(Binding binding1, Binding binding2) {
		otherB = binding2;
		return doSwitch(binding1);
	}

	/**
	 * Iterator-variable variant: the partner goes in otherVariable before dispatch.
	 */
	protected boolean equivalent(IteratorVariable variable1, IteratorVariable variable2) {
		otherVariable = variable2;
		return doSwitch(variable1);
	}

}
