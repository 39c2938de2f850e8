package fr.brisalor.saturne;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Encapsulate {@link NamedElement} and
 * {@link Standard} data to allows efficient recovery of {@link NamedElement} by
 * their ids
 *
 */
public class ModelAccessor {

	protected Standard standard;
	private Map<String, Block> fullQualifiedIdToBlock;
	private Map<String, Field> fullQualifiedIdToField;
	private final Map<String, Declaration> indexOfDeclarationsByName;
	private Map<String, DataType> idToDataTypes;
	private final Map<String, Value> indexOfQualifiedIdToEnumDataTypeValue;
	private Map<String, GenericRule> fullIdToRules;

	private Logger logger;

	private Map<Declaration, Set<Block>> declarationToBlockRefinement;

	private Map<Declaration, Set<Field>> declarationToFieldRefinement;

	public ModelAccessor(Standard theStandard) {
		this(theStandard, Logger.getAnonymousLogger());
	}

	public ModelAccessor(Standard theStandard, Logger logger) {
		if (theStandard == null)
			throw new IllegalArgumentException("Standard must not be null.");

		// A null logger falls back to an anonymous one, so warnings in initMaps never hit a null
		// logger.
		if (logger == null) {
			this.logger = Logger.getAnonymousLogger();
		} else {
			this.logger = logger;
		}

		declarationToBlockRefinement = new HashMap<Declaration, Set<Block>>();
		declarationToFieldRefinement = new HashMap<Declaration, Set<Field>>();

		fullQualifiedIdToBlock = new HashMap<String, Block>();
		fullQualifiedIdToField = new HashMap<String, Field>();
		idToDataTypes = new HashMap<String, DataType>();
		fullIdToRules = new HashMap<String, GenericRule>();

		this.standard = theStandard;

		// Without a message, the block, field, data type and rule maps stay empty. The enum value
		// and declaration indexes below are still built from the standard.
		if (theStandard.getMessage() != null) {
			HeaderBlock headerBlock = theStandard.getMessage().getHeaderBlock();
			initMaps(headerBlock);
			Block footerBlock = theStandard.getMessage().getFooterBlock();
			initMaps(footerBlock);
			initMaps(theStandard.getReusedBlocks());
			createDataTypesMap();
			createRulesMap();
		}
		// These two indexes are final and built unconditionally, which is why updateMaps can add
		// to them but never replace them.
		indexOfQualifiedIdToEnumDataTypeValue = createDataTypesValuesIndex(this.standard);
		indexOfDeclarationsByName = createDeclarationsIndex(this.standard);

		initializeDeclarationInformation(theStandard);

	}

	public Map<Declaration, Set<Block>> getDeclarationToRefinedBlocks() {
		return declarationToBlockRefinement;
	}

	public Map<Declaration, Set<Field>> getDeclarationToRefinedFields() {
		return declarationToFieldRefinement;
	}

	private void initializeDeclarationInformation(Standard theStandard) {
		for (Declaration decl : theStandard.getDeclarations()) {
			// Copying into a fresh set detaches the result from the declaration's own refinement
			// map as it stands at construction.
			Set<Field> refinedFields = new HashSet<Field>();
			Set<Field> refinedFieldSet = decl.getFieldRefinements().keySet();
			for (Field field : refinedFieldSet) {
				refinedFields.add(field);
			}
			declarationToFieldRefinement.put(decl, refinedFields);
			Set<Block> refinedBlocks = new HashSet<Block>();
			Set<Block> refinedBlockSet = decl.getBlockRefinements().keySet();
			for (Block block : refinedBlockSet) {
				refinedBlocks.add(block);
			}
			declarationToBlockRefinement.put(decl, refinedBlocks);

		}

	}

