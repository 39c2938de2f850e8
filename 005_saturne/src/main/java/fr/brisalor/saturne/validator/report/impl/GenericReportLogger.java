package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.report.model.Report;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.impl.LineAndColumnLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.report.IReportConstants;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.reportfilter.PrimaryAnomaliesScopesProvider;
import fr.brisalor.saturne.validator.reportfilter.ReportFilteringOperation;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;

/**
 * Generic report logger calculating report (lines and contexts). This component log anomalies found during data validation. It is more likely to
 * be used while implementing data validation over own or new formats, and testing. Indeed it does not have any coupling with generated
 * classes. This coupling is achieved centralized at scope of {@link ReportContextDescriptor}.
 *
 */
public class GenericReportLogger implements IReportLogger {
    /**
     * Anomalies factorizer
     */
    protected AnomalyBuckets anomalyBuckets;
    /**
     * True if report anomaly factorization is enabled
     */
    protected boolean factorizationEnabled;
    /**
     * Configuration provider for context of the message.
     */
    private ReportContextDescriptor contextDescriptor;
    /**
     * List to retain all created contexts
     */
    private final List<Context> contextList;
    /**
     * Stack allowing to know all current contexts who are not ended
     */
    private Stack<Context> notLeftContextStack;
    /**
     * The current phase number of the validation
     */
    private int validationOperationNumber;
    /**
     * The Report object in progress
     */
    private final Report report;
    /**
     * Maximum number of anomalies tolerated
     */
    private int nbLimitAnomalies = IReportConstants.UNLIMITED_ERRORS;
    /**
     * True if maximum number of errors is attained. Ensures that security stopper is logged only once.
     */
    private boolean limitExceeded;
    /**
     * Number of anomalies during the validation process.
     */
    private Integer nbTotalAnomaliesLogged = 0;
    /**
     * Last line met.
     */
    private int lastLineNumber;
    /**
     * Stack retaining true if local context has been set when entering block, false otherwise
     */
    private final Stack<Boolean> contextSetStack;
    /**
     * Current message block defined at signal {@link #enterBlock(IMessageBlock)} and cleared at {@link #exitBlock(IMessageBlock)}. its values
     * is null if none.
     */
    private IMessageBlock currentMessageBlockContext;
    /**
     * True to indicate to the logger that contexts have to be calculated during calculation of context information. If this indicator is
     * disabled, contexts will be filled by a dedicated component during final report file generation
     */
    private final boolean calculateContextsDuringParsing;
    /**
     * Table which associates line numbers with the first created contexts related to them in the first phase of data validation
     */
    private final Map<Integer, Context> lineNumberToContextMap;
    /**
     * Table that keeps the positions in the elements tree for contexts.
     */
    private Map<String, Integer> siblingsNumber;
    /**
     * Table which associates custom attribute keys with their values
     */
    private final Map<String, String> calculatedContextAttributesMap;
    /**
     * Product options
     */
    private OptionMap optionMap;

    /**
     * Provider for scopes of primary anomalies
     */
    private PrimaryAnomaliesScopesProvider primaryAnomaliesScopesProvider;
    /**
     * Indicator to state whether the report must filter anomalies which are only the secondary effects of others
     */
    private boolean doFilterSecondaryAnomalies = true;
    /**
     * Instance of the related standard
     */
    private Standard standard;
    /**
     * The blocking properties of the rules
     */
    private Properties controlsProperties;

