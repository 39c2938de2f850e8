/*
 * Builds the description tree for a whole standard from its model object. One StandardMapUtils is
 * created per standard and passed to each child description that takes one, so they share a single
 * set of id indexes. Optional parts are wrapped only when present, and their fields stay null
 * otherwise; declarations are always a list. Plain properties such as names, version and regexes
 * are read from the wrapped Standard on each call.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Standard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StandardDescription implements IdQualifiedElementDescription {

    private Standard standard;
    private RulesConfigurationDescription configurations;
    private List<DeclarationDescription> declarations;
    private MessageDescription message;
    private ReportConfigurationDescription reportConfiguration;
    private RuleSetDescription rules;
    private DataTypeSetDescription dataTypes;
    private DataSourceSetDescription dataSources;

    public StandardDescription(Standard theStandard) {
        standard = theStandard;
        // A fresh map per standard keeps ids from one standard out of another's lookups.
        StandardMapUtils standardMapUtils = new StandardMapUtils();
        if (standard.getConfigurations() != null) {
            configurations = new RulesConfigurationDescription(standard.getConfigurations());
        }
        if (standard.getDataSources() != null) {
            dataSources = new DataSourceSetDescription(standard.getDataSources());
        }
        if (standard.getDataTypes() != null) {
            dataTypes = new DataTypeSetDescription(standard.getDataTypes(), standardMapUtils);
        }
        // The message receives this standard while it is still being built: rules, declarations
        // and the report configuration are still null while the message constructor runs.
        if (standard.getMessage() != null) {
            message = new MessageDescription(standard.getMessage(), this, standardMapUtils);
        }
        if (standard.getRules() != null) {
            rules = new RuleSetDescription(standard.getRules(), standardMapUtils);
        }
        declarations = new ArrayList<>();
        Declaration declaration;
        // Not null-checked, unlike the parts above: the model must supply a declaration list, and
        // an empty one gives an empty list here.
        for (Iterator<Declaration> iter = standard.getDeclarations().iterator(); iter.hasNext();) {
            declaration = iter.next();
            declarations.add(new DeclarationDescription(declaration, standardMapUtils));
        }
        // Built last: its block is looked up in the shared map, so only ids registered by the
        // descriptions constructed above can be found.
        if (standard.getReportConfiguration() != null) {
            reportConfiguration = new ReportConfigurationDescription(standard.getReportConfiguration(), standardMapUtils);
        }
    }

    public RulesConfigurationDescription getConfigurations() {
        return configurations;
    }

    /**
     * Unlike the wrapped parts, these getters read the model each time, so they follow later
     * changes to the Standard.
     */
    public String getLongName() {
        return standard.getLongName();
    }

    public String getVersion() {
        return standard.getVersion();
    }

    public String getRevision() {
        return standard.getRevision();
    }

    public String getMessagesEncoding() {
        return standard.getMessagesEncoding();
    }

    public String getAllowedCharactersRegex() {
        return standard.getAllowedCharactersRegex();
    }

    public String getNameSpace() {
        return standard.getNameSpace();
    }

    public String getNamespacePrefix() {
        return standard.getNamespacePrefix();
    }

    public String getAllowedBlockRegex() {
        return standard.getAllowedBlockRegex();
    }

    public String getAllowedFieldRegex() {
        return standard.getAllowedFieldRegex();
    }

    public List<DeclarationDescription> getDeclarations() {
        return declarations;
    }

    public MessageDescription getMessage() {
        return message;
    }

    public ReportConfigurationDescription getReportConfiguration() {
        return reportConfiguration;
    }

    public String getDateFormat() {
        return standard.getDateFormat();
    }

    public RuleSetDescription getRules() {
        return rules;
    }

    public DataTypeSetDescription getDataTypes() {
        return dataTypes;
    }

    public DataSourceSetDescription getDataSources() {
        return dataSources;
    }

    @Override
    public String getName() {
        return standard.getName();
    }

    @Override
    public String getDescription() {
        return standard.getDescription();
    }

    @Override
    public String getComment() {
        return standard.getComment();
    }

    @Override
    public String getId() {
        return standard.getId();
    }

    /**
     * Taken from the model as is; nothing here computes it from the name or parents.
     */
    @Override
    public String getFullQualifiedId() {
        return standard.getFullQualifiedId();
    }
}
