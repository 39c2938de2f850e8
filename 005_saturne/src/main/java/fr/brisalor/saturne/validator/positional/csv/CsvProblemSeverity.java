package fr.brisalor.saturne.validator.positional.csv;

/**
 * Level of a problem reported by a CSV import rule. A FATAL problem forbids the import of the line.
 */
public enum CsvProblemSeverity {
	/**
	 * This is the sole level, so every reported problem forbids importing its line.
	 */
	FATAL
}
