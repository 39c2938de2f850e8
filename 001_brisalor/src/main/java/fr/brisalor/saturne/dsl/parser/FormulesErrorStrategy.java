/*
 * Replaces ANTLR's default recovery so that the first syntax error aborts parsing with an
 * unchecked RuntimeException instead of resynchronizing.
 */
package fr.brisalor.saturne.dsl.parser;

import org.antlr.v4.runtime.DefaultErrorStrategy;
import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Token;

public class FormulesErrorStrategy extends DefaultErrorStrategy {
	@Override
	public void recover(Parser recognizer, RecognitionException e) {
		// Reports to the parser's error listeners before aborting.
		reportError(recognizer, e);
		throw new RuntimeException(e);
	}

	@Override
	public Token recoverInline(Parser recognizer) throws RecognitionException {
		InputMismatchException inputMismatchException = new InputMismatchException(recognizer);

		// The message gives the offending token with its line and column; the mismatch exception
		// is only attached as the cause.
		String errorMessage = "Input mismatch for token " + recognizer.getCurrentToken().toString() + " at line " + recognizer.getCurrentToken().getLine() + " at char position in line "
				+ recognizer.getCurrentToken().getCharPositionInLine();

		throw new RuntimeException(errorMessage, inputMismatchException);
	}
}
