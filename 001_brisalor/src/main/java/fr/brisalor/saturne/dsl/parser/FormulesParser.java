package fr.brisalor.saturne.dsl.parser;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesGenerator;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.ValueList;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

public class FormulesParser extends Parser {
	public static final String[] tokenNames = new String[] {
			"<invalid>", "<EOR>", "<DOWN>", "<UP>", "FIELD", "QUANTIFIER",
			"CONNECTOR", "COMPOP", "ADDOP", "MULTOP", "NUM", "ALPHANUM",
			"DATE", "WS", "DIGIT", "IDSTART", "FIELDPART", "IDPART", "'let'",
			"','", "'inexpr'", "':='", "'satisfies'", "':'", "'or'", "'and'",
			"'not'", "'('", "')'", "'$'", "'{'", "'}'" };

	public static final int T__29 = 29;
	public static final int T__28 = 28;
	public static final int T__27 = 27;
	public static final int T__26 = 26;
	public static final int T__25 = 25;
	public static final int T__24 = 24;
	public static final int T__23 = 23;
	public static final int T__22 = 22;
	public static final int T__21 = 21;
	public static final int CONNECTOR = 6;
	public static final int T__20 = 20;
	public static final int COMPOP = 7;
	public static final int FIELDPART = 16;
	public static final int ADDOP = 8;
	public static final int EOF = -1;
	public static final int ALPHANUM = 11;
	public static final int NUM = 10;
	public static final int T__19 = 19;
	public static final int T__30 = 30;
	public static final int T__31 = 31;
	public static final int WS = 13;
	public static final int T__18 = 18;
	public static final int MULTOP = 9;
	public static final int IDPART = 17;
	public static final int IDSTART = 15;
	public static final int FIELD = 4;
	public static final int DIGIT = 14;
	public static final int QUANTIFIER = 5;
	public static final int DATE = 12;

	public FormulesParser(TokenStream input) {
		this(input, new RecognizerSharedState());
	}

	public FormulesParser(TokenStream input, RecognizerSharedState state) {
		super(input, state);
	}

	public String[] getTokenNames() {
		return FormulesParser.tokenNames;
	}

	public String getGrammarFileName() {
		return "C:\\Users\\Jean Dupont\\gitcnav\\saturne\\plugins\\fr.brisalor.saturne\\src\\fr\\brisalor\\saturne\\dsl\\parser\\Formules.g";
	}

	public String getCompleteMessage(RecognitionException re) {
		String hdr = getErrorHeader(re);
		String msg = getErrorMessage(re, getTokenNames());

		StringBuilder builder = new StringBuilder();
		builder.append(hdr).append(" ");
		builder.append(msg);

		String result = builder.toString();
		return result;
	}

	private FormulesGenerator gen = new FormulesGenerator();

	/**
	 * When the parser capture an error in the definition of a rule,
	 * no-repair is performed and a MismatchedTokenException is thrown
	 */
	protected Object recoverFromMismatchedToken(IntStream input, int ttype,
			BitSet follow) throws RecognitionException {
		throw new MismatchedTokenException(ttype, input);
	}

	/**
	 * The token stream is not repaired in the case of a mismatched set;
	 * the exception is rethrown
	 */
	public Object recoverFromMismatchedSet(IntStream input,
			RecognitionException e, BitSet follow)
			throws RecognitionException {
		throw e;
	}

	/**
	 * In case of Error show the user a formatted error message with
	 * position a context information
	 */
	@Override
	public void displayRecognitionError(String[] tokenNames,
			RecognitionException e) {
		String hdr = getErrorHeader(e);
		String msg = getErrorMessage(e, tokenNames);

		StringBuilder builder = new StringBuilder();
		builder.append("      [ANTLR Syntax Error] ").append(hdr)
				.append(" ");

		builder.append(msg);
		String result = builder.toString();
		emitErrorMessage(result);
	}

	private void checkDate(String date) throws RecognitionException {
		if (date.length() < 9) {
			throw new RecognitionException();
		}

		boolean correct = true;
		// checking day
		String day = date.substring(0, 2);
		// checking mont
		String mont = date.substring(2, 4);
		// checking year
		String year = date.substring(4, 8);

		try {
			int dayI = Integer.parseInt(day);
			if (dayI > 31 || dayI < 0)
				correct = false;
			int monthI = Integer.parseInt(mont);
			if (monthI > 12 || monthI < 0)
				correct = false;
			int yearI = Integer.parseInt(year);
			if (yearI < 0)
				correct = false;
		} catch (Exception e) {
			correct = false;
		}

		if (!correct)
			throw new RecognitionException();

	}

