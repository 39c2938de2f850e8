/*
 * Connects a DataSourceSet to its properties edition part and edits its datasources reference list
 * as a table. initPart builds datasourcesSettings and installs a filter on the table's candidates.
 * updateSemanticModel maps table events (add, edit, remove and move) onto that settings object or
 * onto editing policies. updatePart refreshes the table when a datasources notification passes
 * getNotificationFilters. datasourcesSettings is shared between initPart and updateSemanticModel,
 * so add, remove and move events rely on initPart having created it. validateValue returns OK for
 * every event.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.DataSourceSetPropertiesEditionPart;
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

public class DataSourceSetPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for datasources ReferencesTable
	 */
	protected ReferencesTableSettings datasourcesSettings;

	/**
	 * Default constructor
	 * 
	 */
	public DataSourceSetPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject dataSourceSet, String editing_mode) {
		super(editingContext, dataSourceSet, editing_mode);
		// initPart fills the part only when it is called with partKey, compared by identity.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.DataSourceSet.class;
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
		// A non-matching key or a missing part skips all setup, leaving datasourcesSettings unset.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			final DataSourceSet dataSourceSet = (DataSourceSet)elt;
			final DataSourceSetPropertiesEditionPart basePart = (DataSourceSetPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.DataSourceSet.Properties.datasources)) {
				// The settings object is the shared handle on the datasources list. Later add,
				// remove and move events all go through it.
				datasourcesSettings = new ReferencesTableSettings(dataSourceSet, new EReference[] { SaturnePackage.eINSTANCE.getDataSourceSet_Datasources() });
				basePart.initDatasources(datasourcesSettings);
			}
			


			// init filters
			if (isAccessible(SaturneViewsRepository.DataSourceSet.Properties.datasources)) {
				// The filter is installed only when the datasources editor is accessible, the same
				// condition that guards the settings above.
				basePart.addFilterToDatasources(new ViewerFilter() {

					/**
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// An empty string is kept alongside DataSource instances, so the table's
						// candidate list can hold an empty entry next to the data sources.
						return (element instanceof String && element.equals("")) || (element instanceof DataSource);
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
		if (editorKey == SaturneViewsRepository.DataSourceSet.Properties.datasources) {
			return SaturnePackage.eINSTANCE.getDataSourceSet_Datasources();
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
		DataSourceSet dataSourceSet = (DataSourceSet)semanticObject;
		// Only events from the datasources editor are handled here. Events from any other editor
		// leave the model unchanged.
		if (SaturneViewsRepository.DataSourceSet.Properties.datasources == event.getAffectedEditor()) {
			// 3: add, 9: edit, 4: remove, 7: move
			if (event.getKind() == 3) {
				// On add, a provider adapted from the set supplies a policy for a reference
				// context built on datasourcesSettings. The policy runs only if it is a
				// CreateEditingPolicy.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, datasourcesSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
			else if(event.getKind() == 9) {
                // On edit, the context and the provider are both built from the edited element
                // carried as the new value, not from the set. Any non-null policy is executed.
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
				// On remove, the element to drop arrives as the event's new value and is taken out
				// of the list through the settings.
				datasourcesSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// On move, the DataSource is repositioned to the event's new index within the
				// datasources list.
				datasourcesSettings.move(event.getNewIndex(), (DataSource)event.getNewValue());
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
		// The table is refreshed only while the part is visible and the datasources editor is
		// accessible.
		if (editingPart.isVisible()) {
			DataSourceSetPropertiesEditionPart basePart = (DataSourceSetPropertiesEditionPart)editingPart;
			if (SaturnePackage.eINSTANCE.getDataSourceSet_Datasources().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.DataSourceSet.Properties.datasources))
				basePart.updateDatasources();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only datasources changes reach updatePart, because this filter lists that single
		// feature.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(new EStructuralFeature[] { SaturnePackage.eINSTANCE.getDataSourceSet_Datasources() });
		return new NotificationFilter[] { filter };
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result stays OK in every case, since the null check below adds no checks.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}


}
