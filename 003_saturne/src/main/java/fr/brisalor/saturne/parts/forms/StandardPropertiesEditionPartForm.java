/*
 * Builds an Eclipse Forms panel for editing one model element's standard properties, and keeps its
 * widgets in step with an EEF properties edition component. createFigure makes a scrolled form
 * with a three-column grid. createControls then registers a composition sequence, and a
 * PartComposer maps each sequence key to a create method that adds a label, an input widget and a
 * help button. User edits leave as PropertiesEditionEvent objects sent to the component: text
 * fields commit when they lose focus or on Enter, the combo on selection, and the declarations
 * table on add, edit, move or remove. Values come back in through the set and init methods, which
 * also apply the component's read-only state; the widget fields start null, so creation must come
 * first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.StandardPropertiesEditionPart;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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
 * Acts as the form-flavoured view of the standard properties: it owns one widget per property and
 * translates between widget state and edition events. The superclass supplies the shared state
 * used throughout: propertiesEditionComponent, view, composer, current and resourceSet, plus the
 * createDescription, getDescription and isReadOnly helpers. The getters read widgets rather than
 * the model, so they return what is on screen, committed or not.
 */
public class StandardPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, StandardPropertiesEditionPart {

	/**
	 * Single-line and multi-line inputs, each assigned by its create method while the composer
	 * runs; each stays null until then, so every get and set method below depends on
	 * createControls having built the matching row.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text longName;
	protected Text version;
	protected Text revision;
	protected Text messagesEncoding;
	protected Text allowedCharactersRegex;
	protected Text nameSpace;
	protected Text namespacePrefix;
	protected Text allowedBlockRegex;
	protected Text allowedFieldRegex;
	/**
	 * Combo for the order value; its items come from the input passed to initOrder and its labels
	 * from the EEF runtime plugin's adapter factory.
	 */
	protected EMFComboViewer order;
	/**
	 * Table listing the declarations references; the rows come from the ReferencesTableSettings
	 * passed to initDeclarations, and its listener turns button clicks into COMMIT events.
	 */
	protected ReferencesTable declarations;
	/**
	 * Collects filters handed to addBusinessFilterToDeclarations, kept apart from the plain
	 * filters in declarationsFilters.
	 */
	protected List<ViewerFilter> declarationsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters for the declarations table that survive its creation: filters added before the table
	 * exists are applied when createDeclarationsTableComposition builds it, and filters added
	 * afterwards are applied at once by addFilterToDeclarations, so each is applied exactly once.
	 */
	protected List<ViewerFilter> declarationsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Free-text date format input, built last in the properties section.
	 */
	protected Text dateFormat;



	/**
	 * Creates the part without an edition component, so propertiesEditionComponent is left at
	 * whatever the superclass gives it; the listeners below check it for null, but the create
	 * methods call it directly for help content.
	 */
	public StandardPropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public StandardPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component; every listener below sends its events to it, and
		// each create method asks it for the help text shown beside the field.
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

		// The scrolled form lets the whole panel scroll when the fields do not fit; it is the
		// control returned, while the rows go into its form body.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// view is inherited and becomes the root composite for the composer; it must be set before
		// createControls, which receives it as the parent for the first step.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns per row: label, input widget, help button. Each create method fills
		// exactly these three cells, either in one row or with widgets whose spans add up to
		// three.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Building the controls here, after the layout is set, means the first row lands in a
		// three-column grid rather than the default single column.
		createControls(widgetFactory, view);

