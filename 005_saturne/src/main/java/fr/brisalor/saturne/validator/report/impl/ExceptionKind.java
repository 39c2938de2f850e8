/*
 * Enumerates the error kinds the validator can report, each pairing a French message pattern with
 * a numeric code. The patterns hold `%s` and `%d` placeholders in the style of `String.format`, so
 * a caller must pass arguments in the order and of the types the placeholders expect. Accented
 * letters are written as Unicode escapes so the source stays ASCII. Codes run from 21 to 61 in
 * declaration order, except CANNOT_SELECT_GIVEN_NORM, which carries 71. So ordinal order and code
 * order differ, but no two constants share a code.
 */
package fr.brisalor.saturne.validator.report.impl;

/**
 * Listing of all thrown exception kind.
 *
 */
public enum ExceptionKind {
	/*
	 * Projet manager Exception
	 */
	CANNOT_CREATE_PRJ("Le cr\u00e9ation du projet %s a \u00e9chou\u00e9 (%s).", 21), //$NON-NLS-1$

	/**
	 * Takes two string arguments: the project name first, then the failure detail.
	 */
	CANNOT_PERPARE_PRJ("La preparation du projet %s \u00e0 \u00e9chou\u00e9 (%s).", 22), //$NON-NLS-1$

	CANNOT_REFRESH_FOLDER("Le rafaichissment des r\u00e9pertoires de validation ont \u00e9chou\u00e9.", 23), //$NON-NLS-1$

	CANNOT_PROCESS_SYNTACTIC_VALIDATION("La validation syntaxique a \u00e9chou\u00e9.", 24), //$NON-NLS-1$

	CANNOT_PROCESS_SEMAMTIC_VALIDATION("La validation semantique a \u00e9chou\u00e9.", 25), //$NON-NLS-1$

	/**
	 * Takes a single argument, the file name, which the pattern shows between single quotes.
	 */
	CANNOT_LOAD_FILE("Le chargement du fichier '%s' a \u00e9chou\u00e9.", 26), //$NON-NLS-1$

	CANNOT_CLOSE_FILE("La fermeture du fichier '%s' a \u00e9chou\u00e9.", 27), //$NON-NLS-1$

	CANNOT_CREATE_NORME_DESCRIPTOR("La cr\u00e9ation du norme descripteur a \u00e9chou\u00e9 : %s", 28),//$NON-NLS-1$

	CANNOT_EXPORT_HTML("L'exportation html n'est pas encore support\u00e9.", 29),//$NON-NLS-1$

	CANNOT_EXPORT_XML("L'export XML a \u00e9chou\u00e9.", 30), //$NON-NLS-1$

	/**
	 * Takes two string arguments in this order: the report name, then the containing folder.
	 */
	CANNOT_EXPORT_CURRENT_REPORT(
			"L'exportation du rapport du fichier dsn courant dans le rapport '%s' dans le r\u00e9pertoire contenteur %s a echou\u00e9. Verifier la validit\u00e9 du r\u00e9pertoire.", //$NON-NLS-1$
			31), //$NON-NLS-1$

	ERROR_UNSUPPORTED_EXPORT("L'exportation '%s' n'est pas support\u00e9.", 32), //$NON-NLS-1$

	ERROR_PATH_NOT_FILE("Le chemin '%s' ne correspond pas \u00e0 un fichier.", 33), //$NON-NLS-1$

	/**
	 * Takes two arguments: what the report was built for, then the failure detail.
	 */
	ERROR_REPORT_CREATION("La creation du rapport de %s a \u00e9chou\u00e9 ( %s ).", 34),//$NON-NLS-1$

	ERROR_PROCESS_CONVERTION("La conversion a \u00e9chou\u00e9.", 35), //$NON-NLS-1$

	ERROR_PROCESS_CONVERTION_FORMAT_DSN(
			"La validation a \u00e9t\u00e9 interrompue. Le fichier d'entr\u00e9e '%s' n'est pas un fichier DSN.", 36), //$NON-NLS-1$

	ERROR_VALIDATE_SEMANTIC("La validation semantique a \u00e9chou\u00e9 (%s).", 37), //$NON-NLS-1$

	ERROR_MERGE_REPORTS("La fusion des rapports a \u00e9chou\u00e9 (%s).", 38), //$NON-NLS-1$

	/**
	 * Takes the value as `%s`, then the title count as `%d`; that second argument must be an
	 * integer type or formatting fails.
	 */
	ERROR_FORMATER_INI_CANNOT_ADD_VALUE(
			"L'ajout de la valeur %s est impossible. Le nombre de valeur ne doit pas \u00eatre plus grand que le nombre de titre %d.", //$NON-NLS-1$
			39), //$NON-NLS-1$

	/**
	 * Takes four arguments in this order: a label, its integer count, a second label, its integer
	 * count.
	 */
	ERROR_FORMATER_INI_NOT_EQUAL_LIST_SIZE(
			"L'initalisation de formateur n'est pas correcte. Le nombre de %s %d et de %s %d est diff\u00e9rent", //$NON-NLS-1$
			40), //$NON-NLS-1$

	/**
	 * Has no placeholder; the message names prepareValueLineSeparator as the step that was
	 * skipped.
	 */
	ERROR_FORMATER_INI_NOT_PREPARE_METHOD_EXECUTED(
			"L'initalisation du formateur n'est pas correcte. La m\u00e9thode prepareValueLineSeparator n'a pas \u00e9t\u00e9 invoqu\u00e9", //$NON-NLS-1$
			41), //$NON-NLS-1$

