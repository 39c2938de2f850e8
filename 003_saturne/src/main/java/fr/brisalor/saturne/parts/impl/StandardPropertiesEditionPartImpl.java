/*
 * Builds SWT widgets that edit a model element's properties: single-line and multi-line text
 * fields, a declarations table and an order combo. createControls lists the fields as composition
 * steps, and an anonymous PartComposer maps each step key to its create method, so step order is
 * screen order. Text edits reach the edition component as PropertiesEditionEvent objects on focus
 * loss or Enter, and the combo and table send events on selection and table actions. Values come
 * back through the set and init methods, which toggle each widget from isReadOnly. Widget fields
 * exist only after composition, which must come before any getter or setter.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.StandardPropertiesEditionPart;
import fr.brisalor.saturne.providers.SaturneMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class StandardPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, StandardPropertiesEditionPart {

	/**
	 * Each widget reference stays null until its create method runs during composition. The
	 * getters and setters below dereference these fields without a check, so they depend on that
	 * order.
	 */
	protected Text name;
	protected Text description;
	protected Text comment;
	protected Text id;
	protected Text longName;
	protected Text version;
	protected Text revision;
	protected Text messagesEncoding;
	protected Text allowedCharactersRegex;
	protected Text nameSpace;
	protected Text namespacePrefix;
	protected Text allowedBlockRegex;
	protected Text allowedFieldRegex;
	/**
	 * Combo over enumeration literals. getOrder casts its first selected element to Enumerator, so
	 * its input must hold Enumerator instances.
	 */
	protected EMFComboViewer order;
	/**
	 * Table editing the declarations reference. Its input is the ReferencesTableSettings passed to
	 * initDeclarations.
	 */
	protected ReferencesTable declarations;
	/**
	 * Holds filters given through addBusinessFilterToDeclarations, kept apart from the plain
	 * filters in the next list.
	 */
	protected List<ViewerFilter> declarationsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain filters are kept here because they may arrive before the table exists.
	 * createDeclarationsAdvancedTableComposition applies every stored filter when it builds the
	 * table. addFilterToDeclarations also applies a new filter at once if the table is already
	 * built.
	 */
	protected List<ViewerFilter> declarationsFilters = new ArrayList<ViewerFilter>();
	protected Text dateFormat;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public StandardPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// Only hands the component to the superclass. No widget is built until createFigure or
		// createControls is called.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The root composite goes into the inherited view field and is also returned, so the
		// caller can place it in its own layout.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the rows the create methods emit: label, editor widget, help button.
		// Wider widgets use horizontalSpan to cover several of these cells.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Fills the new root with the property widgets. Callers that already own a composite can
		// call createControls directly instead.
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *   createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final Composite view) { 
		// The sequence is bound to the edition component. The order of the addStep calls below
		// fixes the order in which the composer is asked for widgets.
		CompositionSequence standardStep = new BindingCompositionSequence(propertiesEditionComponent);
		// Steps added to propertiesStep are children of the group step, so their widgets go inside
		// the Group that addToPart returns for the group key.
		CompositionStep propertiesStep = standardStep.addStep(SaturneViewsRepository.Standard.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.name);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.description);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.comment);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.id);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.longName);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.version);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.revision);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.messagesEncoding);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.nameSpace);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.namespacePrefix);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		// Placed before dateFormat, so the declarations table appears between the allowed-field
		// regex row and the date format row.
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.declarations);
		propertiesStep.addStep(SaturneViewsRepository.Standard.Properties.dateFormat);
		
		
		// For each step key, the anonymous composer builds that step's widget and returns the
		// composite that will hold the step's children.
		composer = new PartComposer(standardStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with ==. They must be the same constant objects
				// passed to addStep above, or the lookup falls through to the final return.
				if (key == SaturneViewsRepository.Standard.Properties.class) {
					// The group key returns the new Group itself, so the nested field steps are
					// laid out inside it rather than in the root.
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.name) {
					// Field methods return the parent they were given rather than a new container,
					// because a field step has no children of its own.
					return createNameText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.description) {
					return createDescriptionTextarea(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.comment) {
					return createCommentTextarea(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.id) {
					return createIdText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.longName) {
					return createLongNameText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.version) {
					return createVersionText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.revision) {
					return createRevisionText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.messagesEncoding) {
					return createMessagesEncodingText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedCharactersRegex) {
					return createAllowedCharactersRegexText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.nameSpace) {
					return createNameSpaceText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.namespacePrefix) {
					return createNamespacePrefixText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedBlockRegex) {
					return createAllowedBlockRegexText(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.allowedFieldRegex) {
					return createAllowedFieldRegexText(parent);
				}
				// Builds the combo row when an order step is composed.
				if (key == SaturneViewsRepository.Standard.Properties.order) {
					return createOrderEMFComboViewer(parent);
				}
				// The table key builds a full-width table row instead of the usual label, editor
				// and help cells.
				if (key == SaturneViewsRepository.Standard.Properties.declarations) {
					return createDeclarationsAdvancedTableComposition(parent);
				}
				if (key == SaturneViewsRepository.Standard.Properties.dateFormat) {
					return createDateFormatText(parent);
				}
				// A key with no branch draws nothing and hands back the parent unchanged.
				return parent;
			}
		};
		// compose walks the sequence and calls addToPart for its steps, so every widget field is
		// assigned by the time this returns.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.StandardPropertiesEditionPart_PropertiesGroupLabel);
		// FILL_HORIZONTAL with a span of three makes the group take a whole row of the root grid
		// at full width.
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The group has its own three-column grid, so the label, editor and help button of each
		// nested field line up inside it.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Adds one grid row with a label, a bordered single-line text and a help button. The text
	 * commits to the component both on focus loss and on Enter.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.name, SaturneMessages.StandardPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		// FILL_HORIZONTAL lets the text take the spare width of the middle column as the form is
		// resized.
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Skipped when no component is attached. The event carries this part as source,
				// the field key, COMMIT and SET, then null and the current text as the last two
				// arguments.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only the carriage return character commits. Example: typing "abc" sends nothing,
				// pressing Enter sends SET with "abc", and leaving the field afterwards sends the
				// same SET again.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the text with its field key and with the EEF widget type name used for single-line
		// fields.
		EditingUtils.setID(name, SaturneViewsRepository.Standard.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid cell, with content asked from the component for
		// this key at index 0. This call needs a non-null component when the form is built.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.name, 0), null);

		// Returns the parent, not the text, because this field step has no child steps.
		return parent;
	}

	/**
	 * Multi-line layout takes two rows. The label spans all three columns of the first row, and
	 * the next row holds the wrapped, vertically scrolling area over two columns followed by the
	 * help button.
	 */
	protected Composite createDescriptionTextarea(Composite parent) {
		Label descriptionLabel = createDescription(parent, SaturneViewsRepository.Standard.Properties.description, SaturneMessages.StandardPropertiesEditionPart_DescriptionLabel);
		GridData descriptionLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns leaves no cell beside the label, so the text area starts on
		// the next grid row.
		descriptionLabelData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(descriptionLabelData);
		description = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData descriptionData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the area plus one for the help button fill the row exactly: 2 + 1 = 3.
		descriptionData.horizontalSpan = 2;
		// The hints give the area a starting size of 80 by 200 pixels, and FILL_HORIZONTAL can
		// still widen it beyond 200.
		descriptionData.heightHint = 80;
		descriptionData.widthHint = 200;
		description.setLayoutData(descriptionData);
		// No key listener is attached, so Enter stays a line break and the value commits only when
		// focus leaves the area.
		description.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Sends the whole multi-line text, line breaks included, as the new value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.description, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, description.getText()));
			}

		});
		EditingUtils.setID(description, SaturneViewsRepository.Standard.Properties.description);
		// Tagged as a textarea, unlike the single-line fields tagged eef::Text.
		EditingUtils.setEEFtype(description, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.description, 0), null);

		return parent;
	}

	/**
	 * Comment area, built the same way as the description area: a label row, then a two-column
	 * wrapping area plus help button, committed on focus loss only.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, SaturneViewsRepository.Standard.Properties.comment, SaturneMessages.StandardPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Commits only when focus leaves, so a comment of several lines is sent once as one
		// string.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, SaturneViewsRepository.Standard.Properties.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		// The help button sits beside the area on its second row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.comment, 0), null);

		return parent;
	}

	/**
	 * Identifier row, the same single-line pattern as the name field: the value is committed on
	 * focus loss and on Enter.
	 */
	protected Composite createIdText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.id, SaturneMessages.StandardPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Skipped when no component is attached. Otherwise the current text is sent as the
				// new identifier.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}

		});
		id.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Other keys only edit the text. If the user presses Enter and then tabs away, the
				// component receives two SET events with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, SaturneViewsRepository.Standard.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.id, 0), null);

		return parent;
	}

	/**
	 * Long name row: a single-line text that commits on focus loss or Enter.
	 */
	protected Composite createLongNameText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.longName, SaturneMessages.StandardPropertiesEditionPart_LongNameLabel);
		longName = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData longNameData = new GridData(GridData.FILL_HORIZONTAL);
		longName.setLayoutData(longNameData);
		longName.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.longName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, longName.getText()));
			}

		});
		// Enter commits right away, without waiting for focus to move.
		longName.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.longName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, longName.getText()));
				}
			}

		});
		EditingUtils.setID(longName, SaturneViewsRepository.Standard.Properties.longName);
		EditingUtils.setEEFtype(longName, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.longName, 0), null);

		return parent;
	}

	/**
	 * Version row. The value stays a plain string here, and no numeric parsing happens in this
	 * part.
	 */
	protected Composite createVersionText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.version, SaturneMessages.StandardPropertiesEditionPart_VersionLabel);
		version = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData versionData = new GridData(GridData.FILL_HORIZONTAL);
		version.setLayoutData(versionData);
		version.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Sends the text exactly as typed, including any surrounding spaces.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.version, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, version.getText()));
			}

		});
		version.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.version, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, version.getText()));
				}
			}

		});
		EditingUtils.setID(version, SaturneViewsRepository.Standard.Properties.version);
		EditingUtils.setEEFtype(version, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.version, 0), null);

		return parent;
	}

	/**
	 * Revision row, a single-line text handled like the version field.
	 */
	protected Composite createRevisionText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.revision, SaturneMessages.StandardPropertiesEditionPart_RevisionLabel);
		revision = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData revisionData = new GridData(GridData.FILL_HORIZONTAL);
		revision.setLayoutData(revisionData);
		revision.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Commits the raw revision text when focus leaves.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.revision, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, revision.getText()));
			}

		});
		revision.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.revision, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, revision.getText()));
				}
			}

		});
		EditingUtils.setID(revision, SaturneViewsRepository.Standard.Properties.revision);
		EditingUtils.setEEFtype(revision, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.revision, 0), null);

		return parent;
	}

	/**
	 * Messages encoding row. The text is forwarded as typed, with no check that it names a known
	 * charset.
	 */
	protected Composite createMessagesEncodingText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.messagesEncoding, SaturneMessages.StandardPropertiesEditionPart_MessagesEncodingLabel);
		messagesEncoding = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData messagesEncodingData = new GridData(GridData.FILL_HORIZONTAL);
		messagesEncoding.setLayoutData(messagesEncodingData);
		messagesEncoding.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.messagesEncoding, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, messagesEncoding.getText()));
			}

		});
		// Enter commits the encoding name without waiting for focus loss.
		messagesEncoding.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.messagesEncoding, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, messagesEncoding.getText()));
				}
			}

		});
		EditingUtils.setID(messagesEncoding, SaturneViewsRepository.Standard.Properties.messagesEncoding);
		EditingUtils.setEEFtype(messagesEncoding, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.messagesEncoding, 0), null);

		return parent;
	}

	/**
	 * Allowed-characters pattern row. The pattern is not compiled or checked here; the component
	 * receives the text as typed.
	 */
	protected Composite createAllowedCharactersRegexText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedCharactersRegexLabel);
		allowedCharactersRegex = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData allowedCharactersRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedCharactersRegex.setLayoutData(allowedCharactersRegexData);
		allowedCharactersRegex.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedCharactersRegex.getText()));
			}

		});
		// Enter commits the pattern text at once.
		allowedCharactersRegex.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedCharactersRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedCharactersRegex, SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		EditingUtils.setEEFtype(allowedCharactersRegex, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex, 0), null);

		return parent;
	}

	/**
	 * Namespace row, a single-line text committed on focus loss or Enter.
	 */
	protected Composite createNameSpaceText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.nameSpace, SaturneMessages.StandardPropertiesEditionPart_NameSpaceLabel);
		nameSpace = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameSpaceData = new GridData(GridData.FILL_HORIZONTAL);
		nameSpace.setLayoutData(nameSpaceData);
		nameSpace.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Sends the namespace text as typed.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.nameSpace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, nameSpace.getText()));
			}

		});
		nameSpace.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.nameSpace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, nameSpace.getText()));
				}
			}

		});
		EditingUtils.setID(nameSpace, SaturneViewsRepository.Standard.Properties.nameSpace);
		EditingUtils.setEEFtype(nameSpace, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.nameSpace, 0), null);

		return parent;
	}

	/**
	 * Namespace prefix row, laid out and committed like the namespace row above.
	 */
	protected Composite createNamespacePrefixText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.namespacePrefix, SaturneMessages.StandardPropertiesEditionPart_NamespacePrefixLabel);
		namespacePrefix = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData namespacePrefixData = new GridData(GridData.FILL_HORIZONTAL);
		namespacePrefix.setLayoutData(namespacePrefixData);
		namespacePrefix.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.namespacePrefix, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, namespacePrefix.getText()));
			}

		});
		// Enter commits the prefix immediately.
		namespacePrefix.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.namespacePrefix, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, namespacePrefix.getText()));
				}
			}

		});
		EditingUtils.setID(namespacePrefix, SaturneViewsRepository.Standard.Properties.namespacePrefix);
		EditingUtils.setEEFtype(namespacePrefix, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.namespacePrefix, 0), null);

		return parent;
	}

	/**
	 * Allowed-block pattern row. As with the other pattern fields, the text is not validated in
	 * this part.
	 */
	protected Composite createAllowedBlockRegexText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedBlockRegexLabel);
		allowedBlockRegex = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData allowedBlockRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedBlockRegex.setLayoutData(allowedBlockRegexData);
		allowedBlockRegex.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedBlockRegex.getText()));
			}

		});
		// Enter commits the block pattern.
		allowedBlockRegex.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedBlockRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedBlockRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedBlockRegex, SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		EditingUtils.setEEFtype(allowedBlockRegex, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedBlockRegex, 0), null);

		return parent;
	}

	/**
	 * Allowed-field pattern row, the last text field inside the group before the declarations
	 * table.
	 */
	protected Composite createAllowedFieldRegexText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, SaturneMessages.StandardPropertiesEditionPart_AllowedFieldRegexLabel);
		allowedFieldRegex = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData allowedFieldRegexData = new GridData(GridData.FILL_HORIZONTAL);
		allowedFieldRegex.setLayoutData(allowedFieldRegexData);
		allowedFieldRegex.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedFieldRegex.getText()));
			}

		});
		// Enter commits the field pattern.
		allowedFieldRegex.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.allowedFieldRegex, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, allowedFieldRegex.getText()));
				}
			}

		});
		EditingUtils.setID(allowedFieldRegex, SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		EditingUtils.setEEFtype(allowedFieldRegex, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.allowedFieldRegex, 0), null);

		return parent;
	}

	/**
	 * Order row: a label, a combo viewer and a help button. Every selection change in the viewer
	 * sends a COMMIT SET with the selected literal.
	 */
	protected Composite createOrderEMFComboViewer(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.order, SaturneMessages.StandardPropertiesEditionPart_OrderLabel);
		order = new EMFComboViewer(parent);
		// ArrayContentProvider accepts an array or a Collection as input, so initOrder may pass
		// either form.
		order.setContentProvider(new ArrayContentProvider());
		// Item labels come from an AdapterFactoryLabelProvider over the EEF runtime plugin's
		// adapter factory.
		order.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData orderData = new GridData(GridData.FILL_HORIZONTAL);
		// Layout data goes on the underlying SWT Combo, because the JFace viewer is not a control
		// itself.
		order.getCombo().setLayoutData(orderData);
		order.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Skipped when no component is attached. The new value is read back through
				// getOrder, so it is null when the selection is empty.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.order, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getOrder()));
			}

		});
		// The viewer takes the key through its own setID instead of EditingUtils.
		order.setID(SaturneViewsRepository.Standard.Properties.order);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.order, 0), null);

		return parent;
	}

	/**
	 * Builds the declarations table on a full-width row. Table actions are sent to the component
	 * as COMMIT events of kind ADD, EDIT, MOVE or REMOVE, and each action then refreshes the table
	 * to show the current rows.
	 */
	protected Composite createDeclarationsAdvancedTableComposition(Composite parent) {
		// getDescription gives the label text for the key, which is passed to the table as a
		// string rather than as a created Label.
		this.declarations = new ReferencesTable(getDescription(SaturneViewsRepository.Standard.Properties.declarations, SaturneMessages.StandardPropertiesEditionPart_DeclarationsLabel), new ReferencesTable.ReferencesTableListener() {
			// Add sends null for both values, so no element is named in the event.
			public void handleAdd() { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null)); declarations.refresh(); }
			// Edit passes the chosen element as the new-value argument.
			public void handleEdit(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element)); declarations.refresh(); }
			// Move sends the element and its new position. Example: moving the third row to the
			// top sends that element with 0.
			public void handleMove(EObject element, int oldIndex, int newIndex) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex)); declarations.refresh(); }
			// Remove names the element to drop in the new-value argument, the same way edit does.
			public void handleRemove(EObject element) { propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element)); declarations.refresh(); }
			// Navigation is a no-op in this part.
			public void navigateTo(EObject element) { }
		});
		// Applies filters that were registered before the table existed. Filters added later are
		// applied by addFilterToDeclarations.
		for (ViewerFilter filter : this.declarationsFilters) {
			this.declarations.addFilter(filter);
		}
		// Help text is read from the component at build time, so a component must be attached
		// before composition.
		this.declarations.setHelpText(propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.declarations, 0));
		// Builds the table's SWT controls inside parent. The listener and layout data below are
		// then set on the built table.
		this.declarations.createControls(parent);
		this.declarations.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Fires only for items whose data is an EObject, so clicking an empty area sends
				// nothing. Selection goes out as CHANGE with SELECTION_CHANGED, not as a COMMIT.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.declarations, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData declarationsData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three grid columns, so the table takes the whole row.
		declarationsData.horizontalSpan = 3;
		this.declarations.setLayoutData(declarationsData);
		// A lower bound of 0 and an upper bound of -1 describe a list that may be empty and has no
		// maximum, -1 being the EMF convention for unbounded.
		this.declarations.setLowerBound(0);
		this.declarations.setUpperBound(-1);
		declarations.setID(SaturneViewsRepository.Standard.Properties.declarations);
		// Type tag for the advanced table widget, set through the table's own method.
		declarations.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Date format row, the last step in the group. The pattern is sent as plain text with no
	 * format check in this part.
	 */
	protected Composite createDateFormatText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.Standard.Properties.dateFormat, SaturneMessages.StandardPropertiesEditionPart_DateFormatLabel);
		dateFormat = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData dateFormatData = new GridData(GridData.FILL_HORIZONTAL);
		dateFormat.setLayoutData(dateFormatData);
		dateFormat.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.dateFormat, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, dateFormat.getText()));
			}

		});
		// Enter commits the pattern text immediately.
		dateFormat.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(StandardPropertiesEditionPartImpl.this, SaturneViewsRepository.Standard.Properties.dateFormat, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, dateFormat.getText()));
				}
			}

		});
		EditingUtils.setID(dateFormat, SaturneViewsRepository.Standard.Properties.dateFormat);
		EditingUtils.setEEFtype(dateFormat, "eef::Text"); //$NON-NLS-1$
		// Help button for the date format field in the third grid cell.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.Standard.Properties.dateFormat, 0), null);

		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the widget directly, so the result may include edits not yet committed to the
		// component. SWT returns an empty string for a blank field, never null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty field, because SWT Text.setText does not accept null.
		// getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// Read-only state is checked on every set, so a change in isReadOnly for this key takes
		// effect the next time the component pushes a value.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.name);
		// The widget changes only when its enabled state differs from the wanted one. Read-only
		// disables it and sets the read-only tooltip, and a writable key re-enables a disabled
		// widget.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getDescription()
	 * 
	 */
	public String getDescription() {
		// Returns the multi-line text with any line breaks the user typed.
		return description.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setDescription(String newValue)
	 * 
	 */
	public void setDescription(String newValue) {
		// Null becomes an empty area instead of reaching SWT.
		if (newValue != null) {
			description.setText(newValue);
		} else {
			description.setText("");
		}
		// Same read-only toggle as the single-line setters, with one extra step when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.description);
		if (eefElementEditorReadOnlyState && description.isEnabled()) {
			description.setEnabled(false);
			// Disabled text areas also switch to the system widget background color.
			description.setBackground(description.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			description.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !description.isEnabled()) {
			description.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment text as it currently stands in the area, committed or not.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null comment clears the area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// Like the description area, the comment area is given the widget background when
			// disabled.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the identifier as typed, which may be ahead of the model until focus loss or
		// Enter commits it.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null identifiers show as an empty field.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText("");
		}
		// Enabled state follows isReadOnly for the id key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getLongName()
	 * 
	 */
	public String getLongName() {
		// Reads the long name straight from the text widget.
		return longName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setLongName(String newValue)
	 * 
	 */
	public void setLongName(String newValue) {
		// Null long names display as empty text.
		if (newValue != null) {
			longName.setText(newValue);
		} else {
			longName.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.longName);
		if (eefElementEditorReadOnlyState && longName.isEnabled()) {
			longName.setEnabled(false);
			longName.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !longName.isEnabled()) {
			longName.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getVersion()
	 * 
	 */
	public String getVersion() {
		// The version comes back as the raw string in the field.
		return version.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setVersion(String newValue)
	 * 
	 */
	public void setVersion(String newValue) {
		// Null versions display as an empty field.
		if (newValue != null) {
			version.setText(newValue);
		} else {
			version.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.version);
		if (eefElementEditorReadOnlyState && version.isEnabled()) {
			version.setEnabled(false);
			version.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !version.isEnabled()) {
			version.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getRevision()
	 * 
	 */
	public String getRevision() {
		// Reads the revision text from the widget.
		return revision.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setRevision(String newValue)
	 * 
	 */
	public void setRevision(String newValue) {
		// Null revisions display as empty text.
		if (newValue != null) {
			revision.setText(newValue);
		} else {
			revision.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.revision);
		if (eefElementEditorReadOnlyState && revision.isEnabled()) {
			revision.setEnabled(false);
			revision.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !revision.isEnabled()) {
			revision.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getMessagesEncoding()
	 * 
	 */
	public String getMessagesEncoding() {
		// Returns the encoding name as typed.
		return messagesEncoding.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setMessagesEncoding(String newValue)
	 * 
	 */
	public void setMessagesEncoding(String newValue) {
		// Null encodings display as an empty field.
		if (newValue != null) {
			messagesEncoding.setText(newValue);
		} else {
			messagesEncoding.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.messagesEncoding);
		if (eefElementEditorReadOnlyState && messagesEncoding.isEnabled()) {
			messagesEncoding.setEnabled(false);
			messagesEncoding.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !messagesEncoding.isEnabled()) {
			messagesEncoding.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedCharactersRegex()
	 * 
	 */
	public String getAllowedCharactersRegex() {
		// Returns the pattern string without compiling it.
		return allowedCharactersRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedCharactersRegex(String newValue)
	 * 
	 */
	public void setAllowedCharactersRegex(String newValue) {
		// A null pattern clears the field.
		if (newValue != null) {
			allowedCharactersRegex.setText(newValue);
		} else {
			allowedCharactersRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex);
		if (eefElementEditorReadOnlyState && allowedCharactersRegex.isEnabled()) {
			allowedCharactersRegex.setEnabled(false);
			allowedCharactersRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedCharactersRegex.isEnabled()) {
			allowedCharactersRegex.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getNameSpace()
	 * 
	 */
	public String getNameSpace() {
		// Reads the namespace text from the widget.
		return nameSpace.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setNameSpace(String newValue)
	 * 
	 */
	public void setNameSpace(String newValue) {
		// Null namespaces display as empty text.
		if (newValue != null) {
			nameSpace.setText(newValue);
		} else {
			nameSpace.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.nameSpace);
		if (eefElementEditorReadOnlyState && nameSpace.isEnabled()) {
			nameSpace.setEnabled(false);
			nameSpace.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !nameSpace.isEnabled()) {
			nameSpace.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getNamespacePrefix()
	 * 
	 */
	public String getNamespacePrefix() {
		// Returns the prefix as typed.
		return namespacePrefix.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setNamespacePrefix(String newValue)
	 * 
	 */
	public void setNamespacePrefix(String newValue) {
		// A null prefix clears the field.
		if (newValue != null) {
			namespacePrefix.setText(newValue);
		} else {
			namespacePrefix.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.namespacePrefix);
		if (eefElementEditorReadOnlyState && namespacePrefix.isEnabled()) {
			namespacePrefix.setEnabled(false);
			namespacePrefix.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !namespacePrefix.isEnabled()) {
			namespacePrefix.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedBlockRegex()
	 * 
	 */
	public String getAllowedBlockRegex() {
		// Returns the block pattern as typed.
		return allowedBlockRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedBlockRegex(String newValue)
	 * 
	 */
	public void setAllowedBlockRegex(String newValue) {
		// A null block pattern clears the field.
		if (newValue != null) {
			allowedBlockRegex.setText(newValue);
		} else {
			allowedBlockRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedBlockRegex);
		if (eefElementEditorReadOnlyState && allowedBlockRegex.isEnabled()) {
			allowedBlockRegex.setEnabled(false);
			allowedBlockRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedBlockRegex.isEnabled()) {
			allowedBlockRegex.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getAllowedFieldRegex()
	 * 
	 */
	public String getAllowedFieldRegex() {
		// Returns the field pattern as typed.
		return allowedFieldRegex.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setAllowedFieldRegex(String newValue)
	 * 
	 */
	public void setAllowedFieldRegex(String newValue) {
		// A null field pattern clears the field.
		if (newValue != null) {
			allowedFieldRegex.setText(newValue);
		} else {
			allowedFieldRegex.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.allowedFieldRegex);
		if (eefElementEditorReadOnlyState && allowedFieldRegex.isEnabled()) {
			allowedFieldRegex.setEnabled(false);
			allowedFieldRegex.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowedFieldRegex.isEnabled()) {
			allowedFieldRegex.setEnabled(true);
		}	
		
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getOrder()
	 * 
	 */
	public Enumerator getOrder() {
		// Casts the viewer selection to StructuredSelection and its first element to Enumerator.
		// An empty selection gives null.
		Enumerator selection = (Enumerator) ((StructuredSelection) order.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#initOrder(Object input, Enumerator current)
	 */
	public void initOrder(Object input, Enumerator current) {
		// The input is set before the selection, so the selected literal is already among the
		// viewer's elements when it is chosen.
		order.setInput(input);
		order.modelUpdating(new StructuredSelection(current));
		// Enabled state for the combo follows isReadOnly for the order key, as for the text
		// fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.order);
		if (eefElementEditorReadOnlyState && order.isEnabled()) {
			order.setEnabled(false);
			order.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !order.isEnabled()) {
			order.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setOrder(Enumerator newValue)
	 * 
	 */
	public void setOrder(Enumerator newValue) {
		// Unlike initOrder, keeps the current input and only changes which literal is selected.
		order.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.order);
		if (eefElementEditorReadOnlyState && order.isEnabled()) {
			order.setEnabled(false);
			order.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !order.isEnabled()) {
			order.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#initDeclarations(ReferencesTableSettings settings)
	 */
	public void initDeclarations(ReferencesTableSettings settings) {
		// Takes the resource set of the edited object only when it is in a resource that belongs
		// to one. Otherwise the inherited resourceSet field is left as it was.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on each call. The settings then become the input the
		// table reads its rows from.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		declarations.setContentProvider(contentProvider);
		declarations.setInput(settings);
		// The table is enabled or disabled from isReadOnly for the declarations key.
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.declarations);
		if (eefElementEditorReadOnlyState && declarations.isEnabled()) {
			declarations.setEnabled(false);
			declarations.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !declarations.isEnabled()) {
			declarations.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#updateDeclarations()
	 * 
	 */
	public void updateDeclarations() {
	// Re-reads the rows from the settings input set by initDeclarations, for example after the
	// component added or removed a declaration.
	declarations.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#addFilterToDeclarations(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDeclarations(ViewerFilter filter) {
		// The filter is stored first, so it still reaches a table built later, and it is applied
		// at once if the table exists. Example: a filter added before createControls is applied by
		// the loop in createDeclarationsAdvancedTableComposition, and one added afterwards is
		// applied here.
		declarationsFilters.add(filter);
		if (this.declarations != null) {
			this.declarations.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#addBusinessFilterToDeclarations(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDeclarations(ViewerFilter filter) {
		// Records the filter in the business filter list and leaves the table untouched.
		declarationsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#isContainedInDeclarationsTable(EObject element)
	 * 
	 */
	public boolean isContainedInDeclarationsTable(EObject element) {
		// Asks the table input whether it holds the element. initDeclarations must have run first,
		// because the input is cast to ReferencesTableSettings and then dereferenced.
		return ((ReferencesTableSettings)declarations.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#getDateFormat()
	 * 
	 */
	public String getDateFormat() {
		// Returns the date pattern as typed.
		return dateFormat.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.StandardPropertiesEditionPart#setDateFormat(String newValue)
	 * 
	 */
	public void setDateFormat(String newValue) {
		// A null date pattern clears the field.
		if (newValue != null) {
			dateFormat.setText(newValue);
		} else {
			dateFormat.setText("");
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Standard.Properties.dateFormat);
		if (eefElementEditorReadOnlyState && dateFormat.isEnabled()) {
			dateFormat.setEnabled(false);
			dateFormat.setToolTipText(SaturneMessages.Standard_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dateFormat.isEnabled()) {
			dateFormat.setEnabled(true);
		}	
		
		
	}




	public String getTitle() {
		// The title comes from the message bundle, not from any widget, so it is available before
		// composition.
		return SaturneMessages.Standard_Part_Title;
	}

}
