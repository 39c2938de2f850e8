/*
 * Types a let expression as the type of its body.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class LetTypeAdapter extends DSLTypeAdapter {
	
	@Override
	Type computeType(Type context, Map<String, Type> env) {
		assert getTarget() instanceof Let;
		Let let = (Let) getTarget();

		for ( Binding binding : let.getBindings() ) {
			// Bindings are typed in order into the caller's own map, so later bindings and the
			// body see earlier ones; an UNDEFINED binding is stored without being reported here.
			env.put(binding.getVarName(), DSLTypeAdapterFactory.adapt(binding.getExpr()).getType(context, env));
		}
		
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(let.getIn());
		Type type = adapter.getType(context, env);
		
		if ( type == Type.UNDEFINED ) {
			this.setErrorMsg(adapter.getErrorMsg());
		}
		
		if ( type == Type.UNDEFINED ) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return type;
	}
}
