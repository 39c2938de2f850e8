// Sample norm standing in for a norm product, for this project's runs and tests.
package fr.brisalor.saturne.samplenorm;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.requestor.FormulesInterpreter;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.engine.IExecutorAndCleanerRunner;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleRegistry;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs, on each block the validator hands over, the syntactic rules of the registry for that block and
 * declaration, then the formula rules of the standard whose context is that block, and logs each failed
 * rule. The blocks are kept: a rule of a block reads its child blocks, which are left before it.
 */
public class SampleNormRunner implements IExecutorAndCleanerRunner {

	private static final Logger LOGGER = LoggerFactory.getLogger(SampleNormRunner.class);

	private static final String PREFIX_LOGGER = "[Saturne] ";

	private final IRuleRegistry syntacticRules;

	/** Formula rules by full qualified id of their context block, each parsed once. */
	private final Map<String, List<IRule>> formulaRules = new HashMap<>();

	/**
	 * @param accessor the standard accessor the validator works with
	 * @param syntacticRules the syntactic rule registry built by the validator
	 * @param inhibitions rule full id to criticity, may be null; the rules set to Inactive are not run
	 */
	public SampleNormRunner(final StandardAccessor accessor, final IRuleRegistry syntacticRules, final Properties inhibitions) {
		this.syntacticRules = syntacticRules;
		final StandardParserConfiguration configuration;
		try {
			configuration = new StandardParserConfiguration(accessor.getStandard(), null);
		} catch (final ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		final FormuleTraducteur traducteur = new FormuleTraducteur(configuration);
		final FormulesInterpreter interpreter = new FormulesInterpreter(accessor, configuration, BuiltinFunctions.class);
		final MessageElementFactory factory = new MessageElementFactory(accessor);
		for (final GenericRule rule : accessor.getStandard().getRules().getRules()) {
			if (rule instanceof Rule && rule.getComputedContext() != null && !isInactive(rule, inhibitions)) {
				final String contextId = rule.getComputedContext().getFullQualifiedId();
				try {
					final FormulaRule formulaRule = new FormulaRule((Rule) rule, accessor, traducteur.processDSL(((Rule) rule)
							.getDslExpression(), rule.getSubject().getFullQualifiedId(), contextId), interpreter, factory);
					this.formulaRules.computeIfAbsent(contextId, k -> new ArrayList<>()).add(formulaRule);
				} catch (final FormuleTraducteurException e) {
					LOGGER.error(PREFIX_LOGGER + "The rule " + rule.getFullId() + " cannot be parsed, it is not run: " + e.getMessage());
				}
			}
		}
	}

	private static boolean isInactive(final GenericRule rule, final Properties inhibitions) {
		final String override = inhibitions == null ? null : inhibitions.getProperty(rule.getFullId());
		if (override != null) {
			return RuleCriticity.INACTIVE.getLiteral().equalsIgnoreCase(override);
		}
		return rule.getCriticity() == RuleCriticity.INACTIVE;
	}

	@Override
	public void runRules(final IMessageBlock block, final DeclarationDescription declaration, final IReportLogger reportLogger,
			final boolean validateSyntactic, final boolean validateSemantic, final boolean unloadingActivated)
			throws TreeProcessingException {
		final BlockDescription description = (BlockDescription) block.getStandardBlockDescription();
		if (validateSyntactic) {
			for (final IRule rule : this.syntacticRules.getRulesForContext(description, declaration)) {
				checkRule(rule, block, reportLogger);
			}
		}
		if (validateSemantic) {
			for (final IRule rule : this.formulaRules.getOrDefault(description.getFullQualifiedId(), Collections.emptyList())) {
				checkRule(rule, block, reportLogger);
			}
		}
	}

	/**
	 * Runs a rule; a rule that throws is logged and reports nothing, a failed one is logged to the report.
	 */
	private void checkRule(final IRule rule, final IMessageBlock block, final IReportLogger reportLogger)
			throws TreeProcessingException {
		IRuleResult result = null;
		try {
			result = rule.run(block);
		} catch (final Exception e) {
			LOGGER.warn(PREFIX_LOGGER + "EXC-3 : The rule ''" + rule.getCode() + "'' cause an unexpected exception : " + e.getMessage(), e);
		}
		if (result != null && !(Boolean) result.getResult()) {
			try {
				reportLogger.logResult(result);
			} catch (final TooManyAnomaliesException e) {
				throw new TreeProcessingException(e);
			}
		}
	}
}
