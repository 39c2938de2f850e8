/*
 * Binds an AlphanumericDataType model object to one "Base" properties form part. It keeps the form
 * and the model in step in both directions. initPart fills the part from the object's attributes
 * as text. updateSemanticModel writes edited text back through the typed setters. updatePart
 * copies model change notifications, narrowed by getNotificationFilters, back into the part.
 * associatedFeature, isRequired and validateValue answer questions about each editor key. All of
 * them share the inherited editingPart, semanticObject and partKey, and they route work by
 * comparing editor keys with == against the SaturneViewsRepository.AlphanumericDataType.Properties
 * constants.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.AlphanumericDataTypePropertiesEditionPart;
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
 * Editor keys are matched by reference, not by equals, so callers must pass the same constant
 * instances held in SaturneViewsRepository.AlphanumericDataType.Properties; an equal but distinct
 * key object falls through every branch.
 */
public class AlphanumericDataTypePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {


		/**
		 * The Base part
		 * 
		 */
		public static String BASE_PART = "Base"; //$NON-NLS-1$


		/**
		 * Creates the component for the given object.
		 * 
		 * @param editingContext
		 *            the EEF editing context
		 * @param alphanumericDataType
		 *            the EObject to edit
		 * @param editing_mode
		 *            the editing mode
		 */
		public AlphanumericDataTypePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject alphanumericDataType, String editing_mode) {
			super(editingContext, alphanumericDataType, editing_mode);
			// Only the single BASE_PART name is registered, so this component drives exactly one
			// part.
			parts = new String[]{ BASE_PART }; 
			repositoryKey = SaturneViewsRepository.class;
			// initPart acts only when the key it receives is this same class object (compared with
			// ==), so a key for any other view leaves the part untouched.
			partKey = SaturneViewsRepository.AlphanumericDataType.class;
		}


		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("unchecked")
		public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
			// The initializing flag brackets the whole method, so setter calls on the part while
			// it is being filled are marked as initialization; it is cleared at the end even when
			// the key does not match and nothing was filled.
			setInitializing(true);
			if (editingPart != null && key == partKey) {
				// The part gets its context (edited object and resource set) before any value is
				// pushed into it, so its widgets know what they are bound to.
				editingPart.setContext(elt, allResource);
				
				// elt is cast without a check, so it must be an AlphanumericDataType or a
				// ClassCastException is thrown.
				final AlphanumericDataType alphanumericDataType = (AlphanumericDataType)elt;
				final AlphanumericDataTypePropertiesEditionPart basePart = (AlphanumericDataTypePropertiesEditionPart)editingPart;
				// init values
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.name))
					basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, alphanumericDataType.getName()));
				
				// Each field is filled only if isAccessible allows that editor key; inaccessible
				// fields keep whatever the part already holds.
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.description))
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, alphanumericDataType.getDescription()));
				
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.comment))
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, alphanumericDataType.getComment()));
				
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.id))
					basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, alphanumericDataType.getId()));
				
				// Integer attributes are turned into text through the EINT data type, so a
				// minLength of 8 appears in the part as "8".
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.minLength))
					basePart.setMinLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, alphanumericDataType.getMinLength()));
				
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.maxLength))
					basePart.setMaxLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, alphanumericDataType.getMaxLength()));
				
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.nature)) {
					// Nature is a choice rather than free text: choiceOfValues supplies the
					// candidate values for the DataType nature feature, and the object's current
					// nature is passed as the selection.
					basePart.initNature(EEFUtils.choiceOfValues(alphanumericDataType, SaturnePackage.eINSTANCE.getDataType_Nature()), alphanumericDataType.getNature());
				}
				
				if (isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.regexp))
					basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, alphanumericDataType.getRegexp()));
				
				
				
			}
			setInitializing(false);
		}





		/**
		 * {@inheritDoc}
		 */
		public EStructuralFeature associatedFeature(Object editorKey) {
			// Maps each editor key to the model feature it edits. Name, description and comment
			// come from NamedElement, id from IdQualifiedElement, and the length, nature and
			// regexp features from DataType; any other key is left to the superclass.
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.name) {
				return SaturnePackage.eINSTANCE.getNamedElement_Name();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.description) {
				return SaturnePackage.eINSTANCE.getNamedElement_Description();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.comment) {
				return SaturnePackage.eINSTANCE.getNamedElement_Comment();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.id) {
				return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.minLength) {
				return SaturnePackage.eINSTANCE.getDataType_MinLength();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.maxLength) {
				return SaturnePackage.eINSTANCE.getDataType_MaxLength();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.nature) {
				return SaturnePackage.eINSTANCE.getDataType_Nature();
			}
			if (editorKey == SaturneViewsRepository.AlphanumericDataType.Properties.regexp) {
				return SaturnePackage.eINSTANCE.getDataType_Regexp();
			}
			return super.associatedFeature(editorKey);
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("unchecked")
		public void updateSemanticModel(final IPropertiesEditionEvent event) {
			// Applies one editing event to the model; semanticObject is cast directly, so it must
			// be an AlphanumericDataType.
			AlphanumericDataType alphanumericDataType = (AlphanumericDataType)semanticObject;
			if (SaturneViewsRepository.AlphanumericDataType.Properties.name == event.getAffectedEditor()) {
				// The event's new value is cast to String before conversion, so a non-String value
				// raises a ClassCastException here.
				alphanumericDataType.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.description == event.getAffectedEditor()) {
				alphanumericDataType.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.comment == event.getAffectedEditor()) {
				alphanumericDataType.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.id == event.getAffectedEditor()) {
				alphanumericDataType.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.minLength == event.getAffectedEditor()) {
				// Length fields are parsed from text into an int through the EINT data type, so an
				// edited value "12" is stored as 12.
				alphanumericDataType.setMinLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.maxLength == event.getAffectedEditor()) {
				alphanumericDataType.setMaxLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
			}
			if (SaturneViewsRepository.AlphanumericDataType.Properties.regexp == event.getAffectedEditor()) {
				alphanumericDataType.setRegexp((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
			}
		}


	


		/**
		 * {@inheritDoc}
		 */
		public void updatePart(Notification msg) {
			// The superclass handling runs first, then the part is refreshed only if it is
			// visible, so hidden parts are not redrawn.
			super.updatePart(msg);
			if (editingPart.isVisible()) {
				AlphanumericDataTypePropertiesEditionPart basePart = (AlphanumericDataTypePropertiesEditionPart)editingPart;
				// A field is refreshed only when four checks all hold: the notification is about
				// its feature, it comes from the edited object itself rather than from some other
				// object, the part exists, and the field is accessible.
				if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.name)) {
					// A null new value (an unset attribute) is shown as an empty string instead of
					// being passed on as null.
					if (msg.getNewValue() != null) {
						basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setName("");
					}
				}
				if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.description)) {
					if (msg.getNewValue() != null) {
						basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setDescription("");
					}
				}
				if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.comment)) {
					if (msg.getNewValue() != null) {
						basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setComment("");
					}
				}
				if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.id)) {
					if (msg.getNewValue() != null) {
						basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setId("");
					}
				}
				if (SaturnePackage.eINSTANCE.getDataType_MinLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.minLength)) {
					if (msg.getNewValue() != null) {
						// Integer notifications are turned back into text through EINT, so a new
						// value of 5 is shown as "5".
						basePart.setMinLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setMinLength("");
					}
				}
				if (SaturnePackage.eINSTANCE.getDataType_MaxLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.maxLength)) {
					if (msg.getNewValue() != null) {
						basePart.setMaxLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setMaxLength("");
					}
				}
				if (SaturnePackage.eINSTANCE.getDataType_Nature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.nature)) {
					// The new value is cast straight to NatureType and handed to the part as is;
					// there is no empty-string substitution here because the field is a selection,
					// not text.
					basePart.setNature((NatureType)msg.getNewValue());
					
				}
				if (SaturnePackage.eINSTANCE.getDataType_Regexp().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.AlphanumericDataType.Properties.regexp)) {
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
			// The filter lets through notifications for the same eight features that
			// associatedFeature maps, so updatePart is asked to react to changes on these
			// features.
			NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			
			SaturnePackage.eINSTANCE.getNamedElement_Name()			
			,
			SaturnePackage.eINSTANCE.getNamedElement_Description()			
			,
			SaturnePackage.eINSTANCE.getNamedElement_Comment()			
			,
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id()			
			,
			SaturnePackage.eINSTANCE.getDataType_MinLength()			
			,
			SaturnePackage.eINSTANCE.getDataType_MaxLength()			
			,
			SaturnePackage.eINSTANCE.getDataType_Nature()			
			,
			SaturnePackage.eINSTANCE.getDataType_Regexp()			
			);
			return new NotificationFilter[] {filter,};
		}


		/**
		 * {@inheritDoc}
		 */
		public boolean isRequired(Object key, int kind) {
			
			// Only name, id and nature are reported as required; the kind argument is ignored, so
			// the answer is the same for every kind.
			return key == SaturneViewsRepository.AlphanumericDataType.Properties.name
			
			 || key == SaturneViewsRepository.AlphanumericDataType.Properties.id
			
			 || key == SaturneViewsRepository.AlphanumericDataType.Properties.nature
			;
		}

		/**
		 * {@inheritDoc}
		 */
		public Diagnostic validateValue(IPropertiesEditionEvent event) {
			// Starts as OK. A null new value skips every check and is reported as OK, so clearing
			// a field never fails here.
			Diagnostic ret = Diagnostic.OK_INSTANCE;
			if (event.getNewValue() != null) {
				try {
					
					if (SaturneViewsRepository.AlphanumericDataType.Properties.name == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							// A String value is first converted to the attribute's own data type
							// before validation. For example, "12" entered for minLength becomes
							// the integer 12, and Diagnostician then checks that object against
							// the EInt type.
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
						}
						// Validation runs against the attribute's EDataType alone, not against the
						// edited object, so only the value's type constraints are checked.
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.description == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.comment == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.id == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.minLength == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.maxLength == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.nature == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							// Nature text is converted through the nature attribute's data type,
							// so the string must name one of that type's values for the conversion
							// to succeed.
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), newValue);
					}
					if (SaturneViewsRepository.AlphanumericDataType.Properties.regexp == event.getAffectedEditor()) {
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), (String)newValue);
						}
						ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), newValue);
					}
				} catch (IllegalArgumentException iae) {
					// Conversion failures that surface as an IllegalArgumentException, such as a
					// NumberFormatException when "abc" is entered for a length field, are turned
					// into an error Diagnostic instead of propagating to the caller.
					ret = BasicDiagnostic.toDiagnostic(iae);
				} catch (WrappedException we) {
					// A WrappedException raised while converting or validating is likewise
					// returned as a Diagnostic rather than thrown.
					ret = BasicDiagnostic.toDiagnostic(we);
				}
			}
			// When no editor key matches, the method still returns the initial OK diagnostic.
			return ret;
		}


}
