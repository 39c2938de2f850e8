package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.ReportConfiguration} object.
 * @generated
 */
public class ReportConfigurationItemProvider 
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReportConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSerialisationHandlerPropertyDescriptor(object);
			addSerializeValidationIdPropertyDescriptor(object);
			addSerializeValidationExecutionTimePropertyDescriptor(object);
			addSerializeValidationComponentVersionPropertyDescriptor(object);
			addBlockPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addStrictSelfPropertyDescriptor(object);
			addStrictSubContextsPropertyDescriptor(object);
			addUseAnomalyCounterPropertyDescriptor(object);
			addUseTotalAnomalyCounterPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Serialisation Handler feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSerialisationHandlerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_serialisationHandler_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_serialisationHandler_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__SERIALISATION_HANDLER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Serialize Validation Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSerializeValidationIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_serializeValidationId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_serializeValidationId_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Serialize Validation Execution Time feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSerializeValidationExecutionTimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_serializeValidationExecutionTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_serializeValidationExecutionTime_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Serialize Validation Component Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSerializeValidationComponentVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_serializeValidationComponentVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_serializeValidationComponentVersion_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Block feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addBlockPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_block_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_block_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__BLOCK,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_name_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Strict Self feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStrictSelfPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_strictSelf_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_strictSelf_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__STRICT_SELF,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Strict Sub Contexts feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStrictSubContextsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_strictSubContexts_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_strictSubContexts_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Use Anomaly Counter feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUseAnomalyCounterPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_useAnomalyCounter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_useAnomalyCounter_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Use Total Anomaly Counter feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUseTotalAnomalyCounterPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReportConfiguration_useTotalAnomalyCounter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReportConfiguration_useTotalAnomalyCounter_feature", "_UI_ReportConfiguration_type"),
				 SaturnePackage.Literals.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the features that hold the children of the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SaturnePackage.Literals.REPORT_CONFIGURATION__FIELD_CONTEXTS);
			childrenFeatures.add(SaturnePackage.Literals.REPORT_CONFIGURATION__BLOCK_CONTEXTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature to use for adding the given child.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns ReportConfiguration.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ReportConfiguration"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		String label = ((ReportConfiguration)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_ReportConfiguration_type") :
			getString("_UI_ReportConfiguration_type") + " " + label;
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ReportConfiguration.class)) {
			case SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER:
			case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID:
			case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME:
			case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION:
			case SaturnePackage.REPORT_CONFIGURATION__NAME:
			case SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF:
			case SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS:
			case SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER:
			case SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(SaturnePackage.Literals.REPORT_CONFIGURATION__FIELD_CONTEXTS,
				 SaturneFactory.eINSTANCE.createFieldContext()));

		newChildDescriptors.add
			(createChildParameter
				(SaturnePackage.Literals.REPORT_CONFIGURATION__BLOCK_CONTEXTS,
				 SaturneFactory.eINSTANCE.createBlockContext()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator() {
		return SaturneEditPlugin.INSTANCE;
	}

}
