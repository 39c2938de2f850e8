/*
 * Builds and drives an EEF form section for editing a declaration: three text fields (name,
 * description, comment) and two reference tables (key values, refinements). createFigure makes a
 * scrolled form whose body gets a three-column grid. createControls then registers one composition
 * step per property and lets a PartComposer call the matching create method for each, in the
 * registered order. User edits flow outward as PropertiesEditionEvents sent to the inherited
 * propertiesEditionComponent, and the component pushes model values back in through the set and
 * init methods. The widget fields are only assigned during createControls, so the getters,
 * setters, init, update and contains methods must run after it.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form-toolkit variant of the declaration part. It extends the section editing part, from which it
 * takes the view, composer, propertiesEditionComponent, current and resourceSet fields used below.
 * It implements both the form part contract and the declaration part interface, whose getters and
 * setters the edition component calls.
 */
public class DeclarationPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, DeclarationPropertiesEditionPart {

	/**
	 * Single-line name field; it is null until createNameText runs, and getName and setName
	 * dereference it without a check.
	 */
	protected Text name;
	/**
	 * Multi-line description area. Like the comment area below it has no key listener, so its
	 * value is committed only when it loses focus.
	 */
	protected Text description;
	protected Text comment;
	/**
	 * Table of key values, built in createKeyValuesTableComposition; its input is set later by
	 * initKeyValues.
	 */
	protected ReferencesTable keyValues;
	protected List<ViewerFilter> keyValuesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain filters for the key values table. Filters added before the table exists are only kept
	 * here and are applied when the table is built; later ones are kept here and also added to the
	 * live table.
	 */
	protected List<ViewerFilter> keyValuesFilters = new ArrayList<ViewerFilter>();
	/**
	 * Table of refinements, built in createRefinementsTableComposition; its input is set later by
	 * initRefinements.
	 */
	protected ReferencesTable refinements;
	protected List<ViewerFilter> refinementsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Same role as keyValuesFilters, for the refinements table.
	 */
	protected List<ViewerFilter> refinementsFilters = new ArrayList<ViewerFilter>();



