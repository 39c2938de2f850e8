/*
 * Rewrites implications and equivalences into or, and and not nodes, built fresh with
 * EcoreUtil.create. The operands are transformed first through doSwitch, so any => and <=> nested
 * inside them are rewritten too. Nodes with no more specific case come back unchanged as the same
 * object.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>
 * <b>Description :</b><blockquote>Transform logical operator <code>=></code> and <code><=></code>
 * into <code>or</code></blockquote>
 *
 */
public class LogicalNormalizer extends AbstractTransformation {

  /**
   * The goal is only to do a depth expression tree exploration. By default the expression is not
   * changed.
   */
  @Override
  public Expression caseExpression(Expression object) {
    return object;
  }

  /**
   * a => b becomes the or of b and not(a), with b placed first; the transformed operands
   * themselves go into the new nodes.
   */
  @Override
  public Expression caseImply(Imply object) {
    Expression a1 = doSwitch(object.getLeftOp());
    Expression b1 = doSwitch(object.getRightOp());
    Nary or = (Nary) EcoreUtil.create(FormulesPackage.Literals.OR);
    or.getOperands().add(b1);
    Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
    not.setOperand(a1);
    or.getOperands().add(not);

    return or;
  }

  /**
   * a <=> b becomes the and of (b or not a) and (a or not b). The first or receives copies of a
   * and b, because the second takes the transformed objects themselves, so the two or nodes never
   * share a node.
   */
  @Override
  public Expression caseEquiv(Equiv object) {
    Expression a = doSwitch(object.getLeftOp());
    Expression b = doSwitch(object.getRightOp());

    // (non a ou b ) et ( a ou non b)
    Nary orLeft = (Nary) EcoreUtil.create(FormulesPackage.Literals.OR);
    Nary orRight = (Nary) EcoreUtil.create(FormulesPackage.Literals.OR);
    orLeft.getOperands().add(EcoreUtil.copy(b));
    Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
    not.setOperand(EcoreUtil.copy(a));
    orLeft.getOperands().add(not);

    orRight.getOperands().add(a);
    not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
    not.setOperand(b);
    orRight.getOperands().add(not);

    Nary and = (Nary) EcoreUtil.create(FormulesPackage.Literals.AND);
    and.getOperands().add(orLeft);
    and.getOperands().add(orRight);

    return and;
  }

}
