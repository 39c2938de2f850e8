/*
 * Builds an SWT form that edits nine text properties of a CSV data source inside the EEF
 * properties framework, and passes every user edit to the managing edition component. createFigure
 * makes a three-column grid composite and calls createControls. createControls declares a
 * composition sequence (one group step with nine ordered child steps) and hands it to a
 * PartComposer, whose addToPart maps each step key to a widget factory. Each factory adds a label,
 * a text widget stored in a field, commit listeners and a help button. The component pushes model
 * values in through the setters and reads widget text back through the getters, so both need the
 * widgets to exist, which means composition must have run first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart;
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
 * The class plays two roles: the generic SWT part the EEF runtime composes, and the typed CSV data
 * source part the component talks to through getters and setters.
 */
public class CSVDataSourcePropertiesEditionPartImpl extends CompositePropertiesEditionPart
		implements ISWTPropertiesEditionPart, CSVDataSourcePropertiesEditionPart {

	/**
	 * Each of these nine widget fields stays null until its create method runs during composition.
	 * The getters and setters dereference them without a check, so they must only be called after
	 * createFigure or createControls.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text filename;
	protected Text columnSeparator;
	protected Text columnDelimiter;
	protected Text titleLineNumber;
	protected Text columnId;

	/**
	 * Default constructor
	 * 
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CSVDataSourcePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component as propertiesEditionComponent. The focus and key
		// listeners below read that field and test it for null before firing events.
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
		// view is an inherited field, and the composer fills it.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the three cells each factory adds per row: label, text widget and
		// help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		// createControls is public too, so a host that supplies its own composite can call it
		// directly and skip the layout set up here.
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
		// The sequence records which elements to build and in which order. Moving or removing an
		// addStep call changes the order of the widgets or drops one from the form.
		CompositionSequence cSVDataSourceStep = new BindingCompositionSequence(
				propertiesEditionComponent);
		// The group step is keyed by the Properties class object itself, and its nine children are
		// keyed by the constants inside it. Each child is built inside the composite the group
		// step returns.
		CompositionStep propertiesStep = cSVDataSourceStep
				.addStep(SaturneViewsRepository.CSVDataSource.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.filename);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnId);

		// compose calls addToPart once per step key. The composite it returns becomes the parent
		// for that key's child steps, which is how the nine fields end up inside the group.
		composer = new PartComposer(cSVDataSourceStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// The keys are compared with ==, which is an identity check. It works because the
				// composer hands back the same constant objects that were registered with addStep
				// above.
				if (key == SaturneViewsRepository.CSVDataSource.Properties.class) {
					// This returns the new Group and not parent, so the nine child steps that
					// follow are built inside the group.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.name) {
					// The field factories return the parent they were given. Nothing nests under a
					// field step, and the next sibling lands in the same group.
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.filename) {
					return createFilenameText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnSeparator) {
					return createColumnSeparatorText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter) {
					return createColumnDelimiterText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber) {
					return createTitleLineNumberText(parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnId) {
					return createColumnIdText(parent);
				}
				// A key not listed above adds no widget, and the parent is returned unchanged.
				return parent;
			}
		};
		// Once compose returns, each of the nine Text fields has been assigned, and the getters
		// and setters become usable.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		// Each group is created from scratch on every call, so a second composition makes new
		// widgets and replaces the field references.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup
				.setText(SaturneMessages.CSVDataSourcePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the outer grid, so it takes a full row of its own.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The group repeats the three-column grid, so each row inside it holds label, field and
		// help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// createDescription adds the label that fills the first column of this row.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.name,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_NameLabel);
		// The widget is kept in a field so that getName and setName can reach it after
		// composition.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the current text as a SET event. The old value is passed as null,
		// and the new value is whatever the widget holds at that moment.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.name,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, name.getText()));
			}

		});
		// Single-line fields also commit on Enter, so the user can apply a value without leaving
		// the field.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit. Other keystrokes change
				// the widget text but send nothing until Enter or focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.name,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, name.getText()));
				}
			}

		});
		// The widget is tagged with its view key and EEF widget type, so framework code can tell
		// which property it edits.
		EditingUtils.setID(name, SaturneViewsRepository.CSVDataSource.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column of the row. Its content comes from the component
		// for this key, at index 0.
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.name, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// Textarea layout: the label spans all three columns on a row of its own. The next row
		// holds the text area across two columns plus the help button in the third, so 2 + 1 = 3
		// cells fill the grid.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.description, SaturneMessages.CSVDataSourcePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI with WRAP and V_SCROLL makes a multi-line box. Enter inserts a newline there,
		// which is why no key listener commits this field.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// The height hint of 80 and width hint of 200 give the box a fixed starting size, and
		// FILL_HORIZONTAL can still widen it.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// For this multi-line field, losing focus is the only way an edit reaches the
				// component.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartImpl.this, SaturneViewsRepository.CSVDataSource.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.CSVDataSource.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.description, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Same layout as the description area: a full-width label row, then a two-column text box
		// beside the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.comment, SaturneMessages.CSVDataSourcePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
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
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// As with description, focus loss is the only commit path, because Enter adds a
				// line break instead.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartImpl.this, SaturneViewsRepository.CSVDataSource.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.CSVDataSource.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.comment, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Single-line field built the same way as name: label, text, commit on focus loss or
		// Enter, then help button.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.id,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// The id text is sent as typed. This part does not check it for uniqueness or
				// format.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.id,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, id.getText()));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.id,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.CSVDataSource.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.id, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createFilenameText(Composite parent) {
		// Single-line field for the filename. The text is committed as entered, and no file
		// chooser or path check is attached here.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.filename,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_FilenameLabel);
		filename = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData filenameData = new GridData(GridData.FILL_HORIZONTAL);
		filename.setLayoutData(filenameData);
		filename.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.filename,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, filename.getText()));
			}

		});
		filename.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.filename,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, filename.getText()));
				}
			}

		});
		EditingUtils.setID(filename, SaturneViewsRepository.CSVDataSource.Properties.filename);
		EditingUtils.setEEFtype(filename, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.filename, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createColumnSeparatorText(Composite parent) {
		// Single-line field for the column separator. The raw text, which may be empty or longer
		// than one character, is sent without validation.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnSeparatorLabel);
		columnSeparator = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData columnSeparatorData = new GridData(GridData.FILL_HORIZONTAL);
		columnSeparator.setLayoutData(columnSeparatorData);
		columnSeparator.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.columnSeparator,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, columnSeparator.getText()));
			}

		});
		columnSeparator.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.columnSeparator,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, columnSeparator.getText()));
				}
			}

		});
		EditingUtils.setID(columnSeparator, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		EditingUtils.setEEFtype(columnSeparator, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createColumnDelimiterText(Composite parent) {
		// Single-line field for the column delimiter, following the same commit pattern as the
		// separator.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnDelimiterLabel);
		columnDelimiter = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData columnDelimiterData = new GridData(GridData.FILL_HORIZONTAL);
		columnDelimiter.setLayoutData(columnDelimiterData);
		columnDelimiter.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, columnDelimiter.getText()));
			}

		});
		columnDelimiter.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, columnDelimiter.getText()));
				}
			}

		});
		EditingUtils.setID(columnDelimiter, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		EditingUtils.setEEFtype(columnDelimiter, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createTitleLineNumberText(Composite parent) {
		// The title line number is edited as plain text. No numeric check happens here, so input
		// such as "abc" or "-1" is sent unchanged.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_TitleLineNumberLabel);
		titleLineNumber = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData titleLineNumberData = new GridData(GridData.FILL_HORIZONTAL);
		titleLineNumber.setLayoutData(titleLineNumberData);
		titleLineNumber.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, titleLineNumber.getText()));
			}

		});
		titleLineNumber.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, titleLineNumber.getText()));
				}
			}

		});
		EditingUtils.setID(titleLineNumber, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		EditingUtils.setEEFtype(titleLineNumber, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber, 0),
				null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createColumnIdText(Composite parent) {
		// Single-line field for the column id. It is the last step of the sequence, so it is the
		// bottom row of the group.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnId,
				SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnIdLabel);
		columnId = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData columnIdData = new GridData(GridData.FILL_HORIZONTAL);
		columnId.setLayoutData(columnIdData);
		columnId.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
									CSVDataSourcePropertiesEditionPartImpl.this,
									SaturneViewsRepository.CSVDataSource.Properties.columnId,
									PropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET,
									null, columnId.getText()));
			}

		});
		columnId.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
								.firePropertiesChanged(
										new PropertiesEditionEvent(
												CSVDataSourcePropertiesEditionPartImpl.this,
												SaturneViewsRepository.CSVDataSource.Properties.columnId,
												PropertiesEditionEvent.COMMIT,
												PropertiesEditionEvent.SET,
												null, columnId.getText()));
				}
			}

		});
		EditingUtils.setID(columnId, SaturneViewsRepository.CSVDataSource.Properties.columnId);
		EditingUtils.setEEFtype(columnId, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnId, 0),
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
 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getName()
 * 
 */
	public String getName() {
		// This returns the widget's current text, not the model value. After typing without
		// pressing Enter or leaving the field, it already holds the uncommitted edit.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so getName returns "" and never null
		// after setName(null).
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is looked up again on every set, so a change in editability is
		// applied the next time the component pushes a value.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.name);
		// Enablement only changes on a transition. A read-only but enabled field is disabled and
		// gets the read-only tooltip; an editable but disabled field is re-enabled. Any other
		// combination leaves the widget as it is.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// This reads the live text area content, line breaks included.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty string, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Unlike the single-line fields, the text areas also take the system widget background
			// when disabled, so the large box looks inactive.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// This returns the text area content as currently typed, whether committed or not.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// This follows the same transition-only enable logic as setDescription, including the
		// background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// This returns the id text as displayed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null is shown as an empty field, so getId returns "" afterwards.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getFilename()
	 * 
	 */
	public String getFilename() {
		// This returns the filename text exactly as shown.
		return filename.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setFilename(String newValue)
	 * 
	 */
	public void setFilename(String newValue) {
		if (newValue != null) {
			filename.setText(newValue);
		} else {
			filename.setText(""); //$NON-NLS-1$
		}
		// This follows the same read-only toggle as the other single-line setters, without any
		// background change.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.filename);
		if (eefElementEditorReadOnlyState && filename.isEnabled()) {
			filename.setEnabled(false);
			filename.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !filename.isEnabled()) {
			filename.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getColumnSeparator()
	 * 
	 */
	public String getColumnSeparator() {
		// This returns the separator text as displayed.
		return columnSeparator.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnSeparator(String newValue)
	 * 
	 */
	public void setColumnSeparator(String newValue) {
		if (newValue != null) {
			columnSeparator.setText(newValue);
		} else {
			columnSeparator.setText(""); //$NON-NLS-1$
		}
		// The read-only check uses this field's own key, so each property can be locked on its
		// own.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		if (eefElementEditorReadOnlyState && columnSeparator.isEnabled()) {
			columnSeparator.setEnabled(false);
			columnSeparator.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnSeparator.isEnabled()) {
			columnSeparator.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getColumnDelimiter()
	 * 
	 */
	public String getColumnDelimiter() {
		// This returns the delimiter text as displayed.
		return columnDelimiter.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnDelimiter(String newValue)
	 * 
	 */
	public void setColumnDelimiter(String newValue) {
		if (newValue != null) {
			columnDelimiter.setText(newValue);
		} else {
			columnDelimiter.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		if (eefElementEditorReadOnlyState && columnDelimiter.isEnabled()) {
			columnDelimiter.setEnabled(false);
			columnDelimiter.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnDelimiter.isEnabled()) {
			columnDelimiter.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getTitleLineNumber()
	 * 
	 */
	public String getTitleLineNumber() {
		// This is still a String here. For example, a field showing "2" returns "2", and any
		// conversion to a number happens outside this part.
		return titleLineNumber.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setTitleLineNumber(String newValue)
	 * 
	 */
	public void setTitleLineNumber(String newValue) {
		// The line number arrives as a String, so the caller converts any numeric model value
		// before calling this.
		if (newValue != null) {
			titleLineNumber.setText(newValue);
		} else {
			titleLineNumber.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		if (eefElementEditorReadOnlyState && titleLineNumber.isEnabled()) {
			titleLineNumber.setEnabled(false);
			titleLineNumber.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !titleLineNumber.isEnabled()) {
			titleLineNumber.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#getColumnId()
	 * 
	 */
	public String getColumnId() {
		// This returns the column id text as displayed.
		return columnId.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnId(String newValue)
	 * 
	 */
	public void setColumnId(String newValue) {
		if (newValue != null) {
			columnId.setText(newValue);
		} else {
			columnId.setText(""); //$NON-NLS-1$
		}
		// The same transition-only enable logic applies to the last field of the form.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnId);
		if (eefElementEditorReadOnlyState && columnId.isEnabled()) {
			columnId.setEnabled(false);
			columnId.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnId.isEnabled()) {
			columnId.setEnabled(true);
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle, not from any field value, so it stays the same
		// whatever is being edited.
		return SaturneMessages.CSVDataSource_Part_Title;
	}

}
