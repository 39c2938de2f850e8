package fr.brisalor.saturne.provider;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.impl.FieldToValueMapImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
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
 * This is the item provider adapter for a {@link java.util.Map.Entry} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 *
 * @generated
 */
public class FieldToValueMapItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 */
	public FieldToValueMapItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addKeyPropertyDescriptor(object);
			addValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}


	private  Collection<?> getAllPrimaryKeyField(Standard standard) {
		UniqueEList<Object> results = new UniqueEList<Object>();
		TreeIterator<EObject> eAllContents = standard.getMessage().eAllContents();
		while (eAllContents.hasNext()) {
			EObject eObject = eAllContents.next();
			if(eObject instanceof Field && ((Field) eObject).isDeclarationKey()) {
				results.add(eObject);
			}
		}
		return results;
	}

	/**
	 * This adds a property descriptor for the Key feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated NOT
	 */
	protected void addKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString("_UI_FieldToValueMap_key_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_FieldToValueMap_key_feature",
								"_UI_FieldToValueMap_type"),
						SaturnePackage.Literals.FIELD_TO_VALUE_MAP__KEY, true, false, true, null, null, null) {

					@Override
					public Collection<?> getChoiceOfValues(Object object) {
						FieldToValueMapImpl fieldToValueMap = (FieldToValueMapImpl) object;
						Standard standard = (Standard) fieldToValueMap.eContainer().eContainer();
						return getAllPrimaryKeyField(standard);
					}
					
					@Override
					public IItemLabelProvider getLabelProvider(Object object) {
						return new ItemDelegator(FieldToValueMapItemProvider.this.getRootAdapterFactory(),
								FieldToValueMapItemProvider.this.getResourceLocator()) {
							@Override
							public String getText(Object object) {
								if (object instanceof IdQualifiedElement) {
									return ((IdQualifiedElement) object).getFullQualifiedId() + " - " + ((IdQualifiedElement) object).getName();
								}
								return super.getText(object);
							};

						};
					}

				});
	}

	private  Collection<?> getAllValuesOfPrimaryKey(Field field){
		UniqueEList<Object> results = new UniqueEList<Object>();	
		DataType dataType = field.getDataType();
		if(dataType != null && dataType instanceof EnumDataType) {
			EnumDataType enumDataType = (EnumDataType) dataType;
			EList<Value> activeValues = enumDataType.getValues();
			results.addAll(activeValues);
		}		
		return results;
	}
	
	/**
	 * This adds a property descriptor for the Value feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated NOT
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString("_UI_FieldToValueMap_value_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_FieldToValueMap_value_feature",
								"_UI_FieldToValueMap_type"),
						SaturnePackage.Literals.FIELD_TO_VALUE_MAP__VALUE, true, false, true, null, null, null) {
					@Override
					public Collection<?> getChoiceOfValues(Object object) {
						FieldToValueMapImpl fieldToValueMap = (FieldToValueMapImpl) object;
						if(fieldToValueMap.getKey() == null) {
							return new UniqueEList<Object>();
						}else {
							return getAllValuesOfPrimaryKey(fieldToValueMap.getKey());
						}	
					}
					
					public IItemLabelProvider getLabelProvider(Object object) {
						return new ItemDelegator(FieldToValueMapItemProvider.this.getRootAdapterFactory(),
								FieldToValueMapItemProvider.this.getResourceLocator()) {
							@Override
							public String getText(Object object) {
								if (object instanceof IdQualifiedElement) {
									return ((IdQualifiedElement) object).getFullQualifiedId() + " - " + ((IdQualifiedElement) object).getName();
								}
								return super.getText(object);
							};

						};
					}

				});

	}

	/**
	 * This returns the key field image with the primary key overlay. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		if (object instanceof FieldToValueMapImpl) {
			// Récupération du champ clé
			FieldToValueMapImpl fieldToValueMap = (FieldToValueMapImpl) object;
			Object fieldImage =null;
			Field field = fieldToValueMap.getKey();
			
			// Détermination de l'image du champ clé
			if(field != null) {
				switch (field.getUsage().getValue()) {
				case 1:
					fieldImage = overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Optional"));
					break;
				case 2:
					fieldImage =  overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Conditional"));
					break;
				case 3:
					fieldImage =  overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Mandatory"));
					break;
				case 4:
					fieldImage =  overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Forbidden"));
					break;
				case 5:
					fieldImage =  overlayImage(object, getResourceLocator().getImage("full/obj16/Field-Unset"));
					break;
				default:
					break;
				}
				
			}
			// Construction de l'image finale
			if(fieldImage != null) {
				List<Object> images = new ArrayList<Object>();
				images.add(fieldImage);
				images.add(getResourceLocator().getImage("full/obj16/PrimaryKey"));
				return overlayImage(object, new ComposedImage(images));
			}		
		}
		return null;

	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		FieldToValueMapImpl fieldToValueMapImpl = (FieldToValueMapImpl) object;
		Field key = fieldToValueMapImpl.getKey();
		EList<Value> values = fieldToValueMapImpl.getValue();
		
		StringBuilder result = new StringBuilder();
		
		if(key ==  null) {
			result.append("*undefined*");
		}else {
			String id = (key.getId() != null) ? key.getId() : "" ;
			result.append(id);
			if(values != null) {
				result.append(" = ");
				result.append("{");
				// Parcours des valeurs de la liste
				if( values.size() > 0 ) {
					// traitement du premier élément
					String idValue = (values.get(0).getId() != null) ? values.get(0).getId() : "" ;
					result.append(idValue);
				}
				if( values.size() > 1 ) {
					for(int i=1; i<values.size(); i++) {
						result.append(",");
						// Traitement des autres valeurs
						String idValue = (values.get(i).getId() != null) ? values.get(i).getId() : "" ;
						result.append(idValue);						
					}
				}
				result.append("}");
				}
			
		}		
		
		return result.toString();
	}

	/**
	 * This handles model notifications by calling updateChildren to update any cached children and
	 * by creating a viewer notification, which it passes to fireNotifyChanged. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		if (notification.getFeature() != null && (notification.getFeature()
				.equals(SaturnePackage.Literals.FIELD_TO_VALUE_MAP__KEY) || notification.getFeature().equals(SaturnePackage.Literals.FIELD_TO_VALUE_MAP__VALUE))) {
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, true));
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that
	 * can be created under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources. <!-- begin-user-doc -->
	 * This specialization returns {@link SaturneEditPlugin#INSTANCE} instead <!-- end-user-doc -->
	 *
	 * @return the resource locator.
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SaturneEditPlugin.INSTANCE;
	}
}
