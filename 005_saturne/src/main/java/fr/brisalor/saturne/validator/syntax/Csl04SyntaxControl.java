package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CSL04 - Pour une date, si le champ est valorisé et non vide, il doit pouvoir
 * être converti en date. La règle ne s'applique qu'aux rubriques de nature
 * date.
 */
public class Csl04SyntaxControl extends AbstractFieldSyntaxControl {

	/** Nature données sur la rubrique. */
	private final NatureType nature;

	/** Identifiant qualifié de la rubrique. */
	private final String fullQualifiedId;

	/** Regexp issue du DataType. */
	private final String regexp;

	/** Longueur minimale issue du DataType. */
	private final int miniLengthLimit;

	/** Longueur maximale issue du DataType. */
	private final int maxLengthLimit;

	/**
	 * Constructeur.
	 * 
	 * @param target
	 *            description de la rubrique à laquelle la règle s'applique
	 * @param controlMessage
	 *            description du message d'erreur
	 */
	public Csl04SyntaxControl(int id, String code, FieldDescription target,
			ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);

		// The nature is kept so both run methods can skip rubriques that are not dates.
		this.nature = target.getDataType().getNature();
		this.fullQualifiedId = target.getFullQualifiedId();
		this.regexp = target.getDataType().getRegexp();
		this.miniLengthLimit = target.getDataType().getMinLength();
		this.maxLengthLimit = target.getDataType().getMaxLength();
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
	public IRuleResult run(IMessageBlock context) {

		// For a block whose target is not a date, the block is not traversed at all.
		if (nature.equals(NatureType.DATE)) {
			return super.run(context);
		}

		return IRule.SUCCESS;
	}

	@Override
	public IRuleResult run(IMessageField<?> subject) {

		IRuleResult result = IRule.SUCCESS;

		if (nature.equals(NatureType.DATE) && subject instanceof IMessageFieldDate) {

			final IMessageFieldDate rubDate = (IMessageFieldDate) subject;
			// A non-null parsed value means the conversion to a date succeeded, so there is
			// nothing to report.
			if (rubDate.getValue() != null) {
				// c'est rempli et c'est une date, on ne fait rien
			}
			else {
				final String value = rubDate.getOriginalValue();

				// An absent or empty original value is accepted, so only non-blank input that
				// failed conversion is checked.
				if (value == null || value.length() == 0) {
					// c'est pas rempli, on sait faire
					result = IRule.SUCCESS;
				}
				else { // Si la règle CST03 n'est pas déclenchée : erreur
					// The rule fails only when the value passes the CST03 length and pattern
					// checks yet still could not be converted. For example, with a suitable
					// pattern, "20230231" has the right shape but is not a real date. Values that
					// break CST03 are left to that rule, so the same input is not reported twice.
					boolean mustFail = isCST03NotFailed(value);

					if (mustFail) {
						// la valeur n'a pas pu etre transformée en date, il y a
						// un problème
						final String message = controlMessage.getMessage("syntactic.messages.CSL04_DATE",
								new Object[] { fullQualifiedId, value });
						result = new RuleFailure(this, subject, subject.getParent(), message);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Controle la régle CST03
	 *
	 * @param value
	 *            Valeur de la rubrique
	 * @return true Si la règle CST03 n'est pas déclenchée
	 */
	private boolean isCST03NotFailed(String value) {
		boolean miniLengthViolation = false;
		boolean maxLengthViolation = false;
		// The length limits are inclusive and the pattern must match the whole value, the same as
		// in CSL03.
		final int valueLength = value.length();
		if (valueLength < miniLengthLimit) {
			miniLengthViolation = true;
		}
		else {
			if (valueLength > maxLengthLimit) {
				maxLengthViolation = true;
			}
		}
		final Pattern regexpPattern = Pattern.compile(regexp);
		final Matcher valueMatcher = regexpPattern.matcher(value);
		final boolean matches = valueMatcher.matches();
		boolean isCST03NotFailed = false;
		if (matches && !miniLengthViolation && !maxLengthViolation) {
			isCST03NotFailed = true;
		}
		return isCST03NotFailed;
	}

}
