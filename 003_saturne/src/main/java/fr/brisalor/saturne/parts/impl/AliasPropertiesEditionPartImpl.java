/*
 * Builds the SWT editor for an Alias's name, description, comment and reference, and keeps those
 * widgets in step with the edition component in both directions. createFigure makes a three-column
 * grid and calls createControls, which lists the widgets in a composition sequence; a PartComposer
 * turns each step key into its widget. Text widgets report edits as COMMIT/SET events, and the
 * reference combo reports them as CHANGE/SET events, each sent to propertiesEditionComponent. The
 * set and init methods write model values back and enable or disable each widget from isReadOnly.
 * The controls must be built before any getter, setter or init method runs, because those methods
 * use the widget fields directly.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.AliasPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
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
 * SWT part of the Alias properties: each widget sends its edits to the edition component as
 * events, and the setters and init methods show the model values.
 */
public class AliasPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, AliasPropertiesEditionPart {

	/**
	 * The widget fields stay null until createControls composes them; every getter, setter and
	 * init method below dereferences them without a check.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected EObjectFlatComboViewer reference;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public AliasPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The listeners and help lookups below read the inherited propertiesEditionComponent
		// field, not this parameter.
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
		// The grid has three columns because each field row fills three cells: a label, the
		// editing widget and a help button.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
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
		// The steps are added in this order, which sets the order of the rows: the Properties
		// group key first, then its four feature keys.
		CompositionSequence aliasStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = aliasStep.addStep(SaturneViewsRepository.Alias.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Alias.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Alias.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Alias.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Alias.Properties.reference);
		
		
		// Each key is tested with == against the repository constants, so only those exact objects
		// match. Any other key returns parent unchanged and adds no widget.
		composer = new PartComposer(aliasStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.Alias.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Alias.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Alias.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Alias.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Alias.Properties.reference) {
					return createReferenceFlatComboViewer(parent);
				}
				return parent;
			}
		};
		// Walks the sequence built above and calls addToPart for each step, which creates the
		// group and then its four rows.
		composer.compose(view);
	}

	/**
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		// The group spans all three columns of the outer grid and has its own three-column grid,
		// so its rows keep the label, widget and help-button layout.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.AliasPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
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
		// The label made here takes the first of the row's three cells, the text the second and
		// the help button the third.
		createDescription(parent, SaturneViewsRepository.Alias.Properties.name, SaturneMessages.AliasPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the current text as a SET with a null old value. When there is no
		// edition component, no event is sent.
		name.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AliasPropertiesEditionPartImpl.this, SaturneViewsRepository.Alias.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Pressing Enter in this single-line field commits as well. The two textareas below have
		// no key listener, so they commit only when they lose focus.
		name.addKeyListener(new KeyAdapter() {
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AliasPropertiesEditionPartImpl.this, SaturneViewsRepository.Alias.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// These calls tag the widget with its feature key and an EEF widget type.
		EditingUtils.setID(name, SaturneViewsRepository.Alias.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this call uses propertiesEditionComponent with no null check, so
		// building the controls needs a non-null component.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Alias.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		// This label spans all 3 columns and sits on a row of its own. The textarea on the next
		// row spans 2 columns, and its help button fills the third.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Alias.Properties.description, SaturneMessages.AliasPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// WRAP, MULTI and V_SCROLL make this a wrapping multi-line area. Its height and width
		// hints are 80 and 200 pixels.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Text typed here, including newlines, reaches the model only when focus leaves the area.
		description.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AliasPropertiesEditionPartImpl.this, SaturneViewsRepository.Alias.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Alias.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Alias.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(Composite parent) {
		// Laid out like the description area: a full-width label row, then a 2-column textarea
		// with a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Alias.Properties.comment, SaturneMessages.AliasPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Like the description area, the comment commits only on focus loss, as a SET with a null
		// old value.
		comment.addFocusListener(new FocusAdapter() {
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AliasPropertiesEditionPartImpl.this, SaturneViewsRepository.Alias.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Alias.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Alias.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createReferenceFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Alias.Properties.reference, SaturneMessages.AliasPropertiesEditionPart_ReferenceLabel);
		// The flag passed is the negation of isRequired, so an optional reference gets true and a
		// required one gets false.
		reference = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.Alias.Properties.reference, SaturneViewsRepository.SWT_KIND));
		// Labels for the choices come from the inherited adapterFactory.
		reference.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData referenceData = new GridData(GridData.FILL_HORIZONTAL);
		reference.setLayoutData(referenceData);
		// A selection change is sent at once as a CHANGE, not a COMMIT. Its new value is read back
		// through getReference and can be null.
		reference.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AliasPropertiesEditionPartImpl.this, SaturneViewsRepository.Alias.Properties.reference, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getReference()));
			}

		});
		reference.setID(SaturneViewsRepository.Alias.Properties.reference);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Alias.Properties.reference, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns whatever the widget holds now, which may be text not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty field. This class registers no modify listener,
		// so setting the text here sends no event of its own.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from the read-only state. Disabling also
		// sets the read-only tooltip; re-enabling does not change the tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Alias.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Alias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Reads the live textarea contents, newlines included.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same read-only rule as the name field, checked against the description key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Alias.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled textarea also gets the system widget background colour. Re-enabling does
			// not change the colour back.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Alias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Reads the live comment textarea contents.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as the description area, checked against the comment key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Alias.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Alias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#getReference()
	 * 
	 */
	public EObject getReference() {
		// Returns null for any selection that is not structured, for an empty selection, and when
		// the first element is not an EObject. For example, an empty StructuredSelection gives a
		// null first element, so the result is null.
		if (reference.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) reference.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#initReference(EObjectFlatComboSettings)
	 * 
	 */
	public void initReference(EObjectFlatComboSettings settings) {
		// The settings become the viewer's input. A selection is restored only when the inherited
		// current object and the settings' value are both non-null; otherwise the selection is
		// left as it is.
		reference.setInput(settings);
		if (current != null && settings.getValue() != null) {
			reference.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Applies the same read-only toggle as setReference, so the combo's state is also correct
		// right after initialisation.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Alias.Properties.reference);
		if (eefElementEditorReadOnlyState && reference.isEnabled()) {
			reference.setEnabled(false);
			reference.setToolTipText(SaturneMessages.Alias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !reference.isEnabled()) {
			reference.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#setReference(EObject newValue)
	 * 
	 */
	public void setReference(EObject newValue) {
		// A null value becomes an empty StructuredSelection, for which getReference returns null.
		if (newValue != null) {
			reference.setSelection(new StructuredSelection(newValue));
		} else {
			reference.setSelection(new StructuredSelection());
		}
		// Re-checks read-only every time a value is set, so a change in read-only state shows up
		// on the next update.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Alias.Properties.reference);
		if (eefElementEditorReadOnlyState && reference.isEnabled()) {
			reference.setEnabled(false);
			reference.setToolTipText(SaturneMessages.Alias_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !reference.isEnabled()) {
			reference.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#setReferenceButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setReferenceButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the viewer, which decides which of its buttons are shown.
		reference.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#addFilterToReference(ViewerFilter filter)
	 * 
	 */
	public void addFilterToReference(ViewerFilter filter) {
		// The filter is added to the viewer's filters; this method never removes filters.
		reference.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.AliasPropertiesEditionPart#addBusinessFilterToReference(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToReference(ViewerFilter filter) {
		// Adds the filter through the viewer's separate business-rule list, not through addFilter.
		reference.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed localized message and does not depend on the edited object.
		return SaturneMessages.Alias_Part_Title;
	}


}
