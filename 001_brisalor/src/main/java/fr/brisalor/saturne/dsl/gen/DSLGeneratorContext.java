package fr.brisalor.saturne.dsl.gen;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessage;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;

import java.util.List;
import java.util.Map;

/**
 * Useful parameters for rule code generators
 */
public final class DSLGeneratorContext {
	/** the instance of this context */
	private static DSLGeneratorContext instance;

	/** a standard */
	private Standard standard;

	private IMessage message;
	
	private IParserConfiguration configuration;

	/**
	 * Builds the parser configuration from the standard and options; any
	 * ParserConfigurationException propagates and no instance is stored.
	 */
	private DSLGeneratorContext(Standard aStandard, Map<String, String> options) throws ParserConfigurationException {
		this.standard = aStandard;
		this.configuration = new StandardParserConfiguration(aStandard, options);
		// The message is read once here, so later changes to the configuration's message are not
		// seen by getMessage.
		this.message = this.configuration.getMessage();
	}
	
	/**
	 * Takes a ready configuration; the options are ignored in this constructor.
	 */
	private DSLGeneratorContext(Standard aStandard, IParserConfiguration theConfiguration, Map<String, String> options) throws ParserConfigurationException {
		this.standard = aStandard;
		this.configuration = theConfiguration;
		this.message = this.configuration.getMessage();
	}

	/**
	 * Return the instance of this DSLGeneratorContext
	 *
	 * @return the DSLGeneratorContext instance, or null if not initialized
	 */
	public static DSLGeneratorContext getInstance() {
		// Stays null until one of the initDSLGeneratorContext methods has run.
		return DSLGeneratorContext.instance;
	}

	/**
	 * Init the context with the given configuration, or with the standard configuration if none is given
	 *
	 * @param aStandard
	 *            the standard
	 *
	 * @param theConfiguration
	 *            the parser configuration, may be null
	 *
	 * @param options
	 *            the configuration options
	 *
	 * @return the DSLGeneratorContext instance
	 * 
	 * @throws ParserConfigurationException 
	 */
	public static DSLGeneratorContext initDSLGeneratorContext(Standard aStandard, IParserConfiguration theConfiguration, Map<String, String> options)
			throws ParserConfigurationException {
		// Checked before anything is built, so a null standard never replaces the current
		// instance.
		if (aStandard == null) {
			throw new IllegalArgumentException("DSLGeneratorContext : bundle can't be null");
		}
		// A null configuration falls back to the configuration built from the standard and
		// options.
		if (theConfiguration == null) {
			// Each call replaces the shared instance; earlier callers holding the old one keep
			// reading stale values.
			DSLGeneratorContext.instance = new DSLGeneratorContext(aStandard, options);
		} else {
			DSLGeneratorContext.instance = new DSLGeneratorContext(aStandard, theConfiguration, options);
		}
		return DSLGeneratorContext.instance;
	}
	
	/**	
	 * Init the context with the standard and the defaut configuration
	 *
	 * @param aStandard
	 *            the standard
	 *
	 * @param options
	 *            the configuration options
	 *
	 * @return the DSLGeneratorContext instance
	 * @throws ParserConfigurationException 
	 */
	public static DSLGeneratorContext initDSLGeneratorContext(Standard aStandard, Map<String, String> options) throws ParserConfigurationException {
		if (aStandard == null) {
			throw new IllegalArgumentException("DSLGeneratorContext : bundle can't be null");
		}
		DSLGeneratorContext.instance = new DSLGeneratorContext(aStandard, options);
		return DSLGeneratorContext.instance;
	}

	/** @return a standard */
	public Standard getStrandard() {
		return this.standard;
	}

	/** @return the active rules list */
	public List<GenericRule> getActiveRuleList() {
		// Returns the standard's own list, so changes made by callers affect the standard.
		return this.standard.getRules().getRules();
	}

	/** @return the computed context with all Block */
	public Block getContext(GenericRule rule) {
		// Null when the rule has no computed context; callers must handle that case.
		Block context = null;
		// Pretreatment rule's context
		if (rule.getComputedContext() != null) {
			context = rule.getComputedContext();
		}
		return context;
	}

	/** @return the data type list */
	public List<DataType> getDataTypeList() {
		// Returns the standard's own data type list rather than a copy.
		return this.standard.getDataTypes().getDatatypes();
	}

	/**
	 * @return the configuration
	 */
	public IParserConfiguration getConfiguration() {
		return configuration;
	}
	
	/**
	 * Get the message parsed by the configuration
	 * @return the message if configuration exists
	 */
	public IMessage getMessage() {
		// Set when the context is built, from whichever configuration was chosen.
		return this.message;
	}
}