	// $ANTLR start "entry"
	// entry returns [Expression result] : f= formule EOF ;
	public final Expression entry() throws RecognitionException {
		Expression result = null;

		Expression f = null;

		try {
			// f= formule EOF
			{
				pushFollow(FormulesParser.FOLLOW_formule_in_entry63);
				f = formule();
				state._fsp--;

				match(input, FormulesParser.EOF, FormulesParser.FOLLOW_EOF_in_entry65);
				result = f;

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "entry"

	// $ANTLR start "formule"
	// formule returns [Expression result] : exp1= logicalExpr
	// ;
	public final Expression formule() throws RecognitionException {
		Expression result = null;

		FormulesParser.logicalExpr_return exp1 = null;

		result = gen.error("Error on parsing formule expression");

		try {
			// exp1= logicalExpr
			{
				pushFollow(FormulesParser.FOLLOW_logicalExpr_in_formule88);
				exp1 = logicalExpr();
				state._fsp--;

				result = exp1 != null ? exp1.result : null;

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "formule"

	// $ANTLR start "letExpr"
	// letExpr returns [Expression result] : 'let' b0= binding
	// ( ',' b1= binding )* 'inexpr' body= formule ;
	public final Expression letExpr() throws RecognitionException {
		Expression result = null;

		Binding b0 = null;

		Binding b1 = null;

		Expression body = null;

		try {
			// 'let' b0= binding ( ',' b1= binding )* 'inexpr'
			// body= formule
			{
				match(input, 18, FormulesParser.FOLLOW_18_in_letExpr108);
				result = gen.let();
				pushFollow(FormulesParser.FOLLOW_binding_in_letExpr114);
				b0 = binding();
				state._fsp--;

				((Let) result).getBindings().add(b0);
				// ( ',' b1= binding )*
				loop1: do {
					int alt1 = 2;
					int LA1_0 = input.LA(1);

					if (LA1_0 == 19) {
						alt1 = 1;

					}

					switch (alt1) {
						case 1:
				        // ',' b1= binding
				        {
					        match(input, 19, FormulesParser.FOLLOW_19_in_letExpr118);
					        pushFollow(FormulesParser.FOLLOW_binding_in_letExpr121);
					        b1 = binding();
					        state._fsp--;

					        ((Let) result).getBindings().add(b1);

							}
							break;

						default:
							break loop1;
					}
				} while (true);

				match(input, 20, FormulesParser.FOLLOW_20_in_letExpr126);
				pushFollow(FormulesParser.FOLLOW_formule_in_letExpr130);
				body = formule();
				state._fsp--;

				((Let) result).setIn(body);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "letExpr"

	// $ANTLR start "binding"
	// binding returns [Binding result] : FIELD ':=' exp=
	// formule ;
	public final Binding binding() throws RecognitionException {
		Binding result = null;

		Token FIELD1 = null;
		Expression exp = null;

		try {
			// FIELD ':=' exp= formule
			{
				FIELD1 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_binding143);
				match(input, 21, FormulesParser.FOLLOW_21_in_binding145);
				pushFollow(FormulesParser.FOLLOW_formule_in_binding149);
				exp = formule();
				state._fsp--;

				result = gen.binding((FIELD1 != null ? FIELD1.getText() : null),
						exp);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "binding"

	// $ANTLR start "quantifiedExpr"
	// quantifiedExpr returns [Expression result] :
	// q= QUANTIFIER vars= variableDecl 'satisfies' body= formule ;
	public final Expression quantifiedExpr() throws RecognitionException {
		Expression result = null;

		Token q = null;
		List<IteratorVariable> vars = null;

		Expression body = null;

		try {
			// q= QUANTIFIER vars= variableDecl
			// 'satisfies' body= formule
			{
				q = (Token) match(input, FormulesParser.QUANTIFIER, FormulesParser.FOLLOW_QUANTIFIER_in_quantifiedExpr167);
				pushFollow(FormulesParser.FOLLOW_variableDecl_in_quantifiedExpr171);
				vars = variableDecl();
				state._fsp--;

				match(input, 22, FormulesParser.FOLLOW_22_in_quantifiedExpr173);
				pushFollow(FormulesParser.FOLLOW_formule_in_quantifiedExpr177);
				body = formule();
				state._fsp--;

				result = gen.quantified((q != null ? q.getText() : null), body, vars);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "quantifiedExpr"

	// $ANTLR start "variableDecl"
	// variableDecl returns [List<IteratorVariable> vars] :
	// ( element | id1= FIELD ':' elt1= element ( ',' id2= FIELD ':' elt2=
	// element )* );
	public final List<IteratorVariable> variableDecl() throws RecognitionException {
		List<IteratorVariable> vars = null;

		Token id1 = null;
		Token id2 = null;
		FormulesParser.element_return elt1 = null;

		FormulesParser.element_return elt2 = null;

		vars = new ArrayList<IteratorVariable>();
		try {
			int alt3 = 2;
			int LA3_0 = input.LA(1);

			if (LA3_0 == 29) {
				alt3 = 1;

			} else if (LA3_0 == FormulesParser.FIELD) {
				int LA3_2 = input.LA(2);

				if (LA3_2 == 23) {
					alt3 = 2;

				} else if (LA3_2 == 22) {
					alt3 = 1;

				} else {
					NoViableAltException nvae = new NoViableAltException("", 3,
							2, input);

					throw nvae;
				}

			} else {
				NoViableAltException nvae = new NoViableAltException("", 3, 0,
						input);

				throw nvae;
			}

			switch (alt3) {
				case 1:
			      // element
			      {
				        pushFollow(FormulesParser.FOLLOW_element_in_variableDecl198);
				        elt1 = element();
				        state._fsp--;

				        vars.add(gen.iteratorVariable("self",
				        		(FieldRef) (elt1 != null ? elt1.result : null)));

						}
						break;
					case 2:
			      // id1= FIELD ':' elt1= element ( ',' id2=
			      // FIELD ':' elt2= element )*
			      {
				        id1 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_variableDecl207);
				        match(input, 23, FormulesParser.FOLLOW_23_in_variableDecl209);
				        pushFollow(FormulesParser.FOLLOW_element_in_variableDecl213);
				        elt1 = element();
				        state._fsp--;

				        vars.add(gen.iteratorVariable((id1 != null ? id1.getText() : null),
				        		(FieldRef) (elt1 != null ? elt1.result : null)));
				        // ( ',' id2= FIELD ':' elt2= element
				        // )*
				        loop2: do {
					        int alt2 = 2;
					        int LA2_0 = input.LA(1);

					        if (LA2_0 == 19) {
						        alt2 = 1;

					        }

					        switch (alt2) {
						        case 1:
				        // ',' id2= FIELD ':' elt2=
				        // element
				        {
					          match(input, 19, FormulesParser.FOLLOW_19_in_variableDecl219);
					          id2 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_variableDecl223);
					          match(input, 23, FormulesParser.FOLLOW_23_in_variableDecl225);
					          pushFollow(FormulesParser.FOLLOW_element_in_variableDecl229);
					          elt2 = element();
					          state._fsp--;

					          vars.add(gen.iteratorVariable((id2 != null ? id2.getText() : null),
					          		(FieldRef) (elt2 != null ? elt2.result : null)));

							}
							break;

						default:
							break loop2;
					}
				} while (true);

							}
							break;

					}
		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return vars;

	}
	// $ANTLR end "variableDecl"

	public static class logicalExpr_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "logicalExpr"
	// logicalExpr returns [Expression result] : leftOp=
	// orExpr ( CONNECTOR rightOp= logicalExpr )? ;
	public final FormulesParser.logicalExpr_return logicalExpr() throws RecognitionException {
		FormulesParser.logicalExpr_return retval = new FormulesParser.logicalExpr_return();
		retval.start = input.LT(1);

		Token CONNECTOR2 = null;
		FormulesParser.orExpr_return leftOp = null;

		FormulesParser.logicalExpr_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing logical expression on column : " + position);

		try {
			// leftOp= orExpr ( CONNECTOR rightOp=
			// logicalExpr )?
			{
				pushFollow(FormulesParser.FOLLOW_orExpr_in_logicalExpr259);
				leftOp = orExpr();
				state._fsp--;

				retval.result = leftOp != null ? leftOp.result : null;
				// ( CONNECTOR rightOp= logicalExpr )?
				int alt4 = 2;
				int LA4_0 = input.LA(1);

				if (LA4_0 == FormulesParser.CONNECTOR) {
					alt4 = 1;

				}
				switch (alt4) {
					case 1:
				      // CONNECTOR rightOp= logicalExpr
				      {
					        CONNECTOR2 = (Token) match(input, FormulesParser.CONNECTOR, FormulesParser.FOLLOW_CONNECTOR_in_logicalExpr264);
					        pushFollow(FormulesParser.FOLLOW_logicalExpr_in_logicalExpr268);
					        rightOp = logicalExpr();
					        state._fsp--;

					        if ("=>".equals((CONNECTOR2 != null ? CONNECTOR2.getText() : null)))
	        	        		retval.result = gen.imply((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        	        	else
	        	        		retval.result = gen.equiv((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));

							}
							break;

					}
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "logicalExpr"

	public static class orExpr_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "orExpr"
	// orExpr returns [Expression result] : leftOp= andExpr (
	// 'or' rightOp= orExpr )? ;
	public final FormulesParser.orExpr_return orExpr() throws RecognitionException {
		FormulesParser.orExpr_return retval = new FormulesParser.orExpr_return();
		retval.start = input.LT(1);

		FormulesParser.andExpr_return leftOp = null;

		FormulesParser.orExpr_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing or expression on column : " + position);

		try {
			// leftOp= andExpr ( 'or' rightOp= orExpr )?
			{
				pushFollow(FormulesParser.FOLLOW_andExpr_in_orExpr291);
				leftOp = andExpr();
				state._fsp--;

				retval.result = leftOp != null ? leftOp.result : null;
				// ( 'or' rightOp= orExpr )?
				int alt5 = 2;
				int LA5_0 = input.LA(1);

				if (LA5_0 == 24) {
					alt5 = 1;

				}
				switch (alt5) {
					case 1:
				      // 'or' rightOp= orExpr
				      {
					        match(input, 24, FormulesParser.FOLLOW_24_in_orExpr296);
					        pushFollow(FormulesParser.FOLLOW_orExpr_in_orExpr300);
					        rightOp = orExpr();
					        state._fsp--;

					        retval.result = gen.or(gen.expressions((leftOp != null ? leftOp.result : null),
					        		(rightOp != null ? rightOp.result : null)));

							}
							break;

					}
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "orExpr"

	public static class andExpr_return extends ParserRuleReturnScope {
		public  Expression result;
	};

	// $ANTLR start "andExpr"
	// andExpr returns [Expression result] : leftOp= notExpr
	// ( 'and' rightOp= andExpr )? ;
	public final FormulesParser.andExpr_return andExpr() throws RecognitionException {
		FormulesParser.andExpr_return retval = new FormulesParser.andExpr_return();
		retval.start = input.LT(1);

		Expression leftOp = null;

		FormulesParser.andExpr_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing and expression on column : " + position);

		try {
			// leftOp= notExpr ( 'and' rightOp= andExpr )?
			{
				pushFollow(FormulesParser.FOLLOW_notExpr_in_andExpr325);
				leftOp = notExpr();
				state._fsp--;

				retval.result = leftOp;
				// ( 'and' rightOp= andExpr )?
				int alt6 = 2;
				int LA6_0 = input.LA(1);

				if (LA6_0 == 25) {
					alt6 = 1;

				}
				switch (alt6) {
					case 1:
				      // 'and' rightOp= andExpr
				      {
					        match(input, 25, FormulesParser.FOLLOW_25_in_andExpr330);
					        pushFollow(FormulesParser.FOLLOW_andExpr_in_andExpr334);
					        rightOp = andExpr();
					        state._fsp--;

					        retval.result = gen.and(gen.expressions((leftOp),
					        		(rightOp != null ? rightOp.result : null)));

							}
							break;

					}
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "andExpr"

	// $ANTLR start "notExpr"
	// notExpr returns [Expression result] : ( 'not' )?
	// comparisonExpr ;
	public final Expression notExpr() throws RecognitionException {
		Expression result = null;

		FormulesParser.comparisonExpr_return operand = null;

        result = gen.error("Error on parsing no expression on column");

		try {
			// ( 'not' )? comparisonExpr
			{
				// ( 'not' )?
				int alt7 = 2;
				int LA7_0 = input.LA(1);

				if (LA7_0 == 26) {
					alt7 = 1;

				}
				switch (alt7) {
		        case 1:
		            // 'not'
		            {
			              match(input, 26, FormulesParser.FOLLOW_26_in_notExpr356);
			              result = gen.not(null);

						}
						break;

					}

				pushFollow(FormulesParser.FOLLOW_comparisonExpr_in_notExpr364);
				operand = comparisonExpr();
				state._fsp--;

				if(result != null && result instanceof Not)
    			  ((Not)result).setOperand((operand != null ? operand.result : null));
    			  else result = (operand != null ? operand.result : null);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "notExpr"

	public static class comparisonExpr_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "comparisonExpr"
	// comparisonExpr returns [Expression result] : leftOp=
	// arithmeticExpr (COMPOP rightOp= arithmeticExpr )? ;
	public final FormulesParser.comparisonExpr_return comparisonExpr() throws RecognitionException {
		FormulesParser.comparisonExpr_return retval = new FormulesParser.comparisonExpr_return();
		retval.start = input.LT(1);

		Token COMPOP3 = null;
		FormulesParser.arithmeticExpr_return leftOp = null;

		FormulesParser.arithmeticExpr_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing compare expression on column : " + position);

		try {
			// leftOp= arithmeticExpr (COMPOP rightOp=
			// arithmeticExpr )?
			{
				pushFollow(FormulesParser.FOLLOW_arithmeticExpr_in_comparisonExpr385);
				leftOp = arithmeticExpr();
				state._fsp--;

				retval.result = leftOp != null ? leftOp.result : null;
				// (COMPOP rightOp= arithmeticExpr )?
				int alt8 = 2;
				int LA8_0 = input.LA(1);

				if (LA8_0 == FormulesParser.COMPOP) {
					alt8 = 1;

				}
				switch (alt8) {
					case 1:
				        // COMPOP rightOp= arithmeticExpr
				        {
					          COMPOP3 = (Token) match(input, FormulesParser.COMPOP, FormulesParser.FOLLOW_COMPOP_in_comparisonExpr390);
					          pushFollow(FormulesParser.FOLLOW_arithmeticExpr_in_comparisonExpr394);
					          rightOp = arithmeticExpr();
					          state._fsp--;

					          if ("<".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        				retval.result = gen.lower((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if (">".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        					retval.result = gen.greater((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if ("<=".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        					retval.result = gen.lowerEqual((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if (">=".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        					retval.result = gen.greaterEqual((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if ("=".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        					retval.result = gen.equals((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if ("!=".equals((COMPOP3 != null ? COMPOP3.getText() : null)))
	        					retval.result = gen.diff((leftOp != null ? leftOp.result : null), (rightOp != null ? rightOp.result : null));
	        				else if ("in".equals((COMPOP3 != null ? COMPOP3.getText() : null))) {
	        					if ((rightOp != null ? rightOp.result : null) instanceof ValueList)
	        						retval.result = gen.in((leftOp != null ? leftOp.result : null),
	        								(ValueList) (rightOp != null ? rightOp.result : null));
	        					else
	        						retval.result = gen.error("[Error] Parser: right operand of 'in' operator must be a value list. " + (rightOp != null ? rightOp.result : null).getClass().getName() + " found instead.");
	        				}

							}
							break;

					}
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "comparisonExpr"

	public static class arithmeticExpr_return extends
			ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "arithmeticExpr"
	// arithmeticExpr returns [Expression result] : leftOp=
	// multExpr ( ADDOP rightOp= multExpr )* ;
	public final FormulesParser.arithmeticExpr_return arithmeticExpr() throws RecognitionException {
		FormulesParser.arithmeticExpr_return retval = new FormulesParser.arithmeticExpr_return();
		retval.start = input.LT(1);

		Token ADDOP4 = null;
		FormulesParser.multExpr_return leftOp = null;

		FormulesParser.multExpr_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing arithmetic expression on column : " + position);

		try {
			// leftOp= multExpr ( ADDOP rightOp=
			// multExpr )*
			{
				pushFollow(FormulesParser.FOLLOW_multExpr_in_arithmeticExpr418);
				leftOp = multExpr();
				state._fsp--;

				retval.result = leftOp != null ? leftOp.result : null;
				// ( ADDOP rightOp= multExpr )*, each operation taking the result so far as its left operand
				loop9: do {
				int alt9 = 2;
				int LA9_0 = input.LA(1);

				if (LA9_0 == FormulesParser.ADDOP) {
					alt9 = 1;

				}
				switch (alt9) {
					case 1:
				      // ADDOP rightOp= multExpr
				      {
					        ADDOP4 = (Token) match(input, FormulesParser.ADDOP, FormulesParser.FOLLOW_ADDOP_in_arithmeticExpr422);
					        pushFollow(FormulesParser.FOLLOW_arithmeticExpr_in_arithmeticExpr426);
					        rightOp = multExpr();
					        state._fsp--;
					        Expression left = retval.result;

					        if ("+".equals((ADDOP4 != null ? ADDOP4.getText() : null)))
	        	        		{
	        	        			retval.result = gen.add(gen.expressions());

	        	        			((Nary) retval.result).getOperands().add(left);
	        	    				((Nary) retval.result).getOperands().add((rightOp != null ? rightOp.result : null));
	        	        		}
	        	        		else {
	        	        			retval.result = gen.sub(gen.expressions());

	        	        			((Nary) retval.result).getOperands().add(left);
	        	    				((Nary) retval.result).getOperands().add((rightOp != null ? rightOp.result : null));
	        	        		}

							}
							break;

					default:
						break loop9;
					}
				} while (true);
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "arithmeticExpr"

	public static class multExpr_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "multExpr"
	// multExpr returns [Expression result] : leftOp= atom (
	// MULTOP rightOp= atom )* ;
	public final FormulesParser.multExpr_return multExpr() throws RecognitionException {
		FormulesParser.multExpr_return retval = new FormulesParser.multExpr_return();
		retval.start = input.LT(1);

		Token MULTOP5 = null;
		FormulesParser.atom_return leftOp = null;

		FormulesParser.atom_return rightOp = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing mult expression on column : " + position);

		try {
			// leftOp= atom ( MULTOP rightOp= atom )*
			{
				pushFollow(FormulesParser.FOLLOW_atom_in_multExpr449);
				leftOp = atom();
				state._fsp--;

				retval.result = leftOp != null ? leftOp.result : null;
				// ( MULTOP rightOp= atom )*, each operation taking the result so far as its left operand
				loop10: do {
				int alt10 = 2;
				int LA10_0 = input.LA(1);

				if (LA10_0 == FormulesParser.MULTOP) {
					alt10 = 1;

				}
				switch (alt10) {
					case 1:
				      // MULTOP rightOp= atom
				      {
					        MULTOP5 = (Token) match(input, FormulesParser.MULTOP, FormulesParser.FOLLOW_MULTOP_in_multExpr453);
					        pushFollow(FormulesParser.FOLLOW_multExpr_in_multExpr457);
					        rightOp = atom();
					        state._fsp--;
					        Expression left = retval.result;

					        if ("*".equals((MULTOP5 != null ? MULTOP5.getText() : null)))
	                      		{
	                      			retval.result = gen.mult(gen.expressions());

	                      			((Nary) retval.result).getOperands().add(left);
	                  				((Nary) retval.result).getOperands().add((rightOp != null ? rightOp.result : null));
	                      		}
	                      		else {
	                      			retval.result = gen.div(gen.expressions());

	                      			((Nary) retval.result).getOperands().add(left);
	                  				((Nary) retval.result).getOperands().add((rightOp != null ? rightOp.result : null));
	                      		}

							}
							break;

					default:
						break loop10;
					}
				} while (true);
				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "multExpr"

	public static class atom_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "atom"
	// atom returns [Expression result] : (val= literal | elt=
	// element | call= functionCall | '(' exp= formule ')' | listVal=
	// listeValeur | ref= varRef | exp2= letExpr | exp3= quantifiedExpr );
	public final FormulesParser.atom_return atom() throws RecognitionException {
		FormulesParser.atom_return retval = new FormulesParser.atom_return();
		retval.start = input.LT(1);

		Literal val = null;
		FormulesParser.element_return elt = null;

		Expression call = null;

		Expression exp = null;

		ValueList listVal = null;

		Expression ref = null;

		Expression exp2 = null;

		Expression exp3 = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing atom expression on column : " + position);

		try {
			int alt11 = 8;
			alt11 = dfa11.predict(input);
			switch (alt11) {
				case 1:
			      // val= literal
			      {
				        pushFollow(FormulesParser.FOLLOW_literal_in_atom480);
				        val = literal();
				        state._fsp--;

				        retval.result = val;

						}
						break;
					case 2:
			      // elt= element
			      {
				        pushFollow(FormulesParser.FOLLOW_element_in_atom490);
				        elt = element();
				        state._fsp--;

				        retval.result = (elt != null ? elt.result : null);

						}
						break;
					case 3:
			      // call= functionCall
			      {
				        pushFollow(FormulesParser.FOLLOW_functionCall_in_atom499);
				        call = functionCall();
				        state._fsp--;

				        retval.result = call;

						}
						break;
					case 4:
			        // '(' exp= formule ')'
			        {
				          match(input, 27, FormulesParser.FOLLOW_27_in_atom505);
				          pushFollow(FormulesParser.FOLLOW_formule_in_atom509);
				          exp = formule();
				          state._fsp--;

				          match(input, 28, FormulesParser.FOLLOW_28_in_atom511);
				          retval.result = exp;

							}
							break;
						case 5:
			      // listVal= listeValeur
			      {
				        pushFollow(FormulesParser.FOLLOW_listeValeur_in_atom519);
				        listVal = listeValeur();
				        state._fsp--;

				        retval.result = listVal;

						}
						break;
					case 6:
			      // ref= varRef
			      {
				        pushFollow(FormulesParser.FOLLOW_varRef_in_atom529);
				        ref = varRef();
				        state._fsp--;

				        retval.result = ref;

						}
						break;
					case 7:
			      // exp2= letExpr
			      {
				        pushFollow(FormulesParser.FOLLOW_letExpr_in_atom538);
				        exp2 = letExpr();
				        state._fsp--;

				        retval.result = exp2;

						}
						break;
					case 8:
			      // exp3= quantifiedExpr
			      {
				        pushFollow(FormulesParser.FOLLOW_quantifiedExpr_in_atom554);
				        exp3 = quantifiedExpr();
				        state._fsp--;

				        retval.result = exp3;

						}
						break;

					}
				retval.stop = input.LT(-1);

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "atom"

	// $ANTLR start "functionCall"
	// functionCall returns [Expression result] : name= FIELD
	// '(' ( formule ( ',' arg2= formule )* )? ')' ;
	public final Expression functionCall() throws RecognitionException {
		Expression result = null;

		Token name = null;
		Expression arg1 = null;

		Expression arg2 = null;

		result = gen.error("Error on parsing functionCall expression.");
		List<Expression> argsList = new ArrayList<Expression>();
		String functionName = null;

		try {
			// name= FIELD '(' ( formule ( ',' arg2= formule
			// )* )? ')'
			{
				name = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_functionCall582);
				functionName = (name != null ? name.getText() : null);
				match(input, 27, FormulesParser.FOLLOW_27_in_functionCall586);
				// ( formule ( ',' arg2= formule )* )?
				int alt13 = 2;
				int LA13_0 = input.LA(1);

				if ((LA13_0 >= FormulesParser.FIELD && LA13_0 <= FormulesParser.QUANTIFIER)
						|| (LA13_0 >= FormulesParser.NUM && LA13_0 <= FormulesParser.DATE)
						|| LA13_0 == 18 || (LA13_0 >= 26 && LA13_0 <= 27)
						|| (LA13_0 >= 29 && LA13_0 <= 30)) {
					alt13 = 1;

				}
				switch (alt13) {
					case 1:
				      // formule ( ',' arg2= formule )*
				      {
					        pushFollow(FormulesParser.FOLLOW_formule_in_functionCall590);
					        arg1 = formule();
					        state._fsp--;

					        argsList.add(arg1);
					        // ( ',' arg2= formule )*
					        loop12: do {
						        int alt12 = 2;
						        int LA12_0 = input.LA(1);

						        if (LA12_0 == 19) {
							        alt12 = 1;

						        }

						        switch (alt12) {
							        case 1:
				        // ',' arg2= formule
				        {
					          match(input, 19, FormulesParser.FOLLOW_19_in_functionCall593);
					          pushFollow(FormulesParser.FOLLOW_formule_in_functionCall596);
					          arg2 = formule();
					          state._fsp--;

					          argsList.add(arg2);

							}
							break;

						default:
							break loop12;
					}
				} while (true);

							}
							break;

					}

				match(input, 28, FormulesParser.FOLLOW_28_in_functionCall604);
				result = gen.functionCall(functionName);
				((Call) result).getArguments().addAll(argsList);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "functionCall"

	// $ANTLR start "varRef"
	// varRef returns [Expression result] : '$' FIELD ;
	public final Expression varRef() throws RecognitionException {
		Expression result = null;

		Token FIELD6 = null;

		try {
			// '$' FIELD
			{
				match(input, 29, FormulesParser.FOLLOW_29_in_varRef653);
				FIELD6 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_varRef654);
				result = gen.varRef((FIELD6 != null ? FIELD6.getText() : null));

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "varRef"

	// $ANTLR start "contextSpec"
	// contextSpec returns [String result] : '$' FIELD ':' ;
	public final String contextSpec() throws RecognitionException {
		String result = null;

		Token FIELD7 = null;

		try {
			// '$' FIELD ':'
			{
				match(input, 29, FormulesParser.FOLLOW_29_in_contextSpec668);
				FIELD7 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_contextSpec669);
				match(input, 23, FormulesParser.FOLLOW_23_in_contextSpec671);
				result = (FIELD7 != null ? FIELD7.getText() : null);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "contextSpec"

	public static class element_return extends ParserRuleReturnScope {
		public Expression result;
	};

	// $ANTLR start "element"
	// element returns [Expression result] : ( ctxt= contextSpec
	// )? rub= fieldRef ;
	public final FormulesParser.element_return element() throws RecognitionException {
		FormulesParser.element_return retval = new FormulesParser.element_return();
		retval.start = input.LT(1);

		String ctxt = null;
		FieldRef rub = null;

        int position = retval.start.getCharPositionInLine();
        retval.result = gen.error("Error on parsing element expression on column : " + position);
		
        String var = "root";

		try {
			// ( ctxt= contextSpec )? rub= fieldRef
			{
				// ( ctxt= contextSpec )?
				int alt14 = 2;
				int LA14_0 = input.LA(1);

				if (LA14_0 == 29) {
					alt14 = 1;

				}
				switch (alt14) {
		        case 1:
		            // ctxt= contextSpec
		            {
			              pushFollow(FormulesParser.FOLLOW_contextSpec_in_element692);
			              ctxt = contextSpec();
			              state._fsp--;

			              var = ctxt;

						}
						break;

					}

				pushFollow(FormulesParser.FOLLOW_fieldRef_in_element700);
				rub = fieldRef();
				state._fsp--;

				retval.result = (rub);
				((FieldRef) retval.result).setContextVariable(var);

				retval.stop = input.LT(-1);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return retval;
	}
	// $ANTLR end "element"

	// $ANTLR start "fieldRef"
	// fieldRef returns [FieldRef result] : FIELD ;
	public final FieldRef fieldRef() throws RecognitionException {
		FieldRef result = null;

		Token FIELD8 = null;

		try {
			// FIELD
			{
				FIELD8 = (Token) match(input, FormulesParser.FIELD, FormulesParser.FOLLOW_FIELD_in_fieldRef713);
				result = gen.buildFieldRef((FIELD8 != null ? FIELD8.getText() : null));

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "fieldRef"

	// $ANTLR start "listeValeur"
	// listeValeur returns [ValueList result] : '{' lit1=
	// literal ( ',' lit2= literal )* '}' ;
	public final ValueList listeValeur() throws RecognitionException {
		ValueList result = null;

		Literal lit1 = null;

		Literal lit2 = null;

		List<Literal> valueList = new ArrayList<Literal>();

		try {
			// '{' lit1= literal ( ',' lit2= literal )* '}'
			{
				match(input, 30, FormulesParser.FOLLOW_30_in_listeValeur735);
				pushFollow(FormulesParser.FOLLOW_literal_in_listeValeur739);
				lit1 = literal();
				state._fsp--;

				valueList.add(lit1);
				// ( ',' lit2= literal )*
				loop15: do {
					int alt15 = 2;
					int LA15_0 = input.LA(1);

					if (LA15_0 == 19) {
						alt15 = 1;

					}

					switch (alt15) {
						case 1:
				      // ',' lit2= literal
				      {
					        match(input, 19, FormulesParser.FOLLOW_19_in_listeValeur743);
					        pushFollow(FormulesParser.FOLLOW_literal_in_listeValeur746);
					        lit2 = literal();
					        state._fsp--;

					        valueList.add(lit2);

							}
							break;

						default:
							break loop15;
					}
				} while (true);

				match(input, 31, FormulesParser.FOLLOW_31_in_listeValeur752);

				result = gen.valueList();
				result.getValues().addAll(valueList);

			}

		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "listeValeur"

	// $ANTLR start "literal"
	// literal returns [Literal result] : ( NUM | ALPHANUM |
	// DATE );
	public final Literal literal() throws RecognitionException {
		Literal result = null;

		Token NUM9 = null;
		Token ALPHANUM10 = null;
		Token DATE11 = null;

		try {
			int alt16 = 3;
			switch (input.LA(1)) {
				case FormulesParser.NUM: {
					alt16 = 1;
				}
					break;
				case FormulesParser.ALPHANUM: {
					alt16 = 2;
				}
					break;
				case FormulesParser.DATE: {
					alt16 = 3;
				}
					break;
				default:
					NoViableAltException nvae = new NoViableAltException("", 16,
							0, input);

					throw nvae;
			}

			switch (alt16) {
				case 1:
			      // NUM
			      {
				        NUM9 = (Token) match(input, FormulesParser.NUM, FormulesParser.FOLLOW_NUM_in_literal769);
				        result = (gen.num((NUM9 != null ? NUM9.getText() : null)));

						}
						break;
					case 2:
			      // ALPHANUM, with its enclosing quotes stripped
			      {
				        ALPHANUM10 = (Token) match(input, FormulesParser.ALPHANUM, FormulesParser.FOLLOW_ALPHANUM_in_literal777);
				        result = gen.alphaNum((ALPHANUM10 != null ? ALPHANUM10
								.getText() : null).substring(1,
								(ALPHANUM10 != null ? ALPHANUM10.getText() : null).length() - 1));

						}
						break;
					case 3:
			      // DATE
			      {
				        DATE11 = (Token) match(input, FormulesParser.DATE, FormulesParser.FOLLOW_DATE_in_literal785);
				        result = (gen.date((DATE11 != null ? DATE11.getText() : null)));

				        checkDate((DATE11 != null ? DATE11.getText() : null));

						}
						break;

					}
		} catch (RecognitionException e) {
			reportError(e);
			throw e;
		}
		return result;
	}
	// $ANTLR end "literal"

	protected DFA11 dfa11 = new DFA11(this);
	static final String DFA11_eotS = "\f\uffff";
	static final String DFA11_eofS = "\u0003\uffff\u0001\n\u0004\uffff\u0001\u000b\u0003\uffff";
	static final String DFA11_minS = "\u0001\u0004\u0001\uffff\u0001\u0004\u0001\u0006\u0004\uffff\u0001\u0006\u0003\uffff";
	static final String DFA11_maxS = "\u0001\u001e\u0001\uffff\u0001\u0004\u0001\u001c\u0004\uffff\u0001\u001c\u0003\uffff";
	static final String DFA11_acceptS = "\u0001\uffff\u0001\u0001\u0002\uffff\u0001\u0004\u0001\u0005\u0001\u0007\u0001\b\u0001\uffff\u0001\u0003\u0001\u0002\u0001\u0006";
	static final String DFA11_specialS = "\f\uffff}>";
	static final String[] DFA11_transitionS = {
			"\u0001\u0003\u0001\u0007\u0004\uffff\u0003\u0001\u0005\uffff\u0001\u0006\b\uffff\u0001\u0004\u0001\uffff\u0001\u0002\u0001\u0005",
			"", "\u0001\b", "\u0004\n\t\uffff\u0002\n\u0003\uffff\u0002\n\u0001\uffff\u0001\t\u0001\n", "",
			"", "", "", "\u0004\u000b\t\uffff\u0002\u000b\u0002\uffff\u0001\n\u0002\u000b\u0002\uffff\u0001\u000b", "", "", "" };

	static final short[] DFA11_eot = DFA.unpackEncodedString(FormulesParser.DFA11_eotS);
	static final short[] DFA11_eof = DFA.unpackEncodedString(FormulesParser.DFA11_eofS);
	static final char[] DFA11_min = DFA.unpackEncodedStringToUnsignedChars(DFA11_minS);
	static final char[] DFA11_max = DFA.unpackEncodedStringToUnsignedChars(DFA11_maxS);
	static final short[] DFA11_accept = DFA.unpackEncodedString(FormulesParser.DFA11_acceptS);
	static final short[] DFA11_special = DFA.unpackEncodedString(FormulesParser.DFA11_specialS);
	static final short[][] DFA11_transition;

	static {
		final int numStates = FormulesParser.DFA11_transitionS.length;
		DFA11_transition = new short[numStates][];
		for (int i = 0; i < numStates; i++) {
			DFA11_transition[i] = DFA.unpackEncodedString(FormulesParser.DFA11_transitionS[i]);
		}
	}

	class DFA11 extends DFA {

		public DFA11(BaseRecognizer recognizer) {
			this.recognizer = recognizer;
			this.decisionNumber = 11;
			this.eot = FormulesParser.DFA11_eot;
			this.eof = FormulesParser.DFA11_eof;
			this.min = FormulesParser.DFA11_min;
			this.max = FormulesParser.DFA11_max;
			this.accept = FormulesParser.DFA11_accept;
			this.special = FormulesParser.DFA11_special;
			this.transition = FormulesParser.DFA11_transition;
		}

		@Override
		public String getDescription() {
			return "243:1: atom returns [Expression result] : (val= literal | elt= element | call= functionCall | '(' exp= formule ')' | listVal= listeValeur | ref= varRef | exp2= letExpr | exp3= quantifiedExpr );";
		}
	}

	public static final BitSet FOLLOW_formule_in_entry63 = new BitSet(
			new long[] { 0x0000000000000000L });
	public static final BitSet FOLLOW_EOF_in_entry65 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_logicalExpr_in_formule88 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_18_in_letExpr108 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_binding_in_letExpr114 = new BitSet(
			new long[] { 0x0000000000180000L });
	public static final BitSet FOLLOW_19_in_letExpr118 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_binding_in_letExpr121 = new BitSet(
			new long[] { 0x0000000000180000L });
	public static final BitSet FOLLOW_20_in_letExpr126 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_formule_in_letExpr130 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FIELD_in_binding143 = new BitSet(
			new long[] { 0x0000000000200000L });
	public static final BitSet FOLLOW_21_in_binding145 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_formule_in_binding149 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_QUANTIFIER_in_quantifiedExpr167 = new BitSet(
			new long[] { 0x0000000020000010L });
	public static final BitSet FOLLOW_variableDecl_in_quantifiedExpr171 = new BitSet(
			new long[] { 0x0000000000400000L });
	public static final BitSet FOLLOW_22_in_quantifiedExpr173 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_formule_in_quantifiedExpr177 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_element_in_variableDecl198 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FIELD_in_variableDecl207 = new BitSet(
			new long[] { 0x0000000000800000L });
	public static final BitSet FOLLOW_23_in_variableDecl209 = new BitSet(
			new long[] { 0x0000000020000010L });
	public static final BitSet FOLLOW_element_in_variableDecl213 = new BitSet(
			new long[] { 0x0000000000080002L });
	public static final BitSet FOLLOW_19_in_variableDecl219 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_FIELD_in_variableDecl223 = new BitSet(
			new long[] { 0x0000000000800000L });
	public static final BitSet FOLLOW_23_in_variableDecl225 = new BitSet(
			new long[] { 0x0000000020000010L });
	public static final BitSet FOLLOW_element_in_variableDecl229 = new BitSet(
			new long[] { 0x0000000000080002L });
	public static final BitSet FOLLOW_orExpr_in_logicalExpr259 = new BitSet(
			new long[] { 0x0000000000000042L });
	public static final BitSet FOLLOW_CONNECTOR_in_logicalExpr264 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_logicalExpr_in_logicalExpr268 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_andExpr_in_orExpr291 = new BitSet(
			new long[] { 0x0000000001000002L });
	public static final BitSet FOLLOW_24_in_orExpr296 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_orExpr_in_orExpr300 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_notExpr_in_andExpr325 = new BitSet(
			new long[] { 0x0000000002000002L });
	public static final BitSet FOLLOW_25_in_andExpr330 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_andExpr_in_andExpr334 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_26_in_notExpr356 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_comparisonExpr_in_notExpr364 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_arithmeticExpr_in_comparisonExpr385 = new BitSet(
			new long[] { 0x0000000000000082L });
	public static final BitSet FOLLOW_COMPOP_in_comparisonExpr390 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_arithmeticExpr_in_comparisonExpr394 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_multExpr_in_arithmeticExpr418 = new BitSet(
			new long[] { 0x0000000000000102L });
	public static final BitSet FOLLOW_ADDOP_in_arithmeticExpr422 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_arithmeticExpr_in_arithmeticExpr426 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_atom_in_multExpr449 = new BitSet(
			new long[] { 0x0000000000000202L });
	public static final BitSet FOLLOW_MULTOP_in_multExpr453 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_multExpr_in_multExpr457 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_literal_in_atom480 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_element_in_atom490 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_functionCall_in_atom499 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_27_in_atom505 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_formule_in_atom509 = new BitSet(
			new long[] { 0x0000000010000000L });
	public static final BitSet FOLLOW_28_in_atom511 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_listeValeur_in_atom519 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_varRef_in_atom529 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_letExpr_in_atom538 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_quantifiedExpr_in_atom554 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FIELD_in_functionCall582 = new BitSet(
			new long[] { 0x0000000008000000L });
	public static final BitSet FOLLOW_27_in_functionCall586 = new BitSet(
			new long[] { 0x000000007C041C30L });
	public static final BitSet FOLLOW_formule_in_functionCall590 = new BitSet(
			new long[] { 0x0000000010080000L });
	public static final BitSet FOLLOW_19_in_functionCall593 = new BitSet(
			new long[] { 0x000000006C041C30L });
	public static final BitSet FOLLOW_formule_in_functionCall596 = new BitSet(
			new long[] { 0x0000000010080000L });
	public static final BitSet FOLLOW_28_in_functionCall604 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_29_in_varRef653 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_FIELD_in_varRef654 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_29_in_contextSpec668 = new BitSet(
			new long[] { 0x0000000000000010L });
	public static final BitSet FOLLOW_FIELD_in_contextSpec669 = new BitSet(
			new long[] { 0x0000000000800000L });
	public static final BitSet FOLLOW_23_in_contextSpec671 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_contextSpec_in_element692 = new BitSet(
			new long[] { 0x0000000020000010L });
	public static final BitSet FOLLOW_fieldRef_in_element700 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FIELD_in_fieldRef713 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_30_in_listeValeur735 = new BitSet(
			new long[] { 0x0000000000001C00L });
	public static final BitSet FOLLOW_literal_in_listeValeur739 = new BitSet(
			new long[] { 0x0000000080080000L });
	public static final BitSet FOLLOW_19_in_listeValeur743 = new BitSet(
			new long[] { 0x0000000000001C00L });
	public static final BitSet FOLLOW_literal_in_listeValeur746 = new BitSet(
			new long[] { 0x0000000080080000L });
	public static final BitSet FOLLOW_31_in_listeValeur752 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_NUM_in_literal769 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_ALPHANUM_in_literal777 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_DATE_in_literal785 = new BitSet(
			new long[] { 0x0000000000000002L });

}
