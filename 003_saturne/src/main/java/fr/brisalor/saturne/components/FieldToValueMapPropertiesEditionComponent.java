/*
 * Connects a single form part to a model object that pairs a Field key with a list of Value
 * objects. The key is edited through combo settings as a single reference, while the value list
 * goes through table settings that handle add, remove and move. Both settings objects are created
 * in initPart and used by updateSemanticModel, so initPart has to run first. updatePart mirrors
 * model notifications into the part, reloading the whole table for value changes. Both editors are
 * reported as required, and validateValue answers OK for every event.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldToValueMapPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FieldToValueMapPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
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
	private ReferencesTableSettings valueSettings;
	
	
	/**
	 * Default constructor
	 * 
	 */
	public FieldToValueMapPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject fieldToValueMap, String editing_mode) {
		super(editingContext, fieldToValueMap, editing_mode);
		// partKey is compared by identity in initPart, so only the FieldToValueMap part of this
		// repository gets initialised.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.FieldToValueMap.class;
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
		// The initializing flag covers the whole setup and is cleared at the end, whether or not
		// the part was set up.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final EObject fieldToValueMap = elt;
			final FieldToValueMapPropertiesEditionPart basePart = (FieldToValueMapPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.key))
				// init part
				{
					// The key settings wrap the single key reference; updateSemanticModel writes
					// key edits through this instance.
					keySettings = new EObjectFlatComboSettings(fieldToValueMap, new EReference[] { SaturnePackage.eINSTANCE.getFieldToValueMap_Key() });
					basePart.initKey(keySettings);
					// set the button mode
					basePart.setKeyButtonMode(ButtonsModeEnum.BROWSE);
				}
			if (isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.value))
				// init part
				{
					// Table settings wrap the multi-valued value reference; later add, remove and
					// move edits all go through this one instance.
					valueSettings = new ReferencesTableSettings(fieldToValueMap, new EReference[] { SaturnePackage.eINSTANCE.getFieldToValueMap_Value() });
					basePart.initValue(valueSettings);
				}
			// init filters
			
			
			if (isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.key)) {
				basePart.addFilterToKey(new ViewerFilter() {
	
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Accepts Field instances only; any other candidate, an empty string
						// included, is hidden.
						return (element instanceof Field); 
					}
					
				});
			}
			if (isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.value)) {
				// EObjectFilter restricts the table's candidates to instances of the Value class
				// named by the package literal.
				basePart.addFilterToValue(new EObjectFilter(SaturnePackage.Literals.VALUE));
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
		// Editor keys are matched by identity; unknown keys fall through to the superclass.
		if (editorKey == SaturneViewsRepository.FieldToValueMap.Properties.key) {
			return SaturnePackage.eINSTANCE.getFieldToValueMap_Key();
		}
		if (editorKey == SaturneViewsRepository.FieldToValueMap.Properties.value) {
			return SaturnePackage.eINSTANCE.getFieldToValueMap_Value();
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
		Map.Entry fieldToValueMap = (Map.Entry)semanticObject;
		if (SaturneViewsRepository.FieldToValueMap.Properties.key == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.SET) {
					// SET carries the chosen Field as its new value; another type fails the cast.
					this.keySettings.setToReference((Field)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.ADD) {
					// ADD creates a fresh Field, runs the editing policy the adapter factory
					// supplies if there is one, and sets the Field as key even without a provider
					// or policy.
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
		if (SaturneViewsRepository.FieldToValueMap.Properties.value == event.getAffectedEditor()) {
			// ADD links an existing object and only when it is a Value; any other new value is
			// dropped with no effect.
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				if (event.getNewValue() instanceof Value) {
					valueSettings.addToReference((EObject)event.getNewValue());
				}
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
					// REMOVE reads the element to unlink from getNewValue as well, not from an old
					// value.
					valueSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				// MOVE puts the given Value at getNewIndex in the list; for example index 0 makes
				// it the first entry.
				valueSettings.move(event.getNewIndex(), (Value)event.getNewValue());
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
		if (editingPart.isVisible()) {
			FieldToValueMapPropertiesEditionPart basePart = (FieldToValueMapPropertiesEditionPart)editingPart;
			// The key combo takes the notification's new value directly, null included.
			if (SaturnePackage.eINSTANCE.getFieldToValueMap_Key().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.key))
				basePart.setKey((EObject)msg.getNewValue());
			// No new value is read here: the table reloads from the model, since a list
			// notification describes only one added, removed or moved element.
			if (SaturnePackage.eINSTANCE.getFieldToValueMap_Value().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.FieldToValueMap.Properties.value)) {
				basePart.updateValue();
			}
		}
	}

	/**
	 * Listens to changes of the key and value features.
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// One filter matches notifications on either reference, so changes to other features are
		// not matched.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(				
			SaturnePackage.eINSTANCE.getFieldToValueMap_Key(),
			SaturnePackage.eINSTANCE.getFieldToValueMap_Value());
		return new NotificationFilter[] {filter,};
	}
	
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      isRequired(Object key, int kind)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Both editors count as required for every kind; any other key does not.
		return key == SaturneViewsRepository.FieldToValueMap.Properties.key || key == SaturneViewsRepository.FieldToValueMap.Properties.value;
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
