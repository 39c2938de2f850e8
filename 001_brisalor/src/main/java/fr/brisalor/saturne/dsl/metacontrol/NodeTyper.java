/*
 * Computes the DSL type of a formula node against the configuration built from a Standard. The
 * constructor creates a StandardParserConfiguration with an empty map and wraps it in a typing
 * environment. getType attaches that environment to a type adapter for the given expression, so
 * the adapter can look up function prototypes and node types in the configuration.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapter;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.dsl.types.adapter.ITypingEnvironment;

import java.util.Collections;

/**
 * Classe calculant le type des expressions à partir de la configuration du référentiel.
 */
public class NodeTyper {

	private final Standard standard;
	private final IParserConfiguration config;
	private final ITypingEnvironment typingEnvironment;

	/**
	 * @throws ParserConfigurationException
	 */
	public NodeTyper(Standard theStandard) throws ParserConfigurationException {
		standard = theStandard;
		config = new StandardParserConfiguration(standard, Collections.EMPTY_MAP);
		typingEnvironment = new ITypingEnvironment() {
			@Override
			public String getSignature(String functionName, int argCount) {
				// A function's prototype is looked up under "name/argCount.prototype", for example
				// "isPresent/1.prototype"; String.valueOf turns a null name into "null" rather
				// than throwing.
				String key = new StringBuilder(String.valueOf(functionName)).append("/").append(argCount).append(".prototype").toString();
				return config.getDefinition(key);
			}

			@Override
			public Type getNodeType(String nodeName) {
				return config.getType(nodeName);
			}
		};
	}

	/**
	 * Calcule le type de l'expression en paramètre.
	 * 
	 * @param expression l'expression à typer.
	 * @return le type de l'expression.
	 */
	public Type getType(Expression expression) {
		// Each call builds a fresh adapter for the expression, and the environment must be set
		// before getType so the adapter can resolve fields and functions.
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(expression);
		adapter.setTypingEnvironment(typingEnvironment);
		return adapter.getType();
	}

}
