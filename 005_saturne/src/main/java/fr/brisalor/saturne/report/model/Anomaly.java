/*
 * Holds one anomaly as it appears in the report: the code, message, field id, label and value,
 * plus the localizer that places the field in the input. Everything except the occurrence count is
 * set once by the constructor. The count starts at the value given to the constructor and only
 * grows through incrementAnomalyNumber. toString reads the line number from the localizer rather
 * than from a stored field.
 */
package fr.brisalor.saturne.report.model;

import fr.brisalor.saturne.validator.IFieldLocalizer;

public class Anomaly {
	private final String code;
	private final String message;
	private final String fieldId;
	private final String fieldLabel;
	private final String value;
	private final IFieldLocalizer fieldLocalizer;
	/**
	 * Occurrence count for this anomaly; no method lowers or resets it.
	 */
	private int number;
	private boolean blocking;
	
	public Anomaly(final String code, final String message, final String fieldId,final String fieldLabel, final String value, final IFieldLocalizer fieldLocalizer, final int number, final boolean blocking) {
		super();
		this.code = code;
		this.message = message;
		this.fieldId = fieldId;
		this.value = value;
		this.fieldLocalizer = fieldLocalizer;
		this.number = number;
		this.blocking = blocking;
		this.fieldLabel = fieldLabel;
	}
	
	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getFieldId() {
		return fieldId;
	}
	
	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getFieldValue() {
		return value;
	}

	public IFieldLocalizer getFieldLocalizer() {
		return fieldLocalizer;
	}

	public int getNumber() {
		return number;
	}
	
	public void incrementAnomalyNumber() {
		number ++;
	}

	public boolean isBlocking() {
		return blocking;
	}
	
	/**
	 * Needs a non-null localizer, since the line number is read from it on every call.
	 */
	@Override
	public String toString() {
		return new StringBuilder("Anomaly [code=")
			.append(code)
			.append(", fieldId=")
			.append(fieldId)
			.append(", value=")
			.append(value)
			.append(", lineNumber=")
			.append(fieldLocalizer.getLineNumber())
			.append("]")
			.toString();
	}
}
