/*
 * Connects a DataTypeSet to its properties edition part and edits its datatypes reference list in
 * a table. initPart creates datatypesSettings and adds a candidate filter. updateSemanticModel
 * routes add, edit, remove and move events from the table onto that settings object or onto
 * editing policies. updatePart reloads the table when a datatypes change gets through
 * getNotificationFilters. Add, remove and move events use datatypesSettings, so they depend on
 * initPart having run with the datatypes editor accessible. validateValue returns OK for every
 * event.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.DataTypeSetPropertiesEditionPart;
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

public class DataTypeSetPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for datatypes ReferencesTable
	 */
	protected ReferencesTableSettings datatypesSettings;

	/**
	 * Default constructor
	 * 
	 */
	public DataTypeSetPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject dataTypeSet, String editing_mode) {
		super(editingContext, dataTypeSet, editing_mode);
		// partKey is the class that initPart must receive, compared with ==, before it touches the
		// part.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.DataTypeSet.class;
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
		setInitializing(true);
		// With any other key, or before a part exists, nothing is set up and datatypesSettings
		// remains unset.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			final DataTypeSet dataTypeSet = (DataTypeSet)elt;
			final DataTypeSetPropertiesEditionPart basePart = (DataTypeSetPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.DataTypeSet.Properties.datatypes)) {
				// This settings instance is what the add, remove and move branches of
				// updateSemanticModel operate on.
				datatypesSettings = new ReferencesTableSettings(dataTypeSet, new EReference[] { SaturnePackage.eINSTANCE.getDataTypeSet_Datatypes() });
				basePart.initDatatypes(datatypesSettings);
			}
			


			// init filters
			if (isAccessible(SaturneViewsRepository.DataTypeSet.Properties.datatypes)) {
				// The filter is guarded by the same accessibility test as the settings, so both
				// are present together or neither is.
				basePart.addFilterToDatatypes(new ViewerFilter() {

					/**
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Candidates are DataType instances, plus the empty string, which is let
						// through as its own entry.
						return (element instanceof String && element.equals("")) || (element instanceof DataType);
					}
					
				});
			}
		}
		setInitializing(false);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		if (editorKey == SaturneViewsRepository.DataTypeSet.Properties.datatypes) {
			return SaturnePackage.eINSTANCE.getDataTypeSet_Datatypes();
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
		DataTypeSet dataTypeSet = (DataTypeSet)semanticObject;
		// Only the datatypes editor is handled. Any other affected editor makes this method do
		// nothing.
		if (SaturneViewsRepository.DataTypeSet.Properties.datatypes == event.getAffectedEditor()) {
			// 3: add, 9: edit, 4: remove, 7: move
			if (event.getKind() == 3) {
				// For an add, a policy is requested from the provider adapted from the set, using
				// a reference context over datatypesSettings. It is executed only when it is a
				// CreateEditingPolicy.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, datatypesSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
			else if(event.getKind() == 9) {
                // For an edit, the new value is the DataType being edited, and both the context
                // and the provider come from that element. Any non-null policy runs.
                final EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
                final PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
                if (provider != null)
                {
                    final PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
                    if (editionPolicy != null) {
                    	editionPolicy.execute();
                    }
                }
            }
			else if (event.getKind() == 4) {
				// For a remove, the element named by the event's new value is removed from the
				// list through the settings.
				datatypesSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// For a move, the DataType is placed at the event's new index in the datatypes
				// list.
				datatypesSettings.move(event.getNewIndex(), (DataType)event.getNewValue());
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
		// The table is reloaded only while the part is visible and the datatypes editor is
		// accessible.
		if (editingPart.isVisible()) {
			DataTypeSetPropertiesEditionPart basePart = (DataTypeSetPropertiesEditionPart)editingPart;
			if (SaturnePackage.eINSTANCE.getDataTypeSet_Datatypes().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.DataTypeSet.Properties.datatypes))
				basePart.updateDatatypes();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists only the datatypes feature, so other model changes never reach
		// updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(new EStructuralFeature[] { SaturnePackage.eINSTANCE.getDataTypeSet_Datatypes() });
		return new NotificationFilter[] { filter };
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// OK is returned in every case, since the null check leads to no validation.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}


}
