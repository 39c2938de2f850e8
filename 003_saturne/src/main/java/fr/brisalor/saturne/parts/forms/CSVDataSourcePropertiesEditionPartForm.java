package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart;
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
 * Each property gets one Text field, one create* builder that fills one row of the three-column
 * grid (label, input, help button), and one getter/setter pair. The widget fields are shared
 * between the builders, which assign them, and the listeners and accessors, which read them.
 */
public class CSVDataSourcePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, CSVDataSourcePropertiesEditionPart {

	/**
	 * All nine fields stay null until createControls has composed the part. Any getter or setter
	 * called before that throws NullPointerException.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text filename;
	protected Text columnSeparator;
	protected Text columnDelimiter;
	/**
	 * The title line number is held as plain text like the other fields. Nothing here parses or
	 * checks it as a number, so any string the user types is forwarded as is.
	 */
	protected Text titleLineNumber;
	protected Text columnId;

	/**
	 * With this constructor the inherited component reference is left to the superclass. Without a
	 * component, the listeners' null checks skip event firing, but the builders still ask the
	 * component for help content.
	 */
	public CSVDataSourcePropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CSVDataSourcePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// The given component is the one that receives every PropertiesEditionEvent fired from
		// this part's listeners. It also supplies the help content shown beside each field.
		super(editionComponent); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form lets the body scroll when the nine rows do not fit. The method returns
		// the scrolled form, not the body, so the caller lays out the outer widget.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field is set to the form body before createControls runs, so the body
		// is the composite the composer fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the label, input and help-button cells that every single-line field
		// builder adds. Multi-line fields fill the same three by spanning.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// The sequence is built against the current component, so the whole layout is fixed by the
		// steps added below. A step left out here gets no widget, and its field stays null.
		CompositionSequence cSVDataSourceStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class object itself. The per-field steps are
		// nested under it, so they share one section.
		CompositionStep propertiesStep = cSVDataSourceStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.class);
		// The order of these nine addStep calls sets the top-to-bottom order of the rows in the
		// section.
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.filename);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		propertiesStep.addStep(SaturneViewsRepository.CSVDataSource.Properties.columnId);
		
		
		// The anonymous composer maps each step key to its builder. The mapping is rebuilt on
		// every createControls call, and its reference is stored in the inherited composer field.
		composer = new PartComposer(cSVDataSourceStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// The keys are compared with == rather than equals, so only the exact constants
				// from SaturneViewsRepository match. An equal but distinct object would fall
				// through to the default.
				if (key == SaturneViewsRepository.CSVDataSource.Properties.class) {
					// The group builder returns the section's inner composite, not the section.
					// The nested field steps are meant to be built inside that composite.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.filename) {
					return createFilenameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnSeparator) {
					return createColumnSeparatorText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter) {
					return createColumnDelimiterText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber) {
					return createTitleLineNumberText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.CSVDataSource.Properties.columnId) {
					return createColumnIdText(widgetFactory, parent);
				}
				// Any key not matched above adds nothing and hands the same parent back unchanged.
				// Adding a new step without a branch here leaves it silently empty.
				return parent;
			}
		};
		// Composing runs the callbacks above in sequence order. This is the point where the nine
		// Text fields get assigned.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section combines a title bar, a collapse toggle and the expanded style, so it starts
		// open and can be folded by the user.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.CSVDataSourcePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the body grid, so it takes a full row on its own.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite gets its own three-column grid. Each field builder can then place
		// label, input and help button in one row inside the section.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the inner composite the part that the section shows and hides when it is
		// folded.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * Builds the name row and wires its commit paths: losing focus fires two events with the
	 * current text, and pressing Enter fires only the first of them.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The label comes from createDescription and fills the first column. Its return value is
		// not needed here, because a one-cell label keeps the default layout.
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.name, SaturneMessages.CSVDataSourcePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Flat form text has no native border. Tagging it with this data key lets the toolkit's
		// paintBordersFor draw one around it on the parent.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		// This must run after the text is created and tagged, because it paints borders for the
		// parent's tagged children.
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus events are the main way an edit reaches the component. Typing alone fires nothing;
		// the text is sent only when focus leaves.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// The null check keeps a component-less part from throwing when focus moves. The
				// events are simply dropped in that case.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.name,
							1, 1, null, name.getText()));
					// Two events go out in this order for the same text: the first with the
					// numeric arguments 1 and 1, then one with 10 and 11. Both carry
					// name.getText() as the new value.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.name,
							10, 11, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// On focus gain one event is fired with a null key and null values and the numeric
				// arguments 10 and 12. No text is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Only carriage return counts here. Other keys, including keypad Enter if it
				// reports a different character, fire nothing and wait for focus loss.
				if (e.character == SWT.CR) {
					// Enter fires only the 1,1 event with the current text. It does not send the
					// 10,11 event that focus loss adds.
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.name, 1, 1, null, name.getText()));
				}
			}

		});
		// Tagging the widget with its property key and its widget kind string lets code that looks
		// widgets up by key find this text.
		EditingUtils.setID(name, SaturneViewsRepository.CSVDataSource.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid cell. Its content is fetched from the component
		// once, at build time, using the argument 1.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.name, 1), null); //$NON-NLS-1$

		// Returning the same parent keeps later rows in this composite. The composer receives no
		// new container for a leaf field.
		return parent;
	}

	/**
	 * Builds the multi-line description field. Unlike the single-line fields, its label takes a
	 * full row of its own, and the text area sits on the next row.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.description, SaturneMessages.CSVDataSourcePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label spans all three columns, so the text area starts on a fresh row beneath it.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// SWT.BORDER draws the border natively, so this widget skips the drawBorder data key used
		// by the single-line fields.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// The area spans two columns and the help button takes the third: 2 + 1 = 3 cells, which
		// completes the row.
		descriptionData.horizontalSpan = 2;
		// The hints ask for roughly 80 by 200 pixels. FILL_HORIZONTAL can still stretch the width
		// beyond 200.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// The multi-line field has no Enter listener, because Enter inserts a line break. Its
		// value reaches the component only when focus is lost.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The same 1,1 then 10,11 pair as the single-line fields, both with the whole
					// multi-line text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.description, 1, 1, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.description,
							10, 11, null, description.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// On focus gain the same null-key event with 10 and 12 is fired as for every other
				// field.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		EditingUtils.setID(description, SaturneViewsRepository.CSVDataSource.Properties.description);
		// The kind string differs from the single-line fields, so lookups by type can tell the
		// multi-line area apart.
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		// The help button lands in the third cell next to the two-column area.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same shape as the description builder: a full-width label row, then a two-column,
	 * 80-pixel-high wrapping area plus a help button.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.comment, SaturneMessages.CSVDataSourcePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The three-column span pushes the comment area onto its own row below the label.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// 2 columns for the area plus 1 for the help button fill the three-column row.
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// With no key listener, line breaks stay in the text, and the value is committed only on
		// focus loss.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Both events carry the full comment text, including any line breaks the user
					// typed.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.comment,
							10, 11, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Fired for every field on focus gain, with no key and no value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		EditingUtils.setID(comment, SaturneViewsRepository.CSVDataSource.Properties.comment);
		// Tagged as a text area, matching the description field rather than the single-line ones.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Builds the id row with the same single-line pattern as name: a bordered flat text,
	 * focus-loss commit and Enter commit.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.id, SaturneMessages.CSVDataSourcePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Needed for paintBordersFor below to draw a border around this flat text.
		id.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// The id text is only forwarded by the events below. Nothing here checks it for uniqueness
		// or format.
		id.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// First the 1,1 event, then the 10,11 event, each with id.getText().
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.id, 1, 1, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.id,
							10, 11, null, id.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Same null-key, null-value event with 10 and 12 as the other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// A carriage return fires the 1,1 event alone.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.id, 1, 1, null, id.getText()));
				}
			}

		});
		// The widget is tagged with the id key, so it can be found by that key.
		EditingUtils.setID(id, SaturneViewsRepository.CSVDataSource.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		// The help lookup uses the id key with the same argument 1 as the other fields.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.id, 1), null); //$NON-NLS-1$

		return parent;
	}

	
	/**
	 * Builds the filename row. It is a plain single-line text, with no file chooser and no check
	 * that the path exists.
	 */
	protected Composite createFilenameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.filename, SaturneMessages.CSVDataSourcePropertiesEditionPart_FilenameLabel);
		filename = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Tags the text so the toolkit draws its border in the following call.
		filename.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData filenameData = new GridData(GridData.FILL_HORIZONTAL);
		filename.setLayoutData(filenameData);
		// The filename is sent only on focus loss or Enter. Until then the component keeps the
		// previous value.
		filename.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Both events carry the raw text. Surrounding spaces are not trimmed here.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.filename, 1, 1, null, filename.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.filename,
							10, 11, null, filename.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// The focus-gain event carries no key, so it does not name which field got focus.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		filename.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// A carriage return commits through the 1,1 event only.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.filename, 1, 1, null, filename.getText()));
				}
			}

		});
		// Tags the widget with the filename key.
		EditingUtils.setID(filename, SaturneViewsRepository.CSVDataSource.Properties.filename);
		EditingUtils.setEEFtype(filename, "eef::Text"); //$NON-NLS-1$
		// The help button completes the three-cell row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.filename, 1), null); //$NON-NLS-1$

		return parent;
	}

	
	/**
	 * Builds the column-separator row. Any string is accepted, with no limit on its length.
	 */
	protected Composite createColumnSeparatorText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator, SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnSeparatorLabel);
		columnSeparator = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Tags the flat text so its border gets painted.
		columnSeparator.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData columnSeparatorData = new GridData(GridData.FILL_HORIZONTAL);
		columnSeparator.setLayoutData(columnSeparatorData);
		// The separator value is forwarded only by these listeners and the Enter handler below.
		columnSeparator.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// An empty field sends the empty string, not null, since getText never yields
					// null here.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator, 1, 1, null, columnSeparator.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator,
							10, 11, null, columnSeparator.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Same focus-gain event as the other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		columnSeparator.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter sends only the 1,1 event with the separator text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator, 1, 1, null, columnSeparator.getText()));
				}
			}

		});
		// Tags the widget with the columnSeparator key.
		EditingUtils.setID(columnSeparator, SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		EditingUtils.setEEFtype(columnSeparator, "eef::Text"); //$NON-NLS-1$
		// The help content is fetched for the columnSeparator key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator, 1), null); //$NON-NLS-1$

		return parent;
	}

	
	/**
	 * Builds the column-delimiter row, laid out and wired exactly like the separator row.
	 */
	protected Composite createColumnDelimiterText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter, SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnDelimiterLabel);
		columnDelimiter = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Tags the flat text for border painting by the next call.
		columnDelimiter.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData columnDelimiterData = new GridData(GridData.FILL_HORIZONTAL);
		columnDelimiter.setLayoutData(columnDelimiterData);
		// The delimiter reaches the component only through these events or a carriage return.
		columnDelimiter.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The 1,1 event and then the 10,11 event, both with the delimiter text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter, 1, 1, null, columnDelimiter.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter,
							10, 11, null, columnDelimiter.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Null key, null value, 10 and 12, as for every field.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		columnDelimiter.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// A carriage return commits through the 1,1 event only.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter, 1, 1, null, columnDelimiter.getText()));
				}
			}

		});
		// Tags the widget with the columnDelimiter key.
		EditingUtils.setID(columnDelimiter, SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		EditingUtils.setEEFtype(columnDelimiter, "eef::Text"); //$NON-NLS-1$
		// The help lookup uses the columnDelimiter key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter, 1), null); //$NON-NLS-1$

		return parent;
	}

	
	/**
	 * Builds the title-line-number row. It is a free text field, so a value such as "abc" is
	 * forwarded unchanged. Any numeric parsing happens outside this part.
	 */
	protected Composite createTitleLineNumberText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber, SaturneMessages.CSVDataSourcePropertiesEditionPart_TitleLineNumberLabel);
		titleLineNumber = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Tags the flat text so the toolkit paints its border.
		titleLineNumber.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData titleLineNumberData = new GridData(GridData.FILL_HORIZONTAL);
		titleLineNumber.setLayoutData(titleLineNumberData);
		// The number typed is sent as a string in both focus-loss events.
		titleLineNumber.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// For input "2", both events carry the string "2", not an integer.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber, 1, 1, null, titleLineNumber.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber,
							10, 11, null, titleLineNumber.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Same focus-gain event as the other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		titleLineNumber.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter sends only the 1,1 event with the typed text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber, 1, 1, null, titleLineNumber.getText()));
				}
			}

		});
		// Tags the widget with the titleLineNumber key.
		EditingUtils.setID(titleLineNumber, SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		EditingUtils.setEEFtype(titleLineNumber, "eef::Text"); //$NON-NLS-1$
		// Fills the third cell of the title-line-number row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber, 1), null); //$NON-NLS-1$

		return parent;
	}

	
	/**
	 * Builds the last row, the column id field, with the same single-line pattern as name and id.
	 */
	protected Composite createColumnIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.CSVDataSource.Properties.columnId, SaturneMessages.CSVDataSourcePropertiesEditionPart_ColumnIdLabel);
		columnId = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Tags the text for border painting on its parent.
		columnId.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData columnIdData = new GridData(GridData.FILL_HORIZONTAL);
		columnId.setLayoutData(columnIdData);
		// The column id is forwarded only through these focus events and the Enter handler.
		columnId.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Two events in order, 1,1 then 10,11, each with the column id text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnId, 1, 1, null, columnId.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnId,
							10, 11, null, columnId.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// The null-key focus-gain event, as for all other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		columnId.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// A carriage return sends the 1,1 event alone.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CSVDataSourcePropertiesEditionPartForm.this, SaturneViewsRepository.CSVDataSource.Properties.columnId, 1, 1, null, columnId.getText()));
				}
			}

		});
		// Tags the widget with the columnId key.
		EditingUtils.setID(columnId, SaturneViewsRepository.CSVDataSource.Properties.columnId);
		EditingUtils.setEEFtype(columnId, "eef::Text"); //$NON-NLS-1$
		// The final help button closes the ninth row of the section grid.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.CSVDataSource.Properties.columnId, 1), null); //$NON-NLS-1$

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
		// Returns whatever the widget shows now, including edits not yet committed by focus loss
		// or Enter.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// SWT Text.setText rejects null, so null is shown as an empty field. getName then returns
		// "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is looked up for this key each time a value is set, so a setter call
		// also refreshes the enabled state.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.name);
		// The widget is only changed when its enabled state disagrees with the read-only flag.
		// Repeated calls with the same flag leave it untouched.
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
		// Returns the live multi-line text, including any line breaks.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null is mapped to an empty area, because SWT Text does not accept a null string.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Checked after setting the text, so the value is shown even when the field turns
		// read-only.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled multi-line area also gets the system widget background, marking it as not
			// editable.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			// Re-enabling restores input; the background set above is left as it is.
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
		// Returns the current contents of the comment area.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null value is shown as an empty area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// The read-only flag for comment is queried on every set.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// Same read-only styling as the description area: the widget background color plus the
			// read-only tooltip.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			// Only the enabled state is switched back when the field becomes editable.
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
		// Returns the id text as currently typed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// A null id is shown as an empty field.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Read-only status is looked up per key, so id can be locked while the other fields stay
		// editable.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.id);
		// Disables the text and sets the read-only tooltip only if it is still enabled.
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			// Re-enables an id field that had been locked.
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
		// Returns the filename text as shown, untrimmed.
		return filename.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setFilename(String newValue)
	 * 
	 */
	public void setFilename(String newValue) {
		// A null filename is shown as an empty field.
		if (newValue != null) {
			filename.setText(newValue);
		} else {
			filename.setText(""); //$NON-NLS-1$
		}
		// Re-evaluated on each set, so a lock change shows up the next time a value is pushed.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.filename);
		// Locks the field and sets the read-only tooltip only if it is still enabled.
		if (eefElementEditorReadOnlyState && filename.isEnabled()) {
			filename.setEnabled(false);
			filename.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !filename.isEnabled()) {
			// Makes the filename field editable again.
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
		// Returns the separator text exactly as typed, which may be empty.
		return columnSeparator.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnSeparator(String newValue)
	 * 
	 */
	public void setColumnSeparator(String newValue) {
		// A null separator is shown as an empty field.
		if (newValue != null) {
			columnSeparator.setText(newValue);
		} else {
			columnSeparator.setText(""); //$NON-NLS-1$
		}
		// Read-only check for the separator key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator);
		// Locks the separator field only when it is still enabled.
		if (eefElementEditorReadOnlyState && columnSeparator.isEnabled()) {
			columnSeparator.setEnabled(false);
			columnSeparator.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnSeparator.isEnabled()) {
			// Re-enables the separator field.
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
		// Returns the delimiter text exactly as typed.
		return columnDelimiter.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnDelimiter(String newValue)
	 * 
	 */
	public void setColumnDelimiter(String newValue) {
		// A null delimiter is shown as an empty field.
		if (newValue != null) {
			columnDelimiter.setText(newValue);
		} else {
			columnDelimiter.setText(""); //$NON-NLS-1$
		}
		// Read-only check for the delimiter key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter);
		// Locks the delimiter field only when it is still enabled.
		if (eefElementEditorReadOnlyState && columnDelimiter.isEnabled()) {
			columnDelimiter.setEnabled(false);
			columnDelimiter.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnDelimiter.isEnabled()) {
			// Re-enables the delimiter field.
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
		// Returns the line number as text. The caller converts it if a number is needed.
		return titleLineNumber.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setTitleLineNumber(String newValue)
	 * 
	 */
	public void setTitleLineNumber(String newValue) {
		// Accepts the value already as a string; null becomes an empty field.
		if (newValue != null) {
			titleLineNumber.setText(newValue);
		} else {
			titleLineNumber.setText(""); //$NON-NLS-1$
		}
		// Read-only check for the title-line-number key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber);
		// Locks the field only when it is still enabled.
		if (eefElementEditorReadOnlyState && titleLineNumber.isEnabled()) {
			titleLineNumber.setEnabled(false);
			titleLineNumber.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !titleLineNumber.isEnabled()) {
			// Re-enables the title-line-number field.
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
		// Returns the column id text as currently shown.
		return columnId.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart#setColumnId(String newValue)
	 * 
	 */
	public void setColumnId(String newValue) {
		// A null column id is shown as an empty field.
		if (newValue != null) {
			columnId.setText(newValue);
		} else {
			columnId.setText(""); //$NON-NLS-1$
		}
		// Read-only check for the columnId key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.CSVDataSource.Properties.columnId);
		// Locks the column id field only when it is still enabled.
		if (eefElementEditorReadOnlyState && columnId.isEnabled()) {
			columnId.setEnabled(false);
			columnId.setToolTipText(SaturneMessages.CSVDataSource_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !columnId.isEnabled()) {
			// Re-enables the column id field.
			columnId.setEnabled(true);
		}	
		
	}



	/**
	 * The title is a fixed message constant. It does not depend on the values currently shown in
	 * the fields.
	 */
	public String getTitle() {
		return SaturneMessages.CSVDataSource_Part_Title;
	}

}
