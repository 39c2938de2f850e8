package fr.brisalor.saturne.validator.conversion.keyvalue;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.MessageField;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Reads a stream line by line, according to the format cle,'valeur'. Provides
 * error information.
 */
public class SequentialLineReader {

    public final static int DEFAULT_MAX_LENGTH = 256;

    public final static int DEFAULT_MIN_LENGTH = 1;

    public static final String SEPARATOR = ",";

    public final static String FIELD_VALUE_DELIMITERS = "'";

    /**
     * A valid line is an id of letters, digits, underscore, dash or dot, then a comma, then a
     * quoted value; whitespace is allowed around the comma and inside the quotes, and one trailing
     * carriage return is tolerated. This string is compiled by dk.brics, whose syntax differs from
     * java.util.regex.
     */
    public final static String PATTERN_VALID_LINE = "[a-zA-Z_0-9_\\-\\.]+"
            + "[ \t\n\u000B\f\r]*," + "[ \t\n\u000B\f\r]*'"
            + "[ \t\n\u000B\f\r]*.*?" + "[ \t\n\u000B\f\r]*'\r?";

    /**
     * Looser pattern used only to diagnose a rejected line. Group 1 is the leading id, group 2
     * whatever follows it before the comma, group 3 what sits between comma and quote, group 4 the
     * quoted value with its quotes, group 5 the value, group 6 the text after the closing quote.
     */
    public final static String PATTERN_INVALID_FIELD = "([\\w_\\-\\.]*)([^,']*)"
            + SEPARATOR
            + "([^,']*)("
            + FIELD_VALUE_DELIMITERS
            + "(.*)"
            + FIELD_VALUE_DELIMITERS + ")([^\\r]*)(\\r)?";

    /*
     * We expect Field-IDs to contain only: - Alpha-numerical ASCII characters ;
     * - Dash ; - Underscore ; - Point
     */
    public final static String PATTERN_VALID_FIELD_ID = "([\\w_\\-\\.]+)([^\\w_\\-\\.]+).*";

    /**
     * Group indexes below refer to PATTERN_INVALID_FIELD; several names share the same index on
     * purpose, e.g. 6 is both the fourth space group and the end-of-line group.
     */
    public final static int GROUP_FIELD_ID = 1;

    public final static int GROUP_FIELD_VALUE = 5;

    public final static int GROUP_SPACE_ONE = 2;

    public final static int GROUP_SPACE_TWO = 3;

    public final static int GROUP_SPACE_THREE = 4;

    public final static int GROUP_SPACE_FOUR = 6;

    public final static int GROUP_INVALID_END_OF_LINE = 6;

    public final static int GROUP_INVALID_VALUE_FIELD = 5;

    public final static int GROUP_INVALID_FIELD_VALUE_DELIMITERS = 4;

    public final static int GROUP_INVALID_FIELD_ID = 2;

    /**
     * text to separate the main message (aka the localized message for a given
     * exception) from the problem description
     */
    private final static String ANOMALIES_MESSAGES_SEPARATOR = " ";

    /**
     * this key is used as a prefix to get a message and is always used as the
     * general message to inform users that the line reader has detected a
     * anomaly
     */
    private final static String GENERAL_FORMAT_KEY = "conversion.messages.CV01";

    // These keys are the end of the keys to get the dedicated messages
    private final static String MESSAGE_INVALID_SPACES_AROUND_SEPARATOR = "invalidSpacesAroundSeparator";

    private final static String MESSAGE_INVALID_SPACES_AROUND_VALUE = "invalidSpacesAroundValue";

    private final static String MESSAGE_INVALID_END_OF_LINE = "invalidEndOfLine";

    private final static String MESSAGE_WRONG_DELIMITER_PROBLEM = "invalidValueDelimiters";

    private final static String MESSAGE_WRONG_SEPARATOR_PROBLEM = "invalidSeparator";

    // Variables initialized at construction time
    private BufferedReader reader;

