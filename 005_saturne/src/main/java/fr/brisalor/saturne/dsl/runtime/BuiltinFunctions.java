/*
 * Supplies the static functions that rules in the DSL runtime call on message data: date
 * arithmetic and comparison, string and number extraction, checks such as e-mail, Luhn and regex
 * matching, aggregates over lists of fields or blocks, and lookups in CSV referentials. Most
 * functions come as a pair: one takes plain Java values, and the other takes an IMessageField
 * wrapper, unwraps it with a getValueOf… helper and delegates, so a missing field arrives as a
 * null argument. The only shared state is the strict day-month-year formatter and the zone
 * captured at class load, which the LocalDate conversions use. No method depends on another having
 * been called first.
 */
package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.utils.DataTypeUtil;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * Final with a private constructor, so the class is reached only through its static methods.
 */
public final class BuiltinFunctions {

    private BuiltinFunctions() {}

    /**
     * Strict day, month, four-digit year pattern. It is shared by parsing and formatting, which
     * works because DateTimeFormatter instances are immutable and thread-safe. STRICT rejects
     * impossible dates such as a 31st in a 30-day month rather than adjusting them.
     */
    private static final DateTimeFormatter DATE_FORMATER = DateTimeFormatter.ofPattern("ddMMuuuu")
            .withResolverStyle(ResolverStyle.STRICT);

    /**
     * Read once when the class loads, so a later change to the JVM default zone does not affect
     * the LocalDate conversions below, which all use this value.
     */
    private static ZoneId defaultZoneId = ZoneId.systemDefault();

    /**
     * Length of a string in the ddMMuuuu format; dateFromString(String) rejects any other length
     * before it tries to parse.
     */
    private static final int DATE_LENGTH = 8;

    /**
     * Shifts a date by a signed number of days, months or years with a Calendar. The Calendar uses
     * the default time zone, so the time of day is kept. A null reference date or a zero increment
     * returns the reference instance itself, unchanged. The month and year helpers below all go
     * through here.
     */
    private static Date delayedDate(Date ref, int increment, DateModification mode) {
        if (ref == null || increment == 0) { return ref; }
        // Calendar.getInstance() builds a fresh calendar on each call, so concurrent callers do
        // not share mutable state.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(ref);
        Date result = null;
        switch (mode) {
            case DAY:
                calendar.add(Calendar.DATE, increment);
                result = calendar.getTime();
                break;
            case MONTH:
                // Calendar.add on MONTH clamps to the end of a shorter month, so the 31st plus one
                // month lands on the last day of the next month, not in the month after it.
                calendar.add(Calendar.MONTH, increment);
                result = calendar.getTime();
                break;
            case YEAR:
                calendar.add(Calendar.YEAR, increment);
                result = calendar.getTime();
                break;
            default:
        }
        return result;
    }

    /**
     * Selects which Calendar field delayedDate changes.
     */
    public enum DateModification {
        DAY,
        MONTH,
        YEAR;
    }

    /**
     * Returns the next calendar day at the same time of day, or null for a null date.
     */
    @Description(
            description = "Retourne la date du lendemain.",
            parameters = "date1:la date de référence à décaler d'un jour plus tard.\n")
    public static Date dayAfter(Date date) {
        if (date != null) { return delayedDate(date, 1, DateModification.DAY); }
        return date;
    }

    /**
     * Field overload: an absent field, or one with no value, yields null through
     * getValueOfMessageFieldDate.
     */
    public static Date dayAfter(IMessageFieldDate date) {
        return dayAfter(getValueOfMessageFieldDate(date));
    }

    /**
     * Mirror of dayAfter that uses an increment of -1; null stays null.
     */
    @Description(
            description = "Retourne la date de la veille.",
            parameters = "date1:la date de référence à décaler d'un jour plus tôt.\n")
    public static Date dayBefore(Date date) {
        if (date != null) { return delayedDate(date, -1, DateModification.DAY); }
        return date;
    }

    public static Date dayBefore(IMessageFieldDate date) {
        return dayBefore(getValueOfMessageFieldDate(date));
    }

    /**
     * Converts the instant to a LocalDate in defaultZoneId, moves it to the month's last day and
     * returns midnight of that day, so the original time of day is dropped.
     */
    @Description(
            description = "Retourne la date du dernier jour du mois qui correspond à la date de référence.",
            parameters = "date1:la date de référence.\n")
    public static Date lastDayOfMonth(Date date) {
        if (date != null) {
            LocalDate lastDayofCurrentMonth = Instant.ofEpochMilli(date.getTime()).atZone(defaultZoneId)
                    .toLocalDate().with(TemporalAdjusters.lastDayOfMonth());
            return Date.from(lastDayofCurrentMonth.atStartOfDay(defaultZoneId).toInstant());
        }
        return date;
    }

    public static Date lastDayOfMonth(IMessageFieldDate date) {
        return lastDayOfMonth(getValueOfMessageFieldDate(date));
    }

    /**
     * Same conversion as lastDayOfMonth, but it returns midnight on day 1. sameMonth relies on
     * this normalised value.
     */
    @Description(
            description = "Retourne la date du premier jour du mois qui correspond à la date de référence.",
            parameters = "date1:la date de référence.\n")
    public static Date firstDayOfMonth(Date date) {
        if (date != null) {
            LocalDate fistDayofCurrentMonth = Instant.ofEpochMilli(date.getTime()).atZone(defaultZoneId).toLocalDate()
                    .with(TemporalAdjusters.firstDayOfMonth());
            return Date.from(fistDayofCurrentMonth.atStartOfDay(defaultZoneId).toInstant());
        }
        return date;
    }

    public static Date firstDayOfMonth(IMessageFieldDate date) {
        return firstDayOfMonth(getValueOfMessageFieldDate(date));
    }

    /**
     * Returns six characters: the two-digit month followed by the four-digit year, for example
     * "032024" for any day of that month. Returns null for a null date.
     */
    @Description(
            description = "Retourne le mois suivi de l'année à partir de la date de référence.",
            parameters = "date1:la date de référence contenant l'année et le mois à extraire.\n")
    public static String monthAndYear(Date date) {
        if (date != null) {
            LocalDate localDate = Instant.ofEpochMilli(date.getTime()).atZone(defaultZoneId).toLocalDate();
            // Formatting gives ddMMuuuu; substring(2) drops the two day digits and keeps the month
            // and year.
            return localDate.format(DATE_FORMATER).substring(2);
        }
        return null;
    }

    public static String monthAndYear(IMessageFieldDate date) {
        return monthAndYear(getValueOfMessageFieldDate(date));
    }

    /**
     * Returns the month as a zero-padded two-character string, "01" to "12", taken from positions
     * 2 and 3 of the ddMMuuuu form.
     */
    @Description(
            description = "Retourne le mois à partir de la date de référence.",
            parameters = "date1:la date de référence contenant le mois à extraire.\n")
    public static String month(Date date) {
        if (date != null) {
            LocalDate localDate = Instant.ofEpochMilli(date.getTime()).atZone(defaultZoneId).toLocalDate();
            return localDate.format(DATE_FORMATER).substring(2, 4);
        }
        return null;
    }

    public static String month(IMessageFieldDate date) {
        return month(getValueOfMessageFieldDate(date));
    }

