package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Standard;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of a positional format: record layouts, empty-value rules, header and footer entries, and
 * how records are split and identified.
 */
public interface FormatSpecification extends EObject {

    /**
     * Record layouts of this format, each chosen by its record type regex.
     */
    EList<RecordSpecification> getRecords();

    /**
     * Name by which this format is identified.
     */
    String getFormatName();

    void setFormatName(String value);

    /**
     * Returns the value of the '<em><b>File Extension</b></em>' attribute.
     *
     * @return the value of the '<em>File Extension</em>' attribute, or null if
     *         there is no predefined attribute
     */
    String getFileExtension();

    /**
     * Sets the value of the '{@link FormatSpecification#getFileExtension
     * <em>File Extension</em>}' attribute.
     *
     * @param value
     *            the new value of the '<em>File Extension</em>' attribute or null.
     */
    void setFileExtension(String value);

    /**
     * Returns the value of the '<em><b>Empty Definitions</b></em>'
     * containment reference list. The list contents are of type
     * {@link EmptyDefinition }.
     * <p>
     * Defines a list of field contents to be considered as containing empty
     * values
     * </p>
     *
     * @return the value of the '<em>Empty Definitions</em>' containment reference
     *         list.
     */
    EList<EmptyDefinition> getEmptyDefinitions();

    /**
     * Returns the value of the '<em><b>Header Specifications</b></em>'
     * containment reference list. The list contents are of type
     * {@link HeaderSpecification}. Defines a list of the fields that can be
     * used in the header specifications
     *
     * @return the value of the '<em>Header Specifications</em>' containment
     *         reference list.
     */
    EList<HeaderSpecification> getHeaderSpecifications();

    /**
     * Returns the value of the '<em><b>Footer Specifications</b></em>'
     * containment reference list. The list contents are of type
     * {@link FooterSpecification }. Defines a list of the fields that can be
     * used in the footer specifications
     *
     * @return the value of the '<em>Footer Specifications</em>' containment
     *         reference list.
     */
    EList<FooterSpecification> getFooterSpecifications();

    /**
     * Returns the value of the '<em><b>Trimming Character</b></em>' attribute.
     *
     * @return the value of the '<em>Trimming Character</em>' attribute.
     */
    String getTrimmingCharacter();

    /**
     * Sets the value of the '{@link FormatSpecification#getTrimmingCharacter
     * <em>Trimming Character</em>}' attribute.
     *
     * @param value
     *            the new value of the '<em>Trimming Character</em>' attribute.
     */
    void setTrimmingCharacter(String value);

    /**
     * Delimiter that ends each record in the loaded data.
     */
    String getEndRecordDelimiter();

    void setEndRecordDelimiter(String value);

    /**
     * Start and end positions of the string used to identify each record's type.
     */
    EList<RecordIdSpecification> getIdSpecifications();

    /**
     * Fully qualified class name of the record id extractor.
     */
    String getIdExtractorClassName();

    void setIdExtractorClassName(String value);

    /**
     * Whether fields matching an empty definition are turned into empty values.
     */
    boolean isConvertEmptyField();

    void setConvertEmptyField(boolean value);

    /**
     * The Standard model whose fields and blocks the specifications refer to.
     */
    Standard getStandard();

    void setStandard(Standard standard);

    /**
     * Finds the record specification for a message type.
     */
    RecordSpecification getRecordSpecification(String messageType);

    /**
     * Gives the empty-value regex defined for a field nature among the empty definitions.
     */
    String getRegexFromNature(NatureType nature);

} // FormatSpecification
