package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to transcript position offset in model when doing conversions
 */
public class DslConvertPos {
    private static final char COMA = ',';
    private static final char SPACE = ' ';
    private static final char TAB = '\t';
    private static final char CLOSE_PARENTHESIS = ')';
    private static final char VARIABLE_CALL = '$';
    private static final char ALIAS_MACRO_CALL = '@';
    private static final String RUB = "$rub";
    private static final String ROOT = "$root";
  
	/**
	 * Ranges are stored in scan order and never overlap in parser positions, so the first match in
	 * convertFromParsedPositionIntoModelPosition is the only one.
	 */
	List<RangeParserMdlPosCouple> rangeParserMdlPosCouples = new ArrayList<>();

    /**
     * Constructs a new object for transcript conversion.
     * <p>
     * It offers the method convert to transcript offsets.
     * It will parse the expression to detect for each character
     * if it is a variable, a macro or a standard DSL character
     * </p>
     * @param modelExpr the expression with Variables and Macros.
     * @param contextFqId the context fqId used to replace $root
     * @param subjectFqId the subject fqId used to replace $rub
     * @param aliases the list of macros to replace
     */
    public DslConvertPos(String modelExpr, String contextFqId, String subjectFqId, List<StandardParserConfiguration.AliasForParser> aliases) {
    	this.fillCouples(modelExpr, contextFqId, subjectFqId, aliases);
    }
	
    /**
     * @param parserPos
     * @return the position in model, -1 if no range matches the parser position
     */
    public int convertFromParsedPositionIntoModelPosition(final int parserPos) {
    	for (RangeParserMdlPosCouple rangeParserMdlPosCouple : rangeParserMdlPosCouples) {
    		if(rangeParserMdlPosCouple.isInParserRange(parserPos)) {
    			return rangeParserMdlPosCouple.convert(parserPos);
    		}
    	}
    	return -1;
    }
	
	
    /**
     * @param modelExpr
     * @param contextFqId
     * @param subjectFqId
     * @param aliases
     */
    private void fillCouples(final String modelExpr, final String contextFqId, final String subjectFqId, final List<StandardParserConfiguration.AliasForParser> aliases) {
    	// The scan splits the model text into runs of plain DSL text and tokens that start with $
    	// or @. Each run gives one range pair: a plain run has the same length on both sides, and
    	// a token's parser length is that of its substitution.
    	boolean inVar = false;
		StringBuilder currentVar = null;
		StringBuilder curentDslNotInChar = null;
		int currentOffsetParserPos = 0;
		int currentOffsetMdlPos = 0;
		
		if(modelExpr == null) {
			return;
		}

		for (int i = 0; i < modelExpr.length(); i++) {
			char c = modelExpr.charAt(i);

			if (c == VARIABLE_CALL || c == ALIAS_MACRO_CALL) {
				if (curentDslNotInChar != null) {
					// The range ends at the last character of the plain run, both offsets move one
					// past it, and the token then starts a new run.
					int idxStartParser = currentOffsetParserPos + curentDslNotInChar.length() - 1;
					int idxStartModel = currentOffsetMdlPos + curentDslNotInChar.length() - 1;
					rangeParserMdlPosCouples.add(new RangeParserMdlPosCouple(currentOffsetParserPos, idxStartParser, currentOffsetMdlPos, idxStartModel));
					currentOffsetParserPos = idxStartParser + 1;
					currentOffsetMdlPos = idxStartModel + 1;
					curentDslNotInChar = null;
				}
				inVar = true;
				currentVar = new StringBuilder();
				currentVar.append(c);
			} else {
				//Detection of var or macro fin
				if (inVar && c != SPACE && c != TAB && c != CLOSE_PARENTHESIS && c != COMA) {
					currentVar.append(c);
				} else {
					if (inVar) {
						inVar = false;
						String var = currentVar.toString();
						String varParser = getVarParser(contextFqId, subjectFqId, aliases, var);

						// Example: "$rub" at offset 0 with subject "A.B.C" gives parser 0–4 and
						// model 0–3, and both offsets then move to 5 and 4.
						int idxStartParser = currentOffsetParserPos + varParser.length() - 1;
						int idxStartModel = currentOffsetMdlPos + var.length() - 1;
						rangeParserMdlPosCouples.add(new RangeParserMdlPosCouple(currentOffsetParserPos, idxStartParser, currentOffsetMdlPos, idxStartModel));
						currentOffsetParserPos = idxStartParser + 1;
						currentOffsetMdlPos = idxStartModel + 1;
						curentDslNotInChar = new StringBuilder();
						curentDslNotInChar.append(c);
					} else {
						//Normal car
						if (curentDslNotInChar == null) {
							curentDslNotInChar = new StringBuilder();
						}
						curentDslNotInChar.append(c);
					}
				}
			}
		}

		// A token still open at the end of the text gets its range here, as if it had been closed.
		if (inVar) {
			String var = currentVar.toString();
			String varParser = getVarParser(contextFqId, subjectFqId, aliases, var);
			rangeParserMdlPosCouples.add(new RangeParserMdlPosCouple(currentOffsetParserPos, currentOffsetParserPos + varParser.length() - 1, currentOffsetMdlPos, currentOffsetMdlPos + var.length() - 1));
		}
		if (curentDslNotInChar != null) {
			updateLastCHarPosition(curentDslNotInChar, currentOffsetParserPos, currentOffsetMdlPos);
		}
    }


