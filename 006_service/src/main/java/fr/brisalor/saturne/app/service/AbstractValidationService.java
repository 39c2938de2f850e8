/*
 * Runs a command-line validation service: launch handles the help option and turns failures into
 * process exit codes, while validate checks the folder arguments, fills system properties for the
 * report, converted-file and running folders and the poller settings, then lets the subclass start
 * its service in launchService. A folder property left unset is replaced by a temporary directory,
 * and boolean flags record which folders were created this way. After startup the calling thread
 * waits on this object until the JVM shuts down. On shutdown, a hook waits for the running folder
 * to empty and then deletes only the temporary folders.
 */
package fr.brisalor.saturne.app.service;

import static fr.brisalor.saturne.app.service.ValidationServiceConstants.*;

import fr.brisalor.saturne.app.service.exception.ExceptionKind;
import fr.brisalor.saturne.app.service.exception.ValidationServiceException;
import fr.brisalor.saturne.app.service.helpers.LoggerHelper;
import fr.brisalor.saturne.app.service.helpers.Messages;
import fr.brisalor.saturne.app.service.helpers.SystemFileHelper;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public abstract class AbstractValidationService {

	public static final String INPUT_FORMAT_PARAMETER = "-inputFileType";
	/**
	 * With exactly three arguments, these two third-argument values count as a format flag, not as
	 * an extension filter.
	 */
	public static final String XML_INPUT_FORMAT_PARAMETER = "-inputFileTypeXML";
	public static final String CSV_INPUT_FORMAT_PARAMETER = "-inputFileTypeCSV";

	public static final LoggerHelper LOGGER =  new LoggerHelper(AbstractValidationService.class);

	/**
	 * Captured once at class load, but System.getProperties returns the live property set, so
	 * containsKey below sees both startup values and values set earlier in this run.
	 */
	private static final Properties SYS_PROP = System.getProperties();

	/**
	 * launchService must assign this, because callValidationService calls registerShutdownHook on
	 * it right after launchService returns.
	 */
	protected ClassPathXmlApplicationContext context;
	private File inputDirFile;
	private File outputDirFile;
	private File runningFile;
	/**
	 * True only when initIntegrationPaths created the running folder itself; the shutdown hook
	 * deletes the folder only in that case.
	 */
	private boolean isTempRunningFile;
	private File validationReportRootPath;
	/**
	 * Same rule as isTempRunningFile, applied to the report folder here and to the converted-files
	 * folder below.
	 */
	private boolean isTempValidationReportRootPath;
	private File convertedFilestRootPath;
	private boolean isTempConvertedFilestRootPath;
	/**
	 * Pattern such as "*.zip" or "*", built in validateParameters and published under
	 * INTEGRATION_FITER_FILE_EXT_KEY.
	 */
	private String extFilter;

	public abstract void launchService() ;
	public abstract String getMsgRunService();

	public void launch(String[] args) {

		// The length is tested first, so an empty array skips the help check and reaches
		// validateArgsLength instead of failing on args[0].
		if ((args.length >= 1) && args[0].equals(OPTION_HELP)) {
			this.validationServiceHelp();
			System.exit(ExceptionKind.NEED_HELP.getCode());
		}

		// validate returns only after a failure, because a successful start blocks in
		// callValidationService. The catches below map escaping exceptions to codes; for example,
		// an IOException gives IO_ERROR's code.
		int exitCode = ExceptionKind.UNKNOWN_ERROR.getCode() ;
		try {
			exitCode = this.validate(args);
		} catch (ValidationServiceException e) {
			LOGGER.logError(e);
			exitCode = e.getCode();
		} catch (InterruptedException e) {
			LOGGER.logError(e);
			exitCode = ExceptionKind.UNKNOWN_ERROR.getCode() ;
		} catch (IOException e) {
			LOGGER.logError(e);
			exitCode = ExceptionKind.IO_ERROR.getCode() ;
		}

		System.exit(exitCode);
	}

	/**
	 * The order matters: validateParameters fills inputDirFile, outputDirFile and extFilter, which
	 * initIntegrationPaths reads, and every property is set before launchService runs. A
	 * ValidationServiceException is logged, printed to stderr and returned as its code, while the
	 * other two exceptions propagate.
	 */
	public int validate(String... args) throws InterruptedException, IOException {
		int response = 0 ;

		try {
			/* 1- Check arguments */
			this.validateParameters(args);

			/* 2- Initialisation */
			this.initSysProperties();
			this.initIntegrationPaths();

			/* 3- Call validation service */
			response = this.callValidationService(args);

		} catch (ValidationServiceException e) {
			response = e.getCode();
			LOGGER.logError(e.getMessage());
			System.err.println(e.getMessage());
		}

		return response;
	}

	private void initIntegrationPaths() {
		System.setProperty(INTEGRATION_INPUT_FILE_PATH_KEY, inputDirFile.getAbsolutePath());
		System.setProperty(INTEGRATION_VALIDATED_FOLDER_PATH_KEY, outputDirFile.getAbsolutePath());
		// With no value already set, a temporary folder is created and its path is published. With
		// a value, the folder must exist, be a directory and be writable, and the first failing
		// test picks the error kind.
		if (!SYS_PROP.containsKey(INTEGRATION_RUNNING_FOLDER_PATH_KEY)) {
			/* Configuration from command line not set -> this app creates a temporary folder and registers it for deletion at exit */
			this.runningFile = SystemFileHelper.createTempDirAndInstallHookDeleteOnShutdown();
			this.isTempRunningFile = true;
			System.setProperty(INTEGRATION_RUNNING_FOLDER_PATH_KEY, this.runningFile.getAbsolutePath());
		} else {
			/* Configuration from command line set -> must check information */
			String runningPath = System.getProperty(INTEGRATION_RUNNING_FOLDER_PATH_KEY);
			this.runningFile = new File(runningPath);
			if(!this.runningFile.exists()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_NOT_EXIST, runningPath, INTEGRATION_RUNNING_FOLDER_PATH_KEY);
			}else if(!this.runningFile.isDirectory()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR, this.runningFile.getAbsolutePath(), INTEGRATION_RUNNING_FOLDER_PATH_KEY);
			} else if(!this.runningFile.canWrite()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE, this.runningFile.getAbsolutePath(), INTEGRATION_RUNNING_FOLDER_PATH_KEY);
			}
		}
		// Published last, from the extFilter that validateParameters chose.
		System.setProperty(INTEGRATION_FITER_FILE_EXT_KEY, this.extFilter);

	}

	private void initSysProperties() {
		// Same create-or-check pattern as the running folder, reusing the RUNNING_DIR_* error
		// kinds with this key in the message.
		if(!SYS_PROP.containsKey(VALIDATION_REPORT_ROOT_PATH_KEY)) {
			//On crée un répertoire temporaire et on l'enregistre pour suppression au shutdown
			this.validationReportRootPath = SystemFileHelper.createTempDirAndInstallHookDeleteOnShutdown(); 
			this.isTempValidationReportRootPath = true;
			// On positionne les paramètres système :
			System.setProperty(VALIDATION_REPORT_ROOT_PATH_KEY, this.validationReportRootPath.getAbsolutePath());
		}else {
			// Contrôle de la validité de chaque chemin
			File reportFolder = new File(SYS_PROP.getProperty(VALIDATION_REPORT_ROOT_PATH_KEY));
			if(!reportFolder.exists()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_NOT_EXIST, reportFolder, VALIDATION_REPORT_ROOT_PATH_KEY);
			}else if(!reportFolder.isDirectory()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR, reportFolder, VALIDATION_REPORT_ROOT_PATH_KEY);
			}else if(!reportFolder.canWrite()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE, reportFolder, VALIDATION_REPORT_ROOT_PATH_KEY);
			}
		}
		// Par défaut pas de back-up des rapports de validation
		System.setProperty(REPORT_BACKUP_ENABLE_KEY, "false");
		
		// Backup has just been forced to "false" unconditionally, which overrides any startup
		// value. The converted-files folder then follows the same create-or-check pattern.
		if(!SYS_PROP.containsKey(CONVERTED_FILES_ROOT_PATH_KEY)) {
			//On crée un répertoire temporaire et on l'enregistre pour suppression au shutdown
			this.convertedFilestRootPath = SystemFileHelper.createTempDirAndInstallHookDeleteOnShutdown(); 
			this.isTempConvertedFilestRootPath = true;
			// On positionne les paramètres système :
			System.setProperty(CONVERTED_FILES_ROOT_PATH_KEY, this.convertedFilestRootPath.getAbsolutePath());
		}else {
			// Contrôle de la validité de chaque chemin
			File converFolder = new File(SYS_PROP.getProperty(CONVERTED_FILES_ROOT_PATH_KEY));
			if(!converFolder.exists()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_NOT_EXIST, converFolder, CONVERTED_FILES_ROOT_PATH_KEY);
			}else if(!converFolder.isDirectory()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR, converFolder, CONVERTED_FILES_ROOT_PATH_KEY);
			}else if(!converFolder.canWrite()) {
				throw new ValidationServiceException(ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE, converFolder, CONVERTED_FILES_ROOT_PATH_KEY);
			}
		}

		// The defaults of 1000 for the fixed rate and 10 messages per poll apply only when the key
		// is absent, so a startup value wins.
		if(!SYS_PROP.containsKey(SPRING_POLLLER_FIXED_RATE_KEY)) {
			System.setProperty(SPRING_POLLLER_FIXED_RATE_KEY, SPRING_POLLLER_FIXED_RATE_VALUE);	
		}

		if(!SYS_PROP.containsKey(SPRING_POLLLER_MAX_MSG_PER_POLL_KEY)) {
			System.setProperty(SPRING_POLLLER_MAX_MSG_PER_POLL_KEY, SPRING_POLLLER_MAX_MSG_PER_POLL_VALUE);	
		}
	}

	/**
	 * Never returns normally: after startup the thread loops on wait, so it is left only through
	 * an exception from launchService or the logging, or through an interrupt.
	 */
	public int callValidationService(String[] args) throws InterruptedException, IOException {
		/* 1- Appel du service Spring */
		LOGGER.logConsoleInfoPrefix(this.getMsgRunService(), PREFIX_CONSOLE_1);

		launchService();

		/* 2- Logs console de succès */
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_3, this.inputDirFile.getAbsolutePath());
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_4, this.outputDirFile.getAbsolutePath());
		// Prints the working directory with the trailing "/." removed; for example, "/opt/app/."
		// becomes "/opt/app".
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_5,  new File(".").getAbsolutePath().replace("/.", ""));

		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_6);
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_7);

		/* 3- On enregistre un shutdown hook spring pour fermer proprement le Service */
		context.registerShutdownHook();

		// Both this hook and Spring's hook run at JVM shutdown. The JVM gives shutdown hooks no
		// order, so they may run at the same time.
		this.installCleanHookOnShutdown();

		// Nothing here calls notify, and any wakeup just waits again, so the main thread stays
		// parked until System.exit or a signal ends the JVM.
		while(true) {
			synchronized (this) {
				this.wait();
			}
		}
	}

	private void installCleanHookOnShutdown() {
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				super.run();
				LOGGER.logInfo(Messages.LOG_RUNNING_9);
				LOGGER.logConsoleInfo(Messages.LOG_RUNNING_13);
				// Polls once a second until filterHiddenFiles returns no entries for the running
				// folder, so cleanup waits for that folder to empty. An interrupt during sleep is
				// printed and polling continues.
				while(SystemFileHelper.filterHiddenFiles(runningFile).length != 0) {
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				LOGGER.logConsoleInfo(Messages.LOG_RUNNING_14);
				LOGGER.logInfo(Messages.LOG_RUNNING_10);
				// Only folders that this process created are deleted; paths given at startup are
				// left in place.
				if(isTempRunningFile) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, runningFile.getAbsolutePath());
					SystemFileHelper.deleteFolder(runningFile);
				}
				if(isTempValidationReportRootPath) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, validationReportRootPath.getAbsolutePath());
					SystemFileHelper.deleteFolder(validationReportRootPath);
				}
				if(isTempConvertedFilestRootPath) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, convertedFilestRootPath.getAbsolutePath());
					SystemFileHelper.deleteFolder(convertedFilestRootPath);
				}
				LOGGER.logConsoleInfoPrefix(Messages.LOG_RUNNING_11, PREFIX_CONSOLE_1);
			}
		});
	}

	/**
	 * Once validateArgsLength passes, args holds 2 to 4 entries, so args[0] and args[1] can be
	 * read. Each folder must exist, be a directory and be writable, and the first unmet test picks
	 * the error.
	 */
	private void validateParameters(String[] args) throws ValidationServiceException {
		this.validateArgsLength(args);

		// First argument -> input folder
		String inputDir = args[0];
		this.inputDirFile = new File(inputDir);
		if(!this.inputDirFile.exists()) {
			throw new ValidationServiceException(ExceptionKind.INPUT_DIR_NOT_EXIST, inputDir);
		}else if(!this.inputDirFile.isDirectory()) {
			throw new ValidationServiceException(ExceptionKind.INPUT_DIR_IS_NOT_A_DIR, this.inputDirFile.getAbsolutePath());
		}else if(!this.inputDirFile.canWrite()) {
			throw new ValidationServiceException(ExceptionKind.INPUT_DIR_IS_NOT_WRITEABLE, this.inputDirFile.getAbsolutePath());
		}

		// Second argument -> output folder
		String outputDir = args[1];
		this.outputDirFile = new File(outputDir);
		if(!this.outputDirFile.exists()) {
			throw new ValidationServiceException(ExceptionKind.OUTPUT_DIR_NOT_EXIST, outputDir);
		}else if(!this.outputDirFile.isDirectory()) {
			throw new ValidationServiceException(ExceptionKind.OUTPUT_DIR_IS_NOT_A_DIR, this.outputDirFile.getAbsolutePath());
		}else if(!this.outputDirFile.canWrite()) {
			throw new ValidationServiceException(ExceptionKind.OUTPUT_DIR_IS_NOT_WRITEABLE, this.outputDirFile.getAbsolutePath());
		}

		// Third argument -> filter on the given extension
		if(((args.length == 3) && !args[2].equals(XML_INPUT_FORMAT_PARAMETER) && !args[2].equals(CSV_INPUT_FORMAT_PARAMETER)) || (args.length == 4)) {
			this.extFilter =  "*." + args[2];
		}else {
			// No extension filter
			this.extFilter = "*";
		}

	}

	private void validateArgsLength(String[] args) throws ValidationServiceException {
		// A count of 0 gives MISSING_ARGUMENTS_ERROR, 1 gives WRONG_ARGUMENTS_NUMBER_ERROR_1, and
		// 5 or more gives WRONG_ARGUMENTS_NUMBER_ERROR_2; counts of 2 to 4 pass.
		if(args.length < 1) {
			throw new ValidationServiceException(ExceptionKind.MISSING_ARGUMENTS_ERROR);
		}else if(args.length < 2) {
			throw new ValidationServiceException(ExceptionKind.WRONG_ARGUMENTS_NUMBER_ERROR_1, args.length);
		}else if(args.length > 4) {
			throw new ValidationServiceException(ExceptionKind.WRONG_ARGUMENTS_NUMBER_ERROR_2, args.length);
		}
	}

	private void validationServiceHelp() {
		System.out.println(Messages.HELP_LINE_01);

		// Prints one "- code : message" line per ExceptionKind, so the help output also lists
		// every exit code.
		for(ExceptionKind error:ExceptionKind.values()) {
			System.out.println("- "+error.getCode() + " : " + error.getMessage());
		}
	}

}