    private final Automaton validLinePattern;

    private final Pattern invalidFieldPattern;

    private final Pattern validFieldIdPattern;

    private final int fieldMinLength;

    private final int fieldMaxLength;

    private ControlMessages controlMessages;

    private MessageElementFactory messageElementFactory;

    private StandardAccessor modelAccessor;

    // Base on the last line read, and modified by the consumme method
    private String nextLine;

    private int currentLineNumber;

    /**
     * Options are read once here, so later changes to the map do not affect the length bounds.
     */
    public SequentialLineReader(InputStream is, Charset enc, OptionMap options,
            ControlMessages controlMessages,
            StandardAccessor theModelAccessor) {
        super();
        this.reader = new BufferedReader(new InputStreamReader(is, enc));
        this.currentLineNumber = 0;

        RegExp regExp = new RegExp(PATTERN_VALID_LINE);
        // The automaton is built once because compiling it is costly; run() then matches the whole
        // line.
        this.validLinePattern = regExp.toAutomaton();

        this.invalidFieldPattern = Pattern.compile(PATTERN_INVALID_FIELD);
        this.validFieldIdPattern = Pattern.compile(PATTERN_VALID_FIELD_ID);
        this.fieldMaxLength = maxLength(options);
        this.fieldMinLength = minLength(options);

        this.controlMessages = controlMessages;
        this.messageElementFactory = new MessageElementFactory(
                theModelAccessor);
        this.modelAccessor = theModelAccessor;

    }

    /*
     * Detects ISO control characters (this includes TAB, \n and \r).
     */
    private boolean matchesAnyOf(String text) {
        boolean result = text.codePoints()//
                .anyMatch(Character::isISOControl);
        return result;
    }

    /**
     * Drops every ISO control code point. The cast to char only holds for BMP code points; a
     * supplementary code point would be cut to its low 16 bits.
     */
    private String removeFrom(String text) {
        String result = text.codePoints()//
                .filter(codePoint -> !Character.isISOControl(codePoint))//
                .mapToObj(codePoint -> String.valueOf((char) codePoint))//
                .map(Object::toString)//
                .collect(Collectors.joining());
        return result;
    }

    /**
     * This method removes the ISO control characters from the field value.
     */
    private String filterForbiddenXmlCharacter(String fieldValue) {
        if (this.matchesAnyOf(fieldValue)) {
            return this.removeFrom(fieldValue);
        }
        return fieldValue;
    }

    /**
     * The option value must be an Integer when present, or the cast throws ClassCastException;
     * absent falls back to 1.
     */
    private int minLength(OptionMap options) {
        Integer value = (Integer) options
                .getOption(new Key("sequence.provider.min.length"));
        if (value == null) {
            value = DEFAULT_MIN_LENGTH;
        }
        return value;
    }

    /**
     * Same rule as minLength; absent falls back to 256.
     */
    private int maxLength(OptionMap options) {
        Integer value = (Integer) options
                .getOption(new Key("sequence.provider.max.length"));
        if (value == null) {
            value = DEFAULT_MAX_LENGTH;
        }
        return value;
    }

    public int getCurrentLineNumber() {
        return this.currentLineNumber;
    }

    /**
     * Returns the pending line without reading again until consumme() clears it, so repeated calls
     * peek at the same line. Blank lines are skipped but still counted, so currentLineNumber stays
     * the physical line number, e.g. two blank lines then a field give line 3.
     */
    private String getNextLine() throws IOException {
        // if null, no line is pending: read the next non-empty line
        if (this.nextLine == null) {
            String line = this.trim(this.reader.readLine());
            this.currentLineNumber++;
            while (line != null && "".equals(line)) {
                line = this.trim(this.reader.readLine());
                this.currentLineNumber++;
            }
            // The first character is upper-cased, so "abc,'x'" is handled as "Abc,'x'" and ids are
            // looked up with a capital first letter.
            if (line != null && !"".equals(line)
                    && Character.isLowerCase(line.charAt(0))) {
                final char[] characters = line.toCharArray();
                characters[0] = Character.toUpperCase(characters[0]);
                line = new String(characters);
            }
            this.nextLine = line;
        }
        return this.nextLine;
    }

