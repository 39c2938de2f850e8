/*
 * Infers the DSL type of an expression. The expression is adapted through DSLTypeAdapterFactory
 * and given a typing environment backed by the parser configuration. That environment answers
 * prototype lookups by function name and argument count, and node type lookups by node name.
 */
package fr.brisalor.saturne.dsl.runtime;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.gen.DSLGeneratorContext;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapter;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.dsl.types.adapter.ITypingEnvironment;

public class TypeHelper {
	
	private IParserConfiguration configuration;

	public TypeHelper() {
		// The shared DSLGeneratorContext must already hold a configuration when this constructor
		// runs.
		this.configuration = DSLGeneratorContext.getInstance().getConfiguration();
	}
	
	public TypeHelper(IParserConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public Boolean isNodeType(Expression expr) {
		// getType runs twice here, and each run builds a new environment and adapter.
		if(Type.NODE.equals(getType(expr)) || Type.NODE_LIST.equals(getType(expr)))
			return true;
		return false;
	}
	 
	public String getStringType(Expression expr) {
		return getType(expr).name();
	}
	
	public Type getType(Expression expr) {
		// A new environment is created on each call; it keeps no state beyond the configuration
		// field it reads.
		ITypingEnvironment env = new ITypingEnvironment() {
			@Override
			public String getSignature(String functionName, int argCount) {
				// This is the same "name/count.prototype" key format that ExternalFunctionHelper
				// uses.
				String key = functionName + "/" + argCount + ".prototype";
				return configuration.getDefinition(key);
			}
			
			@Override
			public Type getNodeType(String nodeName) {
				return configuration.getType(nodeName);
			}
		};
		DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(expr);
		adapter.setTypingEnvironment(env);
		return adapter.getType();
	}
}
