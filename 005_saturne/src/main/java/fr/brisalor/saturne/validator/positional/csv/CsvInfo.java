/*
 * Holds one finding from a validation rule: its severity, the column it concerns (may be null) and
 * the message. Validator formats these into text.
 */
package fr.brisalor.saturne.validator.positional.csv;

public class CsvInfo {
	private String columnId;
	private String message;
	private CsvProblemSeverity level;

	public CsvInfo(CsvProblemSeverity level, String columnId, String message) {
		this.columnId = columnId;
		this.message = message;
		this.level = level;
	}

	public String getColumnId() {
		return columnId;
	}

	public String getMessage() {
		return message;
	}

	public CsvProblemSeverity getLevel() {
		return level;
	}
}