    /**
     * Constructor for {@link GenericReportLogger}
     * 
     * @param theStandard the related standard
     * @param calculateContextsDuringParsing Enable/disable context calculation during data a priori data tree parsing. If disabled, context
     *            calculation is operated a posteriori.
     * @param optionsMap the product's options.
     */
    public GenericReportLogger(final Standard theStandard, final boolean calculateContextsDuringParsing, final OptionMap optionsMap) {

        // Creates the report with the standard's name and version; the rest of the state is the
        // empty tree-walk state that startTree() prepares for each phase.
        this.standard = theStandard;
        this.report = new Report(this.standard.getName(), this.standard.getVersion());
        this.validationOperationNumber = 0;
        this.lineNumberToContextMap = new HashMap<>();
        this.calculatedContextAttributesMap = new HashMap<>();
        this.siblingsNumber = new HashMap<>();
        this.contextList = new ArrayList<>();
        this.notLeftContextStack = new Stack<>();
        this.factorizationEnabled = false;
        this.lastLineNumber = 0;
        this.primaryAnomaliesScopesProvider = new PrimaryAnomaliesScopesProvider();
        this.contextSetStack = new Stack<>();
        this.calculateContextsDuringParsing = calculateContextsDuringParsing;
        // maj options
        if (optionsMap == null) {
            this.optionMap = new OptionMap();
        } else {
            this.optionMap = optionsMap;
        }
        // The threshold, limit and filtering options go through updateOptions, so an absent option
        // or one of the wrong type keeps the field default: factorization off, unlimited
        // anomalies, filtering on.
        final Key<Integer> factorizationKey = new Key<Integer>("fr.brisalor.norme.report.mutualisation.threshold");
        final Integer factorizationValue = this.optionMap.getOption(factorizationKey);
        updateOptions(factorizationKey, factorizationValue);
        final Key<Integer> maxErrorKey = new Key<Integer>("maximal.number.errors");
        final Integer maxErrorValue = this.optionMap.getOption(maxErrorKey);
        updateOptions(maxErrorKey, maxErrorValue);
        final Key<Boolean> filtersSecondaryAnomalies = new Key<>("fr.brisalor.norme.val.anomaliesInhibiting");
        final Boolean doFiltersSecondaryAnomalies = this.optionMap.getOption(filtersSecondaryAnomalies);
        updateOptions(filtersSecondaryAnomalies, doFiltersSecondaryAnomalies);
        // The rules properties may be null; isBlockingRule then falls back to each rule's own
        // criticity.
        final Key<Properties> controlsOverrideKey = new Key<>("fr.brisalor.saturne.rules.properties");
        this.controlsProperties = this.optionMap.getOption(controlsOverrideKey);
        // This has to come last so the root context is registered at line 0 and in contextList
        // before any phase starts.
        initReportContextDescriptor(new ReportContextDescriptor(this.standard));
    }

    /**
     * @param key
     * @param value
     */
    @SuppressWarnings("boxing")
    private <T> void updateOptions(final Key<T> key, final T value) {
        // Keys are compared by reference with ==, so this only matches when getKeyValue returns
        // the same interned literal that the constructor passed in.
        if ("fr.brisalor.norme.report.mutualisation.threshold" == key.getKeyValue() && (value instanceof Integer)) {
            setAnomalyFactorization((Integer) value);
        } else if ("maximal.number.errors" == key.getKeyValue() && (value instanceof Integer)) {
            setMaxAnomaly((Integer) value);
        } else if ("fr.brisalor.norme.val.anomaliesInhibiting" == key.getKeyValue() && (value instanceof Boolean)) {
            setAnomaliesFilteringOption((Boolean) value);
        }
    }

    /**
     * @param value
     */
    @SuppressWarnings("boxing")
    private void setAnomaliesFilteringOption(final Boolean value) {
        this.doFilterSecondaryAnomalies = value;
    }

    /**
     * @param reportContextDescriptor
     */
    private void initReportContextDescriptor(final ReportContextDescriptor reportContextDescriptor) {
        this.contextDescriptor = reportContextDescriptor;
        final Context rootContext = this.contextDescriptor.getRootContext();
        // The root context is always at index 0 of contextList and is mapped to line 0;
        // getClosestContext relies on this as its fallback.
        this.lineNumberToContextMap.put(0, rootContext);
        rootContext.setStartLine(0);
        this.contextList.add(rootContext);
        this.report.setRootContext(rootContext);
    }

