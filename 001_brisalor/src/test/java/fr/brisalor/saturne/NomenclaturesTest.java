/*
 * Checks how a CSV data source becomes a nomenclature. The test writes a file with a title line
 * into a temporary folder. It then builds a ModelAccessorWithNomenclaturesHandling on a standard
 * holding that source, and that accessor reads the file through a class loader rooted at the
 * folder. The column named by columnId supplies the codes.
 */
package fr.brisalor.saturne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.brisalor.saturne.options.OptionMap;

class NomenclaturesTest {

	@TempDir
	Path folder;

	/**
	 * Each call writes the same CSV, whose title line is code;label, so the column id is the only
	 * input that varies.
	 */
	private ModelAccessorWithNomenclaturesHandling read(String columnId) throws Exception {
		Files.createDirectories(folder.resolve("nomenclatures"));
		Files.writeString(folder.resolve("nomenclatures/currencies.csv"), "code;label\nEUR;Euro\nUSD;US dollar\n");
		CSVDataSource currencies = SaturneFactory.eINSTANCE.createCSVDataSource();
		currencies.setName("currencies");
		currencies.setFilename("currencies.csv");
		currencies.setColumnSeparator(";");
		currencies.setTitleLineNumber(1);
		currencies.setColumnId(columnId);
		Standard standard = SaturneFactory.eINSTANCE.createStandard();
		standard.setDataSources(SaturneFactory.eINSTANCE.createDataSourceSet());
		standard.getDataSources().getDatasources().add(currencies);
		// With a null parent, the loader searches only the bootstrap loader and the temporary
		// folder, so nomenclatures/currencies.csv resolves to the file written above.
		ClassLoader classLoader = new URLClassLoader(new URL[] { folder.toUri().toURL() }, null);
		return new ModelAccessorWithNomenclaturesHandling(standard, new OptionMap(), Logger.getAnonymousLogger(),
				"nomenclatures", classLoader, true);
	}

	@Test
	void readsTheCodesAndDescriptionsOfTheColumnNamedInTheTitleLine() throws Exception {
		ModelAccessorWithNomenclaturesHandling accessor = read("code");

		assertEquals(Set.of("EUR", "USD"), accessor.getReferential("currencies.csv", "code"));
		// Descriptions are keyed by file name and column joined with a colon, and each code maps
		// to the label on its row, for example EUR to Euro.
		assertEquals(Map.of("currencies.csv:code", Map.of("EUR", "Euro", "USD", "US dollar")),
				accessor.getNomenclatureMapToCodeMapToDescription());
	}

	@Test
	void refusesAColumnThatNoTitleNames() {
		// The title line names only code and label, so building the accessor for rate throws.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read("rate"));
		assertTrue(e.getMessage().contains("the columnId 'rate' was not found"), e.getMessage());
	}
}
