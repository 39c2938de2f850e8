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
 * Syntax Control for the P.S.L. rule CSL00.
 */
public class Csl00SyntaxControl extends AbstractFieldSyntaxControl {
    /**
     * Compiled again on every run call; it must match the whole value, not a substring.
     */
    private final String regexp;

    private final String fullQualifiedId;

    /**
     * Constructor.
     *
     * @param id the rule id
     * @param anomalyCode the anomaly code
     * @param target the element to be tested
     * @param fullQualifiedId the field id
     * @param regexp expected String format
     * @param message the list of messages associated with the control
     * @param declaration the declaration reference
     */
    public Csl00SyntaxControl(final int id, final String anomalyCode, final FieldDescription target, final String fullQualifiedId, final String regexp, final ControlMessages message, final DeclarationDescription declaration) {
        super(id, anomalyCode, target, message, declaration);
        this.regexp = regexp;
        this.fullQualifiedId = fullQualifiedId;
    }

    @Override
  public List<FieldDescription> getUsedData() {
    if (getTarget() instanceof FieldDescription) {
      return Stream.of((FieldDescription) getTarget()).collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
    }
    return new ArrayList<>();
  }

    /**
     * Test the field against the regexp, if not null.
     */
    @Override
    public IRuleResult run(final IMessageField<?> subject) {

        IRuleResult result = IRule.SUCCESS;

        String value = subject.getValueAsString();

        // Null or empty values are not tested and pass.
        if ((value != null) && (!"".equals(subject.getValueAsString()))) {

            Pattern regexpPattern = Pattern.compile(regexp);

            Matcher valueMatcher = regexpPattern.matcher(value);

            boolean matches = valueMatcher.matches();

            if (matches) {
                result = IRule.SUCCESS;
            } else {
                // Rule failure, CSL00 means the present String value doesn't match the expected format
                String message = controlMessage.getMessage("syntactic.messages.CSL00", new Object[]{fullQualifiedId});
                RuleFailure resultFailure = new RuleFailure(this, subject, subject.getParent(), message);
                result = resultFailure;
            }
        }
        return result;
    }
}