		// Returning the scrolled form, not the body, hands the caller the outer control it must
		// place in its own layout.
		return scrolledForm;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// The sequence only records which keys appear and in what order; no widget exists until
		// the composer walks it, so reordering these addStep calls reorders the rows on screen.
		CompositionSequence StandardStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step keyed by the Properties class becomes a collapsible section; the steps
		// added to it below are its children, so their widgets are built inside that section
		// rather than directly in the form body.
		CompositionStep propertiesStep = StandardStep.addStep(SaturneViewsRepository.Standard.Properties.class);
		// Each child step is keyed by a constant from SaturneViewsRepository; the same constant
		// must appear in addToPart, in the events fired for that field and in isReadOnly calls, or
		// the field is built but not wired to its feature.
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.longName);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.version);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.revision);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.messagesEncoding);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.nameSpace);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.namespacePrefix);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		// declarations sits between the regex fields and dateFormat in the sequence, so its table
		// appears at that position inside the section, spanning the full row width.
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.declarations);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.dateFormat);
		
		
		// composer is inherited; the anonymous PartComposer maps each key to its create method.
		// The composite returned becomes the parent for that step's children, which is why the
		// group branch returns a new composite while every field branch returns the parent it was
		// given.
		composer = new PartComposer(StandardStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, which works because each key is the same shared
				// constant object from SaturneViewsRepository used when the steps were added, not
				// an equal copy.
				if (key == SaturneViewsRepository.Standard.Properties.class) {
					// The section group is created first because the composer reaches the parent
					// step before its children; the field rows then receive its inner composite as
					// their parent.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.longName) {
					return createLongNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.version) {
					return createVersionText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.revision) {
					return createRevisionText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.messagesEncoding) {
					return createMessagesEncodingText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedCharactersRegex) {
					return createAllowedCharactersRegexText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.nameSpace) {
					return createNameSpaceText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.namespacePrefix) {
					return createNamespacePrefixText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedBlockRegex) {
					return createAllowedBlockRegexText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedFieldRegex) {
					return createAllowedFieldRegexText(widgetFactory, parent);
				}
				// Builds the order combo whenever the composer passes this key.
				if (key == SaturneViewsRepository.Standard.Properties.order) {
					return createOrderEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.declarations) {
					// The declarations key builds a whole table composition, which lays out its
					// own label and buttons instead of the usual label, input and help trio.
					return createDeclarationsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.dateFormat) {
					return createDateFormatText(widgetFactory, parent);
				}
				// A key not listed here adds nothing and hands back the same parent, so steps
				// after it still attach to the same composite.
				return parent;
			}
		};
		// Walks the sequence and calls addToPart for each key in order; after this returns, the
		// fields for every key added to the sequence above have been assigned.
		composer.compose(view);
	}

	/**
	 * Builds a titled, collapsible section spanning the full width of the form body and returns
	 * the inner three-column composite that holds the field rows.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TITLE_BAR draws the header, TWISTIE adds the expand and collapse toggle, and EXPANDED
		// makes the section start open so the fields are visible at once.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.StandardPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body grid gives the section a whole row; with the
		// default span of 1 it would be squeezed into the label column.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite repeats the three-column grid because the section's client is laid
		// out on its own; the field rows assume three cells per row.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient is what lets the twistie hide and show this composite; a composite that is
		// only a child of the section would not be collapsed with it.
		propertiesSection.setClient(propertiesGroup);
		// Returned so the composer uses the group, not the form body, as the parent of the field
		// steps.
		return propertiesGroup;
	}

	/**
	 * Adds the name row: label, bordered single-line text and help button, one cell each. Later
	 * single-line rows repeat this exact pattern with their own key.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription is inherited; it adds the label for this key in the first column, and
		// its text comes from the message bundle.
		createDescription(parent, SaturneViewsRepository.Standard.Properties.name, SaturneMessages.StandardPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		// Form toolkit text widgets have no native border; this data key, together with
		// paintBordersFor on the parent, makes the toolkit paint one around the field.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		// FILL_HORIZONTAL lets the text grow with the window while the label and help button keep
		// their natural widths.
		name.setLayoutData(nameData);
		// Focus handling decides when edits reach the model: nothing is sent while typing, only
		// when the field loses focus or Enter is pressed.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				// The null check lets the widget work without a component; in that case edits stay
				// in the widget and are only visible through getName.
				if (propertiesEditionComponent != null) {
					// COMMIT SET carries the whole current text as the new value and is sent
					// before the FOCUS_LOST notice, so the component has the value before it
					// learns focus left this field.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// The gained-focus event carries no key and no value; it only signals that a
				// widget of this part became active.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only a carriage return commits early; every other key leaves the value to the
				// focus-lost handler. Pressing Enter and then tabbing away sends the same text as
				// SET twice, once per handler.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// EditingUtils stores the view key and the widget type string on the control, so the field
		// can later be matched to its key by code that inspects the widget.
		EditingUtils.setID(name, SaturneViewsRepository.Standard.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button fills the third column; its text comes from the component for this key
		// and the FORM_KIND view kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		// Returns the parent it received, so the field adds no new nesting level and the next row
		// goes into the same grid.
		return parent;
	}

	/**
	 * Builds the description as two rows: the label alone on the first, then a multi-line area
	 * over two columns followed by the help button.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Standard.Properties.description, SaturneMessages.StandardPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label spans all three columns, so it fills its own row and the text area starts at
		// the first column of the next row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// The border comes from SWT.BORDER here instead of the toolkit border key; WRAP, MULTI and
		// V_SCROLL give wrapped multi-line input with a vertical scroll bar.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the area plus one for the help button keep the row at three cells.
		// heightHint 80 and widthHint 200 are preferred sizes in pixels, so the area shows several
		// lines even when empty.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Text areas get no key listener, unlike the single-line fields: Enter inserts a line
		// break, so the value is committed only when focus leaves the area.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Same order as the single-line fields: COMMIT SET with the whole text, line
					// breaks included, then the FOCUS_LOST notice.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Standard.Properties.description);
		// Tagged as eef::Textarea instead of eef::Text, matching the multi-line widget built
		// above.
		EditingUtils.setEEFtype(description, "eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.description, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Builds the comment area with the same two-row layout and focus-only commit as the
	 * description area, bound to the comment key.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Standard.Properties.comment, SaturneMessages.StandardPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Full-width label row, so the area and its help button share the next row as two cells
		// plus one.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Multi-line, wrapping and scrollable like the description area; Enter adds a line instead
		// of committing.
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
				if (propertiesEditionComponent != null) {
					// The comment key routes this text to the comment feature; copying this block
					// for another area means changing the key in both events.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Standard.Properties.comment);
		// Same eef::Textarea tag as the description area.
		EditingUtils.setEEFtype(comment, "eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.comment, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the id row, built like the name row: label, bordered text with focus and Enter commits,
	 * help button.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.id, SaturneMessages.StandardPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, "");
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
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
				if (propertiesEditionComponent != null) {
					// The id key tells the component which feature the text belongs to; this is
					// the model's id value, unrelated to the widget key set later with
					// EditingUtils.setID.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits without moving focus, so the user can keep editing the same field
				// after the value has been sent.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Standard.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.id, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the long name row with the same label, text and help layout as the other single-line
	 * fields.
	 */
	protected Composite createLongNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.longName, SaturneMessages.StandardPropertiesEditionPart_LongNameLabel);
		longName = widgetFactory.createText(parent, "");
		longName.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData longNameData = new GridData(GridData.FILL_HORIZONTAL);
		longName.setLayoutData(longNameData);
		longName.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// The text is read when focus is lost, so it includes the last characters
					// typed; no earlier event has carried them.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.longName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, longName.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.longName, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, longName.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		longName.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the long name at once; other keys only change the widget.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.longName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, longName.getText()));
				}
			}

		});
		EditingUtils.setID(longName, SaturneViewsRepository.Standard.Properties.longName);
		EditingUtils.setEEFtype(longName, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.longName, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the version row; the value is free text, and nothing here parses or checks it before it
	 * reaches the component.
	 */
	protected Composite createVersionText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.version, SaturneMessages.StandardPropertiesEditionPart_VersionLabel);
		version = widgetFactory.createText(parent, "");
		version.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData versionData = new GridData(GridData.FILL_HORIZONTAL);
		version.setLayoutData(versionData);
		version.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// An empty field is sent as an empty string, since the text widget never
					// reports null.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.version, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, version.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.version, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, version.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		version.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter gives the same SET event as focus loss, so both paths must stay keyed to
				// version.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.version, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, version.getText()));
				}
			}

		});
		EditingUtils.setID(version, SaturneViewsRepository.Standard.Properties.version);
		EditingUtils.setEEFtype(version, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.version, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the revision row, also free text, committed on focus loss or Enter.
	 */
	protected Composite createRevisionText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.revision, SaturneMessages.StandardPropertiesEditionPart_RevisionLabel);
		revision = widgetFactory.createText(parent, "");
		revision.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData revisionData = new GridData(GridData.FILL_HORIZONTAL);
		revision.setLayoutData(revisionData);
		revision.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Sends the revision text as typed; any checking or conversion belongs to the
					// component receiving it.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.revision, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, revision.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.revision, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, revision.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		revision.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.revision, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, revision.getText()));
				}
			}

		});
		EditingUtils.setID(revision, SaturneViewsRepository.Standard.Properties.revision);
		EditingUtils.setEEFtype(revision, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.revision, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the messages encoding row; the encoding name is kept as a plain string and not
	 * validated by this widget.
	 */
	protected Composite createMessagesEncodingText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.messagesEncoding, SaturneMessages.StandardPropertiesEditionPart_MessagesEncodingLabel);
		messagesEncoding = widgetFactory.createText(parent, "");
		messagesEncoding.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData messagesEncodingData = new GridData(GridData.FILL_HORIZONTAL);
		messagesEncoding.setLayoutData(messagesEncodingData);
		messagesEncoding.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Any string, including an empty one, reaches the component on commit.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.messagesEncoding, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, messagesEncoding.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.messagesEncoding, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, messagesEncoding.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		messagesEncoding.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.messagesEncoding, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, messagesEncoding.getText()));
				}
			}

		});
		EditingUtils.setID(messagesEncoding, SaturneViewsRepository.Standard.Properties.messagesEncoding);
		EditingUtils.setEEFtype(messagesEncoding, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.messagesEncoding, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds a row for a regular expression held as text; this part never compiles the pattern, so a
	 * malformed one is still committed as typed.
	 */
	protected Composite createAllowedCharactersRegexText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedCharactersRegexLabel);
		allowedCharactersRegex = widgetFactory.createText(parent, "");
		allowedCharactersRegex.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData allowedCharactersRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedCharactersRegex.setLayoutData(allowedCharactersRegexData);
		allowedCharactersRegex.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Backslashes and other special characters in the pattern are sent unchanged,
					// since getText returns the raw field contents.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedCharactersRegex.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, allowedCharactersRegex.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		allowedCharactersRegex.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedCharactersRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedCharactersRegex, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		EditingUtils.setEEFtype(allowedCharactersRegex, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the namespace row, built like the other single-line text fields.
	 */
	protected Composite createNameSpaceText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.nameSpace, SaturneMessages.StandardPropertiesEditionPart_NameSpaceLabel);
		nameSpace = widgetFactory.createText(parent, "");
		nameSpace.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameSpaceData = new GridData(GridData.FILL_HORIZONTAL);
		nameSpace.setLayoutData(nameSpaceData);
		nameSpace.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// The nameSpace key, with a capital S, is distinct from the namespacePrefix
					// key used by the next row.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.nameSpace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, nameSpace.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.nameSpace, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, nameSpace.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		nameSpace.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.nameSpace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, nameSpace.getText()));
				}
			}

		});
		EditingUtils.setID(nameSpace, SaturneViewsRepository.Standard.Properties.nameSpace);
		EditingUtils.setEEFtype(nameSpace, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.nameSpace, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the namespace prefix row, a separate single-line field from the namespace itself.
	 */
	protected Composite createNamespacePrefixText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.namespacePrefix, SaturneMessages.StandardPropertiesEditionPart_NamespacePrefixLabel);
		namespacePrefix = widgetFactory.createText(parent, "");
		namespacePrefix.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData namespacePrefixData = new GridData(GridData.FILL_HORIZONTAL);
		namespacePrefix.setLayoutData(namespacePrefixData);
		namespacePrefix.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Commits the prefix under the namespacePrefix key; mixing it up with
					// nameSpace would write into the wrong feature.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.namespacePrefix, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, namespacePrefix.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.namespacePrefix, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, namespacePrefix.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		namespacePrefix.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.namespacePrefix, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, namespacePrefix.getText()));
				}
			}

		});
		EditingUtils.setID(namespacePrefix, SaturneViewsRepository.Standard.Properties.namespacePrefix);
		EditingUtils.setEEFtype(namespacePrefix, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.namespacePrefix, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds a row for another regular expression held as raw text, committed without any check.
	 */
	protected Composite createAllowedBlockRegexText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedBlockRegexLabel);
		allowedBlockRegex = widgetFactory.createText(parent, "");
		allowedBlockRegex.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData allowedBlockRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedBlockRegex.setLayoutData(allowedBlockRegexData);
		allowedBlockRegex.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedBlockRegex.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, allowedBlockRegex.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		allowedBlockRegex.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedBlockRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedBlockRegex, SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		EditingUtils.setEEFtype(allowedBlockRegex, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedBlockRegex, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the field-level regular expression row; like the other regex rows it sends the pattern
	 * uncompiled.
	 */
	protected Composite createAllowedFieldRegexText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedFieldRegexLabel);
		allowedFieldRegex = widgetFactory.createText(parent, "");
		allowedFieldRegex.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData allowedFieldRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedFieldRegex.setLayoutData(allowedFieldRegexData);
		allowedFieldRegex.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// Uses the allowedFieldRegex key so the value is not confused with the block
					// or character patterns above.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedFieldRegex.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, allowedFieldRegex.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		allowedFieldRegex.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedFieldRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedFieldRegex, SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		EditingUtils.setEEFtype(allowedFieldRegex, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedFieldRegex, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Adds the order row: a combo rather than text, with items from the input array and labels
	 * from the EEF adapter factory.
	 */
	protected Composite createOrderEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.order, SaturneMessages.StandardPropertiesEditionPart_OrderLabel);
		order = new EMFComboViewer(parent);
		// ArrayContentProvider accepts an array or a collection as input, so initOrder can pass
		// the list of literals straight to setInput.
		order.setContentProvider(new ArrayContentProvider());
		// Labels come from the adapter factory held by the EEF runtime plugin, so each literal is
		// shown with the text its item provider supplies.
		order.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData orderData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying Combo control, since the viewer itself is not a
		// control the grid can lay out.
		order.getCombo().setLayoutData(orderData);
		// Every selection change commits at once with the value from getOrder; unlike the text
		// fields there is no focus step and no Enter handling.
		order.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.order, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getOrder()));
			}

		});
		// The viewer has its own setID, so it is tagged with its key without going through
		// EditingUtils.
		order.setID(SaturneViewsRepository.Standard.Properties.order);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.order, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Builds the declarations table: a ReferencesTable whose listener turns add, edit, move and
	 * remove actions into COMMIT events and redraws the table after each.
	 */
	protected Composite createDeclarationsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The two-argument getDescription comes from the superclass and supplies the table's label
		// text for the declarations key.
		this.declarations = new ReferencesTable(getDescription(SaturneViewsRepository.Standard.Properties.declarations, SaturneMessages.StandardPropertiesEditionPart_DeclarationsLabel), new ReferencesTable.ReferencesTableListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleAdd()
			 */
			public void handleAdd() { 
				// ADD carries no element or value; the component decides what to create. refresh
				// then redraws the rows from the settings input so the new entry shows.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				declarations.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 */
			public void handleEdit(EObject element) {
				// EDIT passes the chosen element as the new value so the component knows which
				// entry to open.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				declarations.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleMove(org.eclipse.emf.ecore.EObject, int, int)
			 */
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE passes the element as the old value and newIndex as the new value; oldIndex
				// is not sent. Moving the third row to the top gives the event that row and
				// newIndex 0.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				declarations.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleRemove(org.eclipse.emf.ecore.EObject)
			 */
			public void handleRemove(EObject element) {
				// REMOVE passes the element to drop as the new value; the table is redrawn after
				// the component has handled it.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				declarations.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#navigateTo(org.eclipse.emf.ecore.EObject)
			 */
			public void navigateTo(EObject element) { }

		});
		// Applies filters registered before the table existed; filters added later go straight to
		// the table through addFilterToDeclarations.
		for (ViewerFilter filter : this.declarationsFilters) {
			this.declarations.addFilter(filter);
		}
		// Help text is given to the table before createControls runs, since the table builds its
		// own controls rather than using the shared help button helper.
		this.declarations.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.declarations, SaturneViewsRepository.FORM_KIND));
		this.declarations.createControls(parent, widgetFactory);
		this.declarations.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// A row selection reports the selected EObject as a CHANGE event; a selection with
				// no item, or with data that is not an EObject, sends nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData declarationsData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns because the table composition draws its own label and buttons,
		// so no separate help cell follows it.
		declarationsData.horizontalSpan = 3;
		this.declarations.setLayoutData(declarationsData);
		this.declarations.setLowerBound(0);
		// Lower bound 0 and upper bound -1 follow the EMF convention where -1 means unbounded, so
		// the list may be empty or hold any number of entries.
		this.declarations.setUpperBound(-1);
		declarations.setID(SaturneViewsRepository.Standard.Properties.declarations);
		// The type tag uses the table's own setEEFType, marking it as an advanced table
		// composition.
		declarations.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Adds the date format row; the pattern is free text and nothing here checks it against a date
	 * formatter before it is committed.
	 */
	protected Composite createDateFormatText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.dateFormat, SaturneMessages.StandardPropertiesEditionPart_DateFormatLabel);
		dateFormat = widgetFactory.createText(parent, "");
		dateFormat.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData dateFormatData = new GridData(GridData.FILL_HORIZONTAL);
		dateFormat.setLayoutData(dateFormatData);
		dateFormat.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) { 
				if (propertiesEditionComponent != null) {
					// The pattern is sent exactly as typed, so the component receives any spaces
					// or quotes the user entered.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.dateFormat, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, dateFormat.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.dateFormat, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, dateFormat.getText()));
				}
			}


			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		dateFormat.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartForm.this, SaturneViewsRepository.Standard.Properties.dateFormat, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, dateFormat.getText()));
				}
			}

		});
		EditingUtils.setID(dateFormat, SaturneViewsRepository.Standard.Properties.dateFormat);
		EditingUtils.setEEFtype(dateFormat, "eef::Text");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.dateFormat, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent event)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getName()
	 * 
	 */
	@Override
	public String getName() {
		// Reads the widget, not the model, so it returns what the user typed even if it has not
		// been committed yet.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// Null is shown as an empty field, since SWT Text.setText rejects a null argument.
		if (newValue != null) {
			// setText fires no focus or key events, so loading a value never sends a commit back
			// to the component.
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// isReadOnly is asked on every set, so the field follows changes in edit permission each
		// time the model pushes a value.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.name);
		// Only state changes are applied. Read-only with the field enabled disables it and sets
		// the tooltip; editable with the field disabled enables it again; the other two cases
		// leave it untouched.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getDescription()
	 * 
	 */
	@Override
	public String getDescription() {
		// Returns the full multi-line text, line breaks included.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	@Override
	public void setDescription(String newValue) {
		// The same null-to-empty rule as the single-line setters applies to the text area.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Text areas also get the system widget background colour so a disabled area looks
			// greyed; single-line fields skip this step.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the comment text with its line breaks.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	@Override
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// Uses the same grey background as the description area when the comment becomes
			// read-only.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getId()
	 * 
	 */
	@Override
	public String getId() {
		// Returns the model id value shown in the field, not the widget key set with
		// EditingUtils.setID.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	@Override
	public void setId(String newValue) {
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText("");
		}
		// Read-only state is looked up by the id key, so each field can be locked on its own.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getLongName()
	 * 
	 */
	@Override
	public String getLongName() {
		// Returns the long name as currently shown in the widget.
		return longName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setLongName(String newValue)
	 * 
	 */
	@Override
	public void setLongName(String newValue) {
		if (newValue != null) {
			longName.setText(newValue);
		} else {
			longName.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.longName);
		if (eefElementEditorReadOnlyState && longName.isEnabled()) {
			longName.setEnabled(false);
			longName.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !longName.isEnabled()) {
			longName.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getVersion()
	 * 
	 */
	@Override
	public String getVersion() {
		// Returns the version as typed; an empty field gives an empty string, never null.
		return version.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setVersion(String newValue)
	 * 
	 */
	@Override
	public void setVersion(String newValue) {
		if (newValue != null) {
			version.setText(newValue);
		} else {
			// A null version shows as an empty field, which getVersion then reports as an empty
			// string rather than null.
			version.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.version);
		if (eefElementEditorReadOnlyState && version.isEnabled()) {
			version.setEnabled(false);
			version.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !version.isEnabled()) {
			version.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getRevision()
	 * 
	 */
	@Override
	public String getRevision() {
		// Returns the revision text as typed.
		return revision.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setRevision(String newValue)
	 * 
	 */
	@Override
	public void setRevision(String newValue) {
		if (newValue != null) {
			revision.setText(newValue);
		} else {
			revision.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.revision);
		if (eefElementEditorReadOnlyState && revision.isEnabled()) {
			revision.setEnabled(false);
			revision.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !revision.isEnabled()) {
			revision.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getMessagesEncoding()
	 * 
	 */
	@Override
	public String getMessagesEncoding() {
		// Returns the encoding name as typed, without validation.
		return messagesEncoding.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setMessagesEncoding(String newValue)
	 * 
	 */
	@Override
	public void setMessagesEncoding(String newValue) {
		if (newValue != null) {
			messagesEncoding.setText(newValue);
		} else {
			messagesEncoding.setText("");
		}
		// Each setter asks about its own key, so locking the encoding does not affect any other
		// row.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.messagesEncoding);
		if (eefElementEditorReadOnlyState && messagesEncoding.isEnabled()) {
			messagesEncoding.setEnabled(false);
			messagesEncoding.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !messagesEncoding.isEnabled()) {
			messagesEncoding.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedCharactersRegex()
	 * 
	 */
	@Override
	public String getAllowedCharactersRegex() {
		// Returns the pattern text uncompiled.
		return allowedCharactersRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedCharactersRegex(String newValue)
	 * 
	 */
	@Override
	public void setAllowedCharactersRegex(String newValue) {
		if (newValue != null) {
			allowedCharactersRegex.setText(newValue);
		} else {
			allowedCharactersRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		if (eefElementEditorReadOnlyState && allowedCharactersRegex.isEnabled()) {
			allowedCharactersRegex.setEnabled(false);
			allowedCharactersRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedCharactersRegex.isEnabled()) {
			allowedCharactersRegex.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getNameSpace()
	 * 
	 */
	@Override
	public String getNameSpace() {
		// Returns the namespace text from the widget.
		return nameSpace.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setNameSpace(String newValue)
	 * 
	 */
	@Override
	public void setNameSpace(String newValue) {
		if (newValue != null) {
			nameSpace.setText(newValue);
		} else {
			nameSpace.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.nameSpace);
		if (eefElementEditorReadOnlyState && nameSpace.isEnabled()) {
			nameSpace.setEnabled(false);
			nameSpace.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !nameSpace.isEnabled()) {
			nameSpace.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getNamespacePrefix()
	 * 
	 */
	@Override
	public String getNamespacePrefix() {
		// Returns the prefix text from the widget.
		return namespacePrefix.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setNamespacePrefix(String newValue)
	 * 
	 */
	@Override
	public void setNamespacePrefix(String newValue) {
		if (newValue != null) {
			namespacePrefix.setText(newValue);
		} else {
			namespacePrefix.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.namespacePrefix);
		if (eefElementEditorReadOnlyState && namespacePrefix.isEnabled()) {
			namespacePrefix.setEnabled(false);
			namespacePrefix.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !namespacePrefix.isEnabled()) {
			namespacePrefix.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedBlockRegex()
	 * 
	 */
	@Override
	public String getAllowedBlockRegex() {
		// Returns the block pattern uncompiled.
		return allowedBlockRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedBlockRegex(String newValue)
	 * 
	 */
	@Override
	public void setAllowedBlockRegex(String newValue) {
		if (newValue != null) {
			allowedBlockRegex.setText(newValue);
		} else {
			allowedBlockRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		if (eefElementEditorReadOnlyState && allowedBlockRegex.isEnabled()) {
			allowedBlockRegex.setEnabled(false);
			allowedBlockRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedBlockRegex.isEnabled()) {
			allowedBlockRegex.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedFieldRegex()
	 * 
	 */
	@Override
	public String getAllowedFieldRegex() {
		// Returns the field pattern uncompiled.
		return allowedFieldRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedFieldRegex(String newValue)
	 * 
	 */
	@Override
	public void setAllowedFieldRegex(String newValue) {
		if (newValue != null) {
			allowedFieldRegex.setText(newValue);
		} else {
			allowedFieldRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		if (eefElementEditorReadOnlyState && allowedFieldRegex.isEnabled()) {
			allowedFieldRegex.setEnabled(false);
			allowedFieldRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedFieldRegex.isEnabled()) {
			allowedFieldRegex.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getOrder()
	 * 
	 */
	@Override
	public Enumerator getOrder() {
		// Casts the viewer's selection to StructuredSelection and takes its first element; with
		// nothing selected getFirstElement returns null, so the result can be null. The combo's
		// listener sends this same value on commit.
		Enumerator selection = (Enumerator) ((StructuredSelection) order.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#initOrder(Object input, Enumerator current)
	 */
	@Override
	public void initOrder(Object input, Enumerator current) {
		// The input goes in first so the literal selected next is already among the viewer's
		// items.
		order.setInput(input);
		// The current literal is applied through the viewer's modelUpdating call, the path used
		// for values coming from the model.
		order.modelUpdating(new StructuredSelection(current));
		// Same read-only handling as the text fields, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.order);
		if (eefElementEditorReadOnlyState && order.isEnabled()) {
			order.setEnabled(false);
			order.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !order.isEnabled()) {
			order.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setOrder(Enumerator newValue)
	 * 
	 */
	@Override
	public void setOrder(Enumerator newValue) {
		// Unlike initOrder, keeps the existing input and only changes the selection, so newValue
		// must be one of the literals already given to initOrder.
		order.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.order);
		if (eefElementEditorReadOnlyState && order.isEnabled()) {
			order.setEnabled(false);
			order.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !order.isEnabled()) {
			order.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#initDeclarations(ReferencesTableSettings settings) 
	 */
	@Override
	public void initDeclarations(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings settings) {
		// current and resourceSet are inherited; the resource set is taken from the edited element
		// only when it sits in a resource that belongs to a set, otherwise the earlier value is
		// kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on every call, then the settings become the input
		// the table reads its rows from.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarations.setContentProvider(contentProvider);
		// isContainedInDeclarationsTable casts this input back to ReferencesTableSettings, so it
		// needs this call to have run first.
		declarations.setInput(settings);
		// The whole table, buttons included, is enabled or disabled by the same rule as the single
		// fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.declarations);
		if (eefElementEditorReadOnlyState && declarations.isEnabled()) {
			declarations.setEnabled(false);
			declarations.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarations.isEnabled()) {
			declarations.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#updateDeclarations()
	 * 
	 */
	@Override
	public void updateDeclarations() {
	// Redraws the rows from the current settings without replacing the input; used after the
	// model's list has changed.
	declarations.refresh();	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#addFilterToDeclarations(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToDeclarations(ViewerFilter filter) {
		// Stored first so a table created later still gets it; if the table already exists it is
		// added right away. Either way each filter reaches the table once.
		declarationsFilters.add(filter);
		if (this.declarations != null) {
			this.declarations.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#addBusinessFilterToDeclarations(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToDeclarations(ViewerFilter filter) {
		declarationsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#isContainedInDeclarationsTable(EObject element)
	 * 
	 */
	@Override
	public boolean isContainedInDeclarationsTable(EObject element) {
		// Answers from the ReferencesTableSettings given to initDeclarations, which must have been
		// called before this.
		return ((ReferencesTableSettings)declarations.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getDateFormat()
	 * 
	 */
	@Override
	public String getDateFormat() {
		// Returns the date pattern as typed.
		return dateFormat.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setDateFormat(String newValue)
	 * 
	 */
	@Override
	public void setDateFormat(String newValue) {
		if (newValue != null) {
			// A non-null pattern replaces the field text without sending a commit.
			dateFormat.setText(newValue);
		} else {
			dateFormat.setText("");
		}
		// Read-only handling for the date format row, the last field in the section.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.dateFormat);
		if (eefElementEditorReadOnlyState && dateFormat.isEnabled()) {
			dateFormat.setEnabled(false);
			dateFormat.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dateFormat.isEnabled()) {
			dateFormat.setEnabled(true);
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
		// The title comes from the message bundle, not from the model, so it is the same for every
		// element edited in this part.
		return SaturneMessages.Standard_Part_Title;
	}

}
