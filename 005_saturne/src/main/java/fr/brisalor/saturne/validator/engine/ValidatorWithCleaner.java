package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.syntax.Cst02SyntaxControl;
import fr.brisalor.saturne.validator.syntax.SyntacticControlCode;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronous implementation of the validator that is executed while parsing the tree.
 * </p>
 * <b>Threading</b> : this class is NOT THREAD SAFE.
 */
public class ValidatorWithCleaner implements ITreeAndDeclarationConsumer, fr.brisalor.saturne.validator.ILoggingComponent {

	/** Message used when the rule registry is not supplied */
	public static final String NULL_RULE_REGISTRY_MSG = "The rule registry of the standard must be necessarily supplied.";

	/** Message used when the standard is not supplied */
	public static final String NULL_STANDARD_MSG = "The standard must be necessarily supplied.";

	/** Message of {@link IllegalArgumentException} thrown by the constructor if the report logger is null */
	public static final String NULL_REPORT_MSG = "The report logger must be necessarily supplied.";

	/** A logging prefix for finding loggers for rules */
	protected final static String PREFIX_LOGGER = "[Saturne] ";

	/** Logging mechanism. */
	private final Logger logger;

	/** The option used by the parameters. */
	private final OptionMap optionMap;

	/** The anomaly tracking list */
	private IReportLogger reportLogger;

	/** Some {@link IMessageBlock} to execute after the declaration is identified */
	private List<IMessageBlock> blockBeforeDeclaration;

	/** The identified declaration of the message being currently validated. */
	private DeclarationDescription declaration;

	/**
	 * The object capable of exécuter chacune des règles.
	 */
	private IExecutorAndCleanerRunner executorAndCleanerRunner;

	/** Le flag d'activation du controle syntaxique. */
	private boolean validateSyntactic;

	/** Le flag d'activation du controle sémantique. */
	private boolean validateSemantic;

	/** Le flag d'activation du déchargement mémoire. */
	private boolean unloadingActivated;
	
	/** Le bloc où est déclaré la déclaration.*/
	private IMessageBlock declarationBlock;
	
	/** Le gestionnaire des validations de types de fichiers. */
	private ControlMessages controlMessage;

	/**
	 * Builds a synchronous and modularizable rules launcher for pre-validation.
	 * 
	 * @param modelAccessor
	 *            the standard to validate against.
	 * @param reportLogger
	 *            logger used to store the anomalies; must not be null.
	 * @param executorAndCleanerRunner
	 *            the object that runs the rules.
	 * @param validateSyntactic
	 *            If true then syntactic controls must be executed.
	 * @param validateSemantic
	 *            If true then semantic controls must be executed.
	 * @param unloadingActivated
	 * 				If true then memory desallocation.
	 * @param controlMessage
	 *            the control messages manager.
	 */
	public ValidatorWithCleaner(StandardAccessor modelAccessor, IReportLogger reportLogger,
			IExecutorAndCleanerRunner executorAndCleanerRunner, boolean validateSyntactic,
			boolean validateSemantic, boolean unloadingActivated, ControlMessages controlMessage) {
		this.logger = LoggerFactory.getLogger(ValidatorWithCleaner.class);
		this.optionMap = new OptionMap();

		// Only the report logger is checked; a null runner fails later when the first block's
		// rules run.
		if (reportLogger == null) {
			throw new IllegalArgumentException(NULL_REPORT_MSG);
		}
		this.reportLogger = reportLogger;

		this.executorAndCleanerRunner = executorAndCleanerRunner;

		// Flag d'activation des validations.
		this.validateSyntactic = validateSyntactic;
		this.validateSemantic = validateSemantic;

		this.unloadingActivated = unloadingActivated;

		this.blockBeforeDeclaration = new ArrayList<IMessageBlock>();

		this.controlMessage = controlMessage;
	}

	@Override
	public void startTree() throws TreeProcessingException {

	}

	@Override
	public void endTree() throws TreeProcessingException {
		// Exécution des règles pour les blocks précédant la déclaration
		// (positionné à la fin de la déclaration, donc de la clef primaire).
		if (!this.blockBeforeDeclaration.isEmpty()) {
			// Blocks closed before any declaration was identified are still validated at the end,
			// with the declaration field as it then stands, so rules can run with a null
			// declaration.
			executeRulesBlockBeforeDeclaration();
		}

	}

	@Override
	public void enterBlock(IMessageBlock block) throws TreeProcessingException {

		// Extraction du nom.
		String blocName = block.getStandardBlockDescription().getName();
		if (blocName == null) {
			throw new TreeProcessingException("An exception has occured while reading the bloc name "
					+ "for the mesageBlock.");
		}
	}

