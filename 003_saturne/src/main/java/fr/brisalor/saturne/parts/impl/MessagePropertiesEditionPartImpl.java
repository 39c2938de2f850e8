/*
 * Builds and drives the SWT form for a message's name, description, comment, id and usage.
 * createFigure makes a three-column grid and passes it to createControls. createControls lists the
 * fields as steps under one properties group, and a PartComposer calls the matching create method
 * for each step key. Each widget reports user edits to the edition component as COMMIT/SET events
 * carrying the new value. The set and init methods push model values back into the widgets and
 * enable or disable each one by its read-only state. The widget fields stay null until
 * createControls has run, so every getter and setter depends on that call coming first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.MessagePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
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
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * SWT part of the Message properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class MessagePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, MessagePropertiesEditionPart {

	/**
	 * Single-line text for the name. It is assigned only in createNameText, so it is null until
	 * the controls are built.
	 */
	protected Text name;
	/**
	 * Multi-line text areas for description and comment, and a single-line text for id. Each is
	 * assigned by its own create method and read back by the matching getter.
	 */
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Combo for the usage value. Its entries come from the input passed to initUsage, and its
	 * selection is read back through getUsage.
	 */
	protected EMFComboViewer usage;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MessagePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The inherited view field is set before createControls runs, so the composite filled by
		// the composer is the same one this method returns.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit each field row: label, widget and help button. A text area uses the
		// same three columns with a full-width label row above it.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 			createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) {
		// The sequence lists what to build: one properties group step whose five children are the
		// fields, in display order. Reordering these addStep calls reorders the form.
		CompositionSequence messageStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = messageStep.addStep(SaturneViewsRepository.Message.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.usage);
		
		
		// The composer maps each step key to its create method by identity (==), so keys must be
		// the exact SaturneViewsRepository constants. A key with no branch adds nothing and hands
		// back the parent it was given.
		composer = new PartComposer(messageStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.Message.Properties.class) {
					// The group key returns the new Group so it can hold the field steps nested
					// under it. Each field method instead returns the parent it received.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.usage) {
					return createUsageEMFComboViewer(parent);
				}
				return parent;
			}
		};
		// compose drives addToPart over the steps, and that is where every widget field gets
		// assigned.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// The group spans all three columns of the outer grid. It has its own three-column grid
		// for the label, widget and help button of each field.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.MessagePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// The label takes column one, the text takes column two and fills the width, and the help
		// button takes column three, completing one grid row.
		createDescription(parent, SaturneViewsRepository.Message.Properties.name, SaturneMessages.MessagePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Commits on focus loss, and on Enter through the key listener below. Each commit sends
		// the whole text as the new value with a null old value, so leaving an unchanged field
		// still sends an event.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Each listener checks for a null component before firing, so without one an edit
				// is simply not reported.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only Enter (SWT.CR) commits. Other keys just change the text until focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, SaturneViewsRepository.Message.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button gets its text from the component for this key and the SWT kind. This
		// call, unlike the listeners, runs with no null check on the component.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// A text area puts its label on its own row spanning all three columns. The area then
		// takes two columns and the help button takes the third.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Message.Properties.description, SaturneMessages.MessagePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Hints of 80 by 200 pixels give the area a starting size. FILL_HORIZONTAL still lets it
		// grow wider.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focus loss commits here. There is no key listener, so Enter stays in the multi-line
		// text as a line break.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Message.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Laid out like the description area: a full-width label row, then a two-column area and
		// the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Message.Properties.comment, SaturneMessages.MessagePropertiesEditionPart_CommentLabel);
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Message.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Same single-line pattern as the name field, committing on focus loss and on Enter.
		createDescription(parent, SaturneViewsRepository.Message.Properties.id, SaturneMessages.MessagePropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Message.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.id, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Message.Properties.usage, SaturneMessages.MessagePropertiesEditionPart_UsageLabel);
		// With ArrayContentProvider, the input given to initUsage must be an array or collection.
		// Labels come from the EEF runtime adapter factory.
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Every selection change commits at once, sending getUsage() as the new value.
		usage.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartImpl.this, SaturneViewsRepository.Message.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		usage.setID(SaturneViewsRepository.Message.Properties.usage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.usage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads straight from the widget, so it returns typed text even before a commit. It fails
		// with a NullPointerException if createControls has not run.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so getName then returns "" rather than
		// null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it disagrees with isReadOnly. A read-only field is
		// disabled and given the read-only tooltip; a writable one that is disabled is re-enabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same toggle as setName, but a text area being disabled also gets the widget background
		// colour.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same null-to-empty rule and read-only toggle as setDescription, using the comment key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Same rules as setName, using the id key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// Returns the first selected element, or null when nothing is selected. The cast expects
		// the viewer to report a StructuredSelection.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#initUsage(Object input, Enumerator current)
	 * 
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input is set first, so the current value is already among the combo's entries when
		// it is selected.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		// Read-only handling follows the same toggle as the text setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// Changes only the selection. The list of entries stays whatever initUsage last supplied.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return SaturneMessages.Message_Part_Title;
	}


}
