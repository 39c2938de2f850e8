package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Acts both as a form-based EEF part, through IFormPropertiesEditionPart, and as the typed view of
 * ReportConfigurationPropertiesEditionPart, whose getters and setters the edition component uses
 * to read and write each field by name.
 */
public class ReportConfigurationPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ReportConfigurationPropertiesEditionPart {

	/**
	 * Free-text field for the serialisation handler; set in createSerialisationHandlerText and
	 * read or written by getSerialisationHandler and setSerialisationHandler.
	 */
	protected Text serialisationHandler;
	/**
	 * Table listing the fieldContexts references; its add, edit, move and remove buttons only fire
	 * events, and the component performs the actual change before the table is refreshed.
	 */
	protected ReferencesTable fieldContexts;
	/**
	 * Business-rule filters for fieldContexts, gathered by addBusinessFilterToFieldContexts;
	 * within this class they are stored in the list and never handed to the table.
	 */
	protected List<ViewerFilter> fieldContextsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Ordinary viewer filters for fieldContexts, kept so that filters registered before the table
	 * exists can be applied to it once createFieldContextsTableComposition builds it.
	 */
	protected List<ViewerFilter> fieldContextsFilters = new ArrayList<ViewerFilter>();
	protected ReferencesTable blockContexts;
	protected List<ViewerFilter> blockContextsBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> blockContextsFilters = new ArrayList<ViewerFilter>();
	protected Button serializeValidationId;
	protected Button serializeValidationExecutionTime;
	protected Button serializeValidationComponentVersion;
	/**
	 * Flat combo for the single block reference; the edition component fills it through initBlock,
	 * and its current choice is read back through getBlock.
	 */
	protected EObjectFlatComboViewer block;
	protected Text name;
	protected Button strictSelf;
	protected Button strictSubContexts;
	protected Button useAnomalyCounter;
	protected Button useTotalAnomalyCounter;



