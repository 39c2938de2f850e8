package fr.brisalor.saturne.validator.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.format.DateTimeParseException;

import org.junit.jupiter.api.Test;

/**
 * XML and formula dates are parsed strictly (no day rolled over into the next month) and an XML date
 * formats back to itself.
 */
class DateUtilTest {

	@Test
	void parsesXmlAndFormulaDatesStrictly() {
		assertEquals("2024-02-29", DateUtil.formatDateToXmlStandard(DateUtil.dateFromXML("2024-02-29")));
		// 2023 is not a leap year, so strict parsing throws instead of adjusting the day.
		assertThrows(DateTimeParseException.class, () -> DateUtil.dateFromXML("2023-02-29"));
		// The formula form is ddMMyyyy, with or without a trailing D.
		assertEquals(DateUtil.dateFromXML("2001-01-31"), DateUtil.parseDateFromDsl("31012001D"));
		assertEquals(DateUtil.dateFromXML("2001-01-31"), DateUtil.parseDateFromDsl("31012001"));
		// April has 30 days, so the 31st must throw.
		assertThrows(DateTimeParseException.class, () -> DateUtil.parseDateFromDsl("31042001d"));
	}
}
