package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.SaturnePackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.Field} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated NOT
 */
public class FieldItemProvider extends MessageElementItemProvider {
	
	/**
	 * Constructeur
	 * @param adapterFactory
	 */
	public FieldItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDataTypePropertyDescriptor(object);
			addDeclarationKeyPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Data Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void addDataTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_dataType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_dataType_feature", "_UI_Field_type"),
				 SaturnePackage.Literals.FIELD__DATA_TYPE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Declaration Key feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void addDeclarationKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_declarationKey_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_declarationKey_feature", "_UI_Field_type"),
				 SaturnePackage.Literals.FIELD__DECLARATION_KEY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the field image depending on its usage, with the declaration key and reused overlays.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		Object result = null;

		if (object instanceof Field) {
			
			// Calcul de l'image de base
			Field field = (Field) object;
			switch (field.getUsage().getValue()) {
			case 1:
				result = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Optional"));
				break;
			case 2:
				result = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Conditional"));
				break;
			case 3:
				result = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Mandatory"));
				break;
			case 4:
				result = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Forbidden"));
				break;
			case 5:
				result = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Unset"));
				break;
			default:
				break;
			}

		} else {
			result = super.getImage(object);
		}

		// Calcul des sur-charges d'image
		if (result != null && object instanceof Field) {
			List<Object> images = new ArrayList<Object>();
			images.add(result);
			Field field = (Field) object;
			
			// Sur-charge de clé de déclaration
			if (field.isDeclarationKey())
				 images.add(getResourceLocator().getImage("full/obj16/PrimaryKey"));
		
			// Sur-charge de champ réutilisé
			if (field.eContainer() instanceof ReusedBlock) {
				images.add(getResourceLocator().getImage("full/obj16/Reused"));
			}
				
			result = overlayImage(object, new ComposedImage(images));
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getText(Object object) {
		String id = ((Field) object).getFullQualifiedId();
		String name = ((Field) object).getName();
		if (name != null && id != null) {
			return id + " - " + name;
		} else {
			return "*undefined*";
		}
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Field.class)) {
		case SaturnePackage.FIELD__DATA_TYPE:
		case SaturnePackage.FIELD__DECLARATION_KEY:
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
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
