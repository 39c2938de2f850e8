/*
 * Types a binary comparison as BOOLEAN when both operands type successfully and their types are
 * equal, or are both TOKEN or ALPHANUM. Otherwise the result is UNDEFINED with an error that is
 * also logged. NODE operands may only be compared with Equals or Diff.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

/** Adapter for binary comparison predicates
 * 
 *
 */
public class ComparisonTypeAdapter extends DSLTypeAdapter {

	private boolean stringType(final Type type) {
		return (type == Type.TOKEN || type == Type.ALPHANUM);
	}

	@Override
	Type computeType(final Type context, final Map<String, Type> env) {
		final Object target = getTarget();
		assert target instanceof Binary && !(target instanceof Equiv) 
		&& !(target instanceof Imply);
		final Binary expr = (Binary) target;
		final DSLTypeAdapter leftAdapter = DSLTypeAdapterFactory.adapt(expr
				.getLeftOp());
		// Both operands are typed with the caller's context before any check, so both adapters run
		// even when the left one fails.
		final Type leftOpType = leftAdapter.getType(context, env);
		final DSLTypeAdapter rightAdapter = DSLTypeAdapterFactory.adapt(expr
				.getRightOp());
		Type rightOpType = rightAdapter.getType(context, env);
		Type result;
		// A left operand error takes precedence over a right operand error.
		if (leftOpType == Type.UNDEFINED) {
			setErrorMsg(leftAdapter.getErrorMsg());
			result = Type.UNDEFINED;
		} else if (rightOpType == Type.UNDEFINED) {

			setErrorMsg(rightAdapter.getErrorMsg());
			result = Type.UNDEFINED;
		} else if (leftOpType != rightOpType
				&& !(stringType(leftOpType) && stringType(rightOpType))) {
			setErrorMsg("Comparison operator's operands must be of compatible type : "
					+ leftOpType + " and " + rightOpType);
			result = Type.UNDEFINED;
		} else {
			result = Type.BOOLEAN;
		}
		// Only the left operand type is tested. For example, NODE < NODE becomes UNDEFINED, and
		// this message replaces any earlier one.
		if (leftOpType == Type.NODE) {
			if (!(expr instanceof Equals) && !(expr instanceof Diff)) {
				result = Type.UNDEFINED;
				setErrorMsg("Comparison of nodes can only be done via equals and diff operators.");
			}
		}
		if (result == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return result;
	}
}
