package fr.brisalor.saturne.validator.message;

/**
 * Lookups of fields and blocks by fully qualified id within their parent block in the standard.
 * Positions start at 0, and an unknown parent gives -1 for indexes or null for ids.
 */
public interface IStandardDictionnary {

  /**
   * According to the standard, an identifier defines a field, inside a specific
   * block. The same identifier can be assigned to different fields, but inside a
   * different block. This methods returns the index of the field Description
   * within a specific block.
   *
   * @param fieldFQID The field fully qualified Id.
   * @return the position of the field identified by "fieldId", starting from 0,
   *         within the specific block "parentblockId". If the parentBlockId
   *         doesn't exist, returns -1.
   */
  int getFieldIndex(String fieldFQID);

  /**
   * According to the standard, an identifier defines a block, inside a specific
   * parent block. The same identifier can be assigned to different blocks, but
   * inside a different parent block. This methods returns the index of the block
   * Description within a specific parent block.
   *
   * @param parentblockFQID The parent block fully qualified Id the block refers
   *                        to.
   * @return the position of the block identified by "blockId", starting from 0,
   *         within the specific block "parentblockId". If the parentBlockId
   *         doesn't exist, returns -1.
   */
  int getBlockIndex(String parentblockFQID);

  /**
   * According to the standard, an identifier defines a field, inside a specific
   * block. The same identifier can be assigned to different fields, but inside a
   * different block. This methods returns the full qualified field id of the
   * field at a specific index within a specific parent block.
   *
   * @param parentBlockId The block id the field referred to.
   * @return the full qualifie id of the field identified by "index", starting
   *         from 0, within the specific block "parentblockId". If the
   *         parentBlockId doesn't exist or if the field index doesn't exist,
   *         returns null.
   */
  String getFieldId(int index, String parentBlockId);

  /**
   * According to the standard, an identifier defines a block, inside a specific
   * parent block. The same identifier can be assigned to different blocks, but
   * inside a different parent block. This methods returns the block Id of the
   * block at a specific index within a specific parent block.
   *
   * @param parentBlockId The block id the field referred to.
   * @return the block id of the block identified by "blockId", starting from 0,
   *         located at the position "blockIdx" within the specific block
   *         "parentblockId". If the parentBlockId doesn't exist or if the block
   *         index doesn't exist, returns null.
   */
  String getBlockId(int blockIdx, String parentBlockId);

  /**
   * Gets the rank of the field.
   *
   * @param fieldFQID the field FQID
   * @return the rank of the field
   */
  int getRankOfField(String fieldFQID);

  /**
   * Gets the rank of the block.
   *
   * @param blockFQID the block FQID
   * @return the rank of the block
   */
  int getRankOfBlock(String blockFQID);

}
