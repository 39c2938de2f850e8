package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.SaturnePackage;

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

/**
 * Implémentation de la GenericRule.
 */
public class GenericRuleItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource
{
	/**
	 * Constructor of GenericRuleItemProvider.
	 * 
	 * @param adapterFactory
	 *            the adapter factory
	 */
	public GenericRuleItemProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
	{
		if (itemPropertyDescriptors == null)
		{
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addCommentPropertyDescriptor(object);
			addContextPropertyDescriptor(object);
			addSubjectPropertyDescriptor(object);
			addMessagePropertyDescriptor(object);
			addTypePropertyDescriptor(object);
			addCriticityPropertyDescriptor(object);
			addIdPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_NamedElement_name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_NamedElement_name_feature",
						"_UI_NamedElement_type"), SaturnePackage.Literals.NAMED_ELEMENT__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Description feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addDescriptionPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_NamedElement_description_feature"), getString("_UI_PropertyDescriptor_description", "_UI_NamedElement_description_feature",
						"_UI_NamedElement_type"), SaturnePackage.Literals.NAMED_ELEMENT__DESCRIPTION, true, true, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/*
	 * This adds a property descriptor for the Commentaire.
	 */
	protected void addCommentPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_NamedElement_comment_feature"), getString("_UI_PropertyDescriptor_description", "_UI_NamedElement_comment_feature",
						"_UI_NamedElement_type"), SaturnePackage.Literals.NAMED_ELEMENT__COMMENT, true, true, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Context feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addContextPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GenericRule_context_feature"), getString("_UI_PropertyDescriptor_description", "_UI_GenericRule_context_feature",
						"_UI_GenericRule_type"), SaturnePackage.Literals.GENERIC_RULE__CONTEXT, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Subject feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addSubjectPropertyDescriptor(Object object)
	{
		ItemPropertyDescriptor createdItemPropertyDescriptor = new ItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_Rule_subject_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Rule_subject_feature",
						"_UI_Rule_type"), SaturnePackage.Literals.GENERIC_RULE__SUBJECT, true, false, true, null, null, null)
		{
			/**
			 * @see ItemPropertyDescriptor#getLabelProvider(java.lang.Object)
			 */
			@Override
			public IItemLabelProvider getLabelProvider(Object object)
			{
				return new ItemPropertyDescriptor.ItemDelegator(GenericRuleItemProvider.this.getRootAdapterFactory(),
						GenericRuleItemProvider.this.getResourceLocator())
				{
					/**
					 * @see org.eclipse.emf.edit.provider.ItemPropertyDescriptor.ItemDelegator#getText(java.lang.Object)
					 */
					@Override
					public String getText(Object object)
					{
						if (object instanceof IdQualifiedElement)
						{
							return ((IdQualifiedElement) object).getFullQualifiedId() + " - " + ((IdQualifiedElement) object).getName();
						}
						return super.getText(object);
					}
				};
			}
		};
		itemPropertyDescriptors.add(createdItemPropertyDescriptor);
	}

	/**
	 * This adds a property descriptor for the Message feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addMessagePropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GenericRule_message_feature"), getString("_UI_PropertyDescriptor_description", "_UI_GenericRule_message_feature",
						"_UI_GenericRule_type"), SaturnePackage.Literals.GENERIC_RULE__MESSAGE, true, true, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Type feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addTypePropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GenericRule_type_feature"), getString("_UI_PropertyDescriptor_description", "_UI_GenericRule_type_feature",
						"_UI_GenericRule_type"), SaturnePackage.Literals.GENERIC_RULE__TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Criticity feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addCriticityPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GenericRule_criticity_feature"), getString("_UI_PropertyDescriptor_description", "_UI_GenericRule_criticity_feature",
						"_UI_GenericRule_type"), SaturnePackage.Literals.GENERIC_RULE__CRITICITY, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Id feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIdPropertyDescriptor(Object object)
	{
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GenericRule_id_feature"), getString("_UI_PropertyDescriptor_description", "_UI_GenericRule_id_feature",
						"_UI_GenericRule_type"), SaturnePackage.Literals.GENERIC_RULE__ID, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds command parameters describing the children that can be created under this object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
	{
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the label text for the adapted class.
	 * 
	 * @generated NOT
	 */
	@Override
	public String getText(Object object)
	{
		String context = "";

		GenericRule rule = ((GenericRule) object);
		Field subject = rule.getSubject();
		if (subject == null)
		{
			context = "";
		}
		else
		{
			context = subject.getFullQualifiedId();
		}
		if (rule.getId() == null)
		{
			return "*undefined*";
		}
		else
		{
			return context + "/" + rule.getType().getName() + "-" + rule.getId();
		}
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification)
	{
		updateChildren(notification);

		switch (notification.getFeatureID(GenericRule.class))
		{
			case SaturnePackage.GENERIC_RULE__NAME:
			case SaturnePackage.GENERIC_RULE__DESCRIPTION:
			case SaturnePackage.GENERIC_RULE__COMMENT:
			case SaturnePackage.GENERIC_RULE__SUBJECT:
			case SaturnePackage.GENERIC_RULE__MESSAGE:
			case SaturnePackage.GENERIC_RULE__TYPE:
			case SaturnePackage.GENERIC_RULE__CRITICITY:
			case SaturnePackage.GENERIC_RULE__ID:
			{
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			}
		}
		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator()
	{
		return SaturneEditPlugin.INSTANCE;
	}

}
