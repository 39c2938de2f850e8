package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.ReusedField} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ReusedFieldItemProvider
	extends FieldItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReusedFieldItemProvider(AdapterFactory adapterFactory) {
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

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the field image matching the usage, composed with the
	 * primary key and Reused overlays.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		// On retravaille l'image...
		Object result = null;
		if (object instanceof Field) {
			Field field = (Field)object;
			// Usage values: 1 optional, 2 conditional, 3 mandatory, 4 forbidden, 5 unset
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
			}
		} else {
			result = super.getImage(object);
		}
		if ((result != null) && (object instanceof ReusedField)) {
			List<Object> images = new ArrayList<>();
			images.add(result);
			Field field = (Field)object;
			if (field.isDeclarationKey()) {
				images.add(getResourceLocator().getImage("full/obj16/PrimaryKey"));
			}
			images.add(getResourceLocator().getImage("full/obj16/Reused"));
			result = overlayImage(object, new ComposedImage(images));
		}
		return result;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		String label = ((ReusedField)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_ReusedField_type") :
			getString("_UI_ReusedField_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and then passing the notification to the superclass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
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

}
