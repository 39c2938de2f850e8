package fr.brisalor.saturne.dsl.optimization.vn;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.optimization.Transformation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * This class uses the switch pattern to rename each variable introduced by a let or a quantified,
 * and its uses, with a numbered name.
 */
public class VariableUnifier extends FormulesSwitch<EObject> implements Transformation {

  private Map<String, Integer> variableOccurences = new HashMap<>();

  /**
   * Adds an occurence to the variable value.
   * 
   * @param variable The variable to consider.
   */
  private void addOccurence(String variable) {
    // The first occurrence is numbered 0 and each later one increments, so x, x, x become x_0,
    // x_1, x_2.
    if (variableOccurences.containsKey(variable)) {
      int occurence = variableOccurences.get(variable);
      variableOccurences.put(variable, occurence + 1);
    } else {
      variableOccurences.put(variable, 0);
    }
  }

  /**
   * Returns a new variable name for the old one.
   * 
   * @param varName The old variable name.
   * @return The new variable name.
   */
  private String newVarName(String varName) {
    String result;
    // Names never bound by a let or quantified, such as free variables, keep their original name.
    if (variableOccurences.containsKey(varName)) {
      result = varName + "_" + variableOccurences.get(varName);
    } else {
      result = varName;
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * @see fr.brisalor.saturne.dsl.optimization.Transformation#transform(fr.brisalor.saturne.dsl.formules.Expression)
   */
  @Override
  public Expression transform(Expression input) {
    // The tree is renamed in place and counters persist across calls, so reusing one instance
    // keeps numbering upward.
    this.doSwitch(input);
    return input;
  }

  @Override
  public EObject caseLet(Let object) {
    for (Binding binding : object.getBindings()) {
      String varName = binding.getVarName();
      // The counter is bumped before renaming, so the binding and later uses share the new number.
      addOccurence(varName);
      binding.setVarName(newVarName(varName));
      // The bound expression is visited after renaming; a reference inside it to the same name
      // gets the new number, not the outer one.
      this.doSwitch(binding.getExpr());
    }
    // The body is visited after all bindings, so it sees the last number of each name; counters
    // are never restored on leaving a scope.
    this.doSwitch(object.getIn());
    return object;
  }

  @Override
  public EObject caseQuantified(Quantified object) {
    for (IteratorVariable var : object.getVariables()) {
      String varName = var.getVarName();
      addOccurence(varName);
      var.setVarName(newVarName(varName));
      // The iterated element is visited after renaming, like let bindings.
      this.doSwitch(var.getElement());
    }
    this.doSwitch(object.getExpression());
    return object;
  }

  @Override
  public EObject caseVarRef(VarRef object) {
    String variable = object.getVarName();
    object.setVarName(newVarName(variable));
    return object;
  }

  @Override
  public EObject caseFieldRef(FieldRef object) {
    String varName = object.getContextVariable();
    object.setContextVariable(newVarName(varName));
    return object;
  }

  @Override
  public EObject defaultCase(EObject object) {
    // Nodes without a specific case are traversed so that nested references are still reached.
    for (EObject eObject : object.eContents()) {
      this.doSwitch(eObject);
    }
    return object;
  }

}
