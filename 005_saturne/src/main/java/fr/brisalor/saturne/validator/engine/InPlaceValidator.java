package fr.brisalor.saturne.validator.engine;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.xml.BlockDeclarationAnnotation;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageField;
import fr.brisalor.saturne.validator.message.MessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.MessageFieldDate;
import fr.brisalor.saturne.validator.message.MessageFieldNum;
import fr.brisalor.saturne.validator.options.OptionMap;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Class InPlaceValidator will run all iterators with squeletons of controls.
 * 
 */
public class InPlaceValidator implements IValidationEngine {

    /** The message is : "The rule registry of the standard must be necessarily supplied.". */
    public static final String NULL_RULE_REGISTRY_MSG = "The rule registry of the standard must be necessarily supplied.";

    /** The message is : "The standard must be necessarily supplied.". */
    public static final String NULL_STANDARD_MSG = "The standard must be necessarily supplied.";

    /** The message is : "The report logger must be necessarily supplied.". */
    public static final String NULL_REPORT_MSG = "The report logger must be necessarily supplied.";

    /** The log4j logger. */
    private static final Logger LOGGER = Logger.getLogger(InPlaceValidator.class);

    /** The map of the options of the validation engine. */
    private final OptionMap optionMap;

    /** The rule registry used in the engine. */
    private final IRuleRegistry ruleRegistry;

    /** The report logger receiving the results of the validation. */
    private IReportLogger reportLogger;

    /** The root message block of the tree. */
    private MessageBlock treeRoot;
    
    /**
     * Updated by every signal method.
     */
    private MessageField<?> lastReadField;

    /**
     * Constructs an InPlaceValidator.
     * 
     * @param reportLogger The report logger. It must not be <b>null</b>.
     * @param standard The standard. It must not be <b>null</b>.
     * @param ruleRegistry The rule registry. It must not be <b>null</b>.
     */
    public InPlaceValidator(final IRuleRegistry ruleRegistry, final Standard standard, final IReportLogger reportLogger) {
        super();

        // Each engine owns its own option map, independent of the descriptor's options.
        optionMap = new OptionMap();
        // initializes the rule registry.
        if (ruleRegistry == null) {
            throw new IllegalArgumentException(NULL_RULE_REGISTRY_MSG);
        }
        this.ruleRegistry = ruleRegistry;

        // initializes the report logger.
        if (reportLogger == null) {
            throw new IllegalArgumentException(NULL_REPORT_MSG);
        }
        // The report logger receives every tree event and every failed rule result, so it must
        // exist before any event arrives.
        this.reportLogger = reportLogger;

        // checks the standard.
        if (standard == null) {
            // The standard is only checked for null and is not stored.
            throw new IllegalArgumentException(NULL_STANDARD_MSG);
        }

    }

    /**
     * {@inheritDoc}
     */
    public void startTree() throws TreeProcessingException {
        treeRoot = null;
        reportLogger.startTree();
    }

    /**
     * {@inheritDoc}
     */
    public void endTree() throws TreeProcessingException {
    	// Rules run only here, once the whole tree has been received, starting at the first block
    	// entered with no parent declaration.
    	readBlock(treeRoot, null);
        reportLogger.endTree();
    }

