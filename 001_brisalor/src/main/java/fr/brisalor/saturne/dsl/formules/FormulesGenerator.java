/*
 * Builds formula trees by hand, with one helper for each node kind; each helper takes a fresh node
 * from FormulesFactory.eINSTANCE, fills in its operands, name or value, and returns it. The class
 * keeps no state, so calls can nest to build a whole tree, for example and(equals(fieldRef("a"),
 * num("1")), not(x)). The varargs helpers keep their operands in the order given. The four
 * quantifier helpers copy their iterator variables into a list and delegate to quantified, which
 * maps a keyword string onto the Quantifier enum.
 */
package fr.brisalor.saturne.dsl.formules;

import java.util.ArrayList;
import java.util.List;

public class FormulesGenerator {
	/**
	 * The message is passed unchecked to setMsg.
	 */
	public Error error( final String msg ) {
		Error result = FormulesFactory.eINSTANCE.createError();
		result.setMsg(msg);
		return result;
	}

	/**
	 * Operands are appended in argument order; with no arguments, nothing is appended.
	 */
	public Or or( final Expression... operands ) {
		Or result = FormulesFactory.eINSTANCE.createOr();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	public And and( final Expression... operands ) {
		And result = FormulesFactory.eINSTANCE.createAnd();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	/**
	 * Single-operand node: unlike the n-ary helpers, it takes exactly one expression.
	 */
	public Not not( final Expression operand ) {
		Not result = FormulesFactory.eINSTANCE.createNot();
		result.setOperand(operand);
		return result;
	}

	/**
	 * The first argument becomes the left operand and the second the right, so swapping them
	 * builds a different node.
	 */
	public Imply imply( final Expression leftOp, final Expression rightOp ) {
		Imply result = FormulesFactory.eINSTANCE.createImply();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public Equiv equiv( final Expression leftOp, final Expression rightOp ) {
		Equiv result = FormulesFactory.eINSTANCE.createEquiv();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	/**
	 * The comparison helpers below follow the same two-slot pattern: the first argument goes to
	 * setLeftOp and the second to setRightOp, with no null checks.
	 */
	public LowerEqual lowerEqual( final Expression leftOp, final Expression rightOp ) {
		LowerEqual result = FormulesFactory.eINSTANCE.createLowerEqual();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public GreaterEqual greaterEqual( final Expression leftOp, final Expression rightOp ) {
		GreaterEqual result = FormulesFactory.eINSTANCE.createGreaterEqual();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public Lower lower( final Expression leftOp, final Expression rightOp ) {
		Lower result = FormulesFactory.eINSTANCE.createLower();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public Greater greater( final Expression leftOp, final Expression rightOp ) {
		Greater result = FormulesFactory.eINSTANCE.createGreater();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public Diff diff( final Expression leftOp, final Expression rightOp ) {
		Diff result = FormulesFactory.eINSTANCE.createDiff();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	public Equals equals( final Expression leftOp, final Expression rightOp ) {
		Equals result = FormulesFactory.eINSTANCE.createEquals();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	/**
	 * The varargs are copied into an ArrayList because quantified takes a List; the keyword
	 * "every" selects Quantifier.EVERY.
	 */
	public Quantified quantifiedEvery( final Expression expression, final IteratorVariable... variables ) {
		List<IteratorVariable> vars = new ArrayList<IteratorVariable>();
		for (IteratorVariable var : variables) {
			vars.add(var);
		}
		return quantified("every", expression, vars);
	}

	public Quantified quantifiedSome( final Expression expression, final IteratorVariable... variables ) {
		List<IteratorVariable> vars = new ArrayList<IteratorVariable>();
		for (IteratorVariable var : variables) {
			vars.add(var);
		}
		return quantified("some", expression, vars);
	}

	public Quantified quantifiedNone( final Expression expression, final IteratorVariable... variables ) {
		List<IteratorVariable> vars = new ArrayList<IteratorVariable>();
		for (IteratorVariable var : variables) {
			vars.add(var);
		}
		return quantified("none", expression, vars);
	}

	/**
	 * This keyword must match the spelling that quantified tests for, underscores included, or
	 * quantified throws.
	 */
	public Quantified quantifiedNoneOrEvery( final Expression expression, final IteratorVariable... variables ) {
		List<IteratorVariable> vars = new ArrayList<IteratorVariable>();
		for (IteratorVariable var : variables) {
			vars.add(var);
		}
		return quantified("none_or_every", expression, vars);
	}

	/**
	 * Returns a Let straight from the factory with no body and no bindings set; the two-argument
	 * overload fills in both.
	 */
	public Let let() {
		return FormulesFactory.eINSTANCE.createLet();
	}

	/**
	 * The right side is typed ValueList, so this helper can only build an In node against a list
	 * of literals, not against an arbitrary expression.
	 */
	public In in( final Expression leftOp, final ValueList rightOp ) {
		In result = FormulesFactory.eINSTANCE.createIn();
		result.setLeftOp(leftOp);
		result.setRightOp(rightOp);
		return result;
	}

	/**
	 * Literals are appended to the values list in argument order.
	 */
	public ValueList valueList( final Literal... elements ) {
		ValueList list = FormulesFactory.eINSTANCE.createValueList();
		for (Literal literal : elements) {
			list.getValues().add(literal);
		}
		return list;
	}

	public Add add( final Expression... operands ) {
		Add result = FormulesFactory.eINSTANCE.createAdd();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	/**
	 * Like add, mult and div, sub stores its operands in the order given, so sub(a, b) and sub(b,
	 * a) build different nodes.
	 */
	public Sub sub( final Expression... operands ) {
		Sub result = FormulesFactory.eINSTANCE.createSub();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	public Mult mult( final Expression... operands ) {
		Mult result = FormulesFactory.eINSTANCE.createMult();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	public Div div( final Expression... operands ) {
		Div result = FormulesFactory.eINSTANCE.createDiv();
		for (int i = 0; i < operands.length; i++) {
			result.getOperands().add(operands[i]);
		}
		return result;
	}

	/**
	 * The name is set first, then each operand is appended to the argument list; with no operands,
	 * no arguments are appended.
	 */
	public FunctionCall functionCall( final String name, final Expression... operands ) {
		FunctionCall result = FormulesFactory.eINSTANCE.createFunctionCall();
		result.setName(name);
		for (int i = 0; i < operands.length; i++) {
			result.getArguments().add(operands[i]);
		}
		return result;
	}

	/**
	 * Same body as fieldRef: only the name is set, and the context variable is left untouched.
	 */
	public FieldRef fieldRefByStr( final String name ) {
		FieldRef result = FormulesFactory.eINSTANCE.createFieldRef();
		result.setName(name);
		return result;
	}

	/**
	 * buildFieldRef delegates to this method; here a null name is not rejected and goes straight
	 * to setName.
	 */
	public FieldRef fieldRef( final String name ) {
		FieldRef result = FormulesFactory.eINSTANCE.createFieldRef();
		result.setName(name);
		return result;
	}

	/**
	 * Every literal value is kept as a string; alphaNum, num and date differ only in which node
	 * type they create.
	 */
	public AlphaNum alphaNum( final String value ) {
		AlphaNum result = FormulesFactory.eINSTANCE.createAlphaNum();
		result.setValue(value);
		return result;
	}

	public Num num( final String value ) {
		Num result = FormulesFactory.eINSTANCE.createNum();
		result.setValue(value);
		return result;
	}

	public Date date( final String value ) {
		Date result = FormulesFactory.eINSTANCE.createDate();
		result.setValue(value);
		return result;
	}

	/**
	 * Returns the varargs array itself, giving callers an inline way to write an Expression[]; no
	 * copy is made.
	 */
	public Expression[] expressions( final Expression... elts ) {
		return elts;
	}

	/**
	 * Only a null name is rejected, with IllegalArgumentException; any non-null name is passed on
	 * to fieldRef.
	 */
	public FieldRef buildFieldRef( final String name ) {
		if (name == null) {
			throw new IllegalArgumentException("FormulesGenerator: buildFieldRef: can't build a field with null strings passed in.");
		}
		FieldRef result = fieldRef(name);
		return result;
	}

	/**
	 * The name is not checked against any binding or iterator variable in scope.
	 */
	public VarRef varRef( final String varName ) {
		VarRef varRef = FormulesFactory.eINSTANCE.createVarRef();
		varRef.setVarName(varName);
		return varRef;
	}

	public Binding binding( final String varName, final Expression expr ) {
		Binding result = FormulesFactory.eINSTANCE.createBinding();
		result.setVarName(varName);
		result.setExpr(expr);
		return result;
	}

	/**
	 * The body goes into setIn and the bindings are appended in order, e.g. let(add(varRef("x"),
	 * num("1")), binding("x", num("2"))).
	 */
	public Let let( final Expression expr, final Binding... bindings ) {
		Let result = FormulesFactory.eINSTANCE.createLet();
		result.setIn(expr);
		for (int i = 0; i < bindings.length; i++) {
			result.getBindings().add(bindings[i]);
		}
		return result;
	}

	/**
	 * The iterated element must be a FieldRef, and varName is the name under which the quantified
	 * body refers to it.
	 */
	public IteratorVariable iteratorVariable( final String varName, final FieldRef element ) {
		IteratorVariable result = FormulesFactory.eINSTANCE.createIteratorVariable();
		result.setVarName(varName);
		result.setElement(element);
		return result;
	}

	/**
	 * The body and variables are set before the keyword is checked, so an unknown quantifier
	 * throws UnsupportedOperationException after the node is partly built, and that node is never
	 * returned. Matching is exact and case-sensitive, so "Every" throws.
	 */
	public Quantified quantified( final String quantifier, final Expression body, final List<IteratorVariable> vars ) {
		Quantified q = FormulesFactory.eINSTANCE.createQuantified();
		q.setExpression(body);
		// A null list throws NullPointerException here; an empty list adds no iterator variables.
		for (IteratorVariable var : vars) {
			q.getVariables().add(var);
		}
		if ("every".equals(quantifier)) {
			q.setQuantifier(Quantifier.EVERY);
		} else if ("some".equals(quantifier)) {
			q.setQuantifier(Quantifier.SOME);
		} else if ("none".equals(quantifier)) {
			q.setQuantifier(Quantifier.NONE);
		} else if ("none_or_every".equals(quantifier)) {
			q.setQuantifier(Quantifier.NONE_OR_EVERY);
		} else {
			throw new UnsupportedOperationException("Unknown quantifier: " + quantifier);
		}
		return q;
	}
}
