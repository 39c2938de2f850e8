/*
 * Runs a command-line service that validates the files dropped into an input folder and writes
 * results to an output folder. The constructor checks the arguments, then sets the report,
 * converted-file and running folders as system properties, checking the ones given or creating
 * temporary ones, and it must finish before start is called. start creates the shared queue,
 * installs the shutdown cleanup, launches a FolderWatcher thread that fills the queue with input
 * files matching the extension pattern, then blocks forever, submitting one ValidationJob per
 * queued file to a fixed thread pool. Boolean flags track which folders were created here, so the
 * shutdown hook deletes only those.
 */
package fr.brisalor.saturne.app.service;

import fr.brisalor.saturne.app.service.exception.ExceptionKind;
import fr.brisalor.saturne.app.service.exception.ValidationServiceException;
import fr.brisalor.saturne.app.service.handlers.DSNToReportHandler;
import fr.brisalor.saturne.app.service.helpers.LoggerHelper;
import fr.brisalor.saturne.app.service.helpers.Messages;
import fr.brisalor.saturne.app.service.helpers.SystemFileHelper;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

@SuppressWarnings("nls")
public class ValidationServiceJava {

	public static final String INPUT_FORMAT_PARAMETER = "-inputFileType";
	public static final String XML_INPUT_FORMAT_PARAMETER = "-inputFileTypeXML";
	public static final LoggerHelper LOGGER = new LoggerHelper(ValidationServiceJava.class);
	/**
	 * System property set consulted to see whether a folder path was already supplied at launch,
	 * for instance as a -D option.
	 */
	private static final Properties SYS_PROP = System.getProperties();
	private static final int DEFAULT_EXECUTION_THREAD_NUMBER = 3;
	/**
	 * Upper bound on the argument count checked in validateArgsLength.
	 */
	private static final int SEVEN = 7;
	/**
	 * Size of the validation thread pool: 3 unless '-threadNbr' sets another value.
	 */
	private int executionThreadNumber = DEFAULT_EXECUTION_THREAD_NUMBER;
	/**
	 * True when the running folder is a temporary one created here, which tells the shutdown hook
	 * to delete it; the two flags below do the same for the report and converted-file folders.
	 */
	private boolean isTempRunningFile;
	private File validationReportRootPath;
	private boolean isTempValidationReportRootPath;
	private File convertedFilestRootPath;
	private boolean isTempConvertedFilestRootPath;
	private File inputDirFile;
	private File outputDirFile;
	private File runningFile;
	/**
	 * Regular expression passed to FolderWatcher and published as filter.file.ext; '.*' accepts
	 * any name until '-ext' narrows it.
	 */
	private String extFilter = ".*";
	/**
	 * Hand-off between the watcher thread, which fills it, and the validation loop, which takes
	 * from it; created in start.
	 */
	private BlockingQueue<File> inputFileQueue;

