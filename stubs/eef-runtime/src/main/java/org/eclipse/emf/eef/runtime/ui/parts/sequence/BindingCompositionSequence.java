// Stand-in replacement of the EEF runtime for this project: a composition whose steps are kept by a component.
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;

/**
 * A sequence that composes a step only when the component says its editor is accessible.
 */
public class BindingCompositionSequence extends CompositionSequence {

	private final IPropertiesEditionComponent component;

	/**
	 * @param component the component of the part, or null to compose every step
	 */
	public BindingCompositionSequence(IPropertiesEditionComponent component) {
		this.component = component;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isComposed(Object key) {
		return component == null || component.isAccessible(key);
	}

}
