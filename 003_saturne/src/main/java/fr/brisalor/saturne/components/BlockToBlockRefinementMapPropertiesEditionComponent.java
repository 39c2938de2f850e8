/*
 * Drives the property editor for one map entry whose key is a Block and whose value is a
 * BlockRefinement. The constructor registers a single base part. initPart fills two combo editors
 * and restricts their choices by type. updateSemanticModel writes the user's pick, or a newly
 * created object, back through the combo settings. updatePart pushes key or value changes from the
 * model back into the combos. Notifications are filtered to those two features, and validation
 * accepts every value.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockToBlockRefinementMapPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class BlockToBlockRefinementMapPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {


	/**
	 * Key of the EEF part associated to this component
	 */
	public static String BASE_PART = "Base";


	/**
	 * Settings for key EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings keySettings;
	
	/**
	 * Settings for value EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings valueSettings;

	/**
	 * Default constructor
	 */
	public BlockToBlockRefinementMapPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject  blockToBlockRefinementMap, String editing_mode) {
		// parts, repositoryKey and partKey tell the inherited machinery which part to build;
		// initPart later only acts when it is given the key equal to partKey.
		super(editingContext, blockToBlockRefinementMap, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.BlockToBlockRefinementMap.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initialising flag is raised for the whole setup and lowered at the end on every
		// path, including when no part exists or the key does not match.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final EObject blockToBlockRefinementMap = elt;
			final BlockToBlockRefinementMapPropertiesEditionPart basePart = (BlockToBlockRefinementMapPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key)) {
				
				// The settings wrap the entry and its key reference; updateSemanticModel later
				// writes through this same object, so the key editor must be initialised before
				// any key event arrives.
				keySettings = new EObjectFlatComboSettings(blockToBlockRefinementMap, new EReference[] {SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Key()});
				basePart.initKey(keySettings);
				// set the button mode
				basePart.setKeyButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value)) {
				
				valueSettings = new EObjectFlatComboSettings(blockToBlockRefinementMap, new EReference[] {SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Value()});
				basePart.initValue(valueSettings);
				// set the button mode
				basePart.setValueButtonMode(ButtonsModeEnum.BROWSE);
			}			
			// init filters
			if (isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key)) {
				basePart.addFilterToKey(new ViewerFilter() {
					/* (non-Javadoc)
					* @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					*/
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps only an empty string entry and Block instances, so the key combo
						// never offers other model objects.
						if ((element instanceof String && ((String) element).equals("")) || (element instanceof Block)) { //$NON-NLS-1$
							return true;
						}
						return false;
					}
			
				});
			}
			if (isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value)) {
				basePart.addFilterToValue(new ViewerFilter() {
					/* (non-Javadoc)
				* @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
				*/
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Same rule for the value combo, with BlockRefinement as the only accepted
						// model type.
						if ((element instanceof String && ((String) element).equals("")) || (element instanceof BlockRefinement)) { //$NON-NLS-1$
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
	 * {@inheritDoc}
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps each editor key to the feature it edits; unknown keys are resolved by the
		// superclass.
		if (editorKey == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key) {
			return SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Key();
		}
		if (editorKey == SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value) {
			return SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Value();
		}		
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		final Map.Entry blockToBlockRefinementMap = (Map.Entry)semanticObject;
		// Kind 1 assigns the object chosen in the combo. Kind 3 creates a fresh object, runs the
		// editing policy found for it if any, then assigns it. Other kinds change nothing.
		if (SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key == event.getAffectedEditor()) {
			
			// event kinds: 1 set, 3 add
			if (event.getKind() == 1)
				keySettings.setToReference((Block)event.getNewValue());			
			else if(event.getKind() == 3){
				
				// The new Block comes from the factory rather than from the model, and it is
				// attached to the key reference at the end even when no provider or policy was
				// found.
				Block eObject = SaturneFactory.eINSTANCE.createBlock();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext,
						this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				keySettings.setToReference(eObject);

			}
			
		}
		if (SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value == event.getAffectedEditor()) {
			
			if (event.getKind() == 1)
				valueSettings.setToReference((BlockRefinement)event.getNewValue());		
			else if(event.getKind() == 3){
				
				
				// Mirrors the key branch: the created BlockRefinement is set as the value whether
				// or not an editing policy ran.
				BlockRefinement eObject = SaturneFactory.eINSTANCE.createBlockRefinement();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext,
						this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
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

	public void updatePart(Notification msg) {
		// The inherited update runs first. Then, for a visible part, the combo matching the
		// changed feature is set to the notification's new value, each only if its editor is
		// accessible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			BlockToBlockRefinementMapPropertiesEditionPart basePart = (BlockToBlockRefinementMapPropertiesEditionPart)editingPart;
			if (SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Key().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.key))
				basePart.setKey((EObject)msg.getNewValue());		
			if (SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Value().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.BlockToBlockRefinementMap.Properties.value))
				basePart.setValue((EObject)msg.getNewValue());		
			
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Limits the notifications this component reacts to, so that only changes to the entry's
		// key and value features get through.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Key(),
			SaturnePackage.eINSTANCE.getBlockToBlockRefinementMap_Value());
		
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// No check is made: the result stays OK for every event, with or without a value, so any
		// key or value choice is accepted.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}
}
