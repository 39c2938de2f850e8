package fr.brisalor.saturne.validator.message.api;

import fr.brisalor.saturne.api.model.access.MessageElementDescription;

import java.util.List;

/**
 * Block object can contain messages, and multiple instance of single field if
 * the of the messages of this type is greater than one in an uplink message
 *
 */
public interface IMessageBlock extends IMessageElement {

	/**
	 * Returns the field at a location
	 * 
	 * @param index
	 * @return
	 */
	public IMessageField<?> getField(final int index);

	/**
	 * Returns the block at a location
	 * 
	 * @param index
	 * @return
	 */
	public List<IMessageBlock> getBlock(final int index);

	/**
	 * Adds a field
	 * 
	 * @param field
	 */
	public void addField(IMessageField<?> field);

	/**
	 * Delete a specific occurrence of a field
	 * 
	 * @param index
	 */
	public void eraseField(int index);

	/**
	 * Delete a specific occurrence of a block
	 * 
	 * @param index
	 */
	public void eraseBlock(int index);

	/**
	 * Adds a sub-block
	 * 
	 * @param block
	 */
	public void addBlock(IMessageBlock block);

	/**
	 * Returns the index as detected in the construct phase 0 if root of unused
	 * 
	 * @return
	 */
	public int getIndex();

	/**
	 * 
	 * @return the description of the block
	 */
	public MessageElementDescription getStandardBlockDescription();

	/**
	 * List of set fields
	 * 
	 * @return
	 */
	public List<IMessageField<?>> getFields();

	/**
	 * Recursive getFields()
	 * 
	 * @return
	 */
	public int getAllFieldsSize();

	/**
	 * 
	 * @return children whose indexes are the blocks' type
	 */
	public List<List<IMessageBlock>> getChildren();

	/**
	 * 
	 * @return first field by depth
	 */
	public IMessageField<?> getFirstLeafField();

	/**
	 * 
	 * @return last registered field
	 */
	public IMessageField<?> getLastField();

	/**
	 * 
	 * @return first line number of the block in message
	 */
	public int getFirstLine();

	/**
	 * 
	 * @return last line number of the block in message
	 */
	public int getLastLine();

	/**
	 * Set the first line number of the block
	 * 
	 * @param firstLine
	 *            number of the firt line
	 */
	public void setFirstLine(final int firstLine);

}
