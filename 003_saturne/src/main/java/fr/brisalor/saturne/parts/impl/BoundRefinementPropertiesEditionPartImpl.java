/*
 * Builds the SWT property section that edits one text property, newBound, inside a titled group.
 * createFigure makes a three-column composite and calls createControls, which declares the group
 * and text steps and lets a PartComposer build them. Edits reach the edition component as
 * FOCUS_CHANGED SET events with the raw text, sent when the field loses focus or when Enter is
 * pressed. getNewBound and setNewBound let the component read and push the value, and setNewBound
 * also matches the enabled state to the read-only status. The text is passed on exactly as typed;
 * no parsing or checking happens here.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.BoundRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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

public class BoundRefinementPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, BoundRefinementPropertiesEditionPart {

	/**
	 * Text field for newBound; assigned by createNewBoundText and null before the part is
	 * composed.
	 */
	protected Text newBound;


	public BoundRefinementPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Three columns match the description label, text field and help button placed in each
		// row.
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
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final Composite view) { 
		// The newBound step is nested under the Properties step so its row is placed inside the
		// group.
		CompositionSequence boundRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = boundRefinementStep.addStep(SaturneViewsRepository.BoundRefinement.Properties.class);
		propertiesStep.addStep(SaturneViewsRepository.BoundRefinement.Properties.newBound);
		
		
		// Step keys are compared by identity; the group builder returns the new Group as container
		// for the nested row, the text builder returns the parent unchanged, and an unknown key
		// adds nothing.
		composer = new PartComposer(boundRefinementStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.BoundRefinement.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == SaturneViewsRepository.BoundRefinement.Properties.newBound) {
					return createNewBoundText(parent);
				}
				return parent;
			}
			
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(SaturneMessages.BoundRefinementPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans the whole row of the outer three-column view.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNewBoundText(Composite parent) {
		createDescription(parent, SaturneViewsRepository.BoundRefinement.Properties.newBound, SaturneMessages.BoundRefinementPropertiesEditionPart_NewBoundLabel);
		// The field is created through SWTUtils as a bordered scrollable text.
		newBound = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData newBoundData = new GridData(GridData.FILL_HORIZONTAL);
		newBound.setLayoutData(newBoundData);
		newBound.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Events are sent only while a component is attached, so losing focus without one
				// does nothing.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BoundRefinement.Properties.newBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.SET, null, newBound.getText()));
			}

		});
		newBound.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Only a carriage return commits; every other key press is ignored, so typing
				// alone sends no event.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartImpl.this, SaturneViewsRepository.BoundRefinement.Properties.newBound, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.SET, null, newBound.getText()));
				}
			}
		});
		// The property ID and the eef::Text type are attached to the widget itself through
		// EditingUtils.
		EditingUtils.setID(newBound, SaturneViewsRepository.BoundRefinement.Properties.newBound);
		EditingUtils.setEEFtype(newBound, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BoundRefinement.Properties.newBound, SaturneViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
	 *      firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 *      .
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}


	/**
	 * Returns the widget's current text, whether or not it has been committed to the component
	 * yet.
	 */
	public String getNewBound() {
		return newBound.getText();
	}

	/**
	 * A null value is shown as an empty string, so the widget is never given null.
	 */
	public void setNewBound(String newValue) {
		if (newValue != null) {
			newBound.setText(newValue);
		} else {
			newBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BoundRefinement.Properties.newBound); 
		// The state is changed only when it differs from the read-only check; disabling sets the
		// read-only tooltip, re-enabling leaves the tooltip as it was.
		if (eefElementEditorReadOnlyState && newBound.isEnabled()) {
			newBound.setEnabled(false);
			newBound.setToolTipText(SaturneMessages.BoundRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !newBound.isEnabled()) {
			newBound.setEnabled(true);
		}	
	}




	/**
	 * The title shown for this part comes from the Saturne message bundle.
	 */
	public String getTitle() {
		return SaturneMessages.BoundRefinement_Part_Title;
	}




}
