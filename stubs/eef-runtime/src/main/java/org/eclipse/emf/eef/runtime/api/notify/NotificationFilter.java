// Stand-in replacement of the EEF runtime for this project: chooses the model notifications a component refreshes its part on.
package org.eclipse.emf.eef.runtime.api.notify;

import org.eclipse.emf.common.notify.Notification;

/**
 * Tells whether a model notification concerns a component's part.
 */
public interface NotificationFilter {

	/**
	 * @param notification a model notification
	 * @return true when the part must be refreshed for it
	 */
	boolean select(Notification notification);

}
