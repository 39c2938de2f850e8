// Stand-in replacement of the EEF runtime for this project: shows one referenced object and lets the user pick another.
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Shows the label of the selected object in a read-only text; its browse button lists the values
 * the input (an EObjectFlatComboSettings, or a collection of values) allows and that every filter
 * keeps, and selects the one the user picks. A nullable viewer also has a button clearing the
 * selection. The selection listeners are told of the user's choices only; setSelection does not
 * notify them. The label provider is disposed with the viewer.
 */
public class EObjectFlatComboViewer extends Composite implements ISelectionProvider {

	private final Text text;

	private final Button browseButton;

	private Button clearButton;

	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

	private final List<ViewerFilter> businessRuleFilters = new ArrayList<ViewerFilter>();

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<ISelectionChangedListener>();

	private ILabelProvider labelProvider;

	private Object input;

	private IStructuredSelection selection = StructuredSelection.EMPTY;

	private ButtonsModeEnum buttonMode = ButtonsModeEnum.BROWSE;

	/**
	 * @param parent the parent
	 * @param nullable whether the selection can be cleared
	 */
	public EObjectFlatComboViewer(Composite parent, boolean nullable) {
		super(parent, SWT.NONE);
		addDisposeListener(event -> {
			if (labelProvider != null) {
				labelProvider.dispose();
			}
		});
		GridLayout layout = new GridLayout(nullable ? 3 : 2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		text = new Text(this, SWT.BORDER | SWT.READ_ONLY);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		browseButton = new Button(this, SWT.PUSH);
		browseButton.setText("..."); //$NON-NLS-1$
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				browse();
			}
		});
		if (nullable) {
			clearButton = new Button(this, SWT.PUSH);
			clearButton.setText("x"); //$NON-NLS-1$
			clearButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					choose(StructuredSelection.EMPTY);
				}
			});
		}
	}

	private void browse() {
		if (buttonMode != ButtonsModeEnum.BROWSE) {
			return;
		}
		List<Object> choices = new ArrayList<Object>();
		Object values = input instanceof EObjectFlatComboSettings ? ((EObjectFlatComboSettings) input).choiceOfValues() : input;
		if (values instanceof Collection<?>) {
			for (Object value : (Collection<?>) values) {
				if (value != null && keeps(value)) {
					choices.add(value);
				}
			}
		}
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(getShell(), getLabelProvider());
		dialog.setTitle("Select a value"); //$NON-NLS-1$
		dialog.setElements(choices.toArray());
		dialog.setMultipleSelection(false);
		if (dialog.open() == Window.OK && dialog.getFirstResult() != null) {
			choose(new StructuredSelection(dialog.getFirstResult()));
		}
	}

	private boolean keeps(Object value) {
		for (ViewerFilter filter : filters) {
			if (!filter.select(null, input, value)) {
				return false;
			}
		}
		for (ViewerFilter filter : businessRuleFilters) {
			if (!filter.select(null, input, value)) {
				return false;
			}
		}
		return true;
	}

	private void choose(IStructuredSelection newSelection) {
		setSelection(newSelection);
		SelectionChangedEvent event = new SelectionChangedEvent(this, newSelection);
		for (ISelectionChangedListener listener : listeners) {
			listener.selectionChanged(event);
		}
	}

	private ILabelProvider getLabelProvider() {
		if (labelProvider == null) {
			labelProvider = new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory());
		}
		return labelProvider;
	}

	/**
	 * Sets what the values are chosen from.
	 */
	public void setInput(Object input) {
		this.input = input;
	}

	/**
	 * Sets the provider of the labels of the values.
	 */
	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		showSelection();
	}

	/**
	 * Adds a filter the offered values must pass.
	 */
	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
	}

	/**
	 * Adds a filter of business rules the offered values must pass.
	 */
	public void addBusinessRuleFilter(ViewerFilter filter) {
		businessRuleFilters.add(filter);
	}

	/**
	 * Sets what the button does.
	 */
	public void setButtonMode(ButtonsModeEnum buttonMode) {
		this.buttonMode = buttonMode;
	}

	/**
	 * Tags the text with the key of its editor.
	 */
	public void setID(Object id) {
		EditingUtils.setID(text, id);
	}

	/**
	 * {@inheritDoc}
	 */
	public ISelection getSelection() {
		return selection;
	}

	/**
	 * Shows the given selection without notifying the listeners.
	 */
	public void setSelection(ISelection selection) {
		this.selection = selection instanceof IStructuredSelection ? (IStructuredSelection) selection : StructuredSelection.EMPTY;
		showSelection();
	}

	private void showSelection() {
		Object element = selection.getFirstElement();
		text.setText(element == null ? "" : String.valueOf(getLabelProvider().getText(element))); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		browseButton.setEnabled(enabled);
		if (clearButton != null) {
			clearButton.setEnabled(enabled);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setToolTipText(String string) {
		super.setToolTipText(string);
		text.setToolTipText(string);
	}

}
