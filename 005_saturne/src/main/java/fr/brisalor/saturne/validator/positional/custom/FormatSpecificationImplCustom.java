package fr.brisalor.saturne.validator.positional.custom;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.impl.FormatSpecificationImpl;

/**
 * The Class FormatSpecificationImplCustom. This class adds several utility
 * methods to the {@link FormatSpecificationImpl}.
 */
public class FormatSpecificationImplCustom extends FormatSpecificationImpl {
	
	/**
	 * Gets the record specification corresponding the given record type.
	 *
	 * @param recordType The type of the record corresponding to the searched RecordSpecification
	 * @return the record specification who match the given record type
	 */
	@Override
	public RecordSpecification getRecordSpecification(String recordType) {
		// A null type returns null without scanning; a record whose block is null never matches.
		if(recordType != null) {
			for(RecordSpecification r : records) {
				Block block = r.getBlock();
				// Records are scanned in list order and the first one whose block id equals the
				// type wins, so duplicate ids shadow later entries.
				if(block != null && recordType.equals(block.getId())) {
					return r;
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets the regex corresponding to the given nature.
	 *
	 * @param nature An enum specifying the nature of the field
	 * @return the corresponding regex
	 */
	@Override
	public String getRegexFromNature(NatureType nature) {
		// A null nature or an absent list yields null, the same result as no match.
		if(nature != null && emptyDefinitions != null) {
			for(EmptyDefinition e : emptyDefinitions) {
				// The first definition with this nature wins.
				if(nature.equals(e.getNature())) {
					return e.getRegex();
				}
			}
		}
		return null;
	}
}
