// Stand-in replacement of the EEF runtime for this project: a master/details page: the model tree and the form of the selected object.
package org.eclipse.emf.eef.runtime.ui.editors.pages.tree;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A master/details page. The master shows the input in a tree labelled by the adapter factory (with
 * a tool bar expanding and collapsing the tree); the details show the form part of the object
 * selected in the tree, made by the properties-edition provider the adapter factory gives for it,
 * in live mode on the page's editing domain.
 */
public class EEFTreeMDFormPage extends FormPage {

	private AdapterFactory adapterFactory;

	private EditingDomain editingDomain;

	private Object input;

	private boolean masterToolBarVisible = true;

	private TreeViewer modelViewer;

	private Composite details;

	private FormToolkit toolkit;

	private IPropertiesEditionComponent component;

	/**
	 * @param editor the editor of the page
	 * @param id the identifier and title of the page
	 */
	public EEFTreeMDFormPage(FormEditor editor, String id) {
		super(editor, id, id);
	}

	/**
	 * Sets whether the tool bar of the tree is shown at first.
	 */
	public void setInitialMasterPartToolBarVisibility(boolean visible) {
		this.masterToolBarVisible = visible;
	}

	/**
	 * Sets the adapter factory giving the tree, the labels and the properties-edition providers.
	 */
	public void setAdapterFactory(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	/**
	 * Sets the editing domain of the edits made in the details.
	 */
	public void setEditingDomain(EditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	/**
	 * Sets the root of the tree.
	 */
	public void setInput(Object input) {
		this.input = input;
		if (modelViewer != null) {
			modelViewer.setInput(input);
		}
	}

	/**
	 * @return the tree viewer of the master, null before the page's controls are made
	 */
	public TreeViewer getModelViewer() {
		return modelViewer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		if (adapterFactory == null) {
			adapterFactory = EEFRuntimePlugin.getDefault().getAdapterFactory();
		}
		toolkit = managedForm.getToolkit();
		Composite body = managedForm.getForm().getBody();
		body.setLayout(new FillLayout());
		SashForm sash = new SashForm(body, SWT.HORIZONTAL);
		toolkit.adapt(sash);
		Section master = toolkit.createSection(sash, Section.TITLE_BAR);
		master.setText("Model"); //$NON-NLS-1$
		Composite masterClient = toolkit.createComposite(master);
		masterClient.setLayout(new GridLayout());
		Tree tree = toolkit.createTree(masterClient, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));
		modelViewer = new TreeViewer(tree);
		modelViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		modelViewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		modelViewer.addSelectionChangedListener(event -> showDetails(((IStructuredSelection) event.getSelection()).getFirstElement()));
		master.setClient(masterClient);
		ToolBar toolBar = new ToolBar(master, SWT.FLAT);
		ToolItem expand = new ToolItem(toolBar, SWT.PUSH);
		expand.setText("+"); //$NON-NLS-1$
		expand.setToolTipText("Expand all"); //$NON-NLS-1$
		expand.addListener(SWT.Selection, e -> modelViewer.expandAll());
		ToolItem collapse = new ToolItem(toolBar, SWT.PUSH);
		collapse.setText("-"); //$NON-NLS-1$
		collapse.setToolTipText("Collapse all"); //$NON-NLS-1$
		collapse.addListener(SWT.Selection, e -> modelViewer.collapseAll());
		toolBar.setVisible(masterToolBarVisible);
		master.setTextClient(toolBar);
		details = toolkit.createComposite(sash);
		details.setLayout(new FillLayout());
		sash.setWeights(35, 65);
		modelViewer.setInput(input);
	}

	private void showDetails(Object selected) {
		if (component != null) {
			component.dispose();
			component = null;
		}
		for (Control child : details.getChildren()) {
			child.dispose();
		}
		EObject eObject = EEFUtils.resolveSemanticObject(selected);
		Object provider = eObject != null ? adapterFactory.adapt(eObject, PropertiesEditingProvider.class) : null;
		if (eObject != null && provider == null) {
			provider = EEFRuntimePlugin.getDefault().getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
		}
		if (provider instanceof PropertiesEditingProvider) {
			EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(null, null, eObject, adapterFactory);
			if (editingDomain != null) {
				context.setEditingDomain(editingDomain);
			}
			component = ((PropertiesEditingProvider) provider).getPropertiesEditingComponent(context, "Live"); //$NON-NLS-1$
			if (component != null && component.partsList() != null && component.partsList().length > 0) {
				String key = component.partsList()[0];
				IPropertiesEditionPart part = component.getPropertiesEditionPart(1, key);
				if (part instanceof IFormPropertiesEditionPart) {
					((IFormPropertiesEditionPart) part).createFigure(details, toolkit);
					ResourceSet resourceSet = editingDomain != null ? editingDomain.getResourceSet()
							: eObject.eResource() != null ? eObject.eResource().getResourceSet() : null;
					component.initPart(component.translatePart(key), 1, eObject, resourceSet);
				}
			}
		}
		details.layout(true, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		if (component != null) {
			component.dispose();
			component = null;
		}
		super.dispose();
	}

}
