/*
 * Builds an Eclipse Forms editor with five text widgets (name, description, comment, signature,
 * specification) and links them to an EEF editing component. createFigure puts a three-column grid
 * inside a scrolled form and then calls createControls. createControls declares a composition
 * sequence, and its anonymous PartComposer maps each step key, by identity, to one of the create
 * methods; these build a collapsible section and the widgets inside it. Widget listeners turn
 * focus changes, and Enter in the two single-line fields, into PropertiesEditionEvent
 * notifications sent to the shared propertiesEditionComponent. Values come back in through the
 * setX methods, which also switch each widget's enabled state from its read-only status, so the
 * getters and setters need createControls to have run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Serves as both the SWT view and the typed accessor interface for an external function
 * definition; each Text field below is null until its create method runs during composition.
 */
public class ExternalFunctionDefinitionPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ExternalFunctionDefinitionPropertiesEditionPart {

	/**
	 * Single-line field; it commits on Enter and on focus loss, and it is also what getName and
	 * setName read and write.
	 */
	protected Text name;
	/**
	 * Multi-line area; it commits only on focus loss, because no key listener is attached and
	 * Enter just adds a newline.
	 */
	protected Text description;
	protected Text comment;
	protected Text signature;
	protected Text specification;


	/**
	 * No-argument form leaves the inherited editing component unset; the listeners check it for
	 * null, but the help buttons call it directly, so composing needs a component.
	 */
	public ExternalFunctionDefinitionPropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ExternalFunctionDefinitionPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The component passed here becomes propertiesEditionComponent, which is used by the
		// composition sequence, every listener and the help lookups.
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
		// Returns the scrolled form rather than the body, while the body is stored in the
		// inherited view field and holds the controls.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match each row of label, text and help button; createPropertiesGroup
		// repeats the same count inside its section.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The binding sequence is built from the editing component, which keeps this layout tied
		// to that component's view keys.
		CompositionSequence externalFunctionDefinitionStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The class literal is the key for the group step, and the five property keys are nested
		// under it so their widgets end up inside the group.
		CompositionStep propertiesStep = externalFunctionDefinitionStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.class);
		// The order of these addStep calls is the order in which the rows are built, so reordering
		// them reorders the form.
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		propertiesStep.addStep(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
		
		
		// The composer walks the sequence and calls addToPart once per key. The composite it
		// returns is what later nested steps use as their parent.
		composer = new PartComposer(externalFunctionDefinitionStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, which works because the sequence holds these same
				// constant objects and the class literal is unique.
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature) {
					return createSignatureText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification) {
					return createSpecificationTextarea(widgetFactory, parent);
				}
				// An unknown key creates nothing and passes the parent through unchanged, so the
				// steps that follow are still added in the same place.
				return parent;
			}
		};
		// Building happens here; until this call returns, the Text fields that have not been
		// reached yet are still null.
		composer.compose(view);
	}

	
	

	/**
	 * Returns the section's inner composite, not the section, so that the five property rows are
	 * placed inside the collapsible client area.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible, and EXPANDED makes it open when first shown.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three outer columns lets the section fill a whole row of the body grid.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the composite the content that the twistie shows and hides.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * Builds one three-cell row: the label from createDescription, a text widget that grabs the
	 * free horizontal space, and the help button.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, final Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Form-toolkit text has no native border, so this key/value pair marks the widget for
		// paintBordersFor on the next line to draw one.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Focus loss sends two events for the same text: codes 1,1 with the current value,
				// and then codes 10,11. Both are skipped when no component is set.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, 1, 1, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, 10, 11, null, name.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain sends codes 10,12 with no affected key and no values, so it carries
				// no property change.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers the commit, using the same codes 1,1
				// as the first focus-loss event. Other keys change nothing until focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, 1, 1, null, name.getText()));
				}
			}

		});
		// The ID and EEF type tags attach the property key and widget kind to the control itself,
		// where generic EEF code can look them up.
		EditingUtils.setID(name, SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help content is fetched with codes (key, 1) straight from the component, without a null
		// check, so composing this row needs a component to be set.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Unlike the single-line rows, this row uses two grid rows: a full-width label, and then the
	 * text area plus its help button.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 3 puts the label on a row of its own. Example: with 3 columns, the label uses 3
		// cells, then the area's 2 plus the help button's 1 fill the next row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// The style bits ask for a bordered, multi-line, wrapping area with a vertical scrollbar,
		// so no drawBorder marker or paintBordersFor call is needed here.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Height and width hints give a preferred size of about 80 by 200 pixels; FILL_HORIZONTAL
		// can still stretch the width.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Focus handling is the same as in the name field: codes 1,1 and then 10,11 on loss, and
		// 10,12 on gain.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, 1, 1, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, 10, 11, null, description.getText()));
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		// The widget is tagged as a Textarea here, while the single-line fields are tagged as
		// Text.
		EditingUtils.setID(description, SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same construction as the description area, with a full-width label row, a two-column area
	 * and a help button, but bound to the comment key.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Multi-line with no key listener, so Enter adds a newline and the value is only sent when
		// focus is lost.
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, 1, 1, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, 10, 11, null, comment.getText()));
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		EditingUtils.setID(comment, SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same construction as the name row; the signature is single-line and commits both on Enter
	 * and on focus loss.
	 */
	protected Composite createSignatureText(FormToolkit widgetFactory, final Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_SignatureLabel);
		signature = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		signature.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData signatureData = new GridData(GridData.FILL_HORIZONTAL);
		signature.setLayoutData(signatureData);
		signature.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, 1, 1, null, signature.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, 10, 11, null, signature.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		// This is the only other field with an Enter listener, again sending codes 1,1 with the
		// current signature text.
		signature.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, 1, 1, null, signature.getText()));
				}
			}

		});
		EditingUtils.setID(signature, SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		EditingUtils.setEEFtype(signature, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same construction as the other two text areas, bound to the specification key; it commits
	 * only on focus loss.
	 */
	protected Composite createSpecificationTextarea(FormToolkit widgetFactory, Composite parent) {
		Label specificationLabel = createDescription(parent, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, SaturneMessages.ExternalFunctionDefinitionPropertiesEditionPart_SpecificationLabel);
		GridData specificationLabelData = new GridData(GridData.FILL_HORIZONTAL);
		specificationLabelData.horizontalSpan = 3;
		specificationLabel.setLayoutData(specificationLabelData);
		// The widget is created here, so setSpecification and getSpecification need this step to
		// have been composed first.
		specification = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData specificationData = new GridData(GridData.FILL_HORIZONTAL);
		specificationData.horizontalSpan = 2;
		specificationData.heightHint = 80;
		specificationData.widthHint = 200;
		specification.setLayoutData(specificationData);
		specification.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, 1, 1, null, specification.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, 10, 11, null, specification.getText()));
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalFunctionDefinitionPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		EditingUtils.setID(specification, SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
		EditingUtils.setEEFtype(specification, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification, 1), null); //$NON-NLS-1$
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
	 * Returns the widget's current text, which may hold edits that have not been sent yet; it
	 * throws if the name row was never built.
	 */
	@Override
	public String getName() {
		return name.getText();
	}

	@Override
	public void setName(String newValue) {
		// A null value is shown as an empty string, so after this call getName returns "" and
		// never null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only status is asked for with the property key at every set, so a change in
		// editability shows up the next time a value is pushed in.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name);
		// The state is only changed when it differs from the widget's current one. Example:
		// read-only and enabled leads to disable plus tooltip, while read-only and already
		// disabled does nothing.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	/**
	 * Reads the description area's text directly, including any line breaks the user typed.
	 */
	@Override
	public String getDescription() {
		return description.getText();
	}

	@Override
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// The same read-only check as setName, but for the description key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Only the multi-line fields also get the system widget background when disabled; the
			// single-line fields set just the tooltip.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}

	/**
	 * Returns the comment area's live text; like the other getters, it needs the widget to exist.
	 */
	@Override
	public String getComment() {
		return comment.getText();
	}

	@Override
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// When this property is read-only and the area is still enabled, the area is greyed,
		// disabled and given the read-only tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}

	/**
	 * Returns the signature text as typed, without sending any event.
	 */
	@Override
	public String getSignature() {
		return signature.getText();
	}

	@Override
	public void setSignature(String newValue) {
		if (newValue != null) {
			signature.setText(newValue);
		} else {
			signature.setText(""); //$NON-NLS-1$
		}
		// The read-only rule matches setName: disabling sets the tooltip, and no background change
		// is made for this single-line field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature);
		if (eefElementEditorReadOnlyState && signature.isEnabled()) {
			signature.setEnabled(false);
			signature.setToolTipText(SaturneMessages.ExternalFunctionDefinition_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !signature.isEnabled()) {
			signature.setEnabled(true);
		}	
		
	}

	/**
	 * Returns the specification area's current text.
	 */
	@Override
	public String getSpecification() {
		return specification.getText();
	}

	@Override
	public void setSpecification(String newValue) {
		if (newValue != null) {
			specification.setText(newValue);
		} else {
			specification.setText(""); //$NON-NLS-1$
		}
		// As with description and comment, when this key is read-only the area is disabled with
		// the background color and the tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification);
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
	@Override
	public String getTitle() {
		// Returns a fixed message constant, so the title does not depend on any field's contents.
		return SaturneMessages.ExternalFunctionDefinition_Part_Title;
	}

}
