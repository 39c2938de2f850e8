/*
 * Builds the parser's view of a Standard and exposes it. The constructor walks the message, its
 * header, footer and reused blocks into two maps: one from full qualified id to Type, one from id
 * to StandardMessageNode. Both maps are given to a StandardMessage and are the same map objects
 * this class keeps. It also records external function definitions in a Properties environment and
 * turns macros and aliases into parser aliases sorted by key.
 */
package fr.brisalor.saturne.dsl.parser.configuration;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.parser.Logging;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

public class StandardParserConfiguration implements IParserConfiguration {



	
	/**
	 * Used as a return type of {@link StandardParserConfiguration#aliases(RulesConfiguration)}
	 */
	public static class AliasForParser {
		private String key;
		private String value;
		public AliasForParser(String key, String value) {
			this.key=key;
			this.value=value;
		}
		public String getKey() {
			return key;
		}
		public String getValue() {
			return value;
		}
		/**
		 * Printing an alias or a list of aliases shows only the keys, not their expansions.
		 */
		public String toString() {
			return key;
		}
	}

	/**
	 * The constructor replaces this initial map with its own copy of the caller's options.
	 */
	private Map<String, String> options = new HashMap<>();

	/**
	 * Each complete external function gets two entries here: its specification under
	 * "name/cardinality" and its signature under the same key plus ".prototype".
	 */
	protected Properties parserEnvironment;
	/**
	 * Holds a type for every registered block and field. Blocks are NODE and fields take their
	 * mapped data type. It is shared with message.
	 */
	protected HashMap<String, Type> types = new HashMap<>();
	
	private Standard standard;
	private Map<String, StandardMessageNode> nodes = new HashMap<String, StandardMessageNode>(); 
	private StandardMessage message;
	
	/** 
	 * Constructor.
	 * @param standard The standard to analyze
	 * @param options the user options of the standard. Can be <code>null</code>. <code>null</code> is interpreted as an empty options list.
	 * @throws ParserConfigurationException
	 */
	public StandardParserConfiguration(final Standard standard, final Map<String, String> options) throws ParserConfigurationException {
		super();
		this.parserEnvironment = new Properties();
		this.options = new HashMap<>();
		if (options != null)
			this.options.putAll(options);
		// The message must exist before fillSymbolTable runs, because every node it creates stores
		// this reference for its parent lookups.
		message = new StandardMessage();
		fillSymbolTable(standard);
		// The field is set only after the symbol table is built, because fillSymbolTable takes the
		// standard as a parameter while fillDefinitions reads this field.
		this.standard = standard;
		fillDefinitions();
		message.setNodes(nodes);
		message.setTypes(types);
	}



	/**
	 * Fill the parser environment with the external functions defined in the configuration of the standard
	 */
	private void fillDefinitions() {
		//--- Conversion des fonctions externes
		final RulesConfiguration conf = standard.getConfigurations();
		// A missing configuration or an empty function list leaves the environment empty.
		if (conf == null || conf.getExternalFunctions() == null || conf.getExternalFunctions().isEmpty()) return;
		for (ExternalFunctionDefinition definition : conf.getExternalFunctions()) {
			// A definition lacking its name, signature or specification is skipped without any
			// log.
			if (definition.getName() != null && definition.getSignature() != null && definition.getSpecification() != null) {
				// For example, name "max" with cardinality 2 gives the key "max/2" and the
				// prototype key "max/2.prototype".
				final String key = definition.getName() + "/" + definition.getCardinality();
				 parserEnvironment.put(key, definition.getSpecification());
				 parserEnvironment.put(key+".prototype", definition.getSignature());
			}
		}		
	}

	private void fillSymbolTable(Standard processedStandard) {
		// The root message is registered at depth 0 but gets no entry in types here, so the
		// configuration's getType reports UNDEFINED for it.
		registerNode(processedStandard.getMessage(),0);
		// Header and footer sit at depth 1, and each nesting level below them adds one.
		initSymbols(processedStandard.getMessage().getHeaderBlock(),1);
		initSymbols(processedStandard.getMessage().getFooterBlock(), 1);
		// Reused blocks are optional. Without them only header and footer are indexed.
		if (processedStandard.getReusedBlocks() == null) return;
		for (ReusedBlock reusedBlock : processedStandard.getReusedBlocks().getReusedBlocks()) {
			initSymbols(reusedBlock);
		}
	}

