/*
 * Pairs a report serialization name with a value; the value can be replaced after construction,
 * the name cannot.
 */
package fr.brisalor.saturne.report.model;

public class ContextField {
	private String reportSerializationName;
	private String value;
	
	public ContextField(final String reportSerializationName, final String value) {
		super();
		this.reportSerializationName = reportSerializationName;
		this.value = value;
	}

	public String getReportSerializationName() {
		return reportSerializationName;
	}
	
	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
	
}
