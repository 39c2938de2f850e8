package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.ControlMessages;

/**
 * Syntax check on block.
 */
public abstract class AbstractBlockSyntaxControl extends AbstractSyntaxControl {

  /**
   * Constructor.
   *
   * @param id the control id
   * @param anomalyCode the anomaly code
   * @param target the target of the control
   * @param message the message associated with the control
   * @param declaration the declaration reference
   */
  public AbstractBlockSyntaxControl(final int id,final String anomalyCode, final BlockDescription target,
      final ControlMessages message,final DeclarationDescription declaration) {
    super(id,anomalyCode, target, message,declaration);
  }

  /**
   * @return the target
   */
  public MessageElementDescription getContextEClass() {
    return getTarget();
  }

  /**
   * @return the context(=target) of the control
   */
  @Override
  public BlockDescription getContext() {
    // instanceof is already false for null, so the null test adds nothing; any non-block target
    // yields null.
    if (getTarget() != null && (getTarget() instanceof BlockDescription)) {
      return (BlockDescription)getTarget();
    }
    return null;
  }

  /**
   * A block control's deepest ancestor is its own block, the same value getContext returns.
   */
  @Override
  public BlockDescription getDeepestAncestor() {
    if (getTarget() != null && (getTarget() instanceof BlockDescription)) {
      return (BlockDescription)getTarget();
    }
    return null;
  }

  /**
   * @return null.
   */
  @Override
  public FieldDescription getSubject() {
    return null;
  }

}
