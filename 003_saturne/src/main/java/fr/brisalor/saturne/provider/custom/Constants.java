package fr.brisalor.saturne.provider.custom;

/**
 * Constants defined for the plugin.
 */
public interface Constants {
	/** Prefix dedicated to enhance blocks refinements reading. */
	public static final String UPPER_BOUND_REFINEMENT_PREFIX_LABEL = "Upper bound";
	/** Prefix dedicated to enhance blocks refinements reading. */
	public static final String LOWER_BOUND_REFINEMENT_PREFIX_LABEL = "Lower bound";
	/** Default value to display for an undefined attribute. */
	public static final String UNDEFINED_MODEL_ELEMENT_DEFAULT_VALUE = "*undefined*";
	/** Separator for describing elements of a list. */
	public static final String SEPARATOR_LIST = ",";
	/** Separator for describing a map term. */
	public static final String SEPARATOR_MAP = " = ";
	/** Prefix for naming elements associated to their ID. */
	public static final String LABEL_PREFIX_CREATED_ELEMENTS_ID = "ID_";
	/** Prefix for naming blocks. */
	public static final String CREATED_BLOCKS_ID_PREFIX = "BLOCK_";
	/** Prefix for naming a created field. */
	public static final String CREATED_FIELDS_ID_PREFIX = "FIELD_";
	/** Prefix for naming elements associated to their name. */
	public static final String LABEL_PREFIX_CREATED_ELEMENTS_NAME = "NAME_";
	/** Separator for labels. */
	public static final String SEPARATOR_LABEL = " - ";

}
