/*
 * Types a field reference from the tree's typing environment, turning a scalar type into its list
 * form when the referenced nodes are multiple. Multiplicity is looked up by name, or, when the
 * reference has a context variable, against the element of the nearest enclosing quantifier that
 * declares that variable.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EObject;

public class FieldRefTypeAdapter extends DSLTypeAdapter {


	@Override
	Type computeType(Type context, Map<String, Type> env) {
		assert getTarget() instanceof FieldRef;
		FieldRef fieldRef = (FieldRef)getTarget();

		StringBuilder fieldRefID = new StringBuilder();
		fieldRefID.append(fieldRef.getName());

		// Are we dealing with a node ?
		if ( context == Type.NODE ) {
			// A NODE context short-circuits the lookup, so no environment is needed and no error
			// is recorded.
			return Type.NODE;
		}

		boolean isMultiple = getTypingEnvironement().isMultiple(fieldRef.getName()); // that's the default.

		if ( fieldRef.getContextVariable() != null ) {

			String contextVariableName = fieldRef.getContextVariable();
			// If no enclosing quantifier declares the variable, the name-only multiplicity from
			// the line above is kept.
			Optional<String> resolvedVariable = resolveVariable(contextVariableName, fieldRef.eContainer());
			if ( resolvedVariable.isPresent() ) {
				isMultiple = getTypingEnvironement().isMultiple(fieldRef.getName(), resolvedVariable.get());
			}
		}

		ITypingEnvironment environment = this.getTypingEnvironement();
		// The type itself is looked up by name alone; the context variable only affects
		// multiplicity, e.g. NUM with multiple nodes becomes NUM_LIST, while BOOLEAN or UNDEFINED
		// stay unchanged.
		Type result = environment.getNodeType(fieldRefID.toString());

		if ( isMultiple ) {
			// Turns the type into its list form when the nodes are multiple.
			if ( result == Type.ALPHANUM ) {
				result = Type.ALPHANUM_LIST;
			} else if ( result == Type.TOKEN ) {
				result = Type.TOKEN_LIST;
			} else if ( result == Type.NUM ) {
				result = Type.NUM_LIST;
			} else if ( result == Type.DATE ) {
				result = Type.DATE_LIST;
			} else if ( result == Type.NODE ) {
				result = Type.NODE_LIST;
			}
		}

		if ( result == Type.UNDEFINED ) {
			this.setErrorMsg(new StringBuilder(UNKNOWN_FIELDREF).append(": ").append(fieldRefID).toString());
			Logging.LOGGER.log(Level.SEVERE, getErrorMsg());
		}

		return result;
	}


	
	/**
	 * Walks upward from the reference's container, so the innermost quantifier declaring the name
	 * wins; the walk continues past the Formules tree until a null container gives empty.
	 */
	private Optional<String> resolveVariable(String variableName, EObject contextExpression) {
		if ( contextExpression == null ) {
			return Optional.empty();
		} else if ( contextExpression instanceof Quantified) {
			Quantified quantified = (Quantified)contextExpression;
			for ( IteratorVariable var : quantified.getVariables() ) {
				if ( var.getVarName().equals(variableName)) {
					FieldRef variableElement = var.getElement();			
					return Optional.of(variableElement.getName());
				}
			}
			return resolveVariable(variableName, contextExpression.eContainer());
		} else {
			return resolveVariable(variableName, contextExpression.eContainer());
		}
	}
	
}
