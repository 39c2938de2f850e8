/*
 * Connects one date data type model object to a single property form with eight fields: name,
 * description, comment, id, minimum and maximum length, nature and regexp. initPart fills the form
 * from the object, and updateSemanticModel writes edited text back into it. updatePart copies
 * model change notifications back into the form, and getNotificationFilters limits those
 * notifications to the same eight features. associatedFeature maps a form field key to its model
 * feature, isRequired flags the mandatory fields, and validateValue checks a candidate value
 * before it is applied. The constructor must set parts, repositoryKey and partKey first, because
 * initPart compares its key against partKey.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.DateDataTypePropertiesEditionPart;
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
 * Adds no state of its own; all shared state (the edited object, the form part and the keys) lives
 * in the inherited fields set up by the constructor.
 */
public class DateDataTypePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The only part name this component exposes, so it is the sole entry in the parts array.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$


	/**
	 * Settings constructor
	 * 
	 */
	public DateDataTypePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject dateDataType, String editing_mode) {
		super(editingContext, dateDataType, editing_mode);
		// A single part means every form event handled below belongs to the one date data type
		// form.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key with this value by identity, so only the date data type view
		// key of the repository triggers initialisation.
		partKey = SaturneViewsRepository.DateDataType.class;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 * 	initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised before any field is copied and lowered at the end
		// whether or not the key matched.
		setInitializing(true);
		// A missing part or any other key skips the copy entirely and leaves the form untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// Assumes the element is a date data type; any other object fails this cast with a
			// ClassCastException.
			final DateDataType dateDataType = (DateDataType)elt;
			final DateDataTypePropertiesEditionPart basePart = (DateDataTypePropertiesEditionPart)editingPart;
			
			// init part
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, dateDataType.getName()));
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, dateDataType.getDescription()));
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, dateDataType.getComment()));
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, dateDataType.getId()));
			// Integer features are turned into text for the form, for example a minimum length of
			// 8 becomes "8".
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.minLength))
				basePart.setMinLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, dateDataType.getMinLength()));
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.maxLength))
				basePart.setMaxLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, dateDataType.getMaxLength()));
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.nature)) {
				// Nature is a choice rather than free text, so the form receives the allowed
				// values computed for the nature feature together with the current value to
				// select.
				basePart.initNature(EEFUtils.choiceOfValues(dateDataType, SaturnePackage.eINSTANCE.getDataType_Nature()), dateDataType.getNature());
			}
			if (isAccessible(SaturneViewsRepository.DateDataType.Properties.regexp))
				basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, dateDataType.getRegexp()));
			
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
		// Keys are matched by identity, and any key not listed falls through to the superclass.
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.name) {
			// Name, description and comment come from the named element features, id from the id
			// qualified element feature, and the rest from the data type features.
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.minLength) {
			return SaturnePackage.eINSTANCE.getDataType_MinLength();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.maxLength) {
			return SaturnePackage.eINSTANCE.getDataType_MaxLength();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.nature) {
			return SaturnePackage.eINSTANCE.getDataType_Nature();
		}
		if (editorKey == SaturneViewsRepository.DateDataType.Properties.regexp) {
			return SaturnePackage.eINSTANCE.getDataType_Regexp();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(
	 * 	org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Reads the edited object from the inherited semantic object field, so the component must
		// already be bound to a date data type.
		DateDataType dateDataType = (DateDataType)semanticObject;
		// Each branch tests one field key. An event whose editor matches none of these seven keys
		// leaves the model unchanged.
		if (SaturneViewsRepository.DateDataType.Properties.name == event.getAffectedEditor()) {
			// The event value is cast to String before conversion, so a non-string value from this
			// editor would throw here.
			dateDataType.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.description == event.getAffectedEditor()) {
			dateDataType.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.comment == event.getAffectedEditor()) {
			dateDataType.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.id == event.getAffectedEditor()) {
			dateDataType.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.minLength == event.getAffectedEditor()) {
			// Length fields use the integer conversion, so the text "12" is stored as 12.
			dateDataType.setMinLength((java.lang.Integer)EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.maxLength == event.getAffectedEditor()) {
			dateDataType.setMaxLength((java.lang.Integer)EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DateDataType.Properties.regexp == event.getAffectedEditor()) {
			dateDataType.setRegexp((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass runs first, and this method then mirrors the changed feature into the
		// visible form.
		super.updatePart(msg);
		// A hidden form gets no field updates from this method.
		if (editingPart.isVisible()) {
			DateDataTypePropertiesEditionPart basePart = (DateDataTypePropertiesEditionPart)editingPart;
			// A field is refreshed only when the notification names its feature, comes from this
			// component's own object rather than a contained or related one, and the field is
			// accessible.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null model value is shown as an empty field instead of being passed to the
					// form.
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_MinLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.minLength)) {
				if (msg.getNewValue() != null) {
					// The new integer is shown as text, for example 15 becomes "15".
					basePart.setMinLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMinLength("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_MaxLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.maxLength)) {
				if (msg.getNewValue() != null) {
					basePart.setMaxLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMaxLength("");
				}
			}
			// The nature branch passes the new value straight to the form as a NatureType, with no
			// empty-string substitution for null.
			if (SaturnePackage.eINSTANCE.getDataType_Nature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.DateDataType.Properties.nature)) {
				basePart.setNature((NatureType) msg.getNewValue());
			}
			if (SaturnePackage.eINSTANCE.getDataType_Regexp().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.DateDataType.Properties.regexp)) {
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
	 *
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only changes to these eight features reach updatePart. A new form field needs an entry
		// both here and in updatePart, or its model changes will never refresh the form.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getDataType_MinLength(),
			SaturnePackage.eINSTANCE.getDataType_MaxLength(),
			SaturnePackage.eINSTANCE.getDataType_Nature(),
			SaturnePackage.eINSTANCE.getDataType_Regexp());
		// Returns one filter that covers all eight features.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		
		// Name, id and nature are required whatever the kind argument; for example description or
		// regexp returns false.
		return key == SaturneViewsRepository.DateDataType.Properties.name || key == SaturneViewsRepository.DateDataType.Properties.id || key == SaturneViewsRepository.DateDataType.Properties.nature;
	}

	
	
	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 * 	validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK, so a null value, or an editor matching none of the keys, is reported as
		// valid.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		// Null values are not validated at all, so clearing a required field is not caught by this
		// method.
		if (event.getNewValue() != null) {
			try {
				
				// Each branch converts text into the attribute's own data type, then asks the
				// Diagnostician to check the converted value against that data type.
				if (SaturneViewsRepository.DateDataType.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.minLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For the minimum length field, text such as "12" is first converted
						// through the attribute's integer type, and the resulting value is what
						// gets validated.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.maxLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.nature == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Nature is also checked through its attribute type, so text entered for
						// it is converted to that type before validation.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DateDataType.Properties.regexp == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A failed conversion becomes a diagnostic that is returned to the caller instead
				// of an exception that escapes.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Returns either the validation result of the one matching editor or the unchanged OK
		// default.
		return ret;
	}


	

}
