/*
 * Types a literal value list: every literal is typed, all must share one type, and that element
 * type is mapped to the matching list type, such as NUM to NUM_LIST.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.logging.Level;

public class ValueListTypeAdapter extends DSLTypeAdapter {

	private static final String VALUE_LIST_HAS_PROHIBITED_ELEMENT_TYPE = "Value list has prohibited element's type: ";

	@Override
	Type computeType(Type context, Map<String, Type> varname2types) {
		assert getTarget() instanceof ValueList;
		Type type;
		// UNSET marks that no element has been seen yet; an empty list leaves it UNSET, which
		// falls to the default branch and gives UNDEFINED.
		Type elementsType = Type.UNSET;
		ValueList list = (ValueList) getTarget();
		for (Literal literal : list.getValues()) {
			Type elt = DSLTypeAdapterFactory.adapt(literal).getType(context,varname2types);
			if (elementsType == Type.UNSET)
				elementsType = elt;
			else if (elementsType != elt) {
				setErrorMsg("ValueList element's type must be homogeneous : " + elementsType + " and " + elt);
				elementsType = Type.UNDEFINED;
				// The first mismatch stops the scan, e.g. NUM then DATE gives UNDEFINED.
				break;
			}
		}
		switch (elementsType) {
		case TOKEN:
			type = Type.TOKEN_LIST;
			break;
		case NUM:
			type = Type.NUM_LIST;
			break;
		case ALPHANUM:
			type = Type.ALPHANUM_LIST;
			break;
		case DATE:
			type = Type.DATE_LIST;
			break;
		case UNDEFINED:
			type = Type.UNDEFINED;
			// Keeps a message already set, such as the mismatch message above.
			if (getErrorMsg() == null) {
				setErrorMsg("value list has elements of undefined type");
			}
			break;
		default:
			type = Type.UNDEFINED;
			setErrorMsg(VALUE_LIST_HAS_PROHIBITED_ELEMENT_TYPE + elementsType);
			break;
		}
		if (type == Type.UNDEFINED) {
			Logging.LOGGER.log(Level.SEVERE,getErrorMsg());
		}
		return type;
	}

}
