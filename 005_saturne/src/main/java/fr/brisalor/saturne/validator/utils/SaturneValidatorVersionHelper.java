package fr.brisalor.saturne.validator.utils;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.Version;

/**
 * This class provides access on Saturne validator versioning informations.
 * 
 *
 */
public class SaturneValidatorVersionHelper {

	/**
	 * Version parts separator.
	 */
	protected static final String DOT = ".";

	private Version saturneValidatorVersion;

	/**
	 * Default constructor.
	 */
	public SaturneValidatorVersionHelper() {
		super();
		// getBundle returns null outside an OSGi runtime, and the version read then throws
		// NullPointerException.
		Bundle bundle = Platform.getBundle("fr.brisalor.saturne.validator");
		saturneValidatorVersion = bundle.getVersion();

	}

	/**
	 * Returns a String containing the current version and qualifier.
	 * 
	 * @return MajorVersion.MinorVersion.PatchVersion.Qualifier. Ex: 0.9.1.qualifier
	 */
	public String getSaturneVersionWithGenericQualifier() {
		String version = getSaturneVersionWithOutQualifier();
		String qual = getSaturneQualifier();
		if (qual != null && !qual.isEmpty()) {
			// Any non-empty qualifier is replaced by the word "qualifier", e.g. 0.9.1.v2 gives
			// 0.9.1.qualifier.
			version += DOT + "qualifier";
		}
		return version;
	}

	/**
	 * Returns a String containing the current version only and no qualifier.
	 * 
	 * @return the version in the form : MajorVersion.MinorVersion.PatchVersion .
	 *         Ex: 0.9.1
	 */
	public String getSaturneVersionWithOutQualifier() {

		String version = saturneValidatorVersion.getMajor() + DOT
				+ saturneValidatorVersion.getMinor() + DOT
				+ saturneValidatorVersion.getMicro();
		return version;
	}

	/**
	 * Returns the current qualifier.
	 * 
	 * @return the qualifier of the version
	 */
	public String getSaturneQualifier() {

		String qual = saturneValidatorVersion.getQualifier();
		return qual;
	}

}