    /**
     * Phase 1 creates a context for each non-root context block and pushes it. Later phases only
     * push false and remember the block; register() then reuses the phase-1 context found by the
     * line of the block's first field.
     */
    @Override
    public void enterBlock(final IMessageBlock block) throws TreeProcessingException {
        // at phase 1 we run the context search
        if (this.validationOperationNumber == 1 && this.contextDescriptor.isABlockContext(block)
                && !this.contextDescriptor.isABlockRootContext(block)) {
            // pour toutes autres
            // création d'un nouveau contexte
            // positionnement de son parent
            final Context newContext = this.contextDescriptor.getNewContext(block);
            final String newContextBlockID = newContext.getblockQualifiedId();
            // The rank counts siblings with the same qualified id, starting at 1. Two consecutive
            // blocks with the same id get ranks 1 and 2, while exitBlock keeps the counters only
            // for contexts that are still open.
            int rankInParent = this.siblingsNumber.containsKey(newContextBlockID) ? this.siblingsNumber.get(newContextBlockID) : 0;
            rankInParent += 1;
            this.siblingsNumber.put(newContextBlockID, rankInParent);
            newContext.setRank(rankInParent);
            // The stack always holds the root context pushed by startTree(), so peek() has a
            // parent even for top-level blocks.
            final Context lastContext = this.notLeftContextStack.peek();
            lastContext.addContextChild(newContext);
            // tant que la limite n'est pas atteinte, le contexte est marqué
            // comme validé
            if (!this.limitExceeded) {
                // Contexts entered after the anomaly limit is reached are left unmarked as
                // directly validated.
                newContext.hasBeenDirectlyValidated(true);
            }
            // on l'ajoute à la liste
            this.contextList.add(newContext);
            // on le marque comme contexte ouvert
            this.notLeftContextStack.push(newContext);
            // on prend note que quelque chose a été fait
            this.contextSetStack.push(true);
        } else if (this.contextDescriptor.isABlockContext(block) && !this.contextDescriptor.isABlockRootContext(block)) {
            // phases suivantes : le contexte sera retrouvé au premier champ du bloc
            this.contextSetStack.push(false);
            this.currentMessageBlockContext = block;
        } else {
            // Par défaut, bloc courant indéfini
            this.currentMessageBlockContext = null;
        }
        // propagation au fournisseur de portées des anomalies primaires
        if (this.doFilterSecondaryAnomalies) {
            // The scope provider only sees the block structure when filtering is on, so
            // filterSecondaryAnomalies has data only in that case.
            this.primaryAnomaliesScopesProvider.enterBlock(block);
        }
    }

    /**
     * Retrieve the context associated to the field group by its first line
     * 
     * @param subgroupID the line number corresponding to the first field of the field group whose context will be retrieved.
     * @return The context for the given group of fields
     */
    private Context getContext(final int subgroupID) {
        Context context = null;
        context = this.lineNumberToContextMap.get(subgroupID);
        if (context == null) {
            // This only happens when a later phase meets a first-field line that phase 1 never
            // recorded, meaning the two walks did not see the same tree.
            throw new IllegalStateException(
                    "A problem occured when retrieving the context associated to a subgroup in reporting operation of phase 2 or 3 of the validation.");
        }
        return context;
    }

    @Override
    public void logResult(final IRuleResult ruleResult) throws TooManyAnomaliesException {
        // on enregistre l'anomalie si on n'a pas atteint le cap
        if (!this.limitExceeded) {
            final IRule rule = ruleResult.getRule();
            IFieldLocalizer localizer = null;
            // fallback if localizer is null
            if (ruleResult.getTriggeringField() != null) {
                localizer = ruleResult.getTriggeringField().getFieldLocalizer();
            } else {
                // which has the line number 0 (default)
                localizer = new SequentialLocalizer(0);
            }
            // Rule results always go through the line-range search, never through the
            // conversion-error shortcut.
            final ContextInformation anomalyContext = getClosestContext(localizer, false);
            final boolean isBlocking = isBlockingRule(rule.getCode(), rule.getCriticity());
            genericLog(ruleResult.getTriggeringField(), rule.getCode(), ruleResult.getMessage(), ruleResult.getTriggeringContext(), isBlocking,
                    anomalyContext);
        }
    }

