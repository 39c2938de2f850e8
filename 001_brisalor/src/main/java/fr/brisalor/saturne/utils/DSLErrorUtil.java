/*
 * Builds readable error text for a rule whose DSL expression failed to translate or parse.
 * getDslErrorMsg is the entry point: it starts with an intro naming the object and adds the
 * exception's message. When the cause is an ANTLR RecognitionException, it then adds the DSL with
 * <ERR> markers around the offending token. It ends with a note on unbalanced parentheses. The
 * marking step maps the token's parser offsets back to positions in the stored expression through
 * DslConvertPos.
 */
package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;

import org.antlr.v4.runtime.LexerNoViableAltException;
import org.antlr.v4.runtime.NoViableAltException;
import org.antlr.v4.runtime.RecognitionException;

public class DSLErrorUtil {

	private static final String ERROR_PARSING_VIABLE_ALTERNATIVE_MESSAGE = " During parsing, viable alternative was not found for a valide DSL.\n";
	private static final String NEW_LINE = "\n";
	private static final String INTRO_MESSAGE = "%s has an invalid dsl expression.";
	private static final String DSL_WITH_ERR_TAGS = " Dsl With ERR tags : ";
	private static final String DSL_WITH_NO_ERR_TAGS = " Dsl : ";
	private static final char CLOSE_PARENTHESE = ')';
	private static final char OPEN_PARENTHESE = '(';
	private static final String CLOSE = "Close";
	private static final String OPEN = "Open";
	private static final String PARENTHESES_MISSING_ERROR_MESSAGE = " Perhaps some %s parentheses are missing. Number of missing %s parentheses : %s";
	private static final String PARSING_ERROR_MESSAGE = " Error parsing message : %s";
	private static final String EOF_MARKER = "<EOF>";
	private static final String ERR_MARKER = "<ERR>";

	/**
	 * Exactly one message source is used: a FormuleTraducteurException's own text, else the
	 * cause's message, else the exception's message; if all are null only the intro is kept. The
	 * rule's DSL expression must be non-null, since the parenthesis check reads every character.
	 */
	public String getDslErrorMsg(Exception e, Rule rule, String objectLabel) {

		String errorMsg = getIntroDslErrorMsg(objectLabel);

		if (e instanceof FormuleTraducteurException) {
			errorMsg += " " + e.getMessage() + NEW_LINE;
		} else if (e.getCause() != null && e.getCause().getMessage() != null) {
			errorMsg += String.format(PARSING_ERROR_MESSAGE, e.getCause().getMessage()) + NEW_LINE;
		} else if(e.getMessage() != null && !(e instanceof FormuleTraducteurException)) {
			errorMsg += String.format(PARSING_ERROR_MESSAGE, e.getMessage()) + NEW_LINE;
		}
		
		if(e.getCause() != null && e.getCause() instanceof RecognitionException) {
			if (e.getCause() instanceof NoViableAltException || e.getCause() instanceof LexerNoViableAltException) {
				errorMsg += ERROR_PARSING_VIABLE_ALTERNATIVE_MESSAGE;
			}

			errorMsg += getDslWithErrorMarkPosition(rule, (RecognitionException) e.getCause());
		}
		errorMsg += completeErrorMessage(rule.getDslExpression());
		return errorMsg;
	}

	public String getIntroDslErrorMsg(String objectLabel) {
		String errorMsg = String.format(INTRO_MESSAGE, objectLabel) + NEW_LINE;
		return errorMsg;
	}

	/**
	 * elementInError must occur in dslExpression, as an index of -1 from indexOf makes substring
	 * throw. Example: "b" in "a+b" gives a new line then " Dsl With ERR tags : a+<ERR>b<ERR>". A
	 * null expression gives an empty string.
	 */
	public String getDslWithErrorMarkAroundFirstString(String elementInError, String dslExpression) {
		StringBuilder result = new StringBuilder();
		if (dslExpression != null) {
			if (elementInError != null) {
				int startOfFieldId = dslExpression.indexOf(elementInError);
				int endOfFieldId = startOfFieldId + elementInError.length();

				result.append(NEW_LINE);
				result.append(DSL_WITH_ERR_TAGS);
				result.append(dslExpression.substring(0, startOfFieldId));
				result.append(ERR_MARKER);
				result.append(elementInError);
				result.append(ERR_MARKER);
				result.append(dslExpression.substring(endOfFieldId));
			} else {
				result.append(NEW_LINE);
				result.append(DSL_WITH_NO_ERR_TAGS);
				result.append(dslExpression);
			}
		}
		return result.toString();
	}

