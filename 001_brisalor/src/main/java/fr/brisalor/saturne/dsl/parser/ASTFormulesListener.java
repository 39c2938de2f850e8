/*
 * Turns an ANTLR parse of a formula into a tree of EMF formula objects by listening to the
 * parse-tree walk and keeping one shared stack. Enter callbacks do nothing. Each exit callback
 * pops the values its child rules left on the stack, builds one node from them, and pushes that
 * node back, so after a full walk the stack should hold only the finished expression. Children
 * exit left to right before their parent, so the last child is on top; that is why right operands
 * are popped first and collected lists are reversed. getAST is called after the walk to take the
 * result.
 */
package fr.brisalor.saturne.dsl.parser;

import fr.brisalor.saturne.dsl.formules.Add;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Div;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Error;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Mult;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Num;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Quantifier;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AndExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.ArithmeticExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomCallContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomElementContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomLetExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomListValContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomLiteralContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomParenthesisContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomQuantifiedExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.AtomVarRefContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.BindingContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.ComparisonExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.ContextSpecContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.ElementContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.EntryContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.FieldRefContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.FormuleContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.FunctionCallContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LetExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.ListeValeurContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LiteralAlphaNumContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LiteralContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LiteralDateContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LiteralNumContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.LogicalExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.MultExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.NotExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.OrExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.QuantifiedExprContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.VarRefContext;
import fr.brisalor.saturne.dsl.parser.FormulesParser.VariableDeclElt1Context;
import fr.brisalor.saturne.dsl.parser.FormulesParser.VariableDeclElt1Elt2Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Keeps state between callbacks, so the tree walk and the later getAST call must use the same
 * instance.
 */
public class ASTFormulesListener implements FormulesListener {

	/**
	 * Mixed stack of partial results: expression and literal nodes, Binding objects, lists of
	 * IteratorVariable from variable declarations, and plain String context names, hence the
	 * Object element type. Each exit handler knows which kinds its children leave and casts
	 * accordingly.
	 */
	private Stack<Object> childrenStack;
	/**
	 * Used only by checkDate, to build a RecognitionException tied to the parser's input stream.
	 */
	private FormulesParser parser;

	public ASTFormulesListener(FormulesParser parser) {
		super();
		this.childrenStack = new Stack<Object>();
		this.parser = parser;
	}

	/**
	 * Pops the walk's final value and succeeds only if nothing else remains. Leftover entries mean
	 * some handler pushed values its parent never consumed, and the call then throws. On an empty
	 * stack, pop yields an Error node rather than throwing.
	 */
	public Expression getAST() throws FormuleTraducteurException {
		Expression result = (Expression)pop();
		if(childrenStack.isEmpty()) {
			return result;
		}
		else {
			throw new FormuleTraducteurException("Parsing failed;");
		}
	}

	/**
	 * The generic callbacks and every enter method are no-ops. All work happens on exit, once the
	 * children's results are already on the stack.
	 */
	@Override
	public void enterEveryRule(ParserRuleContext ctx) {
	}

	@Override
	public void exitEveryRule(ParserRuleContext ctx) {
	}

	@Override
	public void visitErrorNode(ErrorNode node) {
	}

	@Override
	public void visitTerminal(TerminalNode node) {
	}

	@Override
	public void enterEntry(EntryContext ctx) {
	}

	@Override
	public void exitEntry(EntryContext ctx) {
	}

	@Override
	public void enterFormule(FormuleContext ctx) {
	}

