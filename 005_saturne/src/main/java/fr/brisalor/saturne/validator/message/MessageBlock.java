/*
 * Builds one node of a message tree: fixed field slots addressed by each field's own index, plus
 * one list per child-block position so a position can repeat. Adding a field or a child block sets
 * its parent link and pushes the earliest and latest field (by line number) up through every
 * ancestor. getFirstLine and getLastLine read those cached fields. Erasing turns a slot or
 * position into null, which getFields skips and getBlock returns as is.
 */
package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.HeaderBlockDescription;
import fr.brisalor.saturne.api.model.access.MessageDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageBlock extends MessageElement implements IMessageBlock {

  private final MessageElementDescription standardElementDescription;
  /**
   * One slot per field position of the description; a slot stays null until addField fills it.
   */
  private final List<IMessageField<?>> fields;
  /**
   * One list per child-block position; an erased position holds null instead of a list.
   */
  private final List<List<IMessageBlock>> children;
  private final int index;
  private IMessageField<?> firstLeafField;
  /**
   * -1 means unset, and getFirstLine then falls back to the first leaf field's line.
   */
  private int firstLine = -1;
  private IMessageField<?> lastField;

  /**
   * Instantiates a new message block.
   *
   * @param theStandardElement the standard block element description
   * @param index              index of the MessageElement within parent
   * @param fieldNumber        field number to create in case of mandatory amount
   * @param childrenNumber     children number to create in case of mandatory
   *                           amount
   */
  public MessageBlock(final MessageElementDescription theStandardElement, final int index, final int fieldNumber, final int childrenNumber) {
    this.standardElementDescription = theStandardElement;
    this.index = index;
    // Filled with nulls because set in addField needs an existing slot; the capacity alone would
    // leave the list empty.
    this.fields = new ArrayList<>(fieldNumber);
    for (int i = 0; i < fieldNumber; i++) {
      this.fields.add(null);
    }
    this.children = new ArrayList<>(childrenNumber);
    // Each position starts as an empty list so addBlock can append without a null check.
    for (int i = 0; i < childrenNumber; i++) {
      this.children.add(new ArrayList<IMessageBlock>());
    }
  }

  @Override
  public IMessageField<?> getField(final int idx) {
    try {
      // An index outside the slots gives null, the same as an empty slot.
      return this.fields.get(idx);
    } catch (IndexOutOfBoundsException e) {
      return null;
    }
  }

  @Override
  public List<IMessageBlock> getBlock(final int idx) {
    try {
      return this.children.get(idx);
    } catch (IndexOutOfBoundsException e) {
      // Unlike getField, an unknown block position throws rather than returning null.
      throw new MessageAccessException("Unknown block id in " + this.standardElementDescription.getFullQualifiedId() + " : " + idx); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  @Override
  public void addField(final IMessageField<?> messageField) {
    // The field's index must fall within the constructor's slots; an index of -1 throws
    // IndexOutOfBoundsException.
    this.fields.set(messageField.getIndex(), messageField);
    // set the parent
    ((MessageField) messageField).setParent(this);
    // Both calls compare line numbers and climb the parent chain, so ancestors stay up to date.
    this.setFirstLeadField(messageField);
    this.setLastField(messageField);
  }

  @Override
  public void eraseField(final int idx) {
    // The cached first leaf field is never erased, so getFirstLine keeps its source.
    final IMessageField<?> field = this.fields.get(idx);
    // if the field to erase is not the first leaf field
    if ((field != null) && (field != this.firstLeafField)) {
      // erase the index position (change it to null)
      this.fields.set(idx, null);
    }
  }

  @Override
  public void eraseBlock(final int idx) {
    // The whole position is nulled, dropping every block repeated there; getBlock then returns
    // null for it.
    final List<IMessageBlock> blocks = this.children.get(idx);
    // if the block to erase exist
    if (blocks != null) {
      // erase the index position (change it to null)
      this.children.set(idx, null);
    }
  }

  /**
   * Adds the block.
   *
   * @param newMessageblock the interchange block
   */
  @Override
  public void addBlock(final IMessageBlock newMessageblock) {
    int newBlockIndex;
    // A message root has two child positions, 0 for the header block and 1 for any other block,
    // matching the factory's root block and indexOfBlock.
    if (this.standardElementDescription instanceof MessageDescription) {
      if (newMessageblock.getStandardBlockDescription() instanceof HeaderBlockDescription) {
        newBlockIndex = 0;
      } else {
        newBlockIndex = 1;
      }
    } else {
      // Below the root, the child's own index (its position in the parent description) picks the
      // list.
      newBlockIndex = newMessageblock.getIndex();
    }

    final List<IMessageBlock> list = this.children.get(newBlockIndex);
    list.add(newMessageblock);
    ((MessageBlock) newMessageblock).setParent(this);
    // Leaves already in the child were cached while it had no parent, so they are pushed up here.
    final IMessageField<?> leaf = newMessageblock.getFirstLeafField();
    if (leaf != null) {
      this.setFirstLeadField(leaf);
    }
    final IMessageField<?> newBlockLastField = newMessageblock.getLastField();
    if (newBlockLastField != null) {
      this.setLastField(newBlockLastField);
    }
  }

  @Override
  public int getIndex() {
    return this.index;
  }

  /**
   * Gets the standard block description.
   *
   * @return the standardBlockDescription
   */
  @Override
  public MessageElementDescription getStandardBlockDescription() {
    return this.standardElementDescription;
  }

  @Override
  public List<IMessageField<?>> getFields() {
    // Empty slots are skipped; example: 5 slots with fields at 0 and 3 give a list of 2.
    final List<IMessageField<?>> result = new ArrayList<>(this.fields.size());
    for (int i = 0, fieldSize = this.fields.size(); i < fieldSize; i++) {
      final IMessageField<?> field = this.fields.get(i);
      if (field != null) {
        result.add(field);
      }
    }
    return result;
  }

  @Override
  public int getAllFieldsSize() {
    // Counts slots, including empty ones.
    return this.fields.size();
  }

  @Override
  public List<List<IMessageBlock>> getChildren() {
    // Only the outer list is read-only; the inner lists are the live ones addBlock appends to.
    return Collections.unmodifiableList(this.children);
  }

  @Override
  public int getFirstLine() {
    int result;
    // An explicit firstLine wins; otherwise the earliest field's line, or -1 with no field.
    if (this.firstLine != -1) {
      result = this.firstLine;
    } else {
      if (this.firstLeafField != null) {
        result = this.firstLeafField.getFieldLocalizer().getLineNumber();
      } else {
        result = -1;
      }
    }
    return result;
  }

  @Override
  public int getLastLine() {
    int result;
    if (this.lastField != null) {
      result = this.lastField.getFieldLocalizer().getLineNumber();
    } else {
      // With no field, this is the explicit firstLine, or -1 if none was set.
      result = this.firstLine;
    }
    return result;
  }

  private void setFirstLeadField(final IMessageField<?> leaf) {
    if (leaf != null) {
      if ((this.firstLeafField == null) || (leaf.getFieldLocalizer().getLineNumber() < this.firstLeafField.getFieldLocalizer().getLineNumber())) {
        this.firstLeafField = leaf;
        final MessageBlock parent = ((MessageBlock) this.getParent());
        if (parent != null) {
          // Climbing stops at the root or at an ancestor that already holds an earlier leaf.
          parent.setFirstLeadField(leaf);
        }
      }
    }
  }

  @Override
  public IMessageField<?> getFirstLeafField() {
    return this.firstLeafField;
  }

  private void setLastField(final IMessageField<?> leaf) {
    if ((this.lastField == null) || (leaf.getFieldLocalizer().getLineNumber() > this.lastField.getFieldLocalizer().getLineNumber())) {
      this.lastField = leaf;
      final MessageBlock parent = ((MessageBlock) this.getParent());
      if (parent != null) {
        parent.setLastField(leaf);
      }
    }
  }

  @Override
  public IMessageField<?> getLastField() {
    return this.lastField;
  }

  @Override
  public void setFirstLine(final int firstLine) {
    this.firstLine = firstLine;
  }

  @Override
  public String toString() {
    return "MessageBlock [standardElement=" + this.standardElementDescription.getFullQualifiedId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
  }

}
