/*
 * Supplies what the formula translator reads: aliases applied in list order, a map of string
 * options, prototype definitions, node types, and the message used for cardinality checks.
 */
package fr.brisalor.saturne.dsl.parser;

import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.List;
import java.util.Map;

/**
 * This interface represents the configuration needed for the parser.
 */
public interface IParserConfiguration {
	
	
	public List<StandardParserConfiguration.AliasForParser> aliases();
	
	public Map<String, String> options();
	
	public String getDefinition(String section);
	
	public Type getType(String item);

	public IMessage getMessage();

}