    private void checkRules(final Declaration declaration, final MessageBlock messageBlock) throws TreeProcessingException {
        // Rules are chosen by the block's standard definition together with the declaration in
        // force for that block.
        final Set<? extends IRule> rulesForContext = ruleRegistry.getRulesForContext((Block)messageBlock.getStandardBlock(), declaration);
        for (final IRule rule : rulesForContext) {
            IRuleResult result = null;
            try {
                // A rule that throws is logged and skipped, so one faulty rule cannot stop the
                // remaining rules or blocks.
                result = rule.run(messageBlock);
            } catch (Exception e) {
                LOGGER.error("Problem with the executed rule " + rule.getClass().getSimpleName() + " - " + e.getClass().getName()
                        + ", message = " + e.getMessage());
                // The cause is logged separately only when it exists and differs from the
                // exception itself.
                if (e.getCause() != null && e.getCause() != e) {
                    LOGGER.error(e.getCause().getClass().getName() + ", message = " + e.getCause().getMessage());
                }
                LOGGER.warn("EXC-3 : The rule ''" + rule.getCode() + "'' cause an unexpected exception : " + e.getMessage(), e);
            }
            if (result != null) {
                // Results are expected to hold a Boolean; a null value makes the unboxing
                // comparison throw.
                final Boolean resultSuccess = (Boolean)result.getResult();
                if (resultSuccess == false) {
                    try {
                        // Only failing results are reported; successful ones are dropped.
                        reportLogger.logResult(result);
                    } catch (TooManyAnomaliesException e) {
                        // Wrapped so the anomaly limit crosses the tree-consumer interface, which
                        // only allows TreeProcessingException.
                        throw new TreeProcessingException(e);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void enterBlock(final MessageBlock block) throws TreeProcessingException {
        if (treeRoot == null) {
            // The first block entered becomes the root that endTree validates.
            treeRoot = block;
        }
        final String blocName = block.getStandardBlock().getName();
        if (blocName == null) {
            // A block without a standard name aborts processing of the tree.
            throw new TreeProcessingException("An exception has occured while reading the bloc name for the mesageBlock.");
        }
        reportLogger.enterBlock(block);
    }

    /**
     * {@inheritDoc}
     */
    public void exitBlock(MessageBlock block) throws TreeProcessingException {
        reportLogger.exitBlock(block);
    }

    /**
     * {@inheritDoc}
     */
    public void signalAlphanumField(final MessageFieldAlphanum field) throws TreeProcessingException {
        reportLogger.signalAlphanumField(field);
        this.lastReadField = field;
    }

    /**
     * {@inheritDoc}
     */
    public void signalNumericField(final MessageFieldNum field) throws TreeProcessingException {
        reportLogger.signalNumericField(field);
        this.lastReadField = field;
    }

    /**
     * {@inheritDoc}
     */
    public void signalDateField(final MessageFieldDate field) throws TreeProcessingException {
        reportLogger.signalDateField(field);
        this.lastReadField = field;
    }

    /**
     * {@inheritDoc}
     */
    public IReportLogger getReportLogger() {
        return reportLogger;
    }

    /**
     * {@inheritDoc}
     */
    public OptionMap getOptions() {
        return optionMap;
    }

    /**
     * Get the declaration annotation for this message block if any.
     * 
     * @param messageBlock
     * @return
     */
    private Declaration getDeclarationAnnotation(MessageBlock messageBlock) {
        // The first BlockDeclarationAnnotation found wins; others are ignored.
        for (Object annotation : messageBlock.getAnnotations()) {
            if (annotation instanceof BlockDeclarationAnnotation) {
                return ((BlockDeclarationAnnotation) annotation).getDeclaration();
            }
        }
        return null;
    }

    private void readBlock(MessageBlock messageBlock, final Declaration parentDeclaration) throws TreeProcessingException {
        // Tries to get the declaration of this block
        Declaration decl = parentDeclaration;
        if (messageBlock.getStandardBlock() instanceof DeclarationBlock) {
            // A declaration block replaces the inherited declaration with its own annotation.
            decl = getDeclarationAnnotation(messageBlock);
            if (decl == null) {
                LOGGER.error("Declaration block " + messageBlock.getStandardBlock().getId() + " has null declaration.");
                // Without a declaration the whole subtree is skipped, not only this block.
                return;
            }
        }
        // Check rules only on block, not declaration blocks
        if (messageBlock.getStandardBlock() instanceof Block) {
            checkRules(decl, messageBlock);
        }
        // Process all children, use parent declaration
        for (final List<MessageBlock> childlist : messageBlock.getChildren()) {
            // On the same list, each block get same parent declaration even if different forms
            for (final MessageBlock child : childlist) {
                // Children receive the declaration in force here, so it propagates down until
                // another declaration block is met.
                readBlock(child, decl);
            }
        }
    }

}