	private void initMaps(Block block) {
		if (block == null)
			return;
		// Blocks with no computable id are logged and skipped, but their children are still
		// indexed.
		String fullQualifiedId = block.getFullQualifiedId();
		if (fullQualifiedId == null) {
			logger.warning(new StringBuilder("Couldn't compute fullQualifiedId for block").append(block.getName())
					.toString());
		} else {
			this.fullQualifiedIdToBlock.put(fullQualifiedId, block);
		}
		// Recurses depth-first over the whole tree. When two elements share a fullQualifiedId, the
		// one visited last overwrites the earlier entry.
		for (Block child : block.getChildrenBlocks()) {
			initMaps(child);
		}
		for (Field field : block.getChildrenFields()) {
			String fieldQualifiedId = field.getFullQualifiedId();
			if (fieldQualifiedId == null) {
				logger.warning(new StringBuilder("Couldn't compute fullQualifiedId for field").append(field.getName())
						.toString());
			} else {
				this.fullQualifiedIdToField.put(fieldQualifiedId, field);
			}
		}
	}

	private void initMaps(ReusedBlockSet reusedBlockSet) {
		if (reusedBlockSet == null)
			return;
		// Reused blocks contribute only their fields. The reused blocks themselves are not
		// indexed, so getBlock never finds them.
		for (ReusedBlock block : reusedBlockSet.getReusedBlocks()) {
			for (Field field : block.getFields()) {
				String fieldQualifiedId = field.getFullQualifiedId();
				if (fieldQualifiedId == null) {
					logger.warning(
							new StringBuilder("Couldn't compute fullQualifiedId for field").append(field.getName())
									.toString());
				} else {
					this.fullQualifiedIdToField.put(fieldQualifiedId, field);
				}
			}
		}
	}

	private void createDataTypesMap() {
		// Replaces the map created in the constructor, so a data type without an id is simply
		// absent rather than an error.
		idToDataTypes = new HashMap<String, DataType>();
		DataTypeSet dataTypes = standard.getDataTypes();
		if (dataTypes == null) return;
		for (DataType type : dataTypes.getDatatypes()) {
			String id = type.getId();
			if (id != null) {
				idToDataTypes.put(type.getId(), type);
			}
		}
		
	}

	/**
	 * Indexes all the {@link Value} of all {@link EnumDataType} of the given
	 * {@link Standard} by their
	 * {@link Value#getFullQualifiedId() fullyQualifiedId}.
	 * 
	 * @param standard cannot be <code>null</code>
	 * @return the index of the enum values by their fullyQualifiedId
	 */
	private static Map<String, Value> createDataTypesValuesIndex(Standard standard) {
		Objects.requireNonNull(standard);

		Map<String, Value> dataTypesValuesIndex = new HashMap<String, Value>();

		DataTypeSet dataTypes = standard.getDataTypes();
		if (dataTypes == null) return dataTypesValuesIndex;
		dataTypes.getDatatypes().stream()
				// keep all enumDataType of the standard
				.filter(dataType -> dataType instanceof EnumDataType).map(EnumDataType.class::cast)
				.forEach(enumDataType -> {
					// then add all its values to the index
					for (Value value : enumDataType.getValues()) {
						// Ids are not null-checked here, unlike data types and rules. A value with
						// a null id ends up under the null key, and a later duplicate id wins.
						dataTypesValuesIndex.put(value.getFullQualifiedId(), value);
					}
				});
		return dataTypesValuesIndex;
	}

	private void createRulesMap() {
		// Rules are keyed by getFullId, not by getFullQualifiedId like blocks and fields.
		fullIdToRules = new HashMap<String, GenericRule>();
		RuleSet rules = standard.getRules();
		if (rules == null) return;
		for (GenericRule rule : rules.getRules()) {
			String id = rule.getFullId();
			if (id != null) {
				this.fullIdToRules.put(rule.getFullId(), rule);
			}
		}
	}

	/**
	 * Returns true if the <code>fullQualifiedId</code> corresponds to a block or a field in
	 * this standard.
	 * 
	 * @param fullQualifiedId
	 *            The id to test
	 * @return true if the <code>fullQualifiedId</code> corresponds to a block or a field in
	 *         this standard.
	 */
	public boolean doesIdCorrespondsToAStandardElement(String fullQualifiedId) {
		// Blocks are checked before fields. Either match is enough, so an id present in both maps
		// still yields true.
		if (fullQualifiedIdToBlock.get(fullQualifiedId) != null)
			return true;
		if (fullQualifiedIdToField.get(fullQualifiedId) != null)
			return true;
		return false;
	}

