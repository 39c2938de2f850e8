/*
 * Builds and drives an SWT form for a Macro's name, description, comment and expression.
 * createFigure makes a three-column grid composite and passes it to createControls. createControls
 * registers a composition sequence of one Properties group and four field keys, and the
 * PartComposer callback maps each key to the create method that adds a label, a text widget and a
 * help button. Edits go out as COMMIT/SET events fired to the edition component when a widget
 * loses focus, or when Enter is pressed in the name field. The setters push values in and switch
 * each widget's enabled state from isReadOnly, so getters and setters assume composition has
 * already assigned the four Text fields.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.MacroPropertiesEditionPart;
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
 * SWT part of the Macro properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class MacroPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, MacroPropertiesEditionPart {

	/**
	 * These stay null until their create method runs during composition; every getter and setter
	 * reads or writes them directly.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text expression;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MacroPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// Kept in the inherited view field as well as returned to the caller.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns hold one field row: label, text widget, help button. The group and the
		// textarea labels use horizontalSpan 3 to take a whole row.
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
		// The four field steps are added under propertiesStep, so composition builds the group
		// first and then the fields in the order name, description, comment, expression.
		CompositionSequence macroStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = macroStep.addStep(SaturneViewsRepository.Macro.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Macro.Properties.expression);
		
		
		composer = new PartComposer(macroStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity (==), so they must be the same constant objects
				// passed to addStep above.
				if (key == SaturneViewsRepository.Macro.Properties.class) {
					// The returned group becomes the composite for the field steps nested under
					// propertiesStep.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Macro.Properties.expression) {
					return createExpressionTextarea(parent);
				}
				// Any other key adds nothing and hands back the parent unchanged, so later steps
				// keep building into it.
				return parent;
			}
		};
		// The composer must be assigned first; this walk is what creates the group and fills the
		// four Text fields.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.MacroPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 3 makes the group fill a full row of the three-column view, and its own
		// three-column layout repeats the label, text and help grid inside it.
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
		// The name row uses no spans: label in column 1, text in column 2, help button in column
		// 3.
		createDescription(parent, SaturneViewsRepository.Macro.Properties.name, SaturneMessages.MacroPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// No event is sent while no edition component is attached. The old value is passed
				// as null, and the new value is the widget text at the moment focus leaves.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartImpl.this, SaturneViewsRepository.Macro.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the single-line name commits on Enter. Pressing Enter and then leaving the
				// field sends two COMMIT events with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartImpl.this, SaturneViewsRepository.Macro.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and its EEF widget kind so the runtime can match it to
		// the name property.
		EditingUtils.setID(name, SaturneViewsRepository.Macro.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help content is looked up by the name key and the SWT kind, and the button fills the
		// third column.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.description, SaturneMessages.MacroPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Worked layout: the label spans all 3 columns on its own row, the text then spans 2 and
		// the help button takes 1, so the next field starts again at column 1.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Hints of 80 and 200 pixels give the multi-line area a starting size, while
		// FILL_HORIZONTAL still lets it widen with the form.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Same COMMIT/SET event as the name field, keyed by description. No key listener
				// is added, so only leaving the area commits its text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartImpl.this, SaturneViewsRepository.Macro.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Macro.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Built in the same way as the description area: a full-row label, then a wrapped
		// two-column text and a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.comment, SaturneMessages.MacroPropertiesEditionPart_CommentLabel);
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
				// Commits the comment text on focus loss only, with a null old value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartImpl.this, SaturneViewsRepository.Macro.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Macro.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createExpressionTextarea(Composite parent) {
		// Same textarea pattern as description and comment, keyed by expression.
		Label expressionLabel = createDescription(parent, SaturneViewsRepository.Macro.Properties.expression, SaturneMessages.MacroPropertiesEditionPart_ExpressionLabel);
		GridData expressionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		expressionLabelData.horizontalSpan = 3;
		expressionLabel.setLayoutData(expressionLabelData);
		expression = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData expressionData = new GridData(GridData.FILL_HORIZONTAL);
		expressionData.horizontalSpan = 2;
		expressionData.heightHint = 80;
		expressionData.widthHint = 200;
		expression.setLayoutData(expressionData);
		expression.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The expression is sent as raw widget text; nothing here checks or parses it.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MacroPropertiesEditionPartImpl.this, SaturneViewsRepository.Macro.Properties.expression, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, expression.getText()));
			}

		});
		EditingUtils.setID(expression, SaturneViewsRepository.Macro.Properties.expression);
		EditingUtils.setEEFtype(expression, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Macro.Properties.expression, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
		// Returns the live widget text, which can include edits not yet committed to the
		// component.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field, so a later getName returns an empty string, not
		// null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked again on every set. The isEnabled guards change the widget
		// only when its state differs from the wanted one. A read-only field is disabled and gets
		// the read-only tooltip, but its text is still shown.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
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
		// Reads the widget directly, like the other getters, so it needs createControls to have
		// run.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty area, matching setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Macro.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Unlike setName, the textarea setters also paint the system widget background when
			// they make a field read-only.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Macro_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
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
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Same null-to-empty rule and read-only toggle as setDescription, keyed by comment.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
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
		// Returns whatever the expression area holds now, committed or not.
		return expression.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MacroPropertiesEditionPart#setExpression(String newValue)
	 * 
	 */
	public void setExpression(String newValue) {
		// Null clears the area, so getExpression then returns an empty string.
		if (newValue != null) {
			expression.setText(newValue);
		} else {
			expression.setText(""); //$NON-NLS-1$
		}
		// Read-only state for the expression is looked up under its own key, separate from the
		// other three fields.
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
		// The title is a fixed message-bundle string and does not depend on the edited Macro.
		return SaturneMessages.Macro_Part_Title;
	}


}
