package fr.brisalor.saturne.dsl.metacontrol;

/**
 * Category of a formula node as returned by DSLNodeTyper.
 */
public enum ASTNodeType {
	ELEMENTARYTERM,		// Literal
	TERM,				// Literal, mathematical expression
	LITTERAL,			// Not Atom, var, function
	ATOM,				// boolean expression
	EXPRESSION;			// bounded expression
}
