package fr.brisalor.saturne.validator.declaration;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * ITreeConsumer qui écoute les champs pour récupérer la déclaration.
 */
public class DeclarationListener implements ITreeConsumer {

	/** The identifier that identifies the declaration */
	private DeclarationIdentifier identifier;

	/** The bloc where the declaration is defined. */
	private IMessageBlock declarationBlock;

	/** The declaration. */
	private DeclarationDescription declaration;

	/** Track whether we are in declaration or not. */
	private boolean inDeclaration;

	/** Track whether the declaration has been identified. */
	private boolean declarationValid;

	/** Map allowing to find the rank of a declaration key field */
	private HashMap<FieldDescription, Integer> field2RankMap;

	/** The fields of the keys used to identify the declaration */
	private Set<FieldDescription> keySet;

	/** The values read for the key fields, indexed by the full qualified id of the field. */
	private final HashMap<String, String> values;

	/** The rank in the message of the declaration key (the highest). */
	private int maxKeyRank;

	/** Description de la norme. */
	private final StandardDescription standard;

	/**
	 * The listeners to notify when the declaration has been identified.
	 */
	private List<IDeclarationIdentificationListener> listeners;

	/**
	 * Constructeur.
	 * 
	 * @param modelAccessor Description de la norme.
	 */
	public DeclarationListener(StandardAccessor modelAccessor) {

		// The key set comes from the identifier, so it holds the key fields of every declaration
		// in the standard.
		this.identifier = new DeclarationIdentifier(modelAccessor);
		this.keySet = this.identifier.getDeclarationPrimaryKeys();
		this.values = new HashMap<String, String>();

		// Starts as true so fields read before any declaration block never trigger identification.
		this.declarationValid = true;

		this.standard = modelAccessor.getStandardDescription();

		initFieldRankTable();

		// Initialisation de la liste des listeners.
		this.listeners = new ArrayList<IDeclarationIdentificationListener>();

	}

	/**
	 * Adds a listener that will be notified when the declaration has been identified.
	 * 
	 * @param listener
	 *            the listener to add.
	 */
	public void addListener(IDeclarationIdentificationListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * Ranks follow header fields, then declaration block fields, then footer fields, each block
	 * depth-first with its own fields before its children; e.g. 3 header fields get ranks 0 to 2
	 * and the first declaration field gets 3.
	 */
	private void initFieldRankTable() {
		this.field2RankMap = new HashMap<FieldDescription, Integer>();
		// On suppose que blocks et fields sont immuables.
		int rank = 0;
		// HEADER
		rank = processBloc(this.standard.getMessage().getHeaderBlock(), rank);
		// DECLARATION
		rank = processBloc(this.standard.getMessage().getHeaderBlock().getDeclarationBlock(), rank);
		// FOOTER
		processBloc(this.standard.getMessage().getFooterBlock(), rank);

		this.maxKeyRank = 0;
		for (FieldDescription key : this.keySet) {
			// Every key field must have been ranked above, or unboxing the missing entry throws a
			// NullPointerException.
			int keyRank = this.field2RankMap.get(key);
			if (keyRank > this.maxKeyRank) {
				this.maxKeyRank = keyRank;
			}
		}

	}

	/**
	 * @param block
	 *            the block whose fields and children are ranked
	 * @param rank
	 *            current rank
	 * @return current rank
	 */
	private int processBloc(BlockDescription block, int rank) {
		int currentRank = rank;
		for (FieldDescription field : block.getFields()) {
			this.field2RankMap.put(field, currentRank++);
		}
		for (BlockDescription child : block.getChildren()) {
			currentRank = processBloc(child, currentRank);
		}
		return currentRank;
	}

	/**
	 * @return the declaration
	 */
	public DeclarationDescription getDeclaration() {
		return this.declaration;
	}

	/**
	 * @return a boolean indicating if we are in declaration or not.
	 */
	public boolean isInDeclaration() {
		return this.inDeclaration;
	}

	/**
	 * @return a boolean indicating if the declaration is valid
	 */
	public boolean isDeclarationValid() {
		return this.declarationValid;
	}

	@Override
	public void enterBlock(IMessageBlock block) {
		if (block.getStandardBlockDescription() instanceof DeclarationBlockDescription) {
			this.inDeclaration = true;
			// Identification is re-armed for each declaration block and the values read are
			// cleared when it is left.
			this.declarationValid = false;
			this.declarationBlock = block;
		}
		// Entering Footer => no more declaration.
		else if (block.getStandardBlockDescription().equals(this.standard.getMessage().getFooterBlock())) { 
			// Inside the footer no identification is attempted.
			this.declarationValid = true;
		}
	}

	@Override
	public void exitBlock(IMessageBlock block) {
		if (block.getStandardBlockDescription() instanceof DeclarationBlockDescription) {
			this.inDeclaration = false;
			this.declaration = null;
			this.declarationValid = false;
			this.declarationBlock = null;
			this.values.clear();
		}
	}

	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
		processField(field);
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
		processField(field);
	}

	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
		processField(field);
	}

	/**
	 * Common method to call each time a field is visited by the visitor. It can accept any field.
	 * 
	 * <p>
	 * Checking is made from a {@link DeclarationIdentifier} that is initialized in the constructor
	 * of the class. The identifier tries to identify the declaration once the field of the highest
	 * key rank has been reached, then the listeners are notified.
	 * </p>
	 * 
	 * @param field
	 *            the field to process.
	 */
	private void processField(IMessageField<?> field) throws TreeProcessingException {
		// If it is a key field
		if (this.keySet.contains(field.getStandardFieldDescription())) {
			// A repeated key field overwrites the value read earlier, so the last occurrence is
			// the one used.
			this.values.put(field.getStandardFieldDescription().getFullQualifiedId(),
					field.getValueAsString());
		}

		// If there are key fields and the declaration has not been identified yet
		if (this.keySet.size() > 0 && !this.declarationValid) {
			// Any field seen while identification is armed must have a rank, otherwise unboxing
			// throws a NullPointerException.
			int rank = this.field2RankMap.get(field.getStandardFieldDescription());

			// Identification runs once, on the first field at or beyond the highest key rank, even
			// if some key fields were absent; a missing key then yields a null declaration.
			if (rank >= this.maxKeyRank) {
				this.declaration = this.identifier.getDeclaration(this.values);
				// All key fields have been passed,
				// we can identify the declaration
				this.declarationValid = true;

				// notify all listeners
				for (IDeclarationIdentificationListener listener : this.listeners) {
					// Listeners are notified even when the declaration is null, and in the order
					// they were added.
					listener.signalDeclaration(this.declarationBlock, this.declaration);
				}
			}
		}

	}

	@Override
	public void startTree() throws TreeProcessingException {
		//nothing
	}

	@Override
	public void endTree() throws TreeProcessingException {
		//nothing
	}

}
