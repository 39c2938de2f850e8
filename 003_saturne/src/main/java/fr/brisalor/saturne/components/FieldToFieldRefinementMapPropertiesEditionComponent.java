/*
 * Connects a single form part to a model object that pairs a Field key with a FieldRefinement
 * value. initPart builds one combo settings object per reference and installs type filters on the
 * two combos. updateSemanticModel writes user choices through those settings objects, so it
 * depends on initPart having run first with the matching editor accessible. updatePart pushes
 * model notifications for the two features back into the part. getNotificationFilters and
 * associatedFeature tie the same two editor keys to the same two references, and validateValue
 * answers OK for every event.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldToFieldRefinementMapPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FieldToFieldRefinementMapPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Name of the only part this component exposes; the constructor stores it in parts.
	 */
	public static String BASE_PART = "Base";

	
	/**
	 * Settings for key editor
	 */
	private EObjectFlatComboSettings keySettings;
	
	/**
	 * Settings for value editor
	 */
	private EObjectFlatComboSettings valueSettings;
	
	
	/**
	 * Default constructor
	 * 
	 */
	public FieldToFieldRefinementMapPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject fieldToFieldRefinementMap, String editing_mode) {
		super(editingContext, fieldToFieldRefinementMap, editing_mode);
		// partKey is the class object that initPart compares by identity against its key argument,
		// and repositoryKey names the views repository that declares it.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.FieldToFieldRefinementMap.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int,
	 *      org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised for the whole setup and cleared at the end, whether or
		// not the key matched and the part was set up.
		setInitializing(true);
		// Only the part registered under partKey is set up; a missing part or any other key leaves
		// the component unchanged apart from the initializing flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final EObject fieldToFieldRefinementMap = elt;
			final FieldToFieldRefinementMapPropertiesEditionPart basePart = (FieldToFieldRefinementMapPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key))
				// init part
				{
					// The settings object wraps the key reference of the edited entry.
					// updateSemanticModel later writes through this same instance, so it has to
					// exist before any key edit arrives.
					keySettings = new EObjectFlatComboSettings(fieldToFieldRefinementMap, new EReference[] { SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Key() });
					basePart.initKey(keySettings);
					// set the button mode
					basePart.setKeyButtonMode(ButtonsModeEnum.BROWSE);
				}
			if (isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value))
				// init part
				{
					// Same pattern for the value reference: updateSemanticModel writes value edits
					// through this instance.
					valueSettings = new EObjectFlatComboSettings(fieldToFieldRefinementMap, new EReference[] { SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Value() });
					basePart.initValue(valueSettings);
					// set the button mode
					basePart.setValueButtonMode(ButtonsModeEnum.BROWSE);
				}
			// init filters
			
			
			if (isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key)) {
				basePart.addFilterToKey(new ViewerFilter() {
	
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps the empty-string entry and any Field instance; every other
						// candidate is hidden from the key combo.
						if ((element instanceof String && element.equals("")
							) || (element instanceof Field
							)) //$NON-NLS-1$
							return true;
						return false;
					}
					
				});
			}
			if (isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value)) {
				basePart.addFilterToValue(new ViewerFilter() {
	
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps the empty-string entry and any FieldRefinement instance; every
						// other candidate is hidden from the value combo.
						if ((element instanceof String && element.equals("")
							) || (element instanceof FieldRefinement
							)) //$NON-NLS-1$
							return true;
						return false;
					}
					
				});
			}
		}
		setInitializing(false);
	}







	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity, not equals; a key that matches neither editor falls
		// through to the superclass.
		if (editorKey == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key) {
			return SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Key();
		}
		if (editorKey == SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value) {
			return SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Value();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		Map.Entry fieldToFieldRefinementMap = (Map.Entry)semanticObject;
		if (SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key == event.getAffectedEditor()) {
			// SET carries the chosen Field as its new value; a value of another type fails the
			// cast.
			if (event.getKind() == PropertiesEditionEvent.SET) {
					this.keySettings.setToReference((Field)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.ADD) {
					// ADD creates a fresh Field and runs whatever editing policy the adapter
					// factory provides for it. It then sets the new object as key even when no
					// provider or policy is found.
					Field eObject = SaturneFactory.eINSTANCE.createField();
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
					PropertiesEditingProvider provider = (PropertiesEditingProvider) editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy != null) {
							policy.execute();
						}
					}
					keySettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.SET) {
					this.valueSettings.setToReference((FieldRefinement)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.ADD) {
					// Mirrors the key branch: a new FieldRefinement is created, its policy run if
					// one exists, and it is set as value regardless.
					FieldRefinement eObject = SaturneFactory.eINSTANCE.createFieldRefinement();
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
					PropertiesEditingProvider provider = (PropertiesEditingProvider) editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy != null) {
							policy.execute();
						}
					}
					valueSettings.setToReference(eObject);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		// super.updatePart runs for every notification, but the part's widgets are only refreshed
		// while the part is visible.
		if (editingPart.isVisible()) {
			FieldToFieldRefinementMapPropertiesEditionPart basePart = (FieldToFieldRefinementMapPropertiesEditionPart)editingPart;
			// The notification's new value becomes the combo selection; a null new value passes
			// the cast and is handed on as null.
			if (SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Key().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.key))
				basePart.setKey((EObject)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Value().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.FieldToFieldRefinementMap.Properties.value))
				basePart.setValue((EObject)msg.getNewValue());
			
		}
	}

	/**
	 * Listens to changes of the key and value features.
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// One filter matches notifications on either reference; changes to any other feature of
		// the entry are not matched.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(				
			SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Key(),
			SaturnePackage.eINSTANCE.getFieldToFieldRefinementMap_Value());
		return new NotificationFilter[] {filter,};
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		
		// Every event yields OK_INSTANCE, whatever its new value.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}

}
