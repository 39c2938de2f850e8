package fr.brisalor.saturne.app.service;

public interface ValidationServiceConstants {

	public static final String NORME_DESCRIPTOR_KEY = "fr.brisalor.norme.descriptor";
	public static final String NORME_DESCRIPTOR_INSTANCE = "fr.brisalor.norme.descriptor.instance";
	/**
	 * Suffixes of report files, one ending in "-nor.xml" and one in "-conv.xml".
	 */
	public static final String REPORT_NOR_EXT = "-nor.xml";
	public static final String REPORT_CONV_EXT = "-conv.xml";
	public static final String OPTION_HELP = "-help";
	public static final String OPTION_EXT = "-ext";
	public static final String OPTION_THREAD_NBR = "-threadNbr";
	/**
	 * Quit character for the console, kept here with the other option names.
	 */
	public static final char CHAR_FOR_QUIT = 'q';
	public static final String PREFIX_LOGGER = "[Saturne] ";
	public static final String PREFIX_CONSOLE_1 = "=> ";
	public static final String PREFIX_CONSOLE_2 = "------> ";
	
	
	/**
	 * C'est le chemin des fichiers de sortie de rapports.
	 */
	public static final String VALIDATION_REPORT_ROOT_PATH_KEY = "reports.root.path";
	
	/**
	 * Si configuration activée, les rapports de validation seront sauvegardés dans une autre arborescence de répertoires</br>
	 * Exemple "true"</br>
	 * 
	 * Configuration non obligatoire. 
	 * Valeur par défaut : "false"
	 */
	public static final String REPORT_BACKUP_ENABLE_KEY = "reports.backup.enable";

	/**
	 * C'est le chemin des fichiers de DSN convertis par le produit.</br>
	 * </br>
	 * Exemple : "/user/saturne/"</br>
	 * 
	 * Configuration non obligatoire. 
	 */
	public static final String CONVERTED_FILES_ROOT_PATH_KEY = "convertedFiles.root.path";
	
	
	/**
	 * C'est le chemin du dossier qu'on doit surveiller à la recherche de nouveaux fichiers ZIPs à traiter.
	 * Traiter signifie les valider puis être déplacé dans le répertoire de sortie
	 */
	public static final String INTEGRATION_INPUT_FILE_PATH_KEY = "input.file.path";
	
	/**
	 * Après validation, les fichiers ZIPs sont copiés dans ce répertoire. 
	 */
	public static final String INTEGRATION_VALIDATED_FOLDER_PATH_KEY = "validated.folder.path";
	
	/**
	 * Ce répertoire sert à stocker en cours de validation, les fichiers ZIPs qui sont lus. Une fois validé, les fichiers ZIPs sont copiés dans le répertoire de sortie
	 */
	public static final String INTEGRATION_RUNNING_FOLDER_PATH_KEY = "running.folder.path";
	
	/**
	 * Filtre sur l'extension des fichiers d'entrée
	 */
	public static final String INTEGRATION_FITER_FILE_EXT_KEY = "filter.file.ext";
	
	/**
	 * Fréquence de scan en millisecondes
	 */
	public static final String SPRING_POLLLER_FIXED_RATE_KEY = "spring.poller.fixed.rate";
	/**
	 * Milliseconds between scans: "1000" is one scan per second. Used only when no -D value is
	 * given.
	 */
	public static final String SPRING_POLLLER_FIXED_RATE_VALUE = "1000";
	
	/**
	 * Nombre de fichiers passé au pipeline en une seule fois. Utile pour ne pas créer une trop grande collection potentielle de messages 
	 */
	public static final String SPRING_POLLLER_MAX_MSG_PER_POLL_KEY = "spring.poller.maxmsgperpoll";
	/**
	 * At most 10 files enter the pipeline per poll, to keep each batch of messages small; used
	 * only when not given with -D.
	 */
	public static final String SPRING_POLLLER_MAX_MSG_PER_POLL_VALUE = "10";

}
