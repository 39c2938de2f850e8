/*
 * Adds the DSL expression to the common rule description, reading it by casting the inherited
 * genericRule back to Rule.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Rule;

public class RuleDescription extends GenericRuleDescription {

    public RuleDescription(Rule theRule, StandardMapUtils standardMapUtils) {
        super(theRule, standardMapUtils);      
    }
    
    /**
     * The DSL expression of the rule.
     */
    public String getDslExpression() {
        return ((Rule) genericRule).getDslExpression();
    }

}
