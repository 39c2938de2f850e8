/*
 * Builds an Eclipse Forms editing page that shows the features of one model element and keeps them
 * in step with an edition component. createFigure makes a scrolled form and calls createControls,
 * which lists one composition step per feature; the PartComposer then calls addToPart for each
 * key, which builds one collapsible section and fills it with text fields, text areas, two enum
 * combos, a single-reference flat combo and three reference tables. User actions flow out as
 * PropertiesEditionEvent objects sent to the inherited propertiesEditionComponent, while model
 * values flow in through the init, set and update methods. Those methods and the getters touch the
 * widget fields directly, so the controls must be built before any of them is called.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.components.BlockRefinementPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Keeps one SWT widget or viewer per edited feature, plus filter lists for the three reference
 * tables. Every widget field is null until createControls has run. The inherited
 * propertiesEditionComponent, current, adapterFactory, resourceSet and view fields are shared by
 * the builders, the listeners and the accessors below.
 */
public class BlockRefinementPropertiesEditionPartForm extends SectionPropertiesEditingPart
		implements IFormPropertiesEditionPart, BlockRefinementPropertiesEditionPart {

	/**
	 * Single-line text for the name. It commits on focus loss or on Enter, and is filled by
	 * setName.
	 */
	protected Text name;
	/**
	 * Multi-line text area. It commits only on focus loss, because Enter inserts a new line in a
	 * multi-line text.
	 */
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Combo viewer whose items are Enumerator literals. Its input comes from initUsage, and its
	 * selection is read back by getUsage.
	 */
	protected EMFComboViewer usage;
	/**
	 * Table for a contained list. Add, edit, move and remove are forwarded to the component as
	 * CHANGE events, and the table is refreshed after each one.
	 */
	protected ReferencesTable fields;
	/**
	 * Business filters for the fields table. In the code shown they are only stored here and never
	 * handed to a widget or dialog.
	 */
	protected List<ViewerFilter> fieldsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters for the fields table. They are applied when the table is built, and
	 * addFilterToFields also adds them straight to a table that already exists.
	 */
	protected List<ViewerFilter> fieldsFilters = new ArrayList<ViewerFilter>();
	protected ReferencesTable children;
	protected List<ViewerFilter> childrenBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> childrenFilters = new ArrayList<ViewerFilter>();
	protected Text lowerBound;
	protected Text upperBound;
	/**
	 * Flat combo for a single reference. Its selection is sent to the component as a SET event
	 * whenever it changes.
	 */
	protected EObjectFlatComboViewer block;
	protected EMFComboViewer declarationUsage;
	protected Text declarationLowerBound;
	protected Text declarationUpperBound;
	/**
	 * Table for a non-contained reference list. Adding to it goes through a selection dialog
	 * rather than straight to the component.
	 */
	protected ReferencesTable declarationInhibitedRules;
	/**
	 * Business filters handed to the add dialog. initDeclarationInhibitedRules empties this list.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters handed to the add dialog, not to the table. This list is also emptied by
	 * initDeclarationInhibitedRules.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesFilters = new ArrayList<ViewerFilter>();



	/**
	 * Leaves the edition component unset. Building the controls calls getHelpContent and
	 * isRequired on that component without a null check, so it must be supplied before
	 * createFigure or createControls runs.
	 */
	public BlockRefinementPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BlockRefinementPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Hands the component to the superclass. The listeners and builders below reach it through
		// the inherited propertiesEditionComponent field.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The form body becomes the inherited view composite, which createControls then fills.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns give each row a label cell, an editor cell and a help-button cell. The
		// nested group copies this layout, and tables span all three columns.
		layout.numColumns = 3;
		view.setLayout(layout);
		// The scrolled form, not its body, is returned, so the caller embeds the scrolling
		// container.
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The sequence is bound to the edition component and lists, in order, the keys the
		// composer will turn into widgets.
		CompositionSequence blockRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class object serves as the key for the section. The feature keys added
		// under it are its children, so their widgets are created inside the composite the section
		// step returns.
		CompositionStep propertiesStep = blockRefinementStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.class);
		// The order of these addStep calls fixes the order of rows inside the section. Moving a
		// line here moves that row on screen.
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.usage);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.fields);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.children);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.lowerBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.upperBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.block);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound);
		propertiesStep.addStep(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		
		
		// The anonymous composer maps each key to a builder method. Every builder returns the
		// composite that later siblings or children should be placed in.
		composer = new PartComposer(blockRefinementStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with ==. This works only because the repository
				// hands out the same key objects to the steps above.
				if (key == SaturneViewsRepository.BlockRefinement.Properties.class) {
					// The returned group composite becomes the parent for every feature key nested
					// under the Properties step.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.description) {
					return createDescriptionTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.usage) {
					return createUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.fields) {
					return createFieldsTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.children) {
					return createChildrenTableComposition(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.lowerBound) {
					return createLowerBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.upperBound) {
					return createUpperBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.block) {
					// This builder takes its arguments in the reverse order, parent first and then
					// the toolkit, unlike the other builders.
					return createBlockFlatComboViewer(parent, widgetFactory);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationUsage) {
					return createDeclarationUsageEMFComboViewer(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound) {
					return createDeclarationLowerBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound) {
					return createDeclarationUpperBoundText(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules) {
					return createDeclarationInhibitedRulesReferencesTable(widgetFactory, parent);
				}
				// A key with no builder adds nothing. The parent is returned unchanged, so later
				// steps still have a place to go.
				return parent;
			}
		};
		// Walks the sequence once and builds every widget into the view. After this call the
		// widget fields are set.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// A title bar with a twistie lets the user fold the section. EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.BlockRefinementPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the outer grid, so it takes a whole row of the
		// form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid keeps the same three-column label, editor and help layout as the outer
		// form.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The group must be set as the section's client, or the section would neither show it nor
		// fold it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription adds the label cell for this row, built from the feature key and its
		// message text.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.name, SaturneMessages.BlockRefinementPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Marks the text so that paintBordersFor draws a form-style border around it. Without the
		// next call the mark has no effect.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// On focus loss the current text is first sent as a SET change, then as a FOCUS_LOST
		// notice. The order lets the component store the value before it reacts to the focus
		// change.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Every send is guarded by a null check on the component, so a part built with the
				// no-argument constructor does not fail when focus moves.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries neither a key nor a value. The component
				// therefore cannot tell from this event alone which field took focus.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits without leaving the field. If focus then leaves, a second SET with the
		// same text is sent.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only a carriage return triggers a commit; other keys just edit the text locally.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its feature key. EditingUtils uses this tag to identify the widget
		// apart from its Java field.
		EditingUtils.setID(name, SaturneViewsRepository.BlockRefinement.Properties.name);
		// Records the EEF widget kind on the text so it can be told apart from text areas and
		// tables.
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Fills the third grid cell with a help button built from the component's help text for
		// this feature.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.name, 1), null);
		return parent;
	}

	protected Composite createDescriptionTextarea(FormToolkit widgetFactory, Composite parent) {
		// The label of a text area is kept, so its layout can be changed: spanning three columns
		// puts it on a row of its own above the area.
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.description, SaturneMessages.BlockRefinementPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Worked layout: the label takes all three cells of one row; on the next row the area
		// takes two cells and the help button the third, so the grid stays aligned.
		descriptionData.horizontalSpan = 2;
		// Height and width hints give the area a starting size of about 80 by 200 pixels, rather
		// than one line.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Unlike the single-line fields there is no key listener here. Edits reach the component
		// only when the area loses focus.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.description, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, description.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.description, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, description.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Tags the area with its feature key and the text-area kind, so it is identified apart
		// from the single-line texts.
		EditingUtils.setID(description, SaturneViewsRepository.BlockRefinement.Properties.description);
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.description, 1), null);
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// The comment area copies the description layout: a full-width label row, then a two-cell
		// area with a help button.
		Label commentLabel = createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.comment, SaturneMessages.BlockRefinementPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// The border comes from the SWT.BORDER style, not from the toolkit's border painting used
		// by the single-line texts.
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Focus loss commits the comment text, then reports the focus change, in the same order as
		// the other text fields.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.comment, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.BlockRefinement.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.comment, 1), null);
		return parent;
	}

	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// The id row uses the same label, text and help layout as the name row, including the
		// Enter-key commit.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.id, SaturneMessages.BlockRefinementPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		// Focus loss sends SET and then FOCUS_LOST with the id text.
		id.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.id, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, id.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter sends the id text as a SET change, so the value is stored without moving focus.
		id.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.BlockRefinement.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.id, 1), null);
		return parent;
	}

	protected Composite createUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		// A plain label precedes the combo in the first grid cell.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.usage, SaturneMessages.BlockRefinementPropertiesEditionPart_UsageLabel);
		usage = new EMFComboViewer(parent);
		// ArrayContentProvider expects the input given to initUsage to be an array or a collection
		// of literals.
		usage.setContentProvider(new ArrayContentProvider());
		// Item labels come from the EEF runtime plugin's adapter factory, not from the part's own
		// adapterFactory field.
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		usage.getCombo().setLayoutData(usageData);
		// Any selection change is sent as SET with the literal from getUsage, which is null when
		// nothing is selected.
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.usage, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		// The viewer carries its own key through setID, instead of going through EditingUtils as
		// the plain texts do.
		usage.setID(SaturneViewsRepository.BlockRefinement.Properties.usage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.usage, 1), null);
		return parent;
	}

	protected Composite createFieldsTableComposition(FormToolkit widgetFactory, Composite parent) {
		// getDescription only yields the label text for the table's own header. The table needs no
		// separate label cell because it spans the whole row.
		this.fields = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.fields, SaturneMessages.BlockRefinementPropertiesEditionPart_FieldsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// ADD carries no value. What to create and where to put it is left to the
				// component, and the table is refreshed afterwards to show the result.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				fields.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				fields.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE puts the moved element in the old-value slot and the target index in the
				// new-value slot. The old index is not sent.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				fields.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				fields.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Filters registered before the table exists are applied here. Filters added later go
		// through addFilterToFields.
		for (ViewerFilter filter : this.fieldsFilters) {
			this.fields.addFilter(filter);
		}
		// The help text is set on the table object before its controls are created.
		this.fields.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.fields, 1));
		this.fields.createControls(parent, widgetFactory);
		// A row click is sent as a COMMIT with SELECTION_CHANGED, but only when the row's data is
		// an EObject. Clicks on empty space or on other data are ignored.
		this.fields.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.fields, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData fieldsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all three columns of the group, so it gets its own full-width row.
		fieldsData.horizontalSpan = 3;
		this.fields.setLayoutData(fieldsData);
		this.fields.setLowerBound(0);
		this.fields.setUpperBound(-1);
		// Tags the table with its feature key and records it as an advanced table composition.
		fields.setID(SaturneViewsRepository.BlockRefinement.Properties.fields);
		fields.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	protected Composite createChildrenTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The children table is wired the same way as the fields table, but all events carry the
		// children key.
		this.children = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.children, SaturneMessages.BlockRefinementPropertiesEditionPart_ChildrenLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				// Each handler forwards the action to the component and then refreshes, so the
				// table shows the model state after the component has acted.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				children.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.EDIT, null, element));
				children.refresh();
			}
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
				children.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
				children.refresh();
			}
			public void navigateTo(EObject element) { }
		});
		// Replays any filters registered on the children list before the table existed.
		for (ViewerFilter filter : this.childrenFilters) {
			this.children.addFilter(filter);
		}
		this.children.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.children, 1));
		this.children.createControls(parent, widgetFactory);
		// Row selections on children are sent as COMMIT events, but only for EObject rows.
		this.children.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.children, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData childrenData = new GridData(GridData.FILL_HORIZONTAL);
		childrenData.horizontalSpan = 3;
		this.children.setLayoutData(childrenData);
		this.children.setLowerBound(0);
		this.children.setUpperBound(-1);
		children.setID(SaturneViewsRepository.BlockRefinement.Properties.children);
		children.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	protected Composite createLowerBoundText(FormToolkit widgetFactory, Composite parent) {
		// The lower bound is edited as free text. No parsing happens in this part, so any string,
		// including an empty one, reaches the component.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, SaturneMessages.BlockRefinementPropertiesEditionPart_LowerBoundLabel);
		lowerBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		lowerBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData lowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		lowerBound.setLayoutData(lowerBoundData);
		// Focus loss sends SET with the raw text, then FOCUS_LOST.
		lowerBound.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, lowerBound.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the lower bound text without leaving the field.
		lowerBound.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.lowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, lowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(lowerBound, SaturneViewsRepository.BlockRefinement.Properties.lowerBound);
		EditingUtils.setEEFtype(lowerBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.lowerBound, 1), null);
		return parent;
	}

	protected Composite createUpperBoundText(FormToolkit widgetFactory, Composite parent) {
		// The upper bound row mirrors the lower bound row and also sends its value as raw text.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.upperBound, SaturneMessages.BlockRefinementPropertiesEditionPart_UpperBoundLabel);
		upperBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		upperBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData upperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		upperBound.setLayoutData(upperBoundData);
		// Focus loss commits the upper bound text, then reports the focus change.
		upperBound.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.upperBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, upperBound.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter sends the upper bound text as a SET change.
		upperBound.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.upperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, upperBound.getText()));
				}
			}

		});
		EditingUtils.setID(upperBound, SaturneViewsRepository.BlockRefinement.Properties.upperBound);
		EditingUtils.setEEFtype(upperBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.upperBound, 1), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * @param widgetFactory the toolkit used to create the widgets
	 * 
	 */
	protected Composite createBlockFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Label cell for the single-reference combo.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.block, SaturneMessages.BlockRefinementPropertiesEditionPart_BlockLabel);
		// The second argument is true exactly when the component says the feature is not required,
		// so the widget is told whether an empty choice is allowed.
		block = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.BlockRefinement.Properties.block, 1));
		// Adapting the composite widget through the toolkit gives it the form's look, since it was
		// not created by the toolkit.
		widgetFactory.adapt(block);
		// Labels use the part's inherited adapterFactory, unlike the enum combos, which use the
		// runtime plugin's factory.
		block.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData blockData = new GridData(GridData.FILL_HORIZONTAL);
		block.setLayoutData(blockData);
		// Each selection change sends SET with getBlock, which yields null for an empty or
		// non-EObject selection.
		block.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.block, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getBlock()));
			}

		});
		// The flat combo carries its key itself. The help button fills the third cell of the row.
		block.setID(SaturneViewsRepository.BlockRefinement.Properties.block);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.block, 1), null);
		return parent;
	}

	protected Composite createDeclarationUsageEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		// Second enum combo, built like the usage combo but with its own key and label.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationUsageLabel);
		declarationUsage = new EMFComboViewer(parent);
		// The input to initDeclarationUsage must also be an array or a collection, because of the
		// array content provider.
		declarationUsage.setContentProvider(new ArrayContentProvider());
		declarationUsage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData declarationUsageData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUsage.getCombo().setLayoutData(declarationUsageData);
		// A selection change is sent as SET with getDeclarationUsage, which may be null.
		declarationUsage.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getDeclarationUsage()));
			}

		});
		declarationUsage.setID(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage, 1), null);
		return parent;
	}

	protected Composite createDeclarationLowerBoundText(FormToolkit widgetFactory, Composite parent) {
		// Text row for the declaration lower bound, laid out like the other single-line fields.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationLowerBoundLabel);
		declarationLowerBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		declarationLowerBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData declarationLowerBoundData = new GridData(GridData.FILL_HORIZONTAL);
		declarationLowerBound.setLayoutData(declarationLowerBoundData);
		// Focus loss sends SET with the raw text, then FOCUS_LOST.
		declarationLowerBound.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, declarationLowerBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, declarationLowerBound.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the declaration lower bound text.
		declarationLowerBound.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, declarationLowerBound.getText()));
				}
			}

		});
		EditingUtils.setID(declarationLowerBound, SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound);
		EditingUtils.setEEFtype(declarationLowerBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, 1), null);
		return parent;
	}

	protected Composite createDeclarationUpperBoundText(FormToolkit widgetFactory, Composite parent) {
		// Text row for the declaration upper bound, laid out like the other single-line fields.
		createDescription(parent, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationUpperBoundLabel);
		declarationUpperBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		declarationUpperBound.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData declarationUpperBoundData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUpperBound.setLayoutData(declarationUpperBoundData);
		// Focus loss sends SET with the raw text, then FOCUS_LOST.
		declarationUpperBound.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, declarationUpperBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, declarationUpperBound.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		// Enter commits the declaration upper bound text.
		declarationUpperBound.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, declarationUpperBound.getText()));
				}
			}

		});
		EditingUtils.setID(declarationUpperBound, SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound);
		EditingUtils.setEEFtype(declarationUpperBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, 1), null);
		return parent;
	}

	protected Composite createDeclarationInhibitedRulesReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// Unlike the two contained-list tables, each action here goes to a helper method. Adding
		// opens a selection dialog over existing elements instead of asking the component to
		// create one.
		this.declarationInhibitedRules = new ReferencesTable(getDescription(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, SaturneMessages.BlockRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				addDeclarationInhibitedRules();
			}

			public void handleEdit(EObject element) {
				editDeclarationInhibitedRules(element);
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				moveDeclarationInhibitedRules(element, oldIndex, newIndex);
			}

			public void handleRemove(EObject element) {
				removeFromDeclarationInhibitedRules(element);
			}

			public void navigateTo(EObject element) {
			}
		});
		// No filters are added to this table. Its filter lists are only handed to the add dialog.
		this.declarationInhibitedRules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, 1));
		this.declarationInhibitedRules.createControls(parent, widgetFactory);
		// Row selections are sent as COMMIT events, but only for EObject rows, as in the other
		// tables.
		this.declarationInhibitedRules.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData declarationInhibitedRulesData = new GridData(GridData.FILL_HORIZONTAL);
		declarationInhibitedRulesData.horizontalSpan = 3;
		this.declarationInhibitedRules.setLayoutData(declarationInhibitedRulesData);
		// Moving rows is turned off in this table's controls.
		this.declarationInhibitedRules.disableMove();
		declarationInhibitedRules.setID(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		// Records this widget as an advanced references table, which sets it apart from the two
		// table compositions above.
		declarationInhibitedRules.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addDeclarationInhibitedRules() {
		// The dialog is built from the table's current input, both filter lists, the resource of
		// current and the editing context's adapter factory. current must therefore be set, and
		// initDeclarationInhibitedRules must have run first.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(declarationInhibitedRules.getInput(), declarationInhibitedRulesFilters, declarationInhibitedRulesBusinessFilters,
				"declarationInhibitedRules", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			@Override
			public void process(IStructuredSelection selection) {
				// One ADD event is sent per selected element, then the table is refreshed once.
				// For example, picking three rules sends three events and refreshes once. Each
				// item is cast to EObject, so the dialog must only yield model objects.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, 
							PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, elem));
				}
				declarationInhibitedRules.refresh();
			}
		};
		// open shows the dialog. process runs only with the elements the user picked in it.
		dialog.open();
	}

	protected void moveDeclarationInhibitedRules(EObject element, int oldIndex, int newIndex) {
		// The moved element goes in the old-value slot and the new index in the new-value slot,
		// the same shape as the MOVE events of the other tables.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.CHANGE,
				PropertiesEditionEvent.MOVE, element, newIndex));
		declarationInhibitedRules.refresh();
	}

	protected void removeFromDeclarationInhibitedRules(EObject element) {
		// REMOVE carries the element as the new value. The table is refreshed afterwards to drop
		// the row.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BlockRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.CHANGE,
				PropertiesEditionEvent.REMOVE, null, element));
		declarationInhibitedRules.refresh();
	}

	protected void editDeclarationInhibitedRules(EObject element) {
		// The context ties the picked element to the current editing context and component, so the
		// policy edits it within the same session.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		// The element is adapted through the part's adapterFactory. If no provider is registered
		// for its type, nothing happens.
		PropertiesEditingProvider provider = (PropertiesEditingProvider) adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			// A provider may return no policy for this context. In that case the edit is skipped
			// and the table is left as it is.
			if (policy != null) {
				policy.execute();
				// The refresh runs only after a policy has executed, so the row shows the edited
				// element.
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
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the widget directly, so it fails if the controls were never built.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's name settings. The cast
		// requires the component to be a BlockRefinementPropertiesEditionComponent.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.name, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getNameSettings().getOrCreateSignificantObject());
		// The enabled state changes only when it disagrees with the read-only result. When
		// disabling, the tooltip is set to the read-only message.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the text as typed, including any line breaks.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// A null description is shown as an empty area.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's description settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.description, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDescriptionSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// A disabled area also gets the default widget background, so it looks different from
			// an editable one.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment text as typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null comment is shown as an empty area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's comment settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.comment, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getCommentSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// A disabled comment area also gets the default widget background.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the id text as typed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// A null id is shown as an empty field.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's id settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.id, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getIdSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getUsage()
	 * 
	 */
	public Enumerator getUsage() {
		// Casts the viewer selection to StructuredSelection and returns its first element. An
		// empty selection gives null.
		Enumerator selection = (Enumerator) ((StructuredSelection) usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 */
	public void initUsage(Object input, Enumerator current) {
		// The input must be set before the selection, so the literal in current is among the
		// combo's items when it is selected.
		usage.setInput(input);
		// modelUpdating is used instead of setSelection for updates that come from the model.
		usage.modelUpdating(new StructuredSelection(current));
		// The read-only test uses the object returned by the component's usage settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.usage, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setUsage(Enumerator newValue)
	 * 
	 */
	public void setUsage(Enumerator newValue) {
		// Selects the new literal through modelUpdating and leaves the combo's items unchanged.
		usage.modelUpdating(new StructuredSelection(newValue));
		// The enabled state is checked again on each model update, so a change in the read-only
		// state is shown.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.usage, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && usage.isEnabled()) {
			usage.setEnabled(false);
			usage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !usage.isEnabled()) {
			usage.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initFields(ReferencesTableSettings settings)
	 */
	public void initFields(ReferencesTableSettings settings) {
		// The resource set is taken from current only when current has a resource that belongs to
		// a set. Otherwise the previous resourceSet stays. current itself must not be null.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is set each time, and the settings object becomes the table input
		// that isContainedInFieldsTable later reads.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		fields.setContentProvider(contentProvider);
		fields.setInput(settings);
		// The read-only test uses the object returned by the component's fields settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.fields, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getFieldsSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && fields.isEnabled()) {
			fields.setEnabled(false);
			fields.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fields.isEnabled()) {
			fields.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateFields()
	 * 
	 */
	public void updateFields() {
	// Re-reads the settings input so rows match the model after it changes.
	fields.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter) {
		// The filter is kept so a table built later also gets it. If the table already exists it
		// is also added at once, so it is never lost whichever comes first.
		fieldsFilters.add(filter);
		if (this.fields != null) {
			this.fields.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToFields(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter) {
		// Only stored. No code in this file passes this list to a widget.
		fieldsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInFieldsTable(EObject element)
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element) {
		// Casts the table input to ReferencesTableSettings, so initFields must have run, and the
		// answer reflects that settings object.
		return ((ReferencesTableSettings)fields.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initChildren(ReferencesTableSettings settings)
	 */
	public void initChildren(ReferencesTableSettings settings) {
		// The resource set is updated only when current's resource belongs to a set, as in
		// initFields.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// The children table gets a new content provider and the settings object as input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		children.setContentProvider(contentProvider);
		children.setInput(settings);
		// The read-only test uses the object returned by the component's children settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.children, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getChildrenSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && children.isEnabled()) {
			children.setEnabled(false);
			children.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !children.isEnabled()) {
			children.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateChildren()
	 * 
	 */
	public void updateChildren() {
	// Re-reads the children settings so the table matches the model.
	children.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter) {
		// Stored for a table built later, and added at once when the table already exists.
		childrenFilters.add(filter);
		if (this.children != null) {
			this.children.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToChildren(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter) {
		// Only stored, like the business filters of the fields table.
		childrenBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInChildrenTable(EObject element)
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element) {
		// Requires initChildren to have set a ReferencesTableSettings input.
		return ((ReferencesTableSettings)children.getInput()).contains(element);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getLowerBound()
	 * 
	 */
	public String getLowerBound() {
		// Returns the raw text, which may be empty or not a number.
		return lowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setLowerBound(String newValue)
	 * 
	 */
	public void setLowerBound(String newValue) {
		// A null bound is shown as an empty field.
		if (newValue != null) {
			lowerBound.setText(newValue);
		} else {
			lowerBound.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's lower-bound settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.lowerBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getLowerBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && lowerBound.isEnabled()) {
			lowerBound.setEnabled(false);
			lowerBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !lowerBound.isEnabled()) {
			lowerBound.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getUpperBound()
	 * 
	 */
	public String getUpperBound() {
		// Returns the raw upper bound text.
		return upperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setUpperBound(String newValue)
	 * 
	 */
	public void setUpperBound(String newValue) {
		// A null bound is shown as an empty field.
		if (newValue != null) {
			upperBound.setText(newValue);
		} else {
			upperBound.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's upper-bound settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.upperBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getUpperBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && upperBound.isEnabled()) {
			upperBound.setEnabled(false);
			upperBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !upperBound.isEnabled()) {
			upperBound.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getBlock()
	 * 
	 */
	public EObject getBlock() {
		// Returns the first selected element only when the selection is structured and that
		// element is an EObject. Any other case, including an empty selection, gives null.
		if (block.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) block.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initBlock(EObjectFlatComboSettings)
	 */
	public void initBlock(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input. Its value is selected only when current is
		// set.
		block.setInput(settings);
		if (current != null) {
			block.setSelection(new StructuredSelection(settings.getValue()));
		}
		// This read-only test passes only the key, unlike the text fields, which also pass a
		// settings object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setBlock(EObject newValue)
	 * 
	 */
	public void setBlock(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection, so getBlock returns
		// null afterwards.
		if (newValue != null) {
			block.setSelection(new StructuredSelection(newValue));
		} else {
			block.setSelection(new StructuredSelection());
		}
		// The read-only state is checked again after every model update.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.block);
		if (eefElementEditorReadOnlyState && block.isEnabled()) {
			block.setEnabled(false);
			block.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !block.isEnabled()) {
			block.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setBlockButtonMode(ButtonsModeEnum newValue)
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the widget, so the controls must already exist.
		block.setButtonMode(newValue);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter) {
		// Applied to the widget at once and not stored, so it must be called after createControls.
		block.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToBlock(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter) {
		// Also applied at once as a business-rule filter. It needs a built widget.
		block.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationUsage()
	 * 
	 */
	public Enumerator getDeclarationUsage() {
		// Same cast as getUsage. It returns null when nothing is selected.
		Enumerator selection = (Enumerator) ((StructuredSelection) declarationUsage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initDeclarationUsage(Object input, Enumerator current)
	 */
	public void initDeclarationUsage(Object input, Enumerator current) {
		// The input is set before the selection so the current literal is one of the combo's
		// items.
		declarationUsage.setInput(input);
		declarationUsage.modelUpdating(new StructuredSelection(current));
		// Only the key is passed to isReadOnly here, unlike the usage combo, which also passes its
		// settings object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationUsage(Enumerator newValue)
	 * 
	 */
	public void setDeclarationUsage(Enumerator newValue) {
		// Updates the selection through modelUpdating. The items stay as they are.
		declarationUsage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage);
		if (eefElementEditorReadOnlyState && declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(false);
			declarationUsage.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUsage.isEnabled()) {
			declarationUsage.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationLowerBound()
	 * 
	 */
	public String getDeclarationLowerBound() {
		// Returns the raw text of the declaration lower bound.
		return declarationLowerBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationLowerBound(String newValue)
	 * 
	 */
	public void setDeclarationLowerBound(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			declarationLowerBound.setText(newValue);
		} else {
			declarationLowerBound.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's declaration-lower-bound
		// settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDeclarationLowerBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && declarationLowerBound.isEnabled()) {
			declarationLowerBound.setEnabled(false);
			declarationLowerBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationLowerBound.isEnabled()) {
			declarationLowerBound.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#getDeclarationUpperBound()
	 * 
	 */
	public String getDeclarationUpperBound() {
		// Returns the raw text of the declaration upper bound.
		return declarationUpperBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#setDeclarationUpperBound(String newValue)
	 * 
	 */
	public void setDeclarationUpperBound(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			declarationUpperBound.setText(newValue);
		} else {
			declarationUpperBound.setText(""); //$NON-NLS-1$
		}
		// The read-only test uses the object returned by the component's declaration-upper-bound
		// settings.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound, ((BlockRefinementPropertiesEditionComponent)propertiesEditionComponent).getDeclarationUpperBoundSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && declarationUpperBound.isEnabled()) {
			declarationUpperBound.setEnabled(false);
			declarationUpperBound.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationUpperBound.isEnabled()) {
			declarationUpperBound.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#initDeclarationInhibitedRules(ReferencesTableSettings settings)
	 */
	public void initDeclarationInhibitedRules(ReferencesTableSettings settings) {
		// Takes the resource set from current when one exists, as the other table inits do.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarationInhibitedRules.setContentProvider(contentProvider);
		// The settings object becomes the input that the add dialog and
		// isContainedInDeclarationInhibitedRulesTable both read.
		declarationInhibitedRules.setInput(settings);
		// Both filter lists are emptied, so filters added before this call are dropped. They must
		// be added after init to reach the add dialog.
		this.declarationInhibitedRulesBusinessFilters.clear();
		this.declarationInhibitedRulesFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules);
		// The enabled state is read from the inner SWT table, not from the composite widget.
		if (eefElementEditorReadOnlyState && declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(false);
			declarationInhibitedRules.setToolTipText(SaturneMessages.BlockRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarationInhibitedRules.getTable().isEnabled()) {
			declarationInhibitedRules.setEnabled(true);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#updateDeclarationInhibitedRules()
	 * 
	 */
	public void updateDeclarationInhibitedRules() {
	// Re-reads the settings so the rows match the model.
	declarationInhibitedRules.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Only stored for the add dialog. The table itself never gets this filter.
		declarationInhibitedRulesFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Stored for the add dialog. initDeclarationInhibitedRules empties this list.
		declarationInhibitedRulesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart#isContainedInDeclarationInhibitedRulesTable(EObject element)
	 * 
	 */
	public boolean isContainedInDeclarationInhibitedRulesTable(EObject element) {
		// Requires initDeclarationInhibitedRules to have set a ReferencesTableSettings input.
		return ((ReferencesTableSettings)declarationInhibitedRules.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed localized message, the same for every element shown.
		return SaturneMessages.BlockRefinement_Part_Title;
	}

	

}
