// Sample norm standing in for a norm product, for this project's runs and tests.
package fr.brisalor.saturne.samplenorm;

import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.KbConstants;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.engine.IExecutorAndCleanerRunner;
import fr.brisalor.saturne.validator.engine.IRuleRegistry;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Descriptor of the sample norm: the standard sample.saturne and its nomenclature currencies.csv,
 * both read from the class path, and the runner of its rules.
 */
public class SampleNormDescriptor extends AbstractKBDescriptor {

	/** Class path folder of the standard and of its nomenclatures. */
	private static final String BASE_PATH = "fr/brisalor/saturne/samplenorm";

	public SampleNormDescriptor() throws IOException, URISyntaxException {
		super();
		// The positional model of the standard, read for the PFX input format. It names no id
		// extractor, so the reader's generic one takes the block id from columns 1-10.
		getOptions().setOption(new Key<String>(KbConstants.KEY_MODEL_CONF_PFX), BASE_PATH + "/sample.positional");
	}

	/**
	 * Hands the runner the syntactic rule registry and the rule inhibitions the validator has built.
	 */
	@Override
	public void initKBDescriptor(final OptionMap option) {
		final IRuleRegistry syntacticRules = option.getOption(new Key<IRuleRegistry>(KbConstants.KEY_SYNTACTIC_RULE_REGISTRY));
		final Properties inhibitions = option.getOption(new Key<Properties>(KbConstants.KEY_RULE_INHIBITION_PROPERTIES));
		getOptions().setOption(new Key<IExecutorAndCleanerRunner>(KbConstants.KEY_EXECUTOR_AND_CLEANER_RUNNER),
				new SampleNormRunner(getStandardAccessor(), syntacticRules, inhibitions));
	}

	@Override
	public String getKBBasePackage() {
		return "fr.brisalor.saturne.samplenorm";
	}

	@Override
	public String getKBVariantName() {
		return "sample";
	}

	/** Runs in the super constructor: a constant only. */
	@Override
	public String getStandardPath() {
		return BASE_PATH + "/sample.saturne";
	}

	@Override
	public List<String> getInputExtensions() {
		return Arrays.asList("txt", "csv", "json", "xml");
	}

	@Override
	public String getDatasourcePath() {
		return BASE_PATH;
	}

	/** None: the validator's default control messages are used. */
	@Override
	public ResourceBundle getResourceBundle() {
		return null;
	}
}
