/*
 * Builds an SWT form for editing a report configuration object and connects it to an EEF
 * properties edition component. createFigure makes a three-column grid composite and hands it to
 * createControls. createControls registers an ordered sequence of property keys, and a
 * PartComposer then calls one create method per key. Together these build a labelled group holding
 * two text fields, two reference tables, seven checkboxes and one combo viewer. User actions in
 * each widget become PropertiesEditionEvent objects sent to the shared propertiesEditionComponent,
 * and the component pushes model values back through the set and init methods, which also enable
 * or disable each widget according to its read-only state.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * Each widget field below stays null until its create method runs during composer.compose in
 * createControls, so every getter, setter and init method assumes createFigure has already run.
 */
public class ReportConfigurationPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ReportConfigurationPropertiesEditionPart {

	/**
	 * Free-text editor whose content is sent to the edition component when focus is lost and when
	 * Enter is pressed.
	 */
	protected Text serialisationHandler;
	protected ReferencesTable fieldContexts;
	/**
	 * Receives filters from addBusinessFilterToFieldContexts; the list is separate from
	 * fieldContextsFilters and only grows.
	 */
	protected List<ViewerFilter> fieldContextsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Holds filters added through addFilterToFieldContexts, so that filters registered before the
	 * table exists can be applied to it when createFieldContextsAdvancedTableComposition builds
	 * it.
	 */
	protected List<ViewerFilter> fieldContextsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Reference table for the block contexts key, built and wired the same way as fieldContexts.
	 */
	protected ReferencesTable blockContexts;
	protected List<ViewerFilter> blockContextsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters added through addFilterToBlockContexts, applied to blockContexts when it is created
	 * and also directly if it already exists.
	 */
	protected List<ViewerFilter> blockContextsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Check buttons such as this one send Boolean.valueOf(getSelection()) on each click, and their
	 * getters return that same Boolean, so a checkbox value is never null.
	 */
	protected Button serializeValidationId;
	protected Button serializeValidationExecutionTime;
	protected Button serializeValidationComponentVersion;
	/**
	 * Single-reference selector; getBlock reads its current selection back as an EObject or null.
	 */
	protected EObjectFlatComboViewer block;
	/**
	 * Second free-text editor, wired exactly like serialisationHandler: commit on focus loss or
	 * Enter.
	 */
	protected Text name;
	protected Button strictSelf;
	protected Button strictSubContexts;
	protected Button useAnomalyCounter;
	protected Button useTotalAnomalyCounter;



