/*
 * Checks the raw text of a date field against the length bounds and regular expression of its data
 * type. The constructor caches those limits from the target description. Then run checks only date
 * fields that have a non-null original value, and any breach yields a single failure. Other
 * subjects pass.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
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
 * CSL03 - Pour une date, la longueur et le format doivent être corrects
 *
 */
public class Csl03SyntaxControl extends AbstractFieldSyntaxControl {

	/** Regexp issue du DataType. */
	private final String regexp;

	/** Longueur minimale issue du DataType. */
	private final int miniLengthLimit;

	/** Longueur maximale issue du DataType. */
	private final int maxLengthLimit;

	/** Identifiant qualifié de la rubrique. */
	private final String fullQualifiedId;

	/**
	 * Constructeur.
	 * 
	 * @param target
	 *            description de la rubrique à laquelle la règle s'applique
	 * @param controlMessage
	 *            description du message d'erreur
	 */
	public Csl03SyntaxControl(int id, String code, FieldDescription target,
			ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);

		// The identifier, pattern and bounds are read once here, so each run uses the data type as
		// it stood at construction.
		this.fullQualifiedId = target.getFullQualifiedId();
		this.regexp = target.getDataType().getRegexp();
		this.miniLengthLimit = target.getDataType().getMinLength();
		this.maxLengthLimit = target.getDataType().getMaxLength();
	}

	@Override
	/** @inheritDoc */
	public List<FieldDescription> getUsedData() {
		// When the target is a field, this returns an unmodifiable one-element list. Otherwise it
		// returns an empty, modifiable list.
		if (this.getTarget() instanceof FieldDescription) {
			return Stream.of((FieldDescription) this.getTarget()).collect(
					Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
		}
		return new ArrayList<>();
	}

	@Override
	public IRuleResult run(IMessageField<?> subject) {

		IRuleResult result = IRule.SUCCESS;

		// A null subject also fails the instanceof test below, so it keeps the SUCCESS result.
		if (subject == null) {
			result = IRule.SUCCESS;
		}
		if (subject instanceof IMessageFieldDate) {
			// The original text is checked rather than the converted date value, so input that
			// could not be converted to a date is still checked.
			final String value = ((IMessageFieldDate) subject).getOriginalValue();
			if (value == null) {
				result = IRule.SUCCESS;
			}
			else {
				boolean miniLengthViolation = false;
				boolean maxLengthViolation = false;
				final int valueLength = value.length();
				// Both bounds are inclusive. With min 8 and max 10, a value of length 4 sets only
				// the minimum flag, and length 11 sets the maximum flag.
				if (valueLength < miniLengthLimit) {
					miniLengthViolation = true;
				}
				else {
					if (valueLength > maxLengthLimit) {
						maxLengthViolation = true;
					}
				}
				// The pattern is compiled on every call, and matches() requires the whole value to
				// fit it, not just a part.
				final Pattern regexpPattern = Pattern.compile(regexp);
				final Matcher valueMatcher = regexpPattern.matcher(value);
				final boolean matches = valueMatcher.matches();
				// All three breaches give the same message, which names only the field's qualified
				// identifier.
				if (!matches || miniLengthViolation || maxLengthViolation) {
					final String message = controlMessage.getMessage("syntactic.messages.CSL03_DATE",
							new Object[] { fullQualifiedId });
					result = new RuleFailure(this, subject, subject.getParent(), message);
				}
			}
		}
		return result;
	}

}
