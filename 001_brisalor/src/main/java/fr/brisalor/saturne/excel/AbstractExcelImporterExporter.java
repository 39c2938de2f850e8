package fr.brisalor.saturne.excel;

import com.google.common.base.CharMatcher;

import fr.brisalor.saturne.UsageType;

/**
 * Mother class of all importers and exporters in the {@code fr.brisalor.saturne.excel} package.
 */
public abstract class AbstractExcelImporterExporter {
	
	/**
	 * Tells whether the given value is null, empty or made only of whitespace.
	 * 
	 * @param value
	 * @return true if the value is null, empty or blank, false otherwise.
	 */
	protected boolean isEmpty(final String value) {
		// Null, "" and whitespace-only all count as empty, so a cell holding only spaces is
		// treated like a missing value.
		if((value!=null)  && (!"".equals(value)) && (!CharMatcher.WHITESPACE.matchesAllOf(value))){
			return false;	
		}else{
			return true;
		}	
	}	

	/**
	 * Transform the char usage into an {@code UsageTupe}
	 * 
	 * @param usage
	 * @return the corresponding {@code UsageType} if it exists, null otherwise.
	 */
	protected UsageType getByName(final String usage) {
		UsageType usageType = null;
		// Matching ignores case, so "o" and "O" give the same usage; any other letter, or null,
		// leaves the result null.
		if("O".equalsIgnoreCase(usage)){
			usageType = UsageType.getByName("Optional");	
		}
		if("C".equalsIgnoreCase(usage)){
			usageType = UsageType.getByName("Conditional");
		}
		if("M".equalsIgnoreCase(usage)){
			usageType = UsageType.getByName("Mandatory");
		}
		if("F".equalsIgnoreCase(usage)){
			usageType = UsageType.getByName("Forbidden");
		}
		if("F".equalsIgnoreCase(usage)){
			usageType = UsageType.getByName("Forbidden");
		}
		
		return usageType;
	}
}
