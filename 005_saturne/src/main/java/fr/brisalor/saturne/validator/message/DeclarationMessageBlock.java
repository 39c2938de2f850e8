package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.validator.message.api.IDeclarationMessageBlock;

/**
 * A message block that also carries the declaration type given when it was created; the type is
 * stored as passed, null included.
 */
public class DeclarationMessageBlock extends MessageBlock implements IDeclarationMessageBlock {

  /** The declaration type. */
  private String declarationType;

  /**
   * Instantiates a new declaration message block.
   *
   * @param theStandardElement
   * @param index
   * @param fieldNumber
   * @param childrenNumber
   * @param declarationType
   */
  public DeclarationMessageBlock(final BlockDescription theStandardElement, final int index, final int fieldNumber, final int childrenNumber,
      final String declarationType) {
    super(theStandardElement, index, fieldNumber, childrenNumber);
    this.declarationType = declarationType;
  }

  /**
   * Gets the declaration type.
   *
   * @return the declaration type
   */
  @Override
  public String getDeclarationType() {
    // Set only by the constructor, so it never changes after creation.
    return this.declarationType;
  }

}
