/*
 * Exports the SmallStandard to an xlsx workbook in a JUnit temporary folder with StandardExporter,
 * then imports it back with StandardImporter and compares the result. export fails at once if the
 * exporter reported anything. importInto appends the importer's messages to the caller's list, so
 * each test can assert on them. Two tests edit the exported workbook with Apache POI before
 * importing: one removes the Rules sheet, the other rewrites a data type row.
 */
package fr.brisalor.saturne.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.SmallStandard;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelRoundTripTest {

	@TempDir
	Path dir;

	private File export() throws Exception {
		// Every call writes to the same demo.xlsx, so a later export overwrites the earlier one.
		File file = dir.resolve("demo.xlsx").toFile();
		List<ExcelInfo> infos = new StandardExporter(new ModelAccessor(new SmallStandard().standard)).exportStandard(file);
		// Comparing with an empty list rather than a size shows the actual messages when it fails.
		assertEquals(List.of(), messages(infos));
		return file;
	}

	private static Standard importInto(File file, List<ExcelInfo> infos) throws Exception {
		Standard standard = SmallStandard.F.createStandard();
		// The fresh standard gets a data type set before import; the bare case at the end of the
		// first test shows the importer also copes without one.
		standard.setDataTypes(SmallStandard.F.createDataTypeSet());
		infos.addAll(new StandardImporter(standard).importStandard(file));
		return standard;
	}

	private static List<String> messages(List<ExcelInfo> infos) {
		// Messages are rendered as "sheet: message", the form asserted on in
		// missingSheetIsReported.
		return infos.stream().map(info -> info.getSheetName() + ": " + info.getMessage()).collect(Collectors.toList());
	}

	@Test
	void exportedStandardIsImportedBack() throws Exception {
		List<ExcelInfo> infos = new ArrayList<>();
		Standard standard = importInto(export(), infos);
		assertEquals(List.of(), messages(infos));
		assertEquals("Demo", standard.getName());
		assertEquals("P01V01", standard.getVersion());
		assertEquals("20240101", standard.getRevision());
		ModelAccessor accessor = new ModelAccessor(standard);
		assertEquals("DECL", standard.getMessage().getHeaderBlock().getDeclarationBlock().getId());
		Block object = accessor.getBlock("OBJ");
		// The imported OBJ block is contained by the same declaration block object the header
		// points to.
		assertSame(standard.getMessage().getHeaderBlock().getDeclarationBlock(), object.eContainer());
		// Both bounds and the usage are compared as one list, so a single failure shows all three.
		assertEquals(List.of(0, -1, UsageType.OPTIONAL), List.of(object.getLowerBound(), object.getUpperBound(), object.getUsage()));
		Field key = accessor.getField("DECL.001");
		// assertSame shows that the imported field refers to the data type object held in the
		// imported set, not to another instance.
		assertSame(accessor.getDataType("NAT"), key.getDataType());
		assertEquals(List.of("01", "02"), ((EnumDataType) key.getDataType()).getValues().stream().map(Value::getId).collect(Collectors.toList()));
		Rule rule = (Rule) standard.getRules().getRules().get(0);
		// The rule's subject is resolved to the imported field object, not left as a bare
		// identifier.
		assertSame(accessor.getField("OBJ.001"), rule.getSubject());
		assertEquals("$rub != 'X'", rule.getDslExpression());

		// a standard without a data type set gets one
		Standard bare = SmallStandard.F.createStandard();
		// The data type set is missing here, yet the NAT type is still found afterwards.
		new StandardImporter(bare).importStandard(export());
		assertNotNull(new ModelAccessor(bare).getDataType("NAT"));
	}

	@Test
	void missingSheetIsReported() throws Exception {
		File file = export();
		File withoutRules = dir.resolve("norules.xlsx").toFile();
		// The workbook is opened on the exported file and written to a separate file, so the
		// original stays intact.
		try (XSSFWorkbook book = new XSSFWorkbook(file); FileOutputStream out = new FileOutputStream(withoutRules)) {
			book.removeSheetAt(book.getSheetIndex(SaturneExcelConstants.RULES_SHEET_NAME));
			book.write(out);
		}
		List<ExcelInfo> infos = new ArrayList<>();
		Standard standard = importInto(withoutRules, infos);
		// The missing sheet yields exactly one message, and it is only a warning.
		assertEquals(List.of("Rules: No Rules sheet found. Check the names of the sheets."), messages(infos));
		assertEquals(ExcelProblemSeverity.WARNING, infos.get(0).getSeverity());
		// The other sheets are still imported despite the missing Rules sheet.
		assertNotNull(new ModelAccessor(standard).getField("OBJ.001"));
	}

	@Test
	void existingTypeKeepsItsClassWhenTheSheetNamesAnEnumeration() throws Exception {
		File file = export();
		File edited = dir.resolve("enumeration.xlsx").toFile();
		try (XSSFWorkbook book = new XSSFWorkbook(file); FileOutputStream out = new FileOutputStream(edited)) {
			SheetAccessor sheet = new SheetAccessor(book, "Data Types", SaturneExcelConstants.DATA_TYPES_COLUMNS);
			// The loop starts at row 1, finds the ALPHA row and switches its nature to enumeration
			// with the single value A=Active.
			for (int row = 1; row < sheet.getRowNumber(); row++) {
				if ("ALPHA".equals(sheet.getCellContentAsString(row, SaturneExcelConstants.ID_QUALIFIED_ID))) {
					sheet.setStringValue(NatureType.ENUMERATION.getName(), row, SaturneExcelConstants.DATA_TYPES_NATURE);
					sheet.setStringValue("A=Active", row, SaturneExcelConstants.DATA_TYPES_VALUES);
				}
			}
			book.write(out);
		}
		// This import goes into a SmallStandard that already defines ALPHA as alphanumeric.
		Standard standard = new SmallStandard().standard;
		new StandardImporter(standard).importStandard(edited);
		DataType text = new ModelAccessor(standard).getDataType("ALPHA");
		assertInstanceOf(AlphanumericDataType.class, text);
		// The existing type keeps both its Java class and its nature; the edited sheet row does
		// not turn it into an enumeration.
		assertEquals(NatureType.ALPHANUMERIC, text.getNature());
	}
}
