/*
 * Shared XML defaults and attribute names; XMLFormattingWriter falls back to the default encoding
 * when given null.
 */
package fr.brisalor.saturne.validator.conversion.xml;

public interface XMLConstants {

	String DEFAULT_ENCODING = "UTF-8";
	/** version format, should be a string */
	String DEFAULT_VERSION = "1.0";

	String CATEGORY_ORIGINAL_VALUE_ATTRIBUTE_NAME = "originalValue";
	String CATEGORY_LINE_NUMBER_ATTRIBUTE_NAME = "originLineNumber";

}
