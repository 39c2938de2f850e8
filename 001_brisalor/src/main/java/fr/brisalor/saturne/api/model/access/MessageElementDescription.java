package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.UsageType;

/**
 * Descripteur sur les éléments du format de message
 * @ingroup SaturneAPI
 */
public class MessageElementDescription  implements IdQualifiedElementDescription {

	/**
	 * Élément du message
	 */
	private MessageElement messageElement;

	/**
	 * Elément parent
	 */
	private IdQualifiedElementDescription parent;

	/** Constructeur du descripteur
	 * @param theMessageElement l'élément du message
	 */
	public MessageElementDescription(MessageElement theMessageElement, IdQualifiedElementDescription theParent, StandardMapUtils standardMapUtils) {
		// standardMapUtils is not used here; subclasses do their own registration.
		this.messageElement = theMessageElement;
		this.parent = theParent;
	}

	/**
	 * Accesseur sur l'usage de l'élément
	 * @return l'usage de l'élément
	 */
	public UsageType getUsage() {
		// This is the element's own usage; DeclarationDescription.getUsage applies refinements on
		// top of it.
		return this.messageElement.getUsage();
	}
	
	public IdQualifiedElementDescription getParent() {
		return this.parent;
	}

	@Override
	public String getName() {
		return messageElement.getName();
	}

	@Override
	public String getDescription() {
		return messageElement.getDescription();
	}

	@Override
	public String getComment() {
		return messageElement.getComment();
	}

	@Override
	public String getId() {
		return messageElement.getId();
	}

	@Override
	public String getFullQualifiedId() {
		return messageElement.getFullQualifiedId();
	}


}
