/*
 * Adapts Nary model objects for EMF editing viewers. It exposes the operands feature as the
 * object's only added child feature, labels every Nary with one fixed localized string, and offers
 * 27 kinds of expression as new operands. Tree content providers call getChildrenFeatures, label
 * providers call getText, and create-child actions call collectNewChildDescriptors. The feature
 * and descriptor lists are built on first request and cached in inherited fields, so later calls
 * return the same lists. When a model change arrives, notifyChanged keeps cached children in step
 * and tells listeners whether to refresh content or labels.
 */
package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.Nary;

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

public class NaryItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public NaryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Adds no descriptors of its own. The inherited call only creates the cached list, so it
		// stays empty and is returned as is on every later call.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}

		return itemPropertyDescriptors;
	}

	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The null check makes this a one-time build. Without it, every call would add
		// NARY__OPERANDS again and the operands would be listed once per added copy.
		if (this.childrenFeatures == null) {
			// The inherited call creates the empty list that the next line fills, so the add must
			// come after it.
			super.getChildrenFeatures(object);
			this.childrenFeatures.add(FormulesPackage.Literals.NARY__OPERANDS);
		}

		return this.childrenFeatures;
	}

	/**
	 * NARY__OPERANDS is the only children feature set up here, so it is the one feature the
	 * inherited lookup has to match a child against.
	 */
	protected EStructuralFeature getChildFeature(Object object, Object child) {

		return super.getChildFeature(object, child);
	}

	public String getText(Object object) {

		// The label never includes operand values, which is why operand changes below ask for a
		// content refresh but no label update.
		return this.getString("_UI_Nary_type");

	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch so cached child wrappers match the model before listeners are
		// told to refresh.
		updateChildren(notification);

		// Feature IDs are translated relative to Nary, so changes to features declared elsewhere
		// fall to the default branch.
		switch (notification.getFeatureID(Nary.class)) {
			case FormulesPackage.NARY__OPERANDS:
				// The two flags request a content refresh (true) without a label update (false).
				// The element to refresh is the changed Nary itself.
				this.fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;

			default:
				super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited descriptors come first, so the entries below follow them in the offered list.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each entry pairs the operands feature with a fresh, unattached instance made by the
		// factory on every call. The order of these adds is the order in which the types are
		// offered.
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createCall()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createOr()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createAnd()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createNot()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createImply()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createEquiv()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createLowerEqual()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createGreaterEqual()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createLower()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createGreater()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createDiff()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createEquals()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createIn()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createAdd()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createSub()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createMult()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createFunctionCall()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createVarRef()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createQuantified()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createLet()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createFieldRef()));

		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createAlphaNum()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createDate()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createNum()));
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createValueList()));

		// This is the last of the 27 entries this method adds. The groups separated by blank lines
		// hold 1, 5, 7, 4, 1, 1, 2, 1, 4 and 1 entries.
		newChildDescriptors.add(this.createChildParameter(FormulesPackage.Literals.NARY__OPERANDS, FormulesFactory.eINSTANCE.createError()));

	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Every getString key used in this class, such as _UI_Nary_type, is looked up through this
		// locator.
		return FormulesEditPlugin.INSTANCE;
	}

}
