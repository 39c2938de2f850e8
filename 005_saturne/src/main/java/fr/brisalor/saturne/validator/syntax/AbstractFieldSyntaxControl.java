package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.IdQualifiedElementDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * Syntax check on field.
 */
public abstract class AbstractFieldSyntaxControl extends AbstractSyntaxControl {

  /**
   * Constructor.
   *
   * @param id the control id
   * @param anomalyCode the anomaly code
   * @param target the target EClass of the control
   * @param message the message associated with the control
   * @param declaration the declaration reference
   */
  public AbstractFieldSyntaxControl(final int id,final String anomalyCode, final FieldDescription target,
      final ControlMessages message,final DeclarationDescription declaration) {
    super(id, anomalyCode, target, message,declaration);
  }

  /**
   * Method to execute the rule for a field.
   *
   * @param context Message to be checked
   *
   * @return the result of the check : success, failure reason ..
   */
  @Override
  public IRuleResult run(final IMessageBlock context) {
    // When the block holds no field for the target, the check passes
    IMessageField<?> obj = getMessageField(context);
    if (obj != null) {
      return run(obj);
    }

    return IRule.SUCCESS;
  }

    /**
     * Looks up the field by the target's position in the block description's field list; if the
     * target is not listed, indexOf gives -1 and that index is passed on as is.
     */
    private IMessageField<?> getMessageField(final IMessageBlock context) {
        // Returns null when the block's description is not a BlockDescription, which makes the
        // check pass.
        if (context.getStandardBlockDescription() instanceof BlockDescription) {
            int index = ((BlockDescription) context.getStandardBlockDescription()).getFields().indexOf(getTarget());
            return context.getField(index);
        }
        return null;
    }

  /**
   * For field controls the deepest ancestor is the block that owns the field.
   */
  @Override
    public BlockDescription getDeepestAncestor() {
        return getContext();
    }

  /**
   * @return the context of the rule
   */
  @Override
    public BlockDescription getContext() {
        // Null when the target is not a field or its parent is not a block.
        if (getSubject() != null) {
            IdQualifiedElementDescription eObjectParent = getSubject().getParent();
            if (eObjectParent instanceof BlockDescription) {
                return (BlockDescription) eObjectParent;
            }
        }
        return null;
    }

  /**
   * Method to execute the rule for a field.
   *
   * @param subject the datum to be checked
   *
   * @return the result of the check : success, failure reason ..
   */
  public abstract IRuleResult run(IMessageField<?> subject);

    /**
     * Null when the target is not a FieldDescription.
     */
    @Override
    public FieldDescription getSubject() {
        if (getTarget() instanceof FieldDescription) {
            return (FieldDescription) getTarget();
        }
        return null;
    }
}
