package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.editor.MessageTreeObject;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;

/**
 * Gives the tree content for model elements of type T, with each node wrapped in a
 * MessageTreeObject that ties an element to a declaration.
 */
public interface IContentHelper<T> {

	/**
	 * @param inputElt
	 * @return an Object List, that can contain different types.
	 */
	public List<Object> getChildrenElt(final T inputElt, MessageTreeObject currentMessageTreeObject, boolean registerAdapter);

	/**
	 * @param inputElt
	 * @return if the Element has any children.
	 */
	public boolean hasChildren(final T inputElt, MessageTreeObject currentMessageTreeObject);
	
	/**
	 * @param inputElt
	 * @param currentMessageTreeObject
	 * @return the parent MessageTreeObject, or null
	 */
	MessageTreeObject getParent(T inputElt, MessageTreeObject currentMessageTreeObject);

	
	/**
	 * A Standard can be used in many declarations, 
	 * A rule belongs to a declaration, but the messageTreeObject can be in one.
	 * 
	 * When a notificationEvent occurs , the TreeViewer should be refreshed
	 * first refresh element : it's the simple element, the container of the eObject 
	 *     (an EField for an EValue, and the EField for an ERule)
	 * elements to refresh : all the same elements different by their MessageObject Declaration. 
	 * 
	 * Depending on the IContentHelper, it returns only the simple element 
	 * (refresh all the Message Tree) or all the elements depending on the Standard.
	 * @param inputElt
	 * @param notification
	 * @return the MessageTreeObjects to refresh
	 */
	List<MessageTreeObject> getObjectsToRefresh(T inputElt, Notification notification);
	
	/**
	 * Returns the MessageTreeObject to select, or null if there is none.
	 * @param inputElt
	 * @return the MessageTreeObject to select, or null
	 */
	MessageTreeObject getObjectToSelect(final T inputElt);

}
