/*
 * Builds an Eclipse Forms editor for four text values of a macro (name, description, comment and
 * expression) and links those widgets to an EEF edition component. createFigure makes a scrolled
 * form whose body has three columns, then createControls declares a composition sequence; a
 * PartComposer turns each key in that sequence into a collapsible section or a field builder.
 * Edits travel outward as PropertiesEditionEvents fired on propertiesEditionComponent: losing
 * focus sends SET and then FOCUS_LOST, gaining focus sends FOCUS_GAINED, and Enter in the
 * single-line name field also sends SET. Values travel inward through the setters, which also
 * apply the component's read-only state, while the getters read the widget text. Because of this,
 * createControls must run before any getter or setter is called.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.MacroPropertiesEditionPart;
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
 * Form part of the Macro properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class MacroPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, MacroPropertiesEditionPart {

	/**
	 * Single-line field for the name. It stays null until createNameText runs, and getName and
	 * setName dereference it.
	 */
	protected Text name;
	/**
	 * Multi-line fields built by the textarea builders below. Like name, each stays null until its
	 * builder has run.
	 */
	protected Text description;
	protected Text comment;
	protected Text expression;



	/**
	 * Constructor without edition component
	 */
	public MacroPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MacroPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Stores the component as propertiesEditionComponent. The widget listeners check that
		// field for null before firing, but the builders call getHelpContent on it directly.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form lets the body scroll when the fields are taller than the view. The
		// body is kept in the inherited view field so that createControls lays out into it.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns give each row a label cell, a widget cell and a help-button cell. The
		// section and the textarea rows rely on this count.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// Binding the sequence to the component ties it to that component. The order of the
		// addStep calls below sets the order of the widgets on screen.
		CompositionSequence macroStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The step keyed by the Properties class becomes the section. The four steps added to it
		// are built inside that section rather than directly in the form body.
		CompositionStep propertiesStep = macroStep.addStep(SaturneViewsRepository.Macro.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.expression);
		
		
		// addToPart runs once for each key in the sequence. The composite it returns is the parent
		// for that key's child steps, which is why the group builder returns its new composite and
		// the field builders return the parent they were given.
		composer = new PartComposer(macroStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.Macro.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.expression) {
					return createExpressionTextarea(widgetFactory, parent);
				}
				// A key that matches none of the cases adds nothing, and its children are placed
				// in the current parent.
				return parent;
			}
		};
		// Walks macroStep and calls addToPart for each step, starting with view as the root
		// parent.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TITLE_BAR shows the label, TWISTIE adds a collapse toggle, and EXPANDED makes the
		// section start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.MacroPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning 3 makes the section take a whole row of the three-column body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, so rows inside the section keep the label, widget
		// and help layout.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the part that the twistie shows and hides.
		propertiesSection.setClient(propertiesGroup);
		// Returned so that PartComposer places the four field steps inside the section.
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// Adds the label to the first column. This builder discards the returned Label, so the
		// label keeps its default single-cell layout.
		createDescription(parent, SaturneViewsRepository.Macro.Properties.name, SaturneMessages.MacroPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The text is created without SWT.BORDER. This key, together with paintBordersFor on the
		// parent, makes the toolkit paint a flat form border around it.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// On focus loss the current text is sent as a SET change, and only after that as
		// FOCUS_LOST. The component therefore has the new value before it is told that focus has
		// gone.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries no property key and no value, only the fact that
				// focus changed.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the name without leaving the field. The textarea builders add no key
		// listener, so their text is sent only on focus loss.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and an EEF widget type string, which lets EEF code
		// find and identify it.
		EditingUtils.setID(name, SaturneViewsRepository.Macro.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third cell of the row, using the help text that the component
		// gives for this key in FORM_KIND.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.name, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label spans all 3 columns, so it has a row to itself and the textarea starts on the
		// next row.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.description, SaturneMessages.MacroPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// This text uses its own SWT.BORDER, wraps long lines, accepts several lines and scrolls
		// vertically.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// The textarea spans 2 columns and the help button takes the third, so 2 + 1 fills the
		// 3-column row.
		descriptionData.horizontalSpan = 2;
		// The hints ask for a box about 80 pixels high and 200 pixels wide, which FILL_HORIZONTAL
		// can still widen.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Same order as for name: a SET with the current text, then FOCUS_LOST.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.description, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Macro.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.description, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same layout as description: a label on its own full row, then a 2-column textarea and a
		// help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.comment, SaturneMessages.MacroPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Commits only on focus loss, sending SET and then FOCUS_LOST, because there is no key
		// listener.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Tagged as a Textarea, unlike the single-line name.
		EditingUtils.setID(comment, SaturneViewsRepository.Macro.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.comment, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param widgetFactory the widget factory
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createExpressionTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same label-row, textarea and help-button layout as description and comment.
		Label expressionLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.expression, SaturneMessages.MacroPropertiesEditionPart_ExpressionLabel);
		GridData expressionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		expressionLabelData.horizontalSpan = 3;
		expressionLabel.setLayoutData(expressionLabelData);
		expression = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData expressionData = new GridData(GridData.FILL_HORIZONTAL);
		expressionData.horizontalSpan = 2;
		expressionData.heightHint = 80;
		expressionData.widthHint = 200;
		expression.setLayoutData(expressionData);
		// The expression text is sent to the component only when the area loses focus.
		expression.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.expression, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, expression.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, SaturneViewsRepository.Macro.Properties.expression, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, expression.getText()));
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(expression, SaturneViewsRepository.Macro.Properties.expression);
		EditingUtils.setEEFtype(expression, "eef::Textarea"); //$NON-NLS-1$
		// Help content is looked up under the expression key, so each field can show its own help.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.expression, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget text as it is now, which may hold edits that have not yet been sent.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty field, so the widget never holds null text.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked again on every set. The enabled state changes only when
		// it differs from the widget's current state, which avoids redundant widget updates.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			// A disabled name shows the read-only message as its tooltip, but unlike the textareas
			// its background is not changed.
			name.setToolTipText(SaturneMessages.Macro_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Same as getName: returns the textarea's current text.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// For example, setDescription(null) on a read-only macro shows "", disables the area,
		// turns it grey and sets the read-only tooltip.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled textarea gets the system widget background so that it looks inactive.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Macro_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			// Turning read-only off only re-enables the area. It does not reset the background or
			// the tooltip.
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment area's current text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null comment is shown as an empty area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as description: disabled, grey background and tooltip when
		// read-only.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Macro_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#getExpression()
	 * 
	 */
	public String getExpression() {
		// Returns the expression area's current text.
		return expression.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setExpression(String newValue)
	 * 
	 */
	public void setExpression(String newValue) {
		// A null expression is shown as an empty area.
		if (newValue != null) {
			expression.setText(newValue);
		} else {
			expression.setText(""); //$NON-NLS-1$
		}
		// The enabled state follows the component's read-only answer for the expression key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.expression);
		if (eefElementEditorReadOnlyState && expression.isEnabled()) {
			expression.setEnabled(false);
			expression.setBackground(expression.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			expression.setToolTipText(SaturneMessages.Macro_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !expression.isEnabled()) {
			expression.setEnabled(true);
		}
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title comes from the message bundle, not from the macro's own name.
		return SaturneMessages.Macro_Part_Title;
	}


}
