package fr.brisalor.saturne.validator.message.api;

/**
 * Manage a declaration message
 *
 */
public interface IDeclarationMessageBlock extends IMessageBlock {

    /**
     * @return declaration type
     */
    String getDeclarationType();

}