	/**
	 * The field-creation methods call propertiesEditionComponent.getHelpContent without a null
	 * check, so a component must be in place before createControls runs.
	 */
	public DeclarationPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public DeclarationPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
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
		// Widgets go into the form body, but the scrolled form is what is returned, so the caller
		// places and scrolls the whole form.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The body is stored in the inherited view field as well as being passed on to
		// createControls.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns, so the properties section, which spans 3, fills one full row of the body.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence lists what to build and in which order: one group step for the Properties
		// section, with five child steps nested under it.
		CompositionSequence declarationStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = declarationStep.addStep(SaturneViewsRepository.Declaration.Properties.class);
		// The order of these addStep calls is the top-to-bottom order of the widgets in the
		// section; reordering them here reorders the form.
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.keyValues);
		propertiesStep.addStep(SaturneViewsRepository.Declaration.Properties.refinements);
		
		
		// The composer maps each step key to its create method. The group key returns the new
		// section composite, which becomes the parent for the nested steps. Each field method
		// returns the parent it was given, so the next field lands in the same grid.
		composer = new PartComposer(declarationStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by reference, so they must be the very objects registered in
				// the sequence above.
				if (key == SaturneViewsRepository.Declaration.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.keyValues) {
					return createKeyValuesTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.Declaration.Properties.refinements) {
					return createRefinementsTableComposition(widgetFactory, parent);
				}
				// An unknown key creates nothing and passes the parent through unchanged.
				return parent;
			}
		};
		// Runs the sequence against the body; once it returns, all five widget fields are
		// assigned.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// A titled, collapsible section that starts expanded.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.DeclarationPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all 3 columns of the body grid.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has 3 columns: label, editor and help button for a single-line
		// field.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the composite the section body that the twistie shows and hides. The
		// composite, not the section, is returned so that the fields are created inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The label takes column 1; the text, with FILL_HORIZONTAL, takes column 2 and the help
		// button column 3, which fills the 3-column row.
		createDescription(parent, SaturneViewsRepository.Declaration.Properties.name, SaturneMessages.DeclarationPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		// This key, read by paintBordersFor on the parent, asks the toolkit to paint a text border
		// around the field.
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
			public void focusLost(FocusEvent e) {
				// The commit is sent before the focus-lost event, so the component receives the
				// new value first; both events carry the current text as the new value and null as
				// the old one.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Focus gained carries no property key and no values.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
				// Enter commits the name without leaving the field; the same text is committed
				// again when focus is later lost.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, SaturneViewsRepository.Declaration.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help text comes from the component for this key and FORM_KIND. This call
		// dereferences propertiesEditionComponent directly, so a component must be set before
		// controls are created.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.name, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// Unlike the name row, the label spans all 3 columns and sits alone on its row; the text
		// area then takes 2 columns and the help button the last one (2 + 1 = 3).
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Declaration.Properties.description, SaturneMessages.DeclarationPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		// Size hints in pixels: about 80 high and 200 wide, before the grid stretches the width to
		// fill.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// With no key listener, Enter inserts a line break in this multi-line area, and the text
		// is committed only on focus loss: commit first, then the focus-lost event.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Declaration.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.description, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Same layout as the description area: a full-width label row, then a 2-column text area
		// and the help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Declaration.Properties.comment, SaturneMessages.DeclarationPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Committed only on focus loss, with the commit sent before the focus-lost event.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Declaration.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea");
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.comment, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createKeyValuesTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table is labelled by getDescription for this key. Its listener turns each add, edit,
		// move and remove into a COMMIT event for the component and then refreshes the table, so
		// it shows the model as the component left it.
		this.keyValues = new ReferencesTable(getDescription(SaturneViewsRepository.Declaration.Properties.keyValues, SaturneMessages.DeclarationPropertiesEditionPart_KeyValuesLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {
				// Add sends no values; what gets created is left to the component.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				keyValues.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				keyValues.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// The moved element goes in the old-value slot and the target index in the
				// new-value slot; oldIndex is not sent. For example, dragging the third entry to
				// the top sends the element and 0.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				keyValues.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				keyValues.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Applies the filters that addFilterToKeyValues recorded before the table existed; filters
		// added later go straight to the table.
		for (ViewerFilter filter : this.keyValuesFilters) {
			this.keyValues.addFilter(filter);
		}
		this.keyValues.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.keyValues, SaturneViewsRepository.FORM_KIND));
		this.keyValues.createControls(parent, widgetFactory);
		this.keyValues.addSelectionListener(new SelectionAdapter() {
	
			public void widgetSelected(SelectionEvent e) {
				// Only a selected item whose data is an EObject is reported, as a CHANGE event
				// with that object as the new value; a null item or other data sends nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.keyValues, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
	
		});
		GridData keyValuesData = new GridData(GridData.FILL_HORIZONTAL);
		keyValuesData.horizontalSpan = 3;
		this.keyValues.setLayoutData(keyValuesData);
		// Lower bound 0 and upper bound -1 describe an optional, many-valued reference, -1 being
		// EMF's value for unbounded multiplicity.
		this.keyValues.setLowerBound(0);
		this.keyValues.setUpperBound(-1);
		keyValues.setID(SaturneViewsRepository.Declaration.Properties.keyValues);
		keyValues.setEEFType("eef::AdvancedTableComposition");
		return parent;
	}

	
	protected Composite createRefinementsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// Built the same way as the key values table, with every event keyed on refinements
		// instead.
		this.refinements = new ReferencesTable(getDescription(SaturneViewsRepository.Declaration.Properties.refinements, SaturneMessages.DeclarationPropertiesEditionPart_RefinementsLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				refinements.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				refinements.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// As for key values, the element and its new index are sent and oldIndex is
				// dropped.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				refinements.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				refinements.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Applies the filters collected in refinementsFilters before the table existed.
		for (ViewerFilter filter : this.refinementsFilters) {
			this.refinements.addFilter(filter);
		}
		this.refinements.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Declaration.Properties.refinements, SaturneViewsRepository.FORM_KIND));
		this.refinements.createControls(parent, widgetFactory);
		this.refinements.addSelectionListener(new SelectionAdapter() {
	
			public void widgetSelected(SelectionEvent e) {
				// Reports only EObject selections, as for key values.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(DeclarationPropertiesEditionPartForm.this, SaturneViewsRepository.Declaration.Properties.refinements, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
	
		});
		GridData refinementsData = new GridData(GridData.FILL_HORIZONTAL);
		refinementsData.horizontalSpan = 3;
		this.refinements.setLayoutData(refinementsData);
		// Optional and unbounded, as for key values.
		this.refinements.setLowerBound(0);
		this.refinements.setUpperBound(-1);
		refinements.setID(SaturneViewsRepository.Declaration.Properties.refinements);
		refinements.setEEFType("eef::AdvancedTableComposition");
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
		// Reads the widget, not the model, so it returns whatever the user has typed, whether
		// committed or not.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty text rather than passed to setText, which SWT rejects
		// for null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it disagrees with the read-only flag, so repeated
		// calls with the same flag do nothing further. Disabling also sets the read-only tooltip.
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
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// Same toggle rule as setName; in addition, a read-only area gets the system widget
		// background colour.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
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
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Declaration.Properties.comment);
		// Same read-only handling as the description: disabled, system background colour and
		// read-only tooltip.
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
		// Takes the resource set of the edited object's resource when there is one; if current is
		// outside a resource, resourceSet keeps its previous value. current must be set, since it
		// is dereferenced directly.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A fresh content provider on each call. The settings then become the table input, which
		// isContainedInKeyValuesTable later casts back.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		keyValues.setContentProvider(contentProvider);
		keyValues.setInput(settings);
		// Same toggle rule as the text setters: the enabled state changes only when it disagrees
		// with the read-only flag.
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
	public void updateKeyValues() {
	// Only redraws from the existing input; a new settings object has to go through initKeyValues.
	keyValues.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addFilterToKeyValues(ViewerFilter filter)
	 * 
	 */
	public void addFilterToKeyValues(ViewerFilter filter) {
		// The filter is always recorded, so a table built later still gets it; if the table
		// already exists, the filter is applied at once.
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
		keyValuesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#isContainedInKeyValuesTable(EObject element)
	 * 
	 */
	public boolean isContainedInKeyValuesTable(EObject element) {
		// Asks the settings given to initKeyValues whether the element is among the table's
		// values; it requires initKeyValues to have run, since the input is cast to
		// ReferencesTableSettings.
		return ((ReferencesTableSettings)keyValues.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#initRefinements(ReferencesTableSettings settings)
	 */
	public void initRefinements(ReferencesTableSettings settings) {
		// Same resource set lookup as initKeyValues, with the same need for current to be set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		refinements.setContentProvider(contentProvider);
		// The settings become the input that isContainedInRefinementsTable casts back.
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
	public void updateRefinements() {
	// Redraws from the input given to initRefinements.
	refinements.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#addFilterToRefinements(ViewerFilter filter)
	 * 
	 */
	public void addFilterToRefinements(ViewerFilter filter) {
		// Recorded for a table built later, and applied immediately if the table already exists.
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
		refinementsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart#isContainedInRefinementsTable(EObject element)
	 * 
	 */
	public boolean isContainedInRefinementsTable(EObject element) {
		// Requires initRefinements to have set a ReferencesTableSettings input.
		return ((ReferencesTableSettings)refinements.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// A fixed message constant, independent of the edited object.
		return SaturneMessages.Declaration_Part_Title;
	}

}
