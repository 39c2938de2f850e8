/*
 * Builds and runs an Eclipse Forms editing panel for one model element. Its widgets are text
 * fields, two enum combos, two object pickers, a checkbox and a reference table. createFigure
 * makes a scrolled form and hands its body to createControls, which lists the properties in a
 * composition sequence and lets a PartComposer call one create method per key, in that order. User
 * edits travel outward as PropertiesEditionEvent objects sent to the editing component. The
 * component pushes model values back in through the init, set and update methods, which also
 * re-check read-only state each time. Widgets must exist before any accessor is called.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.components.FieldRefinementPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Every row in the grid is three cells: label, editor, help button. Wider editors make up the
 * count with horizontalSpan, so each row still totals three cells and the next property starts on
 * a fresh row.
 */
public class FieldRefinementPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, FieldRefinementPropertiesEditionPart {

	/**
	 * Widget handles stay null until createControls builds them. The getters, setters and init
	 * methods dereference them directly, so none of them may be called before the form has been
	 * composed.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected EMFComboViewer usage;
	protected EObjectFlatComboViewer dataType;
	protected Button declarationKey;
	protected EObjectFlatComboViewer field;
	protected EMFComboViewer declarationUsage;
	protected ReferencesTable declarationInhibitedRules;
	/**
	 * Filters for the inhibited-rules add dialog. They are only collected here and handed to the
	 * dialog when addDeclarationInhibitedRules opens it. initDeclarationInhibitedRules empties
	 * both lists each time it runs.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> declarationInhibitedRulesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Leaves the editing component unset at this level. The create methods call
	 * propertiesEditionComponent.getHelpContent and isRequired without a null check, so a
	 * component must be in place before createFigure runs.
	 */
	public FieldRefinementPropertiesEditionPartForm() {
		super();
	}

