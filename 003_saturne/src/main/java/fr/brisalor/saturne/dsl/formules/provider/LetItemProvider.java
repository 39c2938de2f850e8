package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Let;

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
 * This is the item provider adapter for a {@link fr.brisalor.saturne.dsl.formules.Let} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class LetItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource
{
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LetItemProvider(AdapterFactory adapterFactory) {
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
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(FormulesPackage.Literals.LET__BINDINGS);
			childrenFeatures.add(FormulesPackage.Literals.LET__IN);
		}
		return childrenFeatures;
	}

	/**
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
	 * This returns Let.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Let"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_Let_type");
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

		switch (notification.getFeatureID(Let.class)) {
			case FormulesPackage.LET__BINDINGS:
			case FormulesPackage.LET__IN:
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
				(FormulesPackage.Literals.LET__BINDINGS,
				 FormulesFactory.eINSTANCE.createBinding()));

		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createCall()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createOr()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createAnd()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createNot()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createImply()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createEquiv()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createLowerEqual()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createGreaterEqual()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createLower()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createGreater()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createDiff()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createEquals()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createIn()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createAdd()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createSub()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createMult()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createDiv()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createFunctionCall()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createVarRef()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createQuantified()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createLet()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createFieldRef()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createAlphaNum()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createDate()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createNum()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createValueList()));
		newChildDescriptors.add(createChildParameter(FormulesPackage.Literals.LET__IN, FormulesFactory.eINSTANCE.createError()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return FormulesEditPlugin.INSTANCE;
	}

}
