package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.EnumDataTypeDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.ValueDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CSL11 Pour une rubrique de nature énumérée, une valeur non vide doit
 * appartenir à la liste de valeurs autorisées.
 * 
 */
public class Csl11SyntaxControl extends AbstractFieldSyntaxControl {

	/** Liste des valeurs autorisées de l'énum actif. */
	private final List<ValueDescription> activeValues;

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
	public Csl11SyntaxControl(int id, String code, FieldDescription target,
			ControlMessages controlMessage, DeclarationDescription declaration) {
		super(id, code, target, controlMessage, declaration);

		List<ValueDescription> valuesList = null;
		DataTypeDescription dataType = target.getDataType();
		// The allowed values are read only from an EnumDataTypeDescription; any other data type
		// leaves the list null.
		if (dataType instanceof EnumDataTypeDescription) {
			valuesList = ((EnumDataTypeDescription) dataType).getValues();
		}
		// A data type whose nature is ENUMERATION but which is not an EnumDataTypeDescription gets
		// past this check with a null list. valueInEnumeration would then throw on the first
		// non-empty value.
		if (!dataType.getNature().equals(NatureType.ENUMERATION)) {
			throw new IllegalArgumentException(
					"Une règle CSL11 ne peut être déclenchée sur une rubrique dont la nature n'est pas énumérée.");
		}
		this.fullQualifiedId = target.getFullQualifiedId();
		this.activeValues = valuesList;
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

	/**
	 * Controle si la valeur est dans l'énumeration
	 * 
	 * @param value
	 *            Valeur pour laquelle on souhaite savoir si elle fait partie de
	 *            l'enumeration
	 * @return true si la valeur correspond à une valeur définie dans
	 *         l'enumeration
	 */
	private boolean valueInEnumeration(String value) {
		boolean oneOfEnumerateValues = false;

		// The comparison is exact and case-sensitive against each allowed id, and the scan stops
		// at the first match.
		for (int cpt = 0, size = activeValues.size(); cpt < size; cpt++) {
			ValueDescription dataTypeValue = activeValues.get(cpt);
			if (dataTypeValue.getId().equals(value)) {
				oneOfEnumerateValues = true;
				break;
			}
		}
		return oneOfEnumerateValues;
	}

	@Override
	public IRuleResult run(IMessageField<?> subject) {

		// Absent or empty values are accepted before the lookup, so only a non-empty value can
		// fail.
		if (subject.getValueAsString() == null || "".equals(subject.getValueAsString())) {
			// Valeur absente ou vide : rien à contrôler avec cette règle.
			return IRule.SUCCESS;
		}

		IRuleResult result;

		String value = subject.getValueAsString();
		// This is always true after the early return above, so the else branch never runs.
		if (value != null) {

			boolean isOneOfEnumerateValues = valueInEnumeration(value);

			if (!isOneOfEnumerateValues) {
				// la valeur ne fait pas partie de l'énumération
				final String message = controlMessage.getMessage("syntactic.messages.CSL11",
						new Object[] { fullQualifiedId });
				result = new RuleFailure(this, subject, subject.getParent(), message);

			}
			else {
				result = IRule.SUCCESS;
			}

		}
		else {
			result = IRule.SUCCESS;
		}

		return result;

	}
}
