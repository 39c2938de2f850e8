/*
 * Builds the Eclipse Forms editing panel for an external data type and keeps each widget in step
 * with an EEF properties edition component. createFigure makes a scrolled form and calls
 * createControls, which lists one composition step per property and lets a PartComposer call the
 * matching create method for each key, in listed order, inside a collapsible Properties section.
 * User edits travel outward as PropertiesEditionEvent objects sent to the inherited
 * propertiesEditionComponent, while the component pushes model values back in through the get,
 * set, init and update methods. The widget fields are filled during composition, so those
 * accessors only work after createFigure or createControls has run.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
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
 * Form-based edition part: the superclass supplies the shared state used throughout (view,
 * composer, propertiesEditionComponent, current, resourceSet) and the helpers createDescription,
 * getDescription and isReadOnly.
 */
public class ExternalDataTypePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ExternalDataTypePropertiesEditionPart {

	/**
	 * Widget fields stay null until the matching create method runs during composition; the
	 * setters and getters below dereference them without checks.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text minLength;
	protected Text maxLength;
	/**
	 * Combo viewer for the nature enumeration; its value travels as an EMF Enumerator rather than
	 * as text.
	 */
	protected EMFComboViewer nature;
	protected Text regexp;
	/**
	 * Advanced table for the many-valued externalDataTables reference; add, edit, move and remove
	 * requests are forwarded to the component as events rather than applied here.
	 */
	protected ReferencesTable externalDataTables;
	/**
	 * Business filters handed in through addBusinessFilterToExternalDataTables are kept in this
	 * separate list.
	 */
	protected List<ViewerFilter> externalDataTablesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters for the table, kept so that filters registered before the table exists can
	 * still be applied when it is created, and so that later ones are remembered too.
	 */
	protected List<ViewerFilter> externalDataTablesFilters = new ArrayList<ViewerFilter>();



