/*
 * Builds and drives an SWT form for editing a block context: a reference combo for its block, a
 * text field for its name and four checkboxes for boolean flags, all inside one labelled group.
 * createFigure makes a three-column container, and createControls walks a binding composition
 * sequence whose keys are dispatched to one creation method per widget. Edits flow outward through
 * listeners that send PropertiesEditionEvent objects to the owning edition component. Values flow
 * inward through the init and set methods, which also enable or disable each widget to match its
 * read-only state. The widgets must exist, through createFigure or createControls, before any
 * getter, setter or filter method is called.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * Holds one widget per edited property and uses the inherited fields view, composer,
 * propertiesEditionComponent, adapterFactory and current, none of which are declared here.
 */
public class BlockContextPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, BlockContextPropertiesEditionPart {

	/**
	 * Combo viewer for the block reference; getBlock reads its first selected element, and its
	 * selection listener pushes each change to the component.
	 */
	protected EObjectFlatComboViewer block;
	/**
	 * Text field for the name; its content is sent to the component only on focus loss or Enter,
	 * never on each keystroke.
	 */
	protected Text name;
	/**
	 * These four checkboxes each map to one boolean property; their getters wrap the checked state
	 * in a Boolean, and their setters treat null as unchecked.
	 */
	protected Button strictSelf;
	protected Button strictSubContexts;
	protected Button useAnomalyCounter;
	protected Button useTotalAnomalyCounter;


