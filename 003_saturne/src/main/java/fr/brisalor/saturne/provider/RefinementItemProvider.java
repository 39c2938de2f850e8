package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.utils.RuleUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.UniqueEList;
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
 * Item provider for {@link Refinement} objects.
 */
public class RefinementItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource
{
	/**
	 * Constructor of RefinementItemProvider.
	 * 
	 * @param adapterFactory
	 *            the adapter factory
	 */
	public RefinementItemProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
	{
		if (itemPropertyDescriptors == null)
		{
			super.getPropertyDescriptors(object);

			addUsagePropertyDescriptor(object);
			addInhibitedRulesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Usage feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addUsagePropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Refinement_usage_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Refinement_usage_feature",
						"_UI_Refinement_type"), SaturnePackage.Literals.REFINEMENT__USAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Inhibited Rules feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	protected void addInhibitedRulesPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(new ItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Refinement_inhibitedRules_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Refinement_inhibitedRules_feature",
						"_UI_Refinement_type"), SaturnePackage.Literals.REFINEMENT__INHIBITED_RULES, true, false, false, null, null, null)
		{
			/**
			 * Offers only the rules contained by the refined block or field.
			 */
			@Override
			public Collection<?> getChoiceOfValues(Object object)
			{
				UniqueEList<Object> results = new UniqueEList<Object>();
				if (object instanceof BlockRefinement)
				{
					RuleUtil ruleUtil = new RuleUtil();
					BlockRefinement blockRefinement = (BlockRefinement) object;
					if (blockRefinement.getBlock() != null)
					{
						return ruleUtil.getRulesListContainedByABlock(blockRefinement.getBlock());
					}
				}
				else if (object instanceof FieldRefinement)
				{
					FieldRefinement fieldRefinement = (FieldRefinement) object;
					RuleUtil ruleUtil = new RuleUtil();
					if (fieldRefinement.getField() != null)
					{
						return ruleUtil.getRulesListContainedByAField(fieldRefinement.getField());
					}
				}
				return results;
			}

			/**
			 * @see ItemPropertyDescriptor#getLabelProvider(java.lang.Object)
			 */
			@Override
			public IItemLabelProvider getLabelProvider(Object object)
			{
				return new ItemPropertyDescriptor.ItemDelegator(RefinementItemProvider.this.getRootAdapterFactory(),
						RefinementItemProvider.this.getResourceLocator())
				{
					/**
					 * @see org.eclipse.emf.edit.provider.ItemPropertyDescriptor.ItemDelegator#getText(java.lang.Object)
					 */
					@Override
					public String getText(Object object)
					{
						if (object instanceof IdQualifiedElement)
						{
							return ((IdQualifiedElement) object).getFullQualifiedId() + " - " + ((IdQualifiedElement) object).getName();
						}
						return super.getText(object);
					}
				};
			}
		});
	}

	/**
	 * This returns Refinement.gif. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object)
	{
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Refinement"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object)
	{
		UsageType labelValue = ((Refinement) object).getUsage();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ? getString("_UI_Refinement_type") : getString("_UI_Refinement_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification)
	{
		updateChildren(notification);

		switch (notification.getFeatureID(Refinement.class))
		{
			case SaturnePackage.REFINEMENT__USAGE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds command parameters describing the children that can be created under this object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
	{
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator()
	{
		return SaturneEditPlugin.INSTANCE;
	}

}
