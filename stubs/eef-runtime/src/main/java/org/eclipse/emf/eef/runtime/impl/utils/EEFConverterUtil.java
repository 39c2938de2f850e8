// Stand-in replacement of the EEF runtime for this project: converts values to and from the texts of the editors.
package org.eclipse.emf.eef.runtime.impl.utils;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converts values to and from the texts of the editors.
 */
public class EEFConverterUtil {

	/**
	 * @return the text of the value, null for null
	 */
	public static String convertToString(EDataType dataType, Object value) {
		return value == null ? null : EcoreUtil.convertToString(dataType, value);
	}

	/**
	 * @return the value of the text; null for null, and for an empty text unless the type is a text
	 *         type
	 */
	public static Object createFromString(EDataType dataType, String literal) {
		if (literal == null || literal.isEmpty() && dataType.getInstanceClass() != String.class) {
			return null;
		}
		return EcoreUtil.createFromString(dataType, literal);
	}

	/**
	 * @return the integer value of the text, 0 for a null or blank text
	 * @throws NumberFormatException for a text that is not an integer
	 */
	public static int createIntFromString(EDataType dataType, String literal) {
		if (literal == null || literal.trim().isEmpty()) {
			return 0;
		}
		return ((Number) EcoreUtil.createFromString(dataType, literal.trim())).intValue();
	}

}
