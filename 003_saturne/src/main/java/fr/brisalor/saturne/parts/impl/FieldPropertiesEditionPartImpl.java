/*
 * Builds and runs the SWT editor for one Field element: single-line texts for name and id,
 * multi-line areas for description and comment, an enum combo for usage, an object combo for
 * dataType and a checkbox for declarationKey. createFigure makes a three-column grid composite,
 * and createControls composes the editors into it through a binding sequence whose keys a
 * PartComposer maps onto the create methods. Each editor fills a row with a label, the widget and
 * a help button. User edits go out as PropertiesEditionEvent objects to the
 * propertiesEditionComponent. Model values come in through the set and init methods, which also
 * enable or disable each widget by its read-only state. The widget fields are assigned only during
 * composition, so every getter and setter needs createControls to have run first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.FieldPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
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
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Uses members it does not declare, namely view, composer, propertiesEditionComponent,
 * adapterFactory, current, isReadOnly, createDescription and getDescription(key, label), so they
 * come from CompositePropertiesEditionPart.
 */
public class FieldPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, FieldPropertiesEditionPart {

	/**
	 * Each widget field is assigned by its create method while the composer runs and is then read
	 * by the matching getter and setter; none of them is ever reassigned elsewhere in this class.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Holds Enumerator literals taken from the input given to initUsage; getUsage casts the first
	 * selected element back to Enumerator.
	 */
	protected EMFComboViewer usage;
	/**
	 * Its selection is either one EObject or empty; getDataType maps anything else to null.
	 */
	protected EObjectFlatComboViewer dataType;
	protected Button declarationKey;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the row shape every editor builds. For example, the name row is
		// label + text + help button = 3, the description row is a full-width label, then the area
		// spanning 2 + help button = 3, and the checkbox spans 2 + help button = 3.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */	
	public void createControls(final Composite view) { 
		// The sequence is bound to the edition component, and the order of the steps added below
		// is the order in which the widgets are created and laid out.
		CompositionSequence fieldStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The editor keys are added under this group step rather than under fieldStep, so the
		// composer nests their widgets inside the composite returned for the group key.
		CompositionStep propertiesStep = fieldStep.addStep(SaturneViewsRepository.Field.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.dataType);
		propertiesStep.addStep(SaturneViewsRepository.Field.Properties.declarationKey);
		
		
		// addToPart compares keys by identity (==) against the repository class object and
		// constants. The composite it returns becomes the parent for that step's children: the
		// group key returns a new Group, while each editor key returns the parent unchanged, since
		// editors have no children. An unknown key adds nothing and returns parent.
		composer = new PartComposer(fieldStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.Field.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.usage) {
					return createUsageEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.dataType) {
					return createDataTypeFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.Field.Properties.declarationKey) {
					return createDeclarationKeyCheckbox(parent);
				}
				return parent;
			}
		};
		// Walks the sequence and calls addToPart for each step, which is what assigns all seven
		// widget fields.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.FieldPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns of the outer grid and uses its own three-column grid, so the
		// editor rows inside keep the label/widget/help shape.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// The label fills the first of the three grid cells of this row.
		createDescription(parent, SaturneViewsRepository.Field.Properties.name, SaturneMessages.FieldPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the current text as a SET; the null check lets the widget run
		// without a component, though the help-button call at the end of this method already needs
		// one.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
						name.getText()));
			}

		});
		// Enter also commits, because a single-line text has no other use for it; the multi-line
		// areas below commit only on focus loss, since Enter inserts a newline there.
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
							name.getText()));
				}
			}

		});
		// Tags the widget with its repository key and an EEF widget type string, which EEF code
		// can read back from the widget.
		EditingUtils.setID(name, SaturneViewsRepository.Field.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Fills the third cell. getHelpContent is called on propertiesEditionComponent without a
		// null check, so the component must be non-null when the part is composed.
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.name, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Field.Properties.description, SaturneMessages.FieldPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// A full-row label pushes the area onto the next grid row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// The area spans 2 columns and the help button takes the third, so 2 + 1 = 3 fills the
		// row.
		descriptionData.horizontalSpan = 2;
		// The height and width hints are in pixels; the width can still grow because of
		// FILL_HORIZONTAL.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only a focus listener is added, so the text commits when the area loses focus and
		// pressing Enter just adds a line.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
						description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Field.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.description, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Same layout and commit rule as the description area: a full-row label, then the area
		// spanning 2 columns plus a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Field.Properties.comment, SaturneMessages.FieldPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
						comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Field.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.comment, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Built the same way as the name text, so it commits on focus loss and on Enter.
		createDescription(parent, SaturneViewsRepository.Field.Properties.id, SaturneMessages.FieldPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
						id.getText()));
			}

		});
		// Enter commits the id immediately, just as for name.
		id.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, 
							id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Field.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.id, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Field.Properties.usage, SaturneMessages.FieldPropertiesEditionPart_UsageLabel);
		// ArrayContentProvider means the input given to initUsage must be an array or a collection
		// of literals.
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
		// Labels come from the EEF runtime plugin's adapter factory, not from the inherited
		// adapterFactory that the dataType editor uses.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Each selection change commits at once, carrying the value read back through getUsage.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer is tagged through its own setID rather than EditingUtils.setID, and no EEF
		// type string is set for it.
		usage.setID(SaturneViewsRepository.Field.Properties.usage);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.usage, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createDataTypeFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Field.Properties.dataType, SaturneMessages.FieldPropertiesEditionPart_DataTypeLabel);
		// The boolean passed is the negation of isRequired, so an optional dataType gets true and
		// a required one gets false.
		dataType = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Field.Properties.dataType, SaturneViewsRepository.SWT_KIND));
		dataType.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		dataType.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Sends a CHANGE event instead of the COMMIT kind used by the other editors, with
				// getDataType as the value, which may be null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.dataType, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getDataType()));
			}

		});
		GridData dataTypeData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data is set on the viewer itself, whereas usage sets it on its inner Combo.
		dataType.setLayoutData(dataTypeData);
		dataType.setID(SaturneViewsRepository.Field.Properties.dataType);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.dataType, SaturneViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createDeclarationKeyCheckbox(Composite parent) {
		// The checkbox carries its own label text, so no separate label cell is created; it spans
		// 2 columns plus the help button to fill the row.
		declarationKey = new Button(parent, SWT.CHECK);
		declarationKey.setText(getDescription(SaturneViewsRepository.Field.Properties.declarationKey, SaturneMessages.FieldPropertiesEditionPart_DeclarationKeyLabel));
		declarationKey.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Sends the checked state boxed as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldPropertiesEditionPartImpl.this, SaturneViewsRepository.Field.Properties.declarationKey, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(declarationKey.getSelection())));
			}

		});
		GridData declarationKeyData = new GridData(GridData.FILL_HORIZONTAL);
		declarationKeyData.horizontalSpan = 2;
		declarationKey.setLayoutData(declarationKeyData);
		EditingUtils.setID(declarationKey, SaturneViewsRepository.Field.Properties.declarationKey);
		EditingUtils.setEEFtype(declarationKey, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Field.Properties.declarationKey, SaturneViewsRepository.SWT_KIND),
				null);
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
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget's text, so a name set to null reads back as an empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty string, because SWT Text.setText rejects null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The widget is touched only on a state change: a read-only property disables an enabled
		// widget and sets the read-only tooltip, and a writable one re-enables a disabled widget.
		// Re-enabling does not reset the tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null is again shown as an empty string.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Unlike the single-line texts, the areas also get the system widget background color
			// when they are disabled.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Same null handling and read-only toggle as setDescription, including the background
		// color.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Same null handling and read-only toggle as setName.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// The selection is cast straight to StructuredSelection. An empty selection has a null
		// first element, so the method returns null.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input is set before selecting, because the selected literal must be one of the input
		// elements for the combo to show it.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setUsage(Enumerator newValue)
	 */
	public void setUsage(Enumerator newValue) {
		// Updates only the selection and leaves the input from initUsage in place, so newValue
		// should be one of those literals.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDataType()
	 * 
	 */
	public EObject getDataType() {
		// Returns null for an empty selection or a selection that is not a StructuredSelection,
		// and also when the first element is not an EObject.
		if (dataType.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) dataType.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#initDataType(EObjectFlatComboSettings)
	 */
	public void initDataType(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input. The selection is set from
		// settings.getValue only when the inherited current field is non-null; otherwise no
		// selection is set here.
		dataType.setInput(settings);
		if (current != null) {
			dataType.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDataType(EObject newValue)
	 */
	public void setDataType(EObject newValue) {
		// A null value clears the combo with an empty selection, which getDataType then reports as
		// null.
		if (newValue != null) {
			dataType.setSelection(new StructuredSelection(newValue));
		} else {
			dataType.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDataTypeButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDataTypeButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the viewer and changes nothing else here.
		dataType.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#addFilterToDataType(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDataType(ViewerFilter filter) {
		// addFilter and addBusinessRuleFilter below register the filter on the viewer through two
		// separate calls; this class only forwards them.
		dataType.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#addBusinessFilterToDataType(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDataType(ViewerFilter filter) {
		dataType.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#getDeclarationKey()
	 */
	public Boolean getDeclarationKey() {
		// Never returns null: the checkbox state is boxed, so it is TRUE or FALSE.
		return Boolean.valueOf(declarationKey.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldPropertiesEditionPart#setDeclarationKey(Boolean newValue)
	 * 
	 */
	public void setDeclarationKey(Boolean newValue) {
		// Null is shown as unchecked, so after setDeclarationKey(null) the getter returns FALSE.
		if (newValue != null) {
			declarationKey.setSelection(newValue.booleanValue());
		} else {
			declarationKey.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.declarationKey);
		if (eefElementEditorReadOnlyState && declarationKey.isEnabled()) {
			declarationKey.setEnabled(false);
			declarationKey.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationKey.isEnabled()) {
			declarationKey.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message string and does not depend on the edited element.
		return SaturneMessages.Field_Part_Title;
	}

}
