/*
 * Builds the SWT form that edits one external function definition: a labelled group holding a name
 * field, description, comment, a signature field and a specification. createFigure makes a
 * three-column root composite and calls createControls, which describes the layout as a
 * composition sequence and lets a PartComposer call one builder per key, in the order the steps
 * were added. Each builder stores its Text widget in a field and adds listeners that send the
 * widget text to propertiesEditionComponent as a COMMIT/SET event. The setters go the other way:
 * they write model values into the widgets and enable or disable each widget from the read-only
 * state. The getters read those same widgets, so none of them can be used before createControls
 * has run.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
 * SWT part of the ExternalFunctionDefinition properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class ExternalFunctionDefinitionPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ExternalFunctionDefinitionPropertiesEditionPart {

	/**
	 * These five widgets are null until the matching create method runs during composition, and
	 * each getter and setter dereferences its widget directly, so controls must be built before
	 * any get or set call.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text signature;
	protected Text specification;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ExternalFunctionDefinitionPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// view is the inherited root composite; it is created here and returned so the caller can
		// place the whole part.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit every row: a single-line field uses label, text and help button, while
		// a text area puts its label on a row of its own (span 3), then the area (span 2) plus the
		// help button.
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
		// The steps form a tree: the Properties group step holds five child steps, and the order
		// of the addStep calls below is the order the widgets appear in the form.
		CompositionSequence externalFunctionDefinitionStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = externalFunctionDefinitionStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
		
		
		// The composer walks the sequence and calls addToPart once per key; the composite returned
		// for the group key is what the nested property steps are built into.
		composer = new PartComposer(externalFunctionDefinitionStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because addToPart receives the same
				// class object and constants that were registered with addStep above.
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature) {
					return createSignatureText(parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification) {
					return createSpecificationTextarea(parent);
				}
				// A key with no builder adds nothing and leaves later steps on the same parent.
				return parent;
			}
		};
		// Composition runs the builders, so the widget fields are assigned only from this call on.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// The group's caption comes from the message bundle rather than a literal string.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the root grid, so it takes a full row.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The group repeats the three-column grid, so the rows inside it follow the same column
		// count as the root.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// The label from createDescription fills the first column; its return value is not needed
		// because it keeps the default one-cell layout.
		createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		// FILL_HORIZONTAL makes the second column stretch with the form, while the label and help
		// button keep their own widths.
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits its whole text as a SET with a null old value; the event is
		// sent on every focus loss, even when the text did not change.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Without a component there is nowhere to send the edit, so the change stays only
				// in the widget.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// In this single-line field Enter commits straight away, with the same event as focus
		// loss, so the value reaches the model without leaving the field.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit; every other key just edits
				// the text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The widget is tagged with its property key and the kind of editor, so code that finds
		// widgets by these tags can locate this field.
		EditingUtils.setID(name, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help text is fetched from the component for this property, so unlike the listeners this
		// line needs propertiesEditionComponent to be non-null while controls are built.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// Unlike the single-line builders, this one keeps the label, because it must span all
		// three columns and sit alone on its row above the area.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// WRAP, MULTI and V_SCROLL make a multi-line area; with no key listener, Enter here
		// inserts a line break, and the text is committed only on focus loss.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 2 plus the help button's one cell fills the three-column row; the hints ask for a
		// preferred size of about 200 by 80 pixels.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Focus loss is the only path by which a description edit reaches the component.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		// It is tagged as a text area rather than a single-line text field, which matches the
		// multi-line style flags.
		EditingUtils.setID(description, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Same row arithmetic as the description: the label spans 3 cells on its own row, then the
		// area spans 2 and the help button takes 1.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// A multi-line area again, so commits happen on focus loss only and Enter stays a line
		// break.
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Sends the comment text in a SET event, which the component turns into a change to the
		// model.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createSignatureText(Composite parent) {
		// Built like the name field: label, stretching single-line text and help button share one
		// row.
		createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_SignatureLabel);
		signature = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData signatureData = new GridData(GridData.FILL_HORIZONTAL);
		signature.setLayoutData(signatureData);
		// Focus loss commits the signature text, exactly as for the name.
		signature.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, signature.getText()));
			}

		});
		// Enter also commits here, because the signature is a single-line field.
		signature.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, signature.getText()));
				}
			}

		});
		EditingUtils.setID(signature, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		EditingUtils.setEEFtype(signature, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createSpecificationTextarea(Composite parent) {
		// Another full-width label row above a text area, like the description and comment.
		Label specificationLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_SpecificationLabel);
		GridData specificationLabelData = new GridData(GridData.FILL_HORIZONTAL);
		specificationLabelData.horizontalSpan = 3;
		specificationLabel.setLayoutData(specificationLabelData);
		// Specification text can run over many lines; it wraps and scrolls vertically inside the
		// fixed height hint.
		specification = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData specificationData = new GridData(GridData.FILL_HORIZONTAL);
		specificationData.horizontalSpan = 2;
		specificationData.heightHint = 80;
		specificationData.widthHint = 200;
		specification.setLayoutData(specificationData);
		// Only focus loss commits the specification.
		specification.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartImpl.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, specification.getText()));
			}

		});
		// Tagged as a text area, so tools that look up widgets by type see it next to the
		// description and comment.
		EditingUtils.setID(specification, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
		EditingUtils.setEEFtype(specification, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what the widget shows now, which may include typed text not yet committed to the
		// model.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as empty text, so a later getName returns an empty string
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked again on every set, so each refresh from the model can lock
		// or unlock the field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		// The widget changes only when its state disagrees with the read-only flag; disabling also
		// adds a tooltip that explains why.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes empty text here too; setText on the widget fires no focus event, so showing
		// a model value does not commit it back.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		// For text areas, locking also paints the system widget background so that the disabled
		// area looks inactive.
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			// Unlocking only enables the area; the tooltip and background set when it was locked
			// stay as they are.
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Same null rule as the other setters: the area never shows null and getComment gives an
		// empty string.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		// Greys out the comment area and sets the read-only tooltip, once, when it first becomes
		// read-only.
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#getSignature()
	 * 
	 */
	public String getSignature() {
		return signature.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#setSignature(String newValue)
	 * 
	 */
	public void setSignature(String newValue) {
		// A null signature is shown as empty text.
		if (newValue != null) {
			signature.setText(newValue);
		} else {
			signature.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		// Single-line fields get only the tooltip when locked, not the background change the text
		// areas get.
		if (eefElementEditorReadOnlyState && signature.isEnabled()) {
			signature.setEnabled(false);
			signature.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !signature.isEnabled()) {
			signature.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#getSpecification()
	 * 
	 */
	public String getSpecification() {
		return specification.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart#setSpecification(String newValue)
	 * 
	 */
	public void setSpecification(String newValue) {
		// A null specification is shown as empty text, like every other setter here.
		if (newValue != null) {
			specification.setText(newValue);
		} else {
			specification.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
		// Locking follows the text-area pattern: disable, system background, read-only tooltip.
		if (eefElementEditorReadOnlyState && specification.isEnabled()) {
			specification.setEnabled(false);
			specification.setBackground(specification.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			specification.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !specification.isEnabled()) {
			specification.setEnabled(true);
		}
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a message-bundle constant, so it does not change with the element being
		// edited.
		return SaturneMessages.ExternalFunctionDefinition_Part_Title;
	}


}
