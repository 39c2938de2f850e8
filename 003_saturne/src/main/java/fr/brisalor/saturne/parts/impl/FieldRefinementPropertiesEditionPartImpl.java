/*
 * Builds and runs the SWT property panel that edits a field-refinement model element through the
 * EEF runtime. createFigure makes a three-column grid and calls createControls, which lists the
 * property keys in a composition sequence; a PartComposer then maps each key to one of the create
 * methods, putting every editor inside a single group. Widgets send user edits to the inherited
 * propertiesEditionComponent as PropertiesEditionEvent objects, and the component pushes model
 * values back through the set and init methods, which also enable or disable each editor from
 * isReadOnly. The widget fields stay null until createFigure or createControls has run, so every
 * getter, setter and init method depends on that call coming first. The inhibited-rules table
 * keeps two filter lists that initDeclarationInhibitedRules clears and the add dialog reads.
 */
package fr.brisalor.saturne.parts.impl;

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
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * SWT part for one field refinement: it owns the widgets and turns their events into calls on the
 * managing component, while the component decides when to call the setters and init methods below
 * to show model values.
 */
public class FieldRefinementPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, FieldRefinementPropertiesEditionPart {

	/**
	 * Text editors for the four string properties; each is created by its create method and read
	 * back by the matching getter.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	/**
	 * Combo viewer over enumerator literals; its items come from initUsage, and getUsage reads its
	 * first selected element.
	 */
	protected EMFComboViewer usage;
	/**
	 * Flat combo for a single EObject reference; its candidates and current value come from the
	 * settings passed to initDataType.
	 */
	protected EObjectFlatComboViewer dataType;
	/**
	 * Check box whose selection state is the Boolean value of the declarationKey property.
	 */
	protected Button declarationKey;
	protected EObjectFlatComboViewer field;
	protected EMFComboViewer declarationUsage;
	/**
	 * Table of the inhibited-rules reference list; its input is the ReferencesTableSettings given
	 * to initDeclarationInhibitedRules.
	 */
	protected ReferencesTable declarationInhibitedRules;
	/**
	 * Business-rule filters for the add dialog of the inhibited-rules table; they are only stored
	 * here and handed to the dialog when it opens.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain viewer filters for the same add dialog; initDeclarationInhibitedRules clears this list
	 * and the business list, so filters must be added after that call.
	 */
	protected List<ViewerFilter> declarationInhibitedRulesFilters = new ArrayList<ViewerFilter>();

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldRefinementPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// No widgets are created here; they exist only once createFigure or createControls has
		// run.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The composite is kept in the inherited view field and returned, so the caller can put it
		// in its own layout.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit the standard row of label, editor and help button; wider editors span
		// two or three columns so every row still adds up to three cells.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The sequence is bound to the managing component, so it can know which of the keys below
		// this part is meant to show.
		CompositionSequence fieldRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group is a step of its own, and the property keys are added under it so their
		// editors are built inside the group rather than directly in the view.
		CompositionStep propertiesStep = fieldRefinementStep.addStep(SaturneViewsRepository.FieldRefinement.Properties.class);
		// Rows follow the order in which these steps are added: name, description, comment, id,
		// usage, dataType, declarationKey, field, declarationUsage, then
		// declarationInhibitedRules.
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
		
		
		// The composer calls addToPart for each step key. The result becomes the parent for that
		// key's sub-steps, which is why only the group key returns a new container.
		composer = new PartComposer(fieldRefinementStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with ==, so only the exact constants from
				// SaturneViewsRepository match; any other key falls through to the final return.
				if (key == SaturneViewsRepository.FieldRefinement.Properties.class) {
					return createPropertiesGroup(parent);
				}
				// Each property branch builds its widgets in the given parent and returns that
				// same parent, so the next property goes into the same three-column group.
				if (key == SaturneViewsRepository.FieldRefinement.Properties.name) {
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.usage) {
					return createUsageEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.dataType) {
					return createDataTypeFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationKey) {
					return createDeclarationKeyCheckbox(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.field) {
					return createFieldFlatComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationUsage) {
					return createDeclarationUsageEMFComboViewer(parent);
				}
				if (key == SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules) {
					return createDeclarationInhibitedRulesAdvancedReferencesTable(parent);
				}
				// An unknown key creates nothing and leaves the parent unchanged, so the
				// composition simply skips it.
				return parent;
			}
		};
		// Composing runs the sequence against the view, calling addToPart once per step; the
		// widget fields are filled during this call.
		composer.compose(view);
	}

	/**
	 * The group spans all three outer columns and repeats the three-column grid inside, so the
	 * rows within it keep the label, editor and help layout.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.FieldRefinementPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Builds one row of three cells: a label, a single-line text that fills the free width, and a
	 * help button.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.name, SaturneMessages.FieldRefinementPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// The text is sent to the component as a COMMIT SET event when the field loses focus; the
		// old-value slot is null and the new value is the whole current text.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Each listener checks the component for null before firing; with no component,
				// edits stay only in the widget.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Pressing Enter commits as well, so a single-line value can be applied without leaving
		// the field; for example, typing a name and pressing Enter fires the same event a focus
		// change would.
		name.addKeyListener(new KeyAdapter() {			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit; every other key just edits
				// the text and waits for Enter or loss of focus.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The ID and EEF type tags let the runtime tell this widget apart from the others by its
		// view key and widget kind.
		EditingUtils.setID(name, SaturneViewsRepository.FieldRefinement.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button takes the third column of the row; its text is the help content the
		// component returns for this key in SWT form.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.name, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		
		return parent;
	}

	/**
	 * The label gets its own full-width row, and the text area below it spans two columns with the
	 * help button in the third, so the row still totals three cells.
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.description, SaturneMessages.FieldRefinementPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		// The multi-line style with wrap and vertical scrolling lets long descriptions stay inside
		// a box about 80 pixels high and 200 wide, as the hints below set.
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionData.horizontalSpan = 2;
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// Unlike the single-line texts there is no Enter listener, because Enter inserts a line
		// break in a multi-line text; the value is committed only on loss of focus.
		description.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.FieldRefinement.Properties.description);
		// The textarea type tag tells this widget apart from the single-line texts marked
		// eef::Text.
		EditingUtils.setEEFtype(description, "eef::Textarea");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.description, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		
		return parent;
	}

	/**
	 * Same layout and commit rule as the description area: a full-width label row, then a
	 * two-column text area and a help button, committed on loss of focus only.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.comment, SaturneMessages.FieldRefinementPropertiesEditionPart_CommentLabel);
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
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.FieldRefinement.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.comment, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		
		return parent;
	}

	/**
	 * Same row as the name editor: label, single-line text and help button, committed on loss of
	 * focus or on Enter.
	 */
	protected Composite createIdText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.id, SaturneMessages.FieldRefinementPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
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
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		// Enter commits the id right away, in the same way as the name field.
		id.addKeyListener(new KeyAdapter() {			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.FieldRefinement.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.id, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		
		return parent;
	}

	/**
	 * The usage combo shows whatever array or collection initUsage passes as input, using
	 * ArrayContentProvider; labels come from the adapter factory of the EEF runtime plugin rather
	 * than the part's own adapterFactory.
	 */
	protected Composite createUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.usage, SaturneMessages.FieldRefinementPropertiesEditionPart_UsageLabel);
		usage = new EMFComboViewer(parent);
		usage.setContentProvider(new ArrayContentProvider());
		usage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData usageData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying SWT combo, since the viewer itself is not a control.
		usage.getCombo().setLayoutData(usageData);
		// Every selection change is committed at once as a SET of the literal that getUsage
		// returns.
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.usage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getUsage()));
			}

		});
		usage.setID(SaturneViewsRepository.FieldRefinement.Properties.usage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.usage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * The second constructor argument is the negation of isRequired, so the viewer is told whether
	 * the reference is optional for this key.
	 */
	protected Composite createDataTypeFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneMessages.FieldRefinementPropertiesEditionPart_DataTypeLabel);
		dataType = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneViewsRepository.SWT_KIND));
		dataType.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// This listener fires a CHANGE event rather than the COMMIT used by the text and enum
		// editors, and it calls the component without a null check.
		dataType.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.dataType, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getDataType()));
			}

		});
		GridData dataTypeData = new GridData(GridData.FILL_HORIZONTAL);
		dataType.setLayoutData(dataTypeData);
		dataType.setID(SaturneViewsRepository.FieldRefinement.Properties.dataType);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.dataType, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * The check box shows its label as its own text, so no separate label cell is made; it spans
	 * two columns and the help button takes the third.
	 */
	protected Composite createDeclarationKeyCheckbox(Composite parent) {
		declarationKey = new Button(parent, SWT.CHECK);
		declarationKey.setText(getDescription(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationKeyLabel));
		declarationKey.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// The value sent is the box's state after the click, boxed as a Boolean; for
				// example, ticking an empty box sends Boolean.TRUE.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationKey, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(declarationKey.getSelection())));
			}

		});
		GridData declarationKeyData = new GridData(GridData.FILL_HORIZONTAL);
		declarationKeyData.horizontalSpan = 2;
		declarationKey.setLayoutData(declarationKeyData);
		EditingUtils.setID(declarationKey, SaturneViewsRepository.FieldRefinement.Properties.declarationKey);
		EditingUtils.setEEFtype(declarationKey, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same construction as the dataType viewer: whether the reference is optional comes from
	 * isRequired, and selections are reported as CHANGE events.
	 */
	protected Composite createFieldFlatComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.field, SaturneMessages.FieldRefinementPropertiesEditionPart_FieldLabel);
		field = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(SaturneViewsRepository.FieldRefinement.Properties.field, SaturneViewsRepository.SWT_KIND));
		field.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		field.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.field, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getField()));
			}

		});
		GridData fieldData = new GridData(GridData.FILL_HORIZONTAL);
		field.setLayoutData(fieldData);
		field.setID(SaturneViewsRepository.FieldRefinement.Properties.field);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.field, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same construction as the usage combo, with its own input set by initDeclarationUsage.
	 */
	protected Composite createDeclarationUsageEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationUsageLabel);
		declarationUsage = new EMFComboViewer(parent);
		declarationUsage.setContentProvider(new ArrayContentProvider());
		declarationUsage.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData declarationUsageData = new GridData(GridData.FILL_HORIZONTAL);
		declarationUsage.getCombo().setLayoutData(declarationUsageData);
		// Each new selection is committed at once as a SET of the literal that getDeclarationUsage
		// returns.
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
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDeclarationUsage()));
			}

		});
		declarationUsage.setID(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage, SaturneViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * The table label comes from getDescription, so the key and its message text both shape what
	 * is shown above the table.
	 */
	protected Composite createDeclarationInhibitedRulesAdvancedReferencesTable(Composite parent) {
		String label = getDescription(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, SaturneMessages.FieldRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel);		
		// The table's buttons are routed to the add, edit, move and remove methods below;
		// navigateTo has an empty body, so navigation does nothing.
		this.declarationInhibitedRules = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addDeclarationInhibitedRules(); }
			public void handleEdit(EObject element) { editDeclarationInhibitedRules(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDeclarationInhibitedRules(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDeclarationInhibitedRules(element); }
			public void navigateTo(EObject element) { }
		});
		this.declarationInhibitedRules.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, SaturneViewsRepository.SWT_KIND));
		// The table builds its own controls in the parent once its listener and help text have
		// been set.
		this.declarationInhibitedRules.createControls(parent);
		// Clicking a row reports the selected element to the component as a CHANGE event on the
		// inhibited-rules key.
		this.declarationInhibitedRules.addSelectionListener(new SelectionAdapter() {
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject are reported; a click on empty space or on a
				// row without model data sends nothing.
				if (e.item != null && e.item.getData() instanceof EObject)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules, PropertiesEditionEvent.CHANGE, 8, null, e.item.getData()));
			}
			
		});
		GridData declarationInhibitedRulesData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all three columns, since it has no separate label or help cell in the
		// grid.
		declarationInhibitedRulesData.horizontalSpan = 3;
		this.declarationInhibitedRules.setLayoutData(declarationInhibitedRulesData);
		// Moving rows is turned off in the table.
		this.declarationInhibitedRules.disableMove();
		declarationInhibitedRules.setID(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules);
		declarationInhibitedRules.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Opens a tree selection dialog over the table's current input, applying both stored filter
	 * lists and using the adapter factory and the resource of the edited object.
	 */
	protected void addDeclarationInhibitedRules() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(declarationInhibitedRules.getInput(), declarationInhibitedRulesFilters, declarationInhibitedRulesBusinessFilters,
		"declarationInhibitedRules", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			@Override
			public void process(IStructuredSelection selection) {
				// Each chosen element fires its own COMMIT ADD event, and the table is refreshed
				// once after the loop; choosing two rules sends two ADD events and then one
				// refresh.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					// The cast assumes every selected item is an EObject; any other kind of item
					// would throw ClassCastException here.
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules,	PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				declarationInhibitedRules.refresh();
			}
		};
		dialog.open();
	}

	/**
	 * The event puts the moved element in the old-value slot and the target index in the new-value
	 * slot; oldIndex is not sent on.
	 */
	protected void moveDeclarationInhibitedRules(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules,	PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		declarationInhibitedRules.refresh();
	}

	/**
	 * The removed element goes in the new-value slot of a COMMIT REMOVE event, and the table is
	 * then refreshed to drop the row.
	 */
	protected void removeFromDeclarationInhibitedRules(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(FieldRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules,	PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		declarationInhibitedRules.refresh();
	}

	/**
	 * Wraps the element in an editing context tied to this part's component and asks the adapter
	 * factory for a PropertiesEditingProvider for it.
	 */
	protected void editDeclarationInhibitedRules(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// If the element has no provider or the provider gives no policy, nothing happens and the
		// table is not refreshed.
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The table is refreshed only after the policy has run, so labels show any change
				// the policy made to the element.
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
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getName()
	 * 
	 */
	@Override
	public String getName() {
		// Returns what the widget shows now, which may hold text that has not yet been committed
		// to the model.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// A null model value is shown as an empty text rather than being passed to the widget.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is worked out from the key and the significant object of the name
		// settings; the cast means this part needs a FieldRefinementPropertiesEditionComponent as
		// its component.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.name, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getNameSettings().getOrCreateSignificantObject());
		// The widget changes only when its state differs from the read-only answer, so calling the
		// setter again with the same state leaves the widget untouched.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
		
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getDescription()
	 * 
	 */
	@Override
	public String getDescription() {
		// Returns the area's current text, committed or not.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	@Override
	public void setDescription(String newValue) {
		// Null is shown as an empty area, just as in setName.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText(""); //$NON-NLS-1$
		}
		// The read-only check uses the description settings' significant object in the same way as
		// the name field.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.description, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getDescriptionSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// When disabled, the text area also takes the system widget background so it looks
			// inactive.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.FieldRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the comment area's current text.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	@Override
	public void setComment(String newValue) {
		// Null is shown as empty; the read-only handling below follows setDescription, including
		// the background change.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.comment, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getCommentSettings().getOrCreateSignificantObject());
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
	@Override
	public String getId() {
		// Returns the id text as typed, whether or not it has been committed.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	@Override
	public void setId(String newValue) {
		// Null is shown as an empty text, and read-only handling uses the id settings' significant
		// object.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.id, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getIdSettings().getOrCreateSignificantObject());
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
	@Override
	public Enumerator getUsage() {
		// Reads the first element of the viewer's selection and casts it to Enumerator; with
		// nothing selected, getFirstElement gives null and so does this getter.
		Enumerator selection = (Enumerator) ((StructuredSelection)usage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initUsage(Object input, Enumerator current)
	 */
	@Override
	public void initUsage(Object input, Enumerator current) {
		// The input is set before the selection so that the current literal is already one of the
		// combo's items when it is selected.
		usage.setInput(input);
		usage.modelUpdating(new StructuredSelection(current));
		// Read-only state comes from the usage settings' significant object, in the same way as
		// the text editors.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.usage, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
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
	 */
	@Override
	public void setUsage(Enumerator newValue) {
		// Only the selection changes here, so the literals must already have been loaded by
		// initUsage.
		usage.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.usage, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getUsageSettings().getOrCreateSignificantObject());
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
	 */
	@Override
	public EObject getDataType() {
		// Returns null when the selection is empty or its first element is not an EObject, so
		// callers always get either a model object or null.
		if (dataType.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) dataType.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initDataType(EObjectFlatComboSettings)
	 */
	@Override
	public void initDataType(EObjectFlatComboSettings settings) {
		// The settings object becomes the viewer input, supplying both the candidate objects and
		// the current value.
		dataType.setInput(settings);
		// The current value is selected only when an edited object is set in the inherited current
		// field; otherwise the viewer keeps just its input.
		if (current != null) {
			dataType.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.dataType, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getDataTypeSettings().getOrCreateSignificantObject());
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
	 */
	@Override
	public void setDataType(EObject newValue) {
		// A null value clears the viewer with an empty selection instead of passing null to the
		// StructuredSelection constructor.
		if (newValue != null) {
			dataType.setSelection(new StructuredSelection(newValue));
		} else {
			dataType.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.dataType, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getDataTypeSettings().getOrCreateSignificantObject());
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
	@Override
	public void setDataTypeButtonMode(ButtonsModeEnum newValue) {
		// The button mode is passed straight to the flat combo viewer.
		dataType.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addFilterToDataType(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToDataType(ViewerFilter filter) {
		// Filters for this reference go straight to the viewer, unlike the inhibited-rules
		// filters, which are stored and only used when the add dialog opens.
		dataType.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToDataType(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToDataType(ViewerFilter filter) {
		// Business-rule filters are also applied by the viewer itself.
		dataType.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getDeclarationKey()
	 * 
	 */
	@Override
	public Boolean getDeclarationKey() {
		// Boxes the check box state; the getter never returns null.
		return Boolean.valueOf(declarationKey.getSelection());
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#setDeclarationKey(Boolean newValue)
	 * 
	 */
	@Override
	public void setDeclarationKey(Boolean newValue) {
		// A null value is shown as an unchecked box.
		if (newValue != null) {
			declarationKey.setSelection(newValue.booleanValue());
		} else {
			declarationKey.setSelection(false);
		}
		// Read-only state comes from the declarationKey settings' significant object.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationKey, ((FieldRefinementPropertiesEditionComponent)propertiesEditionComponent).getDeclarationKeySettings().getOrCreateSignificantObject());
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
	 */
	@Override
	public EObject getField() {
		// Same rule as getDataType: the first selected element if it is an EObject, otherwise
		// null.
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
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initField(EObjectFlatComboSettings)
	 */
	@Override
	public void initField(EObjectFlatComboSettings settings) {
		// Loads the candidates and, when an edited object is set, selects the current value from
		// the settings.
		field.setInput(settings);
		if (current != null) {
			field.setSelection(new StructuredSelection(settings.getValue()));
		}
		// This read-only check passes only the key, with no settings object, unlike the dataType
		// editor.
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
	 */
	@Override
	public void setField(EObject newValue) {
		// Null clears the selection; any other value becomes the single selected element.
		if (newValue != null) {
			field.setSelection(new StructuredSelection(newValue));
		} else {
			field.setSelection(new StructuredSelection());
		}
		// Same key-only read-only check as initField.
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
	@Override
	public void setFieldButtonMode(ButtonsModeEnum newValue) {
		// The button mode is handed straight to the viewer.
		field.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addFilterToField(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToField(ViewerFilter filter) {
		// Added directly to the field viewer.
		field.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToField(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToField(ViewerFilter filter) {
		// Business-rule filters are also added directly to the field viewer.
		field.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#getDeclarationUsage()
	 * 
	 */
	@Override
	public Enumerator getDeclarationUsage() {
		// Reads the first selected literal, or null when nothing is selected, in the same way as
		// getUsage.
		Enumerator selection = (Enumerator) ((StructuredSelection)declarationUsage.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#initDeclarationUsage(Object input, Enumerator current)
	 */
	@Override
	public void initDeclarationUsage(Object input, Enumerator current) {
		// The input must be set before the selection so the current literal is among the items;
		// the read-only check below uses only the key.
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
	 */
	@Override
	public void setDeclarationUsage(Enumerator newValue) {
		// Changes only the selection, so initDeclarationUsage must already have loaded the
		// literals.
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
	@Override
	public void initDeclarationInhibitedRules(ReferencesTableSettings settings) {
		// The resource set of the edited object's resource is stored only when both the resource
		// and its set exist; otherwise the inherited resourceSet keeps its earlier value.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is set on every init, and the settings become the table input
		// that the add dialog and isContainedInDeclarationInhibitedRulesTable later read.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarationInhibitedRules.setContentProvider(contentProvider);
		declarationInhibitedRules.setInput(settings);
		// Both filter lists are emptied on each init, so filters added before this call are
		// dropped; the component has to add them again afterwards.
		declarationInhibitedRulesBusinessFilters.clear();
		declarationInhibitedRulesFilters.clear();
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules);
		// The enabled state is read from the inner SWT table, while setEnabled and the tooltip are
		// applied through the ReferencesTable wrapper.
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
	@Override
	public void updateDeclarationInhibitedRules() {
	// Re-reads the rows from the table's current input.
	declarationInhibitedRules.refresh();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Stored for the add dialog, which gets this list when it opens; the table itself is not
		// filtered by it.
		declarationInhibitedRulesFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter) {
		// Stored for the add dialog alongside the plain filters.
		declarationInhibitedRulesBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart#isContainedInDeclarationInhibitedRulesTable(EObject element)
	 * 
	 */
	@Override
	public boolean isContainedInDeclarationInhibitedRulesTable(EObject element) {
		// Asks the table's ReferencesTableSettings input whether the element is already in the
		// list; the cast expects initDeclarationInhibitedRules to have set that input.
		return ((ReferencesTableSettings)declarationInhibitedRules.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// The title is a fixed message string and does not depend on the edited element.
		return SaturneMessages.FieldRefinement_Part_Title;
	}

}
