/*
 * Adapts Unary model objects for EMF editing viewers, treating the single operand as the object's
 * only added child feature. Tree viewers get children through getChildrenFeatures, labels come
 * from getText as one fixed localized string, and create-child actions list 27 expression kinds
 * that can fill the operand slot. Both the feature list and the property list are built lazily on
 * first use and cached in inherited fields. notifyChanged turns operand changes into content
 * refreshes for listening viewers and passes everything else to the inherited handler.
 */
package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Unary;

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

public class UnaryItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public UnaryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// No property descriptors are added. The inherited call just creates the list, which stays
		// empty and is returned on every later call.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Building only when the field is null keeps UNARY__OPERAND from being added again on each
		// call, which would list the operand more than once.
		if (this.childrenFeatures == null) {
			// This must run first, because it creates the list that the add on the next line
			// writes into.
			super.getChildrenFeatures(object);
			this.childrenFeatures.add(FormulesPackage.Literals.UNARY__OPERAND);
		}

		return this.childrenFeatures;
	}

	/**
	 * UNARY__OPERAND is the only feature added to the children list here, so it is the one the
	 * inherited lookup can match a child against.
	 */
	protected EStructuralFeature getChildFeature(Object object, Object child) {

		return super.getChildFeature(object, child);
	}

	public String getText(Object object) {

		// The text is the same for every Unary regardless of its operand, so an operand change
		// needs no label update.
		return this.getString("_UI_Unary_type");

	}

	@Override
	public void notifyChanged(Notification notification) {
		// Keeps cached child wrappers consistent with the model before listeners are notified.
		updateChildren(notification);

		// IDs are resolved relative to Unary, so features not declared for it reach the default
		// branch.
		switch (notification.getFeatureID(Unary.class)) {
			case FormulesPackage.UNARY__OPERAND:
				// Sets content refresh to true and label update to false, and passes the changed
				// Unary as the element to refresh.
				this.fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;

			default:
				// Changes to any other feature get the inherited handling unchanged.
				super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited entries come first, then the 27 below in the order written.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call makes new unattached instances through the factory singleton, so the
		// descriptors hold fresh objects every time this method runs.
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createCall()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createOr()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createAnd()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createNot()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createImply()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createEquiv()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createLowerEqual()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createGreaterEqual()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createLower()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createGreater()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createDiff()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createEquals()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createIn()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createAdd()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createSub()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createMult()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createFunctionCall()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createVarRef()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createQuantified()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createLet()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createFieldRef()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createAlphaNum()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createDate()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createNum()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createValueList()));

		// This is the last of 27 entries. The blank-line groups hold 1, 5, 7, 4, 1, 1, 2, 1, 4 and
		// 1 entries, all targeting the single operand slot.
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.UNARY__OPERAND, FormulesFactory.eINSTANCE.createError()));

	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Keys such as _UI_Unary_type resolve through this locator.
		return FormulesEditPlugin.INSTANCE;
	}

}
