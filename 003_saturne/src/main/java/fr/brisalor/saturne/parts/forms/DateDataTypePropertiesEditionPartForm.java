/*
 * Builds an Eclipse Forms editing panel for a date data type. It has single-line texts for name,
 * id, minimum and maximum length, multi-line areas for description, comment and regexp, and a
 * combo for the nature. createFigure makes a scrolled form and hands its body to createControls,
 * which lists one step per field in a composition sequence; an anonymous PartComposer then maps
 * each step key to the matching create method. Every widget reports user edits to the edition
 * component as PropertiesEditionEvent objects, and the component pushes model values back through
 * the set and init methods, which also enable or disable each widget by its read-only state. The
 * widget fields are filled only during composition, so the getters and setters depend on
 * createControls having run first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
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
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Plays three roles at once: a section-based EEF editing part, a form part that can build its own
 * figure, and the project's date data type part, whose getters and setters the edition component
 * uses to read and write field values.
 */
public class DateDataTypePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, DateDataTypePropertiesEditionPart {

	/**
	 * Widget references written by the create methods during composition and read by the matching
	 * getters and setters; each stays null until its create method has run.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text minLength;
	protected Text maxLength;
	/**
	 * Unlike the other fields this is a combo viewer over enumerator literals, so its value is
	 * read through the viewer selection rather than as text.
	 */
	protected EMFComboViewer nature;
	protected Text regexp;



