// Stand-in replacement of the EEF runtime for this project: builds the settings of an editor reaching its feature through references.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStepBuilder.NavigationStep;

/**
 * Builds the settings of an editor that edits a feature of an object reached from the edited
 * object through navigation steps.
 */
public class EEFEditorSettingsBuilder {

	private final EObject source;

	private final EStructuralFeature feature;

	private final List<NavigationStep> steps = new ArrayList<NavigationStep>();

	private EEFEditorSettingsBuilder(EObject source, EStructuralFeature feature) {
		this.source = source;
		this.feature = feature;
	}

	/**
	 * @param source the edited object
	 * @param feature the edited feature, of the object reached by the steps
	 * @return a builder without steps
	 */
	public static EEFEditorSettingsBuilder create(EObject source, EStructuralFeature feature) {
		return new EEFEditorSettingsBuilder(source, feature);
	}

	/**
	 * Adds a navigation step.
	 */
	public EEFEditorSettingsBuilder nextStep(NavigationStep step) {
		steps.add(step);
		return this;
	}

	/**
	 * @return the settings
	 */
	public EEFEditorSettings build() {
		return new EEFEditorSettingsImpl(source, feature, new ArrayList<NavigationStep>(steps));
	}

	/**
	 * The settings of an editor reaching its feature through navigation steps.
	 */
	public static class EEFEditorSettingsImpl implements EEFEditorSettings {

		private final EObject source;

		private final EStructuralFeature feature;

		private final List<NavigationStep> steps;

		EEFEditorSettingsImpl(EObject source, EStructuralFeature feature, List<NavigationStep> steps) {
			this.source = source;
			this.feature = feature;
			this.steps = steps;
		}

		/**
		 * {@inheritDoc}
		 */
		public EObject getSignificantObject() {
			EObject current = source;
			for (NavigationStep step : steps) {
				current = step.navigate(current);
			}
			return current;
		}

		/**
		 * @return the object holding the edited feature, creating the missing objects of containment
		 *         steps; null when a missing object cannot be created
		 */
		@SuppressWarnings("unchecked")
		public EObject getOrCreateSignificantObject() {
			EObject current = source;
			for (NavigationStep step : steps) {
				EObject next = step.navigate(current);
				if (next == null && current != null && step.getReference().isContainment()
						&& !step.getReference().getEReferenceType().isAbstract()) {
					next = EcoreUtil.create(step.getReference().getEReferenceType());
					if (step.getReference().isMany()) {
						((List<EObject>) current.eGet(step.getReference())).add(next);
					} else {
						current.eSet(step.getReference(), next);
					}
				}
				current = next;
			}
			return current;
		}

		/**
		 * {@inheritDoc}
		 */
		public EStructuralFeature getLastReference() {
			return feature;
		}

		/**
		 * {@inheritDoc}
		 */
		public Object getValue() {
			EObject holder = getSignificantObject();
			return holder != null ? holder.eGet(feature) : null;
		}

		/**
		 * Sets the value of the edited feature, creating the missing objects of containment steps;
		 * does nothing when the holder cannot be reached.
		 */
		public void setValue(Object value) {
			EObject holder = getOrCreateSignificantObject();
			if (holder != null) {
				holder.eSet(feature, value);
			}
		}

		/**
		 * @return true when the notification changes the edited feature of the holder, or a
		 *         reference followed to reach it
		 */
		public boolean isAffectingEvent(Notification notification) {
			EObject current = source;
			for (NavigationStep step : steps) {
				if (current == null) {
					return false;
				}
				if (notification.getNotifier() == current && notification.getFeature() == step.getReference()) {
					return true;
				}
				current = step.navigate(current);
			}
			return current != null && notification.getNotifier() == current && notification.getFeature() == feature;
		}

	}

}