	public FieldRefinementPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	
	/**
	 * Returns the ScrolledForm rather than its body, so the caller gets a scrolling container. The
	 * body is kept in view and given the three-column grid that the properties section then spans
	 * completely.
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// view is the inherited field that createControls composes into. It must be assigned
		// before the composer runs.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// Steps are added in display order, and the composer walks them calling addToPart for each
		// one, so reordering these lines reorders the form. The composite returned for the
		// Properties class key is the parent that the child property steps are placed into.
		CompositionSequence fieldRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = fieldRefinementStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.dataType);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.declarationKey);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.field);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage);
		propertiesStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules);
		
		
		composer = new PartComposer(fieldRefinementStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity with ==, so they must be the very objects passed to
				// addStep above. A key with no branch adds no widget and returns parent unchanged,
				// leaving later rows unaffected.
				if (key == SaturneViewsRepository.FieldRefinement.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.dataType) {
					return createDataTypeFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationKey) {
					return createDeclarationKeyCheckbox(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.field) {
					return createFieldFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationUsage) {
					return createDeclarationUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules) {
					return createDeclarationInhibitedRulesReferencesTable(widgetFactory, parent);
				}
				return parent;
			}
		};
		// compose builds every widget now. Once it returns, all widget fields are set and the
		// accessors below can be used.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE lets the user collapse the section and EXPANDED opens it at first.
		// horizontalSpan 3 stretches it across all columns of the body grid.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.FieldRefinementPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The inner composite gets its own three-column grid so the rows inside line up as label,
		// editor, help button. Returning it rather than parent is what makes it the container for
		// the property rows.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * Fills one three-cell row: the label made by createDescription, the single-line text, and the
	 * help button created at the end.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.name, SaturneMessages.FieldRefinementPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The text is created without SWT.BORDER. Setting KEY_DRAW_BORDER and then calling
		// paintBordersFor(parent) makes the toolkit paint its flat form border around it.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * {@inheritDoc}
			 */
			public void focusLost(FocusEvent e) {
				// Commits first, then reports the focus loss, both carrying the current text. The
				// commit goes out on every focus loss even if nothing was typed, so the component
				// receives the unchanged value again. Each send is guarded because the component
				// may be absent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain carries no property key and no values; it only tells the component
				// that focus moved into a field.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
				// Enter commits the text without waiting for focus loss. Leaving the field
				// afterwards sends a second commit with the same text, so receivers see the value
				// twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null,
							name.getText()));
				}

			}

		});
		// Tags the widget with its property key and EEF widget type through EditingUtils, which
		// the viewers further down do through their own setID methods.
		EditingUtils.setID(name, SaturneViewsRepository.FieldRefinement.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third cell of the row. Its content is looked up from the
		// component for this property and FORM_KIND.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.name, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label spans all three columns, so it stands on its own row above the text area
		// instead of beside it.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.description, SaturneMessages.FieldRefinementPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// MULTI with WRAP and V_SCROLL makes a scrolling multi-line box. No key listener is added,
		// so Enter inserts a line break and the value is committed only when focus leaves.
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 2 plus the help button completes the three-cell row. The height and width hints, 80
		// and 200 pixels, give the box its starting size before the grid stretches it
		// horizontally.
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * {@inheritDoc}
			 */
			public void focusLost(FocusEvent e) {
				// Same commit-then-focus-lost pair as the single-line fields, carrying the whole
				// multi-line text including any line breaks.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// As for the other fields, focus gain sends a bare FOCUS_GAINED event with no key.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.FieldRefinement.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.description, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Built exactly like the description area: a full-width label row, then a two-column text
		// box and the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.comment, SaturneMessages.FieldRefinementPropertiesEditionPart_CommentLabel);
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
			 * {@inheritDoc}
			 */
			public void focusLost(FocusEvent e) {
				// Commit and focus-lost events for the comment box, again sent only on focus loss
				// since Enter stays inside the text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.FieldRefinement.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.comment, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	/**
	 * Same layout and event pattern as the name field: toolkit-drawn border, commit on focus loss
	 * and on Enter.
	 */
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.id, SaturneMessages.FieldRefinementPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * {@inheritDoc}
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
				// Only a carriage return triggers the commit; other keys just edit the text
				// locally until focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null,
							id.getText()));
				}

			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.FieldRefinement.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.id, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	/**
	 * The combo starts with no choices; initUsage later supplies them as an array and selects the
	 * current value. Labels come from the EEF runtime plugin's adapter factory, not from the
	 * part's own adapterFactory used by the object pickers.
	 */
	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.usage, SaturneMessages.FieldRefinementPropertiesEditionPart_UsageLabel);
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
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
			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change commits getUsage() right away; combos have no focus-based
				// commit in this form.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer has its own setID, so EditingUtils is not called here and no EEF type string
		// is set.
		usage.setID(SaturneViewsRepository.FieldRefinement.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.usage, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createDataTypeFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneMessages.FieldRefinementPropertiesEditionPart_DataTypeLabel);
		// The second constructor argument is the negation of isRequired for this property, so it
		// is true only when the reference is optional.
		dataType = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneViewsRepository.FORM_KIND));
		// adapt applies the toolkit's form styling to the viewer so it matches the other widgets.
		widgetFactory.adapt(dataType);
		dataType.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData dataTypeData = new GridData(GridData.FILL_HORIZONTAL);
		dataType.setLayoutData(dataTypeData);
		dataType.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Commits the EObject from getDataType(), which is null when nothing is selected.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.dataType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDataType()));
			}

		});
		dataType.setID(SaturneViewsRepository.FieldRefinement.Properties.dataType);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createDeclarationKeyCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The checkbox carries its own text from getDescription, so no separate label cell is
		// made. Span 2 together with the help button completes the three-cell row.
		declarationKey = widgetFactory.createButton(parent, getDescription(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationKeyLabel), SWT.CHECK);
		declarationKey.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the new checked state, boxed as a Boolean, each time the box is toggled.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.declarationKey, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(declarationKey.getSelection())));
			}

		});
		GridData declarationKeyData = new GridData(GridData.FILL_HORIZONTAL);
		declarationKeyData.horizontalSpan = 2;
		declarationKey.setLayoutData(declarationKeyData);
		EditingUtils.setID(declarationKey, SaturneViewsRepository.FieldRefinement.Properties.declarationKey);
		EditingUtils.setEEFtype(declarationKey, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createFieldFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.field, SaturneMessages.FieldRefinementPropertiesEditionPart_FieldLabel);
		// Same picker setup as dataType, with the optional flag again derived from isRequired for
		// this property.
		field = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldRefinement.Properties.field, SaturneViewsRepository.FORM_KIND));
		widgetFactory.adapt(field);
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
				// Commits the picked EObject, or null when the selection is empty.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.field, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getField()));
			}

		});
		field.setID(SaturneViewsRepository.FieldRefinement.Properties.field);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.field, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createDeclarationUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationUsageLabel);
		// Filled later by initDeclarationUsage, in the same way initUsage fills the usage combo.
		declarationUsage = new EMFComboViewer(parent);
		declarationUsage.setContentProvider(new ArrayContentProvider());
		declarationUsage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData declarationUsageData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUsage.getCombo().setLayoutData(declarationUsageData);
		declarationUsage.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Commits the selected Enumerator at once, as the usage combo does.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDeclarationUsage()));
			}

		});
		declarationUsage.setID(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, SaturneViewsRepository.FORM_KIND),
				null);
		return parent;
	}

	
	protected Composite createDeclarationInhibitedRulesReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// The listener forwards the table's add, edit, move and remove actions to the methods of
		// this class. navigateTo is empty, so navigation from a row does nothing. The table builds
		// its own label from this description, so no createDescription call is made.
		this.declarationInhibitedRules = new ReferencesTable(getDescription(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addDeclarationInhibitedRules(); }
			public void handleEdit(EObject element) { editDeclarationInhibitedRules(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDeclarationInhibitedRules(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDeclarationInhibitedRules(element); }
			public void navigateTo(EObject element) { }
		});
		// Help is attached to the table itself instead of a separate help button cell.
		this.declarationInhibitedRules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, SaturneViewsRepository.FORM_KIND));
		this.declarationInhibitedRules.createControls(parent, widgetFactory);
		// Selecting a row sends a SELECTION_CHANGED event with the row's object, but only when the
		// item's data is an EObject. Selection events without an item or with other data are
		// ignored.
		this.declarationInhibitedRules.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
			
		});
		GridData declarationInhibitedRulesData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes a whole three-column row on its own.
		declarationInhibitedRulesData.horizontalSpan = 3;
		this.declarationInhibitedRules.setLayoutData(declarationInhibitedRulesData);
		// Reordering is switched off for this table.
		this.declarationInhibitedRules.disableMove();
		
		declarationInhibitedRules.setID(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules);
		declarationInhibitedRules.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Opens a tree selection dialog over the table's current input, narrowed by the two filter
	 * lists, and using the resource of current. current must be non-null because its eResource()
	 * is read here.
	 */
	protected void addDeclarationInhibitedRules() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(declarationInhibitedRules.getInput(), declarationInhibitedRulesFilters, declarationInhibitedRulesBusinessFilters,
			"declarationInhibitedRules", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			public void process(IStructuredSelection selection) {
				// Each chosen element becomes its own ADD commit, in selection order. Choosing
				// three rules gives three events. Every selected item is cast to EObject, so the
				// dialog must only return model objects.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				// The table is refreshed once, after all additions have been sent.
				declarationInhibitedRules.refresh();
			}
		};
		dialog.open();
	}

	protected void moveDeclarationInhibitedRules(EObject element, int oldIndex, int newIndex) {
		// The moved element goes in the old-value slot and the target index in the new-value slot
		// of the event; oldIndex is not passed on. A refresh follows so the table shows the new
		// order.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE,
			element, newIndex));
		declarationInhibitedRules.refresh();
	}

	protected void removeFromDeclarationInhibitedRules(EObject element) {
		// Removal is a COMMIT of kind REMOVE for that element. The table is refreshed at once so
		// the row disappears.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		declarationInhibitedRules.refresh();
	}

	protected void editDeclarationInhibitedRules(EObject element) {
		// Builds an editing context for the clicked element and asks the adapter factory for that
		// element's PropertiesEditingProvider.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// If no provider or no policy is found, the edit does nothing and the table is not
		// refreshed. The refresh runs only after a policy has executed.
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				declarationInhibitedRules.refresh();
			}
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// No synchronization between tabs is needed for this part
	}


	

	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live text, which may include edits not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value shows as an empty field, so getName then returns an empty string
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is recomputed on every set, from the significant object of the
		// component's name settings. The enabled flag is changed only when it differs from the
		// wanted state. The read-only tooltip is set when the field is disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.name, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getNameSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	public String getDescription() {
		return description.getText();
	}

	public void setDescription(String newValue) {
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.description, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getDescriptionSettings().getOrCreateSignificantObject());
		// Besides disabling, the text area's background is switched to the system widget colour so
		// a read-only box looks different from an editable one.
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	public String getComment() {
		return comment.getText();
	}

	/**
	 * Same null handling and read-only toggling as setDescription, keyed to the comment property
	 * and its settings.
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.comment, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getCommentSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Same pattern as setName: null becomes an empty string, then read-only state is taken
		// from the id settings.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.id, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getIdSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// Takes the first element of the combo's selection; an empty selection gives null. The
		// casts rely on the viewer returning a StructuredSelection and on the choices being
		// Enumerator values.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input holds the allowed values and is set before the current value is selected, so
		// that the selection refers to an item the combo contains.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.usage, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// Only the selection changes here. The choices set by initUsage stay as they are, so
		// newValue should be one of them.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.usage, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}







	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getDataType()
	 * 
	 */
	public EObject getDataType() {
		// Unlike getUsage, both the selection type and the element type are checked, so an
		// unexpected selection yields null instead of a ClassCastException.
		if (dataType.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) dataType.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initDataType(EObjectFlatComboSettings)
	 */
	public void initDataType(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input. The current value is selected only when
		// current is set and the settings report a non-null value; otherwise the selection is left
		// as it was.
		dataType.setInput(settings);
		if (current != null) {
			if (settings.getValue() != null) {
				dataType.setSelection(new StructuredSelection(settings.getValue()));
			}
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.dataType, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getDataTypeSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setDataType(EObject newValue)
	 * 
	 */
	public void setDataType(EObject newValue) {
		// Null clears the selection with an empty StructuredSelection, which getDataType then
		// reports as null.
		if (newValue != null) {
			dataType.setSelection(new StructuredSelection(newValue));
		} else {
			dataType.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.dataType, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getDataTypeSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setDataTypeButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDataTypeButtonMode(ButtonsModeEnum newValue) {
		// Changes which buttons the picker shows. Read-only state is not re-checked here.
		dataType.setButtonMode(newValue);
	}

	public void addFilterToDataType(ViewerFilter filter) {
		dataType.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToDataType(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDataType(ViewerFilter filter) {
		// Business-rule filters are registered through a separate viewer method, apart from the
		// plain filters added by addFilterToDataType.
		dataType.addBusinessRuleFilter(filter);
	}








	public Boolean getDeclarationKey() {
		// Always returns a non-null Boolean taken from the checkbox state.
		return Boolean.valueOf(declarationKey.getSelection());
	}

	public void setDeclarationKey(Boolean newValue) {
		// A null value leaves the box unchecked, so getDeclarationKey then reports false.
		if (newValue != null) {
			declarationKey.setSelection(newValue.booleanValue());
		} else {
			declarationKey.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, ((FieldRefinementPropertiesEditionComponent) propertiesEditionComponent).getDeclarationKeySettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && declarationKey.isEnabled()) {
			declarationKey.setEnabled(false);
			declarationKey.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationKey.isEnabled()) {
			declarationKey.setEnabled(true);
		}	
		
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getField()
	 * 
	 */
	public EObject getField() {
		if (field.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) field.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initField(EObjectFlatComboSettings)
	 */
	public void initField(EObjectFlatComboSettings settings) {
		field.setInput(settings);
		// Same rule as initDataType, written as one condition: select only when current exists and
		// the settings hold a value.
		if (current != null && settings.getValue() != null) {
			field.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Read-only state here comes from the one-argument isReadOnly with only the property key.
		// dataType and the text fields also pass their settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.field);
		if (eefElementEditorReadOnlyState && field.isEnabled()) {
			field.setEnabled(false);
			field.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !field.isEnabled()) {
			field.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setField(EObject newValue)
	 * 
	 */
	public void setField(EObject newValue) {
		if (newValue != null) {
			// Null clears the picker with an empty selection, which getField then reports as null.
			field.setSelection(new StructuredSelection(newValue));
		} else {
			field.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.field);
		if (eefElementEditorReadOnlyState && field.isEnabled()) {
			field.setEnabled(false);
			field.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !field.isEnabled()) {
			field.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setFieldButtonMode(ButtonsModeEnum newValue)
	 */
	public void setFieldButtonMode(ButtonsModeEnum newValue) {
		field.setButtonMode(newValue);
	}

	public void addFilterToField(ViewerFilter filter) {
		field.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToField(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToField(ViewerFilter filter) {
		field.addBusinessRuleFilter(filter);
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getDeclarationUsage()
	 * 
	 */
	public Enumerator getDeclarationUsage() {
		// Same lookup as getUsage: first selected element, null when empty, cast to Enumerator.
		Enumerator selection = (Enumerator) ((StructuredSelection) declarationUsage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initDeclarationUsage(Object input, Enumerator current)
	 */
	public void initDeclarationUsage(Object input, Enumerator current) {
		// Choices first, then the current value, as in initUsage. Read-only state is decided from
		// the property key alone.
		declarationUsage.setInput(input);
		declarationUsage.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setDeclarationUsage(Enumerator newValue)
	 * 
	 */
	public void setDeclarationUsage(Enumerator newValue) {
		// Only the selection is replaced; the choice list from initDeclarationUsage is kept.
		declarationUsage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}	
		
	}







	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initDeclarationInhibitedRules(ReferencesTableSettings)
	 */
	public void initDeclarationInhibitedRules(ReferencesTableSettings settings) {
		// The resource set is taken from current only when current sits in a resource that has a
		// resource set; otherwise the earlier resourceSet value is kept. current must not be null
		// here.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarationInhibitedRules.setContentProvider(contentProvider);
		declarationInhibitedRules.setInput(settings);
		// Both filter lists are emptied on every init, so filters registered before this call are
		// dropped. Filters must be added after initialising for them to reach the add dialog.
		declarationInhibitedRulesBusinessFilters.clear();
		declarationInhibitedRulesFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules);
		// The enabled state is read from the inner table, while the change is applied to the whole
		// ReferencesTable.
		if (eefElementEditorReadOnlyState && declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(false);
			declarationInhibitedRules.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#updateDeclarationInhibitedRules()
	 * 
	 */
	public void updateDeclarationInhibitedRules() {
	// Redraws the rows from the current input without replacing it, so it picks up model changes
	// made elsewhere.
	declarationInhibitedRules.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Only stored. The filter takes effect the next time the add dialog opens and is discarded
		// by the next initDeclarationInhibitedRules.
		declarationInhibitedRulesFilters.add(filter);
		

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Stored like the plain filters and passed to the add dialog in its own argument.
		declarationInhibitedRulesBusinessFilters.add(filter);
		

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#isContainedInDeclarationInhibitedRulesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDeclarationInhibitedRulesTable(EObject element) {
		// Requires initDeclarationInhibitedRules to have run, since the membership test is
		// delegated to the ReferencesTableSettings set as the table's input.
		return ((ReferencesTableSettings)declarationInhibitedRules.getInput()).contains(element);
	}









	public String getTitle() {
		// Returns one fixed title from the message bundle, whatever element is being edited.
		return SaturneMessages.FieldRefinement_Part_Title;
	}

	

	






}