	ERROR_ZIP_FILE_ACCESS("L'acc\u00e8s au fichier zip '%s' a \u00e9chou\u00e9 (%s).", 42), //$NON-NLS-1$

	/**
	 * Takes the previous zip file name, then the failure detail.
	 */
	CANNOT_CLOSE_ZIP_FILE("La fermeture du fichier Zip pr\u00e9c\u00e9dent '%s' a \u00e9chou\u00e9. (%s).", //$NON-NLS-1
			43), //$NON-NLS-1$

	ERROR_EXTRACT_SALARIE_MSG_LIST("L'extraction des salari\u00e9s du message a \u00e9chou\u00e9 (%s).", 44), //$NON-NLS-1$

	ERROR_EXPORT_IMPORT_TEMPLATE("Le template n'a pas pu \u00eatre import\u00e9, le projet (%s) est introuvable.", 45), //$NON-NLS-1$

	ERROR_PROCESS_SYNTACTIC_VALIDATION_PARAM(
			"La validation syntaxique a \u00e9chou\u00e9 suite \u00e0 un probl\u00e8me de configuration du choix du type de validateur (XSD / Java).", //$NON-NLS-1$
			46), //$NON-NLS-1$

	ERROR_PROCESS_ALL_IN_ONE("Le processus de conversion-validation a \u00e9chou\u00e9 (%s).", 47), //$NON-NLS-1$

	ERROR_EXPORT_IMPORT_BAD_TEMPLATE("Le template d'entr\u00e9e de l'export est mal form\u00e9.", 48), //$NON-NLS-1$

	ERROR_SERIALISATION_REPORT_HEADLESS("Le fichier de destination n'a pu \u00eatre s\u00e9rialis\u00e9", 49), //$NON-NLS-1$

	ERROR_TECHNIC_VALIDATION(
			"Une erreur technique s'est produite lors de la validation. Veuillez regarder la vue erreur log pour plus de d\u00e9tails.",
			50), //$NON-NLS-1$

	ERROR_TECHNIC_EXPORT(
			"Une erreur technique s'est produite lors de l'export. Veuillez regarder la vue erreur log pour plus de d\u00e9tails.",
			51), //$NON-NLS-1$

	ERROR_OPENING_ERROR_LOG("Une erreur technique s'est produite lors de l'ouverture de la vue error log.", 52), //$NON-NLS-1$

	ERROR_INDIVIDUAL_VIEW_INITIALIZATION(
			"Une erreur technique s'est produite lors de l'ouverture de la vue salari\u00e9.", 53), //$NON-NLS-1$

	ERROR_INDIVIDUAL_VIEW_REFRESH(
			"Une erreur technique s'est produite lors du rafra\u00eechissement de la vue salari\u00e9.", //$NON-NLS-1$
			54), //$NON-NLS-1$

	ERROR_NORME_VIEW_REFRESH("Une erreur technique s'est produite lors du rafra\u00eechissement de la vue norme.", 55), //$NON-NLS-1$

	ERROR_NORME_VIEW_INITIALIZATION(
			"Une erreur technique s'est produite lors de l'ouverture de la vue norme.", 56), //$NON-NLS-1$

	ERROR_PRINCIPAL_VIEW_REFRESH(
			"Une erreur technique s'est produite lors du rafra\u00eechissement de la vue principale.", //$NON-NLS-1$
			57), //$NON-NLS-1$

	ERROR_PRINCIPALVIEW_INITIALIZATION(
			"Une erreur technique s'est produite lors de l'ouverture de la vue principale.", 58), //$NON-NLS-1$

	/**
	 * Takes the requested field first, then the individual field being displayed.
	 */
	ERROR_NO_VALUE_FOR_INDIVIDUAL_FIELD(
			"Impossible de trouver de rubrique correspondante \u00e0 celle fournie (%s) dans le message, pour l'affichage du champs individu %s",
			59), //$NON-NLS-1$

	ERROR_CANNOT_RETRIEVE_BUNDLE("Le bundle de la norme '%s' n'a pu \u00eatre r\u00e9cup\u00e9rer", 60), //$NON-NLS-1$

	/**
	 * Takes the norm identifier. The pattern ends with a colon and has no placeholder for the list
	 * of installed norms.
	 */
	CANNOT_SELECT_GIVEN_NORM("La norme dont l'identifiant est %s ne correspond \u00e0 aucune norme install\u00e9e. La liste des normes install\u00e9es est la suivante :", 71), //$NON-NLS-1$

	/**
	 * Its code, 61, comes right after ERROR_CANNOT_RETRIEVE_BUNDLE's 60, even though it is
	 * declared after the constant with code 71.
	 */
	ERROR_NO_NORMS_REGISTERED("Il n'y a aucune norme install\u00e9e dans le produit.", 61); //$NON-NLS-1$


	/**
	 * Holds the unformatted pattern; only the constructor assigns it.
	 */
	private String message;
	private int code;

	private ExceptionKind(String message, int code) {
		this.message = message;
		this.code = code;
	}

	/**
	 * Returns the number chosen at declaration, not the ordinal; for example CANNOT_CREATE_PRJ
	 * gives 21 while its ordinal is 0.
	 */
	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

}
