package fr.brisalor.saturne.api.model.access;

import java.util.HashMap;
import java.util.Map;

/**
 * Whenever a new StandardDescription needs to be built, create this object at the top of the hierarchy and pass it to every object to notify when a new fullQualifiedId->Element has been found.
 */
public class StandardMapUtils {
    // the index maps
    private Map<String, BlockDescription> fullQualifiedIdToBlock; // fulledQualifiedId of a block is the path from standard (/Message/AXXXX for instance)
    private Map<String, FieldDescription> fullQualifiedIdToField; // fulledQualifiedId of a field is the path from standard (/Message/ZZZZ/AXXXX for instance)
    private Map<String, DataTypeDescription> idToDataTypes; // fullQualifiedId of a datatype is his identifier
    private Map<String, GenericRuleDescription> fullIdToRules; // fulledQualifiedId of a rule is the path from standard (/Message/Rule[R01234] for instance)

    /**
     * Creates the empty index maps
     */
    public StandardMapUtils() {
        fullQualifiedIdToBlock = new HashMap<>();
        fullQualifiedIdToField = new HashMap<>();
        idToDataTypes = new HashMap<>();
        fullIdToRules = new HashMap<>();
    }

    /**
     * Returns null until an element with this id has been registered through updateMaps.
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
     * The element is routed by runtime type; any other element type is ignored. The order of the
     * checks matters if a class implements more than one of these types. A repeated id replaces
     * the earlier entry.
     */
    public void updateMaps(String id, NamedElementDescription element) {
        if (element instanceof BlockDescription) {
            fullQualifiedIdToBlock.put(id, (BlockDescription) element);
        } else if (element instanceof FieldDescription) {
            fullQualifiedIdToField.put(id, (FieldDescription) element);
        } else if (element instanceof GenericRuleDescription) {
            fullIdToRules.put(id, (GenericRuleDescription) element);
        } else if (element instanceof DataTypeDescription) {
            idToDataTypes.put(id, (DataTypeDescription) element);
        }
    }
}