    /**
     * This method set anomalies related metadata.
     * 
     * @param messageField the field which triggers the anomaly
     * @param code the anomaly's code
     * @param message the anomaly's message.
     * @param blockContext Message block triggering context.
     * @param isBlocking Indicator whether the anomaly is blocking
     * @param contextInformation context information data.
     * @throws TooManyAnomaliesException if the number of anomalies tolerated has been attained.
     */
    protected void genericLog(final IMessageField<?> messageField, final String code, final String message, final IMessageBlock blockContext,
            final boolean isBlocking, final ContextInformation contextInformation) throws TooManyAnomaliesException {
        // On arrête si attaint nombre d'anomalies
        if (this.nbTotalAnomaliesLogged >= this.nbLimitAnomalies && this.nbLimitAnomalies > 0) {

            IFieldLocalizer localizer;
            if (messageField == null) {
                localizer = new SequentialLocalizer(0);
            } else {
                localizer = messageField.getFieldLocalizer();
            }
            // Adds the single LIM000 anomaly to the root context and sets limitExceeded, so the
            // public entry points skip every later call.
            logLimitExceededError(localizer);

            // dans ce cas, le contexte sera vide et doit rester dans son
            // conteneur api
            final Context closestContext = contextInformation.closestContext;
            // A context that got no anomaly before the cut is unmarked as directly validated, so
            // it is not reported as having passed validation.
            if (closestContext.getAnomalies().size() == 0) {
                closestContext.hasBeenDirectlyValidated(false);
            }

            throw new TooManyAnomaliesException("Anomaly number exceeds the limit (" + this.nbLimitAnomalies + ")");
        }

        IFieldLocalizer localizer;
        if (messageField == null) {
            localizer = new SequentialLocalizer(0);
        } else {
            localizer = messageField.getFieldLocalizer();
        }

        // creating anomaly
        final Anomaly anomaly = newAnomalie(messageField, code, message, isBlocking, localizer);
        if (this.doFilterSecondaryAnomalies) {
            this.primaryAnomaliesScopesProvider.signalAnomaly(anomaly);
        }
        // On incrémente alors le nombre d'anomalies
        this.nbTotalAnomaliesLogged++;
        // We log the anomaly only if desired
        if (mustLog(anomaly, contextInformation)) {
            contextInformation.closestContext.addAnomalyToContext(anomaly);
        }

    }

    /**
     * Test whether the anomaly must be retained
     * 
     * @param anomaly the anomaly to test
     * @param contextInformation object containing information related to the context
     * @return True if the anomaly must be retained
     */
    boolean mustLog(final Anomaly anomaly, final ContextInformation contextInformation) {
        if (this.factorizationEnabled) {
            // closestContextRank stays 0 for the root context, since getClosestContext only sets
            // it for other contexts.
            return this.anomalyBuckets.mustLogAnomaly(anomaly, contextInformation.closestContext, contextInformation.closestContextRank);
        } else {
            return true;
        }
    }

    /**
     * Internal class
     * 
     *
     */
    private static class ContextInformation {
        /**
         * Closest context to retrieve
         */
        private Context closestContext;
        /**
         * Closest context rank to retrieve
         */
        private int closestContextRank;
    }

    /**
     * Retrieve the closest context to the IFieldLocalizer given in parameter, or any closest context if multiple context matches(this case is
     * quite anomless)
     * 
     * @param fieldLocalizer the field localizer we want to get context from
     * @param conversionError Indicator whether this anomaly relates to a conversion error
     * @return closest context information object
     */
    private ContextInformation getClosestContext(final IFieldLocalizer fieldLocalizer, final boolean conversionError) {
        Context closestContext = null;

        final ContextInformation contextInformation = new ContextInformation();
        // aucune phase démarrée : contexte racine
        if (this.validationOperationNumber == 0) {
            contextInformation.closestContextRank = this.contextList.get(0).getRank();
            contextInformation.closestContext = this.contextList.get(0);
            // gestion des erreurs de conversion
            // tolérant une légère avance de l'état d'esprit du validateur
        } else if (conversionError) {
            // TODO gestion de l'exception dans le cas où pas de context peek
            contextInformation.closestContextRank = this.notLeftContextStack.peek().getRank();
            contextInformation.closestContext = this.notLeftContextStack.peek();
            // 2 - Cas général
        } else {
            // initialisation de l'itérateur
            final ListIterator<Context> contextIterator = this.contextList.listIterator(this.contextList.size());
            closestContext = getClosestContextFromAllExistingContexts(fieldLocalizer, contextIterator);
            // mais si le contexte n'a pas été trouvé, on force à la rootcontext
            if (closestContext == null) {
                closestContext = this.contextList.get(0);

            }
            contextInformation.closestContext = closestContext;

            // The rank is set only for non-root contexts; for the root context it keeps its
            // default of 0.
            if (closestContext != this.contextList.get(0)) {
                contextInformation.closestContextRank = closestContext.getRank();
            }

        }
        return contextInformation;
    }

