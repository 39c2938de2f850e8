/*
 * Builds an SWT editing form for a date data type's eight properties and keeps it in step with an
 * edition component. createFigure makes a three-column grid composite, and createControls declares
 * a composition sequence of one properties group holding eight field steps, which a PartComposer
 * turns into widgets through the create methods. Each text widget sends a COMMIT/SET
 * PropertiesEditionEvent carrying its current text when it loses focus, and single-line ones also
 * on Enter; the nature combo sends on selection change. In the other direction the component calls
 * the setters and initNature to show model values, so controls must exist before any getter or
 * setter runs.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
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
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * SWT part of the DateDataType properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class DateDataTypePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, DateDataTypePropertiesEditionPart {

	/**
	 * Widget fields are null until the matching create method runs during composition; every
	 * getter and setter below dereferences them without a check.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Holds the minimum length as free text; no number parsing happens here, so the raw string is
	 * what goes to the component.
	 */
	protected Text minLength;
	protected Text maxLength;
	/**
	 * Combo for the nature enumeration; its items come from initNature and it is left disabled by
	 * both initNature and setNature.
	 */
	protected EMFComboViewer nature;
	/**
	 * Multi-line text area for the regexp value, laid out like description and comment rather than
	 * like the single-line fields.
	 */
	protected Text regexp;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DateDataTypePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// Hands the component to the superclass; the listeners below reach it through the
		// inherited propertiesEditionComponent field.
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
		// The root composite is stored in the inherited view field so the part can hand it back to
		// its caller.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match every field row built below: label, editing widget, help button.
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
		// The sequence is bound to the edition component, and the order of the addStep calls below
		// is the top-to-bottom order of the widgets on screen.
		CompositionSequence dateDataTypeStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is keyed by the Properties class itself, while each field step is keyed
		// by a constant inside it; addToPart tells them apart by identity.
		CompositionStep propertiesStep = dateDataTypeStep.addStep(SaturneViewsRepository.DateDataType.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.minLength);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.maxLength);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.nature);
		propertiesStep.addStep(SaturneViewsRepository.DateDataType.Properties.regexp);
		
		
		// The composer walks the sequence and calls addToPart once per step; the composite
		// returned for the group is the one the eight field steps added under it are built into.
		composer = new PartComposer(dateDataTypeStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with == rather than equals, so only the very same constant
				// objects declared in SaturneViewsRepository match.
				if (key == SaturneViewsRepository.DateDataType.Properties.class) {
					// Returning the new group makes it the parent for the field steps nested under
					// propertiesStep.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.name) {
					// Field creators return the parent they were given, so nothing gets nested
					// under a single field.
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.minLength) {
					return createMinLengthText(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.maxLength) {
					return createMaxLengthText(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.nature) {
					return createNatureEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.DateDataType.Properties.regexp) {
					return createRegexpTextarea(parent);
				}
				// An unknown key adds no widget and leaves later steps building into the same
				// parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// The group spans all three columns of the root grid and repeats the three-column layout
		// inside, so the field rows keep their label, widget, help shape.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.DateDataTypePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Without the span of 3 the group would take one cell of the root grid and leave two empty
		// cells beside it.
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
		// One row fills the three columns: the label from createDescription, the text, then the
		// help button.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.name, SaturneMessages.DateDataTypePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the whole current text as a SET with a null old value; the
		// component does the comparison with the model.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Events are dropped when no component is attached, though the help button line
				// below already needs a non-null component at creation time.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Single-line fields also commit on Enter; pressing Enter and then leaving the field sends
		// the same value twice.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and EEF widget kind so it can be looked up by that
		// key.
		EditingUtils.setID(name, SaturneViewsRepository.DateDataType.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button takes the third column of the row and gets its text from the component
		// for this key and the SWT kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// For text areas the label gets its own full-width row (span 3), and the next row holds
		// the area (span 2) plus the help button (span 1), so both rows still total 3 columns.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.description, SaturneMessages.DateDataTypePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// WRAP, MULTI and V_SCROLL make this a scrolling multi-line area; Enter inserts a line
		// break, which is why no key listener commits here.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Height and width hints of 80 and 200 pixels give the area a visible size before any text
		// is typed.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Focus loss is the only commit trigger for text areas.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.DateDataType.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Same label-above, area-plus-help layout as the description field, with the same 80 by
		// 200 size hints.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.comment, SaturneMessages.DateDataTypePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Commits the full comment text only when focus leaves the area.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.DateDataType.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIdText(Composite parent) {
		// Single-line row laid out like the name field: label, text, help button.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.id, SaturneMessages.DateDataTypePropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// Both focus loss and Enter send the id text as a COMMIT/SET event.
		id.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		// Only a carriage return character triggers the commit; other keys just edit the text
		// locally.
		id.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.DateDataType.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.id, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createMinLengthText(Composite parent) {
		// The minimum length is edited as plain text, so any characters typed here reach the
		// component unchanged.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.minLength, SaturneMessages.DateDataTypePropertiesEditionPart_MinLengthLabel);
		minLength = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData minLengthData = new GridData(GridData.FILL_HORIZONTAL);
		minLength.setLayoutData(minLengthData);
		// Commits the raw text on focus loss; turning it into a number, if needed, is left to the
		// receiver.
		minLength.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
			}

		});
		// Enter commits as well, matching the other single-line fields.
		minLength.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.minLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, minLength.getText()));
				}
			}

		});
		EditingUtils.setID(minLength, SaturneViewsRepository.DateDataType.Properties.minLength);
		EditingUtils.setEEFtype(minLength, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.minLength, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createMaxLengthText(Composite parent) {
		// Same single-line layout and commit rules as minLength.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.maxLength, SaturneMessages.DateDataTypePropertiesEditionPart_MaxLengthLabel);
		maxLength = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData maxLengthData = new GridData(GridData.FILL_HORIZONTAL);
		maxLength.setLayoutData(maxLengthData);
		// Commits the raw text on focus loss.
		maxLength.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
			}

		});
		// Enter commits as well, so the value can be sent without leaving the field.
		maxLength.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.maxLength, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, maxLength.getText()));
				}
			}

		});
		EditingUtils.setID(maxLength, SaturneViewsRepository.DateDataType.Properties.maxLength);
		EditingUtils.setEEFtype(maxLength, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.maxLength, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNatureEMFComboViewer(Composite parent) {
		// Row layout is label, combo, help button, like the single-line text fields.
		createDescription(parent, SaturneViewsRepository.DateDataType.Properties.nature, SaturneMessages.DateDataTypePropertiesEditionPart_NatureLabel);
		nature = new EMFComboViewer(parent);
		// ArrayContentProvider means the input given to initNature is expected to be an array or
		// collection whose elements become the combo items.
		nature.setContentProvider(new ArrayContentProvider());
		// Item labels come from the EEF runtime plugin's adapter factory, so enumeration literals
		// are shown through their item providers.
		nature.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData natureData = new GridData(GridData.FILL_HORIZONTAL);
		nature.getCombo().setLayoutData(natureData);
		// Any selection change commits at once; the value sent is read back through getNature, so
		// it is the first selected element.
		nature.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.nature, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getNature()));
			}

		});
		// The combo viewer carries its own setID, so no EditingUtils call is needed for it.
		nature.setID(SaturneViewsRepository.DateDataType.Properties.nature);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.nature, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createRegexpTextarea(Composite parent) {
		// Regexp uses the text-area layout: label on its own row, then area and help button.
		Label regexpLabel = createDescription(parent, SaturneViewsRepository.DateDataType.Properties.regexp, SaturneMessages.DateDataTypePropertiesEditionPart_RegexpLabel);
		GridData regexpLabelData = new GridData(GridData.FILL_HORIZONTAL);
		regexpLabelData.horizontalSpan = 3;
		regexpLabel.setLayoutData(regexpLabelData);
		// Multi-line so long patterns wrap; Enter therefore adds a line break instead of
		// committing.
		regexp = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData regexpData = new GridData(GridData.FILL_HORIZONTAL);
		regexpData.horizontalSpan = 2;
		regexpData.heightHint = 80;
		regexpData.widthHint = 200;
		regexp.setLayoutData(regexpData);
		// The regexp text is committed as typed, with no validation of the pattern here.
		regexp.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DateDataTypePropertiesEditionPartImpl.this, SaturneViewsRepository.DateDataType.Properties.regexp, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, regexp.getText()));
			}

		});
		EditingUtils.setID(regexp, SaturneViewsRepository.DateDataType.Properties.regexp);
		EditingUtils.setEEFtype(regexp, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.DateDataType.Properties.regexp, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
		// Returns whatever the widget currently shows, which may differ from the model until a
		// commit has run.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty text rather than passed to the widget.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is asked of the inherited isReadOnly for this key each time a value
		// is set, so it can change between calls.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.DateDataType.Properties.name);
		// Widgets are disabled only when currently enabled and enabled only when currently
		// disabled, so a repeated call with the same state does nothing.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			// The tooltip tells the user why the field cannot be edited.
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
		// Returns the raw text area content, including any line breaks typed.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty string, as in the other text setters.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Read-only handling for text areas also greys the background to the system widget colour,
		// which single-line fields do not do.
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
		// Returns the comment area's current text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes an empty string.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only rule as description, including the grey background.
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
		// Returns the id text as shown.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null becomes an empty string.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Single-line read-only handling: disable and set the tooltip, no background change.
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
		// Returns the minimum length as text; an empty field yields an empty string, not null.
		return minLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setMinLength(String newValue)
	 * 
	 */
	public void setMinLength(String newValue) {
		// Accepts the value already as a string, so any number formatting happens before this
		// call.
		if (newValue != null) {
			minLength.setText(newValue);
		} else {
			minLength.setText(""); //$NON-NLS-1$
		}
		// Same enable and disable rule as the other single-line fields.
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
		// Returns the maximum length as text.
		return maxLength.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setMaxLength(String newValue)
	 * 
	 */
	public void setMaxLength(String newValue) {
		// Null becomes an empty string.
		if (newValue != null) {
			maxLength.setText(newValue);
		} else {
			maxLength.setText(""); //$NON-NLS-1$
		}
		// Same enable and disable rule as the other single-line fields.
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
		// The selection is cast to StructuredSelection and its first element to Enumerator; with
		// nothing selected getFirstElement yields null, so null is returned.
		Enumerator selection = (Enumerator) ((StructuredSelection) nature.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#initNature(Object input, Enumerator current)
	 * 
	 */
	public void initNature(Object input, Enumerator current) {
		// Input is set before the selection so the current literal is already among the combo
		// items when it is selected.
		nature.setInput(input);
		nature.modelUpdating(new StructuredSelection(current));
		// The combo is disabled after every init regardless of isReadOnly, so nature is shown but
		// not edited through this part.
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
		// Only the selection changes; the item list from initNature stays, and the combo is
		// disabled again as in initNature.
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
		// Returns the regexp area's current text.
		return regexp.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart#setRegexp(String newValue)
	 * 
	 */
	public void setRegexp(String newValue) {
		// Null becomes an empty string.
		if (newValue != null) {
			regexp.setText(newValue);
		} else {
			regexp.setText(""); //$NON-NLS-1$
		}
		// Same read-only rule as the other text areas, including the grey background.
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
		// The title is a fixed message constant and does not depend on the edited element.
		return SaturneMessages.DateDataType_Part_Title;
	}


}
