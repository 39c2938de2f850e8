/*
 * Types an n-ary arithmetic expression: it is NUM only when every operand types as NUM, and
 * otherwise UNDEFINED with an error message.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

/** Adapter of arithmetic {@link Nary} expressions
 * 
 *
 */
public class ArithmeticNaryTypeAdapter extends DSLTypeAdapter {

	@SuppressWarnings("unchecked")
	@Override
	Type computeType(final Type context, final Map<String, Type> env) {
		assert this.getTarget() instanceof Nary;
		final Nary target = (Nary) getTarget();
		for (Expression expr : target.getOperands()) {
			final DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(expr);
			// Each operand is first typed with an UNDEFINED context. Only on failure is it retyped
			// with the caller's context, to pick between relaying the operand's own error and
			// reporting a wrong type.
			if (adapter.getType(Type.UNDEFINED, env) != Type.NUM) {
				if (adapter.getType(context, env) == Type.UNDEFINED) {
					setErrorMsg(adapter.getErrorMsg());
				} else {
					setErrorMsg("N4DSType : Arithmetic operator's operands must be of numerical type: "
							+ adapter.getType());
				}
				Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
				// The check stops at the first non-numeric operand. An empty operand list yields
				// NUM.
				return Type.UNDEFINED;
			}

		}
		return Type.NUM;
	}

}