    /**
     * This method seeks the closest context to a {@link IFieldLocalizer}
     * 
     * @param fieldLocalizer
     * @param contextIterator
     * @return
     */
    private Context getClosestContextFromAllExistingContexts(final IFieldLocalizer fieldLocalizer, final ListIterator<Context> contextIterator) {
        // getting last created context
        Context closestContext = null;

        // while loop while context not found and previous in created order is
        // available
        while (closestContext == null && contextIterator.hasPrevious()) {
            final Context previousContext = contextIterator.previous();
            // si le contexte correspond, on le positionne
            if (fieldLocalizer == null) {
                throw new IllegalStateException("The IFieldLocalizer is unknow to the GenericReportLogger and can't be handled.");
            }

            // A context still open has end line -1 and matches any line from its start onward. A
            // closed one matches start through end, inclusive at both ends.
            if (fieldLocalizer.getLineNumber() >= previousContext.getStartLine()
                    && (fieldLocalizer.getLineNumber() <= previousContext.getEndLine() || previousContext.getEndLine() == -1)) {
                closestContext = previousContext;
            }
        }
        return closestContext;
    }

    @Override
    public void logAnomaly(final IMessageField<?> messageField, final String code, final String message, final RuleCriticity criticality)
            throws TooManyAnomaliesException {
        // The four-argument form treats every anomaly as a conversion error, so it goes to the
        // innermost open context rather than the one found by line.
        logAnomaly(messageField, code, message, criticality, true);
    }

    @Override
    public void logAnomaly(final IMessageField<?> messageField, final String code, final String message, final RuleCriticity criticality,
            final boolean isConversionError) throws TooManyAnomaliesException {

        // on enregistre l'anomalie si on n'a pas atteint le cap
        if (!this.limitExceeded) {
            final boolean isBlocking = isBlockingRule(code, criticality);
            IFieldLocalizer fieldLocalizer = null;
            if (messageField == null) {
                // without field, a technical anomaly is put on the root context
                fieldLocalizer = new SequentialLocalizer(0);
                // A missing field becomes a blocking technical anomaly "99" on the root context,
                // whatever code and message were passed. It does not count toward the limit.
                // startTree checks for this code as the last root anomaly.
                final Anomaly anomaly = newAnomalie(null, "99", "A technical error occured, see the logs for more details", true, fieldLocalizer);
                this.report.getRootContext().addAnomalyToContext(anomaly);
                if (this.doFilterSecondaryAnomalies) {
                    this.primaryAnomaliesScopesProvider.signalAnomaly(anomaly);
                }
            } else {
                fieldLocalizer = messageField.getFieldLocalizer();

                final IMessageBlock contextBlock = messageField.getParent();
                // again, we assume that the anomaly is attached to the last
                // context
                final ContextInformation anomalyContext = getClosestContext(fieldLocalizer, isConversionError);
                genericLog(messageField, code, message, contextBlock, isBlocking, anomalyContext);
            }

        }

    }

    /**
     * Retrieve criticity
     * 
     * @param code
     * @param defaultRuleCriticality
     * @return boolean true if blocking rule
     */
    private boolean isBlockingRule(final String code, final RuleCriticity defaultRuleCriticality) {
        // A rules-properties entry overrides the rule's criticity when it equals the BLOCKING or
        // NOT_BLOCKING literal, ignoring case. Any other value leaves the default in place.
        boolean isBLockingRule = RuleCriticity.BLOCKING == defaultRuleCriticality;

        if (this.controlsProperties != null && this.controlsProperties.get(code) != null
                && RuleCriticity.BLOCKING.getLiteral().toLowerCase().equals(((String) this.controlsProperties.get(code)).toLowerCase())) {
            isBLockingRule = true;
        } else if (this.controlsProperties != null && this.controlsProperties.get(code) != null
                && RuleCriticity.NOT_BLOCKING.getLiteral().toLowerCase().equals(((String) this.controlsProperties.get(code)).toLowerCase())) {
            isBLockingRule = false;
        }
        return isBLockingRule;
    }