	private void registerNode(MessageElement element, int depth) {
		// If two elements share an id, the later registration replaces the earlier node.
		nodes.put(element.getFullQualifiedId(), new StandardMessageNode(message, element, depth));
	}
	
	private void initSymbols(Block block, int depth) {
		types.put(block.getFullQualifiedId(), Type.NODE);
		registerNode(block, depth);
		for (Field field : block.getChildrenFields()) {
			types.put(field.getFullQualifiedId(), dataType(field));
			registerNode(field, depth+1);
		}
		// Recursion carries the depth down. A field inside a child block of the header ends at
		// depth 3.
		for (Block child : block.getChildrenBlocks()) {
			initSymbols(child, depth+1);
		}
	}

	/**
	 * Fields of reused blocks are all placed at depth 1 whatever their nesting, and the reused
	 * block itself gets neither a node nor a type.
	 */
	private void initSymbols(ReusedBlock block) {
		for (Field field : block.getFields()) {
			types.put(field.getFullQualifiedId(), dataType(field));
			registerNode(field, 1);
		}
	}

	private Type dataType(Field field) {
		Type result;
		// A missing data type is logged as severe and typed UNDEFINED, and construction goes on.
		if (field.getDataType() == null) {
			result = Type.UNDEFINED;
			Logging.LOGGER.log(Level.SEVERE, "The given field has no datatype : " + field.getFullQualifiedId());
		}
		else {
			switch (field.getDataType().getNature()) {
			case ALPHANUMERIC:
				result=Type.ALPHANUM;
				break;
			case NUMERIC:
				result=Type.NUM;
				break;
			case DATE:
				result = Type.DATE;
				break;
			// Enumerations and external referentials both become TOKEN, so they compare like
			// strings.
			case ENUMERATION:
				result = Type.TOKEN;
				break;
			case EXTERNAL_REFERENTIAL:
				result = Type.TOKEN;
				break;
			default:
				result = Type.UNDEFINED;
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public List<AliasForParser> aliases() {
		return aliases(standard.getConfigurations());
	}

	/**
	 * Macros come first, then aliases, and both keys get an "@" prefix. A macro expands to its
	 * expression and an alias to its reference's full qualified id.
	 */
	protected List<AliasForParser> aliases(RulesConfiguration conf) {
		List<AliasForParser> aliases = new ArrayList<AliasForParser>();
		if (conf != null && conf.getMacros() != null)
			for (Macro macro : conf.getMacros()) {
				aliases.add(new AliasForParser("@"+macro.getName(),macro.getExpression()));
			}
		if (conf != null && conf.getAliases() != null) {
			for (Alias alias : conf.getAliases()) {
				// An alias without a reference is dropped, and any reference is assumed to be an
				// IdQualifiedElement.
				if (alias.getReference() != null)
					aliases.add(new AliasForParser("@"+alias.getName(),  ((IdQualifiedElement)alias.getReference()).getFullQualifiedId()));
			}
		}
		// Sort aliases by key in descending order
		Collections.sort(aliases, new Comparator<AliasForParser> () {
			// Reversing the natural string order puts a longer key before a key that is its
			// prefix. For example, "@ab" sorts before "@a", because "@ab".compareTo("@a") is 1,
			// which gives -1 here.
			public int compare(AliasForParser o1, AliasForParser o2) {
				if (o1.getKey().compareTo(o2.getKey())>=1) return -1;
				if (o1.getKey().compareTo(o2.getKey())<=-1) return 1;
				return 0;
			}});

		return aliases;

	}





	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Map<String, String> options() {
		// Callers get the configuration's own map; the null case from the constructor gives an empty map.
		return this.options;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public String getDefinition(String key) {
		// Returns null for a key absent from the environment, including every ".prototype" key of
		// a skipped definition.
		return parserEnvironment.getProperty(key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Type getType(String nodeName) {
		// Unlike StandardMessage.getType, an unknown name maps to UNDEFINED rather than null.
		final Type type = types.get(nodeName);
		if (type == null) return Type.UNDEFINED;
		return type;
	}




	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMessage getMessage() {
		return message;
	}

}
