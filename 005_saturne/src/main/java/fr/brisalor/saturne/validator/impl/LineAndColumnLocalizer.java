/*
 * Holds a line and a column set at construction and renders them as one text position.
 */
package fr.brisalor.saturne.validator.impl;

import fr.brisalor.saturne.validator.IFieldLocalizer;

public class LineAndColumnLocalizer implements IFieldLocalizer {

	private int lineNumber;
	private int column;
	
	public LineAndColumnLocalizer(int line, int columnNumber) {
		this.lineNumber = line;
		this.column = columnNumber;
	}
	
	@Override
	public String getLocalization() {
		StringBuilder builder = new StringBuilder();
		builder.append(lineNumber);
		builder.append(" : ");
		builder.append(column);
		return builder.toString();
	}

	/**
	 * @return the column
	 */
	public int getColumn() {
		return column;
	}

	@Override
	public int getLineNumber() {
		return lineNumber;
	}
}