    /**
     * Null-safe trim of a line.
     * 
     * @param line
     *            the line to be trimmed; can be <code>null</code>
     * @return a trimmed string; a <code>null</code> input results in a
     *         <code>null</code> result
     */
    private String trim(String line) {
        String result = line;
        if (result != null) {
            // this method will remove control characters, although it is not
            // its principle intent
            // now, a line that will contain ONLY control characters will be read
            // as a line of len 0, and thus will be ignored: however, now
            // informed, the user will have to correct its line
            result = result.trim();
        }
        return result;
    }

    /**
     * Peeks at the current line and builds a field from it; the line stays pending until
     * consumme() is called. Returns null only at end of stream.
     */
    public IMessageField<?> getNextField() throws SaturneValidatorException {
        IMessageField<?> result = null;
        String line;
        try {
            line = this.getNextLine();
        } catch (IOException e) {
            // Errors on the stream should result in an immediate abortion of
            // the parsing
            throw new SaturneValidatorException(e);
        }

        // if the line is null, it means we've already reached the end of the file
        if (line == null) {
            return null;
        }

        // verify if the line is valid or not
        boolean matches = this.validLinePattern.run(line);

        if (!matches) {
            // if the line is not valid, we check if we can deduce the id of the
            // field contained in the line
            result = this.getStructurallyInvalidField(line,
                    this.currentLineNumber);
        } else {

            // if the line is valid we extract the field parts
            result = this.getFieldIdentifiable(line,
                    this.currentLineNumber);
        }

        // Runs for both valid and invalid lines; an invalid line may carry an empty id, which then
        // also raises CV10.
        if (!this.modelAccessor.doesIdCorrespondsToAStandardElement(
                result.getStandardFieldDescription().getFullQualifiedId())) {
            this.addAnomaly(
                    result, "CV10",
                    this.controlMessages.getMessage( "conversion.messages.CV10" ), RuleCriticity.BLOCKING);
        }

        return result;
    }

    /**
     * Called when the current field value has been parsed and we can move to the
     * next one
     */
    public void consumme() {
        this.nextLine = null;
    }

    // Utility method to add an anomaly to a field
    private void addAnomaly(IMessageField<?> field, String anomalyCode,
            String anomalyMessage, RuleCriticity anomalyCriticity) {
        ValidationInformation info = this
                .getValidationInfo((MessageField<?>) field);
        Anomaly anomalyStructurallyValid = new Anomaly(field, anomalyCode,
                anomalyMessage, this.currentLineNumber, anomalyCriticity);
        info.addAnomaly(anomalyStructurallyValid);
    }

    /**
     * This utility method will retrieve (or create if necessary) the
     * {@link ValidationInformation} associated to the given @
     * {@link MessageField}.
     * 
     * @param field
     *            the field in question; cannot be <code>null</code>
     * @return the associated {@link ValidationInformation}; never
     *         <code>null</code>
     */
    ValidationInformation getValidationInfo(MessageField<?> field) {
        // Assumes any annotation at index 0 is the ValidationInformation; another annotation type
        // there would fail the cast.
        ValidationInformation info;
        if (field.getAnnotations().size() == 0) {
            info = new ValidationInformation();
            field.addAnnotation(info);
        } else {
            info = (ValidationInformation) field.getAnnotations().get(0);
        }
        return info;
    }

