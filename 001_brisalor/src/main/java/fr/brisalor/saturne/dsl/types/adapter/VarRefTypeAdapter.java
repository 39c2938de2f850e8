/*
 * Types a variable reference by name, looking first in the variable map filled by enclosing
 * quantifiers, then in the attached typing environment; an unknown name or an UNDEFINED type
 * yields UNDEFINED and a logged error.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class VarRefTypeAdapter extends DSLTypeAdapter {

	@Override
	Type computeType(Type context, Map<String, Type> varname2types) {
		assert getTarget() instanceof VarRef;
		String varName = ((VarRef) getTarget()).getVarName();
		Type type;
		ITypingEnvironment typingEnv = getTypingEnvironement(); 
		// A map entry shadows an environment node type of the same name, even when the entry is
		// UNDEFINED.
		if (varname2types.containsKey(varName)) {
			type = varname2types.get(varName);
			if (type == Type.UNDEFINED) {
				setErrorMsg("Variable has undefined type : " + varName);
			}
		} else if ((typingEnv != null) && (typingEnv.getNodeType(varName) != null)) {

			type = typingEnv.getNodeType(varName);
			if (type == Type.UNDEFINED) {
				setErrorMsg("Variable has undefined type : " + varName);
			}

		} else {
			type = Type.UNDEFINED;
			setErrorMsg("Undefined variable type : " + varName);
		}
		if (type == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE,getErrorMsg());
		}
		return type;
	}

}
