package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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
 * This is the item provider adapter for a {@link fr.brisalor.saturne.BlockContext} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BlockContextItemProvider
	extends ItemProviderAdapter
	implements	
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource
{
	
	private static final String NO_STRICT_LABEL = "Not strict";
	private static final String STRICT_LABEL = "Strict";
	private static final String NO_FAIL_ON_BLOCKING_ANOMALY_LABEL = "No fail on blocking anomaly";
	private static final String FAIL_ON_BLOCKING_ANOMALY_LABEL = "Fail on blocking anomaly";
	private static final String SEPARATOR = " | ";
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BlockContextItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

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
				 getString("_UI_BlockContext_block_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_block_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__BLOCK,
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
				 getString("_UI_BlockContext_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_name_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__NAME,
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
				 getString("_UI_BlockContext_strictSelf_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_strictSelf_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__STRICT_SELF,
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
				 getString("_UI_BlockContext_strictSubContexts_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_strictSubContexts_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS,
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
				 getString("_UI_BlockContext_useAnomalyCounter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_useAnomalyCounter_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__USE_ANOMALY_COUNTER,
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
				 getString("_UI_BlockContext_useTotalAnomalyCounter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockContext_useTotalAnomalyCounter_feature", "_UI_BlockContext_type"),
				 SaturnePackage.Literals.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the BlockContext icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BlockContext"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		BlockContext contextBlockElement = (BlockContext)object;
		
		String label = "";
		label += contextBlockElement.getName() == null ? "*undefined*" : contextBlockElement.getName();
		label += " ( ";
		label += contextBlockElement.getBlock() == null ? "" : contextBlockElement.getBlock().getFullQualifiedId() == null ? "" : contextBlockElement.getBlock().getFullQualifiedId() + SEPARATOR;
		label += contextBlockElement.isStrictSelf() ? FAIL_ON_BLOCKING_ANOMALY_LABEL : NO_FAIL_ON_BLOCKING_ANOMALY_LABEL;
		label += contextBlockElement.isStrictSubContexts() ? SEPARATOR + STRICT_LABEL : SEPARATOR + NO_STRICT_LABEL;
		label += " )";
		
		return label;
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

		switch (notification.getFeatureID(BlockContext.class)) {
			case SaturnePackage.BLOCK_CONTEXT__NAME:
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SELF:
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS:
			case SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER:
			case SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SaturneEditPlugin.INSTANCE;
	}

}
