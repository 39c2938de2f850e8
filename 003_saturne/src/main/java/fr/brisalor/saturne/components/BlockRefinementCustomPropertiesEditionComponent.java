/*
 * Extends the generated BlockRefinement editing component so that its fields and children
 * reference lists can be edited through the custom part. initPart fills the two extra editors.
 * updateSemanticModel routes their events to a local handler that adds, edits, removes or moves
 * elements in the referenced list. updatePart refreshes the two tables from model notifications
 * while the part is visible, and events for any other editor fall through to the inherited
 * handling.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.parts.BlockRefinementCustomPropertiesEditionPart;
import fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;

public class BlockRefinementCustomPropertiesEditionComponent extends BlockRefinementPropertiesEditionComponent {

	public BlockRefinementCustomPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject blockRefinement, String editing_mode) {
		super(editingContext, blockRefinement, editing_mode);
	}

	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// Runs the inherited setup first, then hands the fields and children settings to the
		// custom part, each only when that editor is accessible in the current view.
		super.initPart(key, kind, elt, allResource);
		if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.fields))
			((BlockRefinementCustomPropertiesEditionPart)editingPart).initFields(fieldsSettings);
		if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.children))
			((BlockRefinementCustomPropertiesEditionPart)editingPart).initChildren(childrenSettings);
		
	}

	
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Only the fields and children editors are handled here; every other editor's event goes
		// to the superclass unchanged.
		if (SaturneViewsRepository.BlockRefinement.Properties.fields == event.getAffectedEditor()) {
			updateMultiReferenceFromNonContainementNavigation(event, fieldsSettings);
		} else if (SaturneViewsRepository.BlockRefinement.Properties.children == event.getAffectedEditor()) {
			updateMultiReferenceFromNonContainementNavigation(event, childrenSettings);
		} else {
			super.updateSemanticModel(event);
		}
	}
	
	/**
	 * Applies one list event to the reference held by the given settings. An add runs the create
	 * policy found for the edited object. An edit runs the policy of the element carried by the
	 * event. A remove takes that element out of the list read through the settings' last reference
	 * on its significant object. A move places the element at the event's new index. Any other
	 * kind is ignored.
	 */
	private void updateMultiReferenceFromNonContainementNavigation(final IPropertiesEditionEvent event, final EEFEditorSettingsBuilder.EEFEditorSettingsImpl multiReferenceSetting) {
		// event kinds: 3 add, 9 edit, 4 remove, 7 move
		if(event.getKind() == 3) {
			// STEP 1 create the context for element creation
			final EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, 
					multiReferenceSetting, editingContext.getAdapterFactory());
			final PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
			if(provider != null) {
				final PropertiesEditingPolicy policy = provider.getPolicy(context);
				// Only a creation policy is executed; any other policy the provider returns for
				// this context is dropped, so the add then changes nothing.
				if(policy instanceof CreateEditingPolicy) {
					policy.execute();
				}
			}
		} else if(event.getKind() == 9) {
			// STEP 1 create the context for element edition
			final EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this,
					(EObject)event.getNewValue(), editingContext.getAdapterFactory());
			// The provider is looked up for the element carried by the event, not for the
			// component's semantic object as in the add branch.
			final PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
			if (provider != null) {
				final PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
				if (editionPolicy != null) {
					editionPolicy.execute();
				}
			}
		} else if (event.getKind() == 4) {
			((Collection<?>)multiReferenceSetting.getSignificantObject().eGet(multiReferenceSetting.getLastReference())).remove(event.getNewValue());
		} else if (event.getKind() == 7) {
			((EList<EObject>)multiReferenceSetting.getSignificantObject().eGet(multiReferenceSetting.getLastReference())).move(event.getNewIndex(), (EObject)event.getNewValue());
		}
	}
	
	 public void updatePart(Notification msg) {
		// While the part is visible, each table is refreshed only when the notification concerns
		// its settings, and the method returns without the inherited update; a hidden part gets
		// the inherited handling instead.
		if (editingPart.isVisible()) {
			BlockRefinementPropertiesEditionPart basePart = (BlockRefinementPropertiesEditionPart)editingPart;
			if (basePart != null && fieldsSettings.isAffectingEvent(msg) && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.fields))
				basePart.updateFields();
			if (basePart != null && childrenSettings.isAffectingEvent(msg) && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.children))
				basePart.updateChildren();
			return;
		}
		super.updatePart(msg);
	 }


}
