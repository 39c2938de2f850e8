// Stand-in replacement of the EEF runtime for this project: the base of the properties-edition providers.
package org.eclipse.emf.eef.runtime.providers.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A provider that is a model adapter; what it does not provide itself it asks its super providers.
 * Its policy creates an element in the reference of a reference context, and opens the form of the
 * object of any other context in a dialog (after the current event is handled), where each edit is
 * a live command.
 */
public class PropertiesEditingProviderImpl extends AdapterImpl implements PropertiesEditingProvider {

	private final List<PropertiesEditingProvider> superProviders;

	/**
	 * A provider without super providers.
	 */
	public PropertiesEditingProviderImpl() {
		this(new ArrayList<PropertiesEditingProvider>());
	}

	/**
	 * @param superProviders the providers asked for what this one does not provide
	 */
	public PropertiesEditingProviderImpl(List<PropertiesEditingProvider> superProviders) {
		this.superProviders = superProviders;
	}

	/**
	 * @return true for the PropertiesEditingProvider type
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		return type == PropertiesEditingProvider.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, refinement)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part, refinement)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext)) {
				return provider.getPropertiesEditingComponent(editingContext, mode);
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part)) {
				return provider.getPropertiesEditingComponent(editingContext, mode, part);
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part,
			Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part, refinement)) {
				return provider.getPropertiesEditingComponent(editingContext, mode, part, refinement);
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public PropertiesEditingPolicy getPolicy(final PropertiesEditingContext context) {
		if (context instanceof EReferencePropertiesEditionContext) {
			return new CreateEditingPolicy((EReferencePropertiesEditionContext) context);
		}
		return new PropertiesEditingPolicy() {
			public void execute() {
				final Display display = Display.getCurrent();
				if (display != null) {
					display.asyncExec(() -> openDialog(context, display.getActiveShell()));
				}
			}
		};
	}

	private void openDialog(PropertiesEditingContext context, Shell shell) {
		final IPropertiesEditionComponent component = getPropertiesEditingComponent(context, "Live"); //$NON-NLS-1$
		if (component == null || component.partsList() == null || component.partsList().length == 0) {
			return;
		}
		final String key = component.partsList()[0];
		final IPropertiesEditionPart part = component.getPropertiesEditionPart(1, key);
		if (part == null) {
			component.dispose();
			return;
		}
		new Dialog(shell) {

			private FormToolkit toolkit;

			@Override
			protected void configureShell(Shell newShell) {
				super.configureShell(newShell);
				newShell.setText(part.getTitle() != null ? part.getTitle() : ""); //$NON-NLS-1$
			}

			@Override
			protected boolean isResizable() {
				return true;
			}

			@Override
			protected Control createDialogArea(Composite parent) {
				Composite area = (Composite) super.createDialogArea(parent);
				Control figure;
				if (part instanceof IFormPropertiesEditionPart) {
					toolkit = new FormToolkit(parent.getDisplay());
					figure = ((IFormPropertiesEditionPart) part).createFigure(area, toolkit);
				} else {
					figure = ((ISWTPropertiesEditionPart) part).createFigure(area);
				}
				GridData data = new GridData(GridData.FILL_BOTH);
				data.widthHint = 550;
				data.heightHint = 450;
				figure.setLayoutData(data);
				component.initPart(component.translatePart(key), 1, context.getEObject(),
						context.getEObject().eResource() != null ? context.getEObject().eResource().getResourceSet() : null);
				return area;
			}

			@Override
			protected void createButtonsForButtonBar(Composite parent) {
				createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
			}

			@Override
			public boolean close() {
				component.dispose();
				if (toolkit != null) {
					toolkit.dispose();
				}
				return super.close();
			}
		}.open();
	}

}