	/**
	 * No-argument form that passes no edition component to the superclass; createControls still
	 * needs one, because each help button queries it while the field is built.
	 */
	public DateDataTypePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DateDataTypePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Only hands the managing component to the superclass; no widgets exist yet, they are
		// built later by createFigure or createControls.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form wraps the body so a long list of fields can scroll; the caller
		// receives the scrolled form, not the body.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The body goes into the inherited view field before createControls runs, and its three
		// columns match the label, input and help button that each field method adds as one row.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) { 
	// Each addStep records a key in order: the Properties class key is a parent step and the eight
	// property keys added to it become its children, so the order of these calls is the
	// top-to-bottom order of the fields in the form.
	CompositionSequence dateDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
	CompositionStep propertiesStep = dateDataTypeStep.addStep(SaturneViewsRepository.DateDataType.Properties.class);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.name);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.description);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.comment);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.id);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.minLength);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.maxLength);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.nature);
	propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.regexp);
	
	
	// The composer passes each key of the sequence to addToPart to be built; the keys are
	// repository constants, so comparing them with == by identity is enough.
	composer = new PartComposer(dateDataTypeStep) {

		@Override
		public Composite addToPart(Composite parent, Object key) {
			// The group key returns the new inner composite so the nested field steps are built
			// inside the section; every field key instead returns the parent it was given, keeping
			// all fields in the same three-column grid.
			if (key == SaturneViewsRepository.DateDataType.Properties.class) {
				return createPropertiesGroup(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.name) {
				return createNameText(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.description) {
				return createDescriptionTextarea(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.comment) {
				return createCommentTextarea(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.id) {
				return createIdText(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.minLength) {
				return createMinLengthText(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.maxLength) {
				return createMaxLengthText(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.nature) {
				return createNatureEMFComboViewer(widgetFactory, parent);
			}
			if (key == SaturneViewsRepository.DateDataType.Properties.regexp) {
				return createRegexpTextarea(widgetFactory, parent);
			}
			// A key that matches none of the branches creates nothing and hands back the parent
			// unchanged.
			return parent;
		}
	};
	// The widgets are actually created here, so the widget fields are only non-null after this
	// call returns.
	composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED gives a collapsible title bar that starts open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.DateDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body lets the section take the full width of the outer
		// grid instead of a single cell.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, so every field row inside the section lays out as
		// label, input and help button.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the content that the section shows and hides when the
		// twistie is toggled.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The label fills the first column; the text then takes the second and the help button the
		// third.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.name, SaturneMessages.DateDataTypePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This data key marks the text so that paintBordersFor on the parent draws a form-style
		// border around it.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Both listeners check the component for null at event time, so a part without a component
		// simply sends nothing.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// On focus loss the current text is committed as a SET, with null as the old
				// value, and only then is a focus-lost notice sent, so listeners receive the new
				// value before the focus change.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain carries no property key and no value; it only tells the component
				// that input focus moved into this part.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the text at once without waiting for focus loss; in this
				// single-line text it is the only key that commits, and unlike focus loss it sends
				// no focus-lost notice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Attaches the property key and the widget kind to the control, tying the text to the name
		// property.
		EditingUtils.setID(name, SaturneViewsRepository.DateDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help content is fetched from the component without a null check, so creating the field
		// requires a component even though the listeners tolerate its absence.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.name, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// For a textarea the label spans all three columns and so takes a whole row; the area
		// itself starts on the row below.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.description, SaturneMessages.DateDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI with WRAP and V_SCROLL makes a wrapping, scrollable multi-line area, and BORDER is
		// set as a style here, so no drawBorder marker is used.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the area plus one for the help button make up the three-column row; the
		// 80 height hint gives room for several lines and the 200 width hint is a preferred width
		// that FILL_HORIZONTAL may stretch.
		descriptionData.horizontalSpan = 2;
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Textareas get no key listener, so Enter inserts a line break and the value is
				// committed only when focus leaves, again as a SET sent before the focus-lost
				// notice.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		// Ties the area to the description property and marks it as a textarea rather than a plain
		// text.
		EditingUtils.setID(description, SaturneViewsRepository.DateDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.description, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same layout and event flow as the description area, bound to the comment key: a label
		// row above, then a two-column area with the help button beside it.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.comment, SaturneMessages.DateDataTypePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The committed value is the whole text of the area with null as the old value;
				// the commit precedes the focus-lost notice as in the other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		EditingUtils.setID(comment, SaturneViewsRepository.DateDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.comment, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// Single-line field with the same border marking, focus listeners and Enter commit as the
		// name field, keyed by the id property.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.id, SaturneMessages.DateDataTypePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Commits on focus loss before the focus-lost notice; the id text is sent exactly
				// as typed, with no trimming or checking here.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the id immediately; other keys only change the text locally until
				// focus leaves or Enter is pressed.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.DateDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.id, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMinLengthText(FormToolkit widgetFactory, Composite parent) {
		// The length is edited and sent as a raw string; nothing here parses it or checks that it
		// is numeric, so an empty or non-numeric entry reaches the component unchanged.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.minLength, SaturneMessages.DateDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		minLength.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		minLength.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// An empty field commits the empty string, not null, because getText returns the
				// current content as it is.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.minLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, minLength.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		minLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter triggers the same SET commit as focus loss, keyed by the minimum length
				// property.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
				}
			}

		});
		EditingUtils.setID(minLength, SaturneViewsRepository.DateDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.minLength, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMaxLengthText(FormToolkit widgetFactory, Composite parent) {
		// Built like the minimum length field; nothing here relates the two values, so a maximum
		// below the minimum is passed on as entered.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.maxLength, SaturneMessages.DateDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		maxLength.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		maxLength.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Same commit-then-focus-lost pair as the other single-line texts, keyed by the
				// maximum length property.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.maxLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, maxLength.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		maxLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the maximum length at once, without the focus-lost notice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
				}
			}

		});
		EditingUtils.setID(maxLength, SaturneViewsRepository.DateDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.maxLength, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createNatureEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.nature, SaturneMessages.DateDataTypePropertiesEditionPart_NatureLabel);
		// The combo shows enumerator literals: ArrayContentProvider turns whatever input
		// initNature supplies into items, and the label provider asks the runtime adapter factory
		// for each item's text.
		nature = new EMFComboViewer(parent);
		nature.setContentProvider(new ArrayContentProvider());
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying SWT combo because the viewer wraps the control rather
		// than being one.
		nature.getCombo().setLayoutData(natureData);
		// Any selection change is committed right away as a SET carrying the selected enumerator
		// from getNature, unlike the texts, which wait for focus loss or Enter.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.nature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getNature()));
			}

		});
		// The viewer takes the property key through its own setID rather than through
		// EditingUtils, and no widget kind is set for it.
		nature.setID(SaturneViewsRepository.DateDataType.Properties.nature);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.nature, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createRegexpTextarea(FormToolkit widgetFactory, Composite parent) {
		// The pattern is kept as free text in a multi-line area; nothing here compiles or
		// validates it, so an invalid expression is sent to the component as typed.
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.regexp, SaturneMessages.DateDataTypePropertiesEditionPart_RegexpLabel);
		GridData regexpLabelData = new GridData(GridData.FILL_HORIZONTAL);
		regexpLabelData.horizontalSpan = 3;
		regexpLabel.setLayoutData(regexpLabelData);
		regexp = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData regexpData = new GridData(GridData.FILL_HORIZONTAL);
		regexpData.horizontalSpan = 2;
		regexpData.heightHint = 80;
		regexpData.widthHint = 200;
		regexp.setLayoutData(regexpData);
		regexp.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Commits the full pattern text, then reports focus loss, in the same order as the
				// other fields.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.regexp, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, regexp.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.DateDataType.Properties.regexp, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, regexp.getText()));
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
		});
		EditingUtils.setID(regexp, SaturneViewsRepository.DateDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.regexp, SaturneViewsRepository.FORM_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads straight from the widget, so it reflects typed text even before any commit has
		// been sent.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field; if the user then leaves the field, the
		// commit sends an empty string, not null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state is changed only when it disagrees with the read-only flag: read-only
		// on an enabled field disables it and sets the read-only tooltip, read-only on a disabled
		// field changes nothing, and writable on a disabled field re-enables it.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the live area content, line breaks included.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty area, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// For areas, disabling also paints the system widget background as a visible cue; enabling
		// again only restores the enabled flag and leaves background and tooltip as they were.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the live comment text, line breaks included.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes an empty area before the read-only state is applied.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same toggle rule as the description area, including the grey background when disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the id text as typed, with no trimming.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes an empty field before the read-only state is applied.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Single-line texts are only disabled and given the tooltip; no background change is made
		// here.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getMinLength()
	 * 
	 */
	public String getMinLength() {
		// Returns the raw string; callers needing a number must parse it themselves.
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setMinLength(String newValue)
	 * 
	 */
	public void setMinLength(String newValue) {
		// Null becomes an empty field before the read-only state is applied.
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		// Same toggle rule as setName, keyed by the minimum length property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.minLength);
		if (eefElementEditorReadOnlyState && minLength.isEnabled()) {
			minLength.setEnabled(false);
			minLength.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !minLength.isEnabled()) {
			minLength.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getMaxLength()
	 * 
	 */
	public String getMaxLength() {
		// Returns the raw string, unparsed.
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setMaxLength(String newValue)
	 * 
	 */
	public void setMaxLength(String newValue) {
		// Null becomes an empty field before the read-only state is applied.
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		// Same toggle rule as setName, keyed by the maximum length property.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.maxLength);
		if (eefElementEditorReadOnlyState && maxLength.isEnabled()) {
			maxLength.setEnabled(false);
			maxLength.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !maxLength.isEnabled()) {
			maxLength.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getNature()
	 * 
	 */
	public Enumerator getNature() {
		// Casts the viewer selection to a structured one and takes its first element; with nothing
		// selected this yields null, and a selected element that is not an Enumerator makes the
		// cast fail.
		Enumerator selection = (Enumerator) ((StructuredSelection) nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#initNature(Object input, Enumerator current)
	 */
	public void initNature(Object input, Enumerator current) {
		// The input is set before selecting so that the current literal is among the items; the
		// combo is then disabled and marked read-only whatever the read-only state of the
		// property.
		nature.setInput(input);
		nature.modelUpdating(new StructuredSelection(current));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setNature(Enumerator newValue)
	 * 
	 */
	public void setNature(Enumerator newValue) {
		// Selects the new literal within the existing input, so initNature must already have
		// supplied an input containing it; like initNature, it always leaves the combo disabled
		// with the read-only tooltip.
		nature.modelUpdating(new StructuredSelection(newValue));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#getRegexp()
	 * 
	 */
	public String getRegexp() {
		// Returns the pattern text exactly as entered.
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setRegexp(String newValue)
	 * 
	 */
	public void setRegexp(String newValue) {
		// Null becomes an empty area before the read-only state is applied.
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		// Same toggle rule as the other areas, with the grey background when disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.regexp);
		if (eefElementEditorReadOnlyState && regexp.isEnabled()) {
			regexp.setEnabled(false);
			regexp.setBackground(regexp.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			regexp.setToolTipText(SaturneMessages.DateDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !regexp.isEnabled()) {
			regexp.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message constant, the same whichever element the part is showing.
		return SaturneMessages.DateDataType_Part_Title;
	}

}
