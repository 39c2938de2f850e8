/*
 * Connects a RuleSet model object to its properties editing part, where the rules reference is
 * shown as a table. The constructor fixes the part and repository keys. initPart then fills the
 * part: it builds the ReferencesTableSettings for the rules reference and installs a filter on the
 * table. updateSemanticModel turns table events into model changes, either through that settings
 * object or through editing policies. updatePart refreshes the table when a model notification
 * concerns the rules reference. initPart must run with the rules editor accessible before remove
 * or move events arrive, because those events use the settings it creates.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.RuleSetPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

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
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class RuleSetPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

		
	/**
	 * Settings of the rules reference table
	 * 
	 */
	protected ReferencesTableSettings rulesSettings;
	

	/**
	 * Parts names
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Creates the component for the given rule set
	 */
	public RuleSetPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject ruleSet, String editing_mode) {
		// The superclass gets the context, the edited object and the mode; this component then
		// declares a single part, BASE_PART.
		super(editingContext, ruleSet, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key argument by identity against this class object, so only this
		// exact key fills the part.
		partKey = SaturneViewsRepository.RuleSet.class;
	}

	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised while the part is filled and lowered at the end, whether
		// or not the key matched.
		setInitializing(true);
		// Nothing happens when there is no editing part or the key is not the RuleSet part key.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final RuleSet ruleSet = (RuleSet)elt;
			final RuleSetPropertiesEditionPart basePart = (RuleSetPropertiesEditionPart)editingPart;
			// init values for referenced views
			if (isAccessible(SaturneViewsRepository.RuleSet.Properties.rules)) {
				// The settings wrap the rule set's rules reference and are kept in a field,
				// because updateSemanticModel later removes and moves entries through the same
				// object.
				rulesSettings = new ReferencesTableSettings(ruleSet, new EReference[] { SaturnePackage.eINSTANCE.getRuleSet_Rules() });
				basePart.initRules(rulesSettings);
			}
			// init filters
			
			if (isAccessible(SaturneViewsRepository.RuleSet.Properties.rules)) {
				basePart.addFilterToRules(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter
					 *      #select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Empty-string entries and GenericRule instances are shown in the rules
						// table; any other element is hidden, including null, since instanceof is
						// false for it.
						if ((element instanceof String && ((String)element).equals(""))) { //$NON-NLS-1$
							return true;
						}
						if (element instanceof GenericRule) {
							return true;
						}
						return false;
					}
					
				});
			}
			
		}
		setInitializing(false);
	}

	/**
	 * Maps the rules editor key to the RuleSet rules feature; any other key is resolved by the
	 * superclass.
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
	 if (editorKey == SaturneViewsRepository.RuleSet.Properties.rules){
		 return SaturnePackage.eINSTANCE.getRuleSet_Rules();
	 }
	 else {
		return super.associatedFeature(editorKey);
	 }
	}
	
	
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// The cast throws ClassCastException if the edited object is not a RuleSet.
		RuleSet l__rule = (RuleSet)semanticObject;
		
		// Editor keys are compared by identity, and events from any other editor are ignored.
		if (SaturneViewsRepository.RuleSet.Properties.rules == event.getAffectedEditor()) {
			if (event.getKind() == 3) { // add
				// Add builds a reference context over rulesSettings and adapts the rule set itself
				// to a provider. The policy runs only when it is a CreateEditingPolicy, so no
				// provider or another policy type means nothing is added.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, rulesSettings, editingContext.getAdapterFactory());			
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.
					getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
			else if (event.getKind() == 9) { // edit
				
					// Edit works on the event's new value, which must be an EObject: both the
					// context and the provider come from that element, and any non-null policy is
					// executed.
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());			
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
 						if (editionPolicy != null) {
								editionPolicy.execute();
						}
					}
			}
			else if (event.getKind() == 4) { // remove
				// Remove and move go through rulesSettings, which is null unless initPart ran with
				// the rules editor accessible. In that case they throw NullPointerException.
				rulesSettings.removeFromReference((EObject)event.getNewValue());
			}
			else if (event.getKind() == 7) { // move
				// The moved value must be a GenericRule; it is placed at the event's new index.
				rulesSettings.move(event.getNewIndex(), (GenericRule)event.getNewValue());
			}
		}
	} 

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the rules table is refreshed only while
		// the part is visible and the changed feature is the rules reference.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			RuleSetPropertiesEditionPart basePart = (RuleSetPropertiesEditionPart)editingPart;
			if (SaturnePackage.eINSTANCE.getRuleSet_Rules().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.RuleSet.Properties.rules))
				basePart.updateRules();
			
		}
	}

	
	



	/**
	 * One filter admits only notifications on the RuleSet rules feature.
	 */
	protected NotificationFilter[] getNotificationFilters() {
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				SaturnePackage.eINSTANCE.getRuleSet_Rules()
		);
		return new NotificationFilter[] {filter,};
	}
	
	
	/**
	 * Returns Diagnostic.OK_INSTANCE for every event, whether or not the new value is null.
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}

}
