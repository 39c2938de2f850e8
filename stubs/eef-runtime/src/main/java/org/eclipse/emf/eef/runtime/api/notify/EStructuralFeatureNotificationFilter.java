// Stand-in replacement of the EEF runtime for this project: accepts the notifications of given features.
package org.eclipse.emf.eef.runtime.api.notify;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Accepts the notifications whose feature is one of the given features.
 */
public class EStructuralFeatureNotificationFilter implements NotificationFilter {

	private final List<EStructuralFeature> features;

	/**
	 * @param features the features to accept
	 */
	public EStructuralFeatureNotificationFilter(EStructuralFeature... features) {
		this.features = Arrays.asList(features);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean select(Notification notification) {
		return features.contains(notification.getFeature());
	}

}
