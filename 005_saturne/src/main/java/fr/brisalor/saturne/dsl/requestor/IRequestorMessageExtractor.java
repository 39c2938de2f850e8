package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.validator.functions.ValidationFunctionException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.io.InputStream;
import java.util.List;

/**
 * Extracteurs des données de contexte à partir des fichiers.
 */
public interface IRequestorMessageExtractor {
	/**
	 * Extrait les données de contexte à partir d'un fichier qui n'est pas au
	 * format standard {@code XML}
	 *
	 * @param {{@link InputStream} le fichier au format compatible avec celui des
	 *             {@code InputStream}
	 * @return liste de {@link IMessageBlock} représentant le contexte. La
	 *         signification de l'entrée de la liste est dépendanten de l'objet qui
	 *         implémente cette interface. Elle peut être le message analysé ou les
	 *         demandes de messages. La première entrée de la liste doit être le
	 *         message de référence.
	 * @throws {{@link ValidationFunctionException} si la création du ou des
	 *               messages échoue.
	 */
	List<IMessageBlock> getContextsFormKVMessageFile(InputStream messageFile) throws ValidationFunctionException;

	/**
	 * Extrait les données de contexte à partir d'un fichier au format standard
	 * {@code XML}
	 *
	 * @param {{@link InputStream} le fichier au format compatible avec celui des
	 *             {@code InputStream}
	 * @return liste de {@link IMessageBlock} représentant le contexte. La
	 *         signification de l'entrée de la liste est dépendanten de l'objet qui
	 *         implémente cette interface. Elle peut être le message analysé ou les
	 *         demandes de messages. La première entrée de la liste doit être le
	 *         message de référence.
	 * @throws {{@link ValidationFunctionException} si la création du ou des
	 *               messages échoue.
	 */
	List<IMessageBlock> getContextsFormXMLMessageFile(InputStream messageFile) throws ValidationFunctionException;

	/**
	 * Extrait les données de contexte à partir d'un fichier au format
	 * {@code PFX}.
	 *
	 * @param {{@link InputStream} le fichier au format compatible avec celui des
	 *             {@code InputStream}
	 * @return liste de {@link IMessageBlock} représentant le contexte. La
	 *         signification de l'entrée de la liste est dépendanten de l'objet qui
	 *         implémente cette interface. Elle peut être le message analysé ou les
	 *         demandes de messages. La première entrée de la liste doit être le
	 *         message de référence.
	 * @throws {{@link ValidationFunctionException} si la création du ou des
	 *               messages échoue.
	 */
	List<IMessageBlock> getContextsFormPFXMessageFile(InputStream messageFile) throws ValidationFunctionException;

	/**
	 * Extrait les données de contexte à partir d'un fichier qui n'est pas au
	 * format standard {@code XML}.
	 *
	 * @param {{@link InputStream} le fichier au format compatible avec celui des
	 *             {@code InputStream}
	 * @return liste de {@link IMessageBlock} représentant le contexte. La
	 *         signification de l'entrée de la liste est dépendanten de l'objet qui
	 *         implémente cette interface. Elle peut être le message analysé ou les
	 *         demandes de messages. La première entrée de la liste doit être le
	 *         message de référence.
	 * @throws {{@link ValidationFunctionException} si la création du ou des
	 *               messages échoue.
	 */
	List<IMessageBlock> getContextsFormCSVMessageFile(InputStream messageFile) throws ValidationFunctionException;

}
