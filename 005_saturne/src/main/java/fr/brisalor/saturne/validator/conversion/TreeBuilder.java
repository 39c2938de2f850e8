package fr.brisalor.saturne.validator.conversion;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ILoggingComponent;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.ITreeProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.conversion.xml.BlockDeclarationAnnotation;
import fr.brisalor.saturne.validator.conversion.xml.XMLSerializer;
import fr.brisalor.saturne.validator.declaration.DeclarationListener;
import fr.brisalor.saturne.validator.declaration.IDeclarationIdentificationListener;
import fr.brisalor.saturne.validator.engine.ValidatorWithCleaner;
import fr.brisalor.saturne.validator.message.LastReadFieldAnnotation;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElement;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Classe de conversion reconstruisant un arbre de {@link IMessageBlock} depuis l'accès à une séquence de blocs (fichier Saturne par
 * exemple). Lors de la création d'un {@link TreeBuilder}, on lui fournit un accès au modèle, un {@link ISequenceProvider}, un
 * {@link IReportLogger} ainsi qu'un {@link ControlMessages} pour afficher d'éventuels messages d'erreurs de conversion.
 * <p>
 * Une fois constitué, la méthode {@link #convert()} fait progresser l'algorithme itérant tous les blocs de la séquence, recherche le
 * parent avec l'aide du modèle, et notifie les {@link ITreeConsumer}s enregistrés.
 * <p>
 * Le TreeBuilder gère également les blocs non attachés en leur appliquant la même hiérarchie que le modèle. Il détecte si une
 * déclaration signalée n'a pas été identifiée.
 */
public class TreeBuilder implements ITreeProvider, ILoggingComponent, IDeclarationIdentificationListener {
    /** Chaîne préfixe pour les messages d'erreurs de conversion. */
    private static final String             CONVERSION_MESSAGES          = "conversion.messages.";
    /** Liste des messages contrôle. */
    protected final ControlMessages         controlMessages;
    /** Sert à récupérer une fois pour toutes tout le modèle de données Saturne. */
    private final StandardAccessor          modelAccessor;
    /** À construire : la pile des blocs attachés. */
    private Stack<IMessageBlock>            stack;
    /**
     * À construire : la pile des blocs non attachés en gérant l'imbrication pour avoir la hiérarchie afin de rechercher le parent
     * dans le map mapNotAttachedBlock2LastAttachedField.
     */
    private Stack<IMessageBlock>            stackBlockNotAttached;
    /**
     * Pour chaque block non attaché on conserve le dernier champ attaché correspondant.
     */
    private Map<IMessageBlock, IMessageField<?>> mapNotAttachedBlock2LastAttachedField;
    /** Notifieur d'anomalies. */
    private final IReportLogger             reportLogger;
    /**
     * Dernier {@link IMessageField} lu depuis {@link #blockReader}, nécessaire après un bloc sans champ.
     */
    private IMessageField<?>                lastReadField;
    /**
     * Dernier champ attaché. Cela sert lors du log d'un bloc non attaché.
     */
    private IMessageField<?>                lastAttachedField;
    /** Séquence de blocs à partir desquels on constitue la hiérarchie {@link IMessageElement}. */
    private ISequenceProvider               blockReader;
    /** Liste des consommateurs de blocs. */
    private List<ITreeConsumer>             consumers;
    /** Déclaration signalée pour {@link #declarationBlock}, {@code null} si elle n'a pas été identifiée. */
    private DeclarationDescription signaledDeclaration;
    /**
     * Bloc sur lequel la déclaration a été signalée.
     */
    private IMessageBlock                   declarationBlock;
    /** Flag indiquant que le nombre maximum d'anomalies a été dépassé. */
    private boolean                         tooManyAnomalies             = false;
    /** Notification sur les déclarations. */
    private DeclarationListener             declarationListener;

    /**
     * Construction de l'algorithme TreeBuilder propre au format Saturne.
     * 
     * @param theModelAccessor accès au modèle.
     * @param reportLogger notifieur d'anomalies.
     * @param theControlMessages accès aux messages d'anomalies.
     * @param theBlockReader accès séquentiel aux blocs constituant la hiérarchie.
     */
    public TreeBuilder(final StandardAccessor theModelAccessor, final IReportLogger reportLogger,
            final ControlMessages theControlMessages, final ISequenceProvider theBlockReader) {
        super();
        this.blockReader = theBlockReader;
        this.controlMessages = theControlMessages;
        this.reportLogger = reportLogger;
        this.modelAccessor = theModelAccessor;
        this.consumers = new ArrayList<>();
        
        // The declaration listener is registered as the first consumer, so it sees each block
        // before any consumer added later.
        this.declarationListener = new DeclarationListener(theModelAccessor);
        this.declarationListener.addListener(this);
        this.addConsumer(this.declarationListener);
    }

    /**
     * @return notifieur de log anomalies.
     */
    @Override
    public IReportLogger getReportLogger() {
        return this.reportLogger;
    }

    /**
     * @param consumer abonné à la notification d'arbre et au signalement de déclarations.
     */
    @Override
    public void addConsumer(final ITreeConsumer consumer) {
        this.consumers.add(consumer);
    }

    /**
     * Méthode de conversion.
     * @throws TooManyAnomaliesException si le maximum d'anomalies a été atteint.
     * @throws SaturneValidatorException si une autre exception est remontée d'un consommateur.
     */
    public void convert() throws TooManyAnomaliesException, SaturneValidatorException {
        // init
        this.stack = new Stack<>();
        // The stacks and map are rebuilt on each call, so convert can run again without state left
        // over from an earlier pass.
        this.stackBlockNotAttached = new Stack<>();
        this.mapNotAttachedBlock2LastAttachedField = new HashMap<>();
        try {
            for (final ITreeConsumer consummer : this.consumers) {
                consummer.startTree();
            }
            // je place immédiatement le bloc racine dans la pile des blocs
            final MessageElementFactory messageElementFactory = new MessageElementFactory(this.modelAccessor);
            // The root block is entered and pushed by hand because it never comes from the reader
            // and has no parent to search for.
            final IMessageBlock msg = messageElementFactory.getRootContextBlock();
            this.enterBlock(msg);
            this.stack.push(msg);
            for (IMessageBlock currentBlock = this.getNextBlock(); currentBlock != null; currentBlock = this.getNextBlock()) {
                this.attachBloc(currentBlock);
            }
            // envoyer une anomalie s'il reste des blocs non attachés
            if (!this.stackBlockNotAttached.isEmpty()) {
                // Blocks still waiting when the input ends are reported once, as a single CV11
                // anomaly for the whole chain.
                this.logNoParentFoundAnomaly();
            }
            // sortie de tout à la fin
            while (!this.stack.isEmpty()) {
                // Every block still open gets its exit event, root last, so consumers always see
                // balanced enter and exit calls.
                this.popAndExit();
            }
            for (final ITreeConsumer consummer : this.consumers) {
                consummer.endTree();
            }
        } catch (final TreeProcessingException e) {
            // Hitting the anomaly limit is not an error here: the limit is recorded and reported
            // after the try block, and any other failure is wrapped.
            if (!(e.getCause() instanceof TooManyAnomaliesException)) {
                throw new SaturneValidatorException(e);
            }
            this.tooManyAnomalies = true;
        }
        if (tooManyAnomalies) {
            // The anomaly counter has already gone one past the limit when this exception is
            // raised, so the limit is the count minus one; for example, 101 logged means a limit
            // of 100.
            int maxAno = this.reportLogger.getAnomaliesNumber() - 1;
            throw new TooManyAnomaliesException(
                    new StringBuilder("Anomaly number exceeds the limit (").append(maxAno).append(")").toString());
        }
    }

    private IMessageBlock getNextBlock() throws SaturneValidatorException {
        IMessageBlock result = this.blockReader.getNextBlock();
        // The block is consumed as soon as it is read, so later reads, including
        // advanceToNextDeclaration, start at the following block.
        this.blockReader.consummeBlock();
        return result;
    }

    /**
     * Transmet au logger de rapport {@link #reportLogger} les {@link Anomaly} contenues dans les {@link ValidationInformation}
     * du bloc et de ses champs.
     * 
     * @param block bloc dont il faut logguer les anomalies ajoutées à lui-même et à ses champs.
     */
    private void logAnomaliesOfBlockAndFields(final IMessageBlock block) {
        logAnomalies(block);
        for (final IMessageField<?> field : block.getFields()) {
            logAnomalies(field);
        }
    }

    private void logAnomalies(final IMessageElement element) {
        try {
            // The element is cast to MessageElement without a check, because annotations are only
            // reachable through that class.
            for (final Object info : ((MessageElement) element).getAnnotations()) {
                if (info instanceof ValidationInformation) {
                    for (final Anomaly anomaly : ((ValidationInformation) info).getAnomalies()) {
                        this.reportLogger.logAnomaly(anomaly.getField(), anomaly.getCode(),
                                        anomaly.getMessage(), anomaly.getCriticity());
                    }
                }
            }
        } catch (final TooManyAnomaliesException e) {
            // Reaching the limit only sets the flag, so the loop stops but the conversion goes on
            // and convert raises the exception at the end.
            this.tooManyAnomalies = true;
        }
    }

    /**
     * @param bloc bloc à attacher
     * @return vrai s'il a pu être attaché, faux sinon.
     * @throws SaturneValidatorException exception remontée d'un autre validateur.
     * @throws TooManyAnomaliesException exception lorsque le nombre d'anomalies a été atteint.
     */
    private boolean attachBloc(final IMessageBlock bloc) throws SaturneValidatorException, TooManyAnomaliesException {
        // avant de gérer le bloc, je signale le dernier champ lu

        ((MessageBlock) bloc).addAnnotation(new LastReadFieldAnnotation(this.lastReadField));

        // Blocks without fields leave lastReadField unchanged, so it keeps pointing at the last
        // field actually read, which later anomalies use for their location.
        final List<IMessageField<?>> fields = bloc.getFields();
        if (fields.size() > 0) {
            this.lastReadField = fields.get(fields.size() - 1);

        }
        final IMessageBlock foundParent = this.getParentBlock(bloc, this.stack);
        if (foundParent != null) {
            // This records the last field read when a block does attach, so a later orphan can be
            // located relative to it.
            this.lastAttachedField = this.lastReadField;

            this.updateStacksAndSignalExit(bloc, foundParent);

        } else {
            // bloc orphelin
            this.updateStackOfBlocsUnattached(bloc);

        }
        if (foundParent != null) {
            return true;
        }
        return false;
    }

    /**
     * Loggue l'anomalie remontée quand un bloc n'a pas réussi à s'attacher.
     */
    private void logNoParentFoundAnomaly() {

        IMessageField<?> fieldToAdd = null;
        // comme il n y a pas d'attache pour le bloc on impute l'erreur
        // sur le premier champ du bloc non attaché ou, s'il n'a pas de champ,
        // sur le dernier champ attaché
        if (this.stackBlockNotAttached.peek().getFields() == null || this.stackBlockNotAttached.peek().getFields().size() == 0) {
            fieldToAdd = this.lastAttachedField;
        } else {
            fieldToAdd = this.stackBlockNotAttached.peek().getFields().get(0);
        }
        String message = null;
        // Index 0 is the bottom of the stack, so the message names the outermost orphan, the one
        // that started the chain.
        final IMessageBlock blockNotAttached = this.stackBlockNotAttached.get(0);
        final String blockNotAttachedFQId = blockNotAttached.getStandardBlockDescription()
                .getFullQualifiedId();

        // A stack holding only the root means no block was ever attached, so there is no preceding
        // field to name in the message.
        if (this.stack.size() <= 1) {// le bloc enfant de la racine non trouvé
            message = this.controlMessages.getMessage("conversion.messages.CV11_2", new Object[] {blockNotAttachedFQId });
        } else if (this.mapNotAttachedBlock2LastAttachedField.get(blockNotAttached) != null) {

            final String lastAttachedFieldIQID = this.mapNotAttachedBlock2LastAttachedField.get(blockNotAttached)
                    .getStandardFieldDescription().getFullQualifiedId();
            message = this.controlMessages.getMessage("conversion.messages.CV11",
                    new Object[] {blockNotAttachedFQId, lastAttachedFieldIQID });
        } else {
            message = this.controlMessages.getMessage("conversion.messages.CV11",
                    new Object[] {blockNotAttachedFQId, "noFoundField" });

        }
        try {
            this.reportLogger.logAnomaly(fieldToAdd, "CV11", message, RuleCriticity.BLOCKING);
        } catch (final TooManyAnomaliesException e) {
            this.tooManyAnomalies = true;
        }
    }

    /**
     * @param notAttachedBloc bloc non attaché.
     */
    private void updateStackOfBlocsUnattached(final IMessageBlock notAttachedBloc) {
        // la hiérarchie des blocs non attachés suit celle du modèle :
        // on recherche le parent dans la pile des blocs non attachés

        IMessageBlock computeParentBlock = null;
        if (!this.stackBlockNotAttached.isEmpty()) {
            // Orphan blocks are nested among themselves according to the model, so a chain of
            // orphans is reported once instead of once per block.
            computeParentBlock = this.getParentBlock(notAttachedBloc, this.stackBlockNotAttached);
            if (computeParentBlock != null) {
                // The parent was found in the stack, so this loop always stops at it.
                while (this.stackBlockNotAttached.peek() != computeParentBlock) {
                    this.stackBlockNotAttached.pop();
                }

            } else {
                // aucun parent trouvé donc logger l'erreur et vider la pile des
                // blocs non attachés
                this
                        .logNoParentFoundAnomaly();
                // An orphan that does not fit the current chain closes that chain with one anomaly
                // and starts a new chain.
                this.stackBlockNotAttached.clear();
            }
        }
        // ajouter le nouveau
        this.stackBlockNotAttached.push(notAttachedBloc);
        // enregistrer le dernier champ attaché associé
        this.mapNotAttachedBlock2LastAttachedField.put(notAttachedBloc, this.lastAttachedField);
        // Anomalies are logged here, but consumers never receive enter or exit events for orphan
        // blocks.
        this
                .logAnomalies(notAttachedBloc);
    }

    /**
     * Sort le dernier élément de la pile et exécute {@link ITreeConsumer#exitBlock(IMessageBlock)} pour chaque consommateur avec ce
     * bloc sorti.
     * 
     * @throws SaturneValidatorException exception remontée d'un autre validateur.
     * @return le {@link IMessageBlock} sorti.
     */
    private IMessageBlock popAndExit() throws SaturneValidatorException {
        final IMessageBlock bloc = this.stack.pop();
        for (final ITreeConsumer consumer : this.consumers) {
            // si on atteint le stade du trop d'anomalies, on ne notifie plus que les
            // reportLogger et les XMLSerializer
            if (!this.tooManyAnomalies || consumer instanceof IReportLogger || consumer instanceof XMLSerializer) {
                try {
                    consumer.exitBlock(bloc);
                } catch (final TreeProcessingException e) {
                    if (e.getCause() instanceof TooManyAnomaliesException) {
                        this.tooManyAnomalies = true;
                    } else {
                        throw new SaturneValidatorException(e);
                    }
                }
            }
        }
        return bloc;
    }

    /**
     * Met à jour {@link #stack} et {@link #stackBlockNotAttached} et consomme (via les consommateurs) toutes les sorties de blocs de la
     * pile jusqu'au niveau du parent du bloc attaché.
     * 
     * @param attachedBloc bloc implémentant {@link IMessageBlock}
     * @param parentBloc bloc implémentant {@link IMessageBlock}
     * @throws SaturneValidatorException exception remontée d'un autre validateur.
     * @throws TooManyAnomaliesException lorsque le nombre maximum d'anomalies a été atteint.
     */
    private void updateStacksAndSignalExit(final IMessageBlock attachedBloc, final IMessageBlock parentBloc)
            throws SaturneValidatorException, TooManyAnomaliesException {
        // si la pile des non attachés n'est pas vide, logguer l'erreur
        if (!this.stackBlockNotAttached.isEmpty()) {
            // Attaching a block ends any pending orphan chain, so that chain must be reported
            // before the stack changes.
            this
                    .logNoParentFoundAnomaly();
            this.stackBlockNotAttached.clear();
        }
        // sortir des blocs
        while (this.stack.peek() != parentBloc) {
            this
                    .popAndExit();
        }
        // empiler le bloc attaché
        this.stack.push(attachedBloc);
        // notifier l'entrée du bloc et de ses champs aux consommateurs

        this.enterBlock(attachedBloc);

        // logguer les anomalies du bloc et de ses champs
        this
                .logAnomaliesOfBlockAndFields(attachedBloc);
        // A declaration signalled during enterBlock, from the listener registered first, is
        // handled only after all consumers have entered the block.
        if (this.declarationBlock != null) {
            this.processDeclaration();
        }
    }

    /**
     * Balayage de la pile depuis le sommet pour trouver le parent du bloc.
     * 
     * @param block bloc à attacher.
     * @param theStack la pile en cours de traitement.
     * @return le bloc identifié sinon {@code null} s'il n'a pas été trouvé
     */
    private IMessageBlock getParentBlock(final IMessageBlock block, final Stack<IMessageBlock> theStack) {
        // balayer dans la stack pour trouver le parent
        IMessageBlock foundParent = null;
        // Scanning starts at the top of the stack, so the innermost matching ancestor wins when
        // the same block id appears more than once.
        int rank = theStack.size() - 1;
        final String parentBlocId = block.getStandardBlockDescription()
                .getParent().getFullQualifiedId();
        IMessageBlock candidate = null;
        while (foundParent == null && rank >= 0) {
            candidate = theStack.get(rank);
            if (parentBlocId.equals(candidate.getStandardBlockDescription()
                    .getFullQualifiedId())) {
                foundParent = candidate;
                // As a side effect, finding the parent also adds the block as its child, even when
                // the lookup is on the orphan stack.
                foundParent.addBlock(block);

            }
            rank--;
        }
        return foundParent;
    }

    /**
     * @param block bloc en cours
     * @throws SaturneValidatorException exception remontée d'un autre validateur.
     */
    private void enterBlock(final IMessageBlock block) throws SaturneValidatorException {
        for (int c = 0, consumersSize = this.consumers.size(); c < consumersSize; c++) {
            final ITreeConsumer consumer = this.consumers.get(c);
            // si trop d'anomalies alors on n'entre plus dans les ValidatorWithCleaner
            if (!this.tooManyAnomalies || !(consumer instanceof ValidatorWithCleaner)) {
                try {
                    consumer.enterBlock(block);
                    for (int i = 0, fieldsSize = block.getFields().size(); i < fieldsSize; i++) {
                        final IMessageField<?> field = block.getFields().get(i);
                        if (field instanceof IMessageFieldAlphanum) {
                            consumer.signalAlphanumField((IMessageFieldAlphanum) field);
                        } else if (field instanceof IMessageFieldNum) {
                            consumer.signalNumericField((IMessageFieldNum) field);
                        } else if (field instanceof IMessageFieldDate) {
                            consumer.signalDateField((IMessageFieldDate) field);
                        }
                    }
                } catch (final TreeProcessingException e) {
                    if (!(e.getCause() instanceof TooManyAnomaliesException)) {
                        if (e.getCause() instanceof SaturneValidatorException) {
                            // A validator exception wrapped by a consumer is rethrown as it is,
                            // rather than wrapped a second time.
                            throw (SaturneValidatorException) e.getCause();
                        }
                        throw new SaturneValidatorException(e);
                    }
                    this.tooManyAnomalies = true;
                }
            }
        }
    }

    @Override
    public OptionMap getOptions() {
        return null;
    }

    /**
     * Traite le bloc de déclaration signalé. Si {@link #signaledDeclaration} vaut {@code null}, la déclaration n'a pas été
     * identifiée : on avance jusqu'à la prochaine déclaration ou jusqu'au pied de page, on loggue l'anomalie CV12, puis on dépile
     * jusqu'au bloc de déclaration.
     * 
     * @throws SaturneValidatorException exceptions remontées.
     */
    private void processDeclaration() throws SaturneValidatorException {

        if (this.signaledDeclaration == null) {
            // déclaration non identifiée : logguer l'anomalie
            IMessageField<?> field;
            if (this.declarationBlock.getFields().size() > 0) {
                field = this.declarationBlock.getFields().get(0);
            } else {
                field = null;
            }
            // When the declaration block has no fields, the line of the last read field is used
            // instead, which relies on at least one field having been read earlier.
            final int lineNumber = field == null ? this.lastReadField.getFieldLocalizer().getLineNumber()
                    : field.getFieldLocalizer().getLineNumber();
            // This must run before the anomaly is logged, because the message gives the range from
            // the declaration line to the last skipped line, which is -1 if no block was skipped.
            final int lastLineNumber = this.advanceToNextDeclaration();
            try {

                this.reportLogger
                        .logAnomaly(
                                field,
                                "CV12",
                                this.controlMessages.getMessage(
                                        "conversion.messages.CV12",
                                        new Object[] {
                                                lineNumber, lastLineNumber }), RuleCriticity.BLOCKING);
            } catch (final TooManyAnomaliesException e) {
                this.tooManyAnomalies = true;
            }

            try {
                IMessageBlock popedBlock = null;
                if (!this.stack.isEmpty()) {
                    // Blocks are popped through the first declaration block found, which closes
                    // the unidentified declaration together with everything opened inside it.
                    do {
                        popedBlock = this.popAndExit();
                    } while (!this.stack.isEmpty()
                            && !(popedBlock.getStandardBlockDescription() instanceof DeclarationBlockDescription));

                }
                if (this.stack.isEmpty()) {
                    // Emptying the stack means no declaration block was open, and the root is gone
                    // as well, so conversion cannot continue.
                    throw new IllegalStateException("advancing to the next block while no declaration is on the stack.");
                }
            } catch (final SaturneValidatorException e) {
                throw e;
            }
        }
        // Both fields are cleared even after a successful identification, so a signal is processed
        // only once.
        this.declarationBlock = null;
        this.signaledDeclaration = null;
    }

    @Override
    public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration) 
    throws TreeProcessingException {
        // A null declaration is stored too, because processDeclaration reads null as meaning the
        // declaration was not identified.
        this.signaledDeclaration = declaration;
        this.declarationBlock = block;
        if(declaration != null) {
            ((MessageBlock) block).getAnnotations().add(new BlockDeclarationAnnotation(declaration));
        }
        
        for(ITreeConsumer consumer : this.consumers) {
            if(consumer instanceof ITreeAndDeclarationConsumer) {
                ((ITreeAndDeclarationConsumer)consumer).signalDeclaration(block, declaration);
            }
        }
    }

    /**
     * Avance le curseur de lecture jusqu'au prochain bloc de déclaration ou jusqu'au pied de page, en consommant les blocs
     * intermédiaires.
     * <p>
     * 
     * @return le numéro de ligne du dernier champ consommé, ou -1 si aucun champ n'a été consommé.
     * @throws SaturneValidatorException si un problème intervient dans la lecture des blocs.
     * @throws IllegalArgumentException si le message ou le footerBlock est {@code null}.
     */
    private int advanceToNextDeclaration() throws SaturneValidatorException {
        // The check uses getMessage, but the footer is then read from getMessageDescription, so
        // both accessors must return a non-null footer.
        if (this.modelAccessor.getMessage() == null || this.modelAccessor.getMessage().getFooterBlock() == null) {
            throw new IllegalArgumentException("malformed standard : message or footer block are null.");
        }
        int lastLineNumber = -1;
        final BlockDescription footer = this.modelAccessor.getMessageDescription().getFooterBlock();
        IMessageBlock block = this.blockReader.getNextBlock();
        // The loop peeks without consuming at the stopping block, so the next declaration or the
        // footer is still read and attached by the main loop.
        while (block != null && !(block.getStandardBlockDescription() instanceof DeclarationBlockDescription)
                // on s'arrête sur le pied de page, qui doit encore être attaché
                && !footer.equals(block.getStandardBlockDescription())) {

            final List<IMessageField<?>> fields = block.getFields();
            if (fields.size() > 0) {
                lastLineNumber = fields.get(fields.size() - 1).getFieldLocalizer().getLineNumber();
            }
            // Skipped blocks are consumed without being attached or logged, and none of their
            // anomalies are reported.
            this.blockReader.consummeBlock();
            block = this.blockReader.getNextBlock();
            

        }
        return lastLineNumber;
    }

}
