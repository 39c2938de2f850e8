package fr.brisalor.saturne.dsl.optimization.vn;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.VarRef;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * This class contains static methods use by the value numbering algorithm.
 */
public final class ValueNumberingUtils {

  private ValueNumberingUtils() {
  }

  /**
   * Returns <code>true</code> if the first expression uses at least one of the variables introduce
   * by the given {@link Quantified}.
   * 
   * @param e1 The expression to test.
   * @param quantified The quantified whose the expression should be tested against.
   * @return <code>true</code> if e1 uses a variable from quantified.
   */
  private static boolean dependsOnQuantified(Expression e1, Quantified quantified) {
    // Only the variable names are compared, so two iterators with the same name collapse into one
    // entry.
    Set<String> variables = new HashSet<>();
    for (IteratorVariable var : quantified.getVariables()) {
      variables.add(var.getVarName());
    }
    return dependsOn(e1, variables);
  }

  /**
   * Returns <code>true</code> if the first expression uses at least one of the variables introduce
   * by the given second expression which should be either a {@link Quantified} or a {@link Let}.
   * Throws an {@link IllegalArgumentException} whenever the second expression is not one of the
   * aforementioned type.
   * 
   * @param e1 The expression to test.
   * @param e2 The expression (either a quantifier or a let) whose the first expression should be
   *        tested against.
   * @return <code>true</code> if e1 uses a variable from e2.
   */
  public static boolean dependsOn(Expression e1, Expression e2) {

    if (e2 instanceof Quantified) {
      return dependsOnQuantified(e1, (Quantified) e2);
    } else if (e2 instanceof Let) {
      return dependsOnLet(e1, (Let) e2);
    } else {
      // Only quantifieds and lets introduce variables, so any other scope has nothing to depend
      // on.
      throw new IllegalArgumentException("dependsOn should be used on Quantified and Let only.");
    }
  }

  /**
   * Returns <code>true</code> if the given expression uses at least one of the variables introduce
   * by the given {@link Let}.
   * 
   * @param e The expression to test.
   * @param let The let whose the expression should be tested against.
   * @return <code>true</code> if e uses a variable from let.
   */
  private static boolean dependsOnLet(Expression e, Let let) {
    Set<String> variables = new HashSet<>();
    for (Binding binding : let.getBindings()) {
      variables.add(binding.getVarName());
    }
    return dependsOn(e, variables);
  }

  /**
   * Returns <code>true</code> if the given {@link EObject} uses at least one variable contained in
   * the given set of names.
   * 
   * @param expr The expression to test.
   * @param variables The set of variable names.
   * @return <code>true</code> if the expression uses a variable in the set.
   */
  private static boolean dependsOn(EObject expr, Set<String> variables) {
    if (expr instanceof VarRef) {
      return variables.contains(((VarRef) expr).getVarName());
    } else if (expr instanceof FieldRef) {
      // A field reference counts as a use of its context variable.
      return variables.contains(((FieldRef) expr).getContextVariable());
    } else {
      // Any other node is searched recursively through its contained children; a node without
      // children yields false.
      for (EObject eObject : expr.eContents()) {
        if (eObject instanceof VarRef) {
          VarRef varRef = (VarRef) eObject;
          if (variables.contains(varRef.getVarName())) {
            return true;
          }
        } else if (eObject instanceof FieldRef) {
          FieldRef struct = (FieldRef) eObject;
          if (variables.contains(struct.getContextVariable())) {
            return true;
          }
        } else {
          if (dependsOn(eObject, variables)) {
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * This method returns the top-level let for the given expression. If the expression depends on
   * any of the variables in the quantified, then the let should be nested under the quantified. A
   * new let is created if necessary.
   * 
   * @param e The expression whose the top-level let should be found.
   * @return The top-level let of the expression.
   */
  public static Let topLevel(Expression e) {
    // The climb tests the original expression, not each intermediate node, so only scopes whose
    // variables e itself uses stop it.
    EObject previous = e;
    EObject container = e.eContainer();
    // Climb up to the first enclosing quantified or let whose variables the expression uses.
    while (container != null && (!(container instanceof Quantified || container instanceof Let)
        || !ValueNumberingUtils.dependsOn(e, (Expression) container))) {
      previous = container;
      container = container.eContainer();
    }


    Let result;
    // No enclosing scope binds a variable of e, so previous is the root of the tree.
    if (container == null) {
      if (previous instanceof Let) {
        result = (Let) previous;
      } else {
        // The new let wraps the root but is not attached anywhere; the caller must use the
        // returned let as the new root.
        Let let = FormulesFactory.eINSTANCE.createLet();
        let.setIn((Expression) previous);
        result = let;
      }
    } else {
      if (container instanceof Let) {
        result = (Let) container;
      } else {
        assert container instanceof Quantified;
        Quantified quantified = (Quantified) container;
        // An existing let directly under the quantified is reused so repeated calls do not stack
        // lets.
        if (quantified.getExpression() instanceof Let) {
          result = (Let) quantified.getExpression();
        } else {
          // The let is inserted between the quantified and its body so bindings can still see the
          // quantified's variables.
          Let let = FormulesFactory.eINSTANCE.createLet();
          let.setIn(quantified.getExpression());
          quantified.setExpression(let);
          result = let;
        }
      }
    }

    return result;

  }

}
