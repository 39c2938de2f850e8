/*
 * Computes the type of a Not formula by typing its single operand through the adapter factory; a
 * BOOLEAN operand yields BOOLEAN, anything else yields UNDEFINED with an error message that is
 * logged as severe.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class NotTypeAdapter extends DSLTypeAdapter {

	@Override
	//@requires getTarget() instanceof Not
	Type computeType(Type context, Map<String,Type> varname2types) {
		assert getTarget() instanceof Not;
		Not target = (Not) getTarget();
	
		DSLTypeAdapter adapter  = DSLTypeAdapterFactory.adapt(target.getOperand());
		
		Type opType=adapter.getType(context,varname2types);
		Type type;
		
		// An UNDEFINED operand reuses the operand adapter's message, so the first failure stays
		// visible.
		if(opType==Type.UNDEFINED){
			setErrorMsg(adapter.getErrorMsg());
			type = Type.UNDEFINED;
		} else if (opType != Type.BOOLEAN) {
			setErrorMsg("N4DSType : Logical operator's operands must be of boolean type : " + opType);
			type = Type.UNDEFINED;
		} else {
			type = Type.BOOLEAN;
		}
		if (type == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE,getErrorMsg());
		}
		return type;
	}

}
