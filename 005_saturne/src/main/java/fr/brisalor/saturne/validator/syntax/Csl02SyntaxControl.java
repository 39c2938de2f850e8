package fr.brisalor.saturne.validator.syntax;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Syntax Control for the P.S.L. rule CSL02.
 */
public class Csl02SyntaxControl extends AbstractFieldSyntaxControl {
  /**
   * Optional minus sign, digits, optional dot followed by at least one digit: "-12.5" and "7"
   * match, "1." and "+3" do not.
   */
  private static final String REG_EXP = "\\-?[0-9]+(\\.[0-9]+)?";
  /**
   * The automaton is built for each control instance; run matches the whole string.
   */
  private final Automaton regexpPattern = new RegExp(REG_EXP).toAutomaton();
  private final NatureType nature;
  private final String fullQualifiedId;

  /**
   * Constructor.
   *
   * @param id the rule id
   * @param anomalyCode the anomaly code
   * @param target the element to be tested
   * @param fullQualifiedId the field id
   * @param nature the expected String format
   * @param message the list of messages associated with the control
   * @param declaration the declaration reference
   */
  public Csl02SyntaxControl(final int id, final String anomalyCode, final FieldDescription target, final String fullQualifiedId, final NatureType nature,
      final ControlMessages message, final DeclarationDescription declaration) {
    super(id, anomalyCode, target, message, declaration);
    this.nature = nature;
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
   * if the nature is Numerical, test the value of the block. Pass else.
   */
  @Override
  public IRuleResult run(final IMessageBlock context) {
    // Non-numeric natures pass without looking at the field.
    if (nature.equals(NatureType.NUMERIC)) {
      return super.run(context);
    }
    return IRule.SUCCESS;
  }

  /**
   * Test the field against the regexp, if not null.
   */
  @Override
  public IRuleResult run(final IMessageField<?> subject) {

    IRuleResult result = IRule.SUCCESS;

    // Checks the value as originally written, not the parsed number; fields that are not
    // IMessageFieldNum always pass.
    if (subject instanceof IMessageFieldNum) {
      String value = ((IMessageFieldNum) subject).getOriginalValue();

      if ((value != null) && (!"".equals(value))) {

        boolean matches = regexpPattern.run(value);

        if (matches) {
          result = IRule.SUCCESS;
        } else {
          // Rule failure, CSL02 means the present String value is not respecting the format defined by the nature
          String message = controlMessage.getMessage("syntactic.messages.CSL02_NATURE", new Object[]{fullQualifiedId});
          result = new RuleFailure(this, subject, subject.getParent(), message);
        }
      }
    }
    return result;
  }

}
