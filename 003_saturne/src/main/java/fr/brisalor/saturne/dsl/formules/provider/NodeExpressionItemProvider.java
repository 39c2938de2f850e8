/*
 * Adapts NodeExpression objects for EMF editing viewers. Three editable properties appear in
 * property sheets: name, previous node and a boolean flag. The tree label combines a localized
 * type string with the name. Descriptors are built once on the first getPropertyDescriptors call
 * and cached in an inherited list that the three add methods append to, so those methods only work
 * after that list exists. No child features or new-child entries are added here.
 */
package fr.brisalor.saturne.dsl.formules.provider;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.NodeExpression;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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

public class NodeExpressionItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public NodeExpressionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The inherited call creates the empty list, and the three adds must follow it. The null
		// check keeps repeated calls from appending duplicates.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addPreviousNodePropertyDescriptor(object);
			addHasMultipleInPreviousPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addNamePropertyDescriptor(Object object) {
		// The factory passed to the constructor must be a ComposeableAdapterFactory, or the cast
		// throws ClassCastException. The true, false, false arguments make the property settable,
		// single-line and with unsorted choices. The two nulls leave it with no category and no
		// filter flags. Both keys are resolved and substituted into the shared description
		// pattern.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_NodeExpression_name_feature"), getString("_UI_PropertyDescriptor_description",
				"_UI_NodeExpression_name_feature", "_UI_NodeExpression_type"), FormulesPackage.Literals.NODE_EXPRESSION__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addPreviousNodePropertyDescriptor(Object object) {
		// Uses the same settings as the name descriptor, differing only in its feature and keys.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_NodeExpression_previousNode_feature"), getString("_UI_PropertyDescriptor_description",
				"_UI_NodeExpression_previousNode_feature", "_UI_NodeExpression_type"), FormulesPackage.Literals.NODE_EXPRESSION__PREVIOUS_NODE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addHasMultipleInPreviousPropertyDescriptor(Object object) {
		// Uses the boolean image instead of the generic one; its other settings match the name
		// descriptor.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_NodeExpression_hasMultipleInPrevious_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_NodeExpression_hasMultipleInPrevious_feature", "_UI_NodeExpression_type"), FormulesPackage.Literals.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	@Override
	public String getText(Object object) {
		// For example, a name "n1" gives the type label, a space and "n1", while a null or empty
		// name gives the type label alone.
		String label = ((NodeExpression) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_NodeExpression_type") : getString("_UI_NodeExpression_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Refreshes cached child wrappers before listeners hear about the change.
		updateChildren(notification);

		switch (notification.getFeatureID(NodeExpression.class)) {
			case FormulesPackage.NODE_EXPRESSION__NAME:
			case FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE:
			case FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS:
				// All three properties request a label update (true) without a content refresh
				// (false), since changing them adds or removes no children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			default:
				super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds no entries of its own, so only inherited descriptors, if any, are offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Every key passed to getString above is resolved through this locator.
		return FormulesEditPlugin.INSTANCE;
	}

}
