/*
 * Key strings for two options, usable with the Key constructor to address OptionMap entries.
 */
package fr.brisalor.saturne.options;

public interface SaturneOptionsConstants {
	
	public static final String KEY_WORKSPACE_NORM_FILE = "fr.brisalor.saturne.kbdescriptor.init.workspace.norm.file";
	
	public static final String KEY_NOMENCLATURE_SERVER = "fr.brisalor.saturne.kbdescriptor.nomenclature.server";
}
