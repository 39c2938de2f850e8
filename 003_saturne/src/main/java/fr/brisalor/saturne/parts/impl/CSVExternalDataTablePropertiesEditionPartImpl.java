/*
 * Builds and drives an SWT form for editing two properties: a single object reference picked from
 * a flat combo, and a free-text column identifier. createFigure makes a three-column grid, and
 * createControls lays the widgets out through a composition sequence. The two widget fields exist
 * only after that call, and every getter, setter and init method dereferences them, so they must
 * run afterwards. User edits flow outward as PropertiesEditionEvent objects sent to the owning
 * edition component. The component pushes model values back in through initDataSource,
 * setDataSource and setColumnId, each of which also re-applies the read-only state.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class CSVExternalDataTablePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, CSVExternalDataTablePropertiesEditionPart {

	/**
	 * Reference picker, assigned in createDataSourceFlatComboViewer and null until the composer
	 * has run.
	 */
	protected EObjectFlatComboViewer dataSource;
	/**
	 * Text input for the column identifier, assigned in createColumnIdText and likewise null
	 * before composition.
	 */
	protected Text columnId;


	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CSVExternalDataTablePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

		
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Three columns match the per-row pattern of the field builders: the description from
		// createDescription, the editor widget, then a help button.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);		
		createControls(view);
		return view;
	}

		/**
	 * tabbed properties sections building method
	 * @param view the parent container
	 */
	public void createControls(final Composite view) { 
		// The steps form a small tree: the Properties group step, with the dataSource and columnId
		// steps nested beneath it in display order.
		CompositionSequence cSVExternalDataTableStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = cSVExternalDataTableStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		propertiesStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId);
	
		
		composer = new PartComposer(cSVExternalDataTableStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity against the repository constants. Returning the
				// new group makes it the container handed to the nested steps. The field builders
				// return the parent they were given, so sibling fields stay in the same container,
				// and an unknown key adds nothing.
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource) {
					return createDataSourceFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.columnId) {
					return createColumnIdText(parent);
				}
				return parent;
			}
		};
		// Composition runs the addToPart callback above for each step, which is what assigns
		// dataSource and columnId.
		composer.compose(view);
		}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.CSVExternalDataTablePropertiesEditionPart_PropertiesGroupLabel);
		// The group spans all three columns of the outer grid and repeats a three-column layout
		// inside it for its own field rows.
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createDataSourceFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneMessages.CSVExternalDataTablePropertiesEditionPart_DataSourceLabel);
		// The second argument is the negation of isRequired, so the combo is built differently for
		// optional and required references.
		dataSource = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneViewsRepository.SWT_KIND));
		dataSource.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		dataSource.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change reports the selection as read back through getDataSource,
				// so a cleared combo is sent as a null new value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartImpl.this, SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, 0, 1, null, getDataSource()));
			}

		});
		GridData dataSourceData = new GridData(GridData.FILL_HORIZONTAL);
		dataSource.setLayoutData(dataSourceData);
		dataSource.setID(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		// The help button fills the third column, completing this field's row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createColumnIdText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, SaturneMessages.CSVExternalDataTablePropertiesEditionPart_ColumnIdLabel);
		columnId = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData columnIdData = new GridData(GridData.FILL_HORIZONTAL);
		columnId.setLayoutData(columnIdData);
		columnId.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Losing focus commits the typed text, and the null check skips the event when the
				// part has no edition component.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartImpl.this, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, 1, 1, null, columnId.getText()));
			}

		});
		columnId.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */	
			public void keyPressed(KeyEvent e) {
				// Enter sends the same event as focus loss, so a value can be committed without
				// leaving the field. Other keys only change the text locally.
				if (e.character == SWT.CR && propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartImpl.this, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, 1, 1, null, columnId.getText()));
			}

		});
		EditingUtils.setID(columnId, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId);
		EditingUtils.setEEFtype(columnId, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#getDataSource()
	 * 
	 */
	public EObject getDataSource() {
		// Returns the first element only when the selection is structured and holds an EObject. An
		// empty selection (where getFirstElement yields null) or a non-EObject element gives null.
		// For example, picking an object returns it, while clearing the combo returns null.
		if (dataSource.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) dataSource.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#initDataSource(EObjectFlatComboSettings)
	 */
	public void initDataSource(EObjectFlatComboSettings settings) {
		// The settings become the combo input. The initial selection is taken from
		// settings.getValue() only when the part has a current edited object.
		dataSource.setInput(settings);
		if (current != null) {
			dataSource.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state changes only when it disagrees with isReadOnly. The read-only tooltip
		// is set when disabling and left as is when re-enabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		if (eefElementEditorReadOnlyState && dataSource.isEnabled()) {
			dataSource.setEnabled(false);
			dataSource.setToolTipText(SaturneMessages.CSVExternalDataTable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataSource.isEnabled()) {
			dataSource.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#setDataSource(EObject newValue)
	 */
	public void setDataSource(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection rather than wrapping
		// null.
		if (newValue != null) {
			dataSource.setSelection(new StructuredSelection(newValue));
		} else {
			dataSource.setSelection(new StructuredSelection());
		}
		// Same read-only toggle as in initDataSource, re-evaluated on every model push.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		if (eefElementEditorReadOnlyState && dataSource.isEnabled()) {
			dataSource.setEnabled(false);
			dataSource.setToolTipText(SaturneMessages.CSVExternalDataTable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataSource.isEnabled()) {
			dataSource.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#setDataSourceButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDataSourceButtonMode(ButtonsModeEnum newValue) {
		// Delegates straight to the combo, so like the filter methods below it needs the composed
		// widget.
		dataSource.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#addFilterToDataSource(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDataSource(ViewerFilter filter) {
		// Both filter kinds go directly to the combo with no buffering, so they only work after
		// createControls has built it.
		dataSource.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#addBusinessFilterToDataSource(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDataSource(ViewerFilter filter) {
		dataSource.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#getColumnId()
	 * 
	 */
	public String getColumnId() {
		// Returns the widget text as it stands, which may include typing not yet committed by
		// focus loss or Enter.
		return columnId.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#setColumnId(String newValue)
	 * 
	 */
	public void setColumnId(String newValue) {
		if (newValue != null) {
			// Null is shown as an empty field, so later reads through getColumnId yield an empty
			// string rather than null.
			columnId.setText(newValue);
		} else {
			columnId.setText("");
		}
		// The enable and tooltip handling mirrors setDataSource, keyed on the columnId editor.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId);
		if (eefElementEditorReadOnlyState && columnId.isEnabled()) {
			columnId.setEnabled(false);
			columnId.setToolTipText(SaturneMessages.CSVExternalDataTable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnId.isEnabled()) {
			columnId.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return SaturneMessages.CSVExternalDataTable_Part_Title;
	}


}