    private Anomaly newAnomalie(final IMessageField<?> messageField, final String code, final String message, final boolean isBlocking,
            final IFieldLocalizer fieldLocalizer) {

        String fieldId = "";
        String fieldValue = "";

        String fieldLabel = null;
        // IMessageField may be null in case of technical error
        if (messageField != null) {

            fieldId = messageField.getStandardFieldDescription().getFullQualifiedId();

            // When no fully qualified id is available, the plain id is used instead.
            if (fieldId == null) {
                fieldId = messageField.getStandardFieldDescription().getId();
            }

            fieldLabel = messageField.getStandardFieldDescription().getName();

            // if the field is numeric, by default, the displayed value has to
            // be
            // the original string value
            if (messageField instanceof IMessageFieldNum) {
                final IMessageFieldNum messageFieldNum = (IMessageFieldNum) messageField;
                fieldValue = messageFieldNum.getOriginalValue();
                // same case for date fields
            } else if (messageField instanceof IMessageFieldDate) {
                final IMessageFieldDate messageFieldDate = (IMessageFieldDate) messageField;
                fieldValue = messageFieldDate.getOriginalValue();
                // at least, the default solution is to get the string value
            } else {
                fieldValue = messageField.getValueAsString();
            }
        }

        // Each anomaly starts with a count of 1; getAnomaliesNumber adds these counts up.
        return new Anomaly(code, message, fieldId, fieldLabel, fieldValue, fieldLocalizer, 1, isBlocking);
    }

    @Override
    public Report getReport() {
        return this.report;
    }

    @Override
    public void exitBlock(final IMessageBlock block) throws TreeProcessingException {
        // Avant de quitter un block, on ne garde que les rangs des contextes
        // encore ouverts
        final Map<String, Integer> newMap = new HashMap<>();
        final Enumeration<Context> elements = this.notLeftContextStack.elements();
        while (elements.hasMoreElements()) {
            final Context context = elements.nextElement();
            final String id = context.getblockQualifiedId();
            if (this.siblingsNumber.containsKey(id)) {
                newMap.put(id, this.siblingsNumber.get(id));
            }
        }
        this.siblingsNumber.clear();
        this.siblingsNumber.putAll(newMap);

        // si le block est un contexte valide
        if (this.contextDescriptor.isABlockContext(block)) {
            // en cas de pile vide, ça veut dire que l'exit est remonté trop
            // loin
            if (!this.contextSetStack.isEmpty() && this.contextSetStack.peek().booleanValue()) {
                // Le dernier contexte inséré devrait avoir été un context
                // non-root qu'il faut fermer
                final Context lastPushedContext = this.notLeftContextStack.peek();
                // The end line is the last line seen by register(), which is the last field line
                // inside the block.
                lastPushedContext.setEndLine(this.lastLineNumber);
                // Alors maintenant
                // un exit signifie qu'un contexte a été quitté et qu'il faut
                // dépiler le dernier
                this.contextSetStack.pop();
                this.notLeftContextStack.pop();
                this.currentMessageBlockContext = null;
            }

        }
        if (this.doFilterSecondaryAnomalies) {
            this.primaryAnomaliesScopesProvider.exitBlock(block);
        }
    }

