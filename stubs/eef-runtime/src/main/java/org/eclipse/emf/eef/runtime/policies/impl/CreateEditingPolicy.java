// Stand-in replacement of the EEF runtime for this project: creates an element in a containment reference.
package org.eclipse.emf.eef.runtime.policies.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Creates a new element in the containment reference reached by the context's settings. When the
 * reference's type has several concrete classes in its package, the user chooses one (the first is
 * taken when there is no display). Nothing is created for a non-containment reference.
 */
public class CreateEditingPolicy implements PropertiesEditingPolicy {

	private final EReferencePropertiesEditionContext context;

	/**
	 * @param context the context of the reference
	 */
	public CreateEditingPolicy(EReferencePropertiesEditionContext context) {
		this.context = context;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void execute() {
		EEFEditorSettings settings = context.getSettings();
		EStructuralFeature feature = settings.getLastReference();
		if (!(feature instanceof EReference) || !((EReference) feature).isContainment()) {
			return;
		}
		EObject holder = settings instanceof EEFEditorSettingsBuilder.EEFEditorSettingsImpl
				? ((EEFEditorSettingsBuilder.EEFEditorSettingsImpl) settings).getOrCreateSignificantObject()
				: settings.getSignificantObject();
		EClass type = chooseClass(((EReference) feature).getEReferenceType());
		if (holder == null || type == null) {
			return;
		}
		EObject created = EcoreUtil.create(type);
		if (feature.isMany()) {
			((List<EObject>) holder.eGet(feature)).add(created);
		} else {
			holder.eSet(feature, created);
		}
	}

	private EClass chooseClass(EClass type) {
		List<EClass> candidates = new ArrayList<EClass>();
		for (EClassifier classifier : type.getEPackage().getEClassifiers()) {
			if (classifier instanceof EClass && !((EClass) classifier).isAbstract() && !((EClass) classifier).isInterface()
					&& type.isSuperTypeOf((EClass) classifier)) {
				candidates.add((EClass) classifier);
			}
		}
		if (candidates.size() <= 1 || Display.getCurrent() == null) {
			return candidates.isEmpty() ? null : candidates.get(0);
		}
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(Display.getCurrent().getActiveShell(), new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((EClass) element).getName();
			}
		});
		dialog.setTitle("New " + type.getName()); //$NON-NLS-1$
		dialog.setMessage("Type of the new element:"); //$NON-NLS-1$
		dialog.setElements(candidates.toArray());
		dialog.setMultipleSelection(false);
		if (dialog.open() == Window.OK) {
			return (EClass) dialog.getFirstResult();
		}
		return null;
	}

}
