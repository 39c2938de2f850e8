/*
 * Base for report serializers that export through a pluggable export provider and input template
 * provider, with the report logger held for subclasses. Subclasses supply serialize and the init
 * step.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;

public abstract class AbstractDSNExport implements IReportSerializer {

    private IDSNExportProvider exportProvider;

    /**
     * Protected so subclasses can read it directly; it is also set through the setter below.
     */
    protected IExportInputTemplateProvider inputTemplateProvider;

    /**
     * There is no setter, so subclasses must assign it themselves.
     */
    protected IReportLogger reportLogger;

    public IDSNExportProvider getExportProvider() {
        return exportProvider;
    }
    
    public IExportInputTemplateProvider getInputTemplateProvider() {
        return inputTemplateProvider;
    }
    
    public IReportLogger getRapport() {
        return reportLogger;
    }
    
    public void setExportProvider(IDSNExportProvider theExportProvider) {
        exportProvider = theExportProvider;
    }

    public void setInputTemplateProvider(IExportInputTemplateProvider theInputTemplateProvider) {
        inputTemplateProvider = theInputTemplateProvider;
    }
    
    /**
     * init.
     * @throws HTMLSerializerException
     */
    protected abstract void init() throws HTMLSerializerException;

}
