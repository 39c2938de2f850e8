/*
 * Declaration block view with no extra members; the BlockDescription constructor registers it and
 * builds its fields, children and bindings.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.DeclarationBlock;

public class DeclarationBlockDescription extends BlockDescription {

	public DeclarationBlockDescription(DeclarationBlock theDeclarationBlock, IdQualifiedElementDescription theParent, StandardMapUtils standardMapUtils) {
		super(theDeclarationBlock, theParent, standardMapUtils);
	}

}
