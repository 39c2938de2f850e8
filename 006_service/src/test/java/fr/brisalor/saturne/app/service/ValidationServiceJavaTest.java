/*
 * Runs ValidationServiceJava once, in a child JVM, for the whole class, on an input and an output
 * folder under one static temporary directory. Every test drops files under names no other test
 * uses and then waits on its own outputs, so tests can share the running service. The service is
 * ended after the last test. Two tests do not use it: argument errors are checked through the
 * constructor and a child JVM of their own, and FolderWatcher is driven directly on a folder whose
 * watch key overflows.
 */
package fr.brisalor.saturne.app.service;

import static fr.brisalor.saturne.app.service.ChildJvm.FAULTY;
import static fr.brisalor.saturne.app.service.ChildJvm.NORM;
import static fr.brisalor.saturne.app.service.ChildJvm.VALID;
import static fr.brisalor.saturne.app.service.ChildJvm.drop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.app.service.exception.ValidationServiceException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ValidationServiceJava started once on an input folder with "-ext txt" and its default 3 threads; each test drops its own files. */
class ValidationServiceJavaTest {

	@TempDir
	static Path dir;
	static Path in;
	static Path out;
	static ChildJvm service;

	@BeforeAll
	static void start() throws Exception {
		in = Files.createDirectory(dir.resolve("in"));
		out = Files.createDirectory(dir.resolve("out"));
		// Input folder, output folder, then "-ext txt", so the service takes only .txt files, as
		// the c.csv test shows.
		service = new ChildJvm(dir, ValidationServiceJava.class, List.of(NORM), in.toString(), out.toString(),
				"-ext", "txt");
		// The watcher sees only files created once it listens: drop a first file until it is taken.
		Path ready = in.resolve("ready.txt");
		// A file gone from the input folder is the sign it was taken; deleting any leftover first
		// makes each new drop a fresh creation the watcher can report.
		do {
			Files.deleteIfExists(ready);
			drop(in, "ready.txt", VALID);
			Thread.sleep(1000);
		} while (Files.exists(ready));
		// Its report proves a whole file went through the service before any test runs; a report
		// is named after its input plus "-nor.xml".
		service.await(out.resolve("ready.txt-nor.xml"));
	}

	@AfterAll
	static void stop() throws Exception {
		service.close();
	}

	@Test
	void validFileEndsInOutputWithItsConversionAndACleanReport() throws Exception {
		drop(in, "a.txt", VALID);
		String report = service.await(out.resolve("a.txt-nor.xml"));
		// A clean run: state OK and no anomaly element.
		assertTrue(report.contains("<smp:etat>OK</smp:etat>"), report);
		assertFalse(report.contains("anomalie>"), report);
		// The converted XML is named after the input plus ".xml" and holds the sending date
		// 05022024 as 2024-02-05.
		assertTrue(Files.readString(out.resolve("a.txt.xml")).contains(">2024-02-05</smp:S10_G00_00_002>"));
		// The input is copied to the output folder unchanged and removed from the input folder.
		assertEquals(VALID, Files.readString(out.resolve("a.txt")));
		assertFalse(Files.exists(in.resolve("a.txt")));
	}

	@Test
	void faultyFileGivesAReportNamingItsAnomalies() throws Exception {
		drop(in, "b.txt", FAULTY);
		String report = service.await(out.resolve("b.txt-nor.xml"));
		// FAULTY's three changed values must each show up among the report's codes.
		for (String code : List.of("CSL-04", "CSL-11", "S21.G00.30.002/CCH-002")) {
			assertTrue(report.contains("<smp:code>" + code + "</smp:code>"), code);
		}
	}

