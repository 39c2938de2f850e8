// Stand-in replacement of the EEF runtime for this project: the base of the parts made of SWT widgets.
package org.eclipse.emf.eef.runtime.impl.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A part whose widgets are made in view by its composer; it reports edits to its component.
 */
public abstract class CompositePropertiesEditionPart implements IPropertiesEditionPart {

	/**
	 * The component the part reports its edits to.
	 */
	protected IPropertiesEditionComponent propertiesEditionComponent;

	/**
	 * The composite holding the part's editors.
	 */
	protected Composite view;

	/**
	 * The composer that creates the editors.
	 */
	protected PartComposer composer;

	/**
	 * The edited object.
	 */
	protected EObject current;

	/**
	 * The resources the object is edited with.
	 */
	protected ResourceSet resourceSet;

	/**
	 * The adapter factory giving labels and properties-edition providers.
	 */
	protected AdapterFactory adapterFactory;

	private final List<EEFEditorSettings> settings = new ArrayList<EEFEditorSettings>();

	/**
	 * A part without component.
	 */
	public CompositePropertiesEditionPart() {
		this.adapterFactory = EEFRuntimePlugin.getDefault().getAdapterFactory();
	}

	/**
	 * @param editionComponent the component the part reports its edits to
	 */
	public CompositePropertiesEditionPart(IPropertiesEditionComponent editionComponent) {
		this.propertiesEditionComponent = editionComponent;
		if (editionComponent != null && editionComponent.getEditingContext() != null
				&& editionComponent.getEditingContext().getAdapterFactory() != null) {
			this.adapterFactory = editionComponent.getEditingContext().getAdapterFactory();
		} else {
			this.adapterFactory = EEFRuntimePlugin.getDefault().getAdapterFactory();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContext(EObject eObject, ResourceSet allResources) {
		this.current = eObject;
		this.resourceSet = allResources;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isVisible() {
		return view != null && !view.isDisposed();
	}

	/**
	 * @return the settings of the editors that reach their feature through references
	 */
	public List<EEFEditorSettings> getSettings() {
		return settings;
	}

	/**
	 * @return whether the editor with the given key cannot change the edited object
	 */
	public boolean isReadOnly(Object key) {
		return isReadOnly(key, current);
	}

	/**
	 * @param key an editor key
	 * @param target the object the editor changes
	 * @return true when there is no component or no target, when the target's resource is read-only
	 *         in the editing domain, or when the editor's feature is not changeable
	 */
	public boolean isReadOnly(Object key, EObject target) {
		if (propertiesEditionComponent == null || target == null) {
			return true;
		}
		EditingDomain domain = propertiesEditionComponent.getEditingContext().getEditingDomain();
		if (domain != null && target.eResource() != null && domain.isReadOnly(target.eResource())) {
			return true;
		}
		EStructuralFeature feature = propertiesEditionComponent.associatedFeature(key);
		return feature != null && target.eClass().getEAllStructuralFeatures().contains(feature) && !feature.isChangeable();
	}

	/**
	 * Creates the label of an editor, in bold when the editor needs a value.
	 */
	public Label createDescription(Composite parent, Object key, String alternate) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(getDescription(key, alternate));
		label.setBackground(parent.getBackground());
		if (propertiesEditionComponent != null && propertiesEditionComponent.isRequired(key, getKind())) {
			label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
		}
		return label;
	}

	/**
	 * @return the label text of the editor with the given key: the given text
	 */
	public String getDescription(Object key, String alternate) {
		return alternate;
	}

	/**
	 * @return the kind of the part: 0 for SWT parts
	 */
	protected int getKind() {
		return 0;
	}

}
