/*
 * Renders a formula tree as text by recursive descent. expressionAsString picks a private case
 * method from the runtime type of the node, and each case method builds its piece with a
 * StringBuilder while calling expressionAsString again for every child node. The class holds no
 * state besides three string constants, so one instance can render any number of expressions in
 * any order. Parentheses come only from the case methods: for and-operands, nested arithmetic,
 * both sides of => and <=>, and the bodies of not, function calls, quantifiers and let.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.Add;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Div;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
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
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.VarRef;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * <b>Description :</b>
 * <p>
 *          Transforms a DSL expression into a String representation
 */
public class DSLStringTransformation {

  private static final String C_PARENTHESIS = ")";

  private static final String O_PARENTHESIS = "(";

  private static final String COMMA = ",";

  /**
   * A null expression yields null, while a non-null node that matches none of the checks yields
   * the empty string. The checks are tried in order and the first match wins, so a node matching
   * more than one type is rendered by the earliest case.
   */
  public String expressionAsString(Expression exp) {
    String exprAsString = null;
    if (exp != null) {
      exprAsString = "";
      if (exp instanceof Not) {
        exprAsString = caseNot((Not) exp);
      } else if (exp instanceof FunctionCall) {
        exprAsString = caseFunctionCall((FunctionCall) exp);
      } else if (exp instanceof Nary) {
        exprAsString = caseNary((Nary) exp);
      } else if (exp instanceof In) {
        exprAsString = caseIn((In) exp);
      } else if (exp instanceof FieldRef) {
        exprAsString = caseFieldRef((FieldRef) exp);
      } else if (exp instanceof VarRef) {
        exprAsString = caseVarRef((VarRef) exp);
      } else if (exp instanceof Literal) {
        exprAsString = caseLiteral((Literal) exp);
      } else if (exp instanceof Binary) {
        exprAsString = caseBinary((Binary) exp);
      } else if (exp instanceof Let) {
        exprAsString = caseLet((Let) exp);
      } else if (exp instanceof Quantified) {
        exprAsString = caseQuantified((Quantified) exp);
      }
    }
    return exprAsString;
  }

  /**
   * Prints the negation in a call-like form, e.g. operand x>3 gives not(x>3). A null operand comes
   * back from expressionAsString as null, and StringBuilder appends it as the text null.
   */
  private String caseNot(Not not) {
    StringBuilder sb = new StringBuilder();
    String operandAsString = expressionAsString(not.getOperand());
    sb.append("not").append(O_PARENTHESIS).append(operandAsString).append(C_PARENTHESIS);
    return sb.toString();
  }

  /**
   * Arguments are joined with a bare comma and no space: name f with arguments 1 and 'a' gives
   * f(1,'a'), and no arguments give f().
   */
  private String caseFunctionCall(FunctionCall functionCall) {
    StringBuilder sb = new StringBuilder();
    sb.append(functionCall.getName()).append(O_PARENTHESIS);
    EList<Expression> arguments = functionCall.getArguments();
    int size = arguments.size();
    // The first argument is written before the loop so that the loop can put a comma in front of
    // each later one.
    if (size > 0) {
      sb.append(expressionAsString(arguments.get(0)));
      Expression operand;
      for (int i = 1; i < size; i++) {
        operand = arguments.get(i);
        sb.append(COMMA).append(expressionAsString(operand));
      }
    }
    sb.append(C_PARENTHESIS);
    return sb.toString();
  }

  /**
   * Only the values of the right operand are printed, as a brace list: left x with values 1 and 2
   * gives x in {1,2}, and an empty value list gives x in {}.
   */
  private String caseIn(In in) {
    StringBuilder sb = new StringBuilder();
    sb.append(expressionAsString(in.getLeftOp())).append(" in {");
    EList<Literal> values = in.getRightOp().getValues();
    int size = values.size();
    for (int i = 0; i < size; i++) {
      sb.append(expressionAsString(values.get(i)));
      // The comma goes after every value except the last.
      if (i < size - 1) {
        sb.append(COMMA);
      }
    }
    sb.append("}");

    return sb.toString();
  }

  /**
   * Operands are joined by the operator with a space on each side. Example: Add over a and Mult(b,
   * c) gives a + (b * c), And over a and b gives (a) and (b), and Or over And(x, y) and z gives
   * (x) and (y) or z.
   */
  private String caseNary(Nary nary) {
    String naryOperator = null;
    if (nary instanceof Or) {
      naryOperator = " or ";
    } else if (nary instanceof And) {
      naryOperator = " and ";
    } else if (nary instanceof Add) {
      naryOperator = " + ";
    } else if (nary instanceof Sub) {
      naryOperator = " - ";
    } else if (nary instanceof Mult) {
      naryOperator = " * ";
    } else if (nary instanceof Div) {
      naryOperator = " / ";
    }
    StringBuilder sb = new StringBuilder();
    EList<Expression> operands = nary.getOperands();
    int size = operands.size();
    for (int i = 0; i < size; i++) {
      String operand = expressionAsString(operands.get(i));
      // "and" operands are always parenthesised, so an "or" nested in an "and" keeps its grouping:
      // "(a or b) and (c)". Arithmetic operators parenthesise operands that are themselves n-ary
      // expressions, so nested arithmetic keeps its grouping; "or" prints operands bare.
      if (nary instanceof And || (!(nary instanceof Or) && operands.get(i) instanceof Nary)) {
        sb.append(O_PARENTHESIS).append(operand).append(C_PARENTHESIS);
      } else {
        sb.append(operand);
      }
      if (i < size - 1) {
        sb.append(naryOperator);
      }
    }
    return sb.toString();
  }

