/*
 * Builds an Eclipse Forms editing panel for a block-context model element, with a block picker, a
 * name text field and four checkboxes placed in one collapsible section. createFigure makes the
 * scrolled form and calls createControls, which lists the property keys in a composition sequence;
 * a PartComposer then calls addToPart once per key to build the matching widget. User edits go out
 * from widget listeners to the properties edition component as PropertiesEditionEvents. Values
 * come back in through the init and set methods, and the getters read the widgets. The widget
 * fields are only assigned during composition, so every getter and setter needs createControls to
 * have run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart;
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

public class BlockContextPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, BlockContextPropertiesEditionPart {
	
	/**
	 * Picker for the block reference, assigned in createBlockFlatComboViewer and read by getBlock;
	 * stays null until composition reaches the block key.
	 */
	protected EObjectFlatComboViewer block;
	/**
	 * Single-line field for the name, assigned in createNameText; getName and setName dereference
	 * it, so they need that method to have run.
	 */
	protected Text name;
	/**
	 * Each of the four checkbox fields, this one and the three below, is assigned by its own
	 * create method and holds one boolean property; its getter reports its checked state as a
	 * Boolean.
	 */
	protected Button strictSelf;
	protected Button strictSubContexts;
	protected Button useAnomalyCounter;
	protected Button useTotalAnomalyCounter;
	
	
	
	public BlockContextPropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BlockContextPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// Hands the component to the superclass; listeners, help buttons and required checks below
		// all read the inherited propertiesEditionComponent.
		super(editionComponent); 
	}	

	/**
	 * Nothing to do
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * Returns the scrolled form, not the body, so the caller owns the outer scrolling widget while
	 * the controls are built inside its body.
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// Stores the form body in the inherited view field before the controls are added to it.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the widget rows: for the block and name rows, the description, the
		// editor and the help button each take one cell; each checkbox spans two cells and its
		// help button fills the third.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * Declares which widgets exist and in what order, then lets the composer build them. The view
	 * passed in must already have its three-column layout. Because isRequired and getHelpContent
	 * are called on propertiesEditionComponent without a null check, a component must be attached
	 * before this runs.
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The root sequence is bound to the edition component; the group key added next becomes a
		// step whose children are the individual properties.
		CompositionSequence blockContextStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = blockContextStep.addStep(SaturneViewsRepository.BlockContext.Properties.class);
		// The order of these addStep calls sets the top-to-bottom order of the rows: block first,
		// then name, then the four checkboxes.
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.block);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.strictSelf);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.strictSubContexts);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter);
		
		
		// Maps each key from the sequence to the method that builds its widget; the composite
		// returned for a step is where that step's nested steps are placed.
		composer = new PartComposer(blockContextStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so the exact constant objects from
				// SaturneViewsRepository must be used when adding steps.
				if (key == SaturneViewsRepository.BlockContext.Properties.class) {
					// Returns the new inner group rather than parent, so the six property widgets
					// nested under this step land inside the section.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.block) {
					return createBlockFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.strictSelf) {
					return createStrictSelfCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.strictSubContexts) {
					return createStrictSubContextsCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter) {
					return createUseAnomalyCounterCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter) {
					return createUseTotalAnomalyCounterCheckbox(widgetFactory, parent);
				}
				// A key that matches none of the cases builds nothing and leaves the current
				// container in use.
				return parent;
			}
		};
		// Walks the sequence and triggers addToPart for each step in order, starting from the form
		// body.
		composer.compose(view);
	}

	/**
	 * Creates the titled section that can be collapsed with its twistie and starts out expanded,
	 * and gives it an inner three-column composite that holds the property rows.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.BlockContextPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns of the body grid so the section fills the full width.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Registers the inner composite as the section's client, which is the content shown or
		// hidden when the section expands or collapses.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * Adds the block row to parent: createDescription is called first, then the picker, then a
	 * help button. Returns parent so later rows keep going into the same grid.
	 */
	protected Composite createBlockFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.BlockContext.Properties.block, SaturneMessages.BlockContextPropertiesEditionPart_BlockLabel);
		// The second constructor argument is true exactly when the block property is not required
		// for the form kind.
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockContext.Properties.block, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(block);
		// Element labels come from the inherited adapterFactory through EMF's item providers.
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		// Each selection change is committed at once as a SET event whose value is getBlock(),
		// which is null when the selection is empty.
		block.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// The null check lets the widget exist without a component attached; the event is
				// simply dropped in that case.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.block, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getBlock()));
			}

		});
		block.setID(SaturneViewsRepository.BlockContext.Properties.block);
		// The help button takes the third grid cell; its text is looked up for this property and
		// the form kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.block, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * Builds the name row: description, a bordered text field and a help button. The value is
	 * committed on focus loss and on Enter, not on every keystroke.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockContext.Properties.name, SaturneMessages.BlockContextPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Marks the text so that FormToolkit.paintBordersFor, called on the parent next, draws the
		// flat forms border around it; the mark has to be set before that call.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// On leaving the field the current text is committed as a SET; a second event then
				// carries the same text with numeric codes 10 and 11 in place of the kind and type
				// constants.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					// Sent after the SET, so the component sees the committed value first.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.name, 10, 11, null, name.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// Entering the field sends an event with codes 10 and 12 and no property key or
				// value; nothing is committed here.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the text without leaving the field. Other keys do nothing, so
				// typed text stays uncommitted until Enter or focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		// Tags the widget with its property key and the EEF widget type string, so EEF tooling can
		// identify it.
		EditingUtils.setID(name, SaturneViewsRepository.BlockContext.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * Builds the strictSelf checkbox with its label text from getDescription on the button itself,
	 * so no separate description cell is used. Every toggle is committed at once as a SET with the
	 * new checked state.
	 */
	protected Composite createStrictSelfCheckbox(FormToolkit widgetFactory, Composite parent) {
		strictSelf = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.BlockContext.Properties.strictSelf, SaturneMessages.BlockContextPropertiesEditionPart_StrictSelfLabel), SWT.CHECK);
		strictSelf.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends Boolean.TRUE when the box has just been checked and Boolean.FALSE when it
				// has been cleared.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.strictSelf, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(strictSelf.getSelection())));
			}

		});
		GridData strictSelfData = new GridData(GridData.FILL_HORIZONTAL);
		// Two cells for the checkbox plus one for the help button fill the three-column row: 2 + 1
		// = 3.
		strictSelfData.horizontalSpan = 2;
		strictSelf.setLayoutData(strictSelfData);
		EditingUtils.setID(strictSelf, SaturneViewsRepository.BlockContext.Properties.strictSelf);
		EditingUtils.setEEFtype(strictSelf, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.strictSelf, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * Same pattern as createStrictSelfCheckbox, for the strictSubContexts property.
	 */
	protected Composite createStrictSubContextsCheckbox(FormToolkit widgetFactory, Composite parent) {
		strictSubContexts = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.BlockContext.Properties.strictSubContexts, SaturneMessages.BlockContextPropertiesEditionPart_StrictSubContextsLabel), SWT.CHECK);
		strictSubContexts.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.strictSubContexts, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(strictSubContexts.getSelection())));
			}

		});
		GridData strictSubContextsData = new GridData(GridData.FILL_HORIZONTAL);
		strictSubContextsData.horizontalSpan = 2;
		strictSubContexts.setLayoutData(strictSubContextsData);
		EditingUtils.setID(strictSubContexts, SaturneViewsRepository.BlockContext.Properties.strictSubContexts);
		EditingUtils.setEEFtype(strictSubContexts, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.strictSubContexts, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * Same pattern as createStrictSelfCheckbox, for the useAnomalyCounter property.
	 */
	protected Composite createUseAnomalyCounterCheckbox(FormToolkit widgetFactory, Composite parent) {
		useAnomalyCounter = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, SaturneMessages.BlockContextPropertiesEditionPart_UseAnomalyCounterLabel), SWT.CHECK);
		useAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(useAnomalyCounter.getSelection())));
			}

		});
		GridData useAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useAnomalyCounterData.horizontalSpan = 2;
		useAnomalyCounter.setLayoutData(useAnomalyCounterData);
		EditingUtils.setID(useAnomalyCounter, SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter);
		EditingUtils.setEEFtype(useAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	/**
	 * Same pattern as createStrictSelfCheckbox, for the useTotalAnomalyCounter property.
	 */
	protected Composite createUseTotalAnomalyCounterCheckbox(FormToolkit widgetFactory, Composite parent) {
		useTotalAnomalyCounter = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, SaturneMessages.BlockContextPropertiesEditionPart_UseTotalAnomalyCounterLabel), SWT.CHECK);
		useTotalAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartForm.this, SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(useTotalAnomalyCounter.getSelection())));
			}

		});
		GridData useTotalAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		useTotalAnomalyCounterData.horizontalSpan = 2;
		useTotalAnomalyCounter.setLayoutData(useTotalAnomalyCounterData);
		EditingUtils.setID(useTotalAnomalyCounter, SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter);
		EditingUtils.setEEFtype(useTotalAnomalyCounter, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getBlock()
	 * 
	 */
	public EObject getBlock() {
		// Returns the first selected element only when the selection is structured and that
		// element is an EObject; an empty selection yields a null first element and falls through.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		// Null means no block is selected, or the selection held something other than an EObject.
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#initBlock(EObjectFlatComboSettings settings)
	 */
	public void initBlock(EObjectFlatComboSettings settings) {
		// Gives the picker its choices and current value through the settings object. The
		// component should call this before setBlock, since setBlock only changes the selection.
		block.setInput(settings);
		// The stored value is selected only when the inherited current element is set; otherwise
		// the input is loaded with nothing selected.
		if (current != null) {
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Enables or disables the picker to match the read-only state. It only acts when the
		// enabled state differs, and it sets the read-only tooltip when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setBlock(EObject newValue)
	 */
	public void setBlock(EObject newValue) {
		// Null clears the selection instead of selecting null, so getBlock reports null
		// afterwards.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setBlockButtonMode(ButtonsModeEnum newValue)
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the picker to set which buttons it shows.
		block.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Plain viewer filters and business-rule filters are kept apart by the picker; this method
		// adds to the first kind, addBusinessFilterToBlock to the second.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		block.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns whatever is in the field, including text not yet committed, and never null once
		// the field exists.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty field, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as the block picker, applied to the name field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getStrictSelf()
	 * 
	 */
	public Boolean getStrictSelf() {
		// Always returns Boolean.TRUE or Boolean.FALSE, never null.
		return Boolean.valueOf(strictSelf.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setStrictSelf(Boolean newValue)
	 * 
	 */
	public void setStrictSelf(Boolean newValue) {
		// Null leaves the box unchecked, so setStrictSelf(null) followed by getStrictSelf() gives
		// FALSE, not null.
		if (newValue != null) {
			strictSelf.setSelection(newValue.booleanValue());
		} else {
			strictSelf.setSelection(false);
		}
		// Disables the checkbox and shows the read-only tooltip when the property is read-only,
		// and enables it again otherwise; no call is made when the state already matches.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.strictSelf);
		if (eefElementEditorReadOnlyState && strictSelf.isEnabled()) {
			strictSelf.setEnabled(false);
			strictSelf.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !strictSelf.isEnabled()) {
			strictSelf.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getStrictSubContexts()
	 * 
	 */
	public Boolean getStrictSubContexts() {
		// Never null; reflects the checkbox's current checked state.
		return Boolean.valueOf(strictSubContexts.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setStrictSubContexts(Boolean newValue)
	 * 
	 */
	public void setStrictSubContexts(Boolean newValue) {
		// Null is treated as unchecked.
		if (newValue != null) {
			strictSubContexts.setSelection(newValue.booleanValue());
		} else {
			strictSubContexts.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.strictSubContexts);
		if (eefElementEditorReadOnlyState && strictSubContexts.isEnabled()) {
			strictSubContexts.setEnabled(false);
			strictSubContexts.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !strictSubContexts.isEnabled()) {
			strictSubContexts.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getUseAnomalyCounter()
	 * 
	 */
	public Boolean getUseAnomalyCounter() {
		// Never null; reflects the checkbox's current checked state.
		return Boolean.valueOf(useAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setUseAnomalyCounter(Boolean newValue)
	 * 
	 */
	public void setUseAnomalyCounter(Boolean newValue) {
		// Null is treated as unchecked, then the same read-only toggle follows.
		if (newValue != null) {
			useAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useAnomalyCounter.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter);
		if (eefElementEditorReadOnlyState && useAnomalyCounter.isEnabled()) {
			useAnomalyCounter.setEnabled(false);
			useAnomalyCounter.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !useAnomalyCounter.isEnabled()) {
			useAnomalyCounter.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getUseTotalAnomalyCounter()
	 * 
	 */
	public Boolean getUseTotalAnomalyCounter() {
		// Never null; reflects the checkbox's current checked state.
		return Boolean.valueOf(useTotalAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setUseTotalAnomalyCounter(Boolean newValue)
	 * 
	 */
	public void setUseTotalAnomalyCounter(Boolean newValue) {
		// Null is treated as unchecked, then the same read-only toggle follows.
		if (newValue != null) {
			useTotalAnomalyCounter.setSelection(newValue.booleanValue());
		} else {
			useTotalAnomalyCounter.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter);
		if (eefElementEditorReadOnlyState && useTotalAnomalyCounter.isEnabled()) {
			useTotalAnomalyCounter.setEnabled(false);
			useTotalAnomalyCounter.setToolTipText(SaturneMessages.BlockContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !useTotalAnomalyCounter.isEnabled()) {
			useTotalAnomalyCounter.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// Title shown for this part, taken from the message bundle rather than computed from the
		// edited element.
		return SaturneMessages.BlockContext_Part_Title;
	}

}
