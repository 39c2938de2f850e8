package fr.brisalor.saturne.app.service.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.brisalor.saturne.samplenorm.SampleNormDescriptor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DSNToReportHandlerTest {

	@Test
	void inputThatFailsValidationStillLeavesTheRunningFolder(@TempDir Path dir) throws Exception {
		Path out = Files.createDirectory(dir.resolve("out"));
		Path running = Files.createDirectory(dir.resolve("running"));
		Path input = Files.writeString(dir.resolve("g.txt"), "not XML");
		System.setProperty("fr.brisalor.norme.descriptor", SampleNormDescriptor.class.getName());
		// Read as XML, the text makes validateFromText throw instead of reporting anomalies.
		System.setProperty("fr.brisalor.saturne.validator.inputFormatValidation", "XML");
		try {
			new DSNToReportHandler(out.toString(), running.toString()).validateDSN(input.toFile());
		} finally {
			System.clearProperty("fr.brisalor.norme.descriptor");
			System.clearProperty("fr.brisalor.saturne.validator.inputFormatValidation");
		}
		assertEquals("not XML", Files.readString(out.resolve("g.txt")));
		// No report is written on this path: neither the partial converted file nor the empty report is moved out.
		assertEquals(List.of("g.txt"), List.of(out.toFile().list()));
		assertEquals(0, running.toFile().list().length);
	}
}
