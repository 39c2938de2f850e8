/*
 * Connects a RulesConfiguration model object to its properties editing part, where three
 * references appear as separate tables: aliases, macros and external functions. The constructor
 * fixes the part and repository keys. initPart creates one ReferencesTableSettings per accessible
 * table and installs a type filter on each. updateSemanticModel sends each table event to the
 * settings or editing policies of the table that raised it, and updatePart refreshes whichever
 * table matches the changed feature. The three settings fields are shared between initPart and
 * updateSemanticModel, so initPart must have run for a table before remove or move events from
 * that table arrive.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.RulesConfigurationPropertiesEditionPart;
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

public class RulesConfigurationPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

		
	/**
	 * Settings of the aliases reference table
	 * 
	 */
	protected ReferencesTableSettings aliasesSettings;
		
	/**
	 * Settings of the macros reference table
	 * 
	 */
	protected ReferencesTableSettings macrosSettings;
		
	/**
	 * Settings of the externalFunctions reference table
	 * 
	 */
	protected ReferencesTableSettings externalFunctionsSettings;
	

	/**
	 * Parts names
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Creates the component for the given rules configuration
	 */
	public RulesConfigurationPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject rulesConfiguration, String editing_mode) {
		// The superclass gets the context, the edited object and the mode; this component declares
		// the single part BASE_PART.
		super(editingContext, rulesConfiguration, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key against this class object by identity, so only the
		// RulesConfiguration key fills the part.
		partKey = SaturneViewsRepository.RulesConfiguration.class;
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
		// The initializing flag is raised for the whole fill and lowered at the end, even when the
		// key does not match.
		setInitializing(true);
		// Without an editing part, or with another key, the method only toggles the initializing
		// flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// The element must be a RulesConfiguration, or the cast throws ClassCastException.
			final RulesConfiguration rulesConfiguration = (RulesConfiguration)elt;
			final RulesConfigurationPropertiesEditionPart basePart = (RulesConfigurationPropertiesEditionPart)editingPart;
			// init values for referenced views
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.aliases)) {
				// Each settings object wraps exactly one reference of the configuration; the three
				// are kept separate so that an event from one table never touches another table's
				// list.
				aliasesSettings = new ReferencesTableSettings(rulesConfiguration, new EReference[] { SaturnePackage.eINSTANCE.getRulesConfiguration_Aliases() });
				basePart.initAliases(aliasesSettings);
			}
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.macros)) {
				// Macros get their own settings over the macros reference, created only when that
				// editor is accessible.
				macrosSettings = new ReferencesTableSettings(rulesConfiguration, new EReference[] { SaturnePackage.eINSTANCE.getRulesConfiguration_Macros() });
				basePart.initMacros(macrosSettings);
			}
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions)) {
				// External functions get their own settings over the externalFunctions reference,
				// created only when that editor is accessible.
				externalFunctionsSettings = new ReferencesTableSettings(rulesConfiguration, new EReference[] { SaturnePackage.eINSTANCE.getRulesConfiguration_ExternalFunctions() });
				basePart.initExternalFunctions(externalFunctionsSettings);
			}
			// init filters
			
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.aliases)) {
				basePart.addFilterToAliases(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter
					 *      #select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// The aliases table keeps empty-string entries and Alias instances; every
						// other element, null included, is hidden.
						if ((element instanceof String && ((String)element).equals(""))) { //$NON-NLS-1$
							return true;
						}
						if (element instanceof Alias) {
							return true;
						}
						return false;
					}
					
				});
			}
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.macros)) {
				basePart.addFilterToMacros(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter
					 *      #select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// The macros table keeps empty-string entries and Macro instances only.
						if ((element instanceof String && ((String)element).equals(""))) { //$NON-NLS-1$
							return true;
						}
						if (element instanceof Macro) {
							return true;
						}
						return false;
					}
					
				});
			}
			if (isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions)) {
				basePart.addFilterToExternalFunctions(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter
					 *      #select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// The external functions table keeps empty-string entries and
						// ExternalFunctionDefinition instances only.
						if ((element instanceof String && ((String)element).equals(""))) { //$NON-NLS-1$
							return true;
						}
						if (element instanceof ExternalFunctionDefinition) {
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
	 * Each of the three editor keys maps to its own reference feature; any other key falls through
	 * to the superclass.
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
	 if (editorKey == SaturneViewsRepository.RulesConfiguration.Properties.aliases){
		 return SaturnePackage.eINSTANCE.getRulesConfiguration_Aliases();
	 }
	 else if (editorKey == SaturneViewsRepository.RulesConfiguration.Properties.macros){
		 return SaturnePackage.eINSTANCE.getRulesConfiguration_Macros();
	 }
	 else if (editorKey == SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions){
		 return SaturnePackage.eINSTANCE.getRulesConfiguration_ExternalFunctions();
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
		// The cast throws ClassCastException if the edited object is not a RulesConfiguration.
		RulesConfiguration l__rulesConf = (RulesConfiguration)semanticObject;
		
		// The three editor checks are separate ifs compared by identity, so an event runs at most
		// one block, and events from other editors do nothing.
		if (SaturneViewsRepository.RulesConfiguration.Properties.aliases == event.getAffectedEditor()) {
			if (event.getKind() == 3) { // add
				// Add builds a reference context over aliasesSettings and adapts the configuration
				// to a provider. The policy executes only if it is a CreateEditingPolicy; a
				// missing provider or another policy type adds nothing.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, aliasesSettings, editingContext.getAdapterFactory());			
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
				
					// Edit takes the event's new value as an EObject and builds both the context
					// and the provider from that element rather than from the configuration; any
					// non-null policy runs.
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
				// Remove works on aliasesSettings, which exists only if initPart created it.
				aliasesSettings.removeFromReference((EObject)event.getNewValue());
			}
			else if (event.getKind() == 7) { // move
				// The moved value must be an Alias, or the cast throws ClassCastException; it goes
				// to the event's new index.
				aliasesSettings.move(event.getNewIndex(), (Alias)event.getNewValue());
			}
		}
		
		if (SaturneViewsRepository.RulesConfiguration.Properties.macros == event.getAffectedEditor()) {
			if (event.getKind() == 3) { // add
				// Macro add follows the same path as alias add, but the context wraps
				// macrosSettings, so a created element lands in the macros reference.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, macrosSettings, editingContext.getAdapterFactory());			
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
				
					// Macro edit also opens a policy on the edited element itself.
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
				// Remove and move for macros depend on macrosSettings having been created in
				// initPart.
				macrosSettings.removeFromReference((EObject)event.getNewValue());
			}
			else if (event.getKind() == 7) { // move
				// The moved value must be a Macro.
				macrosSettings.move(event.getNewIndex(), (Macro)event.getNewValue());
			}
		}
		
		if (SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions == event.getAffectedEditor()) {
			if (event.getKind() == 3) { // add
				// External function add uses externalFunctionsSettings in the context and runs
				// only a CreateEditingPolicy.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, externalFunctionsSettings, editingContext.getAdapterFactory());			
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
				
					// External function edit builds its context and provider from the event's new
					// value.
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
				// Remove and move for external functions depend on externalFunctionsSettings from
				// initPart.
				externalFunctionsSettings.removeFromReference((EObject)event.getNewValue());
			}
			else if (event.getKind() == 7) { // move
				// The moved value must be an ExternalFunctionDefinition.
				externalFunctionsSettings.move(event.getNewIndex(), (ExternalFunctionDefinition)event.getNewValue());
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
		// The superclass handles the notification first, and tables are refreshed only while the
		// part is visible. Each table refreshes only for its own feature: a change on the macros
		// reference calls updateMacros alone.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			RulesConfigurationPropertiesEditionPart basePart = (RulesConfigurationPropertiesEditionPart)editingPart;
			if (SaturnePackage.eINSTANCE.getRulesConfiguration_Aliases().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.aliases))
				basePart.updateAliases();
			if (SaturnePackage.eINSTANCE.getRulesConfiguration_Macros().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.macros))
				basePart.updateMacros();
			if (SaturnePackage.eINSTANCE.getRulesConfiguration_ExternalFunctions().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.RulesConfiguration.Properties.externalFunctions))
				basePart.updateExternalFunctions();
			
		}
	}

	
	



	/**
	 * One filter admits notifications on any of the three reference features and no others.
	 */
	protected NotificationFilter[] getNotificationFilters() {
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				SaturnePackage.eINSTANCE.getRulesConfiguration_Aliases(),
				SaturnePackage.eINSTANCE.getRulesConfiguration_Macros(),
				SaturnePackage.eINSTANCE.getRulesConfiguration_ExternalFunctions()
		);
		return new NotificationFilter[] {filter,};
	}
	
	
	/**
	 * Returns Diagnostic.OK_INSTANCE for every event, whatever its new value.
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}

}
