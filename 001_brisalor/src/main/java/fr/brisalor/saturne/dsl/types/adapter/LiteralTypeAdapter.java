/*
 * Types a literal from its EClass alone, ignoring context and environment: AlphaNum, Date and Num
 * map to ALPHANUM, DATE and NUM, and any other literal class yields UNDEFINED without setting an
 * error message.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class LiteralTypeAdapter extends DSLTypeAdapter {

	@Override
	Type computeType(Type context, Map<String, Type> env) {
		assert getTarget() instanceof EObject;
		EObject target = (EObject)getTarget();
		
		Type result;
		
		// Classifier IDs of the literal classes in the Formules package.
		switch ( target.eClass().getClassifierID() ) {
		case FormulesPackage.ALPHA_NUM:
			result = Type.ALPHANUM; break;
		case FormulesPackage.DATE:
			result = Type.DATE; break;
		case FormulesPackage.NUM:
			result = Type.NUM; break;
		default:
			result = Type.UNDEFINED; break;
		}
		
		return result;

	}
}
