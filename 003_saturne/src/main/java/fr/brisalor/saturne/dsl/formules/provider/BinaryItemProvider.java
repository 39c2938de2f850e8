package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.dsl.formules.Binary} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BinaryItemProvider extends ItemProviderAdapter
	implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider,
	IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BinaryItemProvider(AdapterFactory adapterFactory) {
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

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the features holding the children of the adapted class: the left and right operands.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(FormulesPackage.Literals.BINARY__LEFT_OP);
			childrenFeatures.add(FormulesPackage.Literals.BINARY__RIGHT_OP);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature under which the given child is held.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_Binary_type");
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

		switch (notification.getFeatureID(Binary.class)) {
			case FormulesPackage.BINARY__LEFT_OP:
			case FormulesPackage.BINARY__RIGHT_OP:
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

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createImply()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createEquiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createLowerEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createGreaterEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createLower()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createGreater()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createDiff()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createEquals()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createIn()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createAdd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createSub()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createMult()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createFunctionCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createVarRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createQuantified()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createLet()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createFieldRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createAlphaNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createDate()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createValueList()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__LEFT_OP,
				FormulesFactory.eINSTANCE.createError()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createImply()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createEquiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createLowerEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createGreaterEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createLower()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createGreater()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createDiff()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createEquals()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createIn()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createAdd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createSub()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createMult()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createFunctionCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createVarRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createQuantified()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createLet()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createFieldRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createAlphaNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createDate()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createValueList()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.BINARY__RIGHT_OP,
				FormulesFactory.eINSTANCE.createError()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator() {
		return FormulesEditPlugin.INSTANCE;
	}

	/**
	 * This returns the label text for the create child command, qualified by the feature
	 * when the child goes into one of the operands.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
			childFeature == FormulesPackage.Literals.BINARY__LEFT_OP ||
			childFeature == FormulesPackage.Literals.BINARY__RIGHT_OP;

		if (qualify) {
			return getString(
				"_UI_CreateChild_text2",
				new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