	/**
	 * Maps each declaration to its name.
	 * @param standard the standard whose declarations are indexed
	 * @return the declarations indexed by name, the first one winning on duplicates
	 */
	private static Map<String, Declaration> createDeclarationsIndex(Standard standard) {
		// On duplicate names the merge function keeps the earlier declaration, so
		// getNumberOfDeclarations counts distinct names, not declarations.
		return standard.getDeclarations().stream()
				.collect(Collectors.toMap(NamedElement::getName, Function.identity(),
						(a1, a2) -> a1)
				);
	}

	public Block getBlock(String fullQualifiedId) {
		return fullQualifiedIdToBlock.get(fullQualifiedId);
	}

	public Field getField(String fullQualifiedId) {
		return fullQualifiedIdToField.get(fullQualifiedId);
	}

	public GenericRule getRule(String fullId) {
		return fullIdToRules.get(fullId);
	}

	public DataType getDataType(String id) {
		return idToDataTypes.get(id);
	}

	/**
	 * @param fullyQualifiedId
	 *            cannot be <code>null</code>
	 * @return the {@link Value} of a {@link EnumDataType} whose
	 *         {@link Value#getFullQualifiedId() fullyQualifiedId} is equals to
	 *         <code>fullyQualifiedId</code>. This method will return
	 *         <code>null</code> if it exists no {@link Value} of a
	 *         {@link EnumDataType} whose
	 *         {@link Value#getFullQualifiedId() fullyQualifiedId} is equals to
	 *         <code>fullyQualifiedId</code>.
	 */
	public Value getEnumDataTypeValue(String fullyQualifiedId) {
		// Fails fast on null even though the backing HashMap would accept a null lookup.
		Objects.requireNonNull(fullyQualifiedId);
		return indexOfQualifiedIdToEnumDataTypeValue.get(fullyQualifiedId);
	}

	public Message getMessage() {
		return standard.getMessage();
	}

	public Standard getStandard() {
		return standard;
	}

	public Declaration getDeclarationByName(String declarationName) {
		Objects.requireNonNull(declarationName);
		return indexOfDeclarationsByName.get(declarationName);
	}

	public int getNumberOfDeclarations() {
		return indexOfDeclarationsByName.size();
	}

	/**
	 * {@link #ModelAccessor(Standard)} maintains indexed NamedElements that might not get refreshed if the model tree changes.
	 * Updates the map matching the type of the NamedElement with the given id.
	 */
	public void updateMaps(String id, NamedElement element) {
		// The instanceof tests run in this order, so an element matching more than one type lands
		// only in the first matching map. An element of none of these types is silently ignored.
		if (element instanceof Block) {
			fullQualifiedIdToBlock.put(id, (Block) element);
		} else if (element instanceof Field) {
			fullQualifiedIdToField.put(id, (Field) element);
		} else if (element instanceof GenericRule) {
			fullIdToRules.put(id, (GenericRule) element);
		} else if (element instanceof DataType) {
			idToDataTypes.put(id, (DataType) element);
		} else if (element instanceof Value) {
			indexOfQualifiedIdToEnumDataTypeValue.put(id, (Value) element);
		} else if (element instanceof Declaration) {
			Declaration declaration = (Declaration) element;
			// The id is used as the declaration's name key and may differ from its actual name. An
			// existing entry for that id is replaced.
			indexOfDeclarationsByName.put(id, declaration);
			// Unlike the constructor, which copies the keys into a new HashSet, this stores the
			// key set views of the declaration's refinement maps. Later changes to those maps
			// therefore show through the getters.
			declarationToBlockRefinement.put(declaration, declaration.getBlockRefinements().keySet());
			declarationToFieldRefinement.put(declaration, declaration.getFieldRefinements().keySet());
		}
	}

}
