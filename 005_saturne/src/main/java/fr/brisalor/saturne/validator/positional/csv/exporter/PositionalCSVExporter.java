package fr.brisalor.saturne.validator.positional.csv.exporter;

import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.csv.DefaultCSVParameters;
import fr.brisalor.saturne.validator.positional.csv.ICSVParameters;
import fr.brisalor.saturne.validator.positional.csv.importer.PositionalFixModelCSVMapping;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;

/**
 * Writes one CSV row per field of every record, after an optional title row.
 */
public class PositionalCSVExporter {

  // Errors messages
  private static final String THE_FIELDS_MAPPING_IS_UNDEFINED = "The fields mapping is undefined.";

  private static final String CSV_NEW_LINE = "\n";

  /**
   * Set only by title(). Body lines need it.
   */
  private PositionalFixModelCSVMapping mapping;
  private FormatSpecification positionalFixModel;
  private ICSVParameters parameters;
  private List<EAttribute> eAttributes;

  /**
   * The PositionalModelExporter constructor
   * 
   * @param positionalModel The PositionalModel to export
   * @param icvsParameters  The CSV parameters, or {@code null} to use the
   *                        default ones
   * @throws IllegalArgumentException if {@code positionalModel} is {@code null}.
   */
  public PositionalCSVExporter(FormatSpecification positionalModel, ICSVParameters icvsParameters) {
    if (positionalModel == null)
      throw new IllegalArgumentException("The PositionalModel must not be null.");
    this.positionalFixModel = positionalModel;
    // A null argument falls back to the default parameters.
    if (icvsParameters == null) {
      this.parameters = new DefaultCSVParameters();
    } else
      this.parameters = icvsParameters;
  }

  /**
   * This method exports the fixedmodel in the file specified in parameter
   * 
   * @param outputFileURI The URI of the CSV file to create
   * @return A file
   * @throws IOException if the file cannot be written
   */
  public File export(URI outputFileURI) throws IOException {
    // Runs before the URI null check, so model errors surface first.
    Collection<FieldSpecification> fieldSpecifications = getPositionalElements();

    if (outputFileURI == null)
      throw new IllegalArgumentException("The filePath must not be null.");

    // Only the path part of the URI is used.
    String fileName = outputFileURI.getPath();
    File file = new File(fileName);

    if (file.isDirectory())
      throw new RuntimeException("The target file URI has to be a regular file");

    // The encoding name is passed to the writer as is. An unsupported name fails here with an
    // IOException.
    BufferedWriter writer = new BufferedWriter(
        new OutputStreamWriter(new FileOutputStream(file), this.parameters.getEncoding()));
    // The title must be written before the body lines, because title() builds the mapping that
    // bodyLine needs.
    if (parameters.hasTitleLine()) {
      writer.write(formatTitleLine());
    } else {
      title();
    }
    for (FieldSpecification fieldSpecification : fieldSpecifications) {
      writer.write(formatBodyLine(fieldSpecification));
    }

    // Closing flushes the buffered content to the file.
    writer.close();

    return file;
  }

  /**
   * Returns a string representing the title line in this CSV file. The line
   * always ends with a '\n' character.
   * 
   * @return The title line (with a '\n' end character)
   */
  private String formatTitleLine() {
    StringBuilder output = new StringBuilder();
    Iterator<String> it = title().iterator();
    while (it.hasNext()) {
      String part = it.next();
      // Every value is wrapped in delimiters, with inner delimiters doubled. For example, a"b
      // becomes "a""b".
      output.append(this.parameters.getColumnDelimiter());
      output.append(part.replaceAll(this.parameters.getQuotedColumnDelimiter(),
          this.parameters.getDoubledColumnDelimiter()));
      output.append(this.parameters.getColumnDelimiter());
      // The separator goes only between values, never after the last one.
      if (it.hasNext())
        output.append(this.parameters.getColumnSeparator());
    }
    // Always "\n", whatever the platform.
    output.append(CSV_NEW_LINE);
    return output.toString();
  }

  /**
   * Returns a string representing a row in this CSV file. The line always ends
   * with a '\n' character.
   * 
   * @param fieldSpecification The row to format.
   * @return The string line (with a '\n' end character)
   */
  private String formatBodyLine(FieldSpecification fieldSpecification) {
    StringBuilder output = new StringBuilder();
    Iterator<String> it = bodyLine(fieldSpecification).iterator();
    while (it.hasNext()) {
      String part = it.next();
      output.append(this.parameters.getColumnDelimiter());
      // A null value is written as an empty delimited value, for example "".
      if (part != null)
        output.append(part.replaceAll(this.parameters.getQuotedColumnDelimiter(),
            this.parameters.getDoubledColumnDelimiter()));
      output.append(this.parameters.getColumnDelimiter());
      if (it.hasNext())
        output.append(this.parameters.getColumnSeparator());
    }
    output.append(CSV_NEW_LINE);
    return output.toString();
  }

  /**
   * Collects the fields of all the records of the model.
   * 
   * @return The fields of all the records
   */
  @SuppressWarnings("unchecked")
  private Collection<FieldSpecification> getPositionalElements() {
    // Fields keep record order, then their order within each record.
    List<FieldSpecification> fieldsList = new BasicEList();

    List<RecordSpecification> records = this.positionalFixModel.getRecords();
    for (RecordSpecification recordSpecification : records) {
      fieldsList.addAll(recordSpecification.getFields());
    }

    return fieldsList;
  }

  /**
   * Builds the mapping as a side effect. The titles returned come from the static TITLES list, not
   * from the new mapping.
   */
  private List<String> title() {
    mapping = new PositionalFixModelCSVMapping(false, positionalFixModel, null,
        positionalFixModel.getStandard());
    return PositionalFixModelCSVMapping.TITLES;
  }

  /**
   * Returns the values of a body line
   * 
   * @param fieldSpecification The field to map
   * @return The body line values
   */
  private List<String> bodyLine(FieldSpecification fieldSpecification) {
    // Thrown when title() has not run before the first body line.
    if (this.mapping == null)
      throw new IllegalStateException(THE_FIELDS_MAPPING_IS_UNDEFINED);
    return this.mapping.getLine(fieldSpecification);
  }

  /**
   * Built on first call and then reused, so later calls return the same list.
   */
  List<EAttribute> getEAttributes() {
    if (this.eAttributes == null) {
      this.eAttributes = new ArrayList<>();
      this.eAttributes.addAll(PositionalPackage.Literals.FIELD_SPECIFICATION.getEAllAttributes());
    }
    return this.eAttributes;
  }
}