	/**
	 * Only passes the component to the superclass; no widget exists yet, so createFigure has to be
	 * called before any accessor is used.
	 */
	public ReportConfigurationPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// view is the inherited root composite and is what createFigure returns to the caller.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit the row pattern used by the create methods: a description label, the
		// editing widget and a help button, or a checkbox spanning two cells plus its help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Widgets are created inside view here, so after this call every widget field is set.
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(Composite view)
	 * 
	 */
	public void createControls(Composite view) { 
		// The sequence fixes the order in which property keys are visited; the Properties class is
		// the parent step and the twelve feature keys added below are its children.
		CompositionSequence reportConfigurationStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = reportConfigurationStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.class);
		// The order of these addStep calls is the on-screen order of the rows, so moving a line
		// here moves the matching row in the form.
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.block);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter);
		propertiesStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter);
		
		// The anonymous composer maps each key visited by the sequence to the method that builds
		// its widget; keys are compared by identity with ==, so the exact key objects from
		// SaturneViewsRepository are required.
		composer = new PartComposer(reportConfigurationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// The group is the only case that returns a new composite; the widget methods
				// return the parent they were given, so the group becomes the container for the
				// rows built after it.
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler) {
					return createSerialisationHandlerText(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts) {
					return createFieldContextsAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.blockContexts) {
					return createBlockContextsAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId) {
					return createSerializeValidationIdCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime) {
					return createSerializeValidationExecutionTimeCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion) {
					return createSerializeValidationComponentVersionCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.block) {
					return createBlockFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.strictSelf) {
					return createStrictSelfCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts) {
					return createStrictSubContextsCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter) {
					return createUseAnomalyCounterCheckbox(parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter) {
					return createUseTotalAnomalyCounterCheckbox(parent);
				}
				// A key that matches none of the cases adds nothing and leaves the current parent
				// in place.
				return parent;
			}
		};
		// Walking the sequence here is what actually invokes addToPart and creates every widget in
		// the given view.
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of the outer grid and uses three columns itself, so its
	 * rows follow the same label, widget and help layout as the outer view.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		// Group caption comes from the SaturneMessages bundle rather than from the edition
		// component.
		propertiesGroup.setText(SaturneMessages.ReportConfigurationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	/**
	 * Fills one three-cell row: createDescription adds the label, the scrollable text takes the
	 * middle cell and the help button closes the row.
	 */
	protected Composite createSerialisationHandlerText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerialisationHandlerLabel);
		serialisationHandler = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData serialisationHandlerData = new GridData(GridData.FILL_HORIZONTAL);
		serialisationHandler.setLayoutData(serialisationHandlerData);
		// Focus loss commits whatever text is present, so leaving the field without pressing Enter
		// still updates the model.
		serialisationHandler.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The null guard means a part without a component simply sends nothing; the event
				// carries the part itself as source and the current text as the new value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, 1, 1, null, serialisationHandler.getText()));
			}

		});
		// A second commit path: pressing Enter sends the same event as focus loss, so the value
		// reaches the component by either action.
		serialisationHandler.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit; other keystrokes just edit
				// the text locally.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, 1, 1, null, serialisationHandler.getText()));
				}
			}
		});
		// Tags the widget with its property key and the eef::Text type string through
		// EditingUtils.
		EditingUtils.setID(serialisationHandler, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler);
		EditingUtils.setEEFtype(serialisationHandler, "eef::Text"); //$NON-NLS-1$
		// The help button is the third cell of the row; its content comes from the component for
		// this key.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, 0), null);
		return parent;
	}

	/**
	 * Builds the field contexts table with a listener whose handlers each send one event to the
	 * component and then refresh the table, so the rows show the model change the component has
	 * made.
	 */
	protected Composite createFieldContextsAdvancedTableComposition(Composite parent) {
		// The table label is obtained through getDescription with the bundle label, unlike the
		// text rows that call createDescription.
		this.fieldContexts = new ReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_FieldContextsLabel), new ReferencesTable.ReferencesTableListener() {
			// Add sends no element at all; which object is added is left to the component
			// receiving the event.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 3, null, null));
				fieldContexts.refresh();
			}
			public void handleEdit(EObject element) {
				// Edit and remove pass the affected element as the new value of the event, and
				// differ only in the numeric code given as the fourth argument.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 9, null, element));
				fieldContexts.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// Move puts the moved element in the old-value slot and newIndex in the new-value
				// slot; oldIndex is not forwarded.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 7, element, newIndex));
				fieldContexts.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 1, 4, null, element));
				fieldContexts.refresh();
			}
			// Navigation requests are ignored, so activating a row never leaves this part.
			public void navigateTo(EObject element) { }
		});
		// Replays filters that addFilterToFieldContexts stored before this table existed, so the
		// order of filter registration and control creation does not matter.
		for (ViewerFilter filter : this.fieldContextsFilters) {
			this.fieldContexts.addFilter(filter);
		}
		this.fieldContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 0));
		this.fieldContexts.createControls(parent);
		// Row selection is reported separately from the add, edit, move and remove actions.
		this.fieldContexts.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only a row whose data is an EObject produces an event; clicking empty space or a
				// row with other data sends nothing, and the third argument here is 0 where the
				// edit handlers pass 1.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, 0, 8, null, e.item.getData()));
				}
			}

		});
		GridData fieldContextsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes the whole three-column row instead of the label, widget and help layout.
		fieldContextsData.horizontalSpan = 3;
		this.fieldContexts.setLayoutData(fieldContextsData);
		// Bounds are one and -1, -1 being the EMF convention for an unbounded upper multiplicity,
		// so the table allows one or more references.
		this.fieldContexts.setLowerBound(1);
		this.fieldContexts.setUpperBound(-1);
		// Registers the key and the eef::AdvancedTableComposition type string on the table itself
		// instead of going through EditingUtils as the text and checkbox rows do.
		fieldContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts);
		fieldContexts.setEEFType("eef::AdvancedTableComposition");
		return parent;
	}

	/**
	 * Mirrors createFieldContextsAdvancedTableComposition for the block contexts key, using its
	 * own label, its own filter list and the blockContexts field in every handler.
	 */
	protected Composite createBlockContextsAdvancedTableComposition(Composite parent) {
		this.blockContexts = new ReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_BlockContextsLabel), new ReferencesTable.ReferencesTableListener() {
			// As for field contexts, each handler fires its event first and refreshes afterwards
			// so the table reflects whatever the component changed.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 3, null, null));
				blockContexts.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 9, null, element));
				blockContexts.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 7, element, newIndex));
				blockContexts.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 1, 4, null, element));
				blockContexts.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Filters stored by addFilterToBlockContexts before creation are applied here.
		for (ViewerFilter filter : this.blockContextsFilters) {
			this.blockContexts.addFilter(filter);
		}
		this.blockContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 0));
		this.blockContexts.createControls(parent);
		this.blockContexts.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Selection events are sent only for rows carrying EObject data.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, 0, 8, null, e.item.getData()));
				}
			}

		});
		GridData blockContextsData = new GridData(GridData.FILL_HORIZONTAL);
		blockContextsData.horizontalSpan = 3;
		this.blockContexts.setLayoutData(blockContextsData);
		// Same bounds as the field contexts table: at least one entry, with no upper limit.
		this.blockContexts.setLowerBound(1);
		this.blockContexts.setUpperBound(-1);
		blockContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts);
		blockContexts.setEEFType("eef::AdvancedTableComposition");
		return parent;
	}

	
	/**
	 * The check button carries its own label text, so no createDescription call is made and the
	 * button plus its help button fill the row.
	 */
	protected Composite createSerializeValidationIdCheckbox(Composite parent) {
		serializeValidationId = new Button(parent, SWT.CHECK);
		serializeValidationId.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationIdLabel));
		serializeValidationId.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the checked state as a Boolean at the moment of the click; the null guard
				// keeps a part without a component from failing.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, 1, 1, null, Boolean.valueOf(serializeValidationId.getSelection())));
			}

		});
		GridData serializeValidationIdData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of two plus the help button fills the three columns, keeping the next row
		// aligned.
		serializeValidationIdData.horizontalSpan = 2;
		serializeValidationId.setLayoutData(serializeValidationIdData);
		// Tags the button with its key and the eef::Checkbox type string.
		EditingUtils.setID(serializeValidationId, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId);
		EditingUtils.setEEFtype(serializeValidationId, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, 0), null);
		return parent;
	}

	
	/**
	 * Same checkbox construction as createSerializeValidationIdCheckbox, bound to the execution
	 * time key and label.
	 */
	protected Composite createSerializeValidationExecutionTimeCheckbox(Composite parent) {
		serializeValidationExecutionTime = new Button(parent, SWT.CHECK);
		serializeValidationExecutionTime.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationExecutionTimeLabel));
		serializeValidationExecutionTime.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Each click commits immediately; there is no separate confirmation step for
				// checkboxes.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, 1, 1, null, Boolean.valueOf(serializeValidationExecutionTime.getSelection())));
			}

		});
		GridData serializeValidationExecutionTimeData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans two cells so that the help button created below completes the three-column row.
		serializeValidationExecutionTimeData.horizontalSpan = 2;
		serializeValidationExecutionTime.setLayoutData(serializeValidationExecutionTimeData);
		EditingUtils.setID(serializeValidationExecutionTime, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime);
		EditingUtils.setEEFtype(serializeValidationExecutionTime, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, 0), null);
		return parent;
	}

	
	/**
	 * Same checkbox construction, bound to the component version key and label.
	 */
	protected Composite createSerializeValidationComponentVersionCheckbox(Composite parent) {
		serializeValidationComponentVersion = new Button(parent, SWT.CHECK);
		serializeValidationComponentVersion.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationComponentVersionLabel));
		serializeValidationComponentVersion.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// The Boolean sent is read from the button inside the listener, so it reflects the
				// state after the click.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, 1, 1, null, Boolean.valueOf(serializeValidationComponentVersion.getSelection())));
			}

		});
		GridData serializeValidationComponentVersionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two cells for the button, one for the help button.
		serializeValidationComponentVersionData.horizontalSpan = 2;
		serializeValidationComponentVersion.setLayoutData(serializeValidationComponentVersionData);
		EditingUtils.setID(serializeValidationComponentVersion, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion);
		EditingUtils.setEEFtype(serializeValidationComponentVersion, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, 0), null);
		return parent;
	}

	
	/**
	 * Label, combo and help button form one three-cell row like the text rows.
	 */
	protected Composite createBlockFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.block, SaturneMessages.ReportConfigurationPropertiesEditionPart_BlockLabel);
		// The second constructor argument is true exactly when the component reports the block
		// feature as not required at index 0.
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.ReportConfiguration.Properties.block, 0));
		// Items are labelled through an AdapterFactoryLabelProvider built on the inherited
		// adapterFactory.
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		block.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Every selection change sends getBlock(), which is null when the selection is
				// empty or its first element is not an EObject; unlike the other listeners this
				// one calls the component without a null check.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.block, 0, 1, null, getBlock()));
			}

		});
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		// The combo records its own key through setID, and no EEF type string is set for it.
		block.setID(SaturneViewsRepository.ReportConfiguration.Properties.block);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.block, 0), null);
		return parent;
	}

	
	/**
	 * Same row construction as createSerialisationHandlerText, bound to the name key.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.name, SaturneMessages.ReportConfigurationPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus loss commits the current name text.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.name, 1, 1, null, name.getText()));
			}

		});
		// Enter also commits, so the name is sent by either action.
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character commits.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.name, 1, 1, null, name.getText()));
				}
			}
		});
		// Tags the text with the name key and the eef::Text type string.
		EditingUtils.setID(name, SaturneViewsRepository.ReportConfiguration.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.name, 0), null);
		return parent;
	}

	
	/**
	 * Checkbox for the strictSelf key, built like the other checkboxes.
	 */
	protected Composite createStrictSelfCheckbox(Composite parent) {
		strictSelf = new Button(parent, SWT.CHECK);
		strictSelf.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, SaturneMessages.ReportConfigurationPropertiesEditionPart_StrictSelfLabel));
		strictSelf.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the post-click checked state as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, 1, 1, null, Boolean.valueOf(strictSelf.getSelection())));
			}

		});
		GridData strictSelfData = new GridData(GridData.FILL_HORIZONTAL);
		// Two cells for the button plus one for help.
		strictSelfData.horizontalSpan = 2;
		strictSelf.setLayoutData(strictSelfData);
		EditingUtils.setID(strictSelf, SaturneViewsRepository.ReportConfiguration.Properties.strictSelf);
		EditingUtils.setEEFtype(strictSelf, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, 0), null);
		return parent;
	}

	
	/**
	 * Checkbox for the strictSubContexts key, built like the other checkboxes.
	 */
	protected Composite createStrictSubContextsCheckbox(Composite parent) {
		strictSubContexts = new Button(parent, SWT.CHECK);
		strictSubContexts.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_StrictSubContextsLabel));
		strictSubContexts.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the post-click checked state as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, 1, 1, null, Boolean.valueOf(strictSubContexts.getSelection())));
			}

		});
		GridData strictSubContextsData = new GridData(GridData.FILL_HORIZONTAL);
		strictSubContextsData.horizontalSpan = 2;
		strictSubContexts.setLayoutData(strictSubContextsData);
		EditingUtils.setID(strictSubContexts, SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts);
		EditingUtils.setEEFtype(strictSubContexts, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, 0), null);
		return parent;
	}

	
	/**
	 * Checkbox for the useAnomalyCounter key, built like the other checkboxes.
	 */
	protected Composite createUseAnomalyCounterCheckbox(Composite parent) {
		useAnomalyCounter = new Button(parent, SWT.CHECK);
		useAnomalyCounter.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, SaturneMessages.ReportConfigurationPropertiesEditionPart_UseAnomalyCounterLabel));
		useAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the post-click checked state as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, 1, 1, null, Boolean.valueOf(useAnomalyCounter.getSelection())));
			}

		});
		GridData useAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useAnomalyCounterData.horizontalSpan = 2;
		useAnomalyCounter.setLayoutData(useAnomalyCounterData);
		EditingUtils.setID(useAnomalyCounter, SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter);
		EditingUtils.setEEFtype(useAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, 0), null);
		return parent;
	}

	
	/**
	 * Checkbox for the useTotalAnomalyCounter key; it is the last row produced by the composition
	 * sequence.
	 */
	protected Composite createUseTotalAnomalyCounterCheckbox(Composite parent) {
		useTotalAnomalyCounter = new Button(parent, SWT.CHECK);
		useTotalAnomalyCounter.setText(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, SaturneMessages.ReportConfigurationPropertiesEditionPart_UseTotalAnomalyCounterLabel));
		useTotalAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the post-click checked state as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartImpl.this, SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, 1, 1, null, Boolean.valueOf(useTotalAnomalyCounter.getSelection())));
			}

		});
		GridData useTotalAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useTotalAnomalyCounterData.horizontalSpan = 2;
		useTotalAnomalyCounter.setLayoutData(useTotalAnomalyCounterData);
		EditingUtils.setID(useTotalAnomalyCounter, SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter);
		EditingUtils.setEEFtype(useTotalAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, 0), null);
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
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getSerialisationHandler()
	 * 
	 */
	public String getSerialisationHandler() {
		// Returns the widget text directly; after setSerialisationHandler(null) it returns an
		// empty string, never null.
		return serialisationHandler.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerialisationHandler(String newValue)
	 * 
	 */
	public void setSerialisationHandler(String newValue) {
		// A null model value is shown as an empty string, so the text widget never receives null.
		if (newValue != null) {
			serialisationHandler.setText(newValue);
		} else {
			serialisationHandler.setText(""); //$NON-NLS-1$
		}
		// Read-only state is resynchronised on every set; the enabled flag only changes when it
		// disagrees with that state, and the read-only tooltip is set only when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler);
		if (eefElementEditorReadOnlyState && serialisationHandler.isEnabled()) {
			serialisationHandler.setEnabled(false);
			serialisationHandler.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !serialisationHandler.isEnabled()) {
			serialisationHandler.setEnabled(true);
		}	
		
	}

	


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#initFieldContexts(ReferencesTableSettings settings)
	 */
	public void initFieldContexts(ReferencesTableSettings settings) {
		// Takes the resource set from the current object's resource when it is in one that belongs
		// to a set; otherwise resourceSet keeps its earlier value.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A fresh content provider is installed on each init, and the settings object becomes the
		// table input read back by isContainedInFieldContextsTable.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fieldContexts.setContentProvider(contentProvider);
		fieldContexts.setInput(settings);
		// The same enable and disable rule as the setters applies to the whole table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts);
		if (eefElementEditorReadOnlyState && fieldContexts.isEnabled()) {
			fieldContexts.setEnabled(false);
			fieldContexts.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fieldContexts.isEnabled()) {
			fieldContexts.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#updateFieldContexts()
	 * 
	 */
	public void updateFieldContexts() {
	// Only redraws from the existing input; the settings passed to initFieldContexts are not
	// replaced.
	fieldContexts.refresh();
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToFieldContexts(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFieldContexts(ViewerFilter filter) {
		// The filter is stored for later replay and, if the table already exists, applied at once,
		// so it works whether called before or after createControls.
		fieldContextsFilters.add(filter);
		if (this.fieldContexts != null) {
			this.fieldContexts.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addBusinessFilterToFieldContexts(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToFieldContexts(ViewerFilter filter) {
		// Stores the filter in the business list only; it is not passed to the table here.
		fieldContextsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#isContainedInFieldContextsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldContextsTable(EObject element) {
		// Casts the table input, so initFieldContexts must have installed a
		// ReferencesTableSettings input before this is called.
		return ((ReferencesTableSettings)fieldContexts.getInput()).contains(element);
	}
	
	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#initBlockContexts(ReferencesTableSettings settings)
	 */
	public void initBlockContexts(ReferencesTableSettings settings) {
		// Same resource-set lookup as initFieldContexts.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// Installs a new content provider and makes the settings the table input, which
		// isContainedInBlockContextsTable later casts back.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		blockContexts.setContentProvider(contentProvider);
		blockContexts.setInput(settings);
		// Enables or disables the table to match its read-only state.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts);
		if (eefElementEditorReadOnlyState && blockContexts.isEnabled()) {
			blockContexts.setEnabled(false);
			blockContexts.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !blockContexts.isEnabled()) {
			blockContexts.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#updateBlockContexts()
	 * 
	 */
	public void updateBlockContexts() {
	// Redraws rows from the current input without replacing it.
	blockContexts.refresh();
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToBlockContexts(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlockContexts(ViewerFilter filter) {
		// Stored for replay at creation time and applied immediately if the table already exists.
		blockContextsFilters.add(filter);
		if (this.blockContexts != null) {
			this.blockContexts.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addBusinessFilterToBlockContexts(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlockContexts(ViewerFilter filter) {
		// Only recorded in blockContextsBusinessFilters.
		blockContextsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#isContainedInBlockContextsTable(EObject element)
	 * 
	 */
	public boolean isContainedInBlockContextsTable(EObject element) {
		// Requires initBlockContexts to have set a ReferencesTableSettings input first.
		return ((ReferencesTableSettings)blockContexts.getInput()).contains(element);
	}
	
	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getSerializeValidationId()
	 * 
	 */
	public Boolean getSerializeValidationId() {
		// Wraps the checked state, so the result is Boolean.TRUE or Boolean.FALSE and never null.
		return Boolean.valueOf(serializeValidationId.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationId(Boolean newValue)
	 * 
	 */
	public void setSerializeValidationId(Boolean newValue) {
		// A null model value unchecks the box; for example setSerializeValidationId(null) followed
		// by getSerializeValidationId() yields Boolean.FALSE.
		if (newValue != null) {
			serializeValidationId.setSelection(newValue.booleanValue());
		} else {
			serializeValidationId.setSelection(false);
		}
		// Disables the checkbox and sets the read-only tooltip when the key is read-only, and
		// re-enables it otherwise.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId);
		if (eefElementEditorReadOnlyState && serializeValidationId.isEnabled()) {
			serializeValidationId.setEnabled(false);
			serializeValidationId.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !serializeValidationId.isEnabled()) {
			serializeValidationId.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getSerializeValidationExecutionTime()
	 * 
	 */
	public Boolean getSerializeValidationExecutionTime() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(serializeValidationExecutionTime.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationExecutionTime(Boolean newValue)
	 * 
	 */
	public void setSerializeValidationExecutionTime(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			serializeValidationExecutionTime.setSelection(newValue.booleanValue());
		} else {
			serializeValidationExecutionTime.setSelection(false);
		}
		// Same read-only synchronisation as the other setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime);
		if (eefElementEditorReadOnlyState && serializeValidationExecutionTime.isEnabled()) {
			serializeValidationExecutionTime.setEnabled(false);
			serializeValidationExecutionTime.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !serializeValidationExecutionTime.isEnabled()) {
			serializeValidationExecutionTime.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getSerializeValidationComponentVersion()
	 * 
	 */
	public Boolean getSerializeValidationComponentVersion() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(serializeValidationComponentVersion.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationComponentVersion(Boolean newValue)
	 * 
	 */
	public void setSerializeValidationComponentVersion(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			serializeValidationComponentVersion.setSelection(newValue.booleanValue());
		} else {
			serializeValidationComponentVersion.setSelection(false);
		}
		// Same read-only synchronisation as the other setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion);
		if (eefElementEditorReadOnlyState && serializeValidationComponentVersion.isEnabled()) {
			serializeValidationComponentVersion.setEnabled(false);
			serializeValidationComponentVersion.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !serializeValidationComponentVersion.isEnabled()) {
			serializeValidationComponentVersion.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getBlock()
	 * 
	 */
	public EObject getBlock() {
		// Only a structured selection is read; its first element is returned when it is an
		// EObject, and an empty selection gives a null first element and so returns null.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#initBlock(EObjectFlatComboSettings)
	 */
	public void initBlock(EObjectFlatComboSettings settings) {
		// The settings become the combo input, and when there is a current object the selection is
		// set to the value the settings report.
		block.setInput(settings);
		if (current != null) {
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Enables or disables the combo to match its read-only state.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setBlock(EObject newValue)
	 * 
	 */
	public void setBlock(EObject newValue) {
		// Null becomes an empty selection, after which getBlock returns null.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
		// Same read-only synchronisation as initBlock.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setBlockButtonMode(ButtonsModeEnum newValue)
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the combo, so the combo must already exist.
		block.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Applied directly to the combo; unlike the table filters nothing is stored for later, so
		// this only works after createControls has run.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		// Goes to the combo's separate business-rule filter set rather than its ordinary filters.
		block.addBusinessRuleFilter(filter);
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget text; after setName(null) this is an empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Same read-only synchronisation as setSerialisationHandler.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getStrictSelf()
	 * 
	 */
	public Boolean getStrictSelf() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(strictSelf.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setStrictSelf(Boolean newValue)
	 * 
	 */
	public void setStrictSelf(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			strictSelf.setSelection(newValue.booleanValue());
		} else {
			strictSelf.setSelection(false);
		}
		// Same read-only synchronisation as the other checkbox setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf);
		if (eefElementEditorReadOnlyState && strictSelf.isEnabled()) {
			strictSelf.setEnabled(false);
			strictSelf.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !strictSelf.isEnabled()) {
			strictSelf.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getStrictSubContexts()
	 * 
	 */
	public Boolean getStrictSubContexts() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(strictSubContexts.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setStrictSubContexts(Boolean newValue)
	 * 
	 */
	public void setStrictSubContexts(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			strictSubContexts.setSelection(newValue.booleanValue());
		} else {
			strictSubContexts.setSelection(false);
		}
		// Same read-only synchronisation as the other checkbox setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts);
		if (eefElementEditorReadOnlyState && strictSubContexts.isEnabled()) {
			strictSubContexts.setEnabled(false);
			strictSubContexts.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !strictSubContexts.isEnabled()) {
			strictSubContexts.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getUseAnomalyCounter()
	 * 
	 */
	public Boolean getUseAnomalyCounter() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(useAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setUseAnomalyCounter(Boolean newValue)
	 * 
	 */
	public void setUseAnomalyCounter(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			useAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useAnomalyCounter.setSelection(false);
		}
		// Same read-only synchronisation as the other checkbox setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter);
		if (eefElementEditorReadOnlyState && useAnomalyCounter.isEnabled()) {
			useAnomalyCounter.setEnabled(false);
			useAnomalyCounter.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !useAnomalyCounter.isEnabled()) {
			useAnomalyCounter.setEnabled(true);
		}	
		
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getUseTotalAnomalyCounter()
	 * 
	 */
	public Boolean getUseTotalAnomalyCounter() {
		// Never null: the checked state is always wrapped.
		return Boolean.valueOf(useTotalAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setUseTotalAnomalyCounter(Boolean newValue)
	 * 
	 */
	public void setUseTotalAnomalyCounter(Boolean newValue) {
		// Null is treated as false.
		if (newValue != null) {
			useTotalAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useTotalAnomalyCounter.setSelection(false);
		}
		// Same read-only synchronisation as the other checkbox setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter);
		if (eefElementEditorReadOnlyState && useTotalAnomalyCounter.isEnabled()) {
			useTotalAnomalyCounter.setEnabled(false);
			useTotalAnomalyCounter.setToolTipText(SaturneMessages.ReportConfiguration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !useTotalAnomalyCounter.isEnabled()) {
			useTotalAnomalyCounter.setEnabled(true);
		}	
		
	}

	





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getTitle()
	 */
	public String getTitle() {
		// The title is a fixed bundle message and does not depend on the edited object.
		return SaturneMessages.ReportConfiguration_Part_Title;
	}

}
