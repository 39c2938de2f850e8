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
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Syntax Control for the P.S.L. rule CSL01.
 */
public class Csl01SyntaxControl extends AbstractFieldSyntaxControl {
  private final int miniLengthLimit;
  private final int maxLengthLimit;
  private final String fullQualifiedId;

  /**
   * Constructor.
   *
   * @param id the rule id
   * @param anomalyCode the anomaly code
   * @param target the element to be tested
   * @param message the list of messages associated with the control
   * @param declaration the declaration reference
   */
  public Csl01SyntaxControl(final int id,final String anomalyCode, final FieldDescription target, final ControlMessages message,
      final DeclarationDescription declaration) {
    super(id, anomalyCode, target, message, declaration);
    this.fullQualifiedId = target.getFullQualifiedId();
    // Bounds are read once from the data type at construction; a later change to the model is not
    // seen.
    this.miniLengthLimit=target.getDataType().getMinLength();
    this.maxLengthLimit=target.getDataType().getMaxLength();
  }

  @Override
  public List<FieldDescription> getUsedData() {
    if (getTarget() instanceof FieldDescription) {
      return Stream.of((FieldDescription) getTarget()).collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
    }
    return new ArrayList<>();
  }


  /**
   * test the length of the field value.
   */
  @Override
  public IRuleResult run(final IMessageField<?> subject) {

    IRuleResult result = IRule.SUCCESS;
    
    boolean miniLengthViolation = false;
    boolean maxLengthViolation = false;

    String value = subject.getValueAsString();
    
    String message = null;

    // Null or empty values pass, so a minimum length never rejects an absent value.
    if (value != null && !"".equals(subject.getValueAsString())) {

      int valueLength = value.length();
      // Minimum is checked first; example with min 3 and max 5: "ab" gives CSL01_MINI, "abcdef"
      // gives CSL01_MAXI, "abcd" passes.
      if (valueLength < miniLengthLimit) {
        message = controlMessage.getMessage("syntactic.messages.CSL01_MINI", new Object[]{fullQualifiedId, Integer.valueOf(miniLengthLimit)});
        miniLengthViolation = true;
      } else if (valueLength > maxLengthLimit) {
        message = controlMessage.getMessage("syntactic.messages.CSL01_MAXI", new Object[]{fullQualifiedId, Integer.valueOf(maxLengthLimit)});
        maxLengthViolation = true;
      }
      
      if (miniLengthViolation||maxLengthViolation) {
        // Rule failure, CSL01 means the present String length isn't respecting the expected min and max values
        RuleFailure resultFailure = new RuleFailure(this, subject,subject.getParent(), message);
        result = resultFailure;
      } else {
        result=IRule.SUCCESS;
      }
      
    }
    return result;
  }

}
