package fr.brisalor.saturne.presentation.util;

/**
 * Utility class.
 */
@SuppressWarnings("nls")
public final class SaturneWizardUtil {

	/**
	 * Inserts the suffix before the file extension, or appends it when there is no extension.
	 *
	 * @param fullModelPath full resource path
	 * @param suffix file name suffix
	 * @return the transformed string
	 */
	public String createAuxiliaryResourceFile(String fullModelPath, String suffix) {
		// The last dot wins, so "a/b.c/model.xmi" with suffix "_aux" gives "a/b.c/model_aux.xmi".
		// A dot in a folder name with no extension splits there.
		final int idx = fullModelPath.lastIndexOf('.');
		final boolean dot = idx >= 0;
		final int unsuffixedLength = dot ? idx : fullModelPath.length();

		final StringBuilder builder = new StringBuilder();
		builder.append(fullModelPath.substring(0, unsuffixedLength));
		builder.append(suffix);
		// Only re-add the dot when one was found.
		if (dot) {
			builder.append('.').append(fullModelPath.substring(idx + 1));
		}

		return builder.toString();
	}
}
