// Stand-in replacement of the EEF runtime for this project: the base of the parts made with a form toolkit.
package org.eclipse.emf.eef.runtime.part.impl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;

/**
 * A part whose editors are made by a form toolkit, in sections of a form.
 */
public abstract class SectionPropertiesEditingPart extends CompositePropertiesEditionPart {

	/**
	 * A part without component.
	 */
	public SectionPropertiesEditingPart() {
		super();
	}

	/**
	 * @param editionComponent the component the part reports its edits to
	 */
	public SectionPropertiesEditingPart(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * @return 1: the form kind
	 */
	@Override
	protected int getKind() {
		return 1;
	}

}
