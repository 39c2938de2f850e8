/*
 * Builds the SWT form that edits four text properties (name, description, comment and id) and
 * reports user edits to the owning properties edition component. createFigure makes a three-column
 * grid composite and hands it to createControls, which registers one group step with the four
 * field steps under it. An anonymous PartComposer then maps each step key to a builder method.
 * Each builder stores its Text widget in a field and attaches listeners that send SET events to
 * the component. The getters and setters read and write those same widgets, so they only work once
 * createFigure or createControls has run.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.ValuePropertiesEditionPart;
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

// Start of user code for imports
// End of user code

public class ValuePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ValuePropertiesEditionPart {

	/**
	 * Each widget field stays null until its create method runs, and the getters and setters below
	 * dereference it without a check.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ValuePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// view is the inherited root composite that createFigure returns to its caller.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit each field row: a text area spanning 2 plus the help button makes 3,
		// and a label spanning 3 takes a row of its own.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	public void createControls(final Composite view) { 
		// The sequence is bound to the editing component. Here it holds one group step with four
		// child steps, registered as name, description, comment, id.
		CompositionSequence valueStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = valueStep.addStep(SaturneViewsRepository.Value.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Value.Properties.id);
		
		
		// Keys are matched by identity (==). The group key is the Properties class object, and
		// each field key is a constant of that class.
		composer = new PartComposer(valueStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// createPropertiesGroup returns the new Group rather than the parent it was given,
				// while every field builder returns its parent unchanged.
				if (key == SaturneViewsRepository.Value.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.name) {
					return createNameTextarea(parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Value.Properties.id) {
					return createIdText(parent);
				}
				// An unknown key creates nothing and passes the parent through unchanged.
				return parent;
			}
		};
		// The widget fields are assigned during this call, not before.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.ValuePropertiesEditionPart_PropertiesGroupLabel);
		// The group spans all three columns of view and has its own three-column grid, so field
		// rows keep the same layout inside it.
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createNameTextarea(Composite parent) {
		// The label row spans the full width, so the text area starts on the next row under it.
		Label nameLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.name, SaturneMessages.ValuePropertiesEditionPart_NameLabel);
		GridData nameLabelData = new GridData(GridData.FILL_HORIZONTAL);
		nameLabelData.horizontalSpan = 3;
		nameLabel.setLayoutData(nameLabelData);
		// A multi-line, wrapping text with a vertical scrollbar.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning 2 leaves exactly one cell in the three-column row for the help button created
		// at the end of this method.
		nameData.horizontalSpan = 2;
		// Hints ask for an 80 by 200 pixel box; FILL_HORIZONTAL still lets the width grow.
		nameData.heightHint = 80;
		nameData.widthHint = 200;
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// The value is committed only when focus leaves the widget. The event is a SET at
				// index 1, with a null old value and the widget's full current text as the new
				// value. The null guard skips notification when no component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartImpl.this, SaturneViewsRepository.Value.Properties.name, 1, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Tags the widget with its view key and an EEF widget type string.
		EditingUtils.setID(name, SaturneViewsRepository.Value.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Textarea"); //$NON-NLS-1$
		// Unlike the listener, this line calls getHelpContent without a null check, so a component
		// must be present when the controls are built.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.name, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.description, SaturneMessages.ValuePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// Same layout as the name area: the label takes a full row, then a text of span 2 plus the
		// help button.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Like name, description reports only on focus loss, sending its full text as a
				// SET value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartImpl.this, SaturneViewsRepository.Value.Properties.description, 1, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Value.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.description, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Value.Properties.comment, SaturneMessages.ValuePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Same three-cell layout as the name and description areas.
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Like name, comment reports only on focus loss, sending its full text as a SET
				// value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartImpl.this, SaturneViewsRepository.Value.Properties.comment, 1, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Value.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.comment, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createIdText(Composite parent) {
		// The label gets no layout data, so it fills one cell; with the text in one cell and the
		// help button in the last, the id row is 1 + 1 + 1 = 3 columns on a single line.
		createDescription(parent, SaturneViewsRepository.Value.Properties.id, SaturneMessages.ValuePropertiesEditionPart_IdLabel);
		// A single-line bordered text, unlike the three wrapping areas above.
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartImpl.this, SaturneViewsRepository.Value.Properties.id, 1, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		// Enter also commits the id. Pressing Enter and then leaving the field sends the same SET
		// event twice.
		id.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 * @param e
			 */
			public void keyPressed(KeyEvent e) {
				// Compares the typed character with SWT.CR; other keys only change the widget
				// text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ValuePropertiesEditionPartImpl.this, SaturneViewsRepository.Value.Properties.id, 1, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, SaturneViewsRepository.Value.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Value.Properties.id, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what the widget shows now, which may include edits not yet sent to the
		// component.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName returns "" rather than null
		// afterwards.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is checked again on every set. The widget is changed only when its
		// enabled flag disagrees with that state, so repeated calls with the same state do nothing
		// further.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			// A disabled field gets the system widget background and a read-only tooltip; the
			// branch below only turns enabled back on.
			name.setBackground(name.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			name.setToolTipText(SaturneMessages.Value_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty string, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setName, keyed on the description property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Value_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes an empty string, as in setName.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setName, keyed on the comment property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Value_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.ValuePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes an empty string, as in setName.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Value.Properties.id);
		// For id, read-only disables the widget and sets the tooltip, but leaves its background
		// unchanged.
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Value_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}





	/**
	 * {@inheritDoc}
	 */
	public String getTitle() {
		// The title is a fixed message constant and does not depend on the edited values.
		return SaturneMessages.Value_Part_Title;
	}

	// Start of user code additional methods

	// End of user code

}