	/**
	 * Only hands the component to the superclass; every widget field stays null until createFigure
	 * or createControls has run, so calling a getter or setter earlier dereferences null.
	 */
	public BlockContextPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The new composite is kept in the inherited view field. Three columns fit each row built
		// below: description, widget and help button, or a checkbox spanning two columns plus its
		// help button.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The group key and the six property keys added here are the only keys addToPart
		// recognises; the six property steps are nested under the Properties group step.
		CompositionSequence blockContextStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = blockContextStep.addStep(SaturneViewsRepository.BlockContext.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.block);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.strictSelf);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.strictSubContexts);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter);
		propertiesStep.addStep(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter);
		
		
		// addToPart compares keys by identity (==), so a key must be the very constant from
		// SaturneViewsRepository and not an equal copy. Only the group branch returns a new
		// composite; every widget branch returns the parent it was given, so sibling rows land in
		// the same container.
		composer = new PartComposer(blockContextStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.BlockContext.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.block) {
					return createBlockFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.strictSelf) {
					return createStrictSelfCheckbox(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.strictSubContexts) {
					return createStrictSubContextsCheckbox(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter) {
					return createUseAnomalyCounterCheckbox(parent);
				}
				if (key == SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter) {
					return createUseTotalAnomalyCounterCheckbox(parent);
				}
				// An unknown key creates nothing and returns the container unchanged, so a step
				// added to the sequence without a matching branch is skipped.
				return parent;
			}
		};
		// The widget fields are assigned during this call, as each key reaches its creation
		// method.
		composer.compose(view);
	}

	/**
	 * Creates the titled group that holds all property rows. It spans all three columns of the
	 * outer view and repeats a three-column grid inside, so its rows lay out like the outer form.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.BlockContextPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Builds the block row: description, combo and help button. The combo's boolean argument
	 * negates isRequired for index 0, so an optional block gets true and a required one gets
	 * false.
	 */
	protected Composite createBlockFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockContext.Properties.block, SaturneMessages.BlockContextPropertiesEditionPart_BlockLabel);
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockContext.Properties.block, 0));
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// Each selection change fires a COMMIT-kind SET event carrying getBlock(), which is null
		// when nothing is selected; the name and checkbox listeners fire CHANGE-kind events
		// instead.
		block.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.block, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getBlock()));
			}

		});
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		block.setID(SaturneViewsRepository.BlockContext.Properties.block);
		// The help button fills the last cell of the row; its content is asked from the component
		// for the block property at index 0.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.block, 0), null);
		return parent;
	}

	/**
	 * Builds the name row. The text fills the remaining width, and two listeners decide when its
	 * content reaches the component.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BlockContext.Properties.name, SaturneMessages.BlockContextPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus sends the current text, so clicking or tabbing away sends an edit; for
		// example, typing abc and then clicking elsewhere fires one SET event whose value is abc.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// The null check skips the event when no component is attached, leaving the text
				// only in the widget.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Enter also sends the text, so a user can send an edit without leaving the field.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only a key event whose character is a carriage return sends the text; every
				// other key changes the text without notifying anyone.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and the eef::Text type string, the same pattern
		// the checkboxes follow with eef::Checkbox.
		EditingUtils.setID(name, SaturneViewsRepository.BlockContext.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.name, 0), null);
		return parent;
	}

	/**
	 * Builds a checkbox row. Its label comes from getDescription and is set as the checkbox's own
	 * text, so no separate description cell is created and the box spans two columns instead.
	 */
	protected Composite createStrictSelfCheckbox(Composite parent) {
		strictSelf = new Button(parent, SWT.CHECK);
		strictSelf.setText(getDescription(SaturneViewsRepository.BlockContext.Properties.strictSelf, SaturneMessages.BlockContextPropertiesEditionPart_StrictSelfLabel));
		// Each toggle sends the new checked state, boxed as a Boolean, in a CHANGE-kind SET event.
		strictSelf.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.strictSelf, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, Boolean.valueOf(strictSelf.getSelection())));
			}

		});
		GridData strictSelfData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 2 plus the help button's single cell fills the three-column row: 2 + 1 = 3.
		strictSelfData.horizontalSpan = 2;
		strictSelf.setLayoutData(strictSelfData);
		EditingUtils.setID(strictSelf, SaturneViewsRepository.BlockContext.Properties.strictSelf);
		EditingUtils.setEEFtype(strictSelf, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.strictSelf, 0), null);
		return parent;
	}

	/**
	 * Same layout and event pattern as createStrictSelfCheckbox, bound to the strictSubContexts
	 * property and its label.
	 */
	protected Composite createStrictSubContextsCheckbox(Composite parent) {
		strictSubContexts = new Button(parent, SWT.CHECK);
		strictSubContexts.setText(getDescription(SaturneViewsRepository.BlockContext.Properties.strictSubContexts, SaturneMessages.BlockContextPropertiesEditionPart_StrictSubContextsLabel));
		// Sends the strictSubContexts checked state as a Boolean on each toggle, if a component is
		// attached.
		strictSubContexts.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.strictSubContexts, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, Boolean.valueOf(strictSubContexts.getSelection())));
			}

		});
		GridData strictSubContextsData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the box and one for the help button keep this row at three cells.
		strictSubContextsData.horizontalSpan = 2;
		strictSubContexts.setLayoutData(strictSubContextsData);
		EditingUtils.setID(strictSubContexts, SaturneViewsRepository.BlockContext.Properties.strictSubContexts);
		EditingUtils.setEEFtype(strictSubContexts, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.strictSubContexts, 0), null);
		return parent;
	}

	/**
	 * Same layout and event pattern as the other checkbox rows, bound to the useAnomalyCounter
	 * property.
	 */
	protected Composite createUseAnomalyCounterCheckbox(Composite parent) {
		useAnomalyCounter = new Button(parent, SWT.CHECK);
		useAnomalyCounter.setText(getDescription(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, SaturneMessages.BlockContextPropertiesEditionPart_UseAnomalyCounterLabel));
		useAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, Boolean.valueOf(useAnomalyCounter.getSelection())));
			}

		});
		GridData useAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		// The span of 2 leaves the third column for the help button created at the end of this
		// method.
		useAnomalyCounterData.horizontalSpan = 2;
		useAnomalyCounter.setLayoutData(useAnomalyCounterData);
		EditingUtils.setID(useAnomalyCounter, SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter);
		EditingUtils.setEEFtype(useAnomalyCounter, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter, 0), null);
		return parent;
	}

	/**
	 * Same layout and event pattern as the other checkbox rows, bound to the
	 * useTotalAnomalyCounter property.
	 */
	protected Composite createUseTotalAnomalyCounterCheckbox(Composite parent) {
		useTotalAnomalyCounter = new Button(parent, SWT.CHECK);
		useTotalAnomalyCounter.setText(getDescription(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, SaturneMessages.BlockContextPropertiesEditionPart_UseTotalAnomalyCounterLabel));
		useTotalAnomalyCounter.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockContextPropertiesEditionPartImpl.this, SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, Boolean.valueOf(useTotalAnomalyCounter.getSelection())));
			}

		});
		GridData useTotalAnomalyCounterData = new GridData(GridData.FILL_HORIZONTAL);
		// The span of 2 plus the help button fills the row, as in the other checkbox rows.
		useTotalAnomalyCounterData.horizontalSpan = 2;
		useTotalAnomalyCounter.setLayoutData(useTotalAnomalyCounterData);
		EditingUtils.setID(useTotalAnomalyCounter, SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter);
		EditingUtils.setEEFtype(useTotalAnomalyCounter, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter, 0), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 *
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getBlock()
	 */
	@Override
	public EObject getBlock() {
		// Returns the first selected element only when the selection is structured and that
		// element is an EObject. An empty selection gives a null first element, which fails
		// instanceof, so the result is null.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#initBlock(EObjectFlatComboSettings)
	 */
	@Override
	public void initBlock(EObjectFlatComboSettings settings) {
		// Sets the settings as the combo's input first, then selects the settings' value only when
		// current is non-null.
		block.setInput(settings);
		if (current != null) {
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state is touched only when it disagrees with the read-only flag: a read-only
		// property disables an enabled combo and sets the read-only tooltip, and a writable one
		// re-enables a disabled combo.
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
	@Override
	public void setBlock(EObject newValue) {
		// A null value becomes an empty StructuredSelection, which clears the combo instead of
		// selecting a null element.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
		// Same read-only reconciliation as initBlock, run again on every set.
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
		// Passes the mode straight to the combo viewer, so the combo must already exist.
		block.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Adds the filter to the combo's regular filter list; addBusinessFilterToBlock uses a
		// separate list.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		// Adds the filter through the combo's business-rule filter method instead of addFilter.
		block.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#getName()
	 */
	@Override
	public String getName() {
		// Returns what the widget shows, which can differ from what the component last received
		// until focus loss or Enter sends it.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setName(String newValue)
	 */
	@Override
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName afterwards returns an empty string,
		// not null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Same read-only reconciliation as the block combo, keyed on the name property.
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
	 */
	@Override
	public Boolean getStrictSelf() {
		// Never returns null: an unchecked box yields Boolean.FALSE.
		return Boolean.valueOf(strictSelf.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setStrictSelf(Boolean newValue)
	 */
	@Override
	public void setStrictSelf(Boolean newValue) {
		// A null value unchecks the box, so getStrictSelf afterwards reports FALSE; a non-null
		// value is unboxed into the selection.
		if (newValue != null) {
			strictSelf.setSelection(newValue);
		} else {
			strictSelf.setSelection(false);
		}
		// Disables the box with the read-only tooltip, or re-enables it, only when its enabled
		// state disagrees with the strictSelf read-only flag.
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
	 */
	@Override
	public Boolean getStrictSubContexts() {
		// Never returns null: the checked state of the strictSubContexts box is boxed as TRUE or
		// FALSE.
		return Boolean.valueOf(strictSubContexts.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setStrictSubContexts(Boolean newValue)
	 */
	@Override
	public void setStrictSubContexts(Boolean newValue) {
		// A null value unchecks the box; a non-null value is unboxed into the selection.
		if (newValue != null) {
			strictSubContexts.setSelection(newValue);
		} else {
			strictSubContexts.setSelection(false);
		}
		// Same read-only reconciliation as the other checkboxes, keyed on the strictSubContexts
		// property.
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
	 */
	@Override
	public Boolean getUseAnomalyCounter() {
		// Never returns null: the checked state of the useAnomalyCounter box is boxed as TRUE or
		// FALSE.
		return Boolean.valueOf(useAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setUseAnomalyCounter(Boolean newValue)
	 */
	@Override
	public void setUseAnomalyCounter(Boolean newValue) {
		// A null value unchecks the box, so a later getUseAnomalyCounter reports FALSE.
		if (newValue != null) {
			useAnomalyCounter.setSelection(newValue);
		} else {
			useAnomalyCounter.setSelection(false);
		}
		// Same read-only reconciliation as the other checkboxes, keyed on the useAnomalyCounter
		// property.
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
	 */
	@Override
	public Boolean getUseTotalAnomalyCounter() {
		// Never returns null: the checked state of the useTotalAnomalyCounter box is boxed as TRUE
		// or FALSE.
		return Boolean.valueOf(useTotalAnomalyCounter.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart#setUseTotalAnomalyCounter(Boolean newValue)
	 */
	@Override
	public void setUseTotalAnomalyCounter(Boolean newValue) {
		// A null value unchecks the box, so a later getUseTotalAnomalyCounter reports FALSE.
		if (newValue != null) {
			useTotalAnomalyCounter.setSelection(newValue);
		} else {
			useTotalAnomalyCounter.setSelection(false);
		}
		// Same read-only reconciliation as the other checkboxes, keyed on the
		// useTotalAnomalyCounter property.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message and does not depend on the edited element.
		return SaturneMessages.BlockContext_Part_Title;
	}

}
