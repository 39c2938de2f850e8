// Stand-in replacement of the EEF runtime for this project: a viewer filter keeping the instances of a class.
package org.eclipse.emf.eef.runtime.impl.filters;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Keeps the instances of a class, and, so that a tree can be walked down to them, the objects,
 * resources and resource sets that contain one.
 */
public class EObjectFilter extends ViewerFilter {

	private final EClass eClass;

	/**
	 * @param eClass the class whose instances are kept
	 */
	public EObjectFilter(EClass eClass) {
		this.eClass = eClass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (eClass.isInstance(element)) {
			return true;
		}
		Iterator<?> contents = null;
		if (element instanceof EObject) {
			contents = ((EObject) element).eAllContents();
		} else if (element instanceof Resource) {
			contents = ((Resource) element).getAllContents();
		} else if (element instanceof ResourceSet) {
			contents = ((ResourceSet) element).getAllContents();
		}
		while (contents != null && contents.hasNext()) {
			Notifier next = (Notifier) contents.next();
			if (eClass.isInstance(next)) {
				return true;
			}
		}
		return false;
	}

}
