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

  private Map<String, Integer> variableCounters = new HashMap<>();

  /**
   * Adds an occurence to the variable value.
   * 
   * @param variable The variable to consider.
   */
  private void addOccurence(String variable) {
    // The first occurrence is numbered 0 and each later one increments, so x, x, x become x_0,
    // x_1, x_2.
    if (variableCounters.containsKey(variable)) {
      int occurence = variableCounters.get(variable);
      variableCounters.put(variable, occurence + 1);
    } else {
      variableCounters.put(variable, 0);
    }
    variableOccurences.put(variable, variableCounters.get(variable));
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
    Map<String, Integer> saved = new HashMap<>(variableOccurences);
    for (Binding binding : object.getBindings()) {
      String varName = binding.getVarName();
      // The bound expression is visited before renaming; a reference inside it to the same name
      // keeps the outer number.
      this.doSwitch(binding.getExpr());
      // The counter is bumped before renaming, so the binding and later uses share the new number.
      addOccurence(varName);
      binding.setVarName(newVarName(varName));
    }
    // The body is visited after all bindings, so it sees the last number of each name; the names
    // in scope are restored on leaving it.
    this.doSwitch(object.getIn());
    variableOccurences = saved;
    return object;
  }

  @Override
  public EObject caseQuantified(Quantified object) {
    Map<String, Integer> saved = new HashMap<>(variableOccurences);
    for (IteratorVariable var : object.getVariables()) {
      String varName = var.getVarName();
      // The iterated element is visited before renaming, like let bindings.
      this.doSwitch(var.getElement());
      addOccurence(varName);
      var.setVarName(newVarName(varName));
    }
    this.doSwitch(object.getExpression());
    variableOccurences = saved;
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
