// Stand-in replacement of the EEF runtime for this project: picks model elements in the trees of the resources.
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * A dialog with one tab per resource of the main resource's resource set, each showing the tree of
 * the resource. The elements offered are the model objects every filter and business filter keeps
 * and that the input (the settings of the edited reference) does not already hold; the objects
 * leading to them are shown too. On OK the offered elements selected in the current tab are given
 * to process.
 */
public abstract class TabElementTreeSelectionDialog extends Dialog {

	private final Object input;

	private final List<ViewerFilter> filters;

	private final List<ViewerFilter> businessRuleFilters;

	private final String title;

	private final AdapterFactory adapterFactory;

	private final Resource mainResource;

	private final List<TreeViewer> viewers = new ArrayList<TreeViewer>();

	private TabFolder folder;

	/**
	 * @param input the settings of the edited reference
	 * @param filters the filters of the offered elements
	 * @param businessRuleFilters the business filters of the offered elements
	 * @param title the title of the dialog
	 * @param adapterFactory the adapter factory giving the trees and labels
	 * @param mainResource the resource whose resource set is shown
	 */
	public TabElementTreeSelectionDialog(Object input, List<ViewerFilter> filters, List<ViewerFilter> businessRuleFilters, String title,
			AdapterFactory adapterFactory, Resource mainResource) {
		super(Display.getCurrent() != null ? Display.getCurrent().getActiveShell() : null);
		this.input = input;
		this.filters = filters;
		this.businessRuleFilters = businessRuleFilters;
		this.title = title;
		this.adapterFactory = adapterFactory;
		this.mainResource = mainResource;
	}

	/**
	 * Receives the elements the user chose.
	 */
	public abstract void process(IStructuredSelection selection);

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title != null ? title : ""); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		folder = new TabFolder(area, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 450;
		data.heightHint = 400;
		folder.setLayoutData(data);
		List<Resource> resources = new ArrayList<Resource>();
		if (mainResource != null) {
			resources.add(mainResource);
			if (mainResource.getResourceSet() != null) {
				for (Resource resource : mainResource.getResourceSet().getResources()) {
					if (resource != mainResource) {
						resources.add(resource);
					}
				}
			}
		}
		for (Resource resource : resources) {
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(resource.getURI() != null ? resource.getURI().lastSegment() : ""); //$NON-NLS-1$
			TreeViewer viewer = new TreeViewer(folder, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
			viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
			viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
			viewer.addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer viewer, Object parentElement, Object element) {
					return leadsToOffered(viewer, parentElement, element);
				}
			});
			viewer.setInput(resource);
			item.setControl(viewer.getControl());
			viewers.add(viewer);
		}
		return area;
	}

	private boolean leadsToOffered(Viewer viewer, Object parentElement, Object element) {
		if (isOffered(viewer, parentElement, element)) {
			return true;
		}
		ITreeContentProvider contents = (ITreeContentProvider) ((TreeViewer) viewer).getContentProvider();
		for (Object child : contents.getChildren(element)) {
			if (leadsToOffered(viewer, element, child)) {
				return true;
			}
		}
		return false;
	}

	private boolean isOffered(Viewer viewer, Object parentElement, Object element) {
		if (!(element instanceof EObject)) {
			return false;
		}
		if (input instanceof ReferencesTableSettings && ((ReferencesTableSettings) input).contains((EObject) element)) {
			return false;
		}
		for (ViewerFilter filter : filters) {
			if (!filter.select(viewer, parentElement, element)) {
				return false;
			}
		}
		for (ViewerFilter filter : businessRuleFilters) {
			if (!filter.select(viewer, parentElement, element)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void okPressed() {
		if (!viewers.isEmpty()) {
			TreeViewer viewer = viewers.get(Math.max(0, folder.getSelectionIndex()));
			List<Object> chosen = new ArrayList<Object>();
			for (Iterator<?> it = ((IStructuredSelection) viewer.getSelection()).iterator(); it.hasNext();) {
				Object element = it.next();
				if (isOffered(viewer, null, element)) {
					chosen.add(element);
				}
			}
			if (!chosen.isEmpty()) {
				process(new StructuredSelection(chosen));
			}
		}
		super.okPressed();
	}

}
