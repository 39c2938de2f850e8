// Stand-in replacement of the EEF runtime for this project: the context of a reference, used to create an element in it.
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * The context of the reference reached by an editor's settings: its object is the object holding
 * the reference (or the parent context's object when the settings cannot reach it).
 */
public class EReferencePropertiesEditionContext extends EObjectPropertiesEditionContext {

	private final EEFEditorSettings settings;

	/**
	 * @param parentContext the context of the component
	 * @param component the component
	 * @param settings the settings of the reference editor
	 * @param adapterFactory the adapter factory
	 */
	public EReferencePropertiesEditionContext(PropertiesEditingContext parentContext, IPropertiesEditionComponent component,
			EEFEditorSettings settings, AdapterFactory adapterFactory) {
		super(parentContext, component, settings.getSignificantObject() != null ? settings.getSignificantObject()
				: parentContext.getEObject(), adapterFactory);
		this.settings = settings;
	}

	/**
	 * @return the settings of the reference editor
	 */
	public EEFEditorSettings getSettings() {
		return settings;
	}

}
