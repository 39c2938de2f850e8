/*
 * Exposes the aliases, macros and external function definitions of a rules configuration. External
 * functions are wrapped once in the constructor, without the shared StandardMapUtils, while
 * aliases and macros are handed out as the model returns them.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.RulesConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class RulesConfigurationDescription {
    
    private RulesConfiguration rulesConfiguration;
    private List<ExternalFunctionDefinitionDescription> externalFunctions;
    
    public  RulesConfigurationDescription(RulesConfiguration theRulesConfiguration) {
        rulesConfiguration = theRulesConfiguration;
        externalFunctions = new ArrayList<>();
        ExternalFunctionDefinition externalFunctionDefinition;
        // Keeps the model's order; an empty model list gives an empty result rather than null.
        for (Iterator<ExternalFunctionDefinition> iter = rulesConfiguration.getExternalFunctions().iterator(); iter.hasNext();) {
            externalFunctionDefinition = iter.next();
            externalFunctions.add(new ExternalFunctionDefinitionDescription(externalFunctionDefinition));
        }
    }
    
    /**
     * Not wrapped or copied here, so callers get the list the model returns, unlike
     * getExternalFunctions.
     */
    public EList<Alias> getAliases() {
        return rulesConfiguration.getAliases();
    }

    public EList<Macro> getMacros() {
        return rulesConfiguration.getMacros();
    }

    public List<ExternalFunctionDefinitionDescription> getExternalFunctions() {
        return externalFunctions;
    }
}