    /**
     * Update of structure retaining current validated block tree at field encountering.
     * <p>
     * This method manages a stack of states containing started contexts, state reset being done at {@link #exitBlock(IMessageBlock)}.
     * 
     * @param messageField the field on which we operate the context analysis
     */
    @SuppressWarnings("boxing")
    private void register(final IMessageField<?> messageField) {

        // Context fields are filled only in phase 1, and only when contexts are calculated during
        // parsing.
        if (this.validationOperationNumber == 1 && this.calculateContextsDuringParsing) {
            final String fieldId = messageField.getStandardFieldDescription().getFullQualifiedId();
            if (this.contextDescriptor.isFieldInContext(fieldId)) {
                String value = messageField.getValueAsString();
                if (value == null || value.isEmpty()) {
                    // strange case
                    value = messageField.getValueAsString();
                }
                final ContextField contextField = new ContextField(this.contextDescriptor.getSerializationName(fieldId), value);
                this.notLeftContextStack.peek().addContextField(contextField);
            }
        }

        final IFieldLocalizer fieldLocalizer = messageField.getFieldLocalizer();
        Integer lineNumber = null;
        // Only these two localizer kinds give a line number; any other kind leaves lineNumber
        // null.
        if (fieldLocalizer instanceof SequentialLocalizer) {
            lineNumber = ((SequentialLocalizer) fieldLocalizer).getLineNumber();
        } else if (fieldLocalizer instanceof LineAndColumnLocalizer) {
            lineNumber = ((LineAndColumnLocalizer) fieldLocalizer).getLineNumber();
        }

        // Start line -1 marks a context that has not yet met its first field. That first field's
        // line becomes its start and the key later phases use to find it. The root context is
        // already at 0.
        if (this.validationOperationNumber == 1 && this.notLeftContextStack.peek().getStartLine() == -1) {
            this.lineNumberToContextMap.put(lineNumber, this.notLeftContextStack.peek());
            this.notLeftContextStack.peek().setStartLine(lineNumber);
            this.contextSetStack.pop();
            this.contextSetStack.push(true);
        }
        // In later phases a context block's first field finds the phase-1 context by its line and
        // pushes it. The flag is then set to true so exitBlock pops it.
        if (this.validationOperationNumber > 1 && this.currentMessageBlockContext != null && !this.contextSetStack.peek()) {
            this.contextSetStack.pop();
            this.contextSetStack.push(true);
            final Context existingContext = getContext(lineNumber);
            // reuse the context computed during phase 1
            this.notLeftContextStack.push(existingContext);
        }

        if (this.factorizationEnabled) {
            this.anomalyBuckets.enterContext(this.notLeftContextStack.peek());
        }

        // we retain the lastLine met
        if (lineNumber != null) {
            this.lastLineNumber = lineNumber;
        }
    }

    /**
     * Sets threshold for anomaly factorization
     */
    protected void setAnomalyFactorization(final int threshold) {
        // A threshold of zero or less turns factorization off. Any positive value starts a fresh
        // AnomalyBuckets, dropping earlier bucket state.
        if (threshold <= 0) {
            // Factorization is disabled
            this.factorizationEnabled = false;
            this.anomalyBuckets = null;
        } else {
            // Factorization is enabled
            this.factorizationEnabled = true;
            this.anomalyBuckets = new AnomalyBuckets(threshold);
        }
    }

    /**
     * Sets threshold for maximum number of anomalies
     */
    private void setMaxAnomaly(final int anomalyLimit) {
        // A negative limit means unlimited. Zero is kept as it is, and genericLog also treats it
        // as no limit.
        if (anomalyLimit < 0) {
            this.nbLimitAnomalies = Integer.MAX_VALUE;
        } else {
            this.nbLimitAnomalies = anomalyLimit;
        }
    }

