package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Common treatments for metacontrol processors
 */
public abstract class AbstractMetacontrolValidation {

	/**
	 * Generates the formal expression
	 * @param clause the expression
	 * @return expression formally written
	 */
	protected String getStringExpression( Expression clause ) {
		String clauseExpression = new DSLStringTransformation().expressionAsString( clause );
		return clauseExpression;
	}

	/**
	 * From the literal provided, return the atom part.
	 * @param literal the literal
	 * @return atom expression
	 */
	protected Expression getAtomFromLiteral( Expression literal ) {
		// Strips only a single Not; a nested Not keeps its inner negation.
		if ( literal instanceof Not ) {
			return ( (Not) literal ).getOperand();
		}
		return literal;
	}

	/**
	 * Gets literals composing the clause
	 * @param clause the clause
	 * @return literal lists from the clause
	 */
	protected ArrayList<Expression> getLiteralsFromClause( Expression clause ) {
		ArrayList<Expression> literals = new ArrayList<Expression>();
		// A non-Or clause is treated as a clause holding that one literal.
		if ( clause instanceof Or ) {
			literals.addAll( ( (Or) clause ).getOperands() );
		} else {
			literals.add( clause );
		}
		return literals;
	}

	/**
	 * Get clauses from clause expression
	 * @param cnfExpression the expression
	 * @return clauses from expression
	 */
	protected ArrayList<Expression> getClausesFromCnfExpression( Expression cnfExpression ) {
		ArrayList<Expression> clauses = new ArrayList<Expression>();

		// An empty Nary of either kind yields no clauses, so an empty And or Or counts as no
		// constraint here.
		if ( cnfExpression instanceof Nary ) {
			if ( ( (Nary) cnfExpression ).getOperands().size() == 0 ) {
				return clauses;
			}
		}

		// A non-And expression is treated as a CNF holding one clause.
		if ( cnfExpression instanceof And ) {
			clauses.addAll( ( (And) cnfExpression ).getOperands() );
		} else {
			clauses.add( cnfExpression );
		}
		return clauses;
	}

	/**
	 * Verify if two clauses contains the same literals
	 * @param clause1 first clause to compare
	 * @param clause2 second clause to compare
	 * @return true if clause are duplicate, false otherwise
	 */
	@SuppressWarnings("unchecked")
	public boolean areClausesDuplicate( Expression clause1, Expression clause2 ) {
		boolean areClausesDuplicate = false;
		// Compares operands as multisets, ignoring order; for example (a or b) matches (b or a),
		// but (a or a) does not match (a or b).
		if ( clause1 instanceof Nary && clause2 instanceof Nary ) {
			EList<Expression> operands1 = ( (Nary) clause1 ).getOperands();
			EList<Expression> operands2 = ( (Nary) clause2 ).getOperands();
			if ( operands1.size() == operands2.size() ) {
				// each operand of clause2 may match only one operand of clause1
				ArrayList<Expression> duplicateExpressionFound = new ArrayList<Expression>();
				for ( Expression exp1 : operands1 ) {
					boolean isRedundant = false;
					for ( Expression exp2 : operands2 ) {
						// The found list stops one operand of clause2 from being matched twice;
						// contains uses identity on EObjects.
						if ( !isRedundant && areClausesDuplicate( exp1, exp2 ) && !duplicateExpressionFound.contains( exp2 ) ) {
							isRedundant = true;
							duplicateExpressionFound.add( exp2 );
						}
					}
					// Leaves early with false as soon as one operand has no partner.
					if ( !isRedundant )
						return areClausesDuplicate;
				}
				areClausesDuplicate = true;
			}

		} else {
			// A leaf or mixed pair is compared by structural EMF equality.
			areClausesDuplicate = EcoreUtil.equals( clause1, clause2 );
		}
		return areClausesDuplicate;

	}
}
