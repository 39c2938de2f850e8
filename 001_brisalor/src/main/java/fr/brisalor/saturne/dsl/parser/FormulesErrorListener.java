package fr.brisalor.saturne.dsl.parser;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.misc.ParseCancellationException;

/**
 * Stops the parsing at the first syntax error. The RecognitionException stays the cause of the
 * exception thrown, so that DSLErrorUtil can mark the offending token in the formula.
 */
public class FormulesErrorListener extends BaseErrorListener {

	@Override
	public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
			String msg, RecognitionException e) {
		RecognitionException cause = e;
		// An extra token found while syncing is reported without exception; the parser is still on it.
		if (cause == null && recognizer instanceof Parser) {
			// Built from the parser, this exception takes the parser's current token as the
			// offending token.
			cause = new InputMismatchException((Parser) recognizer);
		}
		// Throwing here ends the parse at the first error, so the parser never recovers and never
		// reports a second error.
		throw new ParseCancellationException("line " + line + ":" + charPositionInLine + " " + msg, cause);
	}

}
