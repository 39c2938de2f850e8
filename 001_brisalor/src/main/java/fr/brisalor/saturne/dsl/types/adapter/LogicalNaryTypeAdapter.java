/*
 * Types an n-ary And or Or as BOOLEAN when every operand is BOOLEAN.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class LogicalNaryTypeAdapter extends DSLTypeAdapter {

	@Override
	Type computeType(Type context, Map<String, Type> env) {
		assert getTarget() instanceof Nary;
		
		Type result = Type.BOOLEAN;
		Nary target = (Nary)getTarget();
		for ( Expression expr : target.getOperands() ) {
			DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(expr);
			// Operands are typed in order with no expected type and stop at the first failure, so
			// operands after it stay UNSET until asked directly.
			Type type = adapter.getType(Type.UNDEFINED, env);
			if ( type == Type.UNDEFINED ) {
				this.setErrorMsg(adapter.getErrorMsg());
				result = Type.UNDEFINED;
				break;
			} else if (type != Type.BOOLEAN) {
				// The operand's type is cached, so this second call returns the same non-boolean
				// type for the message.
				this.setErrorMsg(new StringBuilder(LOGICAL_OP_BAD_OPERAND_TYPE).append(adapter.getType(context, env)).toString());
				result = Type.UNDEFINED;
				break;
			}
		}
		
		if ( result == Type.UNDEFINED ) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return result;
	}
}
