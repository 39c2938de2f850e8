/*
 * Connects a CSVExternalDataTable model object to its properties edition part and carries values
 * both ways for two editors: the dataSource reference and the columnId string. initPart fills the
 * part from the model and adds a filter to the data source choices. updateSemanticModel writes
 * editor events back to the model. updatePart pushes model notifications, narrowed by
 * getNotificationFilters, back into the visible part. dataSourceSettings is created in initPart
 * and reused by updateSemanticModel, so initPart must run with the dataSource editor accessible
 * before a dataSource event can be applied.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.CSVExternalDataTablePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class CSVExternalDataTablePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for dataSource EReference
	 */
	private EObjectFlatComboSettings dataSourceSettings;

	/**
	 * Default constructor
	 * 
	 */
	public CSVExternalDataTablePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject cSVExternalDataTable, String editing_mode) {
		super(editingContext, cSVExternalDataTable, editing_mode);
		// The single part key goes in parts, while partKey is the class that initPart compares
		// against with == to decide whether there is anything to fill.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.CSVExternalDataTable.class;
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
		// The initializing flag is raised for the whole fill and lowered at the end, on both the
		// matching and the non-matching path.
		setInitializing(true);
		// Only the part registered under partKey is filled. A different key, or no part yet,
		// leaves the part untouched and dataSourceSettings unset.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			final CSVExternalDataTable cSVExternalDataTable = (CSVExternalDataTable)elt;
			final CSVExternalDataTablePropertiesEditionPart basePart = (CSVExternalDataTablePropertiesEditionPart)editingPart;

			// init values
			if (isAccessible(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource)) {
				// The settings wrap this table and the dataSource reference, which is declared on
				// ExternalDataTable. updateSemanticModel reuses this same instance when the user
				// picks a value.
				dataSourceSettings = new EObjectFlatComboSettings(cSVExternalDataTable, new EReference[] { SaturnePackage.eINSTANCE.getExternalDataTable_DataSource() });
				basePart.initDataSource(dataSourceSettings);
				basePart.setDataSourceButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId)) {
				// The columnId value is turned into display text through the EString conversion
				// before it is shown.
				basePart.setColumnId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, cSVExternalDataTable.getColumnId()));
			}
			// init filters
			


			// Start of user code for additional businessfilters for dataSource
			if (isAccessible(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource)) {

				// The combo's candidates are limited to DataSource instances, so other objects
				// found in the resource set are not offered.
				basePart.addFilterToDataSource(new ViewerFilter() {

					/**
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return element instanceof DataSource;
					}

				});
			}
			// End of user code
		}
		// The flag is cleared whether or not the part was filled, so it never stays raised after
		// initPart returns.
		setInitializing(false);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity. Any key not handled here falls through to the
		// superclass mapping.
		if (editorKey == SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource) {
			return SaturnePackage.eINSTANCE.getExternalDataTable_DataSource();
		}
		if (editorKey == SaturneViewsRepository.CSVExternalDataTable.Properties.columnId) {
			return SaturnePackage.eINSTANCE.getCSVExternalDataTable_ColumnId();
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
		// This assumes the edited object is a CSVExternalDataTable. The dataSource and columnId
		// checks below are separate tests on the affected editor.
		CSVExternalDataTable cSVExternalDataTable = (CSVExternalDataTable)semanticObject;
		if (SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource == event.getAffectedEditor()) {
			// 1: set, 3: add
			if (event.getKind() == 1) {
				// A set event replaces the reference with the chosen DataSource through the
				// settings created in initPart.
				dataSourceSettings.setToReference((DataSource)event.getNewValue());
			}
			else if (event.getKind() == 3) {
				// An add event is delegated. The settings are wrapped in a reference context, a
				// provider is adapted from the table, and its policy runs only if it is a
				// CreateEditingPolicy. Otherwise nothing changes.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, dataSourceSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
		if (SaturneViewsRepository.CSVExternalDataTable.Properties.columnId == event.getAffectedEditor()) {
			// The editor's text goes back through the EString factory before it is stored as the
			// new columnId.
			cSVExternalDataTable.setColumnId((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. This class then refreshes the widgets
		// only while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			CSVExternalDataTablePropertiesEditionPart basePart = (CSVExternalDataTablePropertiesEditionPart)editingPart;
			// A dataSource change is applied whatever object sent it, whereas a columnId change
			// below must also come from semanticObject itself.
			if (SaturnePackage.eINSTANCE.getExternalDataTable_DataSource().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource)) {
				basePart.setDataSource((EObject)msg.getNewValue());
			}
			if (SaturnePackage.eINSTANCE.getCSVExternalDataTable_ColumnId().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.CSVExternalDataTable.Properties.columnId)) {
				if (msg.getNewValue() != null) {
					basePart.setColumnId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null columnId is shown as an empty field rather than passed to the
					// converter.
					basePart.setColumnId("");
				}
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// One filter covers both features, so updatePart only sees dataSource and columnId
		// changes.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(new EStructuralFeature[] { SaturnePackage.eINSTANCE.getExternalDataTable_DataSource(), SaturnePackage.eINSTANCE.getCSVExternalDataTable_ColumnId() });
		return new NotificationFilter[] { filter };
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 */
	public boolean isRequired(Object key, int kind) {
		// Only the dataSource editor is marked required, whatever kind is passed.
		return key == SaturneViewsRepository.CSVExternalDataTable.Properties.dataSource;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The default result is OK, so a null new value, or an event for any editor other than
		// columnId, passes.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.CSVExternalDataTable.Properties.columnId == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Raw text is first converted to the columnId attribute's data type. For
						// example, typed text becomes the typed value that is then validated.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVExternalDataTable_ColumnId().getEAttributeType(), (String)newValue);
					}
					// The value is checked against the attribute's EDataType rules by the standard
					// EMF Diagnostician.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVExternalDataTable_ColumnId().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures become a diagnostic result instead of
				// propagating to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
