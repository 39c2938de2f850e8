/*
 * Asks one shared ControlMessages for every listed code, passing exactly as many arguments as the
 * array the code sits in, and fails if the text comes back blank, still holds a '{', or lacks any
 * argument's value. The codes are grouped by key prefix (conversion or syntactic) and by argument
 * count. A second test checks that accented text in the bundle comes back as single characters.
 */
package fr.brisalor.saturne.validator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Every message code the readers and the syntactic controls ask of the default bundle, with the
 * number of arguments they pass: each must resolve and use all its arguments.
 */
class ControlMessagesTest {

	/**
	 * Each array holds the codes that take the number of arguments in its name; a code put in the
	 * wrong array fails, either on a '{' left in the text or on an argument value that is missing.
	 */
	private static final String[] CONVERSION_0 = { "CV01", "CV06", "CV10", "generalProblem", "invalidEndOfLine",
			"invalidSeparator", "invalidSpacesAroundSeparator", "invalidSpacesAroundValue", "invalidValueDelimiters",
			"invalidXmlChar" };
	private static final String[] CONVERSION_1 = { "CV11_2", "CSV02", "PF01" };
	private static final String[] CONVERSION_2 = { "CV02", "CV11", "CV12", "CV13", "CSV01", "PF03" };
	private static final String[] SYNTACTIC_0 = { "XML03" };
	private static final String[] SYNTACTIC_1 = { "CSL00", "CSL02_NATURE", "CSL03_DATE", "CSL05", "CSL11", "CRE",
			"CST01_2", "CST02_1_2", "CST02_3", "CST03", "CST04", "CST05", "CST06_EMPTY", "CST07", "CST08", "CST09",
			"CST10", "XML01", "XML04" };
	private static final String[] SYNTACTIC_2 = { "CSL01_MINI", "CSL01_MAXI", "CSL04_DATE", "CST01", "CST02_1",
			"CST02_2", "XML02" };
	private static final String[] SYNTACTIC_4 = { "CCE01", "CCE02" };
	private static final String[] SYNTACTIC_5 = { "CCE03" };

	@Test
	void everyCodeAskedResolvesWithItsArguments() {
		final ControlMessages messages = new ControlMessages(null);
		check(messages, "conversion.messages.", CONVERSION_0, 0);
		check(messages, "conversion.messages.", CONVERSION_1, 1);
		check(messages, "conversion.messages.", CONVERSION_2, 2);
		check(messages, "syntactic.messages.", SYNTACTIC_0, 0);
		check(messages, "syntactic.messages.", SYNTACTIC_1, 1);
		check(messages, "syntactic.messages.", SYNTACTIC_2, 2);
		check(messages, "syntactic.messages.", SYNTACTIC_4, 4);
		check(messages, "syntactic.messages.", SYNTACTIC_5, 5);
	}

	@Test
	void messagesAreReadAsUtf8() {
		assertTrue(new ControlMessages(null).getMessage("conversion.messages.CV12", 1, 2).startsWith("D\u00e9claration"));
	}

	private static void check(final ControlMessages messages, final String prefix, final String[] codes,
			final int argumentCount) {
		// Argument i is the number 101 + i, so two arguments give 101 and 102: each value differs
		// from the others, and each must appear for its argument to count as used.
		final Object[] arguments = new Object[argumentCount];
		for (int i = 0; i < argumentCount; i++) {
			arguments[i] = Integer.valueOf(101 + i);
		}
		for (final String code : codes) {
			final String message = messages.getMessage(prefix + code, arguments);
			// A blank message or a '{' is taken as a code that did not resolve or a placeholder
			// left unfilled; the code and the text go into the failure message.
			assertFalse(message.isBlank() || message.contains("{"), code + ": " + message);
			for (int i = 0; i < argumentCount; i++) {
				assertTrue(message.contains(String.valueOf(101 + i)), code + " drops argument " + i + ": " + message);
			}
		}
	}
}
