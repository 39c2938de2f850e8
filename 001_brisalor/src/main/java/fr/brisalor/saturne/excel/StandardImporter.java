/*
 * Loads an Excel workbook into an existing Standard model. After the file is opened, an optional
 * Standard sheet sets the top-level text attributes. The Header, Data Types, Blocks, Fields and
 * Rules sheets are then each handed to their own importer, and all of these importers share one
 * ModelAccessor, so every step edits the same Standard. Their messages, warnings for missing
 * sheets and any close error are gathered into one ExcelInfo list, which is returned.
 */
package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Imports standard from excel file.
 */
public class StandardImporter extends AbstractExcelImporterExporter implements SaturneExcelConstants {

	/**
	 * Built once in the constructor around the given standard and passed to every sheet importer
	 * created here.
	 */
	private ModelAccessor modelAccessor;
	/**
	 * Set only when a Standard sheet exists; it stays null otherwise.
	 */
	private SheetAccessor accessor;

	/**
	 * Wraps the given standard so that every sheet importer edits the same model instance.
	 */
	public StandardImporter(Standard theStandard) throws ExcelImportExportException {
		modelAccessor = new ModelAccessor(theStandard, null);
	}

	/**
	 * @param input
	 * @return infos about importation
	 * @throws ExcelImportExportException 
	 */
	public List<ExcelInfo> importStandard(File input) throws ExcelImportExportException {
		final XSSFWorkbook book = openBook(input);
		List<ExcelInfo> infos = Lists.newArrayList();

		// The Standard sheet is optional: when it is absent, no message is added and the name,
		// version and other attributes keep their current values.
		XSSFSheet standardSheet = book.getSheet("Standard");
		if (standardSheet != null) {
			importStandardSheet(book);
		}

		// Sheets are imported in this fixed order, and each importer writes into the shared model
		// before the next one runs; Rules comes last.
		importHeaderSheet(book, infos);

		importDataTypesSheet(book, infos);

		importBlocksSheet(book, infos);

		importFieldsSheet(book, infos);
		
		importRulesSheet(book, infos);
		
		// A failure to close is recorded as an error entry rather than thrown, so the messages
		// gathered so far are still returned.
		try {
			book.close();
		} catch (IOException e) {
			infos.add(ExcelInfo.error("", -1, "", "couldn't close the book after importing. Check that the file is not used by another process."));
		}
		
		return infos;
	}

	private void importRulesSheet(final XSSFWorkbook book, List<ExcelInfo> infos) {
		XSSFSheet rulesSheet = book.getSheet("Rules");
		if (rulesSheet != null) {
			// A RuleSet container is created when the standard has none, so the rules importer has
			// one to fill; an existing set is reused as is.
			if (modelAccessor.getStandard().getRules() == null) {
				modelAccessor.getStandard().setRules((RuleSet) EcoreUtil.create(SaturnePackage.Literals.RULE_SET));
			} 
			RulesImporter rulesImporter = new RulesImporter(modelAccessor);
			List<ExcelInfo> rulesInfos = rulesImporter.importRules(book);
			infos.addAll(rulesInfos);
		} else {
			// A missing Rules sheet is only a warning, and the current rule set is left untouched.
			infos.add(ExcelInfo.warning("Rules", -1, "", "No Rules sheet found. Check the names of the sheets."));
		}
	}

