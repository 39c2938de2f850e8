package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * This class is used to write the saturne standard to excel.
 */
public class StandardExporter implements SaturneExcelConstants {

  /**
   * Classpath resource that supplies the sheets and title rows filled in by the export.
   */
  private final static String RESOURCES_EXPORT_TEMPLATE_XLSX = "ExportTemplate.xlsx";

  private ModelAccessor modelAccessor;

  private SheetAccessor sheetAccessor;

  /**
   * Constructs a new StandardExporter object with the specified ModelAccessor.
   * 
   * @param theModelAccessor
   *          a model accessor.
   */
  public StandardExporter(ModelAccessor theModelAccessor) {
    modelAccessor = theModelAccessor;
  }

  /**
   * Export the whole standard in an xlsx file.
   * 
   * @param outputFile
   *          the file to write
   * @return the list of {@link ExcelInfo} generated during the export.
   * @throws ExcelImportExportException
   *           if there is an error during the export
   */
  public List<ExcelInfo> exportStandard(File outputFile) throws ExcelImportExportException {

    // Writers run in sequence on the same workbook. The file is written only after every sheet is
    // filled, so a failure part way through leaves no output file.
    List<ExcelInfo> infos = Lists.newArrayList();
    // Returns null if the resource is missing, and the workbook constructor then fails.
    InputStream excelTemplate = getClass().getClassLoader().getResourceAsStream(
        RESOURCES_EXPORT_TEMPLATE_XLSX);
    XSSFWorkbook book = openBook(excelTemplate);
    exportStandardSheet(book);
    HeaderExporter headerExporter = new HeaderExporter(modelAccessor);
    List<ExcelInfo> headerInfos = headerExporter.exportHeader(book);
    infos.addAll(headerInfos);

    DataTypesExporter dataTypesExporter = new DataTypesExporter(modelAccessor);
    List<ExcelInfo> dataTypesInfos = dataTypesExporter.exportDataTypes(book);
    infos.addAll(dataTypesInfos);

    RulesExporter rulesExporter = new RulesExporter(modelAccessor);
    List<ExcelInfo> rulesInfos = rulesExporter.exportRules(book);
    infos.addAll(rulesInfos);

    BlocksAndFieldsExporter blocksAndFieldsExporter = new BlocksAndFieldsExporter(
        modelAccessor);
    List<ExcelInfo> blocksAndFieldsInfos = blocksAndFieldsExporter
        .exportBlocksAndFields(book);
    infos.addAll(blocksAndFieldsInfos);

    writeBook(outputFile, book);

    return infos;
  }

  private void writeBook(File outputFile, XSSFWorkbook book)
      throws ExcelImportExportException {
    FileOutputStream output = null;
    try {
      output = new FileOutputStream(outputFile);
      // Closing here and again in finally is harmless for FileOutputStream, whose close is
      // idempotent.
      if (output != null) {
        book.write(output);
        book.close();
        output.close();
      }
    } catch (FileNotFoundException e) {
      throw new ExcelImportExportException("problem occured while opening file "
          + outputFile, e);
    } catch (IOException e) {
      throw new ExcelImportExportException("problem occured while writing file "
          + outputFile, e);
    } finally {
      if (output != null) {
        try {
          output.close();
        } catch (IOException e) {
          throw new ExcelImportExportException("problem occured while writing file "
              + outputFile, e);
        }
      }
    }
  }

  private void exportStandardSheet(XSSFWorkbook book) {
    try {
      sheetAccessor = new SheetAccessor(book, "Standard", STANDARD_COLUMNS);
    } catch (SheetAccessException e) {
      // The template is expected to contain a "Standard" sheet, so its absence is treated as a
      // programming error.
      throw new IllegalArgumentException("this should'nt happen", e);
    }
    Standard standard = modelAccessor.getStandard();

    String name = standard.getName();
    if (name != null) {
      // The Standard sheet is positional: rows 0 to 4 of column 1 hold name, version, revision,
      // description and comment.
      sheetAccessor.setStringValueFromCell(name, 0, 1);
    }

    String version = standard.getVersion();
    if (version != null) {
      sheetAccessor.setStringValueFromCell(version, 1, 1);
    }

    String revision = standard.getRevision();
    if (revision != null) {
      // revision must be a decimal integer; any other text makes parseInt throw
      // NumberFormatException.
      sheetAccessor.setIntegerValueFromCell(Integer.parseInt(revision), 2, 1);
    }

    String description = standard.getDescription();
    if (description != null) {
      sheetAccessor.setStringValueFromCell(description, 3, 1);
    }


    String comment = standard.getComment();
    if (comment != null) {
      sheetAccessor.setStringValueFromCell(comment, 4, 1);
    }
  }


  /**
   * Opens an excel file with an apache poi {@link org.apache.poi.ss.usermodel.Workbook}.
   * 
   * @param input
   *          {@link InputStream} used to read the file
   * @return an instance of type that implements
   *         {@link org.apache.poi.ss.usermodel.Workbook}
   * @throws ExcelImportExportException
   *           when the stream can't be read.
   */
  public XSSFWorkbook openBook(InputStream input) throws ExcelImportExportException {
    try {
      return new XSSFWorkbook(input);
    } catch (IOException e) {
      throw new ExcelImportExportException("problem occured while reading file " + input, e);
    }
  }

}
