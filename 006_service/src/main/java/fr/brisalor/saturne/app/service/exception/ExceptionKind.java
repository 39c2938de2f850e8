/*
 * Lists the failures the validation service reports, each with a French message template and an
 * integer code. The templates hold String.format placeholders that ValidationServiceException
 * fills: %d with an argument count, and %s with a path or detail; the RUNNING_DIR kinds take a
 * path, then a property name. The code travels with the exception through getCode, and the
 * NEED_HELP code becomes the process exit status when '-help' is requested.
 */
package fr.brisalor.saturne.app.service.exception;

public enum ExceptionKind {
	
	//OK
	OK("Le service s'est exécuté sans problème.",0),
	
	// Arguments
	MISSING_ARGUMENTS_ERROR(
			"Vous devez saisir au moins deux paramètres pour lancer le "
					+ "service.\n"
					+ "  Si vous avez besoin d'aide, relancer la commande avec"
					+ " le paramètre '-help'."
					,1),
	/**
	 * The %d receives the actual count, e.g. one argument gives 'obtenus : 1'.
	 */
	WRONG_ARGUMENTS_NUMBER_ERROR_1(
			"Le nombre de paramètres entrés n'est pas conforme "
					+ "(attendu : au moins 2, obtenus : %d)."
					, 2),
	WRONG_ARGUMENTS_NUMBER_ERROR_2(
			"Le nombre de paramètres entrés n'est pas conforme "
					+ "(attendu : au plus 4, obtenus : %d).",3),

	// Erreurs de paramètre du service
	INPUT_DIR_NOT_EXIST(
			"Le paramètre répertoire d'entrée du service '%s' n'existe pas "
					+ "sur le système.\n"
					+ "  Vérifiez que le premier paramètre de la commande de "
					+ "lancement du service est une ressource existante."
					, 4),
	INPUT_DIR_IS_NOT_A_DIR(
			"Le paramètre répertoire d'entrée du service '%s' n'est pas un "
					+ "répertoire.\n"
					+ "  Vérifiez que le premier paramètre de la commande de "
					+ "lancement du service est bien un répertoire.", 5),
	INPUT_DIR_IS_NOT_WRITEABLE(
			"Le paramètre répertoire d'entrée du service '%s' n'est pas un "
					+ "répertoire ouvert à l'écriture.\n"
					+ "  Vérifiez que le premier paramètre de la commande de"
					+ " lancement du service est bien un répertoire ouvert à l'"
					+ "écriture.", 6),
					
	/**
	 * %s receives the output folder exactly as typed on the command line.
	 */
	OUTPUT_DIR_NOT_EXIST(
			"Le paramètre répertoire de sortie du service '%s' n'existe pas "
					+ "sur le système.\n"
					+ "  Vérifiez que le deuxième paramètre de la commande de "
					+ "lancement du service est une ressource existante."
					, 7),
	OUTPUT_DIR_IS_NOT_A_DIR(
			"Le paramètre répertoire de sortie du service '%s' n'est pas un "
					+ "répertoire.\n"
					+ "  Vérifiez que le premier deuxième de la commande de "
					+ "lancement du service est bien un répertoire.", 8),
	OUTPUT_DIR_IS_NOT_WRITEABLE(
			"Le paramètre répertoire de sortie du service '%s' n'est pas un "
					+ "répertoire ouvert à l'écriture.\n"
					+ "  Vérifiez que le deuxième paramètre de la commande de"
					+ " lancement du service est bien un répertoire ouvert à "
					+ "l'écriture.", 9),
	/**
	 * Two %s: the folder, then the system property that supplied it; also used for the report and
	 * converted-file folders.
	 */
	RUNNING_DIR_NOT_EXIST(
			"Le répertoire de travail du service '%s' n'existe pas sur le "
					+ "système.\n"
					+ "  Vérifiez que la propriété système '%s' configurés est"
					+ " une ressource existante."
					, 10),
	RUNNING_DIR_IS_NOT_A_DIR(
			"Le répertoire de travail du service '%s' n'est pas un "
					+ "répertoire.\n"
					+ "  Vérifiez que la propriété système '%s' configurés du "
					+ "service est bien un répertoire.", 11),
	RUNNING_DIR_IS_NOT_WRITEABLE(
			"Le répertoire de travail du service '%s' n'est pas un répertoire"
					+ " ouvert à l'écriture.\n"
					+ "  Vérifiez que la propriété système '%s' configurés du "
					+ "service est bien un répertoire ouvert à l'écriture.",
					12),
	/**
	 * %s receives a detail of the resource that could not be deleted.
	 */
	ERASE_RESSOURCE_FAILED(
			"La supression de la ressources à la sortie du service a échoué :"
					+ " %s.", 13),
	
	NEED_HELP(
			"Demande d'aide.",14),
	UNKNOWN_ERROR(
			"Incident technique non identifié - %s .", 15),
	/**
	 * Has no placeholder, so the kind alone is enough to raise it.
	 */
	IO_ERROR("Erreur de lecture de fichier", 17),
	/**
	 * %s receives the argument that was not recognised.
	 */
	WRONG_ARGUMENT("Le paramètre fournit n'est pas reconnu : %s. Voulez-vous dire --inputFileTypeXML?", 18)
	;



	// Propriétés
	private String message;
	/**
	 * Each kind has a different code, so the code alone identifies the failure.
	 */
	private int code;

	// Constructeurs
	private ExceptionKind(final String message, final int code) {
		this.message = message;
		this.code = code;
	}

	// Méthodes
	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
