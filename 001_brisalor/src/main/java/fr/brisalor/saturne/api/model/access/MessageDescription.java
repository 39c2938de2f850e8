package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Message;

/**
 * Descripteur sur le format de message
 * @ingroup SaturneAPI
 */
public class MessageDescription extends MessageElementDescription {

	/**
	 * Message enveloppé par le descripteur
	 */
	private Message message;

	/**
	 * Bloc d'entête du format de message
	 */
	private HeaderBlockDescription headerBlock;

	/**
	 * Bloc de pied du format de message
	 */
	private BlockDescription footerBlock;

	/**
	 * Constructeur du descripteur de message
	 * @param theMessage le message du standard
	 */
	public MessageDescription(Message theMessage, IdQualifiedElementDescription theParent, StandardMapUtils standardMapUtils) {
		super(theMessage, theParent, standardMapUtils);
		this.message = theMessage;
		if(this.message.getHeaderBlock() != null) {
			// Header and footer are optional and stay null when absent; the message is their
			// parent.
			this.headerBlock = new HeaderBlockDescription(this.message.getHeaderBlock(), this, standardMapUtils);
		}
		if(this.message.getFooterBlock() != null) {
			this.footerBlock = new BlockDescription(this.message.getFooterBlock(), this, standardMapUtils);
		}
	}

	/**
	 * Acceseur sur le bloc d'entête du lot de message
	 * @return le bloc d'entête du lot de message
	 */
	public HeaderBlockDescription getHeaderBlock() {
		return this.headerBlock;
	}

	/**
	 * Accesseur sur le bloc de pied du lot de message
	 * @return le bloc de pied...le cas échéant ...null sinon
	 */
	public BlockDescription getFooterBlock() {
		return this.footerBlock;
	}

}
