package fr.brisalor.saturne.dsl.types.adapter;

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
		// These cases depend on the generated classifier IDs. Regenerating the Formules model can
		// shift them and silently change literal types.
		case 29:
			result = Type.ALPHANUM; break;
		case 30:
			result = Type.DATE; break;
		case 31:
			result = Type.NUM; break;
		default:
			result = Type.UNDEFINED; break;
		}
		
		return result;

	}
}
