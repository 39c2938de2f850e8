package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CSL05 - Une rubrique non vide doit respecter le format défini par
 * l'expression régulière.
 * 
 */
public class Csl05SyntaxControl extends AbstractFieldSyntaxControl {

	/** Identifiant qualifié de la rubrique. */
	private final String fullQualifiedId;

	/** Expression régulière compilée. */
	private final Pattern regexpPattern;

	/**
	 * Constructeur.
	 * 
	 * @param target
	 *            description de la rubrique à laquelle la règle s'applique
	 * @param fullQualifiedId
	 *            identifiant qualifié de la rubrique
	 * @param regexp
	 *            expression régulière à respecter
	 * @param controlMessage
	 *            description du message d'erreur
	 */
	public Csl05SyntaxControl(int id, String code, FieldDescription target, String fullQualifiedId,
			String regexp, ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);

		this.fullQualifiedId = fullQualifiedId;
		// The pattern is compiled once, when the rule is built, so an invalid expression fails
		// here rather than during validation.
		this.regexpPattern = Pattern.compile(regexp);
	}

	@Override
	/** @inheritDoc */
	public List<FieldDescription> getUsedData() {
		if (this.getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) this.getTarget()).collect(
					Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
		}
		return new ArrayList<>();
	}

	@Override
	public IRuleResult run(IMessageField<?> subject) {

		IRuleResult result;

		// On récupère la valeur et on ne teste que les rubriques non vides
		final String value = subject.getValueAsString();
		// Absent or empty values are skipped; a value made only of spaces is still matched against
		// the pattern.
		if (value == null || value.length() == 0) {
			result = IRule.SUCCESS;
		}
		else {
			// matches() tests the whole string, so the expression does not need ^ and $ anchors.
			final Matcher valueMatcher = regexpPattern.matcher(value);
			final boolean matches = valueMatcher.matches();
			if (matches) {
				result = IRule.SUCCESS;
			}
			else {
				final String message = controlMessage.getMessage("syntactic.messages.CSL05",
						new Object[] { fullQualifiedId });
				result = new RuleFailure(this, subject, subject.getParent(), message);
			}
		}
		return result;
	}

}
