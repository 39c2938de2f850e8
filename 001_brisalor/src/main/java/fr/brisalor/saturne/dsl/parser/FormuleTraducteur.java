/*
 * Turns a formula string into a typed, validated expression tree. processDSL normalizes whitespace
 * and resets the fresh-variable generator. It then substitutes aliases and the $rub subject and
 * passes the text to translateDSL. translateDSL parses, builds the tree through a listener walk,
 * types it, validates it, and then applies invariant hoisting and value numbering if the options
 * map enables them. parse does only the substitution and parse steps: no whitespace cleanup,
 * generator reset, typing, validation or transformation. Every step reads the one injected
 * configuration, and disableOption writes into its options map.
 */
package fr.brisalor.saturne.dsl.parser;

import fr.brisalor.saturne.dsl.ast.validator.ModelValidationFailedException;
import fr.brisalor.saturne.dsl.ast.validator.ModelValidator;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.optimization.FreshVariableGenerator;
import fr.brisalor.saturne.dsl.optimization.invariants.InvariantTransformation;
import fr.brisalor.saturne.dsl.optimization.vn.ValueNumbering;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapter;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.dsl.types.adapter.ITypingEnvironment;
import fr.brisalor.saturne.utils.FieldBlockRefCardinalityTester;

import java.util.List;
import java.util.regex.Matcher;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class FormuleTraducteur {

	/**
	 * Option keys for the optional AST optimizations
	 */
	public static final String		DO_INVARIANT_HOISTING	= "INVARIANT_HOISTING";
	public static final String		DO_VALUE_NUMBERING		= "VALUE_NUMBERING";

	/**
	 * Any occurrence of this prefix still present after alias substitution makes processAliases
	 * throw, even one inside a literal.
	 */
	public static final String		ALIAS_PREFIX			= "@";

	private IParserConfiguration configuration;

	public FormuleTraducteur(IParserConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public IParserConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Returns a boolean indicating if the option invariant_hoisting should be
	 * applied
	 */

	public boolean doInvariantHoisting() {
		// Only the exact string "true" enables a step; a missing key or a value such as "TRUE"
		// leaves it off.
		return "true".equals(configuration.options().get(DO_INVARIANT_HOISTING));
	}

	public boolean doValueNumbering() {
		return "true".equals(configuration.options().get(DO_VALUE_NUMBERING));
	}

	/**
	 * Disable an option
	 */
	public void disableOption(String key) {
		// The key is set to "false" rather than removed; either way the do* checks read it as off.
		configuration.options().put(key, "false");
	}

	/**
	 * Look for an alias that starts with @. If there is one, get the name and
	 * replace is by the value given
	 */
	protected String processAliases(String dslStr) throws FormuleTraducteurException {
		List<StandardParserConfiguration.AliasForParser> aliases = configuration.aliases();
		String result = dslStr;
		String atString = ALIAS_PREFIX;
		for (StandardParserConfiguration.AliasForParser entry : aliases)
		{
			String key = entry.getKey();
			String value = entry.getValue();
			// The key is used as a regex and the value is inserted literally, wrapped in
			// parentheses. For example, alias "@TOTAL" = "a + b" turns "@TOTAL * 2" into "(a + b)
			// * 2". Aliases apply in list order, so a later key can match text introduced by an
			// earlier value.
			result = result.replaceAll(key, Matcher.quoteReplacement("(" + value + ")"));
		}

		if (result.contains(atString))
		{
			// Builds the error message from the text after the first prefix, cut at the first
			// character that is not a letter, a digit 1 to 9, '_' or '-'. For example, "x +
			// @FOO(1)" gives "FOO".
			String alias =  result.split(atString)[1].split("[^a-zA-Z1-9_-]")[0];
			throw new FormuleTraducteurException("alias not found:" + atString + alias);
		}
		return result;
	}

	/**
	 * Process the $rub in the string
	 */
	protected String processSubject(String input, String subject)
	{
		String result = input;
		// Replaces $rub only when a non-name character follows it, and keeps that character
		// through $1, so "$rubX" is left alone. The next line covers $rub at the very end of the
		// string.
		result = result.replaceAll("\\$rub([^a-zA-Z1-9_-])", subject + "$1");
		result = result.replaceAll("\\$rub$", subject);
		return result;
	}

	private String cleanUp(String dsl) {
		// Each whitespace character becomes one space, so newlines and tabs do not reach the lexer
		// and the text length is unchanged.
		return dsl.replaceAll("\\s", " ");
	}

	public Expression processDSL(String inputDSL, String subject, String context) throws FormuleTraducteurException {
		String dsl = cleanUp(inputDSL);
		// The generator is reset through a static call, so its state is shared rather than held
		// per instance; each translation starts from a reset generator.
		FreshVariableGenerator.reset();
		
		// Aliases run before subject substitution, so a $rub inside an alias value is also
		// replaced.
		dsl = processAliases(dsl);
		dsl = processSubject(dsl, subject);
		try {
			return translateDSL(dsl, context);
		} catch (ModelValidationFailedException e) {
			// Validation failures are rewrapped so callers only handle FormuleTraducteurException.
			throw new FormuleTraducteurException("Invalid model produced : this is due to an invalid model : " + e.getMessage(), e);
		}
	}
	
	public Expression parse(String inputDSL, String subject, String context) throws FormuleTraducteurException {
		
		String dsl = processAliases(inputDSL);
		dsl = processSubject(dsl, subject);
		
		CharStream sequence = new ANTLRInputStream(dsl);
		FormulesLexer lexer = new ASTFormulesLexer(sequence);
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		FormulesParser parser = new FormulesParser(tokens);
		// FormulesErrorStrategy turns syntax errors into RuntimeException thrown from
		// parser.entry(), before the try block below.
		parser.setErrorHandler(new FormulesErrorStrategy());
		parser.removeErrorListeners();
		parser.addErrorListener(new FormulesErrorListener());

		// Find the entry point of the treatment
		FormulesParser.EntryContext tree = parser.entry();

		// Walk the tree starting at the entry point
		ASTFormulesListener extractor = new ASTFormulesListener(parser);
		try {
			// The listener builds the expression tree during the walk; getAST returns it
			// afterwards.
			ParseTreeWalker.DEFAULT.walk(extractor, tree);
			return extractor.getAST();
		} catch (RecognitionException e) {
			throw new FormuleTraducteurException("problem during parsing : " + e.getMessage(), e);
		} catch (FormuleTraducteurException e) {
			throw new FormuleTraducteurException("problem during parsing : " + e.getMessage(), e);
		}
	}

	protected Expression translateDSL(String input, String context) throws FormuleTraducteurException, ModelValidationFailedException {
		CharStream sequence = new ANTLRInputStream(input);
		FormulesLexer lexer = new ASTFormulesLexer(sequence);
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		FormulesParser parser = new FormulesParser(tokens);
		parser.setErrorHandler(new FormulesErrorStrategy());
		parser.removeErrorListeners();
		parser.addErrorListener(new FormulesErrorListener());

		// Find the entry point of the treatment
		FormulesParser.EntryContext tree = parser.entry();

		// Walk the tree starting at the entry point
		ASTFormulesListener extractor = new ASTFormulesListener(parser);
		Expression ast = null;
		try {
			ParseTreeWalker.DEFAULT.walk(extractor, tree);
			ast = extractor.getAST();
		} catch (RecognitionException e) {
			throw new FormuleTraducteurException("Syntax error: ", e);
		} catch (FormuleTraducteurException e) {
			throw new FormuleTraducteurException("Syntax error: ", e);
		}

		/** Try to find the type of expression argument. **/
		initiateTypeAdapter(ast, context);

		/** Validate the model **/
		ModelValidator validator = new ModelValidator(configuration);
		// Runs only after typing has succeeded; a rejected model throws
		// ModelValidationFailedException, which processDSL wraps.
		validator.validate(ast);

		/** Apply the invariant hoisting transformation **/
		if (doInvariantHoisting() && ast instanceof Expression) {
			// The transformation works on a deep EMF copy, so when it returns null the unmodified
			// original tree is kept.
			EObject astInput = EcoreUtil.copy(ast);
			InvariantTransformation invariantTransformation = new InvariantTransformation();
			Expression astTransform = invariantTransformation.transform((Expression) astInput);
			if (astTransform != null) {
				ast = astTransform;
			}
		}
		
		/** VN **/
		if (doValueNumbering()) {
			ValueNumbering vn = new ValueNumbering();
			// Runs on the tree left by hoisting, if it ran, and its result replaces that tree
			// without a null check.
			ast = vn.transform(ast);
		}

		return ast;
	}
	
	public void initiateTypeAdapter(Expression ast, String dslContext) throws FormuleTraducteurException {
	
		// Lookups are answered from the configuration; the one-argument isMultiple uses the
		// context captured from this call.
		ITypingEnvironment env = new ITypingEnvironment() {

			@Override
			public String getSignature(String functionName, int argCount) {
				
				// Prototype key example: "max" with 2 arguments looks up "max/2.prototype".
				String key = functionName + "/" + argCount + ".prototype";
				return configuration.getDefinition(key);
			}

			@Override
			public Type getNodeType(String nodeName) {
				return configuration.getType(nodeName);
			}

			@Override
			public boolean isMultiple(String nodeName) {
				// A new tester is built on each call from the configuration's message.
				FieldBlockRefCardinalityTester fieldBlockRefCardinalityTester = new FieldBlockRefCardinalityTester(configuration.getMessage());
				return fieldBlockRefCardinalityTester.isMultiple(dslContext, nodeName);
			}
			
			@Override
			public boolean isMultiple(String nodeName, String newContextID) {
				FieldBlockRefCardinalityTester fieldBlockRefCardinalityTester = new FieldBlockRefCardinalityTester(configuration.getMessage());
				return fieldBlockRefCardinalityTester.isMultiple(newContextID, nodeName);
			}


		};

		
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(ast);
		adapter.setTypingEnvironment(env);
		// Computes the type of the whole tree; only UNDEFINED is an error, and any other type is
		// discarded.
		Type type = adapter.getType();
		if (type == Type.UNDEFINED) {
			throw new FormuleTraducteurException("Typing error: "+adapter.getErrorMsg());
		}
	}

}
