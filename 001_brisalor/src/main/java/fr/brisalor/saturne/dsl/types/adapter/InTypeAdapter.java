package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

/**
 * Types "x in list" as BOOLEAN when the list type matches the element type, and as UNDEFINED
 * otherwise.
 */
public class InTypeAdapter extends DSLTypeAdapter {
	

	@Override
	Type computeType(Type context, Map<String, Type> env) {
		assert getTarget() instanceof In;
		In in = (In)getTarget();

		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(in.getLeftOp());
		Type elementType = adapter.getType(context, env);

		// Stops before typing the right operand and reuses the left operand's error message.
		if ( elementType == Type.UNDEFINED ) { // In this case, left op's type wasn't well defined.
			this.setErrorMsg(adapter.getErrorMsg());
			return Type.UNDEFINED;
		}

		DSLTypeAdapter listAdapter = DSLTypeAdapterFactory.adapt(in.getRightOp());
		Type result;
		// TOKEN and ALPHANUM accept each other's list types. NUM and DATE need exactly NUM_LIST
		// and DATE_LIST.
		switch ( elementType ) { // The expected type of right-op's type depends on left-op's type.
		case TOKEN:
		{Type listType = listAdapter.getType(context, env);
		 // if listType is undefined, then result will be too.
		 boolean listTypeMatchToLeftOpType = ( (listType == Type.TOKEN_LIST) || (listType == Type.ALPHANUM_LIST) );
		 result = computeInType(listTypeMatchToLeftOpType, listType, Type.TOKEN,listAdapter.getErrorMsg());
		}
		break;

		case NUM:
		{Type listType = listAdapter.getType(context, env);
		 // if listType is undefined, then result will be too.
		 boolean listTypeMatchToLeftOpType = (listType == Type.NUM_LIST);
		 result = computeInType(listTypeMatchToLeftOpType, listType, Type.NUM,listAdapter.getErrorMsg());
		}
		break;

		case ALPHANUM:
		{Type listType = listAdapter.getType(context, env);
		 // if listType is undefined, then result will be too.
		 boolean listTypeMatchToLeftOpType = ( (listType == Type.ALPHANUM_LIST) || (listType == Type.TOKEN_LIST) );
		 result = computeInType(listTypeMatchToLeftOpType, listType, Type.ALPHANUM,listAdapter.getErrorMsg());
		}
		break;

		case DATE:
		{Type listType = listAdapter.getType(context, env);
		 // if listType is undefined, then result will be too.
		 boolean listTypeMatchToLeftOpType = (listType == Type.DATE_LIST);
		 result = computeInType(listTypeMatchToLeftOpType, listType, Type.DATE,listAdapter.getErrorMsg());
		}
		break;

		case UNDEFINED:
			result = Type.UNDEFINED;
			this.setErrorMsg(adapter.getErrorMsg());
			break;

		// Any other element type, such as BOOLEAN, NODE or a list, cannot be tested for
		// membership.
		default:
			result = Type.UNDEFINED;
			this.setErrorMsg("Unknown Error");
		}

		if ( result == Type.UNDEFINED ) {
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}
		return result;
	}

	/**
	 * When the list is UNDEFINED, the list's own error is propagated rather than reporting an
	 * incompatibility.
	 */
	private Type computeInType(boolean listTypeMatchToLeftOpType, Type listType, Type leftOpType, String errorMsg) {
		Type result;
		if ( listTypeMatchToLeftOpType) { // Ok, the list matches the expected type.
			result = Type.BOOLEAN;
		} else {
			if ( listType == Type.UNDEFINED ) {
				result = Type.UNDEFINED;
				this.setErrorMsg(errorMsg);
			} else {
				result = Type.UNDEFINED;
				this.setErrorMsg(new StringBuilder(IN_HAS_INCOMPATIBLE_LIST_TYPE)
						.append(leftOpType)
						.append(AND)
						.append(listType).toString());
			}
		}
		return result;
	}
	
	private static final String AND = " and ";
}