	private void importStandardSheet(final XSSFWorkbook book) {
		try {
			accessor = new SheetAccessor(book, "Standard", STANDARD_COLUMNS);
		} catch (SheetAccessException e) {
			// A failure to read the Standard sheet's expected columns is rethrown unchecked, so it
			// aborts importStandard instead of becoming an ExcelInfo.
			throw new IllegalArgumentException("this should'nt happen", e);
		}
		Standard standard = modelAccessor.getStandard();
		// Five fixed cells are read, with first argument 0 to 4 and second argument 1: name,
		// version, revision, description, comment. An empty cell leaves the matching attribute
		// unchanged instead of clearing it.
		String name = accessor.getCellContentAsStringFromCell(0, 1);
		if (!isEmpty(name)) {
			standard.setName(name);
		}
		String version = accessor.getCellContentAsStringFromCell(1, 1);
		if (!isEmpty(version)) {
			standard.setVersion(version);
		}
		String revision = accessor.getCellContentAsStringFromCell(2, 1);
		if (!isEmpty(revision)) {
			standard.setRevision(revision);
		}
		String description = accessor
				.getCellContentAsStringFromCell(3, 1);
		if (!isEmpty(description)) {
			standard.setDescription(description);
		}
		String comment = accessor.getCellContentAsStringFromCell(4, 1);
		if (!isEmpty(comment)) {
			standard.setComment(comment);
		}
	}

	private void importHeaderSheet(final XSSFWorkbook book, List<ExcelInfo> infos) {
		XSSFSheet headerSheet = book.getSheet("Header");
		// Unlike Blocks, Fields and Rules, a missing Header sheet produces no warning.
		if (headerSheet != null) {
			HeaderImporter headerImporter = new HeaderImporter(modelAccessor);
			List<ExcelInfo> headerInfos = headerImporter.importHeader(book);
			infos.addAll(headerInfos);
		}

	}

	private void importDataTypesSheet(final XSSFWorkbook book, List<ExcelInfo> infos) {
		XSSFSheet dataTypesSheet = book.getSheet("Data Types");
		if (modelAccessor.getStandard().getDataTypes() == null) {
			infos.add(ExcelInfo.warning("Data Types", -1, "", "No Data Types sheet found. Check the names of the sheets."));
		} 
		if (dataTypesSheet != null) {
			DataTypesImporter dataTypesImporter = new DataTypesImporter(modelAccessor);
			List<ExcelInfo> dataTypeInfos = dataTypesImporter.importDataTypes(book);
			infos.addAll(dataTypeInfos);
		} 
	}

	private void importBlocksSheet(final XSSFWorkbook book, List<ExcelInfo> infos) {
		XSSFSheet blocksSheet = book.getSheet("Blocks");
		if (blocksSheet != null) {
			BlocksImporter blocksImporter = new BlocksImporter(modelAccessor);
			List<ExcelInfo> blockInfos = blocksImporter.importBlocks(book);
			infos.addAll(blockInfos);
		} else {
			infos.add(ExcelInfo.warning("Blocks", -1, "", "No Blocks sheet found. Check the names of the sheets."));
		}
	}

	private void importFieldsSheet(final XSSFWorkbook book, List<ExcelInfo> infos) {
		XSSFSheet fieldsSheet = book.getSheet("Fields");
		if (fieldsSheet != null) {
			FieldsImporter fieldsImporter = new FieldsImporter(modelAccessor);
			List<ExcelInfo> fieldInfos = fieldsImporter.importFields(book);
			infos.addAll(fieldInfos);
		} else {
			infos.add(ExcelInfo.warning("Fields", -1, "", "No Fields sheet found. Check the names of the sheets."));
		}
	}

	/**
	 * @param input file to open
	 * 
	 * @return opened workbook
	 * 
	 * @throws ExcelImportExportException 
	 */
	public XSSFWorkbook openBook(File input) throws ExcelImportExportException {
		// A missing file and a file that POI cannot open both end as ExcelImportExportException;
		// in the second case the POI exception is kept as the cause.
		if (!input.exists()) {
			throw new ExcelImportExportException("Couldn't find file " + input);
		} else {
			try {
				return new XSSFWorkbook(input);
			} catch (InvalidFormatException e) {
				throw new ExcelImportExportException("problem occured while reading file " + input, e);
			} catch (IOException e) {
				throw new ExcelImportExportException("problem occured while reading file " + input, e);
			}
		}
	}

}
