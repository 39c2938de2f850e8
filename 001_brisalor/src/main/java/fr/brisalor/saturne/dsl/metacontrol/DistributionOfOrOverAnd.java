package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>
 * <b>Description :</b><blockquote>Transforms an expression <code>a or (b and c)</code> into an
 * expression <code>(a or b) and (a or c)</code><br/>
 * An expression <code>a or b</code> is returned unchanged</blockquote>
 *
 */
public class DistributionOfOrOverAnd extends AbstractTransformation {

    @Override
    public Expression caseNot(Not object) {
        if (object.getOperand() instanceof Not) {
            return doSwitch(((Not) object.getOperand()).getOperand());
        }
        return object;
    }

    @Override
    public Expression caseOr(Or object) {

        // An "or" with fewer than two operands fails here; operands past the second are
        // distributed one after the other onto the clauses built so far.
        List<Expression> operands = new ArrayList<>();
        for (Expression operand : object.getOperands()) {
            operands.add(doSwitch(operand));
        }

        List<Expression> rights = new ArrayList<Expression>();
        List<Expression> lefts = new ArrayList<Expression>();

        // an "and" operand contributes each of its operands, any other operand contributes itself
        if (operands.get(0) instanceof And) {
            lefts.addAll(((And) operands.get(0)).getOperands());
        } else {
            lefts.add(operands.get(0));
        }

        if (operands.get(1) instanceof And) {
            rights.addAll(((And) operands.get(1)).getOperands());
        } else {
            rights.add(operands.get(1));
        }

        // no "and" operand: nothing to distribute
        if (operands.stream().noneMatch(And.class::isInstance)) {
            // Returns a node rebuilt from the transformed operands, so changes made inside the
            // operands are kept.
            Or or = (Or) EcoreUtil.create(FormulesPackage.Literals.OR);
            or.getOperands().addAll(operands);
            return or;
        }

        List<Expression> clauses = createClauses(lefts, rights);
        for (Expression operand : operands.subList(2, operands.size())) {
            clauses = createClauses(clauses, operand instanceof And ? ((And) operand).getOperands() : List.of(operand));
        }

        And and = (And) EcoreUtil.create(FormulesPackage.Literals.AND);
        and.getOperands().addAll(clauses);

        return and;
    }

    /**
     * Builds the cross product of both sides: lefts {a} and rights {b, c} give (a or b), (a or c).
     * Each side is copied, so the same operand can sit in several clauses.
     */
    private List<Expression> createClauses(List<Expression> lefts, List<Expression> rights) {
        List<Expression> result = new ArrayList<Expression>();

        for (Expression left : lefts) {
            for (Expression right : rights) {
                Or or = (Or) EcoreUtil.create(FormulesPackage.Literals.OR);
                or.getOperands().add(EcoreUtil.copy(left));
                or.getOperands().add(EcoreUtil.copy(right));
                result.add(or);
            }

        }
        return result;
    }
}