	/**
	 * A formule with a recorded parse exception is replaced by an Error node that carries no
	 * column. Otherwise the single child result passes through unchanged.
	 */
	@Override
	public void exitFormule(FormuleContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing formule expression");
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterLetExpr(LetExprContext ctx) {
	}

	@Override
	public void exitLetExpr(LetExprContext ctx) {
		Let result=(Let)EcoreUtil.create(FormulesPackage.Literals.LET);
		
		// The body is the last child, so it sits on top and is popped before any binding.
		Expression body=(Expression)pop();
		result.setIn(body);
		// The loop variable is unused; the number of binding contexts only decides how many
		// Binding entries to pop.
		for (@SuppressWarnings("unused") BindingContext context : ctx.binding()) {
			result.getBindings().add((Binding)pop());
		}
		// Bindings were popped last-first. For bindings A then B, the list is [B, A], and
		// reversing it restores [A, B].
		ECollections.reverse(result.getBindings());
		childrenStack.push(result);
	}

	@Override
	public void enterBinding(BindingContext ctx) {
	}

	@Override
	public void exitBinding(BindingContext ctx) {
		// The bound name comes from the FIELD token text, and the bound expression is the one
		// value the binding's child left on the stack.
		Binding result=(Binding)EcoreUtil.create(FormulesPackage.Literals.BINDING);
		result.setVarName(ctx.FIELD().getText());
		Expression exp=(Expression)pop();
		result.setExpr(exp);
		childrenStack.push(result);
	}

	@Override
	public void enterQuantifiedExpr(QuantifiedExprContext ctx) {
	}

	/**
	 * The body is popped first because it exits last. Beneath it lies the List<IteratorVariable>
	 * pushed by one of the two variable-declaration handlers.
	 */
	@Override
	public void exitQuantifiedExpr(QuantifiedExprContext ctx) {
		Quantified result=(Quantified)EcoreUtil.create(FormulesPackage.Literals.QUANTIFIED);
		
		//Expression Suivi
		Expression body=(Expression)pop();
		result.setExpression(body);
		
		//Quantifier
		result.setQuantifier(Quantifier.getByName(ctx.QUANTIFIER().getText().toUpperCase()));
		
		//Declaration variables
		List<IteratorVariable> iteratorVariables=(List<IteratorVariable>)pop();
		// The list's entries are copied into the node in the order the declaration handler
		// produced.
		result.getVariables().addAll(iteratorVariables);
		
		childrenStack.push(result);
	}

	
	// variableDecl
	
	@Override
	public void enterVariableDeclElt1(VariableDeclElt1Context ctx) {
	}

	/**
	 * Single-element declaration form. The element's FieldRef is bound to the fixed name "self"
	 * and wrapped in a one-item list, so exitQuantifiedExpr pops the same shape for both
	 * declaration forms.
	 */
	@Override
	public void exitVariableDeclElt1(VariableDeclElt1Context ctx) {
		List<IteratorVariable> vars=new ArrayList<IteratorVariable>();
		IteratorVariable itVar=(IteratorVariable)EcoreUtil.create(FormulesPackage.Literals.ITERATOR_VARIABLE);
		itVar.setVarName("self");
		itVar.setElement((FieldRef)pop());
		vars.add(itVar);
		childrenStack.push(vars);
	}
	
	@Override
	public void enterVariableDeclElt1Elt2(VariableDeclElt1Elt2Context ctx) {
	}

	/**
	 * Named declaration form: each element is paired with the FIELD token at the same index.
	 */
	@Override
	public void exitVariableDeclElt1Elt2(VariableDeclElt1Elt2Context ctx) {
		List<IteratorVariable> vars=new ArrayList<IteratorVariable>();
		// Indexes run from last to first because the last element's FieldRef is on top of the
		// stack, so pop and FIELD(i) refer to the same element. For example, with two elements the
		// first pass pairs FIELD(1) with the second FieldRef.
		for(int i=ctx.element().size()-1;i>=0;i--) {
			IteratorVariable itVar=(IteratorVariable)EcoreUtil.create(FormulesPackage.Literals.ITERATOR_VARIABLE);
			itVar.setVarName(ctx.FIELD(i).getText());
			itVar.setElement((FieldRef)pop());
			vars.add(itVar);
		}
		// Items were gathered last-first; reversing turns [second, first] into [first, second],
		// the declaration order.
		Collections.reverse(vars);
		childrenStack.push(vars);
	}

	// end variableDecl
	
	@Override
	public void enterLogicalExpr(LogicalExprContext ctx) {
	}

	/**
	 * When ctx.exception is set, the rule's result is replaced by an Error node carrying the
	 * offending token's column. Most handlers below follow this same pattern.
	 */
	@Override
	public void exitLogicalExpr(LogicalExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing logical expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// A nested logicalExpr child marks the connector form, and the right operand is popped
			// before the left because it was pushed last. Without that child, the single child
			// result passes up unchanged.
			if(ctx.logicalExpr()!=null) {
				// logicalExpr CONNECTOR logicalExpr
				if("=>".equals(ctx.CONNECTOR().getText())) {
					result = (Imply)EcoreUtil.create(FormulesPackage.Literals.IMPLY);
				}
				else {
					result = (Equiv)EcoreUtil.create(FormulesPackage.Literals.EQUIV);
				}
				((Binary)result).setRightOp((Expression)pop());
				((Binary)result).setLeftOp((Expression)pop());
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterOrExpr(OrExprContext ctx) {
	}

	@Override
	public void exitOrExpr(OrExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing or expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// Each binary level builds one Or with exactly two operands, so a longer chain
			// produces nested Or nodes rather than one flat operand list.
			if(ctx.orExpr()!=null) {
				result = (Or)EcoreUtil.create(FormulesPackage.Literals.OR);
				// The right operand is popped first, then the left; they are added left then right
				// so operand order matches the source.
				Expression rightOp=(Expression)pop();
				Expression leftOp=(Expression)pop();
				((Or)result).getOperands().add(leftOp);
				((Or)result).getOperands().add(rightOp);
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAndExpr(AndExprContext ctx) {
	}

	@Override
	public void exitAndExpr(AndExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing and expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// Same shape as exitOrExpr, building a two-operand And in source order.
			if(ctx.andExpr()!=null) {
				result = (And)EcoreUtil.create(FormulesPackage.Literals.AND);
				Expression rightOp=(Expression)pop();
				Expression leftOp=(Expression)pop();
				((And)result).getOperands().add(leftOp);
				((And)result).getOperands().add(rightOp);
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterNotExpr(NotExprContext ctx) {
	}

	@Override
	public void exitNotExpr(NotExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing no expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// The operand is popped in both cases. A Not wrapper is added only when the NOT token
			// is present.
			Expression operand=(Expression)pop();
			if(ctx.NOT()!=null) {
				result = (Not)EcoreUtil.create(FormulesPackage.Literals.NOT);
				((Not)result).setOperand(operand);
			}
			else {
				result = operand;
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterComparisonExpr(ComparisonExprContext ctx) {
	}

	@Override
	public void exitComparisonExpr(ComparisonExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing compare expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// Each comparison operator text maps to its own binary node class, with the right
			// operand popped before the left. Without COMPOP the child's result passes through.
			if(ctx.COMPOP()!=null) {
				String operator=ctx.COMPOP().getText();
				if("<".equals(operator)) {
					result = (Lower)EcoreUtil.create(FormulesPackage.Literals.LOWER);
					((Lower)result).setRightOp((Expression)pop());
					((Lower)result).setLeftOp((Expression)pop());
				}
				else if(">".equals(operator)) {
					result = (Greater)EcoreUtil.create(FormulesPackage.Literals.GREATER);
					((Greater)result).setRightOp((Expression)pop());
					((Greater)result).setLeftOp((Expression)pop());
				}
				else if("<=".equals(operator)) {
					result = (LowerEqual)EcoreUtil.create(FormulesPackage.Literals.LOWER_EQUAL);
					((LowerEqual)result).setRightOp((Expression)pop());
					((LowerEqual)result).setLeftOp((Expression)pop());
				}
				else if(">=".equals(operator)) {
					result = (GreaterEqual)EcoreUtil.create(FormulesPackage.Literals.GREATER_EQUAL);
					((GreaterEqual)result).setRightOp((Expression)pop());
					((GreaterEqual)result).setLeftOp((Expression)pop());
				}
				else if("=".equals(operator)) {
					result = (Equals)EcoreUtil.create(FormulesPackage.Literals.EQUALS);
					((Equals)result).setRightOp((Expression)pop());
					((Equals)result).setLeftOp((Expression)pop());
				}
				else if("!=".equals(operator)) {
					result = (Diff)EcoreUtil.create(FormulesPackage.Literals.DIFF);
					((Diff)result).setRightOp((Expression)pop());
					((Diff)result).setLeftOp((Expression)pop());
				}
				else if("in".equals(operator)) {
					// The in operator differs: its right operand must be the ValueList built from
					// a literal list. This is checked with instanceof, since the stack holds
					// Object.
					result = (In)EcoreUtil.create(FormulesPackage.Literals.IN);
					Object rightOp=pop();
					if(rightOp instanceof ValueList) {
						((In)result).setRightOp((ValueList)rightOp);
						((In)result).setLeftOp((Expression)pop());
					}
					else {
						// When the right operand is not a value list, an Error naming the class
						// actually found replaces the comparison.
						result = error("[Error] Parser: right operand of 'in' operator must be a value list. "+rightOp.getClass().getName()+" found instead.");
					}
				}
				else {
					// Any operator text not matched above yields an Error naming that text.
					result = error("[Error] Parser: unrecognized operator "+operator);
				}
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterArithmeticExpr(ArithmeticExprContext ctx) {
	}

	@Override
	public void exitArithmeticExpr(ArithmeticExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on parsing arithmetic expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// "+" gives Add and any other ADDOP text gives Sub. Both are filled as Nary nodes with
			// two operands: for operands x then y, y is popped first, and the node holds [x, y].
			if(ctx.arithmeticExpr()!=null) {
				String operator=ctx.ADDOP().getText();
				if("+".equals(operator)) {
					result = (Add)EcoreUtil.create(FormulesPackage.Literals.ADD);
				}
				else {
					result = (Sub)EcoreUtil.create(FormulesPackage.Literals.SUB);
				}
				Expression rightOp=(Expression)pop();
				Expression leftOp=(Expression)pop();
				((Nary)result).getOperands().add(leftOp);
				((Nary)result).getOperands().add(rightOp);
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterMultExpr(MultExprContext ctx) {
	}

	@Override
	public void exitMultExpr(MultExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on mult expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			// "*" gives Mult and any other MULTOP text gives Div. Operands are popped right then
			// left and stored in source order, as in exitArithmeticExpr.
			if(ctx.multExpr()!=null) {
				String operator=ctx.MULTOP().getText();
				if("*".equals(operator)) {
					result = (Mult)EcoreUtil.create(FormulesPackage.Literals.MULT);
				}
				else {
					result = (Div)EcoreUtil.create(FormulesPackage.Literals.DIV);
				}
				Expression rightOp=(Expression)pop();
				Expression leftOp=(Expression)pop();
				((Nary)result).getOperands().add(leftOp);
				((Nary)result).getOperands().add(rightOp);
			}
			else {
				result = (Expression)pop();
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomElement(AtomElementContext ctx) {
	}

	/**
	 * Each atom alternative wraps a single child rule, so on success it passes that child's result
	 * through unchanged. The atom handlers differ only in which alternative matched.
	 */
	@Override
	public void exitAtomElement(AtomElementContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomCall(AtomCallContext ctx) {
	}

	@Override
	public void exitAtomCall(AtomCallContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomParenthesis(AtomParenthesisContext ctx) {
	}

	@Override
	public void exitAtomParenthesis(AtomParenthesisContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomLiteral(AtomLiteralContext ctx) {
	}

	@Override
	public void exitAtomLiteral(AtomLiteralContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomListVal(AtomListValContext ctx) {
	}

	@Override
	public void exitAtomListVal(AtomListValContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomVarRef(AtomVarRefContext ctx) {
	}

	@Override
	public void exitAtomVarRef(AtomVarRefContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomLetExpr(AtomLetExprContext ctx) {
	}

	@Override
	public void exitAtomLetExpr(AtomLetExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterAtomQuantifiedExpr(AtomQuantifiedExprContext ctx) {
	}

	@Override
	public void exitAtomQuantifiedExpr(AtomQuantifiedExprContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on atom expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			result = (Expression)pop();
		}
		childrenStack.push(result);
	}

	@Override
	public void enterFunctionCall(FunctionCallContext ctx) {
	}

	@Override
	public void exitFunctionCall(FunctionCallContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on functionCall expression");
		}
		else {
			// The function name is the FIELD token text.
			result=(FunctionCall)EcoreUtil.create(FormulesPackage.Literals.FUNCTION_CALL);
			((FunctionCall) result).setName(ctx.FIELD().getText());
			// One argument is popped per formule child, giving them last-first. For a call with
			// arguments x then y, the list is [y, x], and the reverse below restores [x, y].
			for (@SuppressWarnings("unused") FormuleContext context : ctx.formule()) {
				((FunctionCall) result).getArguments().add((Expression)pop());
			}
			ECollections.reverse(((FunctionCall) result).getArguments());
		}
		childrenStack.push(result);
	}

	@Override
	public void enterVarRef(VarRefContext ctx) {
	}

	/**
	 * Builds a VarRef from the FIELD text alone; nothing is popped from the stack.
	 */
	@Override
	public void exitVarRef(VarRefContext ctx) {
		Expression result;
		try {
			result=(VarRef)EcoreUtil.create(FormulesPackage.Literals.VAR_REF);
			((VarRef) result).setVarName(ctx.FIELD().getText());
		} catch (EmptyStackException e) {
			result = error("Empty Stack");
		}
		childrenStack.push(result);
	}

	@Override
	public void enterContextSpec(ContextSpecContext ctx) {
	}

	/**
	 * Pushes a bare String rather than a node. exitElement is the handler that casts it back and
	 * pops it.
	 */
	@Override
	public void exitContextSpec(ContextSpecContext ctx) {
		childrenStack.push(ctx.FIELD().getText());
	}

	@Override
	public void enterElement(ElementContext ctx) {
	}

	/**
	 * The FieldRef from the fieldRef child is on top, so it is popped first. A context name pushed
	 * by a contextSpec child, if present, sits beneath it. Without one, the context variable
	 * defaults to "root".
	 */
	@Override
	public void exitElement(ElementContext ctx) {
		Expression result;
		if(ctx.exception!=null) {
			result = error("Error on element expression on column : ",ctx.exception.getOffendingToken().getCharPositionInLine());
		}
		else {
			try {
				result=(FieldRef)pop();
				String var="root";
				if(ctx.contextSpec()!=null) {
					var=(String)pop();
				}
				((FieldRef)result).setContextVariable(var);
			} catch (EmptyStackException e) {
				result = error("Empty Stack");
			}
		}
		childrenStack.push(result);
	}

	@Override
	public void enterFieldRef(FieldRefContext ctx) {
	}

	/**
	 * Only the name is set here; exitElement sets the context variable afterwards.
	 */
	@Override
	public void exitFieldRef(FieldRefContext ctx) {
		FieldRef result=(FieldRef)EcoreUtil.create(FormulesPackage.Literals.FIELD_REF);
		result.setName(ctx.FIELD().getText());
		childrenStack.push(result);
	}

	@Override
	public void enterListeValeur(ListeValeurContext ctx) {
	}

	/**
	 * Same pop-then-reverse pattern as function arguments: one Literal per literal child, restored
	 * to source order.
	 */
	@Override
	public void exitListeValeur(ListeValeurContext ctx) {
		ValueList result = (ValueList)EcoreUtil.create(FormulesPackage.Literals.VALUE_LIST);
		for (@SuppressWarnings("unused") LiteralContext context : ctx.literal()) {
			result.getValues().add((Literal)pop());
		}
		ECollections.reverse(result.getValues());
		childrenStack.push(result);
	}

	@Override
	public void enterLiteralNum(LiteralNumContext ctx) {
	}

	@Override
	public void exitLiteralNum(LiteralNumContext ctx) {
		Num result = (Num)EcoreUtil.create(FormulesPackage.Literals.NUM);
		// The number keeps its token text; no numeric conversion happens here.
		result.setValue(ctx.NUM().getText());
		childrenStack.push(result);
	}

	@Override
	public void enterLiteralAlphaNum(LiteralAlphaNumContext ctx) {
	}

	@Override
	public void exitLiteralAlphaNum(LiteralAlphaNumContext ctx) {
		AlphaNum result = (AlphaNum)EcoreUtil.create(FormulesPackage.Literals.ALPHA_NUM);
		String text=ctx.ALPHANUM().getText();
		// Drops the first and last characters of the token. For example, a 5-character token keeps
		// its middle 3 characters as the value.
		result.setValue(text.substring(1, text.length()-1));
		childrenStack.push(result);
	}

	@Override
	public void enterLiteralDate(LiteralDateContext ctx) {
	}

	@Override
	public void exitLiteralDate(LiteralDateContext ctx) {
		// The token is validated by checkDate before any node is built. A failure escapes this
		// handler as a RecognitionException instead of pushing an Error node, unlike the other
		// handlers.
		String date=ctx.DATE().getText();
		try {
			checkDate(date,ctx);
		} catch (RecognitionException e) {
			throw e;
		}

		Date result = (Date)EcoreUtil.create(FormulesPackage.Literals.DATE);
		// The date is stored as its original token text, not parsed into a date value.
		result.setValue(date);
		childrenStack.push(result);
	}
	
	/**
	 * Every handler pops through this method. On an empty stack it returns an Error node instead
	 * of letting EmptyStackException propagate, so underflow shows up as an Error value that the
	 * caller's cast then receives.
	 */
	private Object pop() {
		try {
			return childrenStack.pop();
		} catch (EmptyStackException e) {
			return error("Empty Stack");
		}
	}

	private Error error(String msg) {
		Error result = (Error)EcoreUtil.create(FormulesPackage.Literals.ERROR);
		result.setMsg(msg);
		return result;
	}

	/**
	 * Appends the column number to the message, so "...on column : " with 12 gives "...on column :
	 * 12".
	 */
	private Error error(String msg, int pos) {
		Error result = (Error)EcoreUtil.create(FormulesPackage.Literals.ERROR);
		result.setMsg(msg+pos);
		return result;
	}
	
	/**
	 * Tokens shorter than 9 characters are rejected outright. Otherwise three substrings at fixed
	 * offsets are parsed as integers and checked: day within 0 to 31, month within 0 to 12, year
	 * not negative. A parse failure in any of them also counts as incorrect. Every failure is
	 * reported the same way, as a RecognitionException built from the parser, its input stream and
	 * this context.
	 */
	private void checkDate(String date, ParserRuleContext ctx) throws RecognitionException {
		if(date.length()<9) {
			throw new RecognitionException(parser, parser.getInputStream(), ctx);
		}
		
		boolean correct = true;
		String day = date.substring(0, 1);
		String mont = date.substring(2, 3);
		String year = date.substring(4, 7);
		try {
			int dayI = Integer.parseInt(day);
			if(dayI>31 || dayI < 0) {
				correct = false;
			}
			int monthI = Integer.parseInt(mont);
			if(monthI>12 || monthI<0) {
				correct = false;
			}
			int yearI = Integer.parseInt(year);
			if(yearI<0) {
				correct = false;
			}
		} catch (Exception e) {
			correct=false;
		}
		
		if(!correct) {
			throw new RecognitionException(parser, parser.getInputStream(), ctx);
		}

	}
	
}
