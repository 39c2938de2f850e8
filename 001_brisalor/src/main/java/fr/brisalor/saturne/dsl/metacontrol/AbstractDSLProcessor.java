/*
 * Classifies formula model nodes with a DSLNodeTyper. Each predicate dispatches the node once and
 * compares the resulting ASTNodeType with a single constant, so at most one predicate is true for
 * a given node.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract class with some common treatments
 */
public class AbstractDSLProcessor {
	/**
	 * DSLNodeTyper has no fields, so the one instance created here serves every predicate call.
	 */
	private final DSLNodeTyper typer;

	public AbstractDSLProcessor() throws ParserConfigurationException {
		this.typer = new DSLNodeTyper();
	}

	public boolean isTerm( EObject eObject ) {
		// The typer already returns an ASTNodeType, or null for a node it does not type.
		ASTNodeType type = typer.doSwitch( eObject );
		// Only nodes typed TERM pass. AlphaNum and Literal nodes are ELEMENTARYTERM, and a Call
		// returning boolean is ATOM, so isTerm is false for them.
		if ( type == ASTNodeType.TERM )
			return true;
		return false;
	}

	public boolean isElementaryTerm( EObject eObject ) {
		ASTNodeType type = typer.doSwitch( eObject );
		if ( type == ASTNodeType.ELEMENTARYTERM )
			return true;
		return false;
	}

	public boolean isAtom( EObject eObject ) {
		ASTNodeType type = typer.doSwitch( eObject );
		if ( type == ASTNodeType.ATOM )
			return true;
		return false;
	}

	public boolean isExpression( EObject eObject ) {
		ASTNodeType type = typer.doSwitch( eObject );
		if ( type == ASTNodeType.EXPRESSION )
			return true;
		return false;
	}

	public boolean isLiteral( EObject eObject ) {
		ASTNodeType type = typer.doSwitch( eObject );
		if ( type == ASTNodeType.LITTERAL )
			return true;
		return false;
	}
}
