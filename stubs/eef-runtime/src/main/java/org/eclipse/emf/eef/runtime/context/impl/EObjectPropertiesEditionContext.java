// Stand-in replacement of the EEF runtime for this project: the context of one model object.
package org.eclipse.emf.eef.runtime.context.impl;

import java.util.Collections;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * The context of one model object, possibly opened from the context of another component. Its
 * editing domain is the one set on it, else the parent context's, else the domain owning the
 * object's resource set, else a domain of its own.
 */
public class EObjectPropertiesEditionContext implements PropertiesEditingContext {

	private final PropertiesEditingContext parentContext;

	private final EObject eObject;

	private final AdapterFactory adapterFactory;

	private EditingDomain editingDomain;

	private ChangeRecorder changeRecorder;

	/**
	 * @param parentContext the context this one is opened from, or null
	 * @param component the component this one is opened from, or null (not kept)
	 * @param eObject the edited object
	 * @param adapterFactory the adapter factory giving labels and properties-edition providers
	 */
	public EObjectPropertiesEditionContext(PropertiesEditingContext parentContext, IPropertiesEditionComponent component,
			EObject eObject, AdapterFactory adapterFactory) {
		this.parentContext = parentContext;
		this.eObject = eObject;
		this.adapterFactory = adapterFactory;
	}

	/**
	 * {@inheritDoc}
	 */
	public EObject getEObject() {
		return eObject;
	}

	/**
	 * {@inheritDoc}
	 */
	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	/**
	 * Sets the editing domain the commands of this context run in.
	 */
	public void setEditingDomain(EditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	/**
	 * {@inheritDoc}
	 */
	public EditingDomain getEditingDomain() {
		if (editingDomain == null) {
			if (parentContext != null) {
				editingDomain = parentContext.getEditingDomain();
			} else if (eObject != null) {
				editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
			}
			if (editingDomain == null) {
				editingDomain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
			}
		}
		return editingDomain;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initializeRecorder() {
		disposeRecorder();
		Notifier scope;
		if (eObject.eResource() != null) {
			scope = eObject.eResource().getResourceSet() != null ? eObject.eResource().getResourceSet() : eObject.eResource();
		} else {
			scope = EcoreUtil.getRootContainer(eObject);
		}
		changeRecorder = new ChangeRecorder(Collections.singleton(scope));
	}

	/**
	 * {@inheritDoc}
	 */
	public ChangeRecorder getChangeRecorder() {
		return changeRecorder;
	}

	/**
	 * {@inheritDoc}
	 */
	public void disposeRecorder() {
		if (changeRecorder != null) {
			changeRecorder.dispose();
			changeRecorder = null;
		}
	}

}