	/**
	 * No-argument form; the edition component is expected to reach the inherited field some other
	 * way before controls are built, because the create methods call it directly.
	 */
	public ExternalDataTypePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ExternalDataTypePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Hands the managing component to the superclass, which stores it as
		// propertiesEditionComponent for every listener below.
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
		// The scrolled form lets the panel scroll when the properties do not fit; the form body
		// becomes the inherited view that widgets are added to.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the row pattern used by every field: label, editor, help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Widget creation is delegated so it can also run against a caller-supplied composite
		// without the scrolled form.
		createControls(widgetFactory, view);
		// The scrolled form, not the body, is returned so the caller embeds the scrolling
		// container.
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence is bound to the edition component, so it can decide which of the listed
		// steps are actually shown.
		CompositionSequence externalDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class itself, while its nested steps are keyed
		// by the individual property constants.
		CompositionStep propertiesStep = externalDataTypeStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.minLength);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.maxLength);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.nature);
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.regexp);
		// The order of these addStep calls is the order in which the composer creates the rows on
		// screen.
		propertiesStep.addStep(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables);
		
		
		// The composer is stored in the inherited field; its addToPart maps each step key to a
		// create method.
		composer = new PartComposer(externalDataTypeStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so they must be the very constants registered
				// above; an equal but distinct object would fall through to the final return.
				if (key == SaturneViewsRepository.ExternalDataType.Properties.class) {
					// The group case returns the new section body, whereas every field creator
					// returns the parent it was given, so sibling fields share one three-column
					// grid.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.minLength) {
					return createMinLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.maxLength) {
					return createMaxLengthText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.nature) {
					return createNatureEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.regexp) {
					return createRegexpTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.ExternalDataType.Properties.externalDataTables) {
					return createExternalDataTablesTableComposition(widgetFactory, parent);
				}
				// An unknown key adds nothing and leaves the parent as the container for any
				// following steps.
				return parent;
			}
		};
		// Composition is what actually fills the widget fields; before this call they are all
		// null.
		composer.compose(view);
	}

	/**
	 * Creates a titled, collapsible section that spans all three columns of the outer grid and
	 * holds its own three-column grid for the field rows.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite view) {
		// TWISTIE lets the user collapse the section and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(view, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.ExternalDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning 3 columns makes the section take a whole row of the three-column body instead
		// of a single cell.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Registering the composite as the section client is what lets the twistie hide and show
		// the fields.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * Builds the single-line name row: label, bordered text and help button, one per grid column,
	 * with commits on focus loss or Enter.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.name, SaturneMessages.ExternalDataTypePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// FormToolkit only draws flat borders for children marked with this key, and
		// paintBordersFor on the parent then paints them.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// On focus loss the value is committed first and the focus change is reported second, so
		// the component already holds the new text when it handles the focus event.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The event carries the text as the new value and null as the old one; the
					// component resolves the actual model change.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus gained sends no property key and no values; it only tells the
					// component that editing focus moved into this part.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits a single-line field immediately without waiting for focus loss; focus loss
		// will commit the same text again.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character commits; other keys merely edit the text
				// locally.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and EEF widget type, used to identify it outside this
		// class.
		EditingUtils.setID(name, SaturneViewsRepository.ExternalDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help text is fetched from the component without a null check, so the component must
		// already be set when controls are created.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.name, 1), null);
		return parent;
	}

	/**
	 * Builds a multi-line area whose label sits on its own row above the text, unlike the
	 * single-line fields.
	 */
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.description, SaturneMessages.ExternalDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Label span 3 fills a whole row; the text then spans 2 columns and the help button takes
		// the third, giving 3 cells on the next row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// Multi-line, wrapping and vertically scrolling; no Enter listener is attached, so Enter
		// stays a line break and only focus loss commits.
		description = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Hints request about 200 by 80 pixels, while FILL_HORIZONTAL still lets the width grow
		// with the form.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Same commit-then-focus-lost sequence as the single-line fields, driven only by focus.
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
					// Commit reads the whole area text, including any line breaks the user typed.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.ExternalDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		// Help button fills the third cell beside the two-column text area.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.description, 1), null);
		return parent;
	}

	/**
	 * Comment area built exactly like the description area: full-row label, two-column scrolling
	 * text, help button.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.comment, SaturneMessages.ExternalDataTypePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Created with an explicit SWT.BORDER style instead of the toolkit border marker used for
		// single-line fields.
		comment = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Commits the comment on focus loss only, followed by the focus-lost notice.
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.ExternalDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.comment, 1), null);
		return parent;
	}

	/**
	 * Identifier row, same single-line pattern as name, committing on focus loss or Enter.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.id, SaturneMessages.ExternalDataTypePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// Focus loss commits the id text and then reports the focus change.
		id.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits the identifier at once.
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.ExternalDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.id, 1), null);
		return parent;
	}

	/**
	 * Minimum length is edited as raw text; no numeric parsing or validation happens here, so any
	 * conversion is left to the component.
	 */
	protected Composite createMinLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.minLength, SaturneMessages.ExternalDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		minLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		// Commits whatever was typed, for example "5" or "abc", as the string new value.
		minLength.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.minLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, minLength.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits the minimum length text.
		minLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
				}
			}

		});
		EditingUtils.setID(minLength, SaturneViewsRepository.ExternalDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.minLength, 1), null);
		return parent;
	}

	/**
	 * Maximum length row, built the same way and, like minLength, passed on unparsed as text.
	 */
	protected Composite createMaxLengthText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.maxLength, SaturneMessages.ExternalDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		maxLength.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		// Commit then focus-lost, both carrying the current text.
		maxLength.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.maxLength, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, maxLength.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits the maximum length text.
		maxLength.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
				}
			}

		});
		EditingUtils.setID(maxLength, SaturneViewsRepository.ExternalDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.maxLength, 1), null);
		return parent;
	}

	/**
	 * Builds the nature combo; it has no focus or key listeners because every selection change
	 * commits at once.
	 */
	protected Composite createNatureEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.nature, SaturneMessages.ExternalDataTypePropertiesEditionPart_NatureLabel);
		nature = new EMFComboViewer(parent);
		// The input set in initNature is treated as an array or collection of choices.
		nature.setContentProvider(new ArrayContentProvider());
		// Labels come from the EEF runtime adapter factory, so enumeration literals are shown
		// through their item providers.
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		nature.getCombo().setLayoutData(natureData);
		// Any selection change, including one made by the user, is sent as a SET commit carrying
		// the selected Enumerator.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// getNature supplies the value, which is null when nothing is selected.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.nature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getNature()));
				}
			}

		});
		// The viewer takes its view key through its own setID instead of EditingUtils.
		nature.setID(SaturneViewsRepository.ExternalDataType.Properties.nature);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.nature, 1), null);
		return parent;
	}

	/**
	 * Regular-expression area, laid out like description and comment with a full-row label and a
	 * two-column text.
	 */
	protected Composite createRegexpTextarea(FormToolkit widgetFactory, Composite parent) {
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.ExternalDataType.Properties.regexp, SaturneMessages.ExternalDataTypePropertiesEditionPart_RegexpLabel);
		GridData regexpLabelData = new GridData(GridData.FILL_HORIZONTAL);
		regexpLabelData.horizontalSpan = 3;
		regexpLabel.setLayoutData(regexpLabelData);
		// The pattern is kept as plain text; it is not compiled or checked here.
		regexp = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL); //$NON-NLS-1$
		GridData regexpData = new GridData(GridData.FILL_HORIZONTAL);
		regexpData.horizontalSpan = 2;
		regexpData.heightHint = 80;
		regexpData.widthHint = 200;
		regexp.setLayoutData(regexpData);
		// Commits the pattern text on focus loss, then reports the focus change.
		regexp.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.regexp, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, regexp.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.regexp, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, regexp.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		EditingUtils.setID(regexp, SaturneViewsRepository.ExternalDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.regexp, 1), null);
		return parent;
	}

	/**
	 * Builds the reference table: the listener forwards each table action to the component as a
	 * COMMIT event and refreshes the table afterwards so it shows the updated reference list.
	 */
	protected Composite createExternalDataTablesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The label comes from getDescription because the table builds its own label instead of
		// taking a created Label widget.
		this.externalDataTables = new ReferencesTable(getDescription(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, SaturneMessages.ExternalDataTypePropertiesEditionPart_ExternalDataTablesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); externalDataTables.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); externalDataTables.refresh(); }
			// Move reports the moved element in the old-value slot and the target index as the new
			// value; oldIndex is not sent.
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); externalDataTables.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); externalDataTables.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Applies filters registered before the table existed; filters added later go straight to
		// the table in addFilterToExternalDataTables.
		for (ViewerFilter filter : this.externalDataTablesFilters) {
			this.externalDataTables.addFilter(filter);
		}
		// Help text has to be set before createControls so the table can build its help control.
		this.externalDataTables.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, 1));
		// The table creates its own controls inside the parent and the shared three-column grid.
		this.externalDataTables.createControls(parent, widgetFactory);
		this.externalDataTables.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce a selection event, which is a CHANGE
				// rather than a COMMIT, so the model is not altered.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalDataTypePropertiesEditionPartForm.this, SaturneViewsRepository.ExternalDataType.Properties.externalDataTables, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData externalDataTablesData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all 3 columns so the table gets a full row of its own.
		externalDataTablesData.horizontalSpan = 3;
		this.externalDataTables.setLayoutData(externalDataTablesData);
		// A lower bound of 1 means at least one external data table is expected in the reference.
		this.externalDataTables.setLowerBound(1);
		// An upper bound of -1 follows the EMF convention for an unbounded multiplicity.
		this.externalDataTables.setUpperBound(-1);
		externalDataTables.setID(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables);
		externalDataTables.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 *   firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}





	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text, which may differ from the model until a commit is sent.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked on every set, so a model update can also switch editing
		// on or off.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.name);
		// The widget is only toggled when its enabled state disagrees with the read-only state;
		// the read-only tooltip is set on the disabling path alone.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the current area text, uncommitted edits included.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty text area.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.description);
		// When read-only the area is disabled and also painted with the system widget background
		// so it looks inactive.
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// The background colour comes from the display's system colours, which SWT owns, so it
			// is not disposed here.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the current comment text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes empty, then the read-only state decides whether the area stays editable.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the identifier as typed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes empty; the read-only check then enables or disables the field.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getMinLength()
	 * 
	 */
	public String getMinLength() {
		// Returns the raw text, for example "10" or an empty string.
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setMinLength(String newValue)
	 * 
	 */
	public void setMinLength(String newValue) {
		// Null becomes empty, so a missing minimum shows as a blank field.
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.minLength);
		if (eefElementEditorReadOnlyState && minLength.isEnabled()) {
			minLength.setEnabled(false);
			minLength.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !minLength.isEnabled()) {
			minLength.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getMaxLength()
	 * 
	 */
	public String getMaxLength() {
		// Returns the raw maximum length text.
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setMaxLength(String newValue)
	 * 
	 */
	public void setMaxLength(String newValue) {
		// Null becomes empty; the read-only handling is the same as for the other single-line
		// fields.
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.maxLength);
		if (eefElementEditorReadOnlyState && maxLength.isEnabled()) {
			maxLength.setEnabled(false);
			maxLength.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !maxLength.isEnabled()) {
			maxLength.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getNature()
	 * 
	 */
	public Enumerator getNature() {
		// Takes the first selected element and casts it to Enumerator; with an empty selection
		// this yields null.
		Enumerator selection = (Enumerator) ((StructuredSelection)nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#initNature(Object input, Enumerator current)
	 */
	public void initNature(Object input, Enumerator current) {
		// Sets the list of choices before selecting, so the current value can be matched among
		// them.
		nature.setInput(input);
		// modelUpdating is used to apply the model value to the selection, rather than plain
		// setSelection.
		nature.modelUpdating(new StructuredSelection(current));
		// The combo is left disabled with the read-only tooltip regardless of isReadOnly.
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setNature(Enumerator newValue)
	 * 
	 */
	public void setNature(Enumerator newValue) {
		// Selects the new value through modelUpdating and again leaves the combo disabled and
		// marked read-only.
		nature.modelUpdating(new StructuredSelection(newValue));
		nature.setEnabled(false);
		nature.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#getRegexp()
	 * 
	 */
	public String getRegexp() {
		// Returns the current pattern text.
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#setRegexp(String newValue)
	 * 
	 */
	public void setRegexp(String newValue) {
		// Null becomes empty; the read-only branch below also greys the background.
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.regexp);
		if (eefElementEditorReadOnlyState && regexp.isEnabled()) {
			regexp.setEnabled(false);
			// System background colour shows the disabled state, as for description and comment.
			regexp.setBackground(regexp.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			regexp.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if  (!eefElementEditorReadOnlyState && !regexp.isEnabled()) {
			regexp.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#initExternalDataTables(ReferencesTableSettings)
	 */
	public void initExternalDataTables(ReferencesTableSettings settings) {
		// Without braces the if guards only the next statement, so resourceSet keeps its previous
		// value when the current element has no resource or resource set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
		this.resourceSet = current.eResource().getResourceSet();
		// A fresh content provider is set each time the table is initialised, before the input, so
		// the settings are read through it.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		externalDataTables.setContentProvider(contentProvider);
		// The settings object becomes the table input; isContainedInExternalDataTablesTable later
		// reads it back through getInput.
		externalDataTables.setInput(settings);
		// The table's enabled state is matched to the read-only state, with the tooltip only on
		// the disabling path.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables);
		if (eefElementEditorReadOnlyState && externalDataTables.isEnabled()) {
			externalDataTables.setEnabled(false);
			externalDataTables.setToolTipText(SaturneMessages.ExternalDataType_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !externalDataTables.isEnabled()) {
			externalDataTables.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#updateExternalDataTables()
	 * 
	 */
	public void updateExternalDataTables() {
	// Re-reads the current input so changes to the reference appear, without replacing content
	// provider or settings.
	externalDataTables.refresh();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#addFilterToExternalDataTables(ViewerFilter filter)
	 * 
	 */
	public void addFilterToExternalDataTables(ViewerFilter filter) {
		// The filter is remembered in every case, so a table created later still receives it in
		// the creation loop.
		externalDataTablesFilters.add(filter);
		// If the table already exists the filter is applied immediately as well.
		if (this.externalDataTables != null) {
			this.externalDataTables.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#addBusinessFilterToExternalDataTables(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToExternalDataTables(ViewerFilter filter) {
		// Adds to the business filter list only; the table widget is not touched here.
		externalDataTablesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart#isContainedInExternalDataTablesTable(EObject element)
	 * 
	 */
	public boolean isContainedInExternalDataTablesTable(EObject element) {
		// Casts the table input to ReferencesTableSettings, so initExternalDataTables must have
		// set that input before this is called.
		return ((ReferencesTableSettings)externalDataTables.getInput()).contains(element);
	}






	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// Title comes from the message bundle rather than from model data.
		return SaturneMessages.ExternalDataType_Part_Title;
	}


}
