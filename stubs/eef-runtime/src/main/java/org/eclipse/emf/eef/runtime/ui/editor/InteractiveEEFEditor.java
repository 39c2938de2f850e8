// Stand-in replacement of the EEF runtime for this project: a multi-page form editor of an EMF model.
package org.eclipse.emf.eef.runtime.ui.editor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * A form editor of the model in the file it is opened on: the file is loaded in an editing domain
 * whose adapter factory gives item providers and properties-edition providers, the subclass adds
 * the pages in contributePages, the editor is dirty while the command stack holds unsaved commands
 * and saving writes the resources of the domain. The editor is the selection provider of its site.
 */
public abstract class InteractiveEEFEditor extends FormEditor implements IEditingDomainProvider, ISelectionProvider {

	/**
	 * The adapter factory of the editor.
	 */
	protected ComposedAdapterFactory adapterFactory;

	/**
	 * The editing domain of the editor.
	 */
	protected AdapterFactoryEditingDomain editingDomain;

	private final ListenerList<ISelectionChangedListener> selectionListeners = new ListenerList<ISelectionChangedListener>();

	private ISelection selection = StructuredSelection.EMPTY;

	/**
	 * Makes the adapter factory and the editing domain.
	 */
	public InteractiveEEFEditor() {
		adapterFactory = EEFRuntimePlugin.getDefault().createAdapterFactory();
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	/**
	 * Loads the model of the input.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		site.setSelectionProvider(this);
		URI uri = getURI(input);
		if (uri == null) {
			throw new PartInitException("Cannot open " + input.getName()); //$NON-NLS-1$
		}
		try {
			editingDomain.getResourceSet().getResource(uri, true);
		} catch (RuntimeException e) {
			EEFRuntimePlugin.getDefault().log(e);
			editingDomain.getResourceSet().getResource(uri, false);
		}
	}

	private URI getURI(IEditorInput input) {
		if (input instanceof URIEditorInput) {
			return ((URIEditorInput) input).getURI();
		}
		IFile file = input.getAdapter(IFile.class);
		if (file != null) {
			return URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		}
		if (input instanceof IURIEditorInput) {
			return URI.createURI(((IURIEditorInput) input).getURI().toString());
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void addPages() {
		contributePages();
	}

	/**
	 * Adds the pages of the editor.
	 */
	protected abstract void contributePages();

	/**
	 * {@inheritDoc}
	 */
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	/**
	 * Saves the changed resources of the editing domain that are not read-only.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		boolean saved = true;
		for (Resource resource : editingDomain.getResourceSet().getResources()) {
			if (resource.isLoaded() && !resource.getContents().isEmpty() && !editingDomain.isReadOnly(resource)) {
				try {
					resource.save(options);
				} catch (IOException e) {
					saved = false;
					EEFRuntimePlugin.getDefault().log(e);
				}
			}
		}
		if (saved) {
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		}
	}

	/**
	 * Does nothing: save as is not allowed.
	 */
	@Override
	public void doSaveAs() {
		// not allowed
	}

	/**
	 * @return false
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		adapterFactory.dispose();
		super.dispose();
	}

	/**
	 * {@inheritDoc}
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.add(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.remove(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	public ISelection getSelection() {
		return selection;
	}

	/**
	 * Sets the selection of the editor and tells the listeners.
	 */
	public void setSelection(ISelection selection) {
		this.selection = selection;
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : selectionListeners) {
			listener.selectionChanged(event);
		}
	}

}