    /**
     * Both dates null counts as the same month, and exactly one null counts as different.
     * Otherwise both are normalised to the first day of their month at midnight, so the year must
     * match as well as the month.
     */
    @Description(
            description = "Vérifie si les mois des deux dates sont les mêmes.",
            parameters = "date1:la première date à comparer,\ndate2:la seconde date à comparer.\n")
    public static boolean sameMonth(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            if (date1 == date2) { return true; }
        } else {
            return firstDayOfMonth(date1).equals(firstDayOfMonth(date2));
        }
        return false;
    }

    public static boolean sameMonth(IMessageFieldDate date1, IMessageFieldDate date2) {
        return sameMonth(getValueOfMessageFieldDate(date1), getValueOfMessageFieldDate(date2));
    }

    /**
     * Returns true only when d1 ≤ d2 ≤ f2 ≤ f1, with all bounds inclusive. Any null bound gives
     * false.
     */
    @Description(
            description = "Vérifie si l'intervalle de temps [d1, f1] inclut l'intervalle de temps [d2,f2].",
            parameters = "date1:début de la première période d1,\ndate2:fin de la première période f1,\ndate3:début de la seconde période d2,\ndate4:fin de la seconde période f2.\n")
    public static boolean periodIncludes(Date d1, Date f1, Date d2, Date f2) {
        if (d1 == null || f1 == null || d2 == null || f2 == null) { return false; }
        // The chain also requires the inner period to be well ordered: when d2 is after f2 the
        // result is false, even if both lie inside [d1, f1].
        if (d1.compareTo(d2) <= 0 && d2.compareTo(f2) <= 0 && f2.compareTo(f1) <= 0) { return true; }
        return false;
    }

    public static boolean periodIncludes(IMessageFieldDate d1, IMessageFieldDate f1, IMessageFieldDate d2,
            IMessageFieldDate f2) {
        return periodIncludes(getValueOfMessageFieldDate(d1), getValueOfMessageFieldDate(f1),
                getValueOfMessageFieldDate(d2), getValueOfMessageFieldDate(f2));
    }

    /**
     * A null date gives null, and a null day count returns the date unchanged.
     */
    @Description(
            description = "Ajoute un nombre de jour à une date.",
            parameters = "date1:la date de référence à modifier,\nnum1:le nombre de jours à ajouter à la date de référence.\n")
    public static Date addDays(Date date, BigDecimal days) {
        Date result = null;
        if (date == null) {
            result = null;
        } else if (days == null) {
            result = date;
        } else {
            // intValueExact throws ArithmeticException when the count has a fractional part or
            // exceeds the int range. Nothing here catches it, so it reaches the caller.
            result = delayedDate(date, days.intValueExact(), DateModification.DAY);
        }
        return result;
    }

    public static Date addDays(IMessageFieldDate date, BigDecimal days) {
        return addDays(getValueOfMessageFieldDate(date), days);
    }

    /**
     * Same null rules as addDays; the count is negated before the shift.
     */
    @Description(
            description = "Soustrait un nombre de jours à une date.",
            parameters = "date1:la date de référence à décaler,\nnum1:le nombre de jours à soustraire à la date de référence.\n")
    public static Date subDays(Date date, BigDecimal jours) {
        Date result = null;
        if (date == null) {
            result = null;
        } else if (jours == null) {
            result = date;
        } else {
            // The negation happens after intValueExact, so a count of 3 moves the date three days
            // earlier, and a count of -3 moves it three days later.
            result = delayedDate(date, -jours.intValueExact(), DateModification.DAY);
        }
        return result;
    }

    public static Date subDays(IMessageFieldDate date, BigDecimal jours) {
        return subDays(getValueOfMessageFieldDate(date), jours);
    }
    
    /**
     * A null month count becomes 0, which makes delayedDate return the date unchanged. A null date
     * returns null.
     */
    @Description(
            description = "Ajoute un nombre de mois à une date.",
            parameters = "date1:la date de référence à modifier,\nnum1:le nombre de mois à ajouter à la date de référence.\n")
    
    public static Date addMonths(Date date, BigDecimal months) {
        return delayedDate(date, months == null ? 0 : months.intValueExact(), DateModification.MONTH);
    }

    public static Date addMonths(IMessageFieldDate date, BigDecimal months) {
        return addMonths(getValueOfMessageFieldDate(date), months);
    }

    /**
     * Uses the Calendar clamping described in delayedDate, so the 31st maps to the last day of the
     * next month when that month is shorter.
     */
    @Description(
            description = "Retourne la date d'un mois plus tard.",
            parameters = "date1:la date de référence à décaler d'un mois plus tard.\n")
    public static Date monthAfter(Date date) {
        return delayedDate(date, 1, DateModification.MONTH);
    }

    public static Date monthAfter(IMessageFieldDate date) {
        return monthAfter(getValueOfMessageFieldDate(date));
    }

    /**
     * Mirror of monthAfter with -1; it clamps in the same way.
     */
    @Description(
            description = "Retourne la date d'un mois plus tôt.",
            parameters = "date1:la date de référence à décaler d'un mois plus tôt.\n")
    public static Date monthBefore(Date date) {
        return delayedDate(date, -1, DateModification.MONTH);
    }

    public static Date monthBefore(IMessageFieldDate date) {
        return monthBefore(getValueOfMessageFieldDate(date));
    }

    /**
     * A null count becomes 0, which leaves the date unchanged; a non-null count is negated after
     * intValueExact.
     */
    @Description(
            description = "Retranche un nombre de mois à une date.",
            parameters = "date1:la date de référence à modifier,\nnum1:le nombre de mois à soustraire à la date de référence.\n")
    public static Date subMonths(Date date, BigDecimal months) {
        return delayedDate(date, months == null ? 0 : -months.intValueExact(), DateModification.MONTH);
    }

    public static Date subMonths(IMessageFieldDate date, BigDecimal months) {
        return subMonths(getValueOfMessageFieldDate(date), months);
    }

    /**
     * With Calendar's YEAR field, a 29 February moves to 28 February in a non-leap target year. A
     * null year count leaves the date unchanged.
     */
    @Description(
            description = "Ajoute un nombre d'années à une date.",
            parameters = "date1:la date de référence à décaler,\nnum1:le nombre d'année à rajouter.\n")
    public static Date addYears(Date date, BigDecimal years) {
        return delayedDate(date, years == null ? 0 : years.intValueExact(), DateModification.YEAR);
    }

    public static Date addYears(IMessageFieldDate date, BigDecimal years) {
        return addYears(getValueOfMessageFieldDate(date), years);
    }

    /**
     * One-year forward shift through delayedDate; null stays null.
     */
    @Description(
            description = "Retourne la date décalée d'une année plus tard.",
            parameters = "date1:la date de référence à décaler d'un an plus tard.\n")
    public static Date yearAfter(Date date) {
        return delayedDate(date, 1, DateModification.YEAR);
    }

    public static Date yearAfter(IMessageFieldDate date) {
        return yearAfter(getValueOfMessageFieldDate(date));
    }

    /**
     * One-year backward shift through delayedDate; null stays null.
     */
    @Description(
            description = "Retourne la date décalée d'une année plus tôt.",
            parameters = "date1:la date de référence à décaler d'un an plus tôt.\n")
    public static Date yearBefore(Date date) {
        return delayedDate(date, -1, DateModification.YEAR);
    }

    public static Date yearBefore(IMessageFieldDate date) {
        return yearBefore(getValueOfMessageFieldDate(date));
    }

    /**
     * Negated year shift; a null count leaves the date unchanged.
     */
    @Description(
            description = "Retranche un nombre d'années d'une date.",
            parameters = "date1:la date de référence à décaler,\nnum1:le nombre d'année a retrancher.\n")
    public static Date subYears(Date date, BigDecimal years) {
        return delayedDate(date, years == null ? 0 : -years.intValueExact(), DateModification.YEAR);
    }

    public static Date subYears(IMessageFieldDate date, BigDecimal years) {
        return subYears(getValueOfMessageFieldDate(date), years);
    }

    /**
     * Returns the year of the date as seen in defaultZoneId, so an instant near midnight on 31
     * December can report a different year than in another zone.
     */
    @Description(
            description = "Retourne l'année depuis une date.",
            parameters = "date1:la date de référence avec l'année à extraire.\n")
    public static BigDecimal yearFromDate(Date date) {
        if (date != null) {
            LocalDate localDate = Instant.ofEpochMilli(date.getTime()).atZone(defaultZoneId).toLocalDate();
            return BigDecimal.valueOf(localDate.getYear());
        }
        return null;
    }

    public static BigDecimal yearFromDate(IMessageFieldDate date) {
        return yearFromDate(getValueOfMessageFieldDate(date));
    }

    /**
     * Parses with a caller-supplied pattern under STRICT resolution. With STRICT, a pattern that
     * uses "yyyy" instead of "uuuu" needs an era, so such parses fail and return null.
     */
    @Description(
            description = "Retourne une date composée du jour, du mois et de l'année à partir d'une chaîne de caractère.",
            parameters = "alphanum1:la date sous la forme d'une chaîne de caractère suivante un template.\nalphanum1:Template de la date à parser (par exemple ddMMuuuu).\n")
    public static Date dateFromStringWithTemplate(String value, String strTemplate) {
        // An invalid pattern makes ofPattern throw IllegalArgumentException here. This is outside
        // the private method's catch, so it propagates.
        DateTimeFormatter dateFormater = DateTimeFormatter.ofPattern(strTemplate)
                .withResolverStyle(ResolverStyle.STRICT);
        // The expected input length is the pattern's length. This holds only for fixed-width
        // patterns: "dd/MM/uuuu" expects 10 characters, but a pattern with quoted literals or
        // variable-width fields will not match its inputs.
        return dateFromString(value, dateFormater, strTemplate.length());
    }

    public static Date dateFromStringWithTemplate(IMessageFieldAlphanum value, String strTemplate) {
        return dateFromStringWithTemplate(getValueOfMessageFieldAlphanum(value), strTemplate);
    }

    /**
     * Parses an eight-character ddMMuuuu string into midnight of that day in defaultZoneId. Any
     * other length, and any impossible date, gives null.
     */
    @Description(
            description = "Retourne une date composée du jour, du mois et de l'année à partir d'une chaîne de caractère.",
            parameters = "alphanum1:la date sous la forme d'une chaîne de caractère suivante un template.\nalphanum1:Template de la date à parser (par exemple ddMMuuuu).\n")
    public static Date dateFromString(String value) {
        return dateFromString(value, DATE_FORMATER, DATE_LENGTH);
    }

    /**
     * Shared parser. It returns null unless the value has exactly the expected length and parses,
     * and every parse exception is swallowed, so callers only ever see a Date or null.
     */
    private static Date dateFromString(String value, DateTimeFormatter dateFormater, int size) {
        Date result = null;
        if (value != null && value.length() == size) {
            try {
                LocalDate localDate = LocalDate.parse(value, dateFormater);
                result = Date.from(localDate.atStartOfDay(defaultZoneId).toInstant());
            } catch (Exception e) {}
        }
        return result;
    }

    public static Date dateFromString(IMessageFieldAlphanum value) {
        return dateFromString(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * Treats the number as ddMMuuuu digits and keeps the last four, which are the year.
     */
    @Description(
            description = "Renvoie l'année contenu dans une date exprimée par un nombre, qui doit être au format JJMMAAAA."
                    + "Cf.{@link <a href=\"http://www.net-entreprises.fr/html/documents/N4DS_cahier-technique_V01X06.pdf\">Cachier technique de la norme \"N4DS\"</a>"
                    + "pour la rubrique S30.G01.00.009 (page 100)}",
            parameters = "num1:la date exprimée par un BigDecimal de 8 chiffres.\n")
    public static BigDecimal yearFromNum(BigDecimal date) {
        // remainder by 10000 keeps the last four digits: 12345678 gives 5678. A null input gives
        // null.
        return date == null ? null : date.remainder(BigDecimal.valueOf(1_0000));
    }

    public static BigDecimal yearFromNum(IMessageFieldNum date) {
        return yearFromNum(getValueOfMessageFieldNum(date));
    }

    /**
     * Only a 13-character string qualifies; the result is the two characters at indices 1 and 2,
     * so "1234567890123" gives "23". Any other length, or null, gives null.
     */
    @Description(
            description = "Renvoie la chaîne formée des caractères situés aux position 2 et 3 de value",
            parameters = "alphanum1:la valeur d'un NIR.\n")
    public static String nirYear(String value) {
        return value != null && value.length() == 13 ? value.substring(1, 3) : null;
    }

    public static String nirYear(IMessageFieldAlphanum value) {
        return nirYear(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * Counts calendar days between the two local dates, each taken in the system default zone at
     * call time. The result is signed: a start after the end gives a negative number. Null in
     * either argument gives null.
     */
    @Description(
            description = "Renvoie le nombre de jours entre 2 dates.",
            parameters = "date1:la date de début,\ndate2:la date de fin.\n")
    public static BigDecimal diffDate(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            // ChronoUnit.DAYS.between on LocalDate ignores the time of day, so two instants on
            // consecutive days one minute apart still count as one day.
            long day = ChronoUnit.DAYS.between(
                    date1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                    date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
            return BigDecimal.valueOf(day);
        }
        return null;
    }

    public static BigDecimal diffDate(IMessageFieldDate date1, IMessageFieldDate date2) {
        return diffDate(getValueOfMessageFieldDate(date1), getValueOfMessageFieldDate(date2));
    }

    /**
     * Two closed intervals overlap when each one starts no later than the other ends. Sharing a
     * single boundary day counts as overlap. Any null bound gives false.
     */
    @Description(
            description = "Indique s'il y a un chevauchement entre [date1, date2] et [date3, date4], y compris si le chevauchement n'est que d'une journée.",
            parameters = "date1:la date de début de la première période,\ndate2:la date de fin de la première période,\ndate3:la date de début de la seconde période,"
                    + "/ndate4:la date de fin de la seconde période./n")
    public static boolean overlapPeriod(Date deb1, Date fin1, Date deb2, Date fin2) {
        if (deb1 == null || fin1 == null || deb2 == null || fin2 == null) { return false; }
        // Example: [day 1, day 5] and [day 5, day 9] give 1 ≤ 9 and 5 ≤ 5, so true. [day 1, day 4]
        // and [day 5, day 9] fail the second test, 5 ≤ 4, so false.
        if (deb1.compareTo(fin2) <= 0 && deb2.compareTo(fin1) <= 0) { return true; }
        return false;
    }

    public static boolean overlapPeriod(IMessageFieldDate deb1, IMessageFieldDate fin1, IMessageFieldDate deb2,
            IMessageFieldDate fin2) {
        return overlapPeriod(getValueOfMessageFieldDate(deb1), getValueOfMessageFieldDate(fin1),
                getValueOfMessageFieldDate(deb2), getValueOfMessageFieldDate(fin2));
    }

    /**
     * Object overload: any non-null reference is present. An Iterable argument resolves to the
     * Iterable overload at compile time instead.
     */
    public static boolean isPresent(Object rubrique) {
        if (rubrique != null) { return true; }
        return false;
    }

    /**
     * Negation of the Object overload of isPresent.
     */
    public static boolean isAbsent(Object rubrique) {
        if (rubrique == null) { return true; }
        return false;
    }

    /**
     * Present means a non-null iterable with at least one element. Only hasNext is checked, so the
     * elements themselves may hold null values.
     */
    @Description(
            description = "Indique si une rubrique est présente ou non.",
            parameters = "node1:la liste des rubriques/blocs dont la présence est à verifier./n")
    public static boolean isPresent(Iterable<?> iterable) {
        if (iterable != null && iterable.iterator().hasNext()) { return true; }
        return false;
    }

    /**
     * Exact negation of isPresent(Iterable): null and empty iterables both count as absent.
     */
    @Description(
            description = "Indique si une rubrique est absente ou non.",
            parameters = "node1:la liste des rubriques/blocs dont la présence est à verifier./n")
    public static boolean isAbsent(Iterable<?> iterable) {
        if (iterable != null && iterable.iterator().hasNext()) { return false; }
        return true;
    }

    /**
     * A null string has length zero, so a missing field and an empty one both give 0.
     */
    @Description(
            description = "Retourne la taille de la chaîne de caractère.",
            parameters = "alphanum1:la chaîne de caractère dont on veut obtenir la taille./n")
    public static BigDecimal stringLength(String value) {
        return value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value.length());
    }

    public static BigDecimal stringLength(IMessageFieldAlphanum value) {
        return stringLength(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * Null is never an e-mail. Otherwise the whole string must match the pattern below.
     */
    @Description(
            description = "Vérifie qu'une chaîne de caractères représente bien un e-mail."
                    + "Cf.{@link <a href=\"http://www.net-entreprises.fr/html/documents/N4DS_cahier-technique_V01X06.pdf\">Cachier technique de la norme \"N4DS\"</a>" +
                    "pour la rubrique S30.G01.00.019 (page 101)}",
            parameters = "alphanum1:la chaîne de caractère à vérifier./n")
    public static boolean isEmail(String value) {
        return value == null ? false : value.matches("\\w([\\.\\-_]?\\w)*@\\w([\\.\\-_]?\\w)*\\.\\w([\\.\\-_]?\\w)*");
    }

    public static boolean isEmail(IMessageFieldAlphanum value) {
        return isEmail(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * Closed interval: a date equal to either bound is inside. Any null argument gives false, and
     * a start after the end always gives false.
     */
    @Description(
            description = "Indique si date est comprise dans [debut, fin] (bornes incluses).",
            parameters = "date1:la date à contrôler,/ndate2:la date de début de période,"
                    + "\nla date de fin de période.\n")
    public static boolean isInPeriod(Date date, Date debut, Date fin) {
        if (date == null || debut == null || fin == null) { return false; }
        if (debut.compareTo(date) <= 0 && date.compareTo(fin) <= 0) { return true; }
        return false;
    }

    public static boolean isInPeriod(IMessageFieldDate date, IMessageFieldDate debut, IMessageFieldDate fin) {
        return isInPeriod(getValueOfMessageFieldDate(date), getValueOfMessageFieldDate(debut),
                getValueOfMessageFieldDate(fin));
    }

    /**
     * A null value or a null regex gives false. String.matches must cover the whole string, and an
     * invalid regex throws PatternSyntaxException to the caller.
     */
    @Description(
            description = "Vérifie que la chaîne correspond à la regex.",
            parameters = "alphanum1:la chaîne de caractère à vérifier,/nalphanum2:l'expression REGEXP.\n")
    public static boolean matchesString(String value, String regex) {
        return value == null ? false : regex == null ? false : value.matches(regex);
    }

    public static boolean matchesString(IMessageFieldAlphanum value, String regex) {
        return matchesString(getValueOfMessageFieldAlphanum(value), regex);
    }

    /**
     * Applies the Luhn check to the first count characters only. A null value passes, and a value
     * shorter than count fails.
     */
    @Description(
            description = "Indique si un nombre vérifie l'algorithme de Luhn.",
            parameters = "alphanum1:la chaîne de caractère à verifier,/nnum1:longueur de la chaîne à vérifier.\n")
    public static boolean isLuhnValid(String value, int count) {
        if (value == null) { return true; }
        // Any characters after position count-1 are ignored, so a longer string is judged on its
        // prefix.
        if (!(value.length() >= count)) { return false; }
        int sum = 0;
        // Starting from the rightmost checked character, every second digit is added as is.
        // Character.digit returns -1 for a non-digit, which fails the check.
        for (int i = count - 1; i >= 0; i -= 2) {
            int val = Character.digit(value.charAt(i), 10);
            if (val < 0) { return false; }
            sum += val;
        }
        // The other digits are doubled, and 9 is subtracted when the double exceeds 9. A non-digit
        // gives -1, doubled to -2, and is rejected. Worked example, "79927398713" with count 11:
        // the plain digits give 3+7+9+7+9+7=42, the doubled digits give 2+7+6+4+9=28, and the
        // total 70 passes.
        for (int i = count - 2; i >= 0; i -= 2) {
            int val = Character.digit(value.charAt(i), 10) * 2;
            if (val < 0) { return false; }
            sum += val > 9 ? val - 9 : val;
        }
        // A sum of zero, which happens for all zeros or for count 0, is rejected even though 0 is
        // divisible by 10.
        return sum == 0 ? false : sum % 10 == 0;
    }

    /**
     * Returns true when no two fields carry equal values, compared with equals and hashCode. A
     * null iterable gives false, and an empty one gives true.
     */
    @Description(
            description = "Vérifie que toutes les valeurs de la liste sont différentes.",
            parameters = "node1:la liste des rubriques à vérifier.\n")
    public static boolean allDiff(Iterable<? extends IMessageField<?>> rubriques) {
        if (rubriques == null) { return false; }
        Set<Object> values = new HashSet<Object>();
        for (IMessageField<?> rubrique : rubriques) {
            Object value = rubrique.getValue();
            // Stops at the first repeated value. Two null values also count as a repeat, because
            // HashSet holds one null.
            if (values.contains(value)) { return false; }
            values.add(value);
        }
        return true;
    }

    /**
     * Either argument null gives false. A non-null s1 with an empty s2 gives true.
     */
    @Description(
            description = "Indique si une chaîne de caractères commence par une autre.",
            parameters = "alphanum1:la chaîne de caractère à vérifier,\nalphanum2:le début de chaîne de caractère à retrouver.\n")
    public static boolean startsWith(String s1, String s2) {

        return (s1 == null) ? false : s2 == null ? false : s1.startsWith(s2);
    }

    public static boolean startsWith(IMessageFieldAlphanum s1, IMessageFieldAlphanum s2) {
        return startsWith(getValueOfMessageFieldAlphanum(s1), getValueOfMessageFieldAlphanum(s2));
    }

    public static boolean startsWith(IMessageFieldAlphanum s1, String s2) {
        return startsWith(getValueOfMessageFieldAlphanum(s1), s2);
    }

    /**
     * Works on the plain decimal text, so any sign and decimal point count as positions.
     * digit(1234, 1, 2) reads "1234" from index 0 for two characters and returns 12.
     */
    @Description(
            description = "Extraction d'une partie d'un nombre.",
            parameters =
                    "num1:valeur numérique sur laquelle on réalise l'extraction,\nnum2:position de début de l'extraction (1 pour le premier caractère),"
                            + "\nnum3:longueur du nombre à extraire (ex.:digit(1234,1,2)=12).")
    public static BigDecimal digit(BigDecimal value, BigDecimal start, BigDecimal length) {
        // toPlainString avoids exponent notation, so a value such as 1E+3 is read as "1000" before
        // extraction.
        return value == null ? null : digitStr(value.toPlainString(), start, length);
    }

    public static BigDecimal digit(IMessageFieldNum value, BigDecimal start, BigDecimal length) {
        return digit(getValueOfMessageFieldNum(value), start, length);
    }

    /**
     * Any failure gives null: a null argument, a start or length that is not an exact int, a range
     * outside the string, or extracted text that is not a number.
     */
    @Description(
            description = "Retourne un numérique qui correspond à l'extraction d'une partie d'une chaîne de caractère.",
            parameters =
                    "alphanum1:chaîne de caractère contenant le nombre à extraire,\n" +
                            "num2:position de début de l'extraction (1 pour le premier caractère),\n"
                            + "num3:longueur du nombre à extraire (ex.:digitStr(1234,1,2)=12).")
    public static BigDecimal digitStr(String value, BigDecimal start, BigDecimal length) {
        try {
            // Positions are 1-based for the caller and converted to Java's 0-based index: start 1
            // becomes index 0.
            int debut = start.intValueExact() - 1;
            return new BigDecimal(value.substring(debut, debut + length.intValueExact()));
        } catch (Exception e) {
            return null;
        }
    }

    public static BigDecimal digitStr(IMessageFieldAlphanum value, BigDecimal start, BigDecimal length) {
        return digitStr(getValueOfMessageFieldAlphanum(value), start, length);
    }

    /**
     * A null string gives null. Text that is not a valid BigDecimal makes the constructor throw
     * NumberFormatException, which is not caught here.
     */
    @Description(
            description = "Convertit la chaîne de caractère en BigDecimal.",
            parameters = "alphanum1:chaîne de caractère à convertir en BigDecimal.\n")
    public static BigDecimal doubleFromStr(String value) {
        return value == null ? null : new BigDecimal(value);
    }

    public static BigDecimal doubleFromStr(IMessageFieldAlphanum value) {
        return doubleFromStr(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * Takes a 1-based start and a length: substring("test", 1, 2) becomes value.substring(0, 2),
     * which is "te". Any exception, from nulls, non-integral numbers or out-of-range bounds, turns
     * into null.
     */
    @Description(
            description = "Retourne une nouvelle chaîne qui est une sous-chaîne de cette chaîne. "
                    + "La chaîne commence à l'index spécifié et s'étend sur le caractère à l'index endIndex - 1.",
            parameters =
                    "alphanum1:chaîne de caractère portant l'extraction,\n" +
                            "num1:position de début d'extraction (1 pour la première position),"
                            + "num2:longueur de la chaîne à extraire (1 pour un caractère, ex.:substring('test', 1,2)='te')."
                            + "\n")
    public static String substring(String value, BigDecimal start, BigDecimal length) {
        try {
            // intValueExact rejects fractional or oversized positions with ArithmeticException,
            // which the catch below turns into null.
            int debut = start.intValueExact() - 1;
            int fin = debut + length.intValueExact();
            return value.substring(debut, fin);
        } catch (Exception e) {
            return null;
        }
    }

    public static String substring(IMessageFieldAlphanum value, BigDecimal start, BigDecimal length) {
        return substring(getValueOfMessageFieldAlphanum(value), start, length);
    }


    /**
     * A null side is treated as absent rather than as the text "null": concat(null, "b") gives
     * "b", and two nulls give null.
     */
    @Description(
            description = "Concatenation de deux chaînes de caractères.",
            parameters =
                    "alphanum1:chaîne de caractère du début,\n" +
                            "alphanum1:chaîne de caractère de fin.\n")
    public static String concat(String value1, String value2) {
        if (value1 == null || value2 == null) {
            return value1 == null ? value2 : value1;
        }
        return new StringBuilder(value1).append(value2).toString();
    }

    public static String concat(IMessageFieldAlphanum value1, IMessageFieldAlphanum value2) {
        return concat(getValueOfMessageFieldAlphanum(value1), getValueOfMessageFieldAlphanum(value2));
    }

    public static String concat(IMessageFieldAlphanum value1, String value2) {
        return concat(getValueOfMessageFieldAlphanum(value1), value2);
    }

    /**
     * Counts the elements by draining the iterable into a list. Null counts as 0.
     */
    @Description(
            description = "Retourne le nombre d'éléments contenu par la liste passée en argument.",
            parameters = "node1:liste de fields.\n")
    public static BigDecimal num(Iterable<? extends IMessageField<?>> list) {
        if (list == null) {
            return new BigDecimal(0);
        }
        // The list is used only for its size; a fresh stream over the spliterator reads each
        // element once.
        List<IMessageField<?>> rubList =
                StreamSupport.stream(list.spliterator(), false).collect(Collectors.toList());
        return new BigDecimal(rubList.size());
    }

    /**
     * Same counting as num, typed for blocks; a null iterable gives 0.
     */
    @Description(
            description = "Retourne le nombre d'éléments contenu par la liste de MessageBlock passée en argument.",
            parameters = "node1:liste de MessageBlock.\n")
    public static BigDecimal numBlock(Iterable<IMessageBlock> list) {
        if (list == null) {
            return new BigDecimal(0);
        }
        List<IMessageBlock> blockList =
                StreamSupport.stream(list.spliterator(), false).collect(Collectors.toList());
        return new BigDecimal(blockList.size());
    }

    /**
     * Returns the smallest value, or null for an empty iterable. A null iterable or a null field
     * value raises an exception, which is caught and also gives null.
     */
    @Description(
            description = "Retourne la valeur minimale de la liste passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal min(Iterable<? extends IMessageFieldNum> nums) {
        try {
            BigDecimal min = null;
            for (IMessageFieldNum rub : nums) {
                if (min == null) {
                    // The first element seeds the minimum; later ones are folded in with
                    // BigDecimal.min.
                    min = rub.getValue();
                } else {
                    min = rub.getValue().min(min);
                }
            }
            return min;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Mirror of min using BigDecimal.max, with the same null and exception handling.
     */
    @Description(
            description = "Retourne la valeur maximale de la liste passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal max(Iterable<? extends IMessageFieldNum> nums) {
        try {
            BigDecimal max = null;
            for (IMessageFieldNum rub : nums) {
                if (max == null) {
                    max = rub.getValue();
                } else {
                    max = rub.getValue().max(max);
                }
            }
            return max;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Averages through double arithmetic.
     */
    @Description(
            description = "Retourne la moyenne des éléments de la liste passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal average(Iterable<? extends IMessageFieldNum> nums) {
        try {
            double sum = 0;
            int nbr = 0;
            for (IMessageFieldNum rub : nums) {
                nbr++;
                sum += rub.getValue().doubleValue();
            }
            // An empty iterable makes sum / nbr equal to 0.0 / 0, which is NaN. new
            // BigDecimal(NaN) throws NumberFormatException, so the catch returns null. The result
            // carries the binary expansion of the double, not a rounded decimal.
            return new BigDecimal(sum / nbr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Multiplies through double arithmetic. Null or empty input gives 1. An exception part-way,
     * such as a null value, stops the loop and returns the product gathered so far.
     */
    @Description(
            description = "Retourne la multiplication des éléments de la liste passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal mult(Iterable<? extends IMessageFieldNum> nums) {
        double mult = 1;
        try {
            for (IMessageFieldNum num : nums) {
                mult *= num.getValue().doubleValue();
            }
        } catch (Exception e) {}
        // BigDecimal.valueOf(double) uses the double's shortest string form, so 0.1 stays 0.1
        // rather than becoming its binary expansion.
        return BigDecimal.valueOf(mult);
    }

    /**
     * Null and empty iterables both give 0 without entering the loop.
     */
    @Description(
            description = "Retourne la somme des éléments de la liste passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal sigma(Iterable<? extends IMessageFieldNum> nums) {
        if (nums == null) {
            return BigDecimal.valueOf(0);
        }
        // The emptiness probe uses one iterator, and the loop below asks for a second one, so the
        // iterable must be re-iterable. A one-shot iterable would lose its first element to the
        // probe.
        Iterator<? extends IMessageFieldNum> iterator = nums.iterator();
        if (!iterator.hasNext()) {
            return BigDecimal.valueOf(0);
        }
        int sum = 0;
        for (IMessageFieldNum num : nums) {
            sum += num.getValue().intValue();
        }
        return BigDecimal.valueOf(sum);
    }

    /**
     * Returns the shortest value, keeping the first one on ties because the comparison is strict.
     * If a null value or a null iterable raises an exception, the catch returns whatever was found
     * before it, which may be null.
     */
    @Description(
            description = "Retourne la chaîne de taille minimale à partir de la liste passée en argument.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String minLength(Iterable<? extends IMessageFieldAlphanum> alphas) {
        String result = null;
        try {
            for (IMessageFieldAlphanum rub : alphas) {
                if (result == null || result.length() > rub.getValue().length()) {
                    result = rub.getValue();
                }
            }
            return result;
        } catch (Exception e) {}
        return result;
    }

    /**
     * Mirror of minLength that keeps the first of the longest values; exceptions are handled in
     * the same way.
     */
    @Description(
            description = "Retourne la chaîne de taille maximale dans la liste passée en argument.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String maxLength(Iterable<? extends IMessageFieldAlphanum> alphas) {
        String result = null;
        try {
            for (IMessageFieldAlphanum rub : alphas) {
                if (result == null || result.length() < rub.getValue().length()) {
                    result = rub.getValue();
                }
            }
            return result;
        } catch (Exception e) {}
        return result;
    }

    /**
     * Joins getValueAsString of each field with the separator, treating a null separator as empty.
     * An empty iterable gives null rather than "", and a null iterable is caught and also gives
     * null.
     */
    @Description(
            description = "Retourne une chaîne représentant la concaténation des valeurs des éléments de la liste passée en argument séparée par la valeur du séparateur passé en argument.",
            parameters =
                    "node1:liste de fields de type alphanumérique,\n" +
                            "alphanum1:chaîne de caractère utilisée pour séparer chaque valeur concaténée.\n")
    public static String concatList(Iterable<? extends IMessageFieldAlphanum> alphas, String separator) {
        String sep = separator;
        if (sep == null) {
            sep = "";
        }
        try {
            boolean emptyList = true;
            StringBuilder sb = new StringBuilder();
            for (IMessageFieldAlphanum alpha : alphas) {
                emptyList = false;
                // The separator goes in only once the builder holds text, so empty leading values
                // add none: values "", "a" and "b" with "," give "a,b".
                if (!sb.toString().isEmpty()) {
                    sb.append(sep);
                }
                sb.append(alpha.getValueAsString());
            }
            return emptyList ? null : sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Picks the field whose getValueAsString sorts first under String.compareTo (UTF-16 code unit
     * order, so uppercase sorts before lowercase), but returns its getValue.
     */
    @Description(
            description = "Retourne la chaîne de première position dans la liste passée en argument triée selon son ordre lexicographique.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String lexicalMin(Iterable<? extends IMessageFieldAlphanum> alphas) {
        try {
            Comparator<IMessageFieldAlphanum> comparator = new Comparator<IMessageFieldAlphanum>() {

                @Override
                public int compare(IMessageFieldAlphanum alpha1, IMessageFieldAlphanum alpha2) {
                    return alpha1.getValueAsString().compareTo(alpha2.getValueAsString());
                }

            };
            IMessageFieldAlphanum result = null;
            for (IMessageFieldAlphanum rub : alphas) {
                // Only a strictly smaller value replaces the current one, so the first of equal
                // values wins.
                if (result == null || comparator.compare(rub, result) < 0) {
                    result = rub;
                }
            }
            // An empty iterable leaves result null; the NullPointerException here is caught and
            // gives null.
            return result.getValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Mirror of lexicalMin that keeps the first of the greatest values; empty or null input gives
     * null.
     */
    @Description(
            description = "Retourne la chaîne de la dernière position dans la liste passée en argument triée selon son ordre lexicographique.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String lexicalMax(Iterable<? extends IMessageFieldAlphanum> alphas) {
        try {
            Comparator<IMessageFieldAlphanum> comparator = new Comparator<IMessageFieldAlphanum>() {

                @Override
                public int compare(IMessageFieldAlphanum alpha1, IMessageFieldAlphanum alpha2) {
                    return alpha1.getValueAsString().compareTo(alpha2.getValueAsString());
                }

            };
            IMessageFieldAlphanum result = null;
            for (IMessageFieldAlphanum rub : alphas) {
                if (result == null || comparator.compare(rub, result) > 0) {
                    result = rub;
                }
            }
            return result.getValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sorts a copy of the fields by getValueAsString and joins them with concatList, so the
     * empty-list and separator rules of concatList apply.
     */
    @Description(
            description = "Retourne une chaîne représentant la concaténation des valeurs des éléments de la liste passée en argument triée selon son ordre lexicographique et séparées par la valeur du séparateur passé en argument.",
            parameters =
                    "node1:liste de fields de type alphanumérique,\n" +
                            "alphanum1:chaîne de caractère utilisée pour séparer chaque valeur concaténée.\n")
    public static String lexicalConcat(Iterable<? extends IMessageFieldAlphanum> alphas, String separator) {
        // The copy keeps the caller's iterable untouched. Collections.sort is stable, so equal
        // strings keep their input order.
        List<IMessageFieldAlphanum> list = new ArrayList<>();
        try {
            for (IMessageFieldAlphanum rub : alphas) {
                list.add(rub);
            }
            Collections.sort(list, new Comparator<IMessageFieldAlphanum>() {

                @Override
                public int compare(IMessageFieldAlphanum alpha1, IMessageFieldAlphanum alpha2) {
                    return alpha1.getValueAsString().compareTo(alpha2.getValueAsString());
                }

            });
            return concatList(list, separator);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null search string counts as contained. Matching uses equals on getValueAsString. A null
     * iterable raises an exception that the catch turns into false.
     */
    @Description(
            description = "Retourne 'vrai' si l'élément passé en argument existe dans la liste passée en argument, 'faux' sinon.",
            parameters =
                    "node1:liste de fields de type alphanumérique,\n" +
                            "alphanum1:chaîne de caractère à rechercher.\n")
    public static boolean containsAlpha(Iterable<? extends IMessageFieldAlphanum> alphas, String alpha) {
        if (alpha == null) {
            return true;
        }
        boolean result = false;
        try {
            for (IMessageFieldAlphanum alphaIn : alphas) {
                if (alphaIn.getValueAsString().equals(alpha)) {
                    result = true;
                    break;
                }
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Field overload: an absent search field unwraps to null and therefore counts as contained.
     */
    public static boolean containsAlpha(Iterable<? extends IMessageFieldAlphanum> alphas, IMessageFieldAlphanum alpha) {
        return containsAlpha(alphas, getValueOfMessageFieldAlphanum(alpha));
    }

    /**
     * Returns false as soon as a value repeats. Null and empty iterables count as unique.
     */
    @Description(
            description = "Test si la liste des Fields ne contient que des valeurs uniques.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static boolean unique(Iterable<? extends IMessageFieldAlphanum> alphas) {
        boolean result = true;
        if (alphas == null) {
            return result;
        }
        Set<String> set = new HashSet<String>();
        for (IMessageFieldAlphanum alpha : alphas) {
            // Set.add returns false for a value already present, which detects the repeat in a
            // single lookup; a second null value is also a repeat.
            if (!set.add(alpha.getValue())) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Builds one key per block by appending the getValueAsString of the fields at the given
     * positions, with no separator, and reports whether any key repeats. A null iterable gives
     * true.
     */
    private static boolean uniqueConcateXValues(Iterable<? extends IMessageBlock> blocks, int... idx) {
        boolean result = true;
        if (blocks == null) {
            return result;
        }
        Set<String> set = new HashSet<String>();
        for (IMessageBlock block : blocks) {
            StringBuilder concateStr = new StringBuilder();
            boolean hasNullField = false;
            for (int i = 0; i < idx.length; i++) {
                int currentIdx = idx[i];
                // Each position is looked up on the block itself, so the indexes must follow the
                // block's field order.
                IMessageField<?> msgField = block.getField(currentIdx);
                if (msgField != null) {
                    concateStr.append(msgField.getValueAsString());
                } else {
                    hasNullField = true;
                }
            }
            // A block with any missing field is neither compared nor recorded, so it cannot clash
            // with another block.
            if (!hasNullField && !set.add(concateStr.toString())) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Resolves each qualified field id to its position in the block layout, then checks that the
     * five-field key is unique across the blocks. Null or empty input, or a first block whose
     * description is not a BlockDescription, gives true.
     */
    @Description(
            description = "Test si la concatenation des 5 fields de la liste des blocks est unique.",
            parameters =
                    "node1:la liste de blocs à vérifiers,\n" +
                            "alphanum1:fullQualifiedId du premier field,\n" +
                            "alphanum1:fullQualifiedId du second field,\n" +
                            "alphanum1:fullQualifiedId du troisième field,\n" +
                            "alphanum1:fullQualifiedId du quatrième field,\n" +
                            "alphanum1:fullQualifiedId du cinquième field.\n")
    public static boolean uniqueConcate5Values(StandardAccessor modelAccessor, Iterable<? extends IMessageBlock> blocks, String fqidFieldIdx1, String fqidFieldIdx2, String fqidFieldIdx3, String fqidFieldIdx4, String fqidFieldIdx5) {
        boolean result = true;
        // This probe and the description lookup below each take a new iterator, and
        // uniqueConcateXValues iterates again, so the iterable must be re-iterable.
        if (blocks == null || !blocks.iterator().hasNext()) {
            return result;
        }
        // Only the first block's description is read; the positions computed from it are applied
        // to every block.
        MessageElementDescription messageElementDescription =
                blocks.iterator().next().getStandardBlockDescription();
        if (!(messageElementDescription instanceof BlockDescription)) {
            return result;
        }
        BlockDescription blockDescription = (BlockDescription) messageElementDescription;

        FieldDescription fieldDescription1 = modelAccessor.getFieldDescription(fqidFieldIdx1);
        // indexOf compares with equals, so it finds the position only when the accessor returns a
        // description equal to the one held in the block's field list; otherwise it yields -1.
        int idx1 = blockDescription.getFields().indexOf(fieldDescription1);

        FieldDescription fieldDescription2 = modelAccessor.getFieldDescription(fqidFieldIdx2);
        int idx2 = blockDescription.getFields().indexOf(fieldDescription2);

        FieldDescription fieldDescription3 = modelAccessor.getFieldDescription(fqidFieldIdx3);
        int idx3 = blockDescription.getFields().indexOf(fieldDescription3);

        FieldDescription fieldDescription4 = modelAccessor.getFieldDescription(fqidFieldIdx4);
        int idx4 = blockDescription.getFields().indexOf(fieldDescription4);

        FieldDescription fieldDescription5 = modelAccessor.getFieldDescription(fqidFieldIdx5);
        int idx5 = blockDescription.getFields().indexOf(fieldDescription5);
        result = uniqueConcateXValues(blocks, idx1, idx2, idx3, idx4, idx5);

        return result;
    }

    /**
     * Returns the earliest value, keeping the first on ties. Null input, or an exception from a
     * null value after the first, gives null.
     */
    @Description(
            description = "Retourne la valeur minimale de la liste de Date passée en argument.",
            parameters = "node1:liste de fields de type date.\n")
    public static Date minDate(Iterable<? extends IMessageFieldDate> dates) {
        Date min = null;
        try {
            for (IMessageFieldDate rub : dates) {
                if (min == null || rub.getValue().before(min)) {
                    min = rub.getValue();
                }
            }
            return min;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Mirror of minDate, keeping the latest value.
     */
    @Description(
            description = "Retourne la valeur maximale de la liste de Date passée en argument.",
            parameters = "node1:liste de fields de type date.\n")
    public static Date maxDate(Iterable<? extends IMessageFieldDate> dates) {
        Date max = null;
        try {
            for (IMessageFieldDate rub : dates) {
                if (max == null || rub.getValue().after(max)) {
                    max = rub.getValue();
                }
            }
            return max;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null iterable gives false, and a null search date gives true. Dates match with
     * Date.equals, which needs the same millisecond.
     */
    @Description(
            description = "Retourne 'vrai' si l'élément passé en argument existe dans la liste passée en argument, 'faux' sinon.",
            parameters =
                    "node1:liste de fields de type date,\n" +
                            "date1:la date à rechercher.\n")
    public static boolean containsDate(Iterable<? extends IMessageFieldDate> dates, Date date) {
        if (dates == null) {
            return false;
        }
        if (date == null) {
            return true;
        }
        for (IMessageFieldDate dateIn : dates) {
            if (dateIn.getValue().equals(date)) { return true; }
        }
        return false;
    }

    public static boolean containsDate(Iterable<? extends IMessageFieldDate> dates, IMessageFieldDate date) {
        return containsDate(dates, getValueOfMessageFieldDate(date));
    }

    public static boolean isInExternalRef(
            StandardAccessor modelAccessor,
            String referentialName,
            String value) {
        String columnId = null;
        String fileName = null;
        if (referentialName.contains("#")) {
            int colmnIdSep = referentialName.indexOf('#');
            // Everything after the first '#' is the column id, so "a#b#1" yields "b#1", which then
            // fails the integer check.
            columnId = referentialName.substring(colmnIdSep + 1);
            try {
                // The column id stays a string for the accessor; parsing only checks that it is an
                // integer.
                Integer.parseInt(columnId);
            } catch (NumberFormatException e) {
                return false;
            }
            int fileNameStart = 0;
            if (referentialName.startsWith("csv://")) {
                fileNameStart = "csv://".length();
            }
            fileName = referentialName.substring(fileNameStart, colmnIdSep);

            // The ".csv" extension is added only when it is missing, so "codes" and "codes.csv"
            // name the same file.
            if (!fileName.endsWith(".csv")) {
                fileName += ".csv";
            }
            // A null set from the accessor is treated as a value not found.
            Set<String> modelAccessorSetValues =
                    modelAccessor.getReferential(fileName, columnId);
            if (modelAccessorSetValues != null && modelAccessorSetValues.contains(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field overload: the value must be in the referential and must not be one that DataTypeUtil
     * flags for the field's data type. A null field is never filtered and unwraps to null.
     */
    public static boolean isInExternalRef(StandardAccessor modelAccessor,
            String referentialName,
            IMessageFieldAlphanum value) {
        DataTypeUtil dataTypeUtil = new DataTypeUtil();
        // value != null short-circuits, so a null field never reaches getStandardFieldDescription.
        boolean isFilteredValue = value != null && dataTypeUtil.isFilteredValue(getValueOfMessageFieldAlphanum(value),
                value.getStandardFieldDescription().getDataType());

        if (isInExternalRef(modelAccessor, referentialName, getValueOfMessageFieldAlphanum(value))
                && !isFilteredValue) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first element's value, which may itself be null. Null or empty input gives null.
     */
    @Description(
            description = "Retourne la première date de la liste de Date passée en argument.",
            parameters = "node1:liste de fields de type date.\n")
    public static Date firstDate(Iterable<? extends IMessageFieldDate> dates) {
        if (dates != null) {
            for (IMessageFieldDate rub : dates) {
                // The return inside the loop ends it on the first element, so the rest is never
                // read.
                return rub.getValue();
            }
        }
        return null;
    }

    /**
     * Same first-element rule as firstDate, for numeric fields.
     */
    @Description(
            description = "Retourne la première valeur numérique de la liste de numérique passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal firstNum(Iterable<? extends IMessageFieldNum> nums) {
        if (nums != null) {
            for (IMessageFieldNum rub : nums) {
                return rub.getValue();
            }
        }
        return null;
    }

    /**
     * Same first-element rule as firstDate, for alphanumeric fields.
     */
    @Description(
            description = "Retourne la première valeur alphanumérique de la liste d'alphanumérique passée en argument.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String firstAlphaNum(Iterable<? extends IMessageFieldAlphanum> alphaNums) {
        if (alphaNums != null) {
            for (IMessageFieldAlphanum rub : alphaNums) {
                return rub.getValue();
            }
        }
        return null;
    }

    /**
     * Walks every element and keeps the last value. Null or empty input gives null.
     */
    @Description(
            description = "Retourne la dernière date de la liste de date passée en argument.",
            parameters = "node1:liste de fields de type date.\n")
    public static Date lastDate(Iterable<? extends IMessageFieldDate> dates) {
        Date resultDate = null;
        if (dates != null) {
            for (IMessageFieldDate rub : dates) {
                resultDate = rub.getValue();
            }
            return resultDate;
        }
        return resultDate;
    }

    /**
     * Same walk as lastDate, for numeric fields.
     */
    @Description(
            description = "Retourne la dernière valeur numérique de la liste de numérique passée en argument.",
            parameters = "node1:liste de fields de type numérique.\n")
    public static BigDecimal lastNum(Iterable<? extends IMessageFieldNum> nums) {
        BigDecimal resultNum = null;
        if (nums != null) {
            for (IMessageFieldNum rub : nums) {
                resultNum = rub.getValue();
            }
            return resultNum;
        }
        return resultNum;
    }

    /**
     * Same walk as lastDate, for alphanumeric fields.
     */
    @Description(
            description = "Retourne la dernière valeur alphanumérique de la liste d'alphanumérique passée en argument.",
            parameters = "node1:liste de fields de type alphanumérique.\n")
    public static String lastAlphaNum(Iterable<? extends IMessageFieldAlphanum> alphaNums) {
        String resultAplhaNum = null;
        if (alphaNums != null) {
            for (IMessageFieldAlphanum rub : alphaNums) {
                resultAplhaNum = rub.getValue();
            }
            return resultAplhaNum;
        }
        return resultAplhaNum;
    }

    /**
     * The index is 0-based and counted while iterating. A negative index, or one past the end,
     * gives null, as does a null iterable.
     */
    @Description(
            description = "Retourne la date de la liste à une position spécifique passée en argument.",
            parameters = "node1:liste de fields de type date,\n" +
                    "num1:indice de la date à extraire depuis la liste qui commence à 0 pour le premier élément.\n")
    public static Date dateAtIndex(Iterable<? extends IMessageFieldDate> dates, int index) {
        if (dates != null) {
            int i = 0;
            for (IMessageFieldDate rub : dates) {
                // Reaching the index returns at once, so later elements are not read.
                if (i == index) {
                    return rub.getValue();
                }
                i++;
            }
            return null;
        }
        return null;
    }

    /**
     * Same 0-based walk as dateAtIndex, for numeric fields.
     */
    @Description(
            description = "Retourne la valeur numérique de la liste à une position spécifique passée en argument.",
            parameters = "node1:liste de fields de type numérique,\n" +
                    "num1:indice du numérique à extraire depuis la liste qui commence à 0 pour le premier élément.\n")
    public static BigDecimal numAtIndex(Iterable<? extends IMessageFieldNum> nums, int index) {
        if (nums != null) {
            int i = 0;
            for (IMessageFieldNum rub : nums) {
                if (i == index) {
                    return rub.getValue();
                }
                i++;
            }
            return null;
        }
        return null;
    }

    /**
     * Same 0-based walk as dateAtIndex, for alphanumeric fields.
     */
    @Description(
            description = "Retourne la valeur alphanumérique de la liste à une position spécifique passée en argument.",
            parameters = "node1:liste de fields de type alphanumérique,\n" +
                    "num1:indice de l'alphanumérique à extraire depuis la liste qui commence à 0 pour le premier élément.\n")
    public static String alphaNumAtIndex(Iterable<? extends IMessageFieldAlphanum> alphaNums, int index) {
        if (alphaNums != null) {
            int i = 0;
            for (IMessageFieldAlphanum rub : alphaNums) {
                if (i == index) {
                    return rub.getValue();
                }
                i++;
            }
            return null;
        }
        return null;
    }

    /**
     * Null-safe unwrap used by the alphanumeric field overloads: an absent field gives null
     * instead of an exception.
     */
    @Description(
            description = "Retourne la valeur alphanumérique d'un Field de type Alphanum passé en argument.",
            parameters = "alphaNum1:field de type alphanumérique.\n")
    public static String getValueOfMessageFieldAlphanum(IMessageFieldAlphanum alphaNum) {
        if (alphaNum != null) {
            return alphaNum.getValue();
        }
        return null;
    }

    /**
     * Null-safe unwrap used by the numeric field overloads.
     */
    @Description(
            description = "Retourne la valeur numérique d'un Field de type Num passé en argument.",
            parameters = "num1:field de type numérique.\n")
    public static BigDecimal getValueOfMessageFieldNum(IMessageFieldNum num) {
        if (num != null) {
            return num.getValue();
        }
        return null;
    }

    /**
     * Null-safe unwrap used by the date field overloads.
     */
    @Description(
            description = "Retourne la valeur date d'un Field de type Date passé en argument.",
            parameters = "date1:field de type date.\n")
    public static Date getValueOfMessageFieldDate(IMessageFieldDate date) {
        if (date != null) {
            return date.getValue();
        }
        return null;
    }

    /**
     * String.trim strips characters up to U+0020 at both ends; null stays null.
     */
    @Description(
            description = "Renvoie une chaîne dont la valeur est cette chaîne, avec tous les espaces blancs en avant et en arrière supprimés.",
            parameters = "alphanum1:chaîne de caractère à modifier.\n")
    public static String trim(String value) {
        String timmedValue = null;
        if (value != null) {
            timmedValue = value.trim();
        }
        return timmedValue;
    }

    public static String trim(IMessageFieldAlphanum value) {
        return trim(getValueOfMessageFieldAlphanum(value));
    }

    /**
     * BigDecimal.toString can use an exponent: a value built from "1E+3" prints as "1E+3", not
     * "1000". digit uses toPlainString for that reason.
     */
    @Description(
            description = "Renvoie la représentation en chaîne de caractère d'un BigDecimal, en utilisant la notation scientifique si un exposant est nécessaire.",
            parameters = "num1:le BigDecimal à transformer en chaine de caractère.\n")
    public static String numToString(BigDecimal x) {
        String bigDecimalAsString = null;
        if (x != null) {
            bigDecimalAsString = x.toString();
        }
        return bigDecimalAsString;
    }

    public static String numToString(IMessageFieldNum x) {
        return numToString(getValueOfMessageFieldNum(x));
    }

    /**
     * Returns a boxed Boolean; the field overload gives true for an absent field as well as for an
     * empty date.
     */
    @Description(
            description = "Renvoie true si la date est null, false sinon.",
            parameters = "date1:la date à verifier.\n")
    public static Boolean nullDate(Date date) {
        if (date == null) {
            return true;
        }
        return false;
    }

    public static Boolean nullDate(IMessageFieldDate date) {
        return nullDate(getValueOfMessageFieldDate(date));
    }

}
