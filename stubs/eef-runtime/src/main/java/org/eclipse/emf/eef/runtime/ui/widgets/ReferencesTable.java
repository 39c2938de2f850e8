// Stand-in replacement of the EEF runtime for this project: a table of the elements of a reference, with add, remove and move buttons.
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A titled table of the elements of a reference. Its buttons ask the listener to add an element,
 * remove the selected one or move it up or down; a double click asks it to edit the element. Add is
 * enabled below the upper bound (-1 for none), remove above the lower bound. The settings may be
 * given before or after the controls are made.
 */
public class ReferencesTable {

	/**
	 * Receives the requests of the table.
	 */
	public interface ReferencesTableListener {

		/** An element is to be added. */
		void handleAdd();

		/** The element is to be edited. */
		void handleEdit(EObject element);

		/** The element is to be moved from the old to the new index of the reference. */
		void handleMove(EObject element, int oldIndex, int newIndex);

		/** The element is to be removed. */
		void handleRemove(EObject element);

		/** The element is to be shown. */
		void navigateTo(EObject element);

	}

	private final String label;

	private final ReferencesTableListener listener;

	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

	private Composite composite;

	private Label title;

	private TableViewer tableViewer;

	private Button addButton;

	private Button removeButton;

	private Button upButton;

	private Button downButton;

	private IStructuredContentProvider contentProvider;

	private Object input;

	private String helpText;

	private String toolTipText;

	private Object layoutData;

	private Object id;

	private String eefType;

	private int lowerBound = 0;

	private int upperBound = -1;

	private boolean movable = true;

	private boolean enabled = true;

	/**
	 * @param labeltoDisplay the title of the table
	 * @param referenceListener the receiver of the table's requests
	 */
	public ReferencesTable(String labeltoDisplay, ReferencesTableListener referenceListener) {
		this.label = labeltoDisplay;
		this.listener = referenceListener;
	}

	/**
	 * Makes the controls with plain SWT widgets.
	 */
	public void createControls(Composite parent) {
		createControls(parent, null);
	}

