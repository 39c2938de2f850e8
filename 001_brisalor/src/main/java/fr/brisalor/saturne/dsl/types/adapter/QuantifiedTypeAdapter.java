/*
 * Types a quantified formula: each iterator variable is bound in the shared variable map to the
 * element type of its collection, then the body is typed with that map and must be BOOLEAN,
 * otherwise UNDEFINED is returned with an error message.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class QuantifiedTypeAdapter extends DSLTypeAdapter {

	@Override
	Type computeType(Type context, Map<String, Type> varname2types) {
		assert getTarget() instanceof Quantified;
		assert varname2types != null;
		Type type;
		Quantified expr = (Quantified) getTarget();
		//cas ou l'on définit une nouvelle variqble d'itération
		for (IteratorVariable variable : expr.getVariables()) {
			varname2types.put(variable.getVarName(),
					getSimpleType(DSLTypeAdapterFactory.adapt(variable.getElement()).getType(context,varname2types)));
		}
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(expr.getExpression()); 
		type = adapter.getType(context,varname2types);
		if (type == Type.UNDEFINED) {
			setErrorMsg(adapter.getErrorMsg());
		} else if (type != Type.BOOLEAN) {
			setErrorMsg("Quantified expression's body must be of type BOOL : found " + type);
			return Type.UNDEFINED;
		}
		if (type == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE,getErrorMsg());
		}
		return type;
	}


	/**
	 * Maps a list type to its element type, e.g. NUM_LIST to NUM; any other type passes through
	 * unchanged.
	 */
	private Type getSimpleType(Type type) {
		Type result = type;
		if (result == Type.ALPHANUM_LIST) {
			result = Type.ALPHANUM;
		} else if (result == Type.TOKEN_LIST) {
			result = Type.TOKEN;
		} else if (result == Type.NUM_LIST) {
			result = Type.NUM;
		} else if (result == Type.DATE_LIST) {
			result = Type.DATE;
		} else if (result == Type.NODE_LIST) {
			result = Type.NODE;
		}
		return result;
	}

}