	@Override
	public void exitBlock(IMessageBlock block) throws TreeProcessingException {

		// Exécution des règles sur les blocks groupe exploitant la déclaration.
		if (block.getStandardBlockDescription() instanceof BlockDescription) {
			
			if (this.declaration == null) {
				// Blocks closed before identification are held so their rules run with the
				// declaration once it is known.
				this.blockBeforeDeclaration.add(block);
				
			} else {
				// Exécution des règles pour les blocks précédant la déclaration
				// (positionné à la fin de la déclaration, donc de la clef primaire).
				if (!this.blockBeforeDeclaration.isEmpty()) {
					// Pending blocks run first so rules execute in the order the blocks were
					// closed.
					executeRulesBlockBeforeDeclaration();
				}
				// Exécution des tests.
				executeRules(block);
				
			}
			// Leaving the declaration block drops the declaration, so blocks closed afterwards are
			// queued again until another is identified.
			if (block == declarationBlock) {  // We have finished with the declaration block
				this.declaration = null;
				this.declarationBlock = null;
			}
			
		} else if ((block.getStandardBlockDescription() instanceof MessageDescription) && 
				this.validateSyntactic) {
			// Two checks are run on the message block, one over its header and one over its
			// footer, numbered 0 and 1.
			IRule rule = new Cst02SyntaxControl(0, SyntacticControlCode.CST_02.getCode(),
					((MessageDescription) block.getStandardBlockDescription()).getHeaderBlock(),
					this.controlMessage, this.declaration);
			this.checkRule(rule, block);
			rule = new Cst02SyntaxControl(1, SyntacticControlCode.CST_02.getCode(),
					((MessageDescription) block.getStandardBlockDescription()).getFooterBlock(),
					this.controlMessage, this.declaration);
			this.checkRule(rule, block);
		}
	}

	private void executeRulesBlockBeforeDeclaration() throws TreeProcessingException {
		for (IMessageBlock messageBlock : this.blockBeforeDeclaration) {
			executeRules(messageBlock);
		}
		this.blockBeforeDeclaration.clear();
	}

	private void executeRules(IMessageBlock block) throws TreeProcessingException {
		this.logger.debug(PREFIX_LOGGER + "Start rules execution for "
				+ block.getStandardBlockDescription().getFullQualifiedId() + " (start line : "
				+ block.getFirstLine() + ")");

		// Déclenchement des règles sur le block.
		this.executorAndCleanerRunner.runRules(block, this.declaration, this.reportLogger,
				validateSyntactic, validateSemantic, unloadingActivated);

		this.logger.debug(PREFIX_LOGGER + "End rules execution for "
				+ block.getStandardBlockDescription().getFullQualifiedId() + " (end line : "
				+ block.getLastLine() + ")");
	}

	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
	}

	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
	}

	@Override
	public IReportLogger getReportLogger() {
		return this.reportLogger;
	}

	@Override
	public OptionMap getOptions() {
		return this.optionMap;
	}

	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription theDeclaration)
			throws TreeProcessingException {
		this.declaration = theDeclaration;
		this.declarationBlock = block;
	}

	/**
	 * Execute a rule and reports the result if needed.
	 * 
	 * @param rule
	 *            the rule to execute
	 * @param messageBlock
	 *            the message bloc to execute it against
	 * @throws TreeProcessingException
	 */
	private void checkRule(IRule rule, IMessageBlock messageBlock) throws TreeProcessingException {
		IRuleResult result = null;
		try {
			// Any exception from a rule is logged and leaves the result null, so nothing is
			// reported and validation goes on.
			result = rule.run(messageBlock);
		} catch (Exception e) {

			this.logger.error(PREFIX_LOGGER + "Problem with the executed rule "
					+ rule.getClass().getSimpleName() + " - " + e.getClass().getName() + ", message = "
					+ e.getMessage());
			if ((e.getCause() != null) && (e.getCause() != e)) {
				this.logger.error(PREFIX_LOGGER + e.getCause().getClass().getName() + ", message = "
						+ e.getCause().getMessage());
			}
			this.logger.warn(PREFIX_LOGGER + "EXC-3 : The rule \'\'" + rule.getCode()
					+ "\'\' cause an unexpected exception : " + e.getMessage(), e);
		}

		this.reportResult(result);
	}

	/**
	 * Tries to report the result of a rule execution in a logger.
	 * 
	 * @param result
	 *            the rule execution result to report.
	 */
	private void reportResult(IRuleResult result) throws TreeProcessingException {
		if (result != null) {
			Boolean resultSuccess = (Boolean) result.getResult();
			// A non-Boolean result throws ClassCastException on the cast, and a null one throws
			// NullPointerException on unboxing.
			if (!resultSuccess) {
				try {
					this.reportLogger.logResult(result);
				} catch (TooManyAnomaliesException e) {
					// Exceeding the anomaly limit stops the tree processing through a
					// TreeProcessingException.
					throw new TreeProcessingException(e);
				}
			}
		}
	}

}
