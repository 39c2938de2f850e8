package fr.brisalor.saturne.dsl.parser;

import org.antlr.v4.runtime.misc.NotNull;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link FormulesParser}.
 */
public interface FormulesListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by the {@code atomQuantifiedExpr} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomQuantifiedExpr(@NotNull FormulesParser.AtomQuantifiedExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomQuantifiedExpr} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomQuantifiedExpr(@NotNull FormulesParser.AtomQuantifiedExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomLiteral} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomLiteral(@NotNull FormulesParser.AtomLiteralContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomLiteral} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomLiteral(@NotNull FormulesParser.AtomLiteralContext ctx);

	/**
	 * Enter a parse tree produced by the {@code logicalExpr} labeled
	 * alternative in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLogicalExpr(@NotNull FormulesParser.LogicalExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code logicalExpr} labeled
	 * alternative in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLogicalExpr(@NotNull FormulesParser.LogicalExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomListVal} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomListVal(@NotNull FormulesParser.AtomListValContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomListVal} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomListVal(@NotNull FormulesParser.AtomListValContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#binding}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterBinding(@NotNull FormulesParser.BindingContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#binding}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitBinding(@NotNull FormulesParser.BindingContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomElement} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomElement(@NotNull FormulesParser.AtomElementContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomElement} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomElement(@NotNull FormulesParser.AtomElementContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#varRef}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterVarRef(@NotNull FormulesParser.VarRefContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#varRef}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitVarRef(@NotNull FormulesParser.VarRefContext ctx);

	/**
	 * Enter a parse tree produced by the {@code letExpr} labeled alternative
	 * in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLetExpr(@NotNull FormulesParser.LetExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code letExpr} labeled alternative
	 * in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLetExpr(@NotNull FormulesParser.LetExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#variableDeclElt1}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterVariableDeclElt1(@NotNull FormulesParser.VariableDeclElt1Context ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#variableDeclElt1}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitVariableDeclElt1(@NotNull FormulesParser.VariableDeclElt1Context ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#contextSpec}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterContextSpec(@NotNull FormulesParser.ContextSpecContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#contextSpec}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitContextSpec(@NotNull FormulesParser.ContextSpecContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#fieldRef}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFieldRef(@NotNull FormulesParser.FieldRefContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#fieldRef}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFieldRef(@NotNull FormulesParser.FieldRefContext ctx);

	/**
	 * Enter a parse tree produced by the {@code literalAlphaNum} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralAlphaNum(@NotNull FormulesParser.LiteralAlphaNumContext ctx);

	/**
	 * Exit a parse tree produced by the {@code literalAlphaNum} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralAlphaNum(@NotNull FormulesParser.LiteralAlphaNumContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#element}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterElement(@NotNull FormulesParser.ElementContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#element}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitElement(@NotNull FormulesParser.ElementContext ctx);

	/**
	 * Enter a parse tree produced by the {@code literalDate} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralDate(@NotNull FormulesParser.LiteralDateContext ctx);

	/**
	 * Exit a parse tree produced by the {@code literalDate} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralDate(@NotNull FormulesParser.LiteralDateContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomVarRef} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomVarRef(@NotNull FormulesParser.AtomVarRefContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomVarRef} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomVarRef(@NotNull FormulesParser.AtomVarRefContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomLetExpr} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomLetExpr(@NotNull FormulesParser.AtomLetExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomLetExpr} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomLetExpr(@NotNull FormulesParser.AtomLetExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code AtomCall} labeled alternative
	 * in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomCall(@NotNull FormulesParser.AtomCallContext ctx);

	/**
	 * Exit a parse tree produced by the {@code AtomCall} labeled alternative
	 * in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomCall(@NotNull FormulesParser.AtomCallContext ctx);

	/**
	 * Enter a parse tree produced by the {@code atomParenthesis} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAtomParenthesis(@NotNull FormulesParser.AtomParenthesisContext ctx);

	/**
	 * Exit a parse tree produced by the {@code atomParenthesis} labeled
	 * alternative in {@link FormulesParser#atom}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAtomParenthesis(@NotNull FormulesParser.AtomParenthesisContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#listeValeur}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterListeValeur(@NotNull FormulesParser.ListeValeurContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#listeValeur}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitListeValeur(@NotNull FormulesParser.ListeValeurContext ctx);

	/**
	 * Enter a parse tree produced by the {@code orExpr} labeled alternative
	 * in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterOrExpr(@NotNull FormulesParser.OrExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code orExpr} labeled alternative
	 * in {@link FormulesParser#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitOrExpr(@NotNull FormulesParser.OrExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#quantifiedExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterQuantifiedExpr(@NotNull FormulesParser.QuantifiedExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#quantifiedExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitQuantifiedExpr(@NotNull FormulesParser.QuantifiedExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code comparisonExpr} labeled
	 * alternative in {@link FormulesParser#comparisonExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterComparisonExpr(@NotNull FormulesParser.ComparisonExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code comparisonExpr} labeled
	 * alternative in {@link FormulesParser#comparisonExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitComparisonExpr(@NotNull FormulesParser.ComparisonExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code multExpr} labeled alternative
	 * in {@link FormulesParser#multExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterMultExpr(@NotNull FormulesParser.MultExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code multExpr} labeled alternative
	 * in {@link FormulesParser#multExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitMultExpr(@NotNull FormulesParser.MultExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#entry}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterEntry(@NotNull FormulesParser.EntryContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#entry}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitEntry(@NotNull FormulesParser.EntryContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#variableDeclElt1Elt2}
	 * .
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterVariableDeclElt1Elt2(@NotNull FormulesParser.VariableDeclElt1Elt2Context ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#variableDeclElt1Elt2}
	 * .
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitVariableDeclElt1Elt2(@NotNull FormulesParser.VariableDeclElt1Elt2Context ctx);

	/**
	 * Enter a parse tree produced by the {@code notExpr} labeled alternative
	 * in {@link FormulesParser#notExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNotExpr(@NotNull FormulesParser.NotExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code notExpr} labeled alternative
	 * in {@link FormulesParser#notExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNotExpr(@NotNull FormulesParser.NotExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#formule}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFormule(@NotNull FormulesParser.FormuleContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#formule}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFormule(@NotNull FormulesParser.FormuleContext ctx);

	/**
	 * Enter a parse tree produced by {@link FormulesParser#functionCall}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFunctionCall(@NotNull FormulesParser.FunctionCallContext ctx);

	/**
	 * Exit a parse tree produced by {@link FormulesParser#functionCall}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFunctionCall(@NotNull FormulesParser.FunctionCallContext ctx);

	/**
	 * Enter a parse tree produced by the {@code literalNum} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralNum(@NotNull FormulesParser.LiteralNumContext ctx);

	/**
	 * Exit a parse tree produced by the {@code literalNum} labeled
	 * alternative in {@link FormulesParser#literal}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralNum(@NotNull FormulesParser.LiteralNumContext ctx);

	/**
	 * Enter a parse tree produced by the {@code arithmeticExpr} labeled
	 * alternative in {@link FormulesParser#arithmeticExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterArithmeticExpr(@NotNull FormulesParser.ArithmeticExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code arithmeticExpr} labeled
	 * alternative in {@link FormulesParser#arithmeticExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitArithmeticExpr(@NotNull FormulesParser.ArithmeticExprContext ctx);

	/**
	 * Enter a parse tree produced by the {@code andExpr} labeled alternative
	 * in {@link FormulesParser#andExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAndExpr(@NotNull FormulesParser.AndExprContext ctx);

	/**
	 * Exit a parse tree produced by the {@code andExpr} labeled alternative
	 * in {@link FormulesParser#andExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAndExpr(@NotNull FormulesParser.AndExprContext ctx);
}
