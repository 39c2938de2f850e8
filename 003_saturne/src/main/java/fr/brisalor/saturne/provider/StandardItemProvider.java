package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link fr.brisalor.saturne.Standard} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class StandardItemProvider extends IdQualifiedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StandardItemProvider(AdapterFactory adapterFactory) {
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

			addLongNamePropertyDescriptor(object);
			addVersionPropertyDescriptor(object);
			addRevisionPropertyDescriptor(object);
			addMessagesEncodingPropertyDescriptor(object);
			addAllowedCharactersRegexPropertyDescriptor(object);
			addNameSpacePropertyDescriptor(object);
			addNamespacePrefixPropertyDescriptor(object);
			addAllowedBlockRegexPropertyDescriptor(object);
			addAllowedFieldRegexPropertyDescriptor(object);
			addMessagePropertyDescriptor(object);
			addDateFormatPropertyDescriptor(object);
			
			addRulesPropertyDescriptor(object);
			
			addDefaultStdRafinementPackageSuffixePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Long Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLongNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString("_UI_Standard_longName_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_Standard_longName_feature",
								"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__LONG_NAME, true, false,
						false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Version feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_version_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_version_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__VERSION, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Revision feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRevisionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_revision_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_revision_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__REVISION, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Messages Encoding feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMessagesEncodingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_messagesEncoding_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Standard_messagesEncoding_feature",
						"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__MESSAGES_ENCODING, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Allowed Characters Regex feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAllowedCharactersRegexPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_allowedCharactersRegex_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Standard_allowedCharactersRegex_feature",
						"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__ALLOWED_CHARACTERS_REGEX, true,
				false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Name Space feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNameSpacePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString("_UI_Standard_nameSpace_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_Standard_nameSpace_feature",
								"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__NAME_SPACE, true, false,
						false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Namespace Prefix feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNamespacePrefixPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_namespacePrefix_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Standard_namespacePrefix_feature",
						"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__NAMESPACE_PREFIX, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Allowed Block Regex feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAllowedBlockRegexPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_allowedBlockRegex_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Standard_allowedBlockRegex_feature",
						"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__ALLOWED_BLOCK_REGEX, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Allowed Field Regex feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAllowedFieldRegexPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_allowedFieldRegex_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Standard_allowedFieldRegex_feature",
						"_UI_Standard_type"), SaturnePackage.Literals.STANDARD__ALLOWED_FIELD_REGEX, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Message feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMessagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_message_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_message_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__MESSAGE, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Date Format feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDateFormatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_dateFormat_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_dateFormat_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__DATE_FORMAT, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	
	/**
	 * This adds a property descriptor for the Rules feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRulesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_rules_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_rules_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__RULES, true, false, true, null, null, null));
	}
	
	/**
	 * This adds a property descriptor for the Default Std Rafinement Package Suffixe feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefaultStdRafinementPackageSuffixePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Standard_defaultStdRafinementPackageSuffixe_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_Standard_defaultStdRafinementPackageSuffixe_feature", "_UI_Standard_type"),
				SaturnePackage.Literals.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__CONFIGURATIONS);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__DECLARATIONS);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__MESSAGE);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__REPORT_CONFIGURATION);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__RULES);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__DATA_TYPES);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__DATA_SOURCES);
			childrenFeatures.add(SaturnePackage.Literals.STANDARD__REUSED_BLOCKS);
		}
		return childrenFeatures;
	}

	/**
	 * {@inheritDoc}
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Standard.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Standard"));
	}

	/**
	 * Get text for a label <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		Standard standard = (Standard)object;
		if (standard.getName() == null)
			return "*undefined*";
		String rev = standard.getRevision() == null ? "" : " - " + standard.getRevision();
		String ver = standard.getVersion() == null ? "" : " " + standard.getVersion();
		return standard.getName() + ver + rev;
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

		// The first group refreshes content, the second refreshes labels
		switch (notification.getFeatureID(Standard.class)) {
		case SaturnePackage.STANDARD__CONFIGURATIONS:
		case SaturnePackage.STANDARD__DECLARATIONS:
		case SaturnePackage.STANDARD__MESSAGE:
		case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
		case SaturnePackage.STANDARD__RULES:
		case SaturnePackage.STANDARD__DATA_TYPES:
		case SaturnePackage.STANDARD__DATA_SOURCES:
		case SaturnePackage.STANDARD__REUSED_BLOCKS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case SaturnePackage.STANDARD__LONG_NAME:
		case SaturnePackage.STANDARD__VERSION:
		case SaturnePackage.STANDARD__REVISION:
		case SaturnePackage.STANDARD__MESSAGES_ENCODING:
		case SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX:
		case SaturnePackage.STANDARD__NAME_SPACE:
		case SaturnePackage.STANDARD__NAMESPACE_PREFIX:
		case SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX:
		case SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX:
		case SaturnePackage.STANDARD__DATE_FORMAT:
		case SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing all of the children that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__CONFIGURATIONS,
						SaturneFactory.eINSTANCE.createRulesConfiguration()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__DECLARATIONS,
						SaturneFactory.eINSTANCE.createDeclaration()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__MESSAGE,
						SaturneFactory.eINSTANCE.createMessage()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__REPORT_CONFIGURATION,
						SaturneFactory.eINSTANCE.createReportConfiguration()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__RULES,
						SaturneFactory.eINSTANCE.createRuleSet()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__DATA_TYPES,
						SaturneFactory.eINSTANCE.createDataTypeSet()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__DATA_SOURCES,
						SaturneFactory.eINSTANCE.createDataSourceSet()));

		newChildDescriptors.add(
				createChildParameter(
						SaturnePackage.Literals.STANDARD__REUSED_BLOCKS,
						SaturneFactory.eINSTANCE.createReusedBlockSet()));
	}

}