    /**
     * Always returns a field with a null value so SequentialReader can recognise it as
     * structurally invalid. The id is empty when neither pattern yields one.
     */
    private IMessageField<?> getStructurallyInvalidField(String line,
            int lineNumber) {
        // I) Reset variable and try to parse a field from the incorrect line

        // A) Prepare the matchers
        Matcher invalidMatcher = this.invalidFieldPattern.matcher(line);
        Matcher fieldIdMatcher = this.validFieldIdPattern.matcher(line);

        String fieldId = "";

        boolean invalidMatches = invalidMatcher.matches();
        boolean fieldIdMatches = false;

        // B) Try of parse a field with a clear ID in the incorrect line
        if (invalidMatches) {
            // (Mandatory in order to allow the creation of the field, even if
            // the ID is incorrect)
            fieldId = invalidMatcher.group(GROUP_FIELD_ID);
        } else {
            fieldIdMatches = fieldIdMatcher.matches();
            if (fieldIdMatches
                    && !fieldIdMatcher.group(GROUP_FIELD_ID).isEmpty()) {
                // (Mandatory in order to allow the creation of the field, even
                // if the ID is incorrect)
                fieldId = fieldIdMatcher.group(GROUP_FIELD_ID);
            }
        }

        // II) Create a standard field content
        final IMessageField<?> field = this.messageElementFactory
                .createMessageField(fieldId, null,
                        new SequentialLocalizer(lineNumber));

        // III) Build anomaly(for the mandatory structural checks)
        if (invalidMatches) {
            boolean anomalyDetected = false;

            // Check if the problem is at the end of the line
            if (!invalidMatcher.group(GROUP_FIELD_ID).isEmpty()
                    && invalidMatcher.group(GROUP_SPACE_ONE).isEmpty()) {
                if (!invalidMatcher.group(GROUP_INVALID_END_OF_LINE).isEmpty()) {

                    // The problem seems to be at the end of the line
                    this.addAnomaly(field, "CV01", this.controlMessages
                            .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                    .getMessage(
                                            "conversion.messages." + MESSAGE_INVALID_END_OF_LINE ),
                            RuleCriticity.BLOCKING);
                    anomalyDetected = true;
                }
            } else {

                // If the group is not matching, the error is too big to be
                // parsed
                this.addAnomaly(
                        field, "CV06",
                        this.controlMessages.getMessage( "conversion.messages.CV06", new Object[0] ),
                        RuleCriticity.BLOCKING );
                anomalyDetected = true;
            }

            // Check if the problem doesn't correspond to any other common case
            if (!anomalyDetected) {
                this.addAnomaly(field, "CV01", this.controlMessages
                        .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                .getMessage( GENERAL_FORMAT_KEY ) + this.controlMessages
                                        .getMessage( "conversion.messages.generalProblem" ),
                        RuleCriticity.BLOCKING);
            }
        } else {
            // Exactly one comma (first and last index equal): a single quote or none points at the
            // delimiters, otherwise the cause is unknown. No comma or several commas report a
            // separator problem.
            if (line.contains(SEPARATOR)
                    && line.lastIndexOf(SEPARATOR) <= line.indexOf(SEPARATOR)) {
                if (line.indexOf(FIELD_VALUE_DELIMITERS) == line
                        .lastIndexOf(FIELD_VALUE_DELIMITERS)) {
                    this.addAnomaly(field, "CV01", this.controlMessages
                            .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                    .getMessage(
                                            "conversion.messages." + MESSAGE_WRONG_DELIMITER_PROBLEM ),
                            RuleCriticity.BLOCKING);
                } else {
                    this.addAnomaly(field, "CV01", this.controlMessages
                            .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                    .getMessage( "conversion.messages.generalProblem" ),
                            RuleCriticity.BLOCKING);
                }
            } else {
                this.addAnomaly(field, "CV01", this.controlMessages
                        .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                .getMessage( "conversion.messages." + MESSAGE_WRONG_SEPARATOR_PROBLEM ),
                        RuleCriticity.BLOCKING);
            }
        }

        // IV) Return the managed field
        return field;
    }

