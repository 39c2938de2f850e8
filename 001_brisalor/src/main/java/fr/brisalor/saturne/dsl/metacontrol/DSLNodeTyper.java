package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapter;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;

/**
 * A commodity class for the abstract syntax tree type building. We build the types type of every eObject independently of any execution context.
 *
 */
public class DSLNodeTyper extends FormulesSwitch<ASTNodeType> {

	/**
	 * Specific case of term. If not overriden, return a term
	 *
	 * @param object
	 *            the expression to type
	 *
	 * @return the expression node type
	 */
	@Override
	public ASTNodeType caseExpression(Expression object) {
		return ASTNodeType.TERM;
	}

	/**
	 * Specific case of function call : an atom if it returns a boolean, a term otherwise
	 *
	 * @see fr.brisalor.saturne.dsl.formules.util.FormulesSwitch#caseCall(fr.brisalor.saturne.dsl.formules.Call)
	 *
	 * @param object
	 *            the function call
	 *
	 * @return the call node type
	 */
	@Override
	public ASTNodeType caseCall(Call object) {
		// The type comes from the adapter and must be known at this point; only a BOOLEAN result
		// makes the call an atom.
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(object);
		if (adapter.getType() == Type.BOOLEAN) {
			return ASTNodeType.ATOM;
		} else {
			return ASTNodeType.TERM;
		}

	}

	/**
	 * Specific case of or operator
	 *
	 * @param object
	 *            the or operator
	 *
	 * @return the EXPRESSION node type
	 */
	@Override
	public ASTNodeType caseOr(Or object) {
		return ASTNodeType.EXPRESSION;
	}

	/**
	 * Specific case of and operator
	 *
	 * @param object
	 *            the and operator
	 *
	 * @return the EXPRESSION node type
	 */
	@Override
	public ASTNodeType caseAnd(And object) {
		return ASTNodeType.EXPRESSION;
	}

	/**
	 * Specific case of not operator
	 *
	 * @param object
	 *            the not operator
	 *
	 * @return the LITTERAL node type
	 */
	@Override
	public ASTNodeType caseNot(Not object) {
		return ASTNodeType.LITTERAL;
	}

	/**
	 * Specific case of imply operator
	 *
	 * @param object
	 *            the imply operator
	 *
	 * @return the EXPRESSION node type
	 */
	@Override
	public ASTNodeType caseImply(Imply object) {
		return ASTNodeType.EXPRESSION;
	}

	/**
	 * Specific case of equiv operator
	 *
	 * @param object
	 *            the equiv operator
	 *
	 * @return the EXPRESSION node type
	 */
	@Override
	public ASTNodeType caseEquiv(Equiv object) {
		return ASTNodeType.EXPRESSION;
	}

	// numerical comparison operators

	/**
	 * Specific case of lower comparison operator
	 *
	 * @param object
	 *            the lower operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseLower(Lower object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of lowerEqual comparison operator
	 *
	 * @param object
	 *            the lowerEqual operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseLowerEqual(LowerEqual object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of greater comparison operator
	 *
	 * @param object
	 *            the greater operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseGreater(Greater object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of greaterEqual comparison operator
	 *
	 * @param object
	 *            the greaterEqual operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseGreaterEqual(GreaterEqual object) {
		return ASTNodeType.ATOM;
	}

	// comparison operators

	/**
	 * Specific case of equals comparison operator
	 *
	 * @param object
	 *            the equals operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseEquals(Equals object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of diff comparison operator
	 *
	 * @param object
	 *            the diff operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseDiff(Diff object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of in comparison operator
	 *
	 * @param object
	 *            the in operator
	 *
	 * @return the ATOM node type
	 */
	@Override
	public ASTNodeType caseIn(In object) {
		return ASTNodeType.ATOM;
	}

	/**
	 * Specific case of alphanumeric literal
	 *
	 * @param object
	 *            the alphanumeric literal
	 *
	 * @return the ELEMENTARYTERM node type
	 */
	@Override
	public ASTNodeType caseAlphaNum(AlphaNum object) {
		return ASTNodeType.ELEMENTARYTERM;
	}
	
	/**
	 * Case of Literal
	 *
	 * @param object
	 *            the literal
	 *
	 * @return the ELEMENTARYTERM node type
	 */
	@Override
	public ASTNodeType caseLiteral(Literal object) {
		return ASTNodeType.ELEMENTARYTERM;
	}

}