    /**
     * This methods tells the maximum number of anomalies has been attained
     * 
     * @param localizer the IFieldLocalizer (contains the error line)
     */
    private void logLimitExceededError(final IFieldLocalizer localizer) {
        // The limitExceeded flag makes sure the LIM000 anomaly is added at most once.
        if (!this.limitExceeded) {
            final Anomaly anomaly = newAnomalie(null, "LIM000", "Des anomalies ont été détectées en surnombre dans l'envoi", true, localizer);
            this.report.getRootContext().addAnomalyToContext(anomaly);
            this.limitExceeded = true;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.report.IReportLogger#setCustomAttribute(java.lang.String, java.lang.String)
     */
    @Override
    public void setCustomAttribute(final String attributeKey, final String value) {

        if ("fr.brisalor.saturne.validator.report.timeStampAttributeKey".equals(attributeKey)) {
            this.report.setValidationTimeStamp(value);
        } else if ("fr.brisalor.saturne.validator.report.validationIdAttributeKey".equals(attributeKey)) {
            this.report.setValidationId(value);

        }

        // Every attribute is stored, including the two that are also copied onto the report.
        this.calculatedContextAttributesMap.put(attributeKey, value);

    }

    @Override
    public String getCustomAttributeValue(final String attributeKey) {
        return this.calculatedContextAttributesMap.get(attributeKey);
    }

    @Override
    public int getAnomaliesNumber() {
        return getAnomaliesNumber(this.report.getRootContext());
    }

    /**
     * Get the number of anomalies on the context given in parameter
     * 
     * @param context
     */
    private int getAnomaliesNumber(final Context context) {
        if (context == null) {
            return 0;
        }

        int nbAnomalies = 0;

        final List<Anomaly> anomalies = context.getAnomalies();
        for (final Anomaly anomaly : anomalies) {
            // Each anomaly adds its own count, which may be more than 1. Child contexts are added
            // recursively, so the root context gives the total for the whole report.
            nbAnomalies += anomaly.getNumber();
        }

        final List<Context> contextChildren = context.getContextChildren();
        for (final Context contextChild : contextChildren) {
            nbAnomalies += getAnomaliesNumber(contextChild);
        }

        return nbAnomalies;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.report.IReportLogger#geReportContextDescriptor()
     */
    @Override
    public ReportContextDescriptor geReportContextDescriptor() {
        return this.contextDescriptor;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.brisalor.saturne.validator.report.IReportLogger#getOptions()
     */
    @Override
    public OptionMap getOptions() {
        return this.optionMap;
    }

    /**
     * Remise à zéro des états de file de la tree walker
     */
    @Override
    public void startTree() {
        // Each call starts a new phase: phase 1 builds the contexts, and later phases reuse them.
        // The stack is reset to the root context alone.
        this.validationOperationNumber++;
        this.siblingsNumber.clear();
        this.notLeftContextStack = new Stack<>();
        this.notLeftContextStack.push(this.report.getRootContext());
        // on n'ajoute les attributs à la root context que si le rapport ne se termine pas
        // par une erreur technique
        if (this.validationOperationNumber == 1 && this.calculateContextsDuringParsing && (this.report.getRootContext() == null
                || this.report.getRootContext().getAnomalies().size() <= 0
                || !"99".equals(this.report.getRootContext().getAnomalies().get(this.report.getRootContext().getAnomalies().size() - 1).getCode()))) {
            if (this.contextDescriptor.doAddValidationIdContext() && this.report.getValidationId() != null) {
                this.report.getRootContext().addContextField(new ContextField("validationID", this.report.getValidationId()));
            }
            if (this.contextDescriptor.doAddValidationTimeStampContext() && this.report.getValidationTimeStamp() != null) {
                this.report.getRootContext()
                        .addContextField(new ContextField("validation_execution_date", this.report.getValidationTimeStamp()));

            }

        }
    }

    @Override
    public void signalAlphanumField(final IMessageFieldAlphanum field) throws TreeProcessingException {
        register(field);
    }

    @Override
    public void signalNumericField(final IMessageFieldNum field) throws TreeProcessingException {
        register(field);
    }

    @Override
    public void signalDateField(final IMessageFieldDate field) throws TreeProcessingException {
        register(field);
    }

    /**
     * Nothing to do here.
     */
    @Override
    public void endTree() throws TreeProcessingException {
        // Nothing to do here.
    }

    /**
     * Major method that invokes the task to remove the anomalies which have been privately related to a primary anomaly.
     * 
     */
    @Override
    public void filterSecondaryAnomalies() {
        // The scope map is filled only while doFilterSecondaryAnomalies is on, so calling this
        // with filtering off works from an empty map.
        final ReportFilteringOperation reportFilteringOperation = new ReportFilteringOperation();

        // map of referencing fields
        final Map<String, Set<GenericRule>> fieldIdToReferencingRulesMap = reportFilteringOperation.getFieldIdToReferencingRulesMap(this.standard,
                this.primaryAnomaliesScopesProvider.getFieldToScopeMap());

        // perform filter
        reportFilteringOperation.filterSecondaryAnomalies(this, this.primaryAnomaliesScopesProvider.getFieldToScopeMap(),
                fieldIdToReferencingRulesMap);

    }

}
