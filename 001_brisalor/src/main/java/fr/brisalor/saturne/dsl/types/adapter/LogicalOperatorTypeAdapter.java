/*
 * Types an implication or equivalence as BOOLEAN only when both operands are BOOLEAN.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class LogicalOperatorTypeAdapter extends DSLTypeAdapter {

	@Override
	Type computeType(Type context, Map<String, Type> env) {
		Object target = getTarget();
		assert (target instanceof Binary) && ( (target instanceof Equiv) || (target instanceof Imply));
		Binary expr = (Binary)target;
		DSLTypeAdapter leftAdapter = DSLTypeAdapterFactory.adapt(expr.getLeftOp());
		// Both operands are typed before checking, with the caller's context passed down, unlike
		// the n-ary version which stops early.
		Type leftOpType = leftAdapter.getType(context, env);
		DSLTypeAdapter rightAdapter = DSLTypeAdapterFactory.adapt(expr.getRightOp());
		Type rightOpType = rightAdapter.getType(context, env);
		
		Type result;
		if ( (leftOpType == Type.BOOLEAN ) && (rightOpType == Type.BOOLEAN)) {
			result = Type.BOOLEAN;
		} else {
			// An operand's own error message is not carried over; a failing operand shows as
			// UNDEFINED, e.g. "...boolean type : UNDEFINED and BOOLEAN".
			this.setErrorMsg(new StringBuilder(LOGICAL_OP_BAD_OPERAND_TYPE)
					.append(leftOpType)
					.append(" and ")
					.append(rightOpType).toString());
			result = Type.UNDEFINED;
		}
		
		if ( result == Type.UNDEFINED ) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return result; 
	}
}
