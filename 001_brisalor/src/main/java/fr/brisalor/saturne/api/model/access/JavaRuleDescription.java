package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.JavaRule;

/**
 * Descripteur sur une règle applicative Java appliquée dans le contrôle
 * @ingroup SaturneAPI
 */
public class JavaRuleDescription extends GenericRuleDescription {

	/** Constructeur du descripteur
	 * @param theJavaRule la regle Java
	 */
	public JavaRuleDescription(JavaRule theJavaRule, StandardMapUtils standardMapUtils) {
		super(theJavaRule, standardMapUtils);
	}

	/**
	 * Accesseur sur la classe de validation
	 * @return la classe de validation
	 */
	public String getRuleClass() {
		// The cast is valid because the only constructor takes a JavaRule.
		return ((JavaRule)genericRule).getRuleClass();
	}

}
