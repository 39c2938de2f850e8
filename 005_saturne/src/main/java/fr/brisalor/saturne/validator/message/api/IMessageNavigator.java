package fr.brisalor.saturne.validator.message.api;

import fr.brisalor.saturne.dsl.requestor.StandardNavigationException;

import java.util.List;

/**
 * Resolves a search pattern against the message tree, starting from an anchor block.
 */
public interface IMessageNavigator {

	/**
	 * Returns the message elements, suffixed by the search pattern, from the
	 * given blockAnchor
	 * 
	 * @param blockAnchor
	 * @param searchPattern
	 * @return list of elements that satisfies the search pattern
	 * @throws StandardNavigationException
	 */
	public List<IMessageElement> getTargetMessages(IMessageBlock blockAnchor, String searchPattern) throws StandardNavigationException;

	/**
	 * 
	 * @param blockAnchor
	 * @param searchPattern
	 * @return Boolean indicates whether the search pattern returns multiple
	 *         targets
	 * @throws StandardNavigationException
	 */
	public Boolean isMultipleTarget(IMessageBlock blockAnchor, String searchPattern) throws StandardNavigationException;
}