  /**
   * A field of the context variable root prints as its bare name; any other context prints as
   * $context:name, e.g. context p and name age give $p:age.
   */
  private String caseFieldRef(FieldRef fieldRef) {
    StringBuilder sb = new StringBuilder();
    String contextVariable = fieldRef.getContextVariable();
    if ("root".equals(contextVariable)) {
      sb.append(fieldRef.getName());
    } else {
      sb.append("$").append(contextVariable).append(":").append(fieldRef.getName());
    }
    return sb.toString();
  }

  /**
   * Variable references carry a leading dollar sign, e.g. variable name x gives $x.
   */
  private String caseVarRef(VarRef varRef) {
    StringBuilder sb = new StringBuilder();
    sb.append("$").append(varRef.getVarName());
    return sb.toString();
  }

  /**
   * AlphaNum values are wrapped in single quotes, e.g. abc gives 'abc'; every other literal prints
   * its value as is, e.g. 42.
   */
  private String caseLiteral(Literal literal) {
    StringBuilder sb = new StringBuilder();
    if (literal instanceof AlphaNum) {
      sb.append("'").append(literal.getValue()).append("'");
    } else {
      sb.append(literal.getValue());
    }
    return sb.toString();
  }

  /**
   * Both sides are rendered before the operator is chosen. Implication and equivalence wrap each
   * side in parentheses, e.g. (a)=>(b); comparisons join the sides with no spaces, e.g. x<=3.
   */
  private String caseBinary(Binary binary) {
    StringBuilder sb = new StringBuilder();
    String expressionLeftAsString = expressionAsString(binary.getLeftOp());
    String expressionRightAsString = expressionAsString(binary.getRightOp());
    String binaryOperator = null;

    if (binary instanceof Imply) {
      binaryOperator = "=>";
    } else if (binary instanceof Equiv) {
      binaryOperator = "<=>";
    } else if (binary instanceof Lower) {
      binaryOperator = "<";
    } else if (binary instanceof LowerEqual) {
      binaryOperator = "<=";
    } else if (binary instanceof Greater) {
      binaryOperator = ">";
    } else if (binary instanceof GreaterEqual) {
      binaryOperator = ">=";
    } else if (binary instanceof Diff) {
      binaryOperator = "!=";
    } else if (binary instanceof Equals) {
      binaryOperator = "=";
    }
    if (binary instanceof Imply || binary instanceof Equiv) {
      sb.append(O_PARENTHESIS).append(expressionLeftAsString).append(C_PARENTHESIS);
      sb.append(binaryOperator);
      sb.append(O_PARENTHESIS).append(expressionRightAsString).append(C_PARENTHESIS);
    } else {
      sb.append(expressionLeftAsString).append(binaryOperator).append(expressionRightAsString);
    }
    return sb.toString();
  }

  /**
   * Writes the lower-cased quantifier name, then each iterator variable, then the body in
   * parentheses after satisfies. A variable named self prints only its element's name; any other
   * prints varName:ElementName. Example: variables v over E and self over F with body x>1 give q
   * v:E,F satisfies (x>1), where q is the lower-cased quantifier.
   */
  private String caseQuantified(Quantified quantified) {
    StringBuilder sb = new StringBuilder();
    sb.append(quantified.getQuantifier().toString().toLowerCase()).append(" ");
    EList<IteratorVariable> variables = quantified.getVariables();
    int size = variables.size();
    for (int i = 0; i < size; i++) {
      IteratorVariable iteratorVariable = variables.get(i);
      String varName = iteratorVariable.getVarName();
      if ("self".equals(varName)) {
        sb.append(iteratorVariable.getElement().getName());
      } else {
        sb.append(varName).append(":").append(iteratorVariable.getElement().getName());
      }
      if (i < size - 1) {
        sb.append(",");
      }
    }
    String expressionAsString = expressionAsString(quantified.getExpression());
    sb.append(" satisfies ").append(O_PARENTHESIS).append(expressionAsString).append(C_PARENTHESIS);
    return sb.toString();
  }

  /**
   * Writes each binding as name:=value, separated by commas, then the body in parentheses after
   * the keyword inexpr. Example: bindings x to 1 and y to 2 with body x<y give let x:=1,y:=2
   * inexpr (x<y).
   */
  private String caseLet(Let let) {
    StringBuilder sb = new StringBuilder("let ");
    EList<Binding> bindings = let.getBindings();
    int size = bindings.size();
    for (int i = 0; i < size; i++) {
      Binding binding = bindings.get(i);
      String expBindingAsString = expressionAsString(binding.getExpr());
      sb.append(binding.getVarName()).append(":=").append(expBindingAsString);
      if (i < size - 1) {
        sb.append(",");
      }
    }
    String expressionAsString = expressionAsString(let.getIn());
    sb.append(" inexpr ").append(O_PARENTHESIS).append(expressionAsString);
    sb.append(C_PARENTHESIS);
    return sb.toString();
  }

}
