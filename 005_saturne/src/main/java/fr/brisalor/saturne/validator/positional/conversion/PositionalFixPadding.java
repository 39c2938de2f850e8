/*
 * Pads field values to a fixed width: NUMERIC and DATE natures are left-filled with zeros, and
 * every other nature, including null, is right-filled with spaces. A width of 0 or a null value
 * returns the value unchanged.
 */
package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.NatureType;

import java.util.Collections;

public class PositionalFixPadding {

    private String rightPadding(String value, int newSize) {
        if (newSize == 0 || value == null) {
            return value;
        }
        // For example, "%1$-5s" turns "ab" into "ab   ". A value longer than newSize is kept
        // whole, not truncated.
        return String.format("%1$-" + newSize + "s", value);
    }

    private String leftPadding(String value, int newSize, char padChar) {
        if (newSize == 0 || value == null) {
            return value;
        }
        else {
            // A value already as long as the field gets no padding
            int padLength = Math.max(newSize - value.length(), 0);
            // For example, "42" at width 5 gives padLength 3, and three spaces become "000", so
            // the result is "00042".
            return rightPadding("", padLength).replace(' ', padChar) + value;
        }
    }

	public String padding(String str, int newSize, NatureType nature) {
	    if (!NatureType.NUMERIC.equals(nature) && !NatureType.DATE.equals(nature)) {
	        return rightPadding(str, newSize);
	    }
	    else {
	        return leftPadding(str, newSize, '0');
	    }
	}

	/**
	 * Builds a whole empty field of the given width, for example "000" for a numeric field of 3 or
	 * three spaces otherwise.
	 */
	public String paddingEmptyValue(int newSize, NatureType nature) {
	    if (!NatureType.NUMERIC.equals(nature) && !NatureType.DATE.equals(nature)) {
	        return String.join("", Collections.nCopies(newSize, " "));
	    }
	    else {
            return String.join("", Collections.nCopies(newSize, "0"));
        }
	}
}
