package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.UsageType;

/**
 * The Class UsageUtil to help to manage the Saturne enumeration UsageType.
 * 
 */
public class UsageUtil {
	
	/** Optionel string name. */
	public static final String OPTIONEL = "Optionel";
	
	/** Conditionel string name. */
	public static final String CONDITIONEL = "Conditionel";
	
	/** Interdit string name. */
	public static final String INTERDIT = "Interdit";
	
	/** Obligatoire string name. */
	public static final String OBLIGATOIRE = "Obligatoire";

	/**
	 * Gets the french usage name.
	 *
	 * @param usage
	 *            the usage
	 * @return the french usage name
	 */
	public String getFrenchUsageName(UsageType usage) {
		// Return the French name corresponding to the usage type
		String frenchUsageName = null;
		// A null usage throws NullPointerException in the switch; any other unlisted value gives
		// an empty string.
		switch (usage) {
		case OPTIONAL:
			frenchUsageName = OPTIONEL;
			break;
		case CONDITIONAL:
			frenchUsageName = CONDITIONEL;
			break;
		case MANDATORY:
			frenchUsageName = OBLIGATOIRE;
			break;
		case FORBIDDEN:
			frenchUsageName = INTERDIT;
			break;
		default:
			frenchUsageName = "";
			break;
		}
		return frenchUsageName;
	}
}