    /**
     * Extracts the field from a structurally valid line.
     * 
     * @param line
     *            the line from which the field is extracted
     * @param lineNumber
     *            the number of the line
     * @return the corresponding field, with its anomalies
     */
    private IMessageField<?> getFieldIdentifiable(String line, int lineNumber) {

        /* Here, the line is considered valid without semantic checks */

        // 1 - Extract the field parts from the line
        final int separatorIndex = line.indexOf(',');

        // Clean key and value
        String fieldId = line.substring(0, separatorIndex).trim();
        String fieldValueWithDelimiter = line.substring(separatorIndex + 1);

        final int indexOfFirstQuote = fieldValueWithDelimiter.indexOf('\'');
        final int indexOfLastQuote;
        // Excludes the closing quote, and also a trailing \r, e.g. "'ab'\r" gives last quote index
        // 3 and value "ab".
        if (fieldValueWithDelimiter
                .charAt(fieldValueWithDelimiter.length() - 1) == '\r') {
            indexOfLastQuote = fieldValueWithDelimiter.length() - 2;
        } else {
            indexOfLastQuote = fieldValueWithDelimiter.length() - 1;
        }
        String fieldValue = fieldValueWithDelimiter
                .substring(indexOfFirstQuote + 1, indexOfLastQuote);

        final IMessageField<?> result = this
                .getStructurallyValidFieldWithfilteredForbiddenXmlCharacter(
                        lineNumber, fieldId, fieldValue);

        // 2 - Update anomalies list of result with extracted field parts
        if (Character.isWhitespace(line.charAt(separatorIndex - 1))
                || Character.isWhitespace(line.charAt(separatorIndex + 1))) {
            this.addAnomaly(
                    result,
                    "CV01",
                    this.controlMessages.getMessage( GENERAL_FORMAT_KEY, new Object[0] )
                            + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                                    .getMessage(
                                            "conversion.messages." + MESSAGE_INVALID_SPACES_AROUND_SEPARATOR ),
                    RuleCriticity.BLOCKING);
        }
        // For an empty value, indexOfFirstQuote + 1 points at the closing quote itself, so no
        // space is found there.
        if (fieldValueWithDelimiter.charAt(indexOfFirstQuote + 1) == 32
                || fieldValueWithDelimiter
                        .charAt(indexOfLastQuote - 1) == 32) {
            this.addAnomaly(result, "CV01", this.controlMessages
                    .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                            .getMessage(
                                    "conversion.messages." + MESSAGE_INVALID_SPACES_AROUND_VALUE ),
                    RuleCriticity.BLOCKING);
        }
        // The length is checked on the value before control characters are removed, e.g. with the
        // defaults a 257-character value raises CV02.
        if (fieldValue.length() > this.fieldMaxLength
                || fieldValue.length() < this.fieldMinLength) {
            this.addAnomaly(result, "CV02",
                    this.controlMessages.getMessage( "conversion.messages.CV02",
                            new Object[] { this.fieldMinLength, this.fieldMaxLength }),
                    RuleCriticity.BLOCKING);
        }

        // 3 - Return the result
        return result;
    }

    /**
     * The stored value has control characters removed, but the anomaly is raised from the
     * unfiltered value so the user is still told.
     */
    private IMessageField<?> getStructurallyValidFieldWithfilteredForbiddenXmlCharacter(
            int lineNumber, String fieldId, String fieldValue) {
        IMessageField<?> newMessageField = this.messageElementFactory
                .createMessageField(fieldId.trim(),
                        this.filterForbiddenXmlCharacter(fieldValue),
                        new SequentialLocalizer(lineNumber));
        if (this.matchesAnyOf(fieldValue)) {
            this.addAnomaly(newMessageField, "CV01", this.controlMessages
                    .getMessage( GENERAL_FORMAT_KEY, new Object[0] ) + ANOMALIES_MESSAGES_SEPARATOR + this.controlMessages
                            .getMessage( "conversion.messages.invalidXmlChar" ),
                    RuleCriticity.BLOCKING);
        }
        return newMessageField;
    }
}
