/*
 * Builds an Eclipse Forms property section for editing a field-context element, with a flat combo
 * that picks a referenced EObject and a text for its name. createFigure makes a scrolled form
 * whose body uses a three-column grid and hands that body to createControls. createControls
 * declares the composition order and lets an anonymous PartComposer build each widget by key. User
 * edits leave as PropertiesEditionEvents sent to propertiesEditionComponent, while initField,
 * setField and setName push model values in and enable or disable each widget from its read-only
 * state.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class FieldContextPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, FieldContextPropertiesEditionPart {

	/**
	 * Reference selector; null until createFieldFlatComboViewer runs, so getField, initField,
	 * setField and the filter methods need the controls built first.
	 */
	protected EObjectFlatComboViewer field;
	/**
	 * Name editor; likewise only usable after createNameText has run.
	 */
	protected Text name;


	public FieldContextPropertiesEditionPartForm() { super(); }

	/**
	 * The component given here receives every event the listeners fire and supplies the required
	 * flag and help text used while building the controls.
	 */
	public FieldContextPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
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
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view is the form body, so createControls fills the scrolled form's content
		// rather than the parent directly.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the properties group's layout; each editor row adds a description,
		// the editor and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(FormToolkit widgetFactory, Composite view)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) {
		// Steps are composed in the order added: first the properties group, then the field row
		// and then the name row inside it. The composite returned for the group key becomes the
		// parent of its child steps.
		org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence fieldContextStep = new org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence(propertiesEditionComponent);
		org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep propertiesStep = fieldContextStep.addStep(SaturneViewsRepository.FieldContext.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldContext.Properties.field);
		propertiesStep.addStep(SaturneViewsRepository.FieldContext.Properties.name);
		
		
		composer = new PartComposer(fieldContextStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so they must be the very constants from
				// SaturneViewsRepository; an unknown key adds nothing and returns the parent
				// unchanged.
				if (key == SaturneViewsRepository.FieldContext.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldContext.Properties.field) {
					return createFieldFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.FieldContext.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible and EXPANDED shows it open at first.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.FieldContextPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns lets the section take the full width of the form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The inner composite becomes the section's collapsible client and is returned so the
		// field and name rows are built inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createFieldFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.FieldContext.Properties.field, SaturneMessages.FieldContextPropertiesEditionPart_FieldLabel);
		// The flag passed is true only when the field is not required for the form kind.
		field = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldContext.Properties.field, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(field);
		// Item labels come from the inherited adapterFactory, so each choice shows its EMF
		// item-provider text.
		field.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData fieldData = new GridData(GridData.FILL_HORIZONTAL);
		field.setLayoutData(fieldData);
		field.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// Each selection change commits at once as a SET, with getField as the new
					// value; that value is null for an empty selection.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartForm.this, SaturneViewsRepository.FieldContext.Properties.field, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getField()));
				}
			}

		});
		field.setID(SaturneViewsRepository.FieldContext.Properties.field);
		// Unlike the listeners, this call dereferences propertiesEditionComponent with no null
		// check, so building the controls needs a component.
		org.eclipse.emf.eef.runtime.ui.widgets.FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldContext.Properties.field, SaturneViewsRepository.FORM_KIND), null);
		// The parent is returned, not a new composite, so the next row goes into the same
		// three-column grid.
		return parent;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldContext.Properties.name, SaturneMessages.FieldContextPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This border key, together with paintBordersFor on the parent, draws the flat form border
		// around the text.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus loss first commits the current text as a SET and only then reports
					// FOCUS_OUT, so the value is sent before the focus change.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartForm.this, SaturneViewsRepository.FieldContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartForm.this, SaturneViewsRepository.FieldContext.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_OUT, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus-in carries no feature and no value; it only signals that editing
					// started.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_IN, null, null));
				}
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only Enter commits from the keyboard. Other keys send nothing, so typed text
				// reaches the component on Enter or on focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldContextPropertiesEditionPartForm.this, SaturneViewsRepository.FieldContext.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					}
				}
			}

		});
		EditingUtils.setID(name, SaturneViewsRepository.FieldContext.Properties.name);
		// Tags the widget with its EEF widget type alongside the ID set above.
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		org.eclipse.emf.eef.runtime.ui.widgets.FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldContext.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(IPropertiesEditionEvent event)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// No tab synchronization needed
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#getField()
	 * 
	 */
	public EObject getField() {
		// Only the first element of a structured selection is used, and only if it is an EObject;
		// an empty or foreign selection yields null.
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
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#initField(EObjectFlatComboSettings)
	 * 
	 */
	public void initField(EObjectFlatComboSettings settings) {
		// The input is set before the selection so the value can be matched among the offered
		// choices.
		field.setInput(settings);
		// The value is selected only when an element is being edited and the settings hold a
		// value. If the value is null, the combo keeps whatever selection it already had.
		if (current != null && settings.getValue() != null) {
			field.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state changes only when it disagrees with the read-only flag, so repeated
		// calls with the same state do nothing. Disabling also sets the read-only tooltip.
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
	 * 
	 */
	public void setField(EObject newValue) {
		if (newValue != null) {
			field.setSelection(new StructuredSelection(newValue));
		} else {
			// A null value clears the combo through an empty selection, so getField then returns
			// null.
			field.setSelection(new StructuredSelection());
		}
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
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#setFieldButtonMode(ButtonsModeEnum newValue)
	 */
	public void setFieldButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the combo, which decides which of its buttons are offered.
		field.setButtonMode(newValue);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#addFilterToField(ViewerFilter filter)
	 * 
	 */
	public void addFilterToField(ViewerFilter filter) {
		// Plain viewer filter, added to the combo separately from the business-rule filters below.
		field.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#addBusinessFilterToField(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToField(ViewerFilter filter) {
		// Business-rule filters go through their own combo method, apart from addFilter.
		field.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the raw widget text. Because setName shows null as an empty string, this gives
		// "" rather than null for an unset name.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty text, since SWT Text needs a non-null string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#getTitle() 
	 * 
	 */
	public String getTitle() {
		// Title comes from the localized message bundle, not from the edited element.
		return SaturneMessages.FieldContext_Part_Title;
	}

}
