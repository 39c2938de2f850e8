/*
 * Holds a single DeclarationDescription, set at construction and never changed, for attachment to
 * a message block's annotations.
 */
package fr.brisalor.saturne.validator.conversion.xml;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;

/**
 * simple blockdeclaration annotation
 *
 */
public class BlockDeclarationAnnotation {

	private DeclarationDescription declaration;

	/**
	 * Accepts null, which the buffering serializer passes when it clears the block's children.
	 */
	public BlockDeclarationAnnotation(DeclarationDescription decl) {
		declaration = decl;
	}

	public DeclarationDescription getDeclaration() {
		return declaration;
	}

}