	/**
	 * Order matters: validateParameters sets the folders and extension filter that
	 * initIntegrationPaths publishes, and all paths are settled before being logged. Any bad
	 * argument or folder ends construction with a ValidationServiceException.
	 */
	public ValidationServiceJava(final String[] args)
			throws IOException, InterruptedException {
		LOGGER.logConsoleInfoPrefix(Messages.LOG_RUNNING_2, "=> ");
		validateParameters(args);
		initSysProperties();
		initIntegrationPaths();
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_3, inputDirFile.getAbsolutePath());
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_4, outputDirFile.getAbsolutePath());
		// Removing '/.' drops the trailing dot of the absolute path of '.', e.g. '/opt/app/.' is
		// logged as '/opt/app'.
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_5, new File(".").getAbsolutePath().replace("/.", ""));
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_6);
		LOGGER.logConsoleInfo(Messages.LOG_RUNNING_7);
	}

	public static void main(final String[] args) throws IOException, InterruptedException {
		ValidationServiceJava validationServiceJava = new ValidationServiceJava(args);
		validationServiceJava.start();
	}

	private void validateParameters(final String[] args) {
		// '-help' as the first argument prints the usage and exits the JVM with the NEED_HELP
		// code, 14, before any argument-count check.
		if ((args.length >= 1) && args[0].equals("-help")) {
			validationServiceHelp();
			System.exit(ExceptionKind.NEED_HELP.getCode());
		}
		// Rejects fewer than 2 or more than 7 arguments before args[0] and args[1] are read.
		validateArgsLength(args);

		// Vérification du paramètre 1 - répertoire d'entrée
		final String inputDir = args[0];
		inputDirFile = new File(inputDir);
		// The input folder must exist, be a directory and be writable; each failure prints the
		// usage and throws with the path.
		if (!inputDirFile.exists()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.INPUT_DIR_NOT_EXIST, inputDir);
		}
		if (!inputDirFile.isDirectory()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.INPUT_DIR_IS_NOT_A_DIR,
					inputDirFile.getAbsoluteFile());
		}
		if (!inputDirFile.canWrite()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.INPUT_DIR_IS_NOT_WRITEABLE,
					inputDirFile.getAbsoluteFile());
		}

		// Vérification du paramètre 2 - "validated.folder.path"
		final String outputDir = args[1];
		outputDirFile = new File(outputDir);
		if (!outputDirFile.exists()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.OUTPUT_DIR_NOT_EXIST, outputDir);
		}

		if (!outputDirFile.isDirectory()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.OUTPUT_DIR_IS_NOT_A_DIR,
					outputDirFile.getAbsoluteFile());
		}

		if (!outputDirFile.canWrite()) {
			validationServiceHelp();
			throw new ValidationServiceException(
					ExceptionKind.OUTPUT_DIR_IS_NOT_WRITEABLE,
					outputDirFile.getAbsoluteFile());
		}

		// Options after the two folders are name/value pairs, read by advancing i past the value;
		// unknown names are skipped. Example: '-ext xml' gives the pattern .*\.xml, matching names
		// ending in '.xml', and '-threadNbr 5' sizes the pool to 5.
		if (args.length > 2) {
			for (int i = 2; i != args.length; i++) {
				if ("-ext".equals(args[i])) {
					extFilter = new StringBuilder(".*")
					.append("\\.").append(args[++i]).toString();
				} else if ("-threadNbr".equals(args[i])) {
					// A non-numeric value makes parseInt throw NumberFormatException.
					executionThreadNumber = Integer.parseInt(args[++i]);
				}
			}
		}
	}

	// Vérification du nombre de paramètres
	private void validateArgsLength(final String[] args) {
		// No argument gives MISSING_ARGUMENTS_ERROR, one argument gives
		// WRONG_ARGUMENTS_NUMBER_ERROR_1 with 1 in its message, and eight or more give
		// WRONG_ARGUMENTS_NUMBER_ERROR_2 with the count.
		if (args.length < 1) {
			throw new ValidationServiceException(
					ExceptionKind.MISSING_ARGUMENTS_ERROR);
		}
		if (args.length < 2) {
			throw new ValidationServiceException(
					ExceptionKind.WRONG_ARGUMENTS_NUMBER_ERROR_1,
					args.length);
		}
		if (args.length > SEVEN) {
			throw new ValidationServiceException(
					ExceptionKind.WRONG_ARGUMENTS_NUMBER_ERROR_2,
					args.length);
		}
	}

	/**
	 * Publishes the input and output folders as system properties, then sets running.folder.path:
	 * when absent, a temporary folder is created and flagged for deletion; when given, it must
	 * exist, be a directory and be writable, each failure naming the path and the property.
	 * Finally publishes the extension filter.
	 */
	private void initIntegrationPaths() {

		System.setProperty("input.file.path", inputDirFile.getAbsolutePath());
		System.setProperty("validated.folder.path", outputDirFile.getAbsolutePath());

		// Vérification du paramètre système de running folder.path
		if (!SYS_PROP.containsKey("running.folder.path")) {
			runningFile = SystemFileHelper
					.createTempDirAndInstallHookDeleteOnShutdown();
			isTempRunningFile = true;
			System.setProperty("running.folder.path",
					runningFile.getAbsolutePath());
		} else {

			final String runningPath = System.getProperty("running.folder.path");
			runningFile = new File(runningPath);
			if (!runningFile.exists()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_NOT_EXIST, runningPath,
						"running.folder.path");
			}
			if (!runningFile.isDirectory()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR,
						runningFile.getAbsoluteFile(), "running.folder.path");
			}
			if (!runningFile.canWrite()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE,
						runningFile.getAbsoluteFile(), "running.folder.path");
			}
		}

		// Paramètre filtre extension de fichier
		System.setProperty("filter.file.ext", extFilter);

	}

	/**
	 * Same pattern for reports.root.path and convertedFiles.root.path: an absent property gets a
	 * temporary folder, a given one is checked. These reuse the RUNNING_DIR kinds, whose message
	 * takes the folder, then the property name.
	 */
	private void initSysProperties() {

		// Vérification du paramètre système de validationReport folder.path
		if (!SYS_PROP.containsKey("reports.root.path")) {
			validationReportRootPath = SystemFileHelper
					.createTempDirAndInstallHookDeleteOnShutdown();
			isTempValidationReportRootPath = true;
			System.setProperty("reports.root.path",
					validationReportRootPath.getAbsolutePath());
		} else {
			final File reportFolder =
					new File(SYS_PROP.getProperty("reports.root.path"));
			if (!reportFolder.exists()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_NOT_EXIST, reportFolder,
						"reports.root.path");
			}
			if (!reportFolder.isDirectory()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR, reportFolder,
						"reports.root.path");
			}
			if (!reportFolder.canWrite()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE,
						reportFolder, "reports.root.path");
			}
		}
		// Report backups are always turned off, whatever was set at launch.
		System.setProperty("reports.backup.enable", "false");

		// Vérification de convertedFiles folder.path
		if (!SYS_PROP.containsKey("convertedFiles.root.path")) {
			convertedFilestRootPath = SystemFileHelper
					.createTempDirAndInstallHookDeleteOnShutdown();
			isTempConvertedFilestRootPath = true;
			System.setProperty("convertedFiles.root.path",
					convertedFilestRootPath.getAbsolutePath());
		} else {
			final File converFolder =
					new File(SYS_PROP.getProperty("convertedFiles.root.path"));
			if (!converFolder.exists()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_NOT_EXIST, converFolder,
						"convertedFiles.root.path");
			}
			if (!converFolder.isDirectory()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_A_DIR, converFolder,
						"convertedFiles.root.path");
			}
			if (!converFolder.canWrite()) {
				throw new ValidationServiceException(
						ExceptionKind.RUNNING_DIR_IS_NOT_WRITEABLE,
						converFolder, "convertedFiles.root.path");
			}
		}

		// Poller defaults of 1000 and 10 apply only when the property is absent, so launch values
		// take precedence.
		if (!SYS_PROP.containsKey("spring.poller.fixed.rate")) {
			System.setProperty("spring.poller.fixed.rate", "1000");
		}

		if (!SYS_PROP.containsKey("spring.poller.maxmsgperpoll")) {
			System.setProperty("spring.poller.maxmsgperpoll", "10");
		}
	}

	/**
	 * At JVM shutdown, polls once a second until filterHiddenFiles finds nothing left in the
	 * running folder, and only then deletes the folders this service created itself.
	 */
	private void installCleanHookOnShutdown() {
		Runtime.getRuntime().addShutdownHook(new Thread() {

			@Override
			public void run() {
				super.run();
				LOGGER.logInfo(Messages.LOG_RUNNING_9);
				LOGGER.logConsoleInfo(Messages.LOG_RUNNING_13);
				while (SystemFileHelper.filterHiddenFiles(runningFile).length != 0) {
					try {
						sleep(1000);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
				}
				LOGGER.logConsoleInfo(Messages.LOG_RUNNING_14);
				LOGGER.logInfo(Messages.LOG_RUNNING_10);
				if (isTempRunningFile) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, runningFile.getAbsoluteFile());
					SystemFileHelper.deleteFolder(runningFile);
				}
				if (isTempValidationReportRootPath) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, validationReportRootPath
							.getAbsoluteFile());
					SystemFileHelper.deleteFolder(validationReportRootPath);
				}
				if (isTempConvertedFilestRootPath) {
					LOGGER.logInfo(Messages.LOG_RUNNING_12, convertedFilestRootPath
							.getAbsoluteFile());
					SystemFileHelper.deleteFolder(convertedFilestRootPath);
				}
				LOGGER.logConsoleInfoPrefix(Messages.LOG_RUNNING_11, "=> ");
			}
		});
	}

	public void start() throws InterruptedException, IOException {

		// The queue must exist before the watcher thread starts, since the watcher receives it.
		inputFileQueue = new LinkedBlockingQueue<File>();

		installCleanHookOnShutdown();

		launchWatchFolderThread();

		// Never returns normally: the validation loop blocks on the queue forever.
		launchValidationThreads();

	}

	private void launchWatchFolderThread() throws IOException {

		// Restores the match-all pattern if the filter is null.
		if (extFilter == null)
			extFilter = ".*";

		Thread thread = new Thread(new FolderWatcher(inputDirFile, inputFileQueue, extFilter));
		thread.start();

	}

	private void launchValidationThreads() throws InterruptedException {

		ExecutorService executor =
				Executors.newFixedThreadPool(executionThreadNumber);

		while (true) {
			// take blocks until the watcher queues a file. Files are submitted in queue order, but
			// up to executionThreadNumber jobs run at once and can finish in any order.
			File currentFileToValidate = inputFileQueue.take();
			// Each job gets a handler of its own (validation functions, norm descriptor and runner),
			// so validations running at once share no state of a run.
			DSNToReportHandler dsnToReportHandler =
					new DSNToReportHandler(outputDirFile.getAbsolutePath(), runningFile.getAbsolutePath());
			ValidationJob validationJob = new ValidationJob(dsnToReportHandler,
					currentFileToValidate);
			executor.submit(validationJob);
		}
	}

	/**
	 * Prints the usage text; called for '-help' and before each input or output folder error is
	 * thrown.
	 */
	public static void validationServiceHelp() {
		System.out.println(Messages.HELP_LINE_02);
	}
}