	/**
	 * No-argument form, which leaves propertiesEditionComponent unset; the create* methods call it
	 * for help content and requirement checks, so a component must be supplied before any controls
	 * are built.
	 */
	public ReportConfigurationPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ReportConfigurationPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// Stores the component that receives every PropertiesEditionEvent this part fires and that
		// supplies help text, required and read-only state.
		super(editionComponent); 
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is what the caller lays out and returns, while its inner body becomes
		// the inherited view composite that receives the controls.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the widest row shape used below: label, input and help button. For
		// example, the name row fills cells 1, 2 and 3 with its description label, its text field
		// and its help button, and then the next row starts.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Passing view explicitly lets createControls also serve callers that provide their own
		// composite rather than a scrolled form.
		createControls(widgetFactory, view);
		return scrolledForm;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence is bound to the edition component, and the order of the addStep calls below
		// sets the on-screen order of the fields.
		CompositionSequence reportConfigurationStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class itself is the key of the group step, and each field key is nested
		// under it, so the fields are built inside the group composite rather than directly in
		// view.
		CompositionStep propertiesStep = reportConfigurationStep.addStep(SaturneViewsRepository.ReportConfiguration.Properties.class);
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
		
		
		// The anonymous composer maps each step key to its builder; the composite each call
		// returns is the parent handed to that step's nested steps.
		composer = new PartComposer(reportConfigurationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so a key only matches when it is the very same
				// constant object held in SaturneViewsRepository.
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler) {
					return createSerialisationHandlerText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts) {
					return createFieldContextsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.blockContexts) {
					return createBlockContextsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId) {
					return createSerializeValidationIdCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime) {
					return createSerializeValidationExecutionTimeCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion) {
					return createSerializeValidationComponentVersionCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.block) {
					return createBlockFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.strictSelf) {
					return createStrictSelfCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts) {
					return createStrictSubContextsCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter) {
					return createUseAnomalyCounterCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter) {
					return createUseTotalAnomalyCounterCheckbox(widgetFactory, parent);
				}
				// A key with no builder adds nothing and leaves the current parent in place, so
				// any nested steps would attach there.
				return parent;
			}
		};
		// Runs the sequence, which calls addToPart once per step in declaration order and builds
		// the whole form.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// Gives the group a title bar with a twistie toggle, starting expanded, so the user can
		// collapse all the fields at once.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.ReportConfigurationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of view, since the group is the only child and
		// should use the full width.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Making the inner composite the section's client is what places it under the title bar
		// and lets the twistie hide or show it; the inner composite is returned so the field
		// builders use its own three-column grid.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createSerialisationHandlerText(FormToolkit widgetFactory, Composite parent) {
		// Fills the first grid cell with the label; the second argument is the view key, so the
		// label can reflect that particular feature.
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerialisationHandlerLabel);
		serialisationHandler = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// FormToolkit draws a border only around children tagged with KEY_DRAW_BORDER, and
		// paintBordersFor on the parent is what performs that drawing.
		serialisationHandler.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData serialisationHandlerData = new GridData(GridData.FILL_HORIZONTAL);
		serialisationHandler.setLayoutData(serialisationHandlerData);
		// Text edits are committed on focus loss or on Enter, not on every keystroke, so the model
		// is not changed while the user is still typing.
		serialisationHandler.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The SET event goes first and the FOCUS_LOST event second, so a listener
					// reacting to focus loss sees a model that already holds the typed text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, serialisationHandler.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, serialisationHandler.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Focus gain is reported with a null key and no values, so it signals only that
				// this part became active, not which field gained focus.
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		serialisationHandler.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only a carriage return commits; Enter fires the SET event but no focus event, so
				// the field keeps focus and the value is committed again when focus later leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, serialisationHandler.getText()));
				}
			}

		});
		EditingUtils.setID(serialisationHandler, SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler);
		EditingUtils.setEEFtype(serialisationHandler, "eef::Text"); //$NON-NLS-1$
		// Third grid cell of the row, so label, text and help button together fill exactly the
		// three columns.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createFieldContextsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table's label comes from getDescription, and each button handler only reports the
		// request; the edition component applies it before refresh() redraws the table from its
		// input settings.
		this.fieldContexts =  new ReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_FieldContextsLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {
			// Add carries no element because the component decides what to add, for instance by
			// opening a chooser, and the table only signals the intent.
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
			fieldContexts.refresh();
		}
			public void handleEdit(EObject element) {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
			fieldContexts.refresh();
		}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
			// The event carries the moved element as the old value and the target index as the new
			// value; oldIndex is not passed to the component.
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
			fieldContexts.refresh();
		}
			public void handleRemove(EObject element) {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
			fieldContexts.refresh();
		}
			// Navigation from a table row is left empty, so this part opens nothing on that
			// action.
			public void navigateTo(EObject element) { }
		});
		// Replays the filters stored by addFilterToFieldContexts before this point, so callers may
		// register filters either before or after the controls are built.
		for (ViewerFilter filter : this.fieldContextsFilters) {
			this.fieldContexts.addFilter(filter);
		}
		this.fieldContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, SaturneViewsRepository.FORM_KIND));
		// Builds the table's SWT widgets in the group composite; the selection listener and layout
		// data that follow need those widgets to exist.
		this.fieldContexts.createControls(parent, widgetFactory);
		this.fieldContexts.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				// Only a row whose data is an EObject is reported, so a click on empty space or on
				// a non-model row fires no COMMIT event.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData fieldContextsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table has no separate label or help cell in this grid, so it spans all three columns
		// and takes a full row.
		fieldContextsData.horizontalSpan = 3;
		this.fieldContexts.setLayoutData(fieldContextsData);
		// Declares the multiplicity shown by the table as at least one reference with no upper
		// limit, since -1 follows EMF's convention for an unbounded upper bound.
		this.fieldContexts.setLowerBound(1);
		this.fieldContexts.setUpperBound(-1);
		fieldContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts);
		fieldContexts.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}




	protected Composite createBlockContextsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Built like fieldContexts, with every event keyed to blockContexts; a change to one
		// table's setup usually has to be mirrored in the other.
		this.blockContexts =  new ReferencesTable(getDescription(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_BlockContextsLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
			blockContexts.refresh();
		}
			public void handleEdit(EObject element) {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
			blockContexts.refresh();
		}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
			blockContexts.refresh();
		}
			public void handleRemove(EObject element) {
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
			blockContexts.refresh();
		}
			public void navigateTo(EObject element) { }
		});
		// Replays the filters stored by addFilterToBlockContexts so that those registered before
		// the table existed still take effect.
		for (ViewerFilter filter : this.blockContextsFilters) {
			this.blockContexts.addFilter(filter);
		}
		this.blockContexts.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, SaturneViewsRepository.FORM_KIND));
		this.blockContexts.createControls(parent, widgetFactory);
		this.blockContexts.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.blockContexts, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData blockContextsData = new GridData(GridData.FILL_HORIZONTAL);
		blockContextsData.horizontalSpan = 3;
		this.blockContexts.setLayoutData(blockContextsData);
		// As for fieldContexts, at least one block context is shown as required and there is no
		// upper limit.
		this.blockContexts.setLowerBound(1);
		this.blockContexts.setUpperBound(-1);
		blockContexts.setID(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts);
		blockContexts.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}



	
	protected Composite createSerializeValidationIdCheckbox(FormToolkit widgetFactory, Composite parent) {
		// A checkbox carries its own label text, so no separate description cell is created and
		// the button itself starts the row.
		this.serializeValidationId = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationIdLabel), SWT.CHECK);
		this.serializeValidationId.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					// Each toggle fires SET at once with the new checked state boxed as a Boolean;
					// unlike the text fields there is no focus step.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(serializeValidationId.getSelection())));
				}
			}
			
		});
		GridData serializeValidationIdData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns plus the help button fills the three-column row, the same width as
		// label, input and help in the text rows.
		serializeValidationIdData.horizontalSpan = 2;
		this.serializeValidationId.setLayoutData(serializeValidationIdData);
		EditingUtils.setID(serializeValidationId, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId);
		EditingUtils.setEEFtype(serializeValidationId, "eef::Checkbox"); //$NON-NLS-1$
		// The help button goes in the third cell; help content is fetched from the component for
		// this key and for FORM_KIND.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createSerializeValidationExecutionTimeCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same pattern as the other checkboxes: a labelled CHECK button that fires SET on toggle,
		// spans two columns and is followed by a help button.
		this.serializeValidationExecutionTime = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationExecutionTimeLabel), SWT.CHECK);
		this.serializeValidationExecutionTime.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(serializeValidationExecutionTime.getSelection())));
				}
			}
			
		});
		GridData serializeValidationExecutionTimeData = new GridData(GridData.FILL_HORIZONTAL);
		serializeValidationExecutionTimeData.horizontalSpan = 2;
		this.serializeValidationExecutionTime.setLayoutData(serializeValidationExecutionTimeData);
		EditingUtils.setID(serializeValidationExecutionTime, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime);
		EditingUtils.setEEFtype(serializeValidationExecutionTime, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createSerializeValidationComponentVersionCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same checkbox pattern, keyed to serializeValidationComponentVersion for its events,
		// widget ID and help content.
		this.serializeValidationComponentVersion = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, SaturneMessages.ReportConfigurationPropertiesEditionPart_SerializeValidationComponentVersionLabel), SWT.CHECK);
		this.serializeValidationComponentVersion.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(serializeValidationComponentVersion.getSelection())));
				}
			}
			
		});
		GridData serializeValidationComponentVersionData = new GridData(GridData.FILL_HORIZONTAL);
		serializeValidationComponentVersionData.horizontalSpan = 2;
		this.serializeValidationComponentVersion.setLayoutData(serializeValidationComponentVersionData);
		EditingUtils.setID(serializeValidationComponentVersion, SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion);
		EditingUtils.setEEFtype(serializeValidationComponentVersion, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createBlockFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.block, SaturneMessages.ReportConfigurationPropertiesEditionPart_BlockLabel);
		// The second argument is true exactly when the component reports block as not required in
		// form kind, so whether the reference is mandatory decides how the combo is created.
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.ReportConfiguration.Properties.block, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(block);
		// Entries are labelled through the inherited adapterFactory, so each model object is shown
		// with the text its EMF item provider gives.
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		block.addSelectionChangedListener(new ISelectionChangedListener() {

			
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// The new value is read back through getBlock, so it is null whenever the
					// selection is empty or its first element is not an EObject.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.block, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getBlock()));
				}
			}

		});
		// The combo has no separate EEF type call here; only its ID is set before the help button
		// takes the third cell.
		block.setID(SaturneViewsRepository.ReportConfiguration.Properties.block);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.block, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ReportConfiguration.Properties.name, SaturneMessages.ReportConfigurationPropertiesEditionPart_NameLabel);
		// The name field repeats the serialisation handler's pattern: a label, a bordered text,
		// commit on focus loss or Enter, and a help button.
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// As for the serialisation handler, SET is fired before FOCUS_LOST so the
					// model holds the text before focus handlers run.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the name without moving focus; leaving the field later commits the
				// same text a second time.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, SaturneViewsRepository.ReportConfiguration.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createStrictSelfCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same checkbox pattern, keyed to strictSelf.
		this.strictSelf = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, SaturneMessages.ReportConfigurationPropertiesEditionPart_StrictSelfLabel), SWT.CHECK);
		this.strictSelf.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(strictSelf.getSelection())));
				}
			}
			
		});
		GridData strictSelfData = new GridData(GridData.FILL_HORIZONTAL);
		strictSelfData.horizontalSpan = 2;
		this.strictSelf.setLayoutData(strictSelfData);
		EditingUtils.setID(strictSelf, SaturneViewsRepository.ReportConfiguration.Properties.strictSelf);
		EditingUtils.setEEFtype(strictSelf, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createStrictSubContextsCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same checkbox pattern, keyed to strictSubContexts.
		this.strictSubContexts = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, SaturneMessages.ReportConfigurationPropertiesEditionPart_StrictSubContextsLabel), SWT.CHECK);
		this.strictSubContexts.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(strictSubContexts.getSelection())));
				}
			}
			
		});
		GridData strictSubContextsData = new GridData(GridData.FILL_HORIZONTAL);
		strictSubContextsData.horizontalSpan = 2;
		this.strictSubContexts.setLayoutData(strictSubContextsData);
		EditingUtils.setID(strictSubContexts, SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts);
		EditingUtils.setEEFtype(strictSubContexts, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createUseAnomalyCounterCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same checkbox pattern, keyed to useAnomalyCounter.
		this.useAnomalyCounter = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, SaturneMessages.ReportConfigurationPropertiesEditionPart_UseAnomalyCounterLabel), SWT.CHECK);
		this.useAnomalyCounter.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(useAnomalyCounter.getSelection())));
				}
			}
			
		});
		GridData useAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useAnomalyCounterData.horizontalSpan = 2;
		this.useAnomalyCounter.setLayoutData(useAnomalyCounterData);
		EditingUtils.setID(useAnomalyCounter, SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter);
		EditingUtils.setEEFtype(useAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createUseTotalAnomalyCounterCheckbox(FormToolkit widgetFactory, Composite parent) {
		// Same checkbox pattern, keyed to useTotalAnomalyCounter; it is the last step declared and
		// so the last row of the group.
		this.useTotalAnomalyCounter = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, SaturneMessages.ReportConfigurationPropertiesEditionPart_UseTotalAnomalyCounterLabel), SWT.CHECK);
		this.useTotalAnomalyCounter.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ReportConfigurationPropertiesEditionPartForm.this, SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, new Boolean(useTotalAnomalyCounter.getSelection())));
				}
			}
			
		});
		GridData useTotalAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useTotalAnomalyCounterData.horizontalSpan = 2;
		this.useTotalAnomalyCounter.setLayoutData(useTotalAnomalyCounterData);
		EditingUtils.setID(useTotalAnomalyCounter, SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter);
		EditingUtils.setEEFtype(useTotalAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter, SaturneViewsRepository.FORM_KIND), null);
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
		// Returns the widget text as it is now, which may hold edits not yet committed through
		// focus loss or Enter.
		return serialisationHandler.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerialisationHandler(String newValue)
	 */
	public void setSerialisationHandler(String newValue) {
		// A null model value is shown as an empty field, so reading the field back returns ""
		// rather than null.
		if (newValue != null) {
			serialisationHandler.setText(newValue);
		} else {
			serialisationHandler.setText(""); //$NON-NLS-1$
		}
		// The widget state only changes when it disagrees with isReadOnly: read-only and enabled
		// means disable and set the read-only tooltip; editable and disabled means enable; the
		// other two cases leave the widget as it is.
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
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#initFieldContexts(ReferencesTableSettings)
	 */
	public void initFieldContexts(ReferencesTableSettings settings) {
		// Records the resource set of the edited object when it has one, so the part can work with
		// the other model objects loaded alongside it.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
		this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is attached on each init, and it reads the rows from the
		// ReferencesTableSettings given as input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fieldContexts.setContentProvider(contentProvider);
		// The settings become the table input, which isContainedInFieldContextsTable later casts
		// back to ReferencesTableSettings.
		fieldContexts.setInput(settings);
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
	// Redraws the rows from the current input after the component has changed the referenced list.
	fieldContexts.refresh();
}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToFieldContexts(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFieldContexts(ViewerFilter filter) {
		// The filter is always stored; it is also added to the table only if the table already
		// exists, since otherwise createFieldContextsTableComposition applies it when building the
		// table.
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
		// Only records the filter in the business list; in this class nothing passes that list on
		// to the table.
		fieldContextsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#isContainedInFieldContextsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldContextsTable(EObject element) {
		// Asks the settings used as table input; this needs initFieldContexts to have run, because
		// the input is cast directly to ReferencesTableSettings.
		return ((ReferencesTableSettings)fieldContexts.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#initBlockContexts(ReferencesTableSettings)
	 */
	public void initBlockContexts(ReferencesTableSettings settings) {
		// Same setup as initFieldContexts, applied to the blockContexts table and its read-only
		// state.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
		this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		blockContexts.setContentProvider(contentProvider);
		blockContexts.setInput(settings);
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
	// Redraws the block contexts rows after the component has changed the list.
	blockContexts.refresh();
}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToBlockContexts(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlockContexts(ViewerFilter filter) {
		// Stores the filter for later replay and, if the table is already built, applies it at
		// once.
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
		// Only appended to blockContextsBusinessFilters; the table itself is not given this filter
		// here.
		blockContextsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#isContainedInBlockContextsTable(EObject element)
	 * 
	 */
	public boolean isContainedInBlockContextsTable(EObject element) {
		// Requires initBlockContexts to have set a ReferencesTableSettings input before it is
		// called.
		return ((ReferencesTableSettings)blockContexts.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getSerializeValidationId()
	 * 
	 */
	public Boolean getSerializeValidationId() {
		// Wraps the current checked state; a checkbox always has a state, so this getter never
		// returns null.
		return Boolean.valueOf(serializeValidationId.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationId(Boolean newValue)
	 */
	public void setSerializeValidationId(Boolean newValue) {
		// A null model value is shown as unchecked, so a later get returns false rather than null.
		if (newValue != null) {
			serializeValidationId.setSelection(newValue.booleanValue());
		} else {
			serializeValidationId.setSelection(false);
		}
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
		return Boolean.valueOf(serializeValidationExecutionTime.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationExecutionTime(Boolean newValue)
	 */
	public void setSerializeValidationExecutionTime(Boolean newValue) {
		// Null shows as unchecked, then the shared read-only check enables or disables the box.
		if (newValue != null) {
			serializeValidationExecutionTime.setSelection(newValue.booleanValue());
		} else {
			serializeValidationExecutionTime.setSelection(false);
		}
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
		return Boolean.valueOf(serializeValidationComponentVersion.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setSerializeValidationComponentVersion(Boolean newValue)
	 */
	public void setSerializeValidationComponentVersion(Boolean newValue) {
		// Null shows as unchecked, then the shared read-only check enables or disables the box.
		if (newValue != null) {
			serializeValidationComponentVersion.setSelection(newValue.booleanValue());
		} else {
			serializeValidationComponentVersion.setSelection(false);
		}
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
		// Only a structured selection is examined, and only its first element; an empty selection
		// yields null from getFirstElement and so returns null.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			// A selection holding a non-EObject value is treated as no choice.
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
		// The input must be set before the selection, so the combo knows the candidate values the
		// selected one comes from.
		block.setInput(settings);
		if (current != null) {
			// Preselects the settings' current value, but only while an edited object is set;
			// without one the combo keeps its default selection.
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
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
		// A null value selects nothing, by passing an empty StructuredSelection, so getBlock then
		// returns null.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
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
		// Forwards the mode to the combo, which controls which buttons it shows.
		block.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Filters are passed straight to the combo, so this call needs createBlockFlatComboViewer
		// to have run first.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		// Unlike the tables' business filters, this one goes directly to the combo as a
		// business-rule filter.
		block.addBusinessRuleFilter(filter);
	}

	



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the text as shown, which may include edits not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setName(String newValue)
	 */
	public void setName(String newValue) {
		// Null is shown as an empty name, then the read-only state is applied as in the other
		// setters.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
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
		return Boolean.valueOf(strictSelf.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setStrictSelf(Boolean newValue)
	 */
	public void setStrictSelf(Boolean newValue) {
		// Null shows as unchecked before the read-only check runs.
		if (newValue != null) {
			strictSelf.setSelection(newValue.booleanValue());
		} else {
			strictSelf.setSelection(false);
		}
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
		return Boolean.valueOf(strictSubContexts.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setStrictSubContexts(Boolean newValue)
	 */
	public void setStrictSubContexts(Boolean newValue) {
		// Null shows as unchecked before the read-only check runs.
		if (newValue != null) {
			strictSubContexts.setSelection(newValue.booleanValue());
		} else {
			strictSubContexts.setSelection(false);
		}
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
		return Boolean.valueOf(useAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setUseAnomalyCounter(Boolean newValue)
	 */
	public void setUseAnomalyCounter(Boolean newValue) {
		// Null shows as unchecked before the read-only check runs.
		if (newValue != null) {
			useAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useAnomalyCounter.setSelection(false);
		}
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
		return Boolean.valueOf(useTotalAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart#setUseTotalAnomalyCounter(Boolean newValue)
	 */
	public void setUseTotalAnomalyCounter(Boolean newValue) {
		// Null shows as unchecked before the read-only check runs.
		if (newValue != null) {
			useTotalAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useTotalAnomalyCounter.setSelection(false);
		}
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle and is the same for every edited object.
		return SaturneMessages.ReportConfiguration_Part_Title;
	}


}
