package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.RuleCriticity;

/**
 * Descripteur sur une règle générique
 * @ingroup SaturneAPI
 */
public class GenericRuleDescription implements IdQualifiedElementDescription {

	/**
	 * Règle enveloppée par le descripteur
	 */
	protected GenericRule genericRule;

	/**
	 * Bloc particulier soumis à validation ...le cas échéant
	 */
	private BlockDescription context;

  /**
   * Bloc de lecture à partir d'un binding ...le cas échéant
   */
  private BlockDescription computedContext;

	/**
	 * Entité particulière soumise à validation ...le cas échéant
	 */
	private FieldDescription subject;

	/** Constructeur du descripteur
	 * @param theGenericRule la règle générique
	 */
	public GenericRuleDescription(GenericRule theGenericRule, StandardMapUtils standardMapUtils) {
		this.genericRule = theGenericRule;
		// getFullQualifiedId reads genericRule, so the assignment above must come first;
		// registering here lets refinements resolve this rule.
		standardMapUtils.updateMaps(this.getFullQualifiedId(), this);
		Block ruleContext = genericRule.getContext();
		if (ruleContext != null) {
		  // Context, subject and computed context stay null when the rule does not set them; each
		  // target must already be registered.
		  this.context = standardMapUtils.getBlockDescription(ruleContext.getFullQualifiedId());
		}
		Field ruleSubject = genericRule.getSubject();
		if (ruleSubject != null) {
		  this.subject = standardMapUtils.getFieldDescription(ruleSubject.getFullQualifiedId());
		}
    Block ruleComputedContext = genericRule.getComputedContext();
    if (ruleComputedContext != null) {
      this.computedContext = standardMapUtils.getBlockDescription(ruleComputedContext.getFullQualifiedId());
    }
	}

	/**
	 * Accesseur sur le bloc particulier soumis à validation
	 * @return le bloc particulier soumis à validation
	 */
	public BlockDescription getContext() {
		return this.context;
	}

	/**
	 * Accesseur sur l'entité particulière soumise à validation
	 * @return l'entité particulière soumise à validation null si pas d'entité
	 */
	public FieldDescription getSubject() {
		return this.subject;
	}

	/**
	 * Accesseur sur le message associé à la règle
	 * @return le message associé à la règle
	 */
	public String getMessage() {
		return this.genericRule.getMessage();
	}

	/**
	 * Accesseur sur le type de la règle
	 * @return le type de la règle
	 */
	public ControlType getType() {
		return this.genericRule.getType();
	}

	/**
	 * Accesseur sur la criticité du message associé à la règle
	 * @return la criticité du message associé à la règle
	 */
	public RuleCriticity getCriticity() {
		return this.genericRule.getCriticity();
	}

  /**
   * Accesseur sur le bloc à retourner par le controleur de lecture
   * null si pas re lecture applicable
   *
   * @return le bloc à retourner par le controleur de lecture
   */
  public BlockDescription getComputedContext() {
    return this.computedContext;
  }

	@Override
	public String getName() {
		return genericRule.getName();
	}

	@Override
	public String getDescription() {
		return genericRule.getDescription();
	}

	@Override
	public String getComment() {
		return genericRule.getComment();
	}

	@Override
	public String getId() {
		return genericRule.getId();
	}

	@Override
	public String getFullQualifiedId() {
		// The full qualified id comes from getFullId, the same key that refinements use to look
		// rules up.
		return genericRule.getFullId();
	}

}
