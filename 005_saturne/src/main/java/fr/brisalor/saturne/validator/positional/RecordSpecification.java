package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.Block;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Defines the structure of the records. The block will contain all the
 * top-levels blocks defined in the Standard.
 *
 * 
 */

public interface RecordSpecification extends EObject {

    /**
     * Field layouts of the record, each with its own positions.
     */
    EList<FieldSpecification> getFields();

    String getRecordTypeRegex();

    void setRecordTypeRegex(String value);

    /**
     * Expected length of a record of this type.
     */
    int getRecordLength();

    void setRecordLength(int value);

    Block getBlock();

    void setBlock(Block value);

} // RecordSpecification
