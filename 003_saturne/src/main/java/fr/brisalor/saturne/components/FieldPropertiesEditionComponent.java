/*
 * Connects a Saturne Field model object to its properties edition part in an EEF properties view.
 * initPart copies the field's current values into the part and sets up the data type combo.
 * updateSemanticModel writes the part's edits back to the field. updatePart mirrors model
 * notifications into the widgets; getNotificationFilters limits these to the seven handled
 * features. dataTypeSettings is created only in initPart and is read by updateSemanticModel, so a
 * data type event needs a prior initPart with that property accessible.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FieldPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/** 
	 * Settings for dataType
	 */
	private EObjectFlatComboSettings dataTypeSettings;

	/**
	 * Default constructor
	 * 
	 */
	public FieldPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject field, String editing_mode) {
		// The parent constructor keeps the context, semantic object and mode; later methods read
		// them as editingContext and semanticObject. The single part key and the two Class keys
		// set here are what initPart compares against, by identity, to decide whether it is being
		// asked for the Field view.
		super(editingContext, field, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.Field.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
    					* initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
    					*      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		
		// The initializing flag stays raised while all part setters below run. It is cleared at
		// the end on every normal return, including when the key does not match and nothing is
		// populated.
		setInitializing(true);
		// Only the Field view is populated; a null part or any other key leaves the part
		// untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// The element must be a Field; any other EObject makes this cast throw
			// ClassCastException.
			final Field field = (Field)elt;
			final FieldPropertiesEditionPart basePart = (FieldPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Field.Properties.name))
			basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, field.getName()));
			// Description and comment are converted with EcoreUtil.convertToString against
			// EString, while name and id go through EEFConverterUtil.
			if (isAccessible(SaturneViewsRepository.Field.Properties.description))
			basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, field.getDescription()));
			if (isAccessible(SaturneViewsRepository.Field.Properties.comment))
			basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, field.getComment()));
			if (isAccessible(SaturneViewsRepository.Field.Properties.id))
			basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, field.getId()));
			// The usage combo receives the candidate values computed by EEFUtils for the usage
			// feature, together with the field's current value for selection.
			if (isAccessible(SaturneViewsRepository.Field.Properties.usage))
			basePart.initUsage(EEFUtils.choiceOfValues(field, SaturnePackage.eINSTANCE.getMessageElement_Usage()), (field.getUsage()));
			if (isAccessible(SaturneViewsRepository.Field.Properties.dataType)) {
				// The settings bind this field to its dataType reference. The same object is
				// reused later, to set the reference directly or to build the reference creation
				// context.
				dataTypeSettings = new EObjectFlatComboSettings(field, new EReference[]{SaturnePackage.eINSTANCE.getField_DataType()});
				basePart.initDataType(dataTypeSettings);
				// BROWSE mode is set on the data type widget.
				basePart.setDataTypeButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(SaturneViewsRepository.Field.Properties.declarationKey))
			basePart.setDeclarationKey(field.isDeclarationKey());
			// init filters
			if (isAccessible(SaturneViewsRepository.Field.Properties.dataType)) {
				// The filter keeps only DataType instances among the combo's candidates, so other
				// model objects offered by the resource set are hidden.
				basePart.addFilterToDataType(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Returns true only for DataType elements, whatever the viewer or parent.
						return element instanceof DataType;				}
					
				});
			}
		}	
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity. A key not listed here falls through to the parent's
		// mapping at the end.
		if (editorKey == SaturneViewsRepository.Field.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.usage) {
			return SaturnePackage.eINSTANCE.getMessageElement_Usage();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.dataType) {
			return SaturnePackage.eINSTANCE.getField_DataType();
		}
		if (editorKey == SaturneViewsRepository.Field.Properties.declarationKey) {
			return SaturnePackage.eINSTANCE.getField_DeclarationKey();
		}
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Every branch below writes to this cast field. An event whose editor matches none of the
		// keys changes nothing.
		final Field field = (Field)semanticObject;
		if (SaturneViewsRepository.Field.Properties.name == event.getAffectedEditor()) {
			// The new value is cast to String before conversion through EString, so a non-String
			// value from the part throws ClassCastException.
			field.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Field.Properties.description == event.getAffectedEditor()) {
			field.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Field.Properties.comment == event.getAffectedEditor()) {
			field.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Field.Properties.id == event.getAffectedEditor()) {
			field.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Field.Properties.usage == event.getAffectedEditor()) {
			// The widget is expected to deliver a UsageType value, which is stored unchanged.
			field.setUsage((UsageType)event.getNewValue());
		}
		if (SaturneViewsRepository.Field.Properties.dataType == event.getAffectedEditor()) {
			// Only kinds 1 and 3 are handled for the data type; any other kind is ignored. Kind 1
			// stores the chosen DataType through dataTypeSettings.
			if (event.getKind() == 1) {
				dataTypeSettings.setToReference((DataType)event.getNewValue());
			} else if (event.getKind() == 3) {
				// For kind 3 a reference editing context is built around dataTypeSettings. A
				// policy is then requested from the provider that the adapter factory supplies for
				// the semantic object.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, dataTypeSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				// If no provider adapts the object, or its policy is not a CreateEditingPolicy,
				// nothing is executed.
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {				
						policy.execute();
					}
				}
			}
		}
		if (SaturneViewsRepository.Field.Properties.declarationKey == event.getAffectedEditor()) {
			// The value must be a Boolean; other types throw ClassCastException.
			field.setDeclarationKey((java.lang.Boolean)event.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		// The parent handles the notification first; the widget refresh below happens only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final FieldPropertiesEditionPart basePart = (FieldPropertiesEditionPart)editingPart;
			// Each string feature is refreshed only when the notification concerns that feature,
			// comes from this component's own semantic object, and the property is accessible. A
			// null new value is shown as an empty string rather than converted.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// The usage value is passed to the part as-is, null included, with no conversion.
			if (SaturnePackage.eINSTANCE.getMessageElement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.Field.Properties.usage)) {
				basePart.setUsage((UsageType)msg.getNewValue());
			}
			// Unlike the other branches, this test does not require the notifier to be
			// semanticObject. A dataType notification that passes the filters therefore updates
			// the combo whatever object sent it.
			if (SaturnePackage.eINSTANCE.getField_DataType().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.dataType))
				basePart.setDataType((EObject)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getField_DeclarationKey().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Field.Properties.declarationKey)) {
				// The new value is cast to Boolean and handed to the part without a null
				// substitution.
				basePart.setDeclarationKey((Boolean)msg.getNewValue());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lets through only notifications for the seven features that updatePart
		// handles, so changes to other features never reach it.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getMessageElement_Usage(),
			SaturnePackage.eINSTANCE.getField_DataType(),
			SaturnePackage.eINSTANCE.getField_DeclarationKey()		);
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Name, id, usage and dataType are reported required for every kind; description, comment
		// and declarationKey never are.
		return  key == SaturneViewsRepository.Field.Properties.name || key == SaturneViewsRepository.Field.Properties.id || key == SaturneViewsRepository.Field.Properties.usage || key == SaturneViewsRepository.Field.Properties.dataType;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result stays OK when the new value is null, or when the editor is dataType, which
		// has no branch. A null for a required property is therefore not flagged here.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Field.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// String input is first converted through the attribute's data type, then
					// Diagnostician checks the converted value against that same type. For
					// example, text typed into the declarationKey editor is parsed into the
					// attribute's value type before it is validated.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Field.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Field.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Field.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Field.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Field.Properties.declarationKey == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getField_DeclarationKey().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getField_DeclarationKey().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures that raise IllegalArgumentException or
				// WrappedException are returned as a diagnostic instead of propagating to the
				// caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
