/*
 * Builds and runs a form-style property editor for a message element: a collapsible section
 * holding single-line name and id fields, multi-line description and comment areas, and a usage
 * combo. createFigure makes a scrolled form with a three-column grid and then calls
 * createControls, where a composition sequence lists the keys and PartComposer calls addToPart
 * once per key to build the group first and then each widget inside it. User edits travel outward
 * as PropertiesEditionEvent objects sent to propertiesEditionComponent on focus loss, Enter or
 * combo selection. Model values come back in through the setters and initUsage, which also enable
 * or disable each widget from isReadOnly. The widget fields stay null until createControls has
 * run, so every getter and setter depends on that call coming first.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.MessagePropertiesEditionPart;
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

public class MessagePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, MessagePropertiesEditionPart {

	/**
	 * These widget references are filled only by the create methods below, which PartComposer
	 * invokes during createControls; before then, any getter or setter that reads them throws
	 * NullPointerException.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected EMFComboViewer usage;



	public MessagePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MessagePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Stores the component that later receives every change event and supplies help content;
		// the create methods call getHelpContent on it without a null check, so controls must not
		// be built on a part made with the no-argument constructor unless a component is set
		// first.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field becomes the form body, so the controls are laid out inside the
		// scrolling form and not directly in parent.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit one row per field: label, editor, help button, for example name label,
		// name text, then name help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The order of addStep calls fixes the order of the widgets on screen, because the
		// composer walks the steps in sequence; the group step is added first so its composite
		// exists as the parent of the five field steps.
		CompositionSequence messageStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = messageStep.addStep(SaturneViewsRepository.Message.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Message.Properties.usage);
		
		
		// The inherited composer field keeps this anonymous composer, whose addToPart maps each
		// sequence key to the method that builds its widget.
		composer = new PartComposer(messageStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with ==, so they must be the exact constant
				// objects from SaturneViewsRepository; the group key is the Properties class
				// object itself, not a field value.
				if (key == SaturneViewsRepository.Message.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Message.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				// For a key with no match nothing is created and the parent is returned unchanged,
				// so any later steps are placed in that same composite.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE lets the user collapse the section and EXPANDED makes it open at first.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.MessagePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the form body lets the section take the full width of the
		// outer grid.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient hands the composite to the section so it is shown and hidden when the section
		// expands or collapses; the returned composite, not the section, is the parent the field
		// steps receive.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

		
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Message.Properties.name, SaturneMessages.MessagePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");//$NON-NLS-1$
		// This data key tells FormToolkit.paintBordersFor, called next on the parent, to draw a
		// text border around this widget, since toolkit-created text has no native border here.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON_NLS-1$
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
					// Leaving the field sends the current text twice, first as an event with codes
					// 1, 1 and then with codes 10, 11, so the component receives both events for
					// each focus loss.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.name,
						1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.name, 10, 11, null, name.getText()));
				}
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// On focus gain the event has no key and no value; only the codes 10, 12 are
				// passed on.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Pressing Enter commits the text at once with the same 1, 1 event used on focus
				// loss, without waiting for focus to leave; the multi-line areas have no such
				// listener, so their text goes out only on focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.name,
							1, 1, null, name.getText()));
				}
			}
		});
		// Tags the widget with its view key and a type string via EditingUtils, the same pair of
		// calls made for the id text and both text areas.
		EditingUtils.setID(name, SaturneViewsRepository.Message.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid column after label and text; getHelpContent is
		// called on propertiesEditionComponent directly, so this line needs a non-null component
		// even though the listeners above guard against null.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.name, 1), null); //$NON-NLS-1$
		return parent;
	}

		
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// createDescription returns the label here so its layout can be changed, unlike
		// createNameText and createIdText, which ignore it.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Message.Properties.description, SaturneMessages.MessagePropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label spans all three columns and so takes its own row; the text area then starts on
		// the next row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = widgetFactory.createText(parent, ""
		, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL
		);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// The area spans two columns so that, with the help button in the third, the row fills the
		// three-column grid; heightHint 80 and widthHint 200 give it a fixed preferred size of 80
		// by 200 pixels.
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
				// Same two-event commit on focus loss as the name field, carrying the full
				// multi-line text.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.description,
						1, 1, null, description.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.description, 10, 11, null, description.getText()));
				}
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Message.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		// Adds the help button beside the description area in the third column.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.description, 1), null); //$NON-NLS-1$
		return parent;
	}

		
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Built the same way as the description area: a full-width label row, then a two-column
		// text area and a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Message.Properties.comment, SaturneMessages.MessagePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, ""
		, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL
		);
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
				// Commits the comment text with the same two events on focus loss; there is no
				// Enter shortcut, since Enter adds a line break in a multi-line text.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.comment,
						1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.comment, 10, 11, null, comment.getText()));
				}
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Message.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.comment, 1), null); //$NON-NLS-1$
		return parent;
	}

		
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Message.Properties.id, SaturneMessages.MessagePropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, "");//$NON-NLS-1$
		// Gets the toolkit border the same way as the name text, via the drawBorder data key and
		// paintBordersFor.
		id.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON_NLS-1$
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
					// Focus loss sends the id text in the same two events as the name field.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.id,
						1, 1, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.id, 10, 11, null, id.getText()));
				}
			}

			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the id with a single 1, 1 event, the same one the name field
				// sends.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.id,
							1, 1, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, SaturneViewsRepository.Message.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.id, 1), null); //$NON-NLS-1$
		return parent;
	}

		
	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.Message.Properties.usage, SaturneMessages.MessagePropertiesEditionPart_UsageLabel);
		// The combo viewer is created directly rather than through the toolkit, so it gets none of
		// the toolkit border handling used for the text fields.
		usage = new EMFComboViewer(parent);
		// ArrayContentProvider accepts an array or a Collection as input, so the input given to
		// initUsage must be one of these for the combo to list its elements.
		usage.setContentProvider(new ArrayContentProvider());
		// Labels for the enumeration literals are taken from the shared adapter factory of
		// EEFRuntimePlugin.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		usage.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MessagePropertiesEditionPartForm.this, SaturneViewsRepository.Message.Properties.usage, 1, 1, null, getUsage()));
			}
			
		});
		// The viewer carries its own ID setter, so it is tagged with the usage key directly rather
		// than through EditingUtils.
		usage.setID(SaturneViewsRepository.Message.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Message.Properties.usage, 1), null); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	@Override
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads straight from the widget, so the value is whatever the user has typed, even if it
		// has not yet been committed by focus loss or Enter.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty text, so getName returns "" and never null after
		// this call.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from the read-only result: a read-only
		// key disables an enabled field and sets the read-only tooltip, and a writable key
		// re-enables a disabled field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the current text of the area, committed or not.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// A null description is shown as an empty text.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Like setName, but disabling a text area also sets its background to the system widget
		// background colour.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the current text of the comment area, committed or not.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null comment is shown as an empty text.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setDescription, including the background colour change when
		// disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the current text of the id field, committed or not.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// A null id is shown as an empty text.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setName; no background change for this single-line field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getUsage()
	 */
	public Enumerator getUsage() {
		// The viewer selection is assumed to be a StructuredSelection; getFirstElement returns
		// null for an empty selection, so a combo with nothing chosen yields null.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#initUsage(Object input, Enumerator current) 
	 */
	public void initUsage(Object input, Enumerator current) {
		// Sets the list of choices first so that the selection applied next can match one of them.
		usage.setInput(input);
		// Selects current through modelUpdating rather than setSelection, the same call setUsage
		// uses to show a model value.
		usage.modelUpdating(new StructuredSelection(current));
		// Same enable and disable rule as the text setters, checked against the usage key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#setUsage(Enumerator newValue)
	 */
	public void setUsage(Enumerator newValue) {
		// Changes only the selection and leaves the input set by initUsage, so initUsage must have
		// been called before to supply the choices.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Message.Properties.usage);
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.Message_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
	}




			/**
			 * {@inheritDoc}
			 * 
			 * @see fr.brisalor.saturne.parts.MessagePropertiesEditionPart#getTitle()
			 * 
			 */
			public String getTitle() {
				// The title is a fixed message constant and does not depend on the element being
				// edited.
				return SaturneMessages.Message_Part_Title;
			}

 	


}