	@Test
	void filesMovedInAtOnceGetEachTheReportOfItsOwnAnomalies() throws Exception {
		// Each case pairs a content with its expected codes, sorted and joined by spaces; the
		// empty string stands for a report without any anomaly.
		String[][] cases = { { VALID, "" }, { FAULTY, "CSL-04 CSL-11 S21.G00.30.002/CCH-002" },
				{ VALID.replace("'01012024'", "'01022024'"), "S20.G00.05.002/CCH-003 S20.G00.05.003/CCH-001" },
				{ VALID.replace("'EUR'", "'XXX'"), "S21.G00.30.005/CCH-004" } };
		// All twelve files go in before any report is awaited, so the threads work on several at
		// once; i % 4 picks the case, e.g. m6 gets case 2, the shifted period start.
		for (int i = 0; i < 12; i++) {
			drop(in, "m" + i + ".txt", cases[i % 4][0]);
		}
		for (int i = 0; i < 12; i++) {
			String report = service.await(out.resolve("m" + i + ".txt-nor.xml"));
			// Codes taken from this report alone, sorted and joined; a report holding another
			// file's anomalies, or missing one of its own, does not match.
			assertEquals(cases[i % 4][1], Pattern.compile("<smp:code>([^<]*)</smp:code>").matcher(report).results()
					.map(m -> m.group(1)).sorted().collect(Collectors.joining(" ")), "m" + i + ".txt");
		}
	}

	@Test
	void fileOfAnotherExtensionStaysInTheInputFolder() throws Exception {
		drop(in, "c.csv", VALID);
		drop(in, "d.txt", VALID);
		// Events come in order: once d.txt is done, c.csv has been seen and left.
		service.await(out.resolve("d.txt-nor.xml"));
		// The .csv file was neither taken nor copied out.
		assertTrue(Files.exists(in.resolve("c.csv")));
		assertFalse(Files.exists(out.resolve("c.csv")));
	}

	@Test
	void argumentErrorsEscapeMain(@TempDir Path other) throws Exception {
		// The constructor throws instead of ending the JVM, so the code 3 for eight arguments can
		// be read here.
		ValidationServiceException e = assertThrows(ValidationServiceException.class,
				() -> new ValidationServiceJava(new String[] { "i", "o", "-ext", "x", "-threadNbr", "1", "a", "b" }));
		assertEquals(3, e.getCode());
		// Run as the users run it, the exception escapes main: the JVM exits with 1 and the
		// message is in its output; its log goes to a folder of its own.
		try (ChildJvm missingInput = new ChildJvm(other, ValidationServiceJava.class, List.of(NORM), "missing", out.toString())) {
			assertEquals(1, missingInput.exitCode());
			assertTrue(missingInput.output().contains("ValidationServiceException: Le paramètre répertoire d'entrée du service 'missing' n'existe pas"),
					missingInput.output());
		}
	}

	@Test
	void watcherGoesOnWatchingAfterAnOverflowOfEvents(@TempDir Path folder) throws Exception {
		BlockingQueue<File> queue = new LinkedBlockingQueue<>();
		// The watcher is built before the 600 files are created but started only after them.
		Thread watcher = new Thread(new FolderWatcher(folder.toFile(), queue, ".*\\.txt"));
		// More files at once than a watch key holds events for: the key then holds an overflow event.
		for (int i = 0; i < 600; i++) {
			Files.createFile(folder.resolve("f" + i + ".txt"));
		}
		// Gives the creation events time to pile up before the watcher starts reading them.
		Thread.sleep(1000);
		watcher.start();
		try {
			// Then a file a second until the watcher takes one.
			File taken = null;
			// Up to ten late files, one a second; the test passes only if the first file taken is
			// a late one, which shows new creations are still reported after the overflow.
			for (int i = 0; i < 10 && taken == null; i++) {
				Files.createFile(folder.resolve("late" + i + ".txt"));
				taken = queue.poll(1, TimeUnit.SECONDS);
			}
			assertTrue(taken != null && taken.getName().startsWith("late"), String.valueOf(taken));
		} finally {
			// In finally, so the thread is interrupted whether or not the assertion holds.
			watcher.interrupt();
		}
	}
}
