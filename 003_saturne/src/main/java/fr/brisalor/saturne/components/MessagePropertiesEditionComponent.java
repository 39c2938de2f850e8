/*
 * Connects one Message model object to a single editing part keyed as Base and moves values both
 * ways between them. initPart copies name, description, comment, id and usage into the part.
 * updateSemanticModel writes each edit event from the part back into the Message. updatePart
 * mirrors model notifications into the part, and getNotificationFilters limits those notifications
 * to the same five features. associatedFeature maps editor keys to model features, isRequired
 * marks the mandatory ones, and validateValue checks a proposed value against the feature's data
 * type. The methods share editingPart and semanticObject from the superclass, and initPart depends
 * on the partKey set by the constructor.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.MessagePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;

/**
 * Edition component binding a Message to its Base part: it fills the part from the model and
 * turns the part's events into model changes.
 */
public class MessagePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Base part
	 * 
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Default constructor
	 * 
	 */
	public MessagePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject message, String editing_mode) {
		// The superclass stores the context, the edited object and the mode first; the keys below
		// are assigned afterwards and overwrite whatever it may have set.
		super(editingContext, message, editing_mode);
		// Only one part name is declared, so this component drives one view of the Message.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares the key it receives with this class object by reference, so the caller
		// must pass exactly SaturneViewsRepository.Message.class for the part to be filled.
		partKey = SaturneViewsRepository.Message.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, 
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised before any part setter runs and lowered only after the
		// last one, so the whole filling of the part is marked as initialization rather than user
		// editing.
		setInitializing(true);
		// With no part attached or a different key, nothing is filled, but the flag is still
		// raised and lowered.
		if (editingPart != null && key == partKey) {
			// The context is handed to the part before any value, so the part knows its element
			// and resource set when the setters run.
			editingPart.setContext(elt, allResource);
			
			// The cast requires elt to be a Message; any other EObject fails here with a
			// ClassCastException.
			final Message message = (Message)elt;
			final MessagePropertiesEditionPart basePart = (MessagePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Message.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, message.getName()));
			// Each field is written only if isAccessible allows its editor key; a field that is
			// not accessible keeps whatever the part already showed.
			if (isAccessible(SaturneViewsRepository.Message.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, message.getDescription()));
			// Description and comment are converted with EcoreUtil, while name and id use
			// EEFConverterUtil; all four convert through the ESTRING data type.
			if (isAccessible(SaturneViewsRepository.Message.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, message.getComment()));
			if (isAccessible(SaturneViewsRepository.Message.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, message.getId()));
			// Usage is a choice field rather than text, so it is filled in a single call that
			// passes both its options and its current value.
			if (isAccessible(SaturneViewsRepository.Message.Properties.usage)) {
				// The part receives the list of allowed usage values computed by
				// EEFUtils.choiceOfValues, together with the Message's current usage, so it can
				// build its choices and preselect one.
				basePart.initUsage(EEFUtils.choiceOfValues(message, SaturnePackage.eINSTANCE.getMessageElement_Usage()), message.getUsage());
			}
		}
		// Lowered here only on the normal path; the method has no finally block.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are compared by identity. Name, description and comment map to NamedElement
		// features, id maps to IdQualifiedElement and usage maps to MessageElement.
		if (editorKey == SaturneViewsRepository.Message.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Message.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Message.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Message.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.Message.Properties.usage) {
			return SaturnePackage.eINSTANCE.getMessageElement_Usage();
		}
		// Any key not listed above falls back to the superclass mapping.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is the object given to the constructor; the cast assumes it is a Message.
		Message message = (Message)semanticObject;
		// Each check is independent, and only the branch whose key is identical to the event's
		// affected editor writes to the model.
		if (SaturneViewsRepository.Message.Properties.name == event.getAffectedEditor()) {
			// The new value is cast to String, passed through createFromString with ESTRING, and
			// the result is stored; a non-string value would throw ClassCastException at the cast.
			message.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Message.Properties.description == event.getAffectedEditor()) {
			message.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Message.Properties.comment == event.getAffectedEditor()) {
			message.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Message.Properties.id == event.getAffectedEditor()) {
			message.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Message.Properties.usage == event.getAffectedEditor()) {
			// Unlike the text fields, usage receives the event value cast straight to UsageType
			// with no string conversion, so the part must send an enumerator object.
			message.setUsage((UsageType)event.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the local refresh below runs only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			MessagePropertiesEditionPart basePart = (MessagePropertiesEditionPart)editingPart;
			// A field is refreshed only when the notification's feature matches, the notifier
			// equals the edited Message (changes on other objects are ignored), and the editor is
			// accessible.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Message.Properties.name)) {
				// A null new value is shown as an empty string; for example, unsetting the name
				// clears the text field.
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Message.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Message.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Message.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// The usage branch passes the new value straight to setUsage, so a null usage reaches
			// the part as null instead of an empty string.
			if (SaturnePackage.eINSTANCE.getMessageElement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.Message.Properties.usage))
				basePart.setUsage((UsageType)msg.getNewValue());
			
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Lists exactly the five features that updatePart reacts to; a feature handled in
		// updatePart but missing here would not trigger a refresh.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getMessageElement_Usage()		);
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Name, id and usage are required, while description and comment are optional; the kind
		// argument plays no part in the result.
		return key == SaturneViewsRepository.Message.Properties.name || key == SaturneViewsRepository.Message.Properties.id || key == SaturneViewsRepository.Message.Properties.usage;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK, so a null new value, or an editor key that matches none of the branches,
		// is reported as valid.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Message.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A string from a text field is first converted to the attribute's data type,
					// and Diagnostician then validates the converted value against that same type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Message.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Message.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Message.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Message.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For usage, a string is converted to the enumerated type before
						// validation; a value that already is an enumerator is validated as it is.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation failure that throws IllegalArgumentException becomes
				// an error diagnostic instead of propagating to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// Wrapped exceptions are turned into a diagnostic in the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
