package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.FieldRefinement} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 *
 * @generated NOT
 */
public class FieldRefinementItemProvider extends RefinementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 */
	public FieldRefinementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFieldPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Field feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated NOT
	 */
	protected void addFieldPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(
				new ItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString("_UI_FieldRefinement_field_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_FieldRefinement_field_feature",
								"_UI_FieldRefinement_type"),
						SaturnePackage.Literals.FIELD_REFINEMENT__FIELD, true, false, true, null, null, null) {
					

					@Override
					public IItemLabelProvider getLabelProvider(Object object) {
						return new ItemDelegator(FieldRefinementItemProvider.this.getRootAdapterFactory(),
								FieldRefinementItemProvider.this.getResourceLocator()) {
							@Override
							public String getText(Object object) {
								if (object instanceof IdQualifiedElement) {
									return ((IdQualifiedElement) object).getFullQualifiedId() + " - " + ((IdQualifiedElement) object).getName();
								}
								return super.getText(object);
							};

						};
					}
				});
	}

	/**
	 * This returns the refinement image depending on its usage, or on the refined field usage when unset.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		Object result = null;

		if (object instanceof FieldRefinement) {
			
			FieldRefinement fieldRefinement = (FieldRefinement) object;
			Field field = fieldRefinement.getField();
			
			if(field==null) {
				result = overlayImage(object,
						getResourceLocator()
								.getImage("full/obj16/Field-Inactive-Refinement"));
			}
			else {
				switch (fieldRefinement.getUsage().getValue()) {
				case 1:
					result = overlayImage(object,
							getResourceLocator()
									.getImage("full/obj16/Field-Optional-Refinement.gif"));
					break;
				case 2:
					result = overlayImage(object,
							getResourceLocator()
									.getImage("full/obj16/Field-Conditional-Refinement"));
					break;
				case 3:
					result = overlayImage(object,
							getResourceLocator()
									.getImage("full/obj16/Field-Mandatory-Refinement"));
					break;
				case 4:
					result = overlayImage(object,
							getResourceLocator()
									.getImage("full/obj16/Field-Forbidden-Refinement"));
					break;
				case 5:
					switch(fieldRefinement.getField().getUsage().getValue()) {
					case 1:
						result = overlayImage(object,
								getResourceLocator()
										.getImage("full/obj16/Field-Optional-Refinement.gif"));
						break;
					case 2:
						result = overlayImage(object,
								getResourceLocator()
										.getImage("full/obj16/Field-Conditional-Refinement"));
						break;
					case 3:
						result = overlayImage(object,
								getResourceLocator()
										.getImage("full/obj16/Field-Mandatory-Refinement"));
						break;
					case 4:
						result = overlayImage(object,
								getResourceLocator()
										.getImage("full/obj16/Field-Forbidden-Refinement"));
						break;
					case 5:
						result = overlayImage(object,
								getResourceLocator()
										.getImage("full/obj16/Field-Unset-Refinement.gif"));
						break;
					default:
						break;
					}
					
					break;
				default:
					break;
				}
			}
		} else {
			result = super.getImage(object);
		}

		return result;
	}

	/**
	 * This returns the text. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		FieldRefinement fieldRefinement = (FieldRefinement) object;
		if (fieldRefinement.getField() == null || fieldRefinement.getField().getName() == null
				|| fieldRefinement.getField().getFullQualifiedId() == null) {
			return "*undefined*";
		}
		String id = fieldRefinement.getField().getFullQualifiedId();
		String name = fieldRefinement.getField().getName();
		return id + " - " + name;
	}

	/**
	 * This handles model notifications by calling updateChildren to update any cached children and
	 * by creating a viewer notification, which it passes to fireNotifyChanged. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(FieldRefinement.class)) {

		case SaturnePackage.FIELD_REFINEMENT__INHIBITED_RULES:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
			return;
			
		case SaturnePackage.FIELD_REFINEMENT__FIELD:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
			return;
			
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that
	 * can be created under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
