package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The specification of the records identified by the unique identifier
 * String defined by start and end positions.
 * </p>
 * <p>
 * It references a field as defined in the Standard model.
 * </p>
 * <p>
 * An empty regex must be set if the field is valid and contains only
 * empty values. This is necessary because of the automatic trimming operation
 * of the records.
 * </p>
 * 
 *
 */

public interface FieldSpecification extends EObject {

	/**
	 * Start and end positions delimit the field's slice within a record.
	 */
	int getStartPosition();

	void setStartPosition(int value);

	int getEndPosition();

	void setEndPosition(int value);

	Field getField();

	void setField(Field value);

	/**
	 * Regex matching contents that count as empty for this field, needed because records are
	 * trimmed before checking.
	 */
	String getEmptyRegex();

	void setEmptyRegex(String value);

} // FieldSpecification
