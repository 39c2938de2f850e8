package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.UsageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Descripteur sur les redéfinitions au sein d'une déclaration
 * @ingroup SaturneAPI
 */
public class RefinementDescription {

	/**
	 * Redéfinition enveloppée par le descripteur
	 */
	private Refinement refinement;

	/**
	 * Régles inhibées par la redéfinition
	 */
	private List<GenericRuleDescription> inhibitedRules;

	/** Constructeur du descripteur
	 * @param theRefinement la redéfinition
	 */
	public RefinementDescription(Refinement theRefinement, StandardMapUtils standardMapUtils) {
		this.refinement = theRefinement;
		// Every inhibited rule must already be registered in standardMapUtils under its full id,
		// so rules must be built before refinements.
		this.inhibitedRules = new ArrayList<GenericRuleDescription>();
		for (GenericRule rule : this.refinement.getInhibitedRules()) {
			this.inhibitedRules.add(standardMapUtils.getRuleDescription(rule.getFullId()));
		}
	}

	/**
	 * Accesseur sur l'usage associé
	 * @return l'usage associé
	 */
	public UsageType getUsage() {
		// May be UNSET, which callers treat as "keep the element's usage".
		return this.refinement.getUsage();
	}

	/**
	 * Accesseur sur les régles inhibées
	 * @return les régles inhibées
	 */
	public List<GenericRuleDescription> getInhibitedRules() {
		return this.inhibitedRules;
	}
}
