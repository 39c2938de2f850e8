/*
 * Builds and runs an SWT property sheet section for one model object: three text fields (name,
 * description, comment) and two editable reference tables (keyValues, refinements). createFigure
 * makes a three-column grid, and createControls lists the property keys in a composition sequence;
 * a PartComposer then calls addToPart once per key in that order, creating the group first and
 * then each widget inside it. User edits leave as PropertiesEditionEvents sent to the owning
 * edition component, and the component pushes model values back through the setters and init
 * methods. Those setters also enable or disable each widget from the inherited isReadOnly check.
 * createFigure must run before any getter, setter, init or update method, since they all use the
 * widget fields directly.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Acts both as the generic SWT edition part and as the Declaration-specific part interface, so the
 * same object builds the widgets and answers the component's typed get, set and init calls.
 */
public class DeclarationPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, DeclarationPropertiesEditionPart {

	/**
	 * The name input, null until createNameText runs; getName and setName use it without a null
	 * check.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected ReferencesTable keyValues;
	protected List<ViewerFilter> keyValuesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Filters kept here are replayed onto the table when createKeyValuesAdvancedTableComposition
	 * builds it. This lets addFilterToKeyValues be called before or after the widgets exist.
	 */
	protected List<ViewerFilter> keyValuesFilters = new ArrayList<ViewerFilter>();
	protected ReferencesTable refinements;
	protected List<ViewerFilter> refinementsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Same role as keyValuesFilters, for the refinements table.
	 */
	protected List<ViewerFilter> refinementsFilters = new ArrayList<ViewerFilter>();



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DeclarationPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component as propertiesEditionComponent, which every listener
		// and help lookup below reads.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns give each row a label, an input and a help button; every span below is
		// chosen to add up to this width.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view; 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 	createControls(org.eclipse.swt.widgets.Composite view)
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void createControls(final Composite view) {
		CompositionSequence declarationStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The order of the addStep calls sets the order in which the widgets appear. The group
		// step comes first so that its Group becomes the parent of the five child steps.
		CompositionStep propertiesStep = declarationStep.addStep(SaturneViewsRepository.Declaration.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.keyValues);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.refinements);
		
		
		// addToPart returns the composite into which the key's children go: the new Group for the
		// group key, and the unchanged parent for leaf widgets, so later fields land in the same
		// group.
		composer = new PartComposer(declarationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Identity comparison works because the keys passed here are the same constant
				// objects registered with addStep above.
				if (key == SaturneViewsRepository.Declaration.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.keyValues) {
					return createKeyValuesAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.refinements) {
					return createRefinementsAdvancedTableComposition(parent);
				}
				// A key not handled here creates nothing and leaves later steps in the same
				// parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.DeclarationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns makes the group take a full row of the outer grid, and it
		// uses three columns inside for the same label, input and help layout.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNameText(Composite parent) {
		// createDescription puts the label in the first column, the text goes in the second, and
		// the help button in the third.
		createDescription(parent, SaturneViewsRepository.Declaration.Properties.name, SaturneMessages.DeclarationPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Losing focus commits the typed text as a SET with no old value. The null check
				// skips the event when the part has no component.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits at once without leaving the field. Only the single-line name field
				// has this listener, so Enter in the text areas below stays plain typing.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		EditingUtils.setID(name, SaturneViewsRepository.Declaration.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this call reads the component without a null check, so a component
		// must be present while the widgets are built.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createDescriptionTextarea(Composite parent) { 
		// The label spans all three columns so that the text area starts on its own row below it.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Declaration.Properties.description, SaturneMessages.DeclarationPropertiesEditionPart_DescriptionLabel); 
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the text area plus the help button fill the three-column row. The hints
		// ask for a box of about 200 by 80 pixels so several lines show.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Only focus loss commits here, because the area has no key listener.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Declaration.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(Composite parent) { 
		// Same layout and commit rule as the description area: a full-row label, then a two-column
		// text area and its help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Declaration.Properties.comment, SaturneMessages.DeclarationPropertiesEditionPart_CommentLabel); 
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
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Declaration.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createKeyValuesAdvancedTableComposition(Composite parent) {
		// Each table callback fires a COMMIT event of the matching kind (ADD, EDIT, MOVE, REMOVE)
		// to the component and then refreshes the table, so the rows show whatever the component
		// changed in the model.
		this.keyValues = new ReferencesTable(getDescription(SaturneViewsRepository.Declaration.Properties.keyValues, SaturneMessages.DeclarationPropertiesEditionPart_KeyValuesLabel), new ReferencesTable.ReferencesTableListener	() {
			// ADD carries no element; the component decides what to create.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); keyValues.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); keyValues.refresh(); }
			// A move sends the element in the old-value slot and only newIndex as the new value;
			// oldIndex is not passed on.
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); keyValues.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); keyValues.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Replays filters that were registered before the table existed; later ones are added
		// directly by addFilterToKeyValues.
		for (ViewerFilter filter : this.keyValuesFilters) {
			this.keyValues.addFilter(filter);
		}
		this.keyValues.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.keyValues, SaturneViewsRepository.SWT_KIND));
		// The table's own widgets are created in the parent only here, after the filters and help
		// text are set and before the selection listener and layout data that need those widgets.
		this.keyValues.createControls(parent);
		this.keyValues.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting a row sends a CHANGE / SELECTION_CHANGED event only when the row's
				// data is an EObject; empty or other rows are ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData keyValuesData = new GridData(GridData.FILL_HORIZONTAL);
		keyValuesData.horizontalSpan = 3;
		this.keyValues.setLayoutData(keyValuesData);
		// Bounds of 0 and -1 let the list be empty or any size, since -1 is the EMF value for
		// unbounded multiplicity.
		this.keyValues.setLowerBound(0);
		this.keyValues.setUpperBound(-1);
		this.keyValues.setID(SaturneViewsRepository.Declaration.Properties.keyValues);
		this.keyValues.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	protected Composite createRefinementsAdvancedTableComposition(Composite parent) {
		// Built the same way as the keyValues table, with events tagged with the refinements key
		// instead.
		this.refinements = new ReferencesTable(getDescription(SaturneViewsRepository.Declaration.Properties.refinements, SaturneMessages.DeclarationPropertiesEditionPart_RefinementsLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); refinements.refresh(); }
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); refinements.refresh(); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); refinements.refresh(); }
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); refinements.refresh(); }
			public void navigateTo(EObject element) { }
		});
		// Replays refinement filters registered before the table was built.
		for (ViewerFilter filter : this.refinementsFilters) {
			this.refinements.addFilter(filter);
		}
		this.refinements.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.refinements, SaturneViewsRepository.SWT_KIND));
		this.refinements.createControls(parent);
		this.refinements.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartImpl.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData refinementsData = new GridData(GridData.FILL_HORIZONTAL);
		refinementsData.horizontalSpan = 3;
		this.refinements.setLayoutData(refinementsData);
		this.refinements.setLowerBound(0);
		this.refinements.setUpperBound(-1);
		this.refinements.setID(SaturneViewsRepository.Declaration.Properties.refinements);
		this.refinements.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text, so it shows unsaved typing as well as values set by
		// setName.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field, so getName returns "" rather than null
		// afterwards.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from the read-only result. The read-only
		// tooltip is set when disabling and is left in place when the field is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Declaration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null is shown as an empty text area, as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// When disabled, the text area also takes the system widget background so it looks
			// greyed; the name field does not get this step.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Declaration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null becomes an empty text area; read-only handling below matches setDescription.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Declaration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#initKeyValues(ReferencesTableSettings settings)
	 */
	public void initKeyValues(ReferencesTableSettings settings) {
		// The resource set of the edited object is cached only when the object is in a resource
		// that belongs to a set; otherwise the earlier value stays.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		// A fresh content provider reads the rows from the settings object passed as input.
		// isContainedInKeyValuesTable relies on that input later.
		keyValues.setContentProvider(contentProvider);
		keyValues.setInput(settings);
		// Same enable/disable rule as the text setters, applied to the whole table.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.keyValues);
		if (eefElementEditorReadOnlyState && keyValues.isEnabled()) {
			keyValues.setEnabled(false);
			keyValues.setToolTipText(SaturneMessages.Declaration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !keyValues.isEnabled()) {
			keyValues.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#updateKeyValues()
	 * 
	 */
	@SuppressWarnings("rawtypes")
	public void updateKeyValues() {
	// Re-reads the rows from the current input after the component changed the list.
	keyValues.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addFilterToKeyValues(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKeyValues(ViewerFilter filter) {
		// The filter is stored so a later rebuild of the table applies it, and it also goes
		// straight onto the table when the table already exists.
		keyValuesFilters.add(filter);
		if (this.keyValues != null) {
			this.keyValues.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addBusinessFilterToKeyValues(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToKeyValues(ViewerFilter filter) {
		// Business filters are only stored here; the table-building code applies keyValuesFilters,
		// not this list.
		keyValuesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#isContainedInKeyValuesTable(EObject element)
	 * 
	 */
	public boolean isContainedInKeyValuesTable(EObject element) {
		// Requires initKeyValues to have set the settings object as input first, since the input
		// is cast and queried directly.
		return ((ReferencesTableSettings)keyValues.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#initRefinements(ReferencesTableSettings settings)
	 */
	public void initRefinements(ReferencesTableSettings settings) {
		// Same resource-set caching as initKeyValues, for the refinements table.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		refinements.setContentProvider(contentProvider);
		// The settings become the table input that isContainedInRefinementsTable casts back later.
		refinements.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.refinements);
		if (eefElementEditorReadOnlyState && refinements.isEnabled()) {
			refinements.setEnabled(false);
			refinements.setToolTipText(SaturneMessages.Declaration_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !refinements.isEnabled()) {
			refinements.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#updateRefinements()
	 * 
	 */
	@SuppressWarnings("rawtypes")
	public void updateRefinements() {
	// Re-reads the refinements rows from the current input.
	refinements.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addFilterToRefinements(ViewerFilter filter)
	 * 
	 */
	public void addFilterToRefinements(ViewerFilter filter) {
		// Stored for replay in createRefinementsAdvancedTableComposition and applied at once when
		// the table is already built.
		refinementsFilters.add(filter);
		if (this.refinements != null) {
			this.refinements.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addBusinessFilterToRefinements(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToRefinements(ViewerFilter filter) {
		// Only stored; the table-building code does not read this list.
		refinementsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#isContainedInRefinementsTable(EObject element)
	 * 
	 */
	public boolean isContainedInRefinementsTable(EObject element) {
		// Requires initRefinements to have run first, since the input is cast to
		// ReferencesTableSettings without a check.
		return ((ReferencesTableSettings)refinements.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle, not from the edited object.
		return SaturneMessages.Declaration_Part_Title;
	}

}