	public String getDslWithErrorMarkPosition(Rule rule, RecognitionException recognitionException) {
		StringBuilder result = new StringBuilder();
		int line=0;
		String dsl = rule.getDslExpression();
		
		// Line numbers count from 1 to match ANTLR's Token.getLine.
		for (String dslLine : dsl.split(NEW_LINE)) {
			line++;
			if (line != 1) {
				// 21 spaces, the width of " Dsl With ERR tags : ", so later lines line up under
				// the first.
				result.append("                     ");
			}

			if (recognitionException.getOffendingToken() != null
					&& line == recognitionException.getOffendingToken().getLine()) {
				result.append(DSL_WITH_ERR_TAGS);
				int startOffendingToken = recognitionException.getOffendingToken().getStartIndex();
				// ANTLR stop indexes are inclusive; adding one turns it into an exclusive end for
				// substring.
				int stopOffendingToken = recognitionException.getOffendingToken().getStopIndex() + 1;

				// With no rule context, the subject's containing Block or ReusedBlock supplies the
				// context id; when a context is set the id stays empty.
				String contextFQId = "";
				Block context = rule.getContext();
				if (context == null && rule.getSubject().eContainer() instanceof Block) {
					contextFQId = ((Block) rule.getSubject().eContainer()).getFullQualifiedId();
				} else if(context == null && rule.getSubject().eContainer() instanceof ReusedBlock){
					contextFQId = ((ReusedBlock) rule.getSubject().eContainer()).getFullQualifiedId();
				}

				DslConvertPos dslConvertPos = new DslConvertPos(dsl, contextFQId, rule.getSubject().getFullQualifiedId(),
						null);

				int startErrorIndex = dslConvertPos.convertFromParsedPositionIntoModelPosition(startOffendingToken);
				int stopErrorIndex = dslConvertPos.convertFromParsedPositionIntoModelPosition(stopOffendingToken);
				// Only a mapped, in-range span is wrapped; otherwise the markers and <EOF> are
				// appended after the whole expression.
				if (dsl.length() > startErrorIndex && dsl.length() >= stopErrorIndex 
						&& startErrorIndex != -1 
						&& stopErrorIndex >= startErrorIndex) {
					result.append(dsl.substring(0, startErrorIndex));
					result.append(ERR_MARKER);
					result.append(dsl.substring(startErrorIndex, stopErrorIndex));
					result.append(ERR_MARKER);
					result.append(dsl.substring(stopErrorIndex));

				} else {
					result.append(dsl);
					result.append(ERR_MARKER);
					result.append(EOF_MARKER);
					result.append(ERR_MARKER);
				}

			} else {
				result.append(DSL_WITH_NO_ERR_TAGS);
				result.append(dslLine);
			}
		}

		result.append(NEW_LINE);

		return result.toString();
	}

	/**
	 * Example: "((a)" has a balance of 1 and yields " Perhaps some Close parentheses are missing.
	 * Number of missing Close parentheses : 1"; a negative balance is negated for the Open
	 * message, and a balanced expression gives an empty string.
	 */
	public String completeErrorMessage(String dsl) {
		StringBuilder msg = new StringBuilder();
		if(missingCloseParent(dsl)) {
			msg.append(String.format(PARENTHESES_MISSING_ERROR_MESSAGE, CLOSE, CLOSE, countOpenCloseParentStat(dsl)));
			msg.append(NEW_LINE);
		} else if(missingOpenParent(dsl)) {
			msg.append(String.format(PARENTHESES_MISSING_ERROR_MESSAGE, OPEN, OPEN, -countOpenCloseParentStat(dsl)));
			msg.append(NEW_LINE);
		}
		return msg.toString();
	}

	private boolean missingCloseParent(String dsl) {
		if(this.countOpenCloseParentStat(dsl) > 0) {
			return true;
		}
		return false;
	}
	
	private boolean missingOpenParent(String dsl) {
		if(this.countOpenCloseParentStat(dsl) < 0) {
			return true;
		}
		return false;
	}

	/**
	 * Every '(' adds one and every ')' subtracts one anywhere in the text, so the result is
	 * opening minus closing parentheses, with no check of their order.
	 */
	private int countOpenCloseParentStat(String dsl) {
		int statOfOpenClosePrent = 0;
		for(char c : dsl.toCharArray()) {
			if(c == OPEN_PARENTHESE) {
				statOfOpenClosePrent++;
			}else if(c== CLOSE_PARENTHESE) {
				statOfOpenClosePrent--;
			}
		}
		return statOfOpenClosePrent;
	}
}
