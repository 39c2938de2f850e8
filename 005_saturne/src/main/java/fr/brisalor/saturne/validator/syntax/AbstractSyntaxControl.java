package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.AbstractRule;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRuleWithId;
import fr.brisalor.saturne.validator.message.LastReadFieldAnnotation;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract syntax Control. To validate the message by the standard.
 */
public abstract class AbstractSyntaxControl extends AbstractRule implements IRuleWithId {

  /** Anomaly code. */
  protected String code;

  /** DeclarationDescription metamodel. */
  protected final DeclarationDescription declaration;

  /**
   * Model element the control applies to; set once in the constructor.
   */
  private final MessageElementDescription target;

  private final int id;

  /**
   * Constructor.
   *
   * @param id the control id
   * @param anomalyCode the anomaly code
   * @param target the target of the check
   * @param message the message associated to the control
   * @param declaration the declaration reference
   */
  public AbstractSyntaxControl(final int id,final String anomalyCode, final MessageElementDescription target,
      final ControlMessages message,final DeclarationDescription declaration) {
    super(message,declaration);
    this.id = id;
    this.code = anomalyCode;
    this.target = target;
    this.declaration=declaration;

  }
  
  /**
   * Every syntax control is blocking; subclasses inherit this unless they override it.
   */
  @Override
  public RuleCriticity getCriticity() {
    return RuleCriticity.BLOCKING;
  }

  @Override
  public String getCode() {
    return code;
  }

  /**
   * Set Code.
   *
   * @param code The code
   */
  protected void setCode(final String code) {
    this.code = code;
  }

  protected MessageElementDescription getTarget() {
    return this.target;
  }

  @Override
  public int getUniqueId() {
    return id;
  }

  /**
   * @return always null.
   */
  @Deprecated
  @Override
  public List<FieldDescription> getUsedData() {
    return null;
  }

    /**
     * Casts to MessageBlock, so any other IMessageBlock implementation throws ClassCastException.
     * Returns the field from the first LastReadFieldAnnotation found, or null if there is none.
     */
    protected IMessageField<?> getLastFieldReadBefore(IMessageBlock block) {
        Iterator iterator = ((MessageBlock) block).getAnnotations().iterator();
        while (iterator.hasNext()) {
            Object annotation = iterator.next();
            if (annotation instanceof LastReadFieldAnnotation) {
                return ((LastReadFieldAnnotation) annotation).getLastReadField();
            }
        }
        return null;
    }
}
