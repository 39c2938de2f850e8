/*
 * Builds a record identifier by joining fixed-position slices of a line, one slice per id
 * specification held by the format given at construction, taken in order of each slice's end
 * position. The input stream kept by the base class is not used here.
 */
package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;

import java.io.InputStream;
import java.util.Comparator;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * Allows to generate a key depending on a definition
 *  
 */
public class GenericIdExtractor extends AbstractIdExtractor
{
    public GenericIdExtractor(FormatSpecification format, InputStream inputStream)
    {
        super(format, inputStream);
    }

    @Override
    public String extractId(int lineNumber, String recordContent)
    {
        EList<RecordIdSpecification> idSpecifications = getFormat().getIdSpecifications();
        // Will be sorted by type end position
        ECollections.sort(idSpecifications, new Comparator<RecordIdSpecification>() {
			@Override
			public int compare(RecordIdSpecification o1, RecordIdSpecification o2) {
				// Specifications with the same end position compare as equal, so their order
				// against each other is left to the sort.
				int result = 0;
				// Compare on typeEndPosition
				if (o1.getRecordTypeEndPosition() > o2.getRecordTypeEndPosition()) {
					result = 1;
				}
				else if (o1.getRecordTypeEndPosition() < o2.getRecordTypeEndPosition()) {
					result = -1;
				}
				return result;
			}
		});
        StringBuilder id = new StringBuilder();
        for (RecordIdSpecification recordIdSpecification : idSpecifications) {
        	// Positions are 1-based and inclusive, and a line too short to reach a slice's end
        	// simply contributes nothing. For example, start 3 and end 5 on "ABCDEFG" gives
        	// substring(2, 5), which is "CDE".
        	if (recordContent.length() >= recordIdSpecification.getRecordTypeEndPosition()) {
        		id.append(recordContent.substring(recordIdSpecification.getRecordTypeStartPosition() - 1, 
        				recordIdSpecification.getRecordTypeEndPosition()));        		
        	}
        }
        return id.toString();
    }
}
