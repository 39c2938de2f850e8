package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.BoundRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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

/**
 * 
 * @generated
 *
 */
public class BoundRefinementPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, BoundRefinementPropertiesEditionPart {

	protected Text newBound;



	/**
	 * Default constructor
	 */
	public BoundRefinementPropertiesEditionPartForm() { super(); }

	/**
	 * Constructor setting the component to manage
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public BoundRefinementPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 	
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * 
	 * 
	 * @generated
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) { 
		CompositionSequence boundRefinementStep = new BindingCompositionSequence(propertiesEditionComponent);
		boundRefinementStep
			.addStep(SaturneViewsRepository.BoundRefinement.Properties.class)
			.addStep(SaturneViewsRepository.BoundRefinement.Properties.newBound);
		
		
		composer = new PartComposer(boundRefinementStep) {
	
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == SaturneViewsRepository.BoundRefinement.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == SaturneViewsRepository.BoundRefinement.Properties.newBound) {
					return createNewBoundText(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	
	/**
	 * @generated 
	 * @param widgetFactory
	 * @param parent
	 * @return
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(SaturneMessages.BoundRefinementPropertiesEditionPart_PropertiesGroupLabel); 
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	/**
	 * @generated
	 * @param parent
	 * @param widgetFactory
	 * @return
	 */
	 protected Composite createNewBoundText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, SaturneViewsRepository.BoundRefinement.Properties.newBound, SaturneMessages.BoundRefinementPropertiesEditionPart_NewBoundLabel);
		newBound = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		newBound.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData newBoundData = new GridData(GridData.FILL_HORIZONTAL);
		newBound.setLayoutData(newBoundData);
		newBound.addFocusListener(new FocusAdapter() {

			/**
			 * @generated
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BoundRefinement.Properties.newBound, 1, 1, null, newBound.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BoundRefinement.Properties.newBound, 10, 11, null, newBound.getText()));
			}
	
			/**
			 * @generated
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		
		});
		newBound.addKeyListener(new KeyAdapter() {
			/**
			 * @generated
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(BoundRefinementPropertiesEditionPartForm.this, SaturneViewsRepository.BoundRefinement.Properties.newBound, 1, 1, null, newBound.getText()));
				}
			}
		});
		EditingUtils.setID(newBound, SaturneViewsRepository.BoundRefinement.Properties.newBound);
		EditingUtils.setEEFtype(newBound, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(SaturneViewsRepository.BoundRefinement.Properties.newBound, SaturneViewsRepository.FORM_KIND), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BoundRefinementPropertiesEditionPart#getNewBound()
	 * 
	 */
	public String getNewBound() {
		return newBound.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.parts.BoundRefinementPropertiesEditionPart#setNewBound(String newValue)
	 * 
	 */
	public void setNewBound(String newValue) {
		if (newValue != null) {
			newBound.setText(newValue);
		} else {
			newBound.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.BoundRefinement.Properties.newBound);
		if (eefElementEditorReadOnlyState && newBound.isEnabled()) {
			newBound.setEnabled(false);
			newBound.setToolTipText(SaturneMessages.BoundRefinement_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !newBound.isEnabled()) {
			newBound.setEnabled(true);		
		}	
		
	}





	/**
	 * {@inheritDoc}
	 *
	 */
	public String getTitle() {
		return SaturneMessages.BoundRefinement_Part_Title;
	}


}
