package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.Call;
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
 * This is the item provider adapter for a {@link fr.brisalor.saturne.dsl.formules.Call} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class CallItemProvider extends ItemProviderAdapter
	implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider,
	IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CallItemProvider(AdapterFactory adapterFactory) {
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
	 * This returns the features holding the children of the adapted class: the arguments.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(FormulesPackage.Literals.CALL__ARGUMENTS);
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
	 * This returns the Call icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Call"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_Call_type");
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

		switch (notification.getFeatureID(Call.class)) {
			case FormulesPackage.CALL__ARGUMENTS:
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
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createImply()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createEquiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createLowerEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createGreaterEqual()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createLower()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createGreater()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createDiff()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createEquals()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createIn()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createAdd()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createSub()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createMult()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createFunctionCall()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createVarRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createQuantified()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createLet()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createFieldRef()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createAlphaNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createDate()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createNum()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
				FormulesFactory.eINSTANCE.createValueList()));

		newChildDescriptors.add(
			createChildParameter(
				FormulesPackage.Literals.CALL__ARGUMENTS,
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

}