	/**
	 * @param contextFqId
	 * @param subjectFqId
	 * @param aliases
	 * @param var
	 * @return
	 */
	private String getVarParser(final String contextFqId, final String subjectFqId, final List<StandardParserConfiguration.AliasForParser> aliases, final String var) {
		String varParser = var;
		if(aliases != null) {
			// No break, so the last alias with a matching key wins. $rub and $root are checked
			// after the aliases and override them.
			for (StandardParserConfiguration.AliasForParser aliasForParser : aliases) {
				if(aliasForParser.getKey().equals(var)) {
					varParser = aliasForParser.getValue();
				}
			}
		}
		
		if(RUB.equals(var)) {
			varParser = subjectFqId;
		}
		else if (ROOT.equals(var)) {
			varParser = contextFqId;
		}
		return varParser;
	}


	/**
	 * @param curentDslNotInChar
	 * @param currentOffsetParserPos
	 * @param currentOffsetMdlPos
	 */
	private void updateLastCHarPosition(final StringBuilder curentDslNotInChar, final int currentOffsetParserPos, final int currentOffsetMdlPos) {
		int idxStartParser = currentOffsetParserPos + curentDslNotInChar.length() - 1;
		int idxStartModel = currentOffsetMdlPos + curentDslNotInChar.length() - 1;
		rangeParserMdlPosCouples.add(new RangeParserMdlPosCouple(currentOffsetParserPos, idxStartParser, currentOffsetMdlPos, idxStartModel));
		// A second range, moved by one, maps the position just past the end of the text, such as
		// an end-of-input position reported by the parser.
		rangeParserMdlPosCouples.add(new RangeParserMdlPosCouple(currentOffsetParserPos + 1,
				currentOffsetParserPos + curentDslNotInChar.length(), currentOffsetMdlPos + 1,
				currentOffsetMdlPos + curentDslNotInChar.length()));
	}
	
	final static class RangeParserMdlPosCouple {
		private int startPosParser;
		private int endPosParser;
		
		private int startPosMdl;
		private int endPosMdl;
		
		/**
		 * @param startPosParser
		 * @param endPosParser
		 * @param startPosMdl
		 * @param endPosMdl
		 */
		RangeParserMdlPosCouple(int startPosParser, int endPosParser, int startPosMdl, int endPosMdl) {
			super();
			this.startPosParser = startPosParser;
			this.endPosParser = endPosParser;
			this.startPosMdl = startPosMdl;
			this.endPosMdl = endPosMdl;
		}
		
		/**
		 * Give the position in model for a parser position of this range
		 * @param parserPos
		 * @return the position in model
		 */
		public int convert(int parserPos) {
			// When the parser side is at least as long, positions past the model length clamp to
			// the last model position. Example: parser 0–4 against model 0–3 gives 4 → 3.
			// Otherwise the position keeps a fixed shift.
			if(endPosParser - startPosParser >= endPosMdl - startPosMdl) { 
				if((parserPos - startPosParser) < (endPosMdl - startPosMdl)) {
					return parserPos - startPosParser + startPosMdl;
				}
				else return endPosMdl;
			} else {
				return parserPos - (startPosParser - startPosMdl); 
			}
		}
		
		/**
		 * If the position is in parser range
		 * @param parserPos
		 * @return
		 */
		public boolean isInParserRange(int parserPos) {
			if(parserPos >= this.startPosParser && parserPos <= this.endPosParser) {
				return true;
			}
			else {
				return false;
			}
		}

		/**
		 * If the position is in model range
		 * @param mdlPos
		 * @return
		 */
		public boolean isInMdlRange(int mdlPos) {
			if(mdlPos >= this.startPosMdl && mdlPos <= this.endPosMdl) {
				return true;
			}
			else {
				return false;
			}
		}

	}
}
