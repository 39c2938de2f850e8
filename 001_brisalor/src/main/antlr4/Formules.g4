/*
 * Formula language of the standard's rules. The parser only recognises the text: ASTFormulesListener
 * builds the formules model from the contexts, so rule and alternative names follow FormulesListener.
 * Precedence, loosest first: => <=>, or, and, not, comparison (incl. in), + -, * /, atom.
 */
grammar Formules;

// kept at the root of src/main/antlr4 so that the generated FormulesParser.java does not share the relative
// path of the ANTLR 3 dsl/parser/FormulesParser.java, which the compiler's excludes leave out
@header { package fr.brisalor.saturne.dsl.parser; }

// no listener is generated: this super class calls FormulesListener for each context
options { contextSuperClass = FormulesRuleContext; }

entry : formule EOF ;

formule : logicalExpr ;

letExpr : 'let' binding (',' binding)* 'inexpr' formule ;

binding : FIELD ':=' formule ;

quantifiedExpr : QUANTIFIER variableDecl 'satisfies' formule ;

variableDecl
	: element                                      # VariableDeclElt1
	| FIELD ':' element (',' FIELD ':' element)*   # VariableDeclElt1Elt2
	;

logicalExpr : orExpr (CONNECTOR logicalExpr)? ;

orExpr : andExpr ('or' orExpr)? ;

andExpr : notExpr ('and' andExpr)? ;

notExpr : NOT? comparisonExpr ;

comparisonExpr : arithmeticExpr (COMPOP arithmeticExpr)? ;

// left recursive, so that a - b - c and a / b / c group from the left
arithmeticExpr : arithmeticExpr ADDOP multExpr | multExpr ;

multExpr : multExpr MULTOP atom | atom ;

atom
	: literal            # AtomLiteral
	| element            # AtomElement
	| functionCall       # AtomCall
	| '(' formule ')'    # AtomParenthesis
	| listeValeur        # AtomListVal
	| varRef             # AtomVarRef
	| letExpr            # AtomLetExpr
	| quantifiedExpr     # AtomQuantifiedExpr
	;

functionCall : FIELD '(' (formule (',' formule)*)? ')' ;

varRef : '$' FIELD ;

contextSpec : '$' FIELD ':' ;

element : contextSpec? fieldRef ;

fieldRef : FIELD ;

listeValeur : '{' literal (',' literal)* '}' ;

literal
	: NUM        # LiteralNum
	| ALPHANUM   # LiteralAlphaNum
	| DATE       # LiteralDate
	;

// The keywords (the literals above and the rules below) come before FIELD, so on a match of the
// same length they win: "in" is COMPOP, "inexpr" the keyword, "index" a FIELD.
NOT : 'not' ;

QUANTIFIER : 'every' | 'some' | 'none' | 'none_or_every' ;

CONNECTOR : '=>' | '<=>' ;

COMPOP : '<=' | '>=' | '!=' | '<' | '>' | '=' | 'in' ;

ADDOP : '+' | '-' ;

MULTOP : '*' | '/' ;

// ddMMyyyy followed by D, e.g. 01012001D
DATE : DIGIT DIGIT DIGIT DIGIT DIGIT DIGIT DIGIT DIGIT [dD] ;

NUM : DIGIT+ ('.' DIGIT+)? ;

ALPHANUM : '\'' ~'\''* '\'' ;

// dotted ids such as S21.G00.06.001, variable and function names
FIELD : IDSTART IDPART* ('.' IDPART+)* ;

WS : [ \t\r\n]+ -> skip ;

fragment DIGIT : [0-9] ;

fragment IDSTART : [a-zA-Z_] ;

fragment IDPART : [a-zA-Z0-9_] ;
