/*
 * Connects one NumericDataType model element to a single "Base" editing part, moving values in
 * both directions. initPart copies each attribute into the part as text, or as a list of choices
 * for nature. updateSemanticModel parses editor text back into typed values and sets them on the
 * model. updatePart refreshes the part when a model notification arrives for one of the eight
 * features listed in getNotificationFilters. validateValue converts proposed text the same way and
 * checks it against the attribute's data type. All of these share the semanticObject, editingPart
 * and partKey fields from the base class, and the constructor sets the keys that initPart depends
 * on.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.NumericDataTypePropertiesEditionPart;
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
 * Editor keys used throughout are the constants of
 * SaturneViewsRepository.NumericDataType.Properties, and every lookup compares them by reference
 * with ==.
 */
public class NumericDataTypePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The only part name this component declares; the constructor puts it into the parts array.
	 */
	public static String BASE_PART = "Base";

	/**
	 * 
	 * @param editingContext The context that holds the eObject.
	 * @param eObject The model element to edit.
	 * @param editing_mode The editing mode used to load this component.
	 * 
	 */
	public NumericDataTypePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject eObject, String editing_mode) {
		super(editingContext, eObject, editing_mode);
		// A one-element array, so this component exposes the single Base part and no other.
		parts = new String[] {BASE_PART};
		// repositoryKey and partKey are set after super() returns, so the base constructor runs
		// before these keys exist.
		repositoryKey = SaturneViewsRepository.class;
		// initPart later compares its key argument with this class object by identity, so a
		// different key object with the same meaning would not match.
		partKey = SaturneViewsRepository.NumericDataType.class;

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag covers the whole copy and is reset at the end even when nothing is
		// copied, for example when editingPart is null or the key does not match.
		setInitializing(true);
		// Both guards must hold; with a null part or another key, the method only toggles the
		// flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			// The cast requires element to be a NumericDataType; any other EObject throws
			// ClassCastException here.
			final NumericDataType numericDataType = (NumericDataType)element;
			final NumericDataTypePropertiesEditionPart basePart = (NumericDataTypePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, numericDataType.getName()));
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, numericDataType.getDescription()));
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, numericDataType.getComment()));
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, numericDataType.getId()));
			// Integer lengths go through the EINT data type to become text, so a minLength of 5 is
			// shown as "5".
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.minLength))
				basePart.setMinLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, numericDataType.getMinLength()));
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.maxLength))
				basePart.setMaxLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, numericDataType.getMaxLength()));
			// Unlike the text fields, nature gets the list of allowed values computed by
			// EEFUtils.choiceOfValues for the nature feature, together with the element's current
			// value.
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.nature))
				basePart.initNature(EEFUtils.choiceOfValues(numericDataType, SaturnePackage.eINSTANCE.getDataType_Nature()), numericDataType.getNature());
			if (isAccessible(SaturneViewsRepository.NumericDataType.Properties.regexp))
				basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, numericDataType.getRegexp()));
		}
		setInitializing(false);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
	
		// Maps each editor key to its model feature: name, description and comment come from
		// NamedElement, id from IdQualifiedElement, and the other four from DataType.
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.minLength) {
			return SaturnePackage.eINSTANCE.getDataType_MinLength();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.maxLength) {
			return SaturnePackage.eINSTANCE.getDataType_MaxLength();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.nature) {
			return SaturnePackage.eINSTANCE.getDataType_Nature();
		}
		if (editorKey == SaturneViewsRepository.NumericDataType.Properties.regexp) {
			return SaturnePackage.eINSTANCE.getDataType_Regexp();
		}
		// Any key not listed above is resolved by the base class.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(final IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is cast on every call, so the component must have been built for a
		// NumericDataType.
		NumericDataType numericDataType = (NumericDataType)semanticObject;
		// Each editor is tested in its own if rather than an else-if chain, and the new value is
		// always cast to String before conversion.
		if (SaturneViewsRepository.NumericDataType.Properties.name == event.getAffectedEditor()) {
			// String editors round-trip through the ESTRING data type, so the text is turned back
			// into the attribute's value.
			numericDataType.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.description == event.getAffectedEditor()) {
			numericDataType.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.comment == event.getAffectedEditor()) {
			numericDataType.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.id == event.getAffectedEditor()) {
			numericDataType.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.minLength == event.getAffectedEditor()) {
			// Integer editors are parsed with createIntFromString for EINT, so the text "12"
			// becomes 12 in minLength.
			numericDataType.setMinLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.maxLength == event.getAffectedEditor()) {
			numericDataType.setMaxLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.NumericDataType.Properties.regexp == event.getAffectedEditor()) {
			numericDataType.setRegexp((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first, and then the visible part is brought up
		// to date.
		super.updatePart(msg);
		// A part that is not visible is not refreshed here.
		if (editingPart.isVisible()) {
			NumericDataTypePropertiesEditionPart basePart = (NumericDataTypePropertiesEditionPart)editingPart;
			// A branch fires only when both the feature and the notifier match, so notifications
			// from other objects, for example children, leave the part alone.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.name)) {
				// A null new value is shown as an empty string; when the name is unset, the field
				// displays "".
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// minLength and maxLength reach the part through EcoreUtil.convertToString with EINT,
			// so a new value of 8 appears as "8".
			if (SaturnePackage.eINSTANCE.getDataType_MinLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.minLength)) {
				if (msg.getNewValue() != null) {
					basePart.setMinLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMinLength("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_MaxLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.maxLength)) {
				if (msg.getNewValue() != null) {
					basePart.setMaxLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMaxLength("");
				}
			}
			// nature is handed to the part as a NatureType value without text conversion and
			// without the null-to-empty mapping used for the text fields.
			if (SaturnePackage.eINSTANCE.getDataType_Nature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& isAccessible(SaturneViewsRepository.NumericDataType.Properties.nature)) {
				basePart.setNature((NatureType)msg.getNewValue());
			}
			if (SaturnePackage.eINSTANCE.getDataType_Regexp().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.NumericDataType.Properties.regexp)) {
				if (msg.getNewValue() != null) {
					basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setRegexp("");
				}
			}
			
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the same eight features that updatePart tests, one filter for all of them.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getDataType_MinLength(),
			SaturnePackage.eINSTANCE.getDataType_MaxLength(),
			SaturnePackage.eINSTANCE.getDataType_Nature(),		
			SaturnePackage.eINSTANCE.getDataType_Regexp());
		// Returns a single-element array containing the one filter.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesComponent#
	 *      isRequired(java.lang.Object, int)
	 */
	public boolean isRequired(Object key, int kind) {
		// Only the name, id and nature editors are required, whatever the kind argument is.
		return 	key == SaturneViewsRepository.NumericDataType.Properties.name			|| 					key == SaturneViewsRepository.NumericDataType.Properties.id			|| 					key == SaturneViewsRepository.NumericDataType.Properties.nature;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts from OK, so a null new value, or an editor with no branch below, returns OK
		// without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.NumericDataType.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text is first converted to the attribute's data type and then validated,
					// while non-String values are validated as they are.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// The Diagnostician checks the converted value against the constraints of the
					// attribute's EDataType, and its result replaces ret.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.NumericDataType.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.NumericDataType.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.NumericDataType.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				// For the length editors, the text "3" is converted to the integer 3 before
				// validation.
				if (SaturneViewsRepository.NumericDataType.Properties.minLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.NumericDataType.Properties.maxLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), newValue);
				}
				// nature is validated like the other attributes, by the EAttributeType of the
				// nature feature.
				if (SaturneViewsRepository.NumericDataType.Properties.nature == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.NumericDataType.Properties.regexp == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion failures become a Diagnostic instead of propagating. A
				// NumberFormatException, for example from non-numeric text in maxLength, is an
				// IllegalArgumentException and is caught here too.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException raised during conversion or validation is also reported as a
				// Diagnostic.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// The result is either OK, the validator's diagnostic, or the diagnostic built from the
		// caught exception.
		return ret;
	}


}
