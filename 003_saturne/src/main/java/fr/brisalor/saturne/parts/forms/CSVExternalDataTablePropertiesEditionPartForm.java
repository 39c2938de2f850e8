/*
 * Builds an Eclipse Forms properties section for editing two features of a CSV external data
 * table: a referenced data source picked in a flat combo and a column id typed into a text field.
 * createFigure creates the scrolled form body and hands it to createControls. That method declares
 * a composition sequence, one Properties group holding the dataSource and columnId steps, which a
 * PartComposer turns into widgets through the create* methods. User edits go out as
 * PropertiesEditionEvents to the owning propertiesEditionComponent. Model values come back in
 * through initDataSource, setDataSource and setColumnId, which also enable or disable each widget
 * from its read-only state. The widget fields are only assigned once createControls has run, so
 * the getters and setters depend on it having been called first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class CSVExternalDataTablePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, CSVExternalDataTablePropertiesEditionPart {

	/**
	 * Combo for the referenced data source; assigned in createDataSourceFlatComboViewer and read
	 * by getDataSource and the dataSource setters.
	 */
	protected EObjectFlatComboViewer dataSource;
	/**
	 * Text field for the column id; assigned in createColumnIdText and read directly by
	 * getColumnId, so an untouched field yields "" rather than null.
	 */
	protected Text columnId;



	public CSVExternalDataTablePropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CSVExternalDataTablePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field receives the form body, which is where the controls are laid
		// out, while the caller gets the enclosing scrolled form.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the three cells each property row adds: description label, editing
		// widget and help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence fixes the display order of the keys, so reordering these addStep calls
		// reorders the widgets; a key added here without a matching branch in addToPart gets no
		// widget.
		CompositionSequence cSVExternalDataTableStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = cSVExternalDataTableStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		propertiesStep.addStep(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId);
		
		
		// The composer visits each key of the sequence and calls addToPart with it; the composite
		// returned for the group key becomes the parent of its nested steps, while the field
		// creators return the parent they were given so that sibling rows share one grid.
		composer = new PartComposer(cSVExternalDataTableStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource) {
					return createDataSourceFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.CSVExternalDataTable.Properties.columnId) {
					return createColumnIdText(widgetFactory, parent);
				}
				// Unknown keys create nothing and leave any following widgets in the same parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section is created expanded, with a title bar and a twistie toggle.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.CSVExternalDataTablePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body grid gives the section a full row; inside it, a
		// second three-column grid repeats the label, widget and help layout.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Registering the composite as the section client lets the twistie collapse and expand the
		// group's contents.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDataSourceFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneMessages.CSVExternalDataTablePropertiesEditionPart_DataSourceLabel);
		// The second argument is the negation of the property's required flag for the form kind,
		// so the viewer is told whether the property is optional.
		dataSource = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(dataSource);
		dataSource.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData dataSourceData = new GridData(GridData.FILL_HORIZONTAL);
		dataSource.setLayoutData(dataSourceData);
		dataSource.addSelectionChangedListener(new ISelectionChangedListener() {

			// Every selection change commits at once, as a SET whose new value comes from
			// getDataSource; an empty selection or a non-EObject selection is therefore sent as
			// null.
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartForm.this, SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDataSource()));
			}

		});
		dataSource.setID(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource);
		// The help button fills the third grid cell of the row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createColumnIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, SaturneMessages.CSVExternalDataTablePropertiesEditionPart_ColumnIdLabel);
		columnId = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The border flag only marks the text; the paintBordersFor call on the parent is what
		// draws borders around marked children.
		columnId.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData columnIdData = new GridData(GridData.FILL_HORIZONTAL);
		columnId.setLayoutData(columnIdData);
		columnId.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// On focus loss the text is first committed as a SET, then a FOCUS_LOST notice
				// follows carrying the same text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartForm.this, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, columnId.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartForm.this, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, columnId.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// Focus gain reports no property key and no value, only that focus changed.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		columnId.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits without moving focus, so pressing Enter and then leaving the field
				// sends the same text through two COMMIT events.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVExternalDataTablePropertiesEditionPartForm.this, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, columnId.getText()));
				}
			}

		});
		// The id and the eef::Text type tag identify this widget to the EEF runtime.
		EditingUtils.setID(columnId, SaturneViewsRepository.CSVExternalDataTable.Properties.columnId);
		EditingUtils.setEEFtype(columnId, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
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
		// With a structured selection, the first element is returned only if it is an EObject; an
		// empty selection has no first element and gives null, as does any other selection type.
		if (dataSource.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) dataSource.getSelection()).getFirstElement();
			if (firstElement instanceof EObject) {
				return (EObject) firstElement;
			}
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#initDataSource(EObjectFlatComboSettings)
	 */
	public void initDataSource(EObjectFlatComboSettings settings) {
		dataSource.setInput(settings);
		// The saved value is selected only when an element is being edited (current is set);
		// otherwise the combo gets its input but no selection.
		if (current != null) {
			dataSource.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state changes only when it disagrees with the read-only flag, so repeated
		// calls leave the widget alone; the read-only tooltip is set only on the switch to
		// disabled.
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
		// A null value clears the selection with an empty StructuredSelection rather than passing
		// null to the viewer.
		if (newValue != null) {
			dataSource.setSelection(new StructuredSelection(newValue));
		} else {
			dataSource.setSelection(new StructuredSelection());
		}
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
		// Forwarded unchanged to the combo viewer.
		dataSource.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#addFilterToDataSource(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDataSource(ViewerFilter filter) {
		dataSource.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#addBusinessFilterToDataSource(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDataSource(ViewerFilter filter) {
		// Business-rule filters go through the viewer's separate addBusinessRuleFilter entry
		// point, apart from the plain filters added above.
		dataSource.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#getColumnId()
	 * 
	 */
	public String getColumnId() {
		return columnId.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart#setColumnId(String newValue)
	 * 
	 */
	public void setColumnId(String newValue) {
		// Null is shown as an empty field, so a null model value and an empty id look the same and
		// both read back as "".
		if (newValue != null) {
			columnId.setText(newValue);
		} else {
			columnId.setText(""); //$NON-NLS-1$
		}
		// The same read-only toggle as for the data source: the widget is disabled with a tooltip
		// when read-only and re-enabled otherwise.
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
	 * @see org.eclipse.jface.dialogs.IDialogPage#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title comes from the message bundle.
		return SaturneMessages.CSVExternalDataTable_Part_Title;
	}

}
