/*
 * Tests ValidationService, the Spring-based start, and the checks in
 * AbstractValidationService.validate, which returns an exit code rather than ending the JVM. Each
 * test gets fresh input and output folders in its own temporary directory. Because validate
 * publishes system properties, a copy taken when the test instance is made is put back after each
 * test. Only the first test starts a real service, in a child JVM; the -help run also goes through
 * a child JVM to read its exit code, and the other checks call validate here.
 */
package fr.brisalor.saturne.app.service;

import static fr.brisalor.saturne.app.service.ChildJvm.NORM;
import static fr.brisalor.saturne.app.service.ChildJvm.VALID;
import static fr.brisalor.saturne.app.service.ChildJvm.drop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.app.service.exception.ExceptionKind;
import fr.brisalor.saturne.app.service.exception.ValidationServiceException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidationServiceTest {

	@TempDir
	Path dir;
	Path in;
	Path out;
	/**
	 * Taken when the test instance is made, before the test or validate sets anything; the clone
	 * is a separate table, so later setProperty calls leave it as it was.
	 */
	private final Properties saved = (Properties) System.getProperties().clone();

	@BeforeEach
	void folders() throws Exception {
		in = Files.createDirectory(dir.resolve("in"));
		out = Files.createDirectory(dir.resolve("out"));
	}

	/** validate publishes system properties: put back the test JVM's own, in the same object the service reads. */
	@AfterEach
	void restoreProperties() {
		// Clearing first drops the properties added during the test, which putAll alone would
		// keep.
		System.getProperties().clear();
		System.getProperties().putAll(saved);
	}

	private int validate(String... args) throws Exception {
		return new ValidationService().validate(args);
	}

	@Test
	void springServiceValidatesDroppedFileOfItsExtension() throws Exception {
		// Unlike ValidationServiceJava, the extension is the bare third argument, with no "-ext";
		// c.csv, dropped first, must stay in the input folder.
		try (ChildJvm service = new ChildJvm(dir, ValidationService.class, List.of(NORM, "-Dspring.poller.fixed.rate=100"),
				in.toString(), out.toString(), "txt")) {
			drop(in, "c.csv", VALID);
			drop(in, "a.txt", VALID);
			String report = service.await(out.resolve("a.txt-nor.xml"));
			assertTrue(report.contains("<smp:etat>OK</smp:etat>"), report);
			assertFalse(report.contains("anomalie>"), report);
			assertTrue(Files.exists(out.resolve("a.txt.xml")));
			assertEquals(VALID, Files.readString(out.resolve("a.txt")));
			assertTrue(Files.exists(in.resolve("c.csv")));
		}
	}

	@Test
	void helpListsTheExitCodesAndArgumentErrorsGiveTheirs() throws Exception {
		try (ChildJvm help = new ChildJvm(dir, ValidationService.class, List.of(), "-help")) {
			// -help exits with 14 and lists each ExceptionKind code in the form "- code : ".
			assertEquals(14, help.exitCode());
			assertTrue(help.output().contains("Usage : ValidationService <inputDir> <outputDir>"), help.output());
			for (ExceptionKind kind : ExceptionKind.values()) {
				assertTrue(help.output().contains("- " + kind.getCode() + " : "), kind.name());
			}
		}
		// No arguments gives 1, a missing input folder 4, an output path that is a regular file 8,
		// and five arguments 3.
		assertEquals(1, validate());
		assertEquals(4, validate(dir.resolve("missing").toString(), out.toString()));
		Path file = Files.createFile(dir.resolve("file"));
		assertEquals(8, validate(in.toString(), file.toString()));
		assertEquals(3, validate(in.toString(), out.toString(), "txt", "x", "y"));
	}

	@Test
	void thirdArgumentSetsTheFileFilter() throws Exception {
		// All three folder properties point to an existing folder, so the folder checks pass and
		// validate gets as far as launchService.
		for (String key : List.of("reports.root.path", "convertedFiles.root.path", "running.folder.path")) {
			System.setProperty(key, dir.toString());
		}
		// Stops where the Spring context would start.
		AbstractValidationService service = new AbstractValidationService() {
			public void launchService() {
				// Throwing the OK kind ends validate with exit code 0, as the assertions below
				// show.
				throw new ValidationServiceException(ExceptionKind.OK);
			}
			public String getMsgRunService() {
				return "";
			}
		};
		assertEquals(0, service.validate(in.toString(), out.toString(), "xml"));
		// "xml" becomes the filter "*.xml", while the XML input-format parameter as third argument
		// gives "*".
		assertEquals("*.xml", System.getProperty("filter.file.ext"));
		assertEquals(0, service.validate(in.toString(), out.toString(), AbstractValidationService.XML_INPUT_FORMAT_PARAMETER));
		assertEquals("*", System.getProperty("filter.file.ext"));
	}

	@Test
	void badFolderPropertiesGiveTheirCodes() throws Exception {
		String missing = dir.resolve("missing").toString();
		// Each step sets one property to a bad path after putting the previous one back to a valid
		// folder, so only one is bad at a time: a missing reports folder gives 10, converted files
		// on a regular file 11, and a missing running folder 10.
		System.setProperty("reports.root.path", missing);
		assertEquals(10, validate(in.toString(), out.toString()));
		System.setProperty("reports.root.path", dir.toString());
		System.setProperty("convertedFiles.root.path", Files.createFile(dir.resolve("file")).toString());
		assertEquals(11, validate(in.toString(), out.toString()));
		System.setProperty("convertedFiles.root.path", dir.toString());
		System.setProperty("running.folder.path", missing);
		assertEquals(10, validate(in.toString(), out.toString()));
	}
}
