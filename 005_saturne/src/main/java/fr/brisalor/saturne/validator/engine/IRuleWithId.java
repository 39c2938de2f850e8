package fr.brisalor.saturne.validator.engine;

/**
 * A rule with a unique Id.
 *
 */
public interface IRuleWithId extends IRule {

    /**
     * A unique Id for the rule.
     * 
     * @return the id of the rule
     */
    public int getUniqueId();

}
