package fr.brisalor.saturne.common.fileselector;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content provider of the workspace file selection dialogs: the input is the array of the
 * projects to show, a project or folder has its members as children and files are leaves.
 */
public class ResourceFileSelectTreeContentProvider implements ITreeContentProvider {

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {
		// An array input is the list of projects itself. Any other input shows its own children.
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return getChildren(inputElement);
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {
		// A closed project or missing container is not accessible and has no children. A
		// CoreException from members() is printed and also gives an empty array.
		if (parentElement instanceof IContainer && ((IContainer) parentElement).isAccessible()) {
			try {
				return ((IContainer) parentElement).members();
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		return new Object[0];
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		if (element instanceof IResource) {
			return ((IResource) element).getParent();
		}
		return null;
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		// Lists the members on every call, so an empty folder shows no expand arrow.
		return getChildren(element).length > 0;
	}

}
