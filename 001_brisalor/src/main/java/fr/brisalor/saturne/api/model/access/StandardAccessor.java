package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.ModelAccessorWithNomenclaturesHandling;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.options.OptionMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class gives easy access to the knowledge base with descriptions objects.
 * It also indexes a few elements in maps so they can be accessed easily.
 */
public class StandardAccessor extends ModelAccessorWithNomenclaturesHandling {

    // standard
    private StandardDescription standardDescription;
    
    // the index maps
    private Map<String, BlockDescription> fullQualifiedIdToBlock; // fulledQualifiedId of a block is the path from standard (/Message/AXXXX for instance)
    private Map<String, FieldDescription> fullQualifiedIdToField; // fulledQualifiedId of a field is the path from standard (/Message/ZZZZ/AXXXX for instance)
    private Map<String, DataTypeDescription> idToDataTypes; // fullQualifiedId of a datatype is his identifier
    private Map<String, GenericRuleDescription> fullIdToRules; // fulledQualifiedId of a rule is the path from standard (/Message/Rule[R01234] for instance)
    
    /**
     * Creates all elements and maps needed to access to the model
     * @param theStandard
     * @param options
     * @param logger
     * @param dataSourcePackage
     * @param knowledgeBaseObject
     * @throws IOException 
     */
    public StandardAccessor(Standard theStandard, OptionMap options, Logger logger, String dataSourcePackage, Object knowledgeBaseObject) throws IOException {
        // The class loader of the knowledge base object is used to resolve the data source
        // package.
        this(theStandard, options, logger, dataSourcePackage, knowledgeBaseObject.getClass().getClassLoader());
    }

    /**
     * Creates all elements and maps needed to access to the model
     * @param theStandard
     * @param options
     * @param logger
     * @param dataSourcePackage
     * @param classLoader
     * @throws IOException 
     */
    public StandardAccessor(Standard theStandard, OptionMap options, Logger logger, String dataSourcePackage, ClassLoader classLoader) throws IOException {
        super(theStandard, options, logger, dataSourcePackage, classLoader);
        standardDescription = new StandardDescription(theStandard);
        fullQualifiedIdToBlock = new HashMap<>();
        fullQualifiedIdToField = new HashMap<>();
        idToDataTypes = new HashMap<>();
        fullIdToRules = new HashMap<>();
        // Without a message, no map is filled: the data type and rule maps stay empty too, and
        // every getXxxDescription lookup returns null.
        if (standardDescription.getMessage() != null) {
            HeaderBlockDescription headerBlock = standardDescription.getMessage().getHeaderBlock();
            // Only the header and footer trees are indexed. A block outside these two trees is not
            // reachable through getBlockDescription.
            initMaps(headerBlock, logger);
            BlockDescription footerBlock = standardDescription.getMessage().getFooterBlock();
            initMaps(footerBlock, logger);
            createDataTypesMap();
            createRulesMap();
        }
    }

    public MessageDescription getMessageDescription() {
        return standardDescription.getMessage();
    }

    public StandardDescription getStandardDescription() {
        return standardDescription;
    }

    /**
     * Returns null for an id that is unknown or was never computed.
     */
    public BlockDescription getBlockDescription(String fullQualifiedId) {
        return fullQualifiedIdToBlock.get(fullQualifiedId);
    }

    public FieldDescription getFieldDescription(String fullQualifiedId) {
        return fullQualifiedIdToField.get(fullQualifiedId);
    }

    public GenericRuleDescription getRuleDescription(String fullId) {
        return fullIdToRules.get(fullId);
    }

    public DataTypeDescription getDataTypeDescription(String id) {
        return idToDataTypes.get(id);
    }

    /**
     * Initializes recursively the maps
     * @param block
     * @param logger
     */
    private void initMaps(BlockDescription block, Logger logger) {
        if (block == null) {
            return;
        }
        // map block
        String fullQualifiedId = block.getFullQualifiedId();
        // A block whose id cannot be computed is only logged. Its children and fields are still
        // indexed.
        if (fullQualifiedId == null) {
            logger.warning(new StringBuilder("Couldn't compute fullQualifiedId for block").append(block.getName()).toString());
        } else {
            fullQualifiedIdToBlock.put(fullQualifiedId, block);
        }

        // recursion to children
        for (BlockDescription child : block.getChildrenBlocks()) {
            initMaps(child, logger);
        }

        // map fields of current block
        for (FieldDescription field : block.getFields()) {
            String fieldQualifiedId = field.getFullQualifiedId();
            if (fieldQualifiedId == null) {
                logger.warning(new StringBuilder("Couldn't compute fullQualifiedId for field").append(field.getName()).toString());
            } else {
                fullQualifiedIdToField.put(fieldQualifiedId, field);
            }
        }
    }

    /**
     * Initializes the map containing dataTypes
     */
    private void createDataTypesMap() {
        // This replaces the map set in the constructor, so a second call starts again from empty.
        idToDataTypes = new HashMap<>();
        DataTypeSetDescription dataTypes = standardDescription.getDataTypes();
        if (dataTypes != null) {
            // memorize only datatypes which have an id
            for (DataTypeDescription type : dataTypes.getDatatypes()) {
                String id = type.getId();
                // Types without an id cannot be looked up and are skipped. On a duplicate id, the
                // last type wins.
                if (id != null) {
                    idToDataTypes.put(type.getId(), type);
                }
            }
        }
    }

    /**
     * Initializes the map containing rules
     */
    private void createRulesMap() {
        // Rules with a null fullQualifiedId are skipped. On a duplicate id, the last rule in list
        // order is kept.
        fullIdToRules = new HashMap<>();
        RuleSetDescription rules = standardDescription.getRules();
        if (rules != null) {
            for (GenericRuleDescription rule : rules.getRules()) {
                String id = rule.getFullQualifiedId();
                if (id != null) {
                    fullIdToRules.put(rule.getFullQualifiedId(), rule);
                }
            }
        }
    }
}
