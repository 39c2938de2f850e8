package fr.brisalor.saturne.validator.positional;

import org.eclipse.emf.ecore.EObject;

/**
 * Defines the start and end positions of the String to use to identify a record
 * in a loaded data.
 *
 * 
 */

public interface RecordIdSpecification extends EObject {
    /**
     * Start of the slice of a record that holds its type.
     */
    int getRecordTypeStartPosition();

    void setRecordTypeStartPosition(int value);

    int getRecordTypeEndPosition();

    void setRecordTypeEndPosition(int value);

} // RecordIdSpecification
