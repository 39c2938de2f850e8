package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.BlockRefinement} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BlockRefinementItemProvider extends RefinementItemProvider {

	private static final String UPPER_BOUND_REFINEMENT_LABEL = "Upper bound refinement";
	private static final String LOWER_BOUND_REFINEMENT_LABEL = "Lower bound refinement";
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BlockRefinementItemProvider(AdapterFactory adapterFactory) {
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
			addLowerBoundPropertyDescriptor(object);
			addUpperBoundPropertyDescriptor(object);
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
				 getString("_UI_BlockRefinement_block_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockRefinement_block_feature", "_UI_BlockRefinement_type"),
				 SaturnePackage.Literals.BLOCK_REFINEMENT__BLOCK,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Lower Bound feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLowerBoundPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(new ItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_BlockRefinement_lowerBound_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_BlockRefinement_lowerBound_feature", "_UI_BlockRefinement_type"),
								SaturnePackage.Literals.BLOCK_REFINEMENT__LOWER_BOUND,
								true,
								false,
								false,
								null,null,null)
		{
			@Override
			public IItemLabelProvider getLabelProvider(Object object) {
				return new ItemDelegator(BlockRefinementItemProvider.this.getRootAdapterFactory(), BlockRefinementItemProvider.this.getResourceLocator()) {
					@Override
					public String getText(Object object) {
						if (object instanceof BoundRefinement) {
							return String.valueOf(((BoundRefinement) object).getNewBound());
						}
						return super.getText(object);
					}
				};
			}
		});
	}

	/**
	 * This adds a property descriptor for the Upper Bound feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUpperBoundPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(new ItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_BlockRefinement_upperBound_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_BlockRefinement_upperBound_feature", "_UI_BlockRefinement_type"),
								SaturnePackage.Literals.BLOCK_REFINEMENT__UPPER_BOUND,
								true,
								false,
								false,
								null,null,null)
		{
			@Override
			public IItemLabelProvider getLabelProvider(Object object) {
				return new ItemDelegator(BlockRefinementItemProvider.this.getRootAdapterFactory(), BlockRefinementItemProvider.this.getResourceLocator()) {
					@Override
					public String getText(Object object) {
						if (object instanceof BoundRefinement) {
							return String.valueOf(((BoundRefinement) object).getNewBound());
						}
						return super.getText(object);
					}
				};
			}
		});
	}

	/**
	 * This returns the features whose values are the children of the adapted object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SaturnePackage.Literals.BLOCK_REFINEMENT__LOWER_BOUND);
			childrenFeatures.add(SaturnePackage.Literals.BLOCK_REFINEMENT__UPPER_BOUND);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns BlockRefinement.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BlockRefinement"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {

		String result = null;

		BlockRefinement blockRefinement = (BlockRefinement) object;

		String id = null;
		String name = null;

		if (blockRefinement.getBlock()==null || blockRefinement.getBlock().getId()==null || blockRefinement.getBlock().getName()==null)
			return "*undefined*";

		id = blockRefinement.getBlock().getId();
		name = blockRefinement.getBlock().getName();
		int upperBound = blockRefinement.getUpperBound()==null ? blockRefinement.getBlock().getUpperBound() : blockRefinement.getUpperBound().getNewBound();
		int lowerBound = blockRefinement.getLowerBound()==null ? blockRefinement.getBlock().getLowerBound() : blockRefinement.getLowerBound().getNewBound();
		String upperBoundString = String.valueOf(upperBound);
		if ("-1".equals(upperBoundString))
			upperBoundString = "*";
		result = new StringBuilder(id).append(" - ").append(name).append(" (")
				.append(lowerBound).append(",").append(upperBoundString).append(")").toString();

		return result;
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

		switch (notification.getFeatureID(BlockRefinement.class)) {
			case SaturnePackage.BLOCK_REFINEMENT__INHIBITED_RULES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
				return;
			case SaturnePackage.BLOCK_REFINEMENT__BLOCK:
			case SaturnePackage.BLOCK_REFINEMENT__LOWER_BOUND:
			case SaturnePackage.BLOCK_REFINEMENT__UPPER_BOUND:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
				(createChildParameter
						(SaturnePackage.Literals.BLOCK_REFINEMENT__LOWER_BOUND,
								SaturneFactory.eINSTANCE.createBoundRefinement()));

		newChildDescriptors.add
				(createChildParameter
						(SaturnePackage.Literals.BLOCK_REFINEMENT__UPPER_BOUND,
								SaturneFactory.eINSTANCE.createBoundRefinement()));
	}

	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		if (SaturnePackage.eINSTANCE.getBlockRefinement_UpperBound().equals(feature))
			return UPPER_BOUND_REFINEMENT_LABEL;
		else
			return LOWER_BOUND_REFINEMENT_LABEL;
	}

}
