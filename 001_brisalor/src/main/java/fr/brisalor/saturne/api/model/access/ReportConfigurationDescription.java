/*
 * Wraps a report configuration so it can be read through description objects. The constructor
 * walks the model's field contexts and block contexts once, wrapping each in its own description
 * with the shared StandardMapUtils. It also resolves the configured block by its full qualified id
 * in that map. The scalar getters read straight through to the wrapped model, while the two lists
 * and the block are fixed at construction.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.ReportConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportConfigurationDescription {
    private ReportConfiguration reportConfiguration;
    private List<FieldContextDescription> fieldContexts;
    private List<BlockContextDescription> blockContexts;
    private BlockDescription block;
    
    public ReportConfigurationDescription(ReportConfiguration theReportConfiguration, StandardMapUtils standardMapUtils) {
        reportConfiguration = theReportConfiguration;
        fieldContexts = new ArrayList<>();
        FieldContext fieldContext;
        // Built once here, so contexts added to the model later do not appear in getFieldContexts.
        for (Iterator<FieldContext> iter = reportConfiguration.getFieldContexts().iterator(); iter.hasNext();) {
            fieldContext = iter.next();
            fieldContexts.add(new FieldContextDescription(fieldContext, standardMapUtils));
        }
        blockContexts = new ArrayList<>();
        BlockContext blockContext;
        for (Iterator<BlockContext> iter = reportConfiguration.getBlockContexts().iterator(); iter.hasNext();) {
            blockContext = iter.next();
            blockContexts.add(new BlockContextDescription(blockContext, standardMapUtils));
        }
        // The block is not copied from the model but looked up in the shared map; if its id was
        // not registered there before this constructor runs, block stays null, as it does when the
        // model has no block.
        if (reportConfiguration.getBlock() != null) {
            block = standardMapUtils.getBlockDescription(reportConfiguration.getBlock().getFullQualifiedId());
        }
    }  
    
    public String getSerialisationHandler() {
        return reportConfiguration.getSerialisationHandler();
    }

    /**
     * Returns the internal list itself, so changes made by a caller are seen by this object.
     */
    public List<FieldContextDescription> getFieldContexts() {
        return fieldContexts;
    }

    public List<BlockContextDescription> getBlockContexts() {
        return blockContexts;
    }

    public boolean isSerializeValidationId() {
        return reportConfiguration.isSerializeValidationId();
    }

    public boolean isSerializeValidationExecutionTime() {
        return reportConfiguration.isSerializeValidationExecutionTime();
    }

    public boolean isSerializeValidationComponentVersion() {
        return reportConfiguration.isSerializeValidationComponentVersion();
    }

    public BlockDescription getBlock() {
        return block;
    }

    public String getName() {
        return reportConfiguration.getName();
    }

    public boolean isStrictSelf() {
        return reportConfiguration.isStrictSelf();
    }

    public boolean isStrictSubContexts() {
        return reportConfiguration.isStrictSubContexts();
    }

    public boolean isUseAnomalyCounter() {
        return reportConfiguration.isUseAnomalyCounter();
    }

    public boolean isUseTotalAnomalyCounter() {
        return reportConfiguration.isUseTotalAnomalyCounter();
    }
}