	/**
	 * Makes the controls with the form toolkit (plain SWT widgets when it is null).
	 */
	public void createControls(Composite parent, FormToolkit widgetFactory) {
		composite = widgetFactory != null ? widgetFactory.createComposite(parent) : new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		title = widgetFactory != null ? widgetFactory.createLabel(composite, label) : new Label(composite, SWT.NONE);
		title.setText(label != null ? label : ""); //$NON-NLS-1$
		GridData titleData = new GridData(GridData.FILL_HORIZONTAL);
		titleData.horizontalSpan = 2;
		title.setLayoutData(titleData);
		Table table = widgetFactory != null ? widgetFactory.createTable(composite, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER)
				: new Table(composite, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		GridData tableData = new GridData(GridData.FILL_BOTH);
		tableData.heightHint = 80;
		table.setLayoutData(tableData);
		tableViewer = new TableViewer(table);
		tableViewer.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		for (ViewerFilter filter : filters) {
			tableViewer.addFilter(filter);
		}
		for (SelectionListener selectionListener : selectionListeners) {
			table.addSelectionListener(selectionListener);
		}
		tableViewer.addDoubleClickListener(event -> {
			EObject element = selectedElement();
			if (element != null && enabled) {
				listener.handleEdit(element);
			}
		});
		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateButtons();
			}
		});
		Composite buttons = widgetFactory != null ? widgetFactory.createComposite(composite) : new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		addButton = createButton(widgetFactory, buttons, "Add"); //$NON-NLS-1$
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.handleAdd();
			}
		});
		removeButton = createButton(widgetFactory, buttons, "Remove"); //$NON-NLS-1$
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EObject element = selectedElement();
				if (element != null) {
					listener.handleRemove(element);
				}
			}
		});
		upButton = createButton(widgetFactory, buttons, "Up"); //$NON-NLS-1$
		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				move(-1);
			}
		});
		downButton = createButton(widgetFactory, buttons, "Down"); //$NON-NLS-1$
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				move(1);
			}
		});
		if (contentProvider != null) {
			tableViewer.setContentProvider(contentProvider);
			if (input != null) {
				tableViewer.setInput(input);
			}
		}
		applySettings();
	}

	private Button createButton(FormToolkit widgetFactory, Composite parent, String text) {
		Button button = widgetFactory != null ? widgetFactory.createButton(parent, text, SWT.PUSH) : new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return button;
	}

	private EObject selectedElement() {
		Object element = ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
		return element instanceof EObject ? (EObject) element : null;
	}

	private List<Object> elements() {
		if (contentProvider == null || input == null) {
			return new ArrayList<Object>();
		}
		return Arrays.asList(contentProvider.getElements(input));
	}

	private void move(int offset) {
		EObject element = selectedElement();
		List<Object> elements = elements();
		int oldIndex = elements.indexOf(element);
		int newIndex = oldIndex + offset;
		if (element != null && oldIndex >= 0 && newIndex >= 0 && newIndex < elements.size()) {
			listener.handleMove(element, oldIndex, newIndex);
		}
	}

	private void applySettings() {
		if (composite == null || composite.isDisposed()) {
			return;
		}
		if (layoutData != null) {
			composite.setLayoutData(layoutData);
		}
		EditingUtils.setID(getTable(), id);
		EditingUtils.setEEFtype(getTable(), eefType);
		title.setToolTipText(helpText != null && !helpText.isEmpty() ? helpText : toolTipText);
		getTable().setToolTipText(toolTipText);
		((GridData) upButton.getLayoutData()).exclude = !movable;
		upButton.setVisible(movable);
		((GridData) downButton.getLayoutData()).exclude = !movable;
		downButton.setVisible(movable);
		composite.setEnabled(enabled);
		getTable().setEnabled(enabled);
		updateButtons();
	}

	private void updateButtons() {
		if (addButton == null || addButton.isDisposed()) {
			return;
		}
		int count = elements().size();
		int index = elements().indexOf(selectedElement());
		addButton.setEnabled(enabled && (upperBound < 0 || count < upperBound));
		removeButton.setEnabled(enabled && index >= 0 && count > lowerBound);
		upButton.setEnabled(enabled && index > 0);
		downButton.setEnabled(enabled && index >= 0 && index < count - 1);
	}

	/**
	 * Adds a filter the shown elements must pass.
	 */
	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
		if (tableViewer != null) {
			tableViewer.addFilter(filter);
		}
	}

	/**
	 * Adds a listener of the selections in the table.
	 */
	public void addSelectionListener(SelectionListener selectionListener) {
		selectionListeners.add(selectionListener);
		if (tableViewer != null) {
			getTable().addSelectionListener(selectionListener);
		}
	}

	/**
	 * Hides the move buttons.
	 */
	public void disableMove() {
		movable = false;
		applySettings();
	}

	/**
	 * @return the input of the table
	 */
	public Object getInput() {
		return input;
	}

	/**
	 * @return the table, null before the controls are made
	 */
	public Table getTable() {
		return tableViewer != null ? tableViewer.getTable() : null;
	}

	/**
	 * @return whether the table can be edited
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Enables or disables the table and its buttons.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		applySettings();
	}

	/**
	 * Shows the elements again.
	 */
	public void refresh() {
		if (tableViewer != null && !getTable().isDisposed()) {
			tableViewer.refresh();
			updateButtons();
		}
	}

	/**
	 * Sets the provider of the elements of the input.
	 */
	public void setContentProvider(IStructuredContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (tableViewer != null) {
			tableViewer.setContentProvider(contentProvider);
		}
	}

	/**
	 * Sets what the elements are taken from.
	 */
	public void setInput(Object input) {
		this.input = input;
		if (tableViewer != null && contentProvider != null) {
			tableViewer.setInput(input);
			updateButtons();
		}
	}

	/**
	 * Tags the table with the kind of its editor.
	 */
	public void setEEFType(String eefType) {
		this.eefType = eefType;
		applySettings();
	}

	/**
	 * Tags the table with the key of its editor.
	 */
	public void setID(Object id) {
		this.id = id;
		applySettings();
	}

	/**
	 * Sets the help text, shown as the tooltip of the title.
	 */
	public void setHelpText(String helpText) {
		this.helpText = helpText;
		applySettings();
	}

	/**
	 * Sets the layout data of the table's composite.
	 */
	public void setLayoutData(Object layoutData) {
		this.layoutData = layoutData;
		applySettings();
	}

	/**
	 * Sets the number of elements below which remove is disabled.
	 */
	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
		updateButtons();
	}

	/**
	 * Sets the number of elements at which add is disabled, -1 for none.
	 */
	public void setUpperBound(int upperBound) {
		this.upperBound = upperBound;
		updateButtons();
	}

	/**
	 * Sets the tooltip of the table.
	 */
	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
		applySettings();
	}

}
