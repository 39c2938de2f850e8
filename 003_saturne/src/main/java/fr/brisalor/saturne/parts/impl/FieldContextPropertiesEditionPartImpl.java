/*
 * Builds the SWT editor for one field-context model element: a titled group holding a combo for
 * choosing a referenced EObject and a text box for a name. createFigure makes a three-column
 * composite and passes it to createControls, which lists the steps of a binding composition
 * sequence; the PartComposer then calls addToPart once per step key to build the matching widget.
 * User edits leave as PropertiesEditionEvents sent to the owning edition component, and the
 * component writes values back through the init and set methods, which also re-check the read-only
 * state each time. The field and name widgets are assigned only while createControls runs, so the
 * accessors that dereference them need it to have run first.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart;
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
import org.eclipse.swt.widgets.Text;

public class FieldContextPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, FieldContextPropertiesEditionPart {

	/**
	 * Combo viewer for the referenced EObject; it stays null until createFieldFlatComboViewer
	 * assigns it.
	 */
	protected EObjectFlatComboViewer field;
	/**
	 * Name text box; it is assigned in createNameText and read by getName and both commit
	 * listeners.
	 */
	protected Text name;

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldContextPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Each editor row adds a description, the editor widget and a help button, which fills
		// these three columns.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) {
		CompositionSequence fieldContextStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The order of the addStep calls sets the order in which the composer builds widgets: the
		// Properties group comes first, and field and name are nested under it so they are created
		// inside that group.
		CompositionStep propertiesStep = fieldContextStep.addStep(SaturneViewsRepository.FieldContext.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldContext.Properties.field);
		propertiesStep.addStep(SaturneViewsRepository.FieldContext.Properties.name);
		
		
		composer = new PartComposer(fieldContextStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity. The group key is the Properties class object
				// itself, while field and name are constants, so each builder is chosen by
				// reference equality.
				if (key == SaturneViewsRepository.FieldContext.Properties.class) {
					// Returning the new group makes it the parent for the nested field and name
					// steps.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.FieldContext.Properties.field) {
					// The editor builders return the parent they were given, so sibling editors
					// are added to the same group.
					return createFieldFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldContext.Properties.name) {
					return createNameText(parent);
				}
				// An unknown key adds nothing and leaves the parent unchanged.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.FieldContextPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 makes the group take the full width of the outer three-column grid.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createFieldFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldContext.Properties.field, SaturneMessages.FieldContextPropertiesEditionPart_FieldLabel);
		// The second argument is true when the field feature is not required for the SWT kind, so
		// the combo's optional behaviour follows the component's model.
		field = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldContext.Properties.field, SaturneViewsRepository.SWT_KIND));
		field.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		field.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Fires CHANGE rather than COMMIT, with the new value read back through getField,
				// so clearing the selection sends null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldContext.Properties.field, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getField()));
			}
			
		});
		GridData fieldData = new GridData(GridData.FILL_HORIZONTAL);
		field.setLayoutData(fieldData);
		field.setID(SaturneViewsRepository.FieldContext.Properties.field);
		// The help button fills the third column of the field row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldContext.Properties.field, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}

	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldContext.Properties.name, SaturneMessages.FieldContextPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// The guard skips firing when no component is attached.
				if (propertiesEditionComponent != null) 
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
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
				// Only Enter commits. Other keystrokes fire nothing, so typed text stays
				// uncommitted until Enter is pressed or focus leaves the box.
				if (e.character == SWT.CR && propertiesEditionComponent != null) 
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}
		});
		// Tags the widget with its view key and EEF type so the runtime can identify the text
		// control.
		EditingUtils.setID(name, SaturneViewsRepository.FieldContext.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldContext.Properties.name, SaturneViewsRepository.SWT_KIND), null);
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
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#getField()
	 * 
	 */
	public EObject getField() {
		// Returns the first selected element only if the selection is structured and that element
		// is an EObject. An empty selection or any other element type yields null.
		if (field.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) field.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#initField(EObjectFlatComboSettings settings)
	 */
	public void initField(EObjectFlatComboSettings settings) {
		// The input is set before the selection so the value is chosen from among the settings'
		// entries.
		field.setInput(settings);
		// The stored value is selected only when a current edited object is set; otherwise the
		// combo keeps its input but no selection.
		if (current != null) {
			field.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state changes only on a transition. A read-only feature disables an enabled
		// combo and sets the read-only tooltip; a writable feature re-enables a disabled one. The
		// tooltip is set only when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldContext.Properties.field);
		if (eefElementEditorReadOnlyState && field.isEnabled()) {
			field.setEnabled(false);
			field.setToolTipText(SaturneMessages.FieldContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !field.isEnabled()) {
			field.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#setField(EObject newValue)
	 */
	public void setField(EObject newValue) {
		// A null value is mapped to an empty StructuredSelection, after which getField returns
		// null.
		if (newValue != null) {
			field.setSelection(new StructuredSelection(newValue));
		} else {
			field.setSelection(new StructuredSelection());
		}
		// The same read-only check as in initField runs after every set, so the permission is
		// re-evaluated on each update.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldContext.Properties.field);
		if (eefElementEditorReadOnlyState && field.isEnabled()) {
			field.setEnabled(false);
			field.setToolTipText(SaturneMessages.FieldContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !field.isEnabled()) {
			field.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void setFieldButtonMode(ButtonsModeEnum newValue) {
		// Delegates to the viewer, which decides which buttons the combo shows.
		field.setButtonMode(newValue);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#addFilterToField(ViewerFilter filter)
	 * 
	 */
	public void addFilterToField(ViewerFilter filter) {
		// Adds an ordinary viewer filter to the combo's choices.
		field.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#addBusinessFilterToField(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToField(ViewerFilter filter) {
		// Kept apart from addFilterToField because the viewer stores business-rule filters through
		// its own addBusinessRuleFilter call.
		field.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text, which can include edits that have not yet been committed
		// by Enter or focus loss.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		if (newValue != null) {
			name.setText(newValue);
		} else {
			// Null is shown as an empty box, so getName then returns an empty string rather than
			// null.
			name.setText(""); //$NON-NLS-1$
		}
		// Applies the same transition-only read-only rule to the name text box.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldContext.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.FieldContext_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle.
		return SaturneMessages.FieldContext_Part_Title;
	}

}
