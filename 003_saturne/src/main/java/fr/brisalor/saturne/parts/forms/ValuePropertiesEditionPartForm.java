/*
 * Builds an Eclipse Forms editing page with four text fields (name, description, comment, id) for
 * a Value element, and keeps them in step with an EEF editing component. createFigure makes a
 * scrolled form, then createControls declares a composition sequence whose keys PartComposer turns
 * into widgets through the create methods. Each widget's focus and key listeners fire
 * PropertiesEditionEvent objects to propertiesEditionComponent, which carries user edits back to
 * the model. The component in turn pushes model values into the widgets through the setters, which
 * also apply the per-field read-only state.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.ValuePropertiesEditionPart;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Acts as the form-based view half of an EEF part: the inherited propertiesEditionComponent is the
 * controller it reports to, and the inherited view and composer fields are filled in during
 * createFigure.
 */
public class ValuePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ValuePropertiesEditionPart {

	/**
	 * Each Text field stays null until the matching create method runs during composition, so the
	 * getters and setters may be called only after createControls.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;


	/**
	 * Leaves propertiesEditionComponent unset; the focus and key listeners check it for null
	 * before firing events.
	 */
	public ValuePropertiesEditionPartForm() {
	}

	/**
	 * Keeps the editing component for createControls, which needs it for the binding sequence and
	 * the help buttons.
	 */
	public ValuePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * The form body becomes the inherited view, and createControls fills it; the scrolled form
	 * itself is returned as the outer control.
	 */
	public Composite createFigure(Composite parent, FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit one row of a field: a two-column text plus a one-column help button,
		// or label, text and help button for the id field.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence fixes both nesting and order: the properties group is created first, then
		// its four children in the order they are added.
		CompositionSequence valueStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = valueStep.addStep(SaturneViewsRepository.Value.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.id);
		
		
		// The composer calls addToPart once per step, passing the composite returned for the
		// parent step, so the four fields land inside the section's composite.
		composer = new PartComposer(valueStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so they must be the same constant objects
				// that were added to the sequence.
				if (key == SaturneViewsRepository.Value.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.name) {
					return createNameTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				// A key with no matching branch adds nothing and returns the parent, so later
				// steps still have a container.
				return parent;
			}
		};
		// The widget fields and listeners exist only after this call returns.
		composer.compose(view);
	}	



	
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE with EXPANDED makes the section collapsible and open at first.
		Section propertiesSection = widgetFactory.createSection(parent, ExpandableComposite.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.ValuePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns of the form body so the section uses the full width.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The section shows this composite as its body; returning it makes it the parent for the
		// four field steps.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * Same layout and listener pattern as the description and comment textareas; only the key,
	 * label text and field differ.
	 */
	protected Composite createNameTextarea(FormToolkit widgetFactory, Composite parent) {
		Label nameLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.name, SaturneMessages.ValuePropertiesEditionPart_NameLabel);
		GridData nameLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label takes a whole row, so the text area starts on the next row at column one.
		nameLabelData.horizontalSpan = 3;
		nameLabel.setLayoutData(nameLabelData);
		// Multi-line, wrapping and vertically scrollable, so Enter inserts a newline and there is
		// no Enter listener here as there is for the id field.
		name = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the text plus one for the help button fill the three-column row of the
		// properties group.
		nameData.horizontalSpan = 2;
		// Hints ask for an 80-pixel high, 200-pixel wide area; FILL_HORIZONTAL can still stretch
		// it wider.
		nameData.heightHint = 80;
		nameData.widthHint = 200;
		name.setLayoutData(nameData);
		// Changes are sent only on focus loss, so typing alone does not update the model.
		name.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Without a component (no-arg constructor) focus changes send nothing.
				if (propertiesEditionComponent != null) {
					// First event: state 1, kind 1, with the current text as new value and no old
					// value.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.name, 
						1, 
						1, 
						null,
						name.getText()));
					// Second event for the same editor with state 10 and kind 11, sent after the
					// value event.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.name, 
						10, 
						11, 
						null, 
						name.getText()));
				}
			}

			// On focus gain only one event is sent, with state 10, kind 12 and a null editor key
			// and values.
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, null, 
						10, 
						12, 
						null, 
						null));
			}
		});
		// Tags the widget with its view key and EEF widget type so it can be found by those
		// values.
		EditingUtils.setID(name,SaturneViewsRepository.Value.Properties.name);
		EditingUtils.setEEFtype(name,"eef::Textarea");
		// Help text is looked up by this field's key; the button occupies the third column after
		// the two-column text.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.name,1), null); //$NON-NLS-1$
		// Returns the parent rather than a new composite, so the next field is added to the same
		// group.
		return parent;
	}

	
	/**
	 * Same pattern as createNameTextarea but bound to the description key, field and label.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.description, SaturneMessages.ValuePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.description, 
						1, 
						1, 
						null,
						description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.description, 
						10, 
						11, 
						null, 
						description.getText()));
				}
			}

			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, null, 
						10, 
						12, 
						null, 
						null));
			}
		});
		EditingUtils.setID(description,SaturneViewsRepository.Value.Properties.description);
		EditingUtils.setEEFtype(description,"eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.description,1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Same pattern as createNameTextarea but bound to the comment key, field and label.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.comment, SaturneMessages.ValuePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.comment, 
						1, 
						1, 
						null,
						comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.comment, 
						10, 
						11, 
						null, 
						comment.getText()));
				}
			}

			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, null, 
						10, 
						12, 
						null, 
						null));
			}
		});
		EditingUtils.setID(comment,SaturneViewsRepository.Value.Properties.comment);
		EditingUtils.setEEFtype(comment,"eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.comment,1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Single-line variant: the label, the text and the help button share one row instead of the
	 * label taking its own row.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// The label gets no layout data here, so it fills one column; with the text in one and the
		// help button in one, the row uses all three columns.
		createDescription(parent, SaturneViewsRepository.Value.Properties.id, SaturneMessages.ValuePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The flat text has no SWT border style; this key asks the toolkit to paint one.
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		// Paints borders for children of the parent that carry the border key, including the id
		// text set just above.
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		// Not given a span, so it keeps to one column between the label and the help button.
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.id, 
						1, 
						1, 
						null, 
						id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.id, 
						10, 
						11, 
						null, 
						id.getText()));
				}
			}

			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, null, 
						10, 
						12, 
						null, 
						null));
			}

		});
		// Enter commits at once: it sends only the state 1, kind 1 value event, not the
		// focus-change event that follows on focus loss.
		id.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if ((e.character == SWT.CR) && (propertiesEditionComponent != null))
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartForm.this, SaturneViewsRepository.Value.Properties.id, 
							1, 
							1, 
							null, 
							id.getText()));
			}

		});
		EditingUtils.setID(id,SaturneViewsRepository.Value.Properties.id);
		// Tagged as eef::Text, unlike the eef::Textarea tag on the other three fields.
		EditingUtils.setEEFtype(id,"eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.id,1), null); //$NON-NLS-1$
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
	 * Reads straight from the widget, so it reflects unsaved typing, not only model values.
	 */
	@Override
	public String getName() {
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setName(String newValue)
	 */
	@Override
	public void setName(String newValue) {
		// A null model value is shown as an empty field; getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked again on every set, so it can change between calls.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.name);
		// The widget changes only when its enabled state differs from the required one, so
		// repeated sets with the same state do nothing more.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setBackground(name.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			name.setToolTipText(SaturneMessages.Value_ReadOnly);
        } else if ((!eefElementEditorReadOnlyState) && (!name.isEnabled())) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * Returns the current widget text, like getName.
	 */
	@Override
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setDescription(String newValue)
	 */
	@Override
	public void setDescription(String newValue) {
		// Null becomes an empty field, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Applies the description's own read-only state, separate from the other fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Value_ReadOnly);
        } else if ((!eefElementEditorReadOnlyState) && (!description.isEnabled())) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * Returns the current widget text, like getName.
	 */
	@Override
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setComment(String newValue)
	 */
	@Override
	public void setComment(String newValue) {
		// Null becomes an empty field, as in setName.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Applies the comment's own read-only state.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Value_ReadOnly);
        } else if ((!eefElementEditorReadOnlyState) && (!comment.isEnabled())) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * Returns the current widget text; may hold text entered since the last Enter or focus loss.
	 */
	@Override
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	@Override
	public void setId(String newValue) {
		// Null becomes an empty field, as in setName.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Applies the id's own read-only state.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.id);
		// Unlike the textareas, disabling the id field sets only the tooltip and keeps the
		// background.
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Value_ReadOnly);
        } else if ((!eefElementEditorReadOnlyState) && (!id.isEnabled())) {
			id.setEnabled(true);
		}	
		
	}




	/**
	 * Title comes from the message bundle, not from any field value.
	 */
	@Override
	public String getTitle() {
		return SaturneMessages.Value_Part_Title;
	}


}
