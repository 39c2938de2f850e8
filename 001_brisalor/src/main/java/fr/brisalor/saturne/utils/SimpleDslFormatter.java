package fr.brisalor.saturne.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SimpleDslFormatter is dedicaded to format simple Dsl expression.
 */
public final class SimpleDslFormatter {

	/** Pattern of a dsl boolean expression. */
	private static final Pattern PATTERNE_DSL_BOOLEAN = Pattern.compile("\\b(?:or|and)\\b|<=>|=>");
	
	/** Identation space String. */
	private static final String INDENT_SPACE = " ";

	/**
	 * Private constuctor.
	 */
	private SimpleDslFormatter() {
		super();
	}
	
	/**
	 * Puts each boolean operator and operand on its own line, indenting further
	 * after each operator.
	 *
	 * @param expression
	 *            the expression to format
	 * @return the formatted expression, or an empty string if null
	 */
	public static String format(String expression) {
		if (expression == null) {
			return "";
		}
		// collapse whitespace sequences into single spaces
		String cleanExpression = expression.replaceAll("[\\n\\r\\s]+", " ");

		StringBuilder builder = new StringBuilder();
		// The pattern uses word boundaries, so "or" or "and" inside an identifier such as
		// "order" does not split the expression.
		Matcher matcher = PATTERNE_DSL_BOOLEAN.matcher(cleanExpression);
		int indentSize = 0;
		int lastIndex = 0;
		while (matcher.find()) {

			builder.append(indent(indentSize));
			builder.append(cleanExpression.substring(lastIndex, matcher.start()));
			builder.append("\n");
			builder.append(indent(indentSize));
			builder.append(cleanExpression.substring(matcher.start(), matcher.end()));
			builder.append("\n");
			// Indentation grows by one space per operator and never shrinks, so nesting in
			// parentheses is not reflected.
			indentSize++;
			lastIndex = matcher.end();
		}
		builder.append(indent(indentSize));
		builder.append(cleanExpression.substring(lastIndex, cleanExpression.length()));
		return builder.toString();
	}

	/**
	 * Compute the indentation.
	 *
	 * @param size
	 *            indentation size
	 * @return indentation
	 */
	protected static String indent(int size) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < size; i++) {
			builder.append(INDENT_SPACE);
		}
		return builder.toString();
	}
}
