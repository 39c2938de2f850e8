package fr.brisalor.saturne.app.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A start of the service run as its users run it: the main class in its own JVM, with the sample norm.
 */
final class ChildJvm implements AutoCloseable {

	/**
	 * Passed before the main class, so it becomes a system property of the child JVM.
	 */
	static final String NORM = "-Dfr.brisalor.norme.descriptor=fr.brisalor.saturne.samplenorm.SampleNormDescriptor";

	/**
	 * In this text block every line ends with a newline, the last one too, and the common
	 * indentation is stripped.
	 */
	static final String VALID = """
			S10.G00.00.001,'Sample sender'
			S10.G00.00.002,'05022024'
			S20.G00.05.001,'01'
			S20.G00.05.002,'01012024'
			S20.G00.05.003,'31012024'
			S21.G00.30.001,'Paper'
			S21.G00.30.002,'120.50'
			S21.G00.30.003,'15012024'
			S21.G00.30.004,'01'
			S21.G00.30.005,'EUR'
			S90.G00.90.001,'1'
			""";

	/** Sending date 30022024, category 09 and amount -30. */
	static final String FAULTY = VALID.replace("'05022024'", "'30022024'").replace("'120.50'", "'-30'")
			.replace("004,'01'", "004,'09'");

	private final Process process;
	private final Path log;

	ChildJvm(Path dir, Class<?> main, List<String> options, String... args) throws Exception {
		// The same java as the test's JVM, so the child runs the same Java version.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", classPath()));
		command.addAll(options);
		command.add(main.getName());
		command.addAll(List.of(args));
		// Output goes to a file, not a pipe, because an unread pipe could fill up and block the
		// child.
		log = Files.createTempFile(dir, main.getSimpleName(), ".log");
		process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
	}

	/** The test's class path; the JUnit console launcher holds it in a class loader of its own. */
	private static String classPath() throws Exception {
		StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
		// Entries are added only when the loader is a URLClassLoader; otherwise java.class.path
		// alone is used.
		if (ChildJvm.class.getClassLoader() instanceof URLClassLoader loader) {
			for (URL url : loader.getURLs()) {
				// Goes through the URI so escaped characters, such as %20, become a real file
				// path.
				classPath.append(File.pathSeparator).append(Path.of(url.toURI()));
			}
		}
		return classPath.toString();
	}

	/** Writes the file elsewhere, then moves it in whole, so the service never sees it half written. */
	static void drop(Path inDir, String name, String content) throws IOException {
		// The staging file sits beside inDir, outside the watched folder, and on the same file
		// system, which ATOMIC_MOVE needs.
		Path staged = Files.writeString(inDir.resolveSibling("staged-" + name), content);
		Files.move(staged, inDir.resolve(name), StandardCopyOption.ATOMIC_MOVE);
	}

	/** Waits up to 60 s for the file to exist, then reads it. */
	String await(Path file) throws Exception {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
		while (!Files.exists(file)) {
			// Fails at once if the child has died, with its log in the message, rather than
			// waiting the full 60 s.
			assertTrue(System.nanoTime() < end && process.isAlive(), () -> "no " + file + " in\n" + output());
			Thread.sleep(100);
		}
		return Files.readString(file);
	}

	int exitCode() throws Exception {
		// If waitFor returns false, the child is still running and exitValue would throw.
		assertTrue(process.waitFor(60, TimeUnit.SECONDS), "still running");
		return process.exitValue();
	}

	String output() {
		try {
			return Files.readString(log);
		} catch (IOException e) {
			// Returned, not thrown, since this text is used inside assertion messages.
			return e.toString();
		}
	}

	/** The service never stops on its own: ends it as Ctrl+C does, which runs its shutdown hooks. */
	@Override
	public void close() throws Exception {
		process.destroy();
		// Waits so the shutdown hooks finish before the temporary folder is removed.
		process.waitFor(60, TimeUnit.SECONDS);
	}
}
