package fr.brisalor.saturne.validator.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Date;

/**
 * Contains some static methods and constants helpful to manipulate date values.
 * 
 */
public final class DateUtil {

	/**
	 * Date format (XML).
	 */
	public static final String DATE_FORMAT_XML = "uuuu-MM-dd";

	/**
	 * Date formater for dates formated according to the XML standard.
	 */
	public static final DateTimeFormatter DATE_FORMATER_XML = DateTimeFormatter
			.ofPattern(DATE_FORMAT_XML).withResolverStyle(ResolverStyle.STRICT)
			.withChronology(IsoChronology.INSTANCE);

	/**
	 * Date format (DSL).
	 */
	public static final String DATE_FORMAT_DSL = "ddMMuuuu";

	/**
	 * Date formater date formated according to DSL specifications.
	 */
	public static final DateTimeFormatter DATE_FORMATER_DSL = DateTimeFormatter
			.ofPattern(DATE_FORMAT_DSL).withResolverStyle(ResolverStyle.STRICT)
			.withChronology(IsoChronology.INSTANCE);

	/**
	 * Default TimeZone ID.
	 */
	private static ZoneId defaultZoneId = ZoneId.systemDefault();

	/**
	 * Constructor.
	 */
	private DateUtil() {
		super();
	}

	/**
	 * @param dateStr
	 * @return the Date object corresponding to dateStr, according to DATE_FORMAT_XML
	 * @throws IllegalArgumentException
	 */
	public static Date dateFromXML(String dateStr)
			throws IllegalArgumentException {

		// The STRICT resolver with the "uuuu" year rejects impossible dates such as 2001-02-30
		// instead of adjusting them; a bad string throws DateTimeParseException, which is an
		// IllegalArgumentException.
		LocalDate localDate = LocalDate.parse(dateStr, DATE_FORMATER_XML);
		// Midnight in the system zone read at class load, so the instant depends on the host zone.
		return Date.from(
				localDate.atStartOfDay(defaultZoneId).toInstant());
	}

	/**
	 * Format the given date to Saturne XML standard format.
	 * 
	 * @param dateValue
	 *            date to format
	 * @return Formatted date
	 */
	public static String formatDateToXmlStandard(final Date dateValue) {
		// Uses the same zone as parsing, so formatting a parsed date gives back the same day.
		LocalDate localDate = Instant.ofEpochMilli(dateValue.getTime())
				.atZone(defaultZoneId).toLocalDate();
		return localDate.format(DATE_FORMATER_XML);
	}

	/**
	 * Transforms the given DSL date string into a Date object.<br>
	 * Caution: according to DSL specifications, this method handles date format
	 * ddMMyyyy added with the suffix 'd'. Example 01012001d
	 * 
	 * @param dslDateStr
	 * @return the Date object corresponding to dateStr, according to the DSL date
	 *         format
	 * @throws IllegalArgumentException
	 */
	public static Date parseDateFromDsl(String dslDateStr)
			throws IllegalArgumentException {

		String dateStr;
		// The suffix check ignores case: "01012001D" and "01012001d" both become "01012001", 1
		// January 2001.
		if (dslDateStr.toLowerCase().endsWith("d")) {
			dateStr = dslDateStr.substring(0, dslDateStr.length() - 1);
		} else {
			dateStr = dslDateStr;
		}
		LocalDate localDate = LocalDate.parse(dateStr, DATE_FORMATER_DSL);
		return Date.from(localDate.atStartOfDay(defaultZoneId).toInstant());
	}
}
