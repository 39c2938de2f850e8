package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.HeaderBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Descripteur sur le bloc d'entête d'un lot de messages
 * @ingroup SaturneAPI
 */
public class HeaderBlockDescription extends BlockDescription {

	/**
	 * Bloc d'entête de message enveloppé par le descripteur
	 */
	private HeaderBlock headerBlock;

	/**
	 * Bloc de déclaration ...le cas échéant
	 */
	private DeclarationBlockDescription declarationBlock;

	/** Constructeur du descripteur
	 * @pre theHeaderBlock != null
	 * @post Si theHeaderBlock contient un bloc de déclaration, alors this.declarationBlock est renseigné et relie à theHeaderBlock
	 * @param theHeaderBlock le bloc d'entête
	 */
	public HeaderBlockDescription(HeaderBlock theHeaderBlock, IdQualifiedElementDescription theParent, StandardMapUtils standardMapUtils){
		super(theHeaderBlock, theParent, standardMapUtils);
		this.headerBlock = theHeaderBlock;
		if(this.headerBlock.getDeclarationBlock() != null) {
			// This block is passed as the parent so that the declaration block's parent chain goes
			// through the header.
			this.declarationBlock = new DeclarationBlockDescription(this.headerBlock.getDeclarationBlock(), this, standardMapUtils);
		}
	}

	/**
	 * Accesseur sur le bloc de déclaration ...le cas échéant
	 * @return le bloc de déclaration du bloc d'entête ...le cas échéant ... null sinon
	 */
	public DeclarationBlockDescription getDeclarationBlock() {
		return this.declarationBlock;
	}

	@Override
	public List<BlockDescription> getChildrenBlocks(){
		List<BlockDescription> children = new ArrayList<BlockDescription>();
		// A fresh list on each call: the regular children come first, then the declaration block
		// if there is one.
		children.addAll(this.getChildren());
		if (this.getDeclarationBlock() != null) {
			children.add(this.getDeclarationBlock());
		}
		return children;
	}
}
