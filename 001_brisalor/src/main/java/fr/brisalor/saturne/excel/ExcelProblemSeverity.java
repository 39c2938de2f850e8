/*
 * Severity attached to each ExcelInfo produced by the importers and exporters.
 */
package fr.brisalor.saturne.excel;

public enum ExcelProblemSeverity {
	ERROR, WARNING, INFO;
}
