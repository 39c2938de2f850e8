/*
 * Wraps the rules of a rule set in the matching description type and offers a filter that selects
 * the rules applying to one field.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RuleSetDescription {

    protected List<GenericRuleDescription> rules;

    public RuleSetDescription(RuleSet theRuleSet, StandardMapUtils standardMapUtils) {
        rules = new ArrayList<>();
        GenericRule genericRule;
        for (Iterator<GenericRule> iter = theRuleSet.getRules().iterator(); iter.hasNext();) {
            genericRule = iter.next();
            // JavaRule is tested first, so an object that is both kinds gets a
            // JavaRuleDescription; rules of neither kind are skipped.
            if (genericRule instanceof JavaRule) {
                rules.add(new JavaRuleDescription((JavaRule) genericRule, standardMapUtils));
            } else if (genericRule instanceof Rule) {
                rules.add(new RuleDescription((Rule) genericRule, standardMapUtils));
            }
        }
    }

    public List<GenericRuleDescription> getRules() {
        return rules;
    }

    public List<GenericRuleDescription> getRulesForField(FieldDescription field) {
        List<GenericRuleDescription> result = new ArrayList<>();
        for (GenericRuleDescription rule : getRules()) {
            // Compared by identity, so only the very same FieldDescription instance matches, and a
            // null field selects the rules whose subject is null.
            if (rule.getSubject() == field) {
                result.add(rule);
            }
        }
        return result;
    } 
}
